/*
 * Gives typed access to the six views of dialog_image_verification_code: two image views, three
 * text views and the EditText for the code. Its static factories inflate or bind that layout.
 * Every inflate overload ends in inflateInternal with R.layout.dialog_image_verification_code, and
 * both bind overloads go through the base bind with the same id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Holds the views of dialog_image_verification_code. It has no bindable variables and is filled only through
 * inflate or bind.
 */
public abstract class DialogImageVerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final TextView getVerificationCodeTv;

    @NonNull
    public final ImageView imageVerificationCodeIv;

    @NonNull
    public final TextView verificationCodeErrorTv;

    /**
     * This is the one input view. The other five are typed as ImageView or TextView.
     */
    @NonNull
    public final EditText verificationCodeEt;

    /**
     * The view arguments come in alphabetical order by name, not in the order of their slots. Each
     * is stored as given, after the base class is built.
     */
    protected DialogImageVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeIv, TextView confirmTv, TextView getVerificationCodeTv, ImageView imageVerificationCodeIv, TextView verificationCodeErrorTv, EditText verificationCodeEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.confirmTv = confirmTv;
        this.getVerificationCodeTv = getVerificationCodeTv;
        this.imageVerificationCodeIv = imageVerificationCodeIv;
        this.verificationCodeErrorTv = verificationCodeErrorTv;
        this.verificationCodeEt = verificationCodeEt;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogImageVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogImageVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only lends layout parameters to the inflated
        // root.
        return ViewDataBinding.<DialogImageVerificationCodeBinding>inflateInternal(inflater, R.layout.dialog_image_verification_code, root, attachToRoot, component);
    }

    @NonNull
    public static DialogImageVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogImageVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root is not attached and carries no parent layout
        // parameters.
        return ViewDataBinding.<DialogImageVerificationCodeBinding>inflateInternal(inflater, R.layout.dialog_image_verification_code, null, false, component);
    }

    @NonNull
    public static DialogImageVerificationCodeBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one has been set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogImageVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_image_verification_code.
        return (DialogImageVerificationCodeBinding)bind(component, view, R.layout.dialog_image_verification_code);
    }
}
