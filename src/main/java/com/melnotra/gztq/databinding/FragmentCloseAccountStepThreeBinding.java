/*
 * Exposes five views of fragment_close_account_step_three as final fields: a button, two text
 * views, an EditText and a Material TextInputLayout. The fields are set once by the constructor,
 * which a generated subclass calls with views mapped from the inflated tree. Inflate and bind hand
 * the layout id to ViewDataBinding and cast the result. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, so each kind of call has one
 * implementation.
 */
package com.melnotra.gztq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of fragment_close_account_step_three, step three of closing the account.
 */
public abstract class FragmentCloseAccountStepThreeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button applyBtn;
    @NonNull
    public final android.widget.TextView getVerificationCodeTv;
    @NonNull
    public final android.widget.TextView phoneTv;
    @NonNull
    public final android.widget.EditText verificationCodeEt;
    /**
     * Its type comes from the Material Components library, so this layout depends on that library
     * being available.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout verificationCodeTil;

    /**
     * Arguments must arrive in field order: applyBtn, getVerificationCodeTv, phoneTv,
     * verificationCodeEt, verificationCodeTil. The two TextView parameters share a type, so
     * swapping them would still compile but fill the wrong fields.
     */
    protected FragmentCloseAccountStepThreeBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.Button applyBtn
        , @NonNull android.widget.TextView getVerificationCodeTv
        , @NonNull android.widget.TextView phoneTv
        , @NonNull android.widget.EditText verificationCodeEt
        , @NonNull com.google.android.material.textfield.TextInputLayout verificationCodeTil
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyBtn = applyBtn;
        this.getVerificationCodeTv = getVerificationCodeTv;
        this.phoneTv = phoneTv;
        this.verificationCodeEt = verificationCodeEt;
        this.verificationCodeTil = verificationCodeTil;
    }

    @Nullable
    public static FragmentCloseAccountStepThreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentCloseAccountStepThreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCloseAccountStepThreeBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_close_account_step_three, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentCloseAccountStepThreeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentCloseAccountStepThreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root is built without parent layout params and returned
        // unattached.
        return (FragmentCloseAccountStepThreeBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_close_account_step_three, null, false, bindingComponent);
    }
    @Nullable
    public static FragmentCloseAccountStepThreeBinding bind(@NonNull android.view.View view) {
        // The view is expected to be the root of fragment_close_account_step_three.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentCloseAccountStepThreeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root this layout produced, and the cast relies on that.
        return (FragmentCloseAccountStepThreeBinding)bind(bindingComponent, view, com.melnotra.gztq.R.layout.fragment_close_account_step_three);
    }
}
