/*
 * Declares the binding for the agreement screen. It holds the fixed views of activity_agreement,
 * including the binding of the included title layout, and offers static inflate and bind
 * factories. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_agreement. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). No binding variables are declared, so only code that
 * holds this object can set the views.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView permissionAgreementTv;

  @NonNull
  public final TextView personalizedAdTV;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView userAgreementTv;

  /**
   * The subclass passes in views it has already found in the inflated tree and cast; the fields
   * are final, so they stay fixed for the life of the binding.
   */
  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementTv, TextView permissionAgreementTv, TextView personalizedAdTV,
      TitleLayoutBinding titleLayout, TextView userAgreementTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTv = agreementTv;
    this.permissionAgreementTv = permissionAgreementTv;
    this.personalizedAdTV = personalizedAdTV;
    this.titleLayout = titleLayout;
    this.userAgreementTv = userAgreementTv;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and no parent layout params are applied.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated activity_agreement layout for the cast to hold.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
