/*
 * Declares the binding surface for item_load_fail_layout: the loadingTv view, a bindable
 * LoadFailInfo and LoadListener, and static factories that inflate the layout or bind an existing
 * view to it. The setters are abstract, so each write goes through the implementation, which
 * schedules a rebind, while the getters return the stored fields.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.LoadListener;
import com.melnotra.gztq.R;
import com.melnotra.gztq.model.LoadFailInfo;

public abstract class ItemLoadFailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingTv;

  @Bindable
  protected LoadFailInfo mInfo;

  @Bindable
  protected LoadListener mOnClickListener;

  protected ItemLoadFailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingTv = loadingTv;
  }

  public abstract void setInfo(@Nullable LoadFailInfo info);

  @Nullable
  public LoadFailInfo getInfo() {
    return mInfo;
  }

  public abstract void setOnClickListener(@Nullable LoadListener onClickListener);

  @Nullable
  public LoadListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemLoadFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated factories pass DataBindingUtil's default component on to the deprecated
    // overloads, which do the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept any component object.
    return ViewDataBinding.<ItemLoadFailLayoutBinding>inflateInternal(inflater, R.layout.item_load_fail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false gives a root view that the caller must
    // add to a container itself.
    return ViewDataBinding.<ItemLoadFailLayoutBinding>inflateInternal(inflater, R.layout.item_load_fail_layout, null, false, component);
  }

  public static ItemLoadFailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadFailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the item_load_fail_layout id and then casts it to this type.
    return (ItemLoadFailLayoutBinding)bind(component, view, R.layout.item_load_fail_layout);
  }
}
