/*
 * Base binding for the share_penalty_payment_inquiry layout. It holds direct references to four
 * views and the view model variable, and supplies static factories that inflate or attach that
 * layout. A concrete subclass implements setViewModel and fills the views from the model. The
 * inflate and bind methods return instances typed as this class.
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

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.payment.PenaltyPaymentInquiryViewModel;

public abstract class SharePenaltyPaymentInquiryBinding extends ViewDataBinding {
  public final ConstraintLayout paymentLayout;

  public final TextView punishedTv;

  public final ImageView rqCodeIv;

  public final ConstraintLayout shareContentLayout;

  /**
   * Written by the subclass's setViewModel and read back unchanged by getViewModel; it is null
   * until a model is set.
   */
  @Bindable
  protected PenaltyPaymentInquiryViewModel mViewModel;

  protected SharePenaltyPaymentInquiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout paymentLayout, TextView punishedTv, ImageView rqCodeIv,
      ConstraintLayout shareContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentLayout = paymentLayout;
    this.punishedTv = punishedTv;
    this.rqCodeIv = rqCodeIv;
    this.shareContentLayout = shareContentLayout;
  }

  public abstract void setViewModel(@Nullable PenaltyPaymentInquiryViewModel viewModel);

  @Nullable
  public PenaltyPaymentInquiryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SharePenaltyPaymentInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component, so every inflate path ends
    // in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharePenaltyPaymentInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharePenaltyPaymentInquiryBinding>inflateInternal(inflater, R.layout.share_penalty_payment_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static SharePenaltyPaymentInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharePenaltyPaymentInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SharePenaltyPaymentInquiryBinding>inflateInternal(inflater, R.layout.share_penalty_payment_inquiry, null, false, component);
  }

  public static SharePenaltyPaymentInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharePenaltyPaymentInquiryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // share_penalty_payment_inquiry or the cast fails.
    return (SharePenaltyPaymentInquiryBinding)bind(component, view, R.layout.share_penalty_payment_inquiry);
  }
}
