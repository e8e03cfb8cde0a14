/*
 * Declares the views and the single bindable info field of the item_violation_info_share layout,
 * with inflate and bind helpers that create or attach a binding for that layout. Unlike the
 * list-row binding it holds no click listener, so setInfo is the only setter a subclass must
 * implement, and getInfo returns what it stored.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;
import com.melnotra.gztq.model.ViolationInquiryInfo;

public abstract class ItemViolationInfoShareBinding extends ViewDataBinding {

  /**
   * Set through the subclass's setInfo and read back by getInfo; may be null.
   */
  @Bindable
  protected ViolationInquiryInfo mInfo;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView violationInfoTv;

  @NonNull
  public final LinearLayout violationsLayout;

  /**
   * The views must arrive in this parameter order; seven are TextViews, so a swapped argument
   * compiles but binds the wrong view.
   */
  protected ItemViolationInfoShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, TextView cityTv, TextView codeTv, TextView detailTv,
      TextView timeTv, TextView typeTv, TextView violationInfoTv, LinearLayout violationsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.cityTv = cityTv;
    this.codeTv = codeTv;
    this.detailTv = detailTv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
    this.violationInfoTv = violationInfoTv;
    this.violationsLayout = violationsLayout;
  }

  public abstract void setInfo(@Nullable ViolationInquiryInfo info);

  @Nullable
  public ViolationInquiryInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemViolationInfoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated ones
    // take the component as a plain Object and pass it to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViolationInfoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViolationInfoShareBinding>inflateInternal(inflater, R.layout.item_violation_info_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViolationInfoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViolationInfoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<ItemViolationInfoShareBinding>inflateInternal(inflater, R.layout.item_violation_info_share, null, false, component);
  }

  public static ItemViolationInfoShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViolationInfoShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_violation_info_share.
    return (ItemViolationInfoShareBinding)bind(component, view, R.layout.item_violation_info_share);
  }
}
