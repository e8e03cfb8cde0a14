/*
 * Holds typed references to the views of the fragment_violations_inquiry_temp layout, along with a
 * bindable ViolationsInquiryViewModel slot. Several inputs come as parallel field groups: an
 * EditText with a title TextView, an error TextView and a line View. There are six separate
 * carNumber EditTexts. Instances are made by inflate, which builds a new tree, or by bind, which
 * wraps an existing one. Both go through ViewDataBinding with this layout id, and the shorter
 * overloads add DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel, which
 * stores into mViewModel; getViewModel only returns that field.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.inquiry.ViolationsInquiryViewModel;

public abstract class FragmentViolationsInquiryTempBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ImageView areaArrowIv;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView carCodeErrorTv;

  @NonNull
  public final EditText carCodeEt;

  @NonNull
  public final View carCodeLineView;

  @NonNull
  public final ImageView carCodePromptIv;

  @NonNull
  public final TextView carCodeTitleTv;

  /**
   * The six carNumber fields are separate views, not a collection, so code that walks them must
   * name each one in turn.
   */
  @NonNull
  public final EditText carNumber1Et;

  @NonNull
  public final EditText carNumber2Et;

  @NonNull
  public final EditText carNumber3Et;

  @NonNull
  public final EditText carNumber4Et;

  @NonNull
  public final EditText carNumber5Et;

  @NonNull
  public final EditText carNumber6Et;

  @NonNull
  public final LinearLayout carNumberLayout;

  @NonNull
  public final TextView carNumberTv;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final Button checkBtn;

  @NonNull
  public final ImageView dotIv;

  @NonNull
  public final TextView drivingNumberErrorTv;

  @NonNull
  public final EditText drivingNumberEt;

  @NonNull
  public final View drivingNumberLineView;

  @NonNull
  public final TextView drivingNumberTitleTv;

  @NonNull
  public final TextView engineNumberErrorTv;

  @NonNull
  public final EditText engineNumberEt;

  @NonNull
  public final View engineNumberLineView;

  @NonNull
  public final ImageView engineNumberPromptIv;

  @NonNull
  public final TextView engineNumberTitleTv;

  @NonNull
  public final TextView fileNumberErrorTv;

  @NonNull
  public final EditText fileNumberEt;

  @NonNull
  public final View fileNumberLineView;

  @NonNull
  public final TextView fileNumberTitleTv;

  @NonNull
  public final TextView newEnergyTv;

  @NonNull
  public final TextView phoneNumberErrorTv;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final View phoneNumberLineView;

  @NonNull
  public final TextView phoneNumberTitleTv;

  /**
   * plateNoRv is a RecyclerView kept only as a reference here; nothing in this class sets its
   * adapter.
   */
  @NonNull
  public final RecyclerView plateNoRv;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final LinearLayout recentQueryLayout;

  @NonNull
  public final ImageView serviceIv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected ViolationsInquiryViewModel mViewModel;

  /**
   * Parameters are matched by position, and many share a type (EditText, TextView, View,
   * ImageView), so swapping two in a subclass call still compiles but wires the wrong views.
   * Adding or removing a view changes this signature, the field list and the assignments below
   * together.
   */
  protected FragmentViolationsInquiryTempBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adLayout, ImageView areaArrowIv, LinearLayout areaLayout,
      TextView areaTv, TextView carCodeErrorTv, EditText carCodeEt, View carCodeLineView,
      ImageView carCodePromptIv, TextView carCodeTitleTv, EditText carNumber1Et,
      EditText carNumber2Et, EditText carNumber3Et, EditText carNumber4Et, EditText carNumber5Et,
      EditText carNumber6Et, LinearLayout carNumberLayout, TextView carNumberTv, TextView carTypeTv,
      Button checkBtn, ImageView dotIv, TextView drivingNumberErrorTv, EditText drivingNumberEt,
      View drivingNumberLineView, TextView drivingNumberTitleTv, TextView engineNumberErrorTv,
      EditText engineNumberEt, View engineNumberLineView, ImageView engineNumberPromptIv,
      TextView engineNumberTitleTv, TextView fileNumberErrorTv, EditText fileNumberEt,
      View fileNumberLineView, TextView fileNumberTitleTv, TextView newEnergyTv,
      TextView phoneNumberErrorTv, EditText phoneNumberEt, View phoneNumberLineView,
      TextView phoneNumberTitleTv, RecyclerView plateNoRv, TextView promptTv,
      LinearLayout recentQueryLayout, ImageView serviceIv, ConstraintLayout titleLayout,
      TextView titleTv) {
    // _localFieldCount tells the base class how many observer slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.areaArrowIv = areaArrowIv;
    this.areaLayout = areaLayout;
    this.areaTv = areaTv;
    this.carCodeErrorTv = carCodeErrorTv;
    this.carCodeEt = carCodeEt;
    this.carCodeLineView = carCodeLineView;
    this.carCodePromptIv = carCodePromptIv;
    this.carCodeTitleTv = carCodeTitleTv;
    this.carNumber1Et = carNumber1Et;
    this.carNumber2Et = carNumber2Et;
    this.carNumber3Et = carNumber3Et;
    this.carNumber4Et = carNumber4Et;
    this.carNumber5Et = carNumber5Et;
    this.carNumber6Et = carNumber6Et;
    this.carNumberLayout = carNumberLayout;
    this.carNumberTv = carNumberTv;
    this.carTypeTv = carTypeTv;
    this.checkBtn = checkBtn;
    this.dotIv = dotIv;
    this.drivingNumberErrorTv = drivingNumberErrorTv;
    this.drivingNumberEt = drivingNumberEt;
    this.drivingNumberLineView = drivingNumberLineView;
    this.drivingNumberTitleTv = drivingNumberTitleTv;
    this.engineNumberErrorTv = engineNumberErrorTv;
    this.engineNumberEt = engineNumberEt;
    this.engineNumberLineView = engineNumberLineView;
    this.engineNumberPromptIv = engineNumberPromptIv;
    this.engineNumberTitleTv = engineNumberTitleTv;
    this.fileNumberErrorTv = fileNumberErrorTv;
    this.fileNumberEt = fileNumberEt;
    this.fileNumberLineView = fileNumberLineView;
    this.fileNumberTitleTv = fileNumberTitleTv;
    this.newEnergyTv = newEnergyTv;
    this.phoneNumberErrorTv = phoneNumberErrorTv;
    this.phoneNumberEt = phoneNumberEt;
    this.phoneNumberLineView = phoneNumberLineView;
    this.phoneNumberTitleTv = phoneNumberTitleTv;
    this.plateNoRv = plateNoRv;
    this.promptTv = promptTv;
    this.recentQueryLayout = recentQueryLayout;
    this.serviceIv = serviceIv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind; otherwise
   * getViewModel and the views fall out of step.
   */
  public abstract void setViewModel(@Nullable ViolationsInquiryViewModel viewModel);

  @Nullable
  public ViolationsInquiryViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentViolationsInquiryTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViolationsInquiryTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies the layout params for the inflated
    // root view.
    return ViewDataBinding.<FragmentViolationsInquiryTempBinding>inflateInternal(inflater, R.layout.fragment_violations_inquiry_temp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViolationsInquiryTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViolationsInquiryTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attachment leave the inflated root without parent layout params until it
    // is added to a container.
    return ViewDataBinding.<FragmentViolationsInquiryTempBinding>inflateInternal(inflater, R.layout.fragment_violations_inquiry_temp, null, false, component);
  }

  public static FragmentViolationsInquiryTempBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViolationsInquiryTempBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding to bind the existing view against this layout id and casts the result
    // to this type.
    return (FragmentViolationsInquiryTempBinding)bind(component, view, R.layout.fragment_violations_inquiry_temp);
  }
}
