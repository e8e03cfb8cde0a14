/*
 * Declares the home-tab binding: public final references to ten captured views, plus the bindable
 * MainViewModel field. Two of those references are bindings of included layouts rather than views.
 * The constructor stores each reference once and takes its parameters in alphabetical field order,
 * not layout order. setViewModel is abstract; the subclass stores the model, marks it dirty and
 * schedules a rebind, while getViewModel only returns the field. All inflate and bind overloads
 * resolve to fragment_home_new through ViewDataBinding, using DataBindingUtil's default component.
 */
package com.melnotra.gztq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the home tab, with the included function tiles (functionLayout) and
 * unpaid-orders reminder (payToRemindLayout), and the MainViewModel variable.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout addCarLayout;
    @NonNull
    public final android.widget.LinearLayout carLayout;
    /**
     * The binding sets this view's adapter from the view model on any pass that finds the car list
     * or the model changed.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView carRv;
    @NonNull
    public final android.widget.LinearLayout chooseCityLayout;
    @NonNull
    public final android.widget.TextView cityTv;
    /**
     * Binding of the included function-tile layout. Its views are reached through it, and this
     * binding forwards the view model and lifecycle owner to it.
     */
    @NonNull
    public final com.melnotra.gztq.databinding.HomeFunctionLayoutBinding functionLayout;
    @NonNull
    public final com.melnotra.gztq.ui.custom.XIndicator indicator;
    @NonNull
    public final android.widget.LinearLayout inputNumberLayout;
    /**
     * Binding of the included pending-order layout, driven the same way as functionLayout.
     */
    @NonNull
    public final com.melnotra.gztq.databinding.LayoutOrderPendingBinding payToRemindLayout;
    @NonNull
    public final android.widget.LinearLayout scanLayout;
    // variables
    @Bindable
    protected com.melnotra.gztq.MainViewModel mViewModel;

    /**
     * The subclass passes 1 as _localFieldCount, giving one observed slot for the car list.
     */
    protected FragmentHomeNewBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.LinearLayout addCarLayout
        , @NonNull android.widget.LinearLayout carLayout
        , @NonNull androidx.recyclerview.widget.RecyclerView carRv
        , @NonNull android.widget.LinearLayout chooseCityLayout
        , @NonNull android.widget.TextView cityTv
        , @NonNull com.melnotra.gztq.databinding.HomeFunctionLayoutBinding functionLayout
        , @NonNull com.melnotra.gztq.ui.custom.XIndicator indicator
        , @NonNull android.widget.LinearLayout inputNumberLayout
        , @NonNull com.melnotra.gztq.databinding.LayoutOrderPendingBinding payToRemindLayout
        , @NonNull android.widget.LinearLayout scanLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCarLayout = addCarLayout;
        this.carLayout = carLayout;
        this.carRv = carRv;
        this.chooseCityLayout = chooseCityLayout;
        this.cityTv = cityTv;
        this.functionLayout = functionLayout;
        this.indicator = indicator;
        this.inputNumberLayout = inputNumberLayout;
        this.payToRemindLayout = payToRemindLayout;
        this.scanLayout = scanLayout;
    }
    /**
     * Passing null makes the next pass unregister the car list and hand null to both includes.
     */
    public abstract void setViewModel(@Nullable com.melnotra.gztq.MainViewModel ViewModel);
    @Nullable
    public com.melnotra.gztq.MainViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }

    @Nullable
    public static FragmentHomeNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentHomeNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return (FragmentHomeNewBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_home_new, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentHomeNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentHomeNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so nothing is attached.
        return (FragmentHomeNewBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_home_new, null, false, bindingComponent);
    }
    @Nullable
    public static FragmentHomeNewBinding bind(@NonNull android.view.View view) {
        // The view is expected to be the root of fragment_home_new.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentHomeNewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentHomeNewBinding)bind(bindingComponent, view, com.melnotra.gztq.R.layout.fragment_home_new);
    }
}
