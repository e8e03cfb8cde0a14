/*
 * Declares the view fields and two bindable variables for an order-complete item, leaving setInfo
 * and setOnItemClickListener to a subclass that updates the views. The static inflate methods
 * inflate R.layout.item_order_complete and the bind methods attach to a view that is already
 * inflated. The overloads without a component fall back to DataBindingUtil's default component.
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

public abstract class ItemOrderCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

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

  /**
   * Written only through the subclass setters; getInfo returns whatever was last set, including
   * null.
   */
  @Bindable
  protected OrderInfo mInfo;

  @Bindable
  protected OrderViewModel.OrderItemClickListener mOnItemClickListener;

  protected ItemOrderCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, LinearLayout contentLayout, TextView detailTv, TextView paymentIdTv,
      TextView penaltyTv, TextView quickeningTv, TextView scoreTv) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks
    // through onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.contentLayout = contentLayout;
    this.detailTv = detailTv;
    this.paymentIdTv = paymentIdTv;
    this.penaltyTv = penaltyTv;
    this.quickeningTv = quickeningTv;
    this.scoreTv = scoreTv;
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
  public static ItemOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCompleteBinding>inflateInternal(inflater, R.layout.item_order_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root belongs to no container
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCompleteBinding>inflateInternal(inflater, R.layout.item_order_complete, null, false, component);
  }

  public static ItemOrderCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view using the item_order_complete layout id and casts
    // the result to this type.
    return (ItemOrderCompleteBinding)bind(component, view, R.layout.item_order_complete);
  }
}
