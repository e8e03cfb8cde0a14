/*
 * Base type for the progress order row. It holds the id-bearing views of item_order_progress plus
 * two bindable variables, an OrderInfo and an OrderItemClickListener. Subclasses supply the
 * setters, which store a value and schedule rebinding; the getters here only return the stored
 * fields. The static inflate methods create an instance by inflating the layout, and the bind
 * methods wrap a view that already exists. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

public abstract class ItemOrderProgressBinding extends ViewDataBinding {

    /**
     * These views are final and assigned once, in the constructor, from views that the subclass
     * has already looked up.
     */
    @NonNull
    public final android.widget.TextView addressTv;
        @NonNull
    public final android.widget.LinearLayout contentLayout;
        @NonNull
    public final android.widget.TextView detailTv;
        @NonNull
    public final android.widget.TextView paymentIdTv;
        @NonNull
    public final android.widget.TextView penaltyTv;
        @NonNull
    public final android.widget.TextView quickeningTv;
        @NonNull
    public final android.widget.TextView scoreTv;
    // variables
    @Bindable
    protected com.melnotra.gztq.model.OrderInfo mInfo;
    /**
     * Read only when a click arrives, so it can change without rewriting any view.
     */
    @Bindable
    protected com.melnotra.gztq.ui.mine.OrderViewModel.OrderItemClickListener mOnItemClickListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The views must arrive in the order of the
     * parameters below.
     */
    protected ItemOrderProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addressTv
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView detailTv
        , android.widget.TextView paymentIdTv
        , android.widget.TextView penaltyTv
        , android.widget.TextView quickeningTv
        , android.widget.TextView scoreTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.contentLayout = contentLayout;
        this.detailTv = detailTv;
        this.paymentIdTv = paymentIdTv;
        this.penaltyTv = penaltyTv;
        this.quickeningTv = quickeningTv;
        this.scoreTv = scoreTv;
    }
    /**
     * Implementations store the value and mark it for rebinding. Null is accepted.
     */
    public abstract void setInfo(@Nullable com.melnotra.gztq.model.OrderInfo Info);
    /**
     * Returns the value last passed to setInfo, or null if none has been set.
     */
    @Nullable
    public com.melnotra.gztq.model.OrderInfo getInfo() {
        return mInfo;
    }
    public abstract void setOnItemClickListener(@Nullable com.melnotra.gztq.ui.mine.OrderViewModel.OrderItemClickListener OnItemClickListener);
    @Nullable
    public com.melnotra.gztq.ui.mine.OrderViewModel.OrderItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }
    /**
     * When attachToRoot is true, the inflated view is added to root; root may be null.
     */
    @NonNull
    public static ItemOrderProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOrderProgressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_order_progress, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static ItemOrderProgressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemOrderProgressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_order_progress, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_order_progress instead of inflating a new one.
     */
    @NonNull
    public static ItemOrderProgressBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderProgressBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemOrderProgressBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_order_progress);
    }
}
