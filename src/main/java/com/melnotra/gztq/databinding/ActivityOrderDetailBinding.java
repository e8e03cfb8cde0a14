/*
 * Declares typed references to the activity_order_detail views, the included title binding and a
 * bindable view model, plus static ways to create the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding's bind, both
 * with R.layout.activity_order_detail. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor stores views as given, setting the view
 * model is left abstract, and getViewModel only reads back mViewModel.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Base binding for activity_order_detail: the views with ids, the title include and the view model.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addressTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final android.widget.TextView cancelOrderTv;
    @NonNull
    public final android.widget.TextView paymentTv;
    @NonNull
    public final android.widget.TextView priceTv;
    @NonNull
    public final android.widget.TextView quickeningTv;
    @NonNull
    public final android.widget.TextView serviceChargeTv;
    @NonNull
    public final android.widget.TextView supplementTv;
    /**
     * A binding object rather than a view: the title's own views are reached through its fields.
     */
    @NonNull
    public final com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout;
    @NonNull
    public final android.view.View topView;
    @NonNull
    public final android.widget.TextView typeTv;
    @NonNull
    public final android.widget.TextView unlawfulActTv;
    @NonNull
    public final android.widget.TextView violationPriceTv;
    @NonNull
    public final android.view.View violationTopView;

    @Bindable
    protected com.melnotra.gztq.ui.mine.OrderDetailViewModel mViewModel;

    /**
     * The view parameters follow the alphabetical order of the field names, not their order in the
     * layout; since most are TextViews, swapping two arguments would still compile and silently
     * bind the wrong views.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView addressTv
            , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
            , android.widget.TextView cancelOrderTv
            , android.widget.TextView paymentTv
            , android.widget.TextView priceTv
            , android.widget.TextView quickeningTv
            , android.widget.TextView serviceChargeTv
            , android.widget.TextView supplementTv
            , com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout
            , android.view.View topView
            , android.widget.TextView typeTv
            , android.widget.TextView unlawfulActTv
            , android.widget.TextView violationPriceTv
            , android.view.View violationTopView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.bottomLayout = bottomLayout;
        this.cancelOrderTv = cancelOrderTv;
        this.paymentTv = paymentTv;
        this.priceTv = priceTv;
        this.quickeningTv = quickeningTv;
        this.serviceChargeTv = serviceChargeTv;
        this.supplementTv = supplementTv;
        this.titleLayout = titleLayout;
        this.topView = topView;
        this.typeTv = typeTv;
        this.unlawfulActTv = unlawfulActTv;
        this.violationPriceTv = violationPriceTv;
        this.violationTopView = violationTopView;
    }

    /**
     * Left to a subclass, which decides how storing the view model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.melnotra.gztq.ui.mine.OrderDetailViewModel viewModel);

    @Nullable
    public com.melnotra.gztq.ui.mine.OrderDetailViewModel getViewModel() {
        // Returns null before any view model is set, or after null is set.
        return mViewModel;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new root is not attached to any
        // ViewGroup.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }

    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree against R.layout.activity_order_detail and casts the result
        // to this type.
        return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
    }
}
