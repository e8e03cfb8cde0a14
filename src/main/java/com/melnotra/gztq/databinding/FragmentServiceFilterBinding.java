/*
 * Declares typed access to the fragment_service_filter layout: the reset and check TextViews and a
 * DnvViewModel slot that a subclass fills through setViewModel. The filter list itself has no
 * public field. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an existing root. The shorter forms supply DataBindingUtil's default
 * component.
 */
package com.melnotra.gztq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the reset and check buttons of the DMV service filter and the DnvViewModel variable.
 */
public abstract class FragmentServiceFilterBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView checkTv;
    @NonNull
    public final android.widget.TextView resetTv;
    // variables
    @Bindable
    protected com.melnotra.gztq.ui.home.DnvViewModel mViewModel;

    /**
     * The parameter order is checkTv, then resetTv. Both are TextViews, so a swapped argument
     * would compile and would wire the buttons the wrong way round.
     */
    protected FragmentServiceFilterBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.TextView checkTv
        , @NonNull android.widget.TextView resetTv
    ) {
        // Passes the observable slot count up before storing the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkTv = checkTv;
        this.resetTv = resetTv;
    }
    /**
     * Abstract so that the subclass can mark its dirty bits and schedule a rebind when the model
     * changes.
     */
    public abstract void setViewModel(@Nullable com.melnotra.gztq.ui.home.DnvViewModel ViewModel);
    /**
     * Null until a model is set, or after null is set.
     */
    @Nullable
    public com.melnotra.gztq.ui.home.DnvViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public static FragmentServiceFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentServiceFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return (FragmentServiceFilterBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_service_filter, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentServiceFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentServiceFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, so the caller must place the returned root itself.
        return (FragmentServiceFilterBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_service_filter, null, false, bindingComponent);
    }
    @Nullable
    public static FragmentServiceFilterBinding bind(@NonNull android.view.View view) {
        // The view is expected to be the root of fragment_service_filter.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentServiceFilterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Matches the view against the fragment_service_filter layout id before the cast.
        return (FragmentServiceFilterBinding)bind(bindingComponent, view, com.melnotra.gztq.R.layout.fragment_service_filter);
    }
}
