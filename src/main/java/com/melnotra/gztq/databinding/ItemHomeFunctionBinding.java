/*
 * Gives the item_home_function layout a typed binding: iconIv and titleTv expose its two views,
 * and two bindable fields hold a HomeFunctionInfo and a MainViewModel.FunctionOnClickListener. The
 * setters are abstract, and the getters return the stored fields as they are. The static inflate
 * and bind overloads create the binding for this layout or attach it to an existing view, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.MainViewModel;
import com.melnotra.gztq.R;
import com.melnotra.gztq.model.HomeFunctionInfo;

public abstract class ItemHomeFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Returned as-is by getFunctionInfo and written through the abstract setFunctionInfo.
   */
  @Bindable
  protected HomeFunctionInfo mFunctionInfo;

  /**
   * Returned as-is by getOnClickListener and written through the abstract setOnClickListener.
   */
  @Bindable
  protected MainViewModel.FunctionOnClickListener mOnClickListener;

  /**
   * The layout's views come in as constructor arguments, icon first and then title, and stay fixed
   * for the life of the binding.
   */
  protected ItemHomeFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.titleTv = titleTv;
  }

  public abstract void setFunctionInfo(@Nullable HomeFunctionInfo functionInfo);

  @Nullable
  public HomeFunctionInfo getFunctionInfo() {
    return mFunctionInfo;
  }

  public abstract void setOnClickListener(@Nullable MainViewModel.FunctionOnClickListener onClickListener);

  @Nullable
  public MainViewModel.FunctionOnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component, then uses the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the new root is added to parent or whether parent only
    // supplies layout parameters.
    return ViewDataBinding.<ItemHomeFunctionBinding>inflateInternal(inflater, R.layout.item_home_function, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemHomeFunctionBinding>inflateInternal(inflater, R.layout.item_home_function, null, false, component);
  }

  public static ItemHomeFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under item_home_function and narrows it to this type.
    return (ItemHomeFunctionBinding)bind(component, view, R.layout.item_home_function);
  }
}
