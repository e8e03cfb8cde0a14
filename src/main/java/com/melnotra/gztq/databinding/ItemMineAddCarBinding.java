/*
 * Declares the abstract binding for the item_mine_add_car layout. Its root LinearLayout is exposed
 * as addCarLayout, and it holds a bindable name and a MainViewModel.FunctionOnClickListener. Each
 * static factory hands R.layout.item_mine_add_car to ViewDataBinding, either inflating the layout
 * or binding an existing view. It returns a subclass that implements both setters, and the getters
 * return the stored values.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.MainViewModel;
import com.melnotra.gztq.R;

public abstract class ItemMineAddCarBinding extends ViewDataBinding {
  /**
   * Text shown in the layout and passed to the listener on click; it may be null.
   */
  @Bindable
  protected String mName;

  /**
   * Invoked with mName when addCarLayout is clicked. A null listener makes clicks a no-op.
   */
  @Bindable
  protected MainViewModel.FunctionOnClickListener mOnClickListener;

  @NonNull
  public final LinearLayout addCarLayout;

  /**
   * addCarLayout is the root view, taken from slot 0 of the subclass's bindings.
   */
  protected ItemMineAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addCarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCarLayout = addCarLayout;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * A new listener needs no redraw, because the click callback reads this field at click time.
   */
  public abstract void setOnClickListener(
      @Nullable MainViewModel.FunctionOnClickListener onClickListener);

  @Nullable
  public MainViewModel.FunctionOnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemMineAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ItemMineAddCarBinding>inflateInternal(inflater, R.layout.item_mine_add_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root view.
    return ViewDataBinding.<ItemMineAddCarBinding>inflateInternal(inflater, R.layout.item_mine_add_car, null, false, component);
  }

  public static ItemMineAddCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineAddCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a hierarchy already inflated from item_mine_add_car rather than inflating anew.
    return (ItemMineAddCarBinding)bind(component, view, R.layout.item_mine_add_car);
  }
}
