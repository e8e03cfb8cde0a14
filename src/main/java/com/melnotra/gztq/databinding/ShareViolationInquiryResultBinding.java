/*
 * Base binding for the share_violation_inquiry_result layout. It exposes nine views as public
 * fields and two bindable variables, a CarInfo and a ViolationInquiryResultViewModel. Storing
 * either variable and pushing it into the views is left to a subclass; the getters only return
 * what the last setter stored. The static inflate and bind methods each resolve the same layout
 * id, through inflateInternal or the library's bind.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.R;
import com.melnotra.gztq.model.CarInfo;
import com.melnotra.gztq.ui.inquiry.ViolationInquiryResultViewModel;

public abstract class ShareViolationInquiryResultBinding extends ViewDataBinding {
  public final TextView carNumberSuccessTv;

  public final TextView deductMarksTitleTv;

  public final TextView penaltyTitleTv;

  public final RecyclerView resultRV;

  public final ImageView rqCodeIv;

  public final ConstraintLayout shareContentLayout;

  public final TextView taskTitleTv;

  public final TextView titleTv;

  public final ConstraintLayout violationsLayout;

  /**
   * Stored by the subclass's setInfo and returned unchanged by getInfo; it is null until set.
   */
  @Bindable
  protected CarInfo mInfo;

  /**
   * The subclass gives this variable its own dirty bit, separate from mInfo, so setting one
   * variable does not rewrite the views that depend only on the other.
   */
  @Bindable
  protected ViolationInquiryResultViewModel mViewModel;

  /**
   * Each view is assigned by position, so a subclass must pass them in exactly this parameter
   * order; swapping two views of the same type would still compile.
   */
  protected ShareViolationInquiryResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carNumberSuccessTv, TextView deductMarksTitleTv,
      TextView penaltyTitleTv, RecyclerView resultRV, ImageView rqCodeIv,
      ConstraintLayout shareContentLayout, TextView taskTitleTv, TextView titleTv,
      ConstraintLayout violationsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNumberSuccessTv = carNumberSuccessTv;
    this.deductMarksTitleTv = deductMarksTitleTv;
    this.penaltyTitleTv = penaltyTitleTv;
    this.resultRV = resultRV;
    this.rqCodeIv = rqCodeIv;
    this.shareContentLayout = shareContentLayout;
    this.taskTitleTv = taskTitleTv;
    this.titleTv = titleTv;
    this.violationsLayout = violationsLayout;
  }

  public abstract void setInfo(@Nullable CarInfo info);

  @Nullable
  public CarInfo getInfo() {
    return mInfo;
  }

  public abstract void setViewModel(@Nullable ViolationInquiryResultViewModel viewModel);

  @Nullable
  public ViolationInquiryResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShareViolationInquiryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fetch the default one, and the deprecated overloads that
    // take a component do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareViolationInquiryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareViolationInquiryResultBinding>inflateInternal(inflater, R.layout.share_violation_inquiry_result, root, attachToRoot, component);
  }

  @NonNull
  public static ShareViolationInquiryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareViolationInquiryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no layout parameters from a parent
    // and is not added to any view.
    return ViewDataBinding.<ShareViolationInquiryResultBinding>inflateInternal(inflater, R.layout.share_violation_inquiry_result, null, false, component);
  }

  public static ShareViolationInquiryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareViolationInquiryResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from share_violation_inquiry_result; a view from any other
    // layout makes it fail.
    return (ShareViolationInquiryResultBinding)bind(component, view, R.layout.share_violation_inquiry_result);
  }
}
