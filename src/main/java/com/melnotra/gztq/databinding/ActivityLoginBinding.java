/*
 * Exposes the login screen's views as public final fields and provides static inflate and bind
 * entry points for activity_login. The layout has no binding variables, so there is no viewModel
 * setter or getter. The concrete subclass fills every field once through the protected
 * constructor. inflate and bind pass the layout id to ViewDataBinding, which returns the subclass
 * for that layout.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Binding of activity_login: no variables, every view is looked up by id.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.widget.ImageView clearIv;
    @NonNull
    public final android.widget.TextView getVerificationCodeTv;
    @NonNull
    public final android.widget.TextView loginTv;
    @NonNull
    public final android.widget.TextView phoneErrorTv;
    @NonNull
    public final android.widget.EditText phoneEt;
    @NonNull
    public final android.widget.CheckBox userAgreementCb;
    @NonNull
    public final android.widget.TextView userAgreementTv;
    @NonNull
    public final android.widget.TextView verificationCodeErrorTv;
    @NonNull
    public final android.widget.EditText verificationCodeEt;
    @NonNull
    public final android.widget.LinearLayout wechatLoginLayout;

    /**
     * Takes eleven views in field declaration order. The subclass supplies them from its bindings
     * array in that order, which differs from slot order.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView backIv
            , android.widget.ImageView clearIv
            , android.widget.TextView getVerificationCodeTv
            , android.widget.TextView loginTv
            , android.widget.TextView phoneErrorTv
            , android.widget.EditText phoneEt
            , android.widget.CheckBox userAgreementCb
            , android.widget.TextView userAgreementTv
            , android.widget.TextView verificationCodeErrorTv
            , android.widget.EditText verificationCodeEt
            , android.widget.LinearLayout wechatLoginLayout
            ) {
        // _localFieldCount is the number of observable slots the subclass will use. The login
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.clearIv = clearIv;
        this.getVerificationCodeTv = getVerificationCodeTv;
        this.loginTv = loginTv;
        this.phoneErrorTv = phoneErrorTv;
        this.phoneEt = phoneEt;
        this.userAgreementCb = userAgreementCb;
        this.userAgreementTv = userAgreementTv;
        this.verificationCodeErrorTv = verificationCodeErrorTv;
        this.verificationCodeEt = verificationCodeEt;
        this.wechatLoginLayout = wechatLoginLayout;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the inflated root is added
     * to root.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_login with the given component and returns it
        // typed as this class.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, so the returned root is detached and the caller must
        // place it itself.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates or returns the binding for a view already inflated from activity_login, cast to
        // this type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
