/*
 * Declares the typed view fields of the no-violation result layout together with two bindable
 * variables, info and viewModel. A subclass fills the views through the protected constructor and
 * implements both setters. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_violation_inquiry_no_violation.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;
import com.melnotra.gztq.model.CarInfo;
import com.melnotra.gztq.ui.inquiry.ViolationInquiryResultViewModel;

public abstract class ActivityViolationInquiryNoViolationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView carCodeTitleTv;

  @NonNull
  public final TextView carNumberTv;

  @NonNull
  public final TextView carTypeTitleTv;

  @NonNull
  public final TextView checkBtn;

  @NonNull
  public final TextView drivingNumberTitleTv;

  @NonNull
  public final TextView engineNumberTitleTv;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView fileNumberTitleTv;

  @NonNull
  public final ImageView ivDiscountGas;

  @NonNull
  public final TextView phoneNumberTitleTv;

  /**
   * A binding for the included title layout, so its views are reached through it rather than
   * directly.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Returned by getInfo, and null until the subclass setter stores a value.
   */
  @Bindable
  protected CarInfo mInfo;

  /**
   * Returned by getViewModel, and null until setViewModel is called.
   */
  @Bindable
  protected ViolationInquiryResultViewModel mViewModel;

  /**
   * Views are taken in alphabetical field order, from adLayout to titleLayout, and a subclass must
   * pass its mapped slots in exactly that order. _localFieldCount tells the base class how many
   * observed local fields the subclass tracks.
   */
  protected ActivityViolationInquiryNoViolationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adLayout, TextView carCodeTitleTv, TextView carNumberTv,
      TextView carTypeTitleTv, TextView checkBtn, TextView drivingNumberTitleTv,
      TextView engineNumberTitleTv, ImageView errorIv, ConstraintLayout errorLayout,
      TextView errorTv, TextView fileNumberTitleTv, ImageView ivDiscountGas,
      TextView phoneNumberTitleTv, TitleLayoutBinding titleLayout) {
    // The base class must be set up first, because it keeps the root and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.carCodeTitleTv = carCodeTitleTv;
    this.carNumberTv = carNumberTv;
    this.carTypeTitleTv = carTypeTitleTv;
    this.checkBtn = checkBtn;
    this.drivingNumberTitleTv = drivingNumberTitleTv;
    this.engineNumberTitleTv = engineNumberTitleTv;
    this.errorIv = errorIv;
    this.errorLayout = errorLayout;
    this.errorTv = errorTv;
    this.fileNumberTitleTv = fileNumberTitleTv;
    this.ivDiscountGas = ivDiscountGas;
    this.phoneNumberTitleTv = phoneNumberTitleTv;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract, so the subclass chooses whether a new value marks dirty bits and schedules a rebind.
   */
  public abstract void setInfo(@Nullable CarInfo info);

  @Nullable
  public CarInfo getInfo() {
    return mInfo;
  }

  /**
   * Like setInfo, abstract: the subclass decides what a new view model triggers.
   */
  public abstract void setViewModel(@Nullable ViolationInquiryResultViewModel viewModel);

  @Nullable
  public ViolationInquiryResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityViolationInquiryNoViolationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationInquiryNoViolationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding cast to this type.
    return ViewDataBinding.<ActivityViolationInquiryNoViolationBinding>inflateInternal(inflater, R.layout.activity_violation_inquiry_no_violation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViolationInquiryNoViolationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationInquiryNoViolationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<ActivityViolationInquiryNoViolationBinding>inflateInternal(inflater, R.layout.activity_violation_inquiry_no_violation, null, false, component);
  }

  @NonNull
  public static ActivityViolationInquiryNoViolationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationInquiryNoViolationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that bind returns for this layout id.
    return (ActivityViolationInquiryNoViolationBinding)bind(component, view, R.layout.activity_violation_inquiry_no_violation);
  }
}
