/*
 * Declares the typed handle for the area filter fragment layout. It exposes no views as fields and
 * carries a single view model variable. Static factories inflate fragment_area_filter or bind an
 * existing view, and the getter returns whatever the subclass setter last stored.
 */
package com.melnotra.gztq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAreaFilterBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.melnotra.gztq.ui.home.DnvViewModel mViewModel;

    /**
     * The subclass passes 1 here to reserve one observer slot for the view model's item list.
     */
    protected FragmentAreaFilterBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.melnotra.gztq.ui.home.DnvViewModel ViewModel);
    @Nullable
    public com.melnotra.gztq.ui.home.DnvViewModel getViewModel() {
        // Returns null until setViewModel has been called with a value, or after it is called with
        // null.
        return mViewModel;
    }

    @Nullable
    public static FragmentAreaFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The three-argument form applies the default binding component before delegating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentAreaFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAreaFilterBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_area_filter, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentAreaFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentAreaFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Has no parent and does not attach, so placing the root view is left to the caller.
        return (FragmentAreaFilterBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_area_filter, null, false, bindingComponent);
    }
    @Nullable
    public static FragmentAreaFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentAreaFilterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Builds the binding around a view already inflated from this layout.
        return (FragmentAreaFilterBinding)bind(bindingComponent, view, com.melnotra.gztq.R.layout.fragment_area_filter);
    }
}
