/*
 * Declares the binding type for fragment_close_account_step_two and exposes the next button as a
 * public final field that the constructor sets once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. When no component is passed, DataBindingUtil's default component is used.
 * FragmentCloseAccountStepTwoBindingImpl is the subclass that fills the field.
 */
package com.melnotra.gztq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of fragment_close_account_step_two, step two of closing the account.
 */
public abstract class FragmentCloseAccountStepTwoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button nextBtn;

    /**
     * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
     */
    protected FragmentCloseAccountStepTwoBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.Button nextBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextBtn = nextBtn;
    }

    @Nullable
    public static FragmentCloseAccountStepTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Kept for callers that pass their own component; the overload above forwards here with the
     * default one.
     */
    @Nullable
    @Deprecated
    public static FragmentCloseAccountStepTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true the inflated view is added to root; if false, root is used only
        // for layout parameters.
        return (FragmentCloseAccountStepTwoBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_close_account_step_two, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentCloseAccountStepTwoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentCloseAccountStepTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout_* attributes are not resolved against a container.
        return (FragmentCloseAccountStepTwoBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_close_account_step_two, null, false, bindingComponent);
    }
    @Nullable
    public static FragmentCloseAccountStepTwoBinding bind(@NonNull android.view.View view) {
        // The view is expected to be the root of fragment_close_account_step_two.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentCloseAccountStepTwoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentCloseAccountStepTwoBinding)bind(bindingComponent, view, com.melnotra.gztq.R.layout.fragment_close_account_step_two);
    }
}
