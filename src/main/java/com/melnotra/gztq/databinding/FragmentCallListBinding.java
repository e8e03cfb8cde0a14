/*
 * Declares the typed handle for the call list fragment. It exposes the list's RecyclerView as a
 * final field and holds one view model variable. Static factories inflate fragment_call_list or
 * bind an existing view, and the getter returns what the subclass setter last stored.
 */
package com.melnotra.gztq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCallListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView callRv;
    // variables
    @Bindable
    protected com.melnotra.gztq.ui.home.EmergencyCallViewModel mViewModel;

    /**
     * The RecyclerView arrives already located in the inflated layout and is kept for the life of
     * the binding.
     */
    protected FragmentCallListBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView callRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Callers can reach the list view directly through this field, alongside the adapter the
        // binding installs.
        this.callRv = callRv;
    }
    public abstract void setViewModel(@Nullable com.melnotra.gztq.ui.home.EmergencyCallViewModel ViewModel);
    @Nullable
    public com.melnotra.gztq.ui.home.EmergencyCallViewModel getViewModel() {
        // Returns null before any view model is set, or after setViewModel(null).
        return mViewModel;
    }

    @Nullable
    public static FragmentCallListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Applies the default binding component; with attachToRoot false the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentCallListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCallListBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_call_list, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentCallListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentCallListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Has no parent and does not attach; the caller adds the root view.
        return (FragmentCallListBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_call_list, null, false, bindingComponent);
    }
    @Nullable
    public static FragmentCallListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentCallListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view already inflated from this layout.
        return (FragmentCallListBinding)bind(bindingComponent, view, com.melnotra.gztq.R.layout.fragment_call_list);
    }
}
