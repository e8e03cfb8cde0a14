/*
 * Exposes the views of activity_confirm_order, including the binding of an included title layout,
 * as public final fields and holds the ConfirmOrderViewModel the layout reads. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_confirm_order, and the
 * bind overloads wrap a view already inflated from that layout. A concrete subclass locates the
 * views and passes them to the constructor in declared order. setViewModel is abstract, so the
 * subclass decides how a new view model schedules a rebind; getViewModel returns the last one
 * stored, or null before any is set.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.inquiry.ConfirmOrderViewModel;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameTitleTv;

  @NonNull
  public final TextView orderDetailTv;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final TextView orderTotalTv;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView penaltyTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneTitleTv;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView serviceChargeTv;

  @NonNull
  public final TextView taskTv;

  /**
   * Unlike the other fields, this is the child binding of an included layout rather than a view,
   * so the title's own views are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @Bindable
  protected ConfirmOrderViewModel mViewModel;

  /**
   * The arguments after _localFieldCount follow alphabetical field order. The subclass must pass
   * them in exactly this order, because several share the type TextView and a swap would still
   * compile.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementTv, ConstraintLayout bottomLayout, CheckBox checkbox, TextView infoTv,
      EditText nameEt, TextView nameTitleTv, TextView orderDetailTv, LinearLayout orderLayout,
      TextView orderTotalTv, TextView payTv, TextView penaltyTv, EditText phoneEt,
      TextView phoneTitleTv, TextView promptTv, TextView scoreTv, TextView serviceChargeTv,
      TextView taskTv, TitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTv = agreementTv;
    this.bottomLayout = bottomLayout;
    this.checkbox = checkbox;
    this.infoTv = infoTv;
    this.nameEt = nameEt;
    this.nameTitleTv = nameTitleTv;
    this.orderDetailTv = orderDetailTv;
    this.orderLayout = orderLayout;
    this.orderTotalTv = orderTotalTv;
    this.payTv = payTv;
    this.penaltyTv = penaltyTv;
    this.phoneEt = phoneEt;
    this.phoneTitleTv = phoneTitleTv;
    this.promptTv = promptTv;
    this.scoreTv = scoreTv;
    this.serviceChargeTv = serviceChargeTv;
    this.taskTv = taskTv;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable ConfirmOrderViewModel viewModel);

  @Nullable
  public ConfirmOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  /**
   * The view must come from activity_confirm_order, since that layout id selects the binding class
   * returned.
   */
  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
