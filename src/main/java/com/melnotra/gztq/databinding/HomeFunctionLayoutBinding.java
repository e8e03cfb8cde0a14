/*
 * Declares the binding for home_function_layout. It has two non-null views, adLayout and
 * functionRv, and a bindable MainViewModel that a subclass sets through setViewModel. The inflate
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which call inflateInternal with R.layout.home_function_layout. bind does the same for a
 * view that is already inflated and casts the result.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.MainViewModel;
import com.melnotra.gztq.R;

public abstract class HomeFunctionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final RecyclerView functionRv;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observables the subclass tracks. Both views
   * must already be found by the caller.
   */
  protected HomeFunctionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, RecyclerView functionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.functionRv = functionRv;
  }

  /**
   * getViewModel returns mViewModel, which stays null until an implementation of this method
   * assigns it.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot has the usual LayoutInflater meaning. With true and a non-null root, the inflated
   * layout is added to root.
   */
  @NonNull
  public static HomeFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFunctionLayoutBinding>inflateInternal(inflater, R.layout.home_function_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root element's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static HomeFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFunctionLayoutBinding>inflateInternal(inflater, R.layout.home_function_layout, null, false, component);
  }

  public static HomeFunctionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFunctionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFunctionLayoutBinding)bind(component, view, R.layout.home_function_layout);
  }
}
