/*
 * Wraps the view tree of fragment_close_account_step_one, exposing only its apply button as a
 * final field. The inflate overloads turn the layout id into a view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view inflated elsewhere; both cast the result
 * to this type. Calls that omit the component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads.
 */
package com.melnotra.gztq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of fragment_close_account_step_one, step one of closing the account.
 */
public abstract class FragmentCloseAccountStepOneBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button applyBtn;

    /**
     * The subclass supplies applyBtn from slot 1 of the mapped views and 0 for _localFieldCount.
     */
    protected FragmentCloseAccountStepOneBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.Button applyBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyBtn = applyBtn;
    }

    @Nullable
    public static FragmentCloseAccountStepOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflater build layout params for the new root even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentCloseAccountStepOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCloseAccountStepOneBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_close_account_step_one, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentCloseAccountStepOneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentCloseAccountStepOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached root that the caller must place
        // in a hierarchy itself.
        return (FragmentCloseAccountStepOneBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_close_account_step_one, null, false, bindingComponent);
    }
    @Nullable
    public static FragmentCloseAccountStepOneBinding bind(@NonNull android.view.View view) {
        // The view is expected to be the root of fragment_close_account_step_one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentCloseAccountStepOneBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentCloseAccountStepOneBinding)bind(bindingComponent, view, com.melnotra.gztq.R.layout.fragment_close_account_step_one);
    }
}
