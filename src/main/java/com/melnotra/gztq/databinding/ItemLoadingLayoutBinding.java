/*
 * Declares the abstract binding for the item_loading_layout layout. It keeps direct references to
 * a text view and a progress bar, plus a bindable LoadingInfo. Its static factories either inflate
 * the layout or attach to a view that is already inflated. Every factory passes
 * R.layout.item_loading_layout to ViewDataBinding and returns a subclass that implements setInfo.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;
import com.melnotra.gztq.model.LoadingInfo;

public abstract class ItemLoadingLayoutBinding extends ViewDataBinding {
  /**
   * Last value passed to setInfo, which may be null. getInfo returns it, and the subclass reads it
   * when it refreshes the text.
   */
  @Bindable
  protected LoadingInfo mInfo;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Receives views the subclass has already located. _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  protected ItemLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingTv, ProgressBar progressBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingTv = loadingTv;
    this.progressBar2 = progressBar2;
  }

  /**
   * ItemLoadingLayoutBindingImpl stores the value, marks it dirty and schedules a rebind instead
   * of updating the view at once.
   */
  public abstract void setInfo(@Nullable LoadingInfo info);

  @Nullable
  public LoadingInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. With attachToRoot true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingLayoutBinding>inflateInternal(inflater, R.layout.item_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemLoadingLayoutBinding>inflateInternal(inflater, R.layout.item_loading_layout, null, false, component);
  }

  public static ItemLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view hierarchy already inflated from item_loading_layout instead of inflating a new
    // one.
    return (ItemLoadingLayoutBinding)bind(component, view, R.layout.item_loading_layout);
  }
}
