/*
 * Declares the bound views and the two bindable fields of the item_violation_info layout, plus
 * static ways to get a binding: inflate creates the views, bind attaches to a view that is already
 * inflated. The concrete subclass supplies the views through the constructor and implements
 * setInfo and setOnClickListener, while the getters return the stored mInfo and mOnClickListener.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.ItemClickListener;
import com.melnotra.gztq.R;
import com.melnotra.gztq.model.ViolationInquiryInfo;

public abstract class ItemViolationInfoBinding extends ViewDataBinding {

  /**
   * Written by the subclass setters, then read when views are rebound and when a click is handled;
   * either field may be null.
   */
  @Bindable
  protected ViolationInquiryInfo mInfo;

  @Bindable
  protected ItemClickListener mOnClickListener;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView serviceChargeTv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView violationInfoTv;

  @NonNull
  public final LinearLayout violationsLayout;

  /**
   * The subclass passes the views found in the layout in exactly this parameter order; most are
   * TextViews, so two swapped arguments would compile yet bind the wrong view.
   */
  protected ItemViolationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, TextView cityTv, TextView codeTv, TextView detailTv,
      TextView serviceChargeTv, ImageView statusIv, TextView timeTv, TextView typeTv,
      TextView violationInfoTv, LinearLayout violationsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.cityTv = cityTv;
    this.codeTv = codeTv;
    this.detailTv = detailTv;
    this.serviceChargeTv = serviceChargeTv;
    this.statusIv = statusIv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
    this.violationInfoTv = violationInfoTv;
    this.violationsLayout = violationsLayout;
  }

  public abstract void setInfo(@Nullable ViolationInquiryInfo info);

  @Nullable
  public ViolationInquiryInfo getInfo() {
    return mInfo;
  }

  public abstract void setOnClickListener(@Nullable ItemClickListener OnClickListener);

  @Nullable
  public ItemClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemViolationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so every
    // inflate variant ends in the same inflateInternal call for item_violation_info.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViolationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViolationInfoBinding>inflateInternal(inflater, R.layout.item_violation_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViolationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViolationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is created detached, and the caller must
    // add the root view itself.
    return ViewDataBinding.<ItemViolationInfoBinding>inflateInternal(inflater, R.layout.item_violation_info, null, false, component);
  }

  public static ItemViolationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViolationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_violation_info.
    return (ItemViolationInfoBinding)bind(component, view, R.layout.item_violation_info);
  }
}
