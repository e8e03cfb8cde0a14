/*
 * Declares the reminder's binding: two public views, container and orderPendingTv, and one
 * bindable MainViewModel with an abstract setter and a plain getter. Static inflate and bind
 * methods build the binding from layout_order_pending, and use the default component when none is
 * given.
 */
package com.melnotra.gztq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The unpaid-orders reminder included by the home, inquiry and fine-payment screens: container
 * takes the tap, orderPendingTv shows how many orders wait for payment.
 */
public abstract class LayoutOrderPendingBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    /**
     * Public, but every binding pass rewrites it from the count, so a direct setText does not
     * last.
     */
    @NonNull
    public final android.widget.TextView orderPendingTv;
    // variables
    @Bindable
    protected com.melnotra.gztq.MainViewModel mViewModel;

    /**
     * The view arguments come in the order container, then text; the subclass passes slots 1 and
     * 2.
     */
    protected LayoutOrderPendingBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.LinearLayout container
        , @NonNull android.widget.TextView orderPendingTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.orderPendingTv = orderPendingTv;
    }
    /**
     * Abstract; the subclass stores the model, flags it dirty and starts watching its orderPending
     * field on the next pass.
     */
    public abstract void setViewModel(@Nullable com.melnotra.gztq.MainViewModel ViewModel);
    @Nullable
    public com.melnotra.gztq.MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the inflated view to root at once; false leaves that to the caller.
     */
    @Nullable
    public static LayoutOrderPendingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static LayoutOrderPendingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutOrderPendingBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.layout_order_pending, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static LayoutOrderPendingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take a component are deprecated; the others pass
     * DataBindingUtil.getDefaultComponent().
     */
    @Nullable
    @Deprecated
    public static LayoutOrderPendingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutOrderPendingBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.layout_order_pending, null, false, bindingComponent);
    }
    @Nullable
    public static LayoutOrderPendingBinding bind(@NonNull android.view.View view) {
        // The view is expected to be the root of layout_order_pending.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static LayoutOrderPendingBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (LayoutOrderPendingBinding)bind(bindingComponent, view, com.melnotra.gztq.R.layout.layout_order_pending);
    }
}
