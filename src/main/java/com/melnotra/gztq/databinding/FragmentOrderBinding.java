/*
 * Declares typed access to the fragment_order layout: one RecyclerView field, rv, and an
 * OrderViewModel slot that a subclass fills through setViewModel. The inflate overloads build the
 * layout through ViewDataBinding.inflateInternal with the fragment_order id. The bind overloads
 * wrap a root view that is already inflated. The shorter forms of each supply DataBindingUtil's
 * default component and delegate to the longer ones.
 */
package com.melnotra.gztq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the order list of one order tab and the OrderViewModel variable.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    // variables
    @Bindable
    protected com.melnotra.gztq.ui.mine.OrderViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, and it goes
     * straight to the superclass. rv must be the list view already found in the inflated tree.
     */
    protected FragmentOrderBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
    /**
     * Abstract so that the subclass can store the model, mark its own dirty bits and schedule a
     * rebind in one call.
     */
    public abstract void setViewModel(@Nullable com.melnotra.gztq.ui.mine.OrderViewModel ViewModel);
    /**
     * Returns whatever setViewModel last stored: null before the first call, or after null was
     * set.
     */
    @Nullable
    public com.melnotra.gztq.ui.mine.OrderViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public static FragmentOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so adapters registered as the default apply to this
        // layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater rules: when true, the inflated view is added to
        // root, and a non-null root also supplies layout params.
        return (FragmentOrderBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_order, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component, inflating without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a container itself.
        return (FragmentOrderBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_order, null, false, bindingComponent);
    }
    @Nullable
    public static FragmentOrderBinding bind(@NonNull android.view.View view) {
        // The view is expected to be the root of fragment_order.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentOrderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes the fragment_order layout id so that the view is matched against this layout
        // before the cast.
        return (FragmentOrderBinding)bind(bindingComponent, view, com.melnotra.gztq.R.layout.fragment_order);
    }
}
