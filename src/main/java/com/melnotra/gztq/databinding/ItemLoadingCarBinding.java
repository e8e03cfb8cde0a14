/*
 * Declares the binding for item_loading_car. It holds three views (addCarLayout, loadingTv,
 * progressBar2), a bindable LoadingInfo and LoadListener, and static factories that inflate the
 * layout or bind an existing view. The abstract setters leave dirty tracking and rebinding to the
 * implementation, and the getters return the stored fields.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.LoadListener;
import com.melnotra.gztq.R;
import com.melnotra.gztq.model.LoadingInfo;

public abstract class ItemLoadingCarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addCarLayout;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ProgressBar progressBar2;

  @Bindable
  protected LoadingInfo mInfo;

  @Bindable
  protected LoadListener mOnClickListener;

  /**
   * The views arrive already located by the implementation and are kept in final fields, so they
   * stay fixed for the binding's life.
   */
  protected ItemLoadingCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addCarLayout, TextView loadingTv, ProgressBar progressBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCarLayout = addCarLayout;
    this.loadingTv = loadingTv;
    this.progressBar2 = progressBar2;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; nothing is stored
   * here.
   */
  public abstract void setInfo(@Nullable LoadingInfo info);

  @Nullable
  public LoadingInfo getInfo() {
    return mInfo;
  }

  public abstract void setOnClickListener(@Nullable LoadListener onClickListener);

  @Nullable
  public LoadListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemLoadingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated factories pass DataBindingUtil's default component to the deprecated
    // overloads, which do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingCarBinding>inflateInternal(inflater, R.layout.item_loading_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a detached view that the caller
    // must attach.
    return ViewDataBinding.<ItemLoadingCarBinding>inflateInternal(inflater, R.layout.item_loading_car, null, false, component);
  }

  public static ItemLoadingCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the item_loading_car id and casts it to this type.
    return (ItemLoadingCarBinding)bind(component, view, R.layout.item_loading_car);
  }
}
