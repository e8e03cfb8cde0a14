/*
 * Declares the view fields and the view-model variable for the activity_confirm_payment_order
 * layout, along with the static entry points that create it. inflate builds the view tree from
 * that layout, and bind attaches to a view already inflated from it; both reach the subclass
 * constructor through ViewDataBinding. setViewModel is left abstract, so the subclass decides how
 * a new model marks views stale.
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
import com.melnotra.gztq.ui.payment.ConfirmPaymentOrderViewModel;

public abstract class ActivityConfirmPaymentOrderBinding extends ViewDataBinding {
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
  public final TextView payTv;

  @NonNull
  public final ConstraintLayout paymentLayout;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneTitleTv;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final TextView punishedTv;

  @NonNull
  public final CheckBox quickeningCb;

  @NonNull
  public final ConstraintLayout quickeningLayout;

  @NonNull
  public final TextView quickeningTitleTv;

  @NonNull
  public final TextView serviceChargeTv;

  /**
   * A binding for the included title layout rather than a plain view, so the title's own variables
   * are driven through this object.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Assigned by the subclass's setViewModel and null until one is supplied; getViewModel returns
   * it as is.
   */
  @Bindable
  protected ConfirmPaymentOrderViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the views arrive
   * already cast, in the order the subclass reads them from its slot array, so adding a view means
   * changing both this parameter list and that call.
   */
  protected ActivityConfirmPaymentOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreementTv, ConstraintLayout bottomLayout, CheckBox checkbox,
      TextView infoTv, EditText nameEt, TextView nameTitleTv, TextView orderDetailTv,
      LinearLayout orderLayout, TextView payTv, ConstraintLayout paymentLayout, EditText phoneEt,
      TextView phoneTitleTv, TextView promptTv, TextView punishedTv, CheckBox quickeningCb,
      ConstraintLayout quickeningLayout, TextView quickeningTitleTv, TextView serviceChargeTv,
      TitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTv = agreementTv;
    this.bottomLayout = bottomLayout;
    this.checkbox = checkbox;
    this.infoTv = infoTv;
    this.nameEt = nameEt;
    this.nameTitleTv = nameTitleTv;
    this.orderDetailTv = orderDetailTv;
    this.orderLayout = orderLayout;
    this.payTv = payTv;
    this.paymentLayout = paymentLayout;
    this.phoneEt = phoneEt;
    this.phoneTitleTv = phoneTitleTv;
    this.promptTv = promptTv;
    this.punishedTv = punishedTv;
    this.quickeningCb = quickeningCb;
    this.quickeningLayout = quickeningLayout;
    this.quickeningTitleTv = quickeningTitleTv;
    this.serviceChargeTv = serviceChargeTv;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable ConfirmPaymentOrderViewModel viewModel);

  @Nullable
  public ConfirmPaymentOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component use the default binding component; the deprecated ones let a
   * caller pass one, and all of them reach inflateInternal with the same layout id.
   */
  @NonNull
  public static ActivityConfirmPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityConfirmPaymentOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_payment_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<ActivityConfirmPaymentOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_payment_order, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it is bound in place instead of being inflated
   * again.
   */
  public static ActivityConfirmPaymentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmPaymentOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfirmPaymentOrderBinding)bind(component, view, R.layout.activity_confirm_payment_order);
  }
}
