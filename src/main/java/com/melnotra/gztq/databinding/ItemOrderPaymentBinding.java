/*
 * Declares the view fields and two bindable variables for an order-payment item, leaving setInfo
 * and setOnItemClickListener abstract for a subclass that applies them to the views. The static
 * inflate methods inflate R.layout.item_order_payment, and the bind methods wrap a view that is
 * already inflated. The overloads without a component use DataBindingUtil's default component.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;
import com.melnotra.gztq.model.OrderInfo;
import com.melnotra.gztq.ui.mine.OrderViewModel;

public abstract class ItemOrderPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView cancelOrderTv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView paymentIdTv;

  @NonNull
  public final TextView penaltyTv;

  @NonNull
  public final TextView quickeningTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView supplementTv;

  /**
   * Both variables are written only through the subclass setters; the getters return the last
   * value set, which may be null.
   */
  @Bindable
  protected OrderInfo mInfo;

  @Bindable
  protected OrderViewModel.OrderItemClickListener mOnItemClickListener;

  protected ItemOrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, TextView cancelOrderTv, LinearLayout contentLayout, TextView detailTv,
      TextView paymentIdTv, TextView penaltyTv, TextView quickeningTv, TextView scoreTv,
      TextView supplementTv) {
    // _localFieldCount is the number of observable fields the subclass watches through
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.cancelOrderTv = cancelOrderTv;
    this.contentLayout = contentLayout;
    this.detailTv = detailTv;
    this.paymentIdTv = paymentIdTv;
    this.penaltyTv = penaltyTv;
    this.quickeningTv = quickeningTv;
    this.scoreTv = scoreTv;
    this.supplementTv = supplementTv;
  }

  public abstract void setInfo(@Nullable OrderInfo info);

  @Nullable
  public OrderInfo getInfo() {
    return mInfo;
  }

  public abstract void setOnItemClickListener(
      @Nullable OrderViewModel.OrderItemClickListener onItemClickListener);

  @Nullable
  public OrderViewModel.OrderItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the inflated row
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderPaymentBinding>inflateInternal(inflater, R.layout.item_order_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root is in no container until the caller adds it.
    return ViewDataBinding.<ItemOrderPaymentBinding>inflateInternal(inflater, R.layout.item_order_payment, null, false, component);
  }

  public static ItemOrderPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view using the item_order_payment layout id and casts
    // the result to this type.
    return (ItemOrderPaymentBinding)bind(component, view, R.layout.item_order_payment);
  }
}
