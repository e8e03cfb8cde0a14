/*
 * Declares the binding for item_load_more_layout: a bindable LoadMoreInfo and LoadListener with
 * abstract setters and plain getters, plus static factories that inflate the layout or bind an
 * existing view. It exposes no view fields, so callers reach the view through the binding's root.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.LoadListener;
import com.melnotra.gztq.R;
import com.melnotra.gztq.model.LoadMoreInfo;

public abstract class ItemLoadMoreLayoutBinding extends ViewDataBinding {
  @Bindable
  protected LoadMoreInfo mInfo;

  @Bindable
  protected LoadListener mOnClickListener;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observed-field
   * tracking by it.
   */
  protected ItemLoadMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable LoadMoreInfo info);

  @Nullable
  public LoadMoreInfo getInfo() {
    return mInfo;
  }

  public abstract void setOnClickListener(@Nullable LoadListener onClickListener);

  @Nullable
  public LoadListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so each non-deprecated factory ends in one of
    // the deprecated overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadMoreLayoutBinding>inflateInternal(inflater, R.layout.item_load_more_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemLoadMoreLayoutBinding>inflateInternal(inflater, R.layout.item_load_more_layout, null, false, component);
  }

  public static ItemLoadMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the item_load_more_layout id and casts it to this type.
    return (ItemLoadMoreLayoutBinding)bind(component, view, R.layout.item_load_more_layout);
  }
}
