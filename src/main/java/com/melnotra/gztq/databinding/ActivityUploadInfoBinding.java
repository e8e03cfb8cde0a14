/*
 * Declares the typed view fields and three bindable variables of the upload-info layout; a
 * subclass fills the fields through the protected constructor and implements the setters. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_upload_info. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Each getter returns the field the subclass setter stores,
 * null until a value is set.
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
import com.melnotra.gztq.model.CarInfo;
import com.melnotra.gztq.model.CarTypeListInfo;
import com.melnotra.gztq.ui.inquiry.UploadInfoViewModel;

public abstract class ActivityUploadInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView carNumberTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout imageContainerLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final LinearLayout textContainerLayout;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * The binding of the included title layout, not a View, so its own views and variables are
   * reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * ActivityUploadInfoBindingImpl turns this into carNumberTv's text through getPlateNoShow.
   */
  @Bindable
  protected CarInfo mInfo;

  /**
   * Stored by the subclass setter, but no expression in ActivityUploadInfoBindingImpl reads it.
   */
  @Bindable
  protected CarTypeListInfo mCarTypeInfo;

  @Bindable
  protected UploadInfoViewModel mViewModel;

  /**
   * Parameters are ordered alphabetically by field name, and a subclass must pass views in exactly
   * this order. _localFieldCount is the number of observed local fields;
   * ActivityUploadInfoBindingImpl passes 1 for the title include.
   */
  protected ActivityUploadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carNumberTv, TextView confirmTv, LinearLayout containerLayout,
      LinearLayout imageContainerLayout, LinearLayout imageLayout, TextView promptTv,
      LinearLayout textContainerLayout, LinearLayout textLayout, TitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNumberTv = carNumberTv;
    this.confirmTv = confirmTv;
    this.containerLayout = containerLayout;
    this.imageContainerLayout = imageContainerLayout;
    this.imageLayout = imageLayout;
    this.promptTv = promptTv;
    this.textContainerLayout = textContainerLayout;
    this.textLayout = textLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * The implementation decides whether a new value marks dirty bits and schedules a rebind.
   */
  public abstract void setInfo(@Nullable CarInfo info);

  @Nullable
  public CarInfo getInfo() {
    return mInfo;
  }

  public abstract void setCarTypeInfo(@Nullable CarTypeListInfo carTypeInfo);

  @Nullable
  public CarTypeListInfo getCarTypeInfo() {
    return mCarTypeInfo;
  }

  public abstract void setViewModel(@Nullable UploadInfoViewModel viewModel);

  @Nullable
  public UploadInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadInfoBinding>inflateInternal(inflater, R.layout.activity_upload_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout parameters are applied and nothing is
    // attached.
    return ViewDataBinding.<ActivityUploadInfoBinding>inflateInternal(inflater, R.layout.activity_upload_info, null, false, component);
  }

  @NonNull
  public static ActivityUploadInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that bind returns for this layout id.
    return (ActivityUploadInfoBinding)bind(component, view, R.layout.activity_upload_info);
  }
}
