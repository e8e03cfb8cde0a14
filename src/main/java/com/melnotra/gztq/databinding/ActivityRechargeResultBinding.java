/*
 * Gives typed access to the activity_recharge_result layout: success and fail container layouts
 * with their text views, a query-count text view and the included title binding, plus the
 * RechargeResultViewModel that the concrete subclass binds from. Every static inflate and bind
 * entry point resolves through ViewDataBinding with R.layout.activity_recharge_result, so callers
 * receive the concrete class the data binding library maps to that layout. The model is supplied
 * through the abstract setter, which the subclass implements to mark its state dirty and schedule
 * a rebind.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.mine.RechargeResultViewModel;

public abstract class ActivityRechargeResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerServiceTv;

  /**
   * Both containers are exposed as plain fields; no binding in this document changes their
   * visibility, so choosing between them is up to the code holding the binding.
   */
  @NonNull
  public final ConstraintLayout failLayout;

  @NonNull
  public final TextView inquiryTv;

  /**
   * The one text view here that receives bound text, built by the subclass from the model's
   * purchased and remaining counts.
   */
  @NonNull
  public final TextView queriesTotalTv;

  @NonNull
  public final TextView repayTitleTv;

  @NonNull
  public final TextView repayTv;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Null until setViewModel runs; getViewModel returns null before then.
   */
  @Bindable
  protected RechargeResultViewModel mViewModel;

  /**
   * Views arrive already located by the subclass, in the order it reads them from its slot array;
   * _localFieldCount is its number of observable slots.
   */
  protected ActivityRechargeResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customerServiceTv, ConstraintLayout failLayout,
      TextView inquiryTv, TextView queriesTotalTv, TextView repayTitleTv, TextView repayTv,
      ConstraintLayout successLayout, TitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerServiceTv = customerServiceTv;
    this.failLayout = failLayout;
    this.inquiryTv = inquiryTv;
    this.queriesTotalTv = queriesTotalTv;
    this.repayTitleTv = repayTitleTv;
    this.repayTv = repayTv;
    this.successLayout = successLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable RechargeResultViewModel viewModel);

  @Nullable
  public RechargeResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeResultBinding>inflateInternal(inflater, R.layout.activity_recharge_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that is not added to any
    // container.
    return ViewDataBinding.<ActivityRechargeResultBinding>inflateInternal(inflater, R.layout.activity_recharge_result, null, false, component);
  }

  public static ActivityRechargeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of this layout rather than inflating a new one.
    return (ActivityRechargeResultBinding)bind(component, view, R.layout.activity_recharge_result);
  }
}
