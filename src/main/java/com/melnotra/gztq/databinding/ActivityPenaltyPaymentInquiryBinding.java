/*
 * Declares the typed view handles and the view-model slot for the activity_penalty_payment_inquiry
 * layout, plus static factories that inflate that layout or bind a view already inflated from it.
 * Each factory without a component argument delegates to its deprecated overload and passes
 * DataBindingUtil's default component. setViewModel is left to a subclass, which stores the model
 * in mViewModel.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.payment.PenaltyPaymentInquiryViewModel;

public abstract class ActivityPenaltyPaymentInquiryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final ImageView ivDiscountGas;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final ConstraintLayout paymentLayout;

  @NonNull
  public final TextView paymentTv;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView punishedTv;

  /**
   * Binding of the included title layout, exposed so callers can reach its views through this
   * object.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @Bindable
  protected PenaltyPaymentInquiryViewModel mViewModel;

  /**
   * _localFieldCount is passed to the superclass and tells it how many observable sources the
   * subclass tracks; each view argument is stored unchanged in its public field.
   */
  protected ActivityPenaltyPaymentInquiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adLayout, TextView checkTv, ImageView ivDiscountGas,
      LinearLayout loginLayout, ImageView noDataIv, ConstraintLayout noDataLayout, TextView noDataTv,
      ConstraintLayout paymentLayout, TextView paymentTv, ProgressBar progressBar3,
      TextView punishedTv, TitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.checkTv = checkTv;
    this.ivDiscountGas = ivDiscountGas;
    this.loginLayout = loginLayout;
    this.noDataIv = noDataIv;
    this.noDataLayout = noDataLayout;
    this.noDataTv = noDataTv;
    this.paymentLayout = paymentLayout;
    this.paymentTv = paymentTv;
    this.progressBar3 = progressBar3;
    this.punishedTv = punishedTv;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable PenaltyPaymentInquiryViewModel viewModel);

  @Nullable
  public PenaltyPaymentInquiryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPenaltyPaymentInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is free for the caller
    // to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPenaltyPaymentInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPenaltyPaymentInquiryBinding>inflateInternal(inflater, R.layout.activity_penalty_payment_inquiry, null, false, component);
  }

  @NonNull
  public static ActivityPenaltyPaymentInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates into parent; attachToParent decides whether the root is added to parent right away.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPenaltyPaymentInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPenaltyPaymentInquiryBinding>inflateInternal(inflater, R.layout.activity_penalty_payment_inquiry, parent, attachToParent, component);
  }

  /**
   * For a view already inflated from activity_penalty_payment_inquiry; it binds to that view
   * instead of inflating a new one.
   */
  public static ActivityPenaltyPaymentInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPenaltyPaymentInquiryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPenaltyPaymentInquiryBinding)bind(component, view, R.layout.activity_penalty_payment_inquiry);
  }
}
