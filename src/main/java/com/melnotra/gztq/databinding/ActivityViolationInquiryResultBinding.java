/*
 * Declares the view fields and bindable variables for the violation result layout, and the static
 * entry points that create a binding for it. Each inflate overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart inflates
 * R.layout.activity_violation_inquiry_result through inflateInternal and casts the result; bind
 * does the same for an existing view. The setters are abstract and left to a subclass, while the
 * getters only return the protected fields mViewModel and mInfo.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.R;
import com.melnotra.gztq.model.CarInfo;
import com.melnotra.gztq.ui.inquiry.ViolationInquiryResultViewModel;

public abstract class ActivityViolationInquiryResultBinding extends ViewDataBinding {
  @Bindable
  protected ViolationInquiryResultViewModel mViewModel;
  @NonNull
  public final android.widget.FrameLayout adLayout;
  @NonNull
  public final android.widget.TextView carCodeTitleTv;
  @NonNull
  public final android.widget.TextView carNumberSuccessTv;
  @NonNull
  public final android.widget.TextView carNumberTitleTv;
  @NonNull
  public final android.widget.TextView carNumberTv;
  @NonNull
  public final android.widget.TextView carTypeTitleTv;
  @NonNull
  public final android.widget.TextView deductMarksTitleTv;
  @NonNull
  public final android.widget.TextView detailsTv;
  @NonNull
  public final android.widget.TextView drivingNumberTitleTv;
  @NonNull
  public final android.widget.TextView engineNumberTitleTv;
  @NonNull
  public final android.widget.ImageView errorIv;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout errorLayout;
  @NonNull
  public final android.widget.TextView errorTv;
  @NonNull
  public final android.widget.TextView fileNumberTitleTv;
  @NonNull
  public final android.widget.ImageView ivDiscountGas;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout orderLayout;
  @NonNull
  public final android.widget.TextView penaltyTitleTv;
  @NonNull
  public final android.widget.TextView phoneNumberTitleTv;
  @NonNull
  public final android.widget.TextView placeAnOrderTv;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resultRV;
  @NonNull
  public final android.widget.ImageView selectAllIv;
  @NonNull
  public final android.widget.TextView taskTitleTv;
  /**
   * The included title layout is held as its own binding object rather than as a plain view, so
   * its variables and lifecycle are handled through that binding.
   */
  @NonNull
  public final com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout violationsLayout;
  /**
   * Read back by getInfo; it stays null until a subclass's setInfo stores a value.
   */
  @Bindable
  protected CarInfo mInfo;

  /**
   * Takes every view already located by the mapping step and stores it in a final field.
   * numBindings is the count of observable local fields and goes straight to ViewDataBinding.
   */
  protected ActivityViolationInquiryResultBinding(Object bindingComponent, View root, int numBindings,
      FrameLayout adLayout, TextView carCodeTitleTv, TextView carNumberSuccessTv, TextView carNumberTitleTv,
      TextView carNumberTv, TextView carTypeTitleTv, TextView deductMarksTitleTv, TextView detailsTv,
      TextView drivingNumberTitleTv, TextView engineNumberTitleTv, ImageView errorIv, ConstraintLayout errorLayout,
      TextView errorTv, TextView fileNumberTitleTv, ImageView ivDiscountGas, ConstraintLayout orderLayout,
      TextView penaltyTitleTv, TextView phoneNumberTitleTv, TextView placeAnOrderTv, RecyclerView resultRV,
      ImageView selectAllIv, TextView taskTitleTv, TitleLayoutBinding titleLayout, ConstraintLayout violationsLayout) {
    // The superclass must be built first; only then are the view references assigned, and none are
    // checked for null here.
    super(bindingComponent, root, numBindings);
        this.adLayout = adLayout;
        this.carCodeTitleTv = carCodeTitleTv;
        this.carNumberSuccessTv = carNumberSuccessTv;
        this.carNumberTitleTv = carNumberTitleTv;
        this.carNumberTv = carNumberTv;
        this.carTypeTitleTv = carTypeTitleTv;
        this.deductMarksTitleTv = deductMarksTitleTv;
        this.detailsTv = detailsTv;
        this.drivingNumberTitleTv = drivingNumberTitleTv;
        this.engineNumberTitleTv = engineNumberTitleTv;
        this.errorIv = errorIv;
        this.errorLayout = errorLayout;
        this.errorTv = errorTv;
        this.fileNumberTitleTv = fileNumberTitleTv;
        this.ivDiscountGas = ivDiscountGas;
        this.orderLayout = orderLayout;
        this.penaltyTitleTv = penaltyTitleTv;
        this.phoneNumberTitleTv = phoneNumberTitleTv;
        this.placeAnOrderTv = placeAnOrderTv;
        this.resultRV = resultRV;
        this.selectAllIv = selectAllIv;
        this.taskTitleTv = taskTitleTv;
        this.titleLayout = titleLayout;
        this.violationsLayout = violationsLayout;
  }
  /**
   * Abstract, so the subclass decides how storing the info marks its views dirty.
   */
  public abstract void setInfo(@Nullable CarInfo Info);
  @Nullable
  public CarInfo getInfo() {
    return mInfo;
  }

  public abstract void setViewModel(@Nullable ViolationInquiryResultViewModel ViewModel);
  /**
   * Returns mViewModel as last stored, or null before any set.
   */
  @Nullable
  public ViolationInquiryResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityViolationInquiryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityViolationInquiryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and builds its binding. The cast holds only if that
    // layout maps to this binding type.
    return (ActivityViolationInquiryResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_violation_inquiry_result, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityViolationInquiryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityViolationInquiryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attach set to false, the returned root is not added to any view
    // group.
    return (ActivityViolationInquiryResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_violation_inquiry_result, null, false, bindingComponent);
  }
  public static ActivityViolationInquiryResultBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityViolationInquiryResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (ActivityViolationInquiryResultBinding)bind(bindingComponent, view, R.layout.activity_violation_inquiry_result);
  }
}
