/*
 * Declares the view references and the inflate and bind entry points for the
 * activity_payment_order_detail layout, with an OrderDetailViewModel as its bindable variable. A
 * concrete subclass passes the located views to the protected constructor and implements
 * setViewModel, which is expected to store into mViewModel for getViewModel to return. Every
 * inflate and bind overload ends in the library's inflateInternal or bind for this single layout
 * id, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.mine.OrderDetailViewModel;

public abstract class ActivityPaymentOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final TextView cancelOrderTv;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final TextView quickeningTv;
    @NonNull
    public final TextView serviceChargeTv;
    @NonNull
    public final TextView supplementTv;
    @NonNull
    public final com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout;
    @NonNull
    public final TextView typeTv;
    /**
     * Marked Bindable so change notifications for this property can reach observers; the field
     * stays null until a subclass assigns it.
     */
    @Bindable
    protected OrderDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks, and each view
     * argument is kept as the matching final field.
     */
    protected ActivityPaymentOrderDetailBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount,
                                                androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
                                                TextView cancelOrderTv, TextView priceTv, TextView quickeningTv, TextView serviceChargeTv, TextView supplementTv, com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout, TextView typeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.cancelOrderTv = cancelOrderTv;
        this.priceTv = priceTv;
        this.quickeningTv = quickeningTv;
        this.serviceChargeTv = serviceChargeTv;
        this.supplementTv = supplementTv;
        this.titleLayout = titleLayout;
        this.typeTv = typeTv;
    }

    public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

    @Nullable
    public OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPaymentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPaymentOrderDetailBinding>inflateInternal(inflater, R.layout.activity_payment_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPaymentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null root and false mean the view is inflated without a parent and is not attached
        // anywhere.
        return ViewDataBinding.<ActivityPaymentOrderDetailBinding>inflateInternal(inflater, R.layout.activity_payment_order_detail, null, false, bindingComponent);
    }

    public static ActivityPaymentOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaymentOrderDetailBinding bind(@NonNull View view,
                                                         @Nullable Object bindingComponent) {
        return (ActivityPaymentOrderDetailBinding) bind(bindingComponent, view, R.layout.activity_payment_order_detail);
    }
}
