/*
 * Declares the binding for the bind-phone screen. It holds final references to the screen's image,
 * text, edit and layout views, a LoginViewModel variable, and static inflate and bind factories
 * for R.layout.activity_bind_phone. The subclass's setViewModel stores the view model in
 * mViewModel, and getViewModel reads it back. The factory overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and then defer to ViewDataBinding's inflateInternal or
 * bind.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.user.LoginViewModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final TextView getVerificationCodeTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView phoneErrorTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneLoginTv;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView verificationCodeErrorTv;

  @NonNull
  public final EditText verificationCodeEt;

  /**
   * Protected so the subclass can assign it directly; it holds null until a model is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The subclass passes in views it has already found and cast; each is assigned once here and
   * never changes.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView clearIv, TextView getVerificationCodeTv, TextView loginTv,
      TextView phoneErrorTv, EditText phoneEt, TextView phoneLoginTv, TextView skipTv,
      LinearLayout topLayout, TextView verificationCodeErrorTv, EditText verificationCodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.clearIv = clearIv;
    this.getVerificationCodeTv = getVerificationCodeTv;
    this.loginTv = loginTv;
    this.phoneErrorTv = phoneErrorTv;
    this.phoneEt = phoneEt;
    this.phoneLoginTv = phoneLoginTv;
    this.skipTv = skipTv;
    this.topLayout = topLayout;
    this.verificationCodeErrorTv = verificationCodeErrorTv;
    this.verificationCodeEt = verificationCodeEt;
  }

  /**
   * Abstract, so the subclass decides whether storing a model also schedules a binding pass.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only to build layout
    // params.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view is returned detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_bind_phone layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
