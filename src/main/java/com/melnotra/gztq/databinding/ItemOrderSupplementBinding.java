/*
 * Declares the views and variables of a supplement-order row, which an implementation subclass
 * fills in. It holds eleven view references, each fixed at construction, and two bindable
 * variables whose setters are left abstract. The inflate and bind overloads all resolve
 * R.layout.item_order_supplement and return the matching binding. Overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;
import com.melnotra.gztq.model.OrderInfo;
import com.melnotra.gztq.ui.mine.OrderViewModel;

public abstract class ItemOrderSupplementBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView detailTv;
    @NonNull
    public final TextView paymentIdTv;
    @NonNull
    public final TextView penaltyTv;
    @NonNull
    public final TextView quickeningTv;
    @NonNull
    public final TextView scoreTv;
    @NonNull
    public final TextView supplementDataRemarkTv;
    @NonNull
    public final TextView supplementDataTv;
    @NonNull
    public final TextView supplementPaymentRemarkTv;
    @NonNull
    public final TextView supplementPaymentTv;
    /**
     * The implementation's setters write these fields and also set a dirty bit and request a
     * rebind, so assigning a field directly would not update any view.
     */
    @Bindable
    protected OrderInfo mInfo;
    @Bindable
    protected OrderViewModel.OrderItemClickListener mOnItemClickListener;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * arrive already located in the inflated layout, and each is stored once.
     */
    protected ItemOrderSupplementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressTv
        , LinearLayout contentLayout
        , TextView detailTv
        , TextView paymentIdTv
        , TextView penaltyTv
        , TextView quickeningTv
        , TextView scoreTv
        , TextView supplementDataRemarkTv
        , TextView supplementDataTv
        , TextView supplementPaymentRemarkTv
        , TextView supplementPaymentTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.contentLayout = contentLayout;
        this.detailTv = detailTv;
        this.paymentIdTv = paymentIdTv;
        this.penaltyTv = penaltyTv;
        this.quickeningTv = quickeningTv;
        this.scoreTv = scoreTv;
        this.supplementDataRemarkTv = supplementDataRemarkTv;
        this.supplementDataTv = supplementDataTv;
        this.supplementPaymentRemarkTv = supplementPaymentRemarkTv;
        this.supplementPaymentTv = supplementPaymentTv;
    }
    public abstract void setInfo(@Nullable OrderInfo Info);
    @Nullable
    public OrderInfo getInfo() {
        return mInfo;
    }
    public abstract void setOnItemClickListener(@Nullable OrderViewModel.OrderItemClickListener OnItemClickListener);
    @Nullable
    public OrderViewModel.OrderItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }
    @NonNull
    public static ItemOrderSupplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderSupplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderSupplementBinding>inflateInternal(inflater, R.layout.item_order_supplement, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrderSupplementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderSupplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderSupplementBinding>inflateInternal(inflater, R.layout.item_order_supplement, null, false, component);
    }
    public static ItemOrderSupplementBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_order_supplement, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderSupplementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderSupplementBinding)bind(component, view, R.layout.item_order_supplement);
    }
}
