/*
 * Declares the typed binding for the activity_payment_result layout. It holds final references to
 * its views and to the included title binding, plus the bindable PaymentResultViewModel. The
 * static inflate and bind factories create or attach a binding through the data binding library,
 * using the default component when none is given. A concrete subclass supplies setViewModel and
 * decides how the view-model's values reach the views.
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
import com.melnotra.gztq.ui.payment.PaymentResultViewModel;

public abstract class ActivityPaymentResultBinding extends ViewDataBinding {

  @Bindable
  protected PaymentResultViewModel mViewModel;

  public final ImageView failIv;

  public final ConstraintLayout failLayout;

  public final TextView inquiryTv;

  public final TextView payAgainTv;

  public final ConstraintLayout paymentLayout;

  public final TextView punishedTv;

  public final FrameLayout resultLayout;

  public final TextView serviceChargeTv;

  public final TextView serviceTv;

  public final ImageView successIv;

  public final ConstraintLayout successLayout;

  public final TitleLayoutBinding titleLayout;

  public final TextView viewOrderTv;

  /**
   * The base constructor takes the local field count, which is the number of observables the
   * subclass tracks. The view arguments are stored as given, one per field.
   */
  protected ActivityPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView failIv, ConstraintLayout failLayout, TextView inquiryTv, TextView payAgainTv,
      ConstraintLayout paymentLayout, TextView punishedTv, FrameLayout resultLayout,
      TextView serviceChargeTv, TextView serviceTv, ImageView successIv,
      ConstraintLayout successLayout, TitleLayoutBinding titleLayout, TextView viewOrderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failIv = failIv;
    this.failLayout = failLayout;
    this.inquiryTv = inquiryTv;
    this.payAgainTv = payAgainTv;
    this.paymentLayout = paymentLayout;
    this.punishedTv = punishedTv;
    this.resultLayout = resultLayout;
    this.serviceChargeTv = serviceChargeTv;
    this.serviceTv = serviceTv;
    this.successIv = successIv;
    this.successLayout = successLayout;
    this.titleLayout = titleLayout;
    this.viewOrderTv = viewOrderTv;
  }

  /**
   * Left to the subclass, which stores the view-model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentResultViewModel viewModel);

  @Nullable
  public PaymentResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that forwards to the four-argument overload with DataBindingUtil's default
   * component.
   */
  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_payment_result through the library and returns its generated binding. When
   * attachToRoot is true, the new view is added to root.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentResultBinding>inflateInternal(inflater, R.layout.activity_payment_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root is not attached anywhere.
   */
  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentResultBinding>inflateInternal(inflater, R.layout.activity_payment_result, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library picking the binding class registered for
   * activity_payment_result.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentResultBinding)bind(component, view, R.layout.activity_payment_result);
  }
}
