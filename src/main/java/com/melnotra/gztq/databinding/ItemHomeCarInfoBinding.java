/*
 * Gives the item_home_car_info layout a typed binding. The final fields expose its TextViews, the
 * search LinearLayout and the top ConstraintLayout. Three bindable fields hold a CarInfo and two
 * MainViewModel.FunctionOnClickListener callbacks. The setters are abstract:
 * ItemHomeCarInfoBindingImpl stores each value, marks it dirty and schedules a rebind that fills
 * the views from the CarInfo. The static inflate and bind overloads create or attach the binding,
 * and the shorter ones supply DataBindingUtil's default component.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.MainViewModel;
import com.melnotra.gztq.R;
import com.melnotra.gztq.model.CarInfo;

public abstract class ItemHomeCarInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView deductMarksTitleTv;

  @NonNull
  public final TextView deductMarksTv;

  @NonNull
  public final TextView maintenanceTv;

  @NonNull
  public final TextView penaltyTitleTv;

  @NonNull
  public final TextView penaltyTv;

  @NonNull
  public final TextView queryTimeTv;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView waitingTaskTitleTv;

  @NonNull
  public final TextView waitingTaskTv;

  /**
   * In ItemHomeCarInfoBindingImpl this is called with the current CarInfo when searchLayout is
   * clicked.
   */
  @Bindable
  protected MainViewModel.FunctionOnClickListener mOnClickListener;

  /**
   * In ItemHomeCarInfoBindingImpl every displayed text and the maintenance visibility switch are
   * read from this value.
   */
  @Bindable
  protected CarInfo mCarInfo;

  /**
   * In ItemHomeCarInfoBindingImpl this is called with the current CarInfo when the root layout is
   * clicked.
   */
  @Bindable
  protected MainViewModel.FunctionOnClickListener mOnDetailClickListener;

  /**
   * The view arguments come in a fixed order that ItemHomeCarInfoBindingImpl matches with its
   * binding-slot indices. Reordering one side without the other puts views into the wrong fields.
   */
  protected ItemHomeCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deductMarksTitleTv, TextView deductMarksTv, TextView maintenanceTv,
      TextView penaltyTitleTv, TextView penaltyTv, TextView queryTimeTv, LinearLayout searchLayout,
      ConstraintLayout topLayout, TextView waitingTaskTitleTv, TextView waitingTaskTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deductMarksTitleTv = deductMarksTitleTv;
    this.deductMarksTv = deductMarksTv;
    this.maintenanceTv = maintenanceTv;
    this.penaltyTitleTv = penaltyTitleTv;
    this.penaltyTv = penaltyTv;
    this.queryTimeTv = queryTimeTv;
    this.searchLayout = searchLayout;
    this.topLayout = topLayout;
    this.waitingTaskTitleTv = waitingTaskTitleTv;
    this.waitingTaskTv = waitingTaskTv;
  }

  public abstract void setOnClickListener(@Nullable MainViewModel.FunctionOnClickListener onClickListener);

  @Nullable
  public MainViewModel.FunctionOnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setCarInfo(@Nullable CarInfo carInfo);

  @Nullable
  public CarInfo getCarInfo() {
    return mCarInfo;
  }

  public abstract void setOnDetailClickListener(
      @Nullable MainViewModel.FunctionOnClickListener onDetailClickListener);

  @Nullable
  public MainViewModel.FunctionOnClickListener getOnDetailClickListener() {
    return mOnDetailClickListener;
  }

  @NonNull
  public static ItemHomeCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the new root is added to parent or whether parent only
    // supplies layout parameters.
    return ViewDataBinding.<ItemHomeCarInfoBinding>inflateInternal(inflater, R.layout.item_home_car_info, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHomeCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemHomeCarInfoBinding>inflateInternal(inflater, R.layout.item_home_car_info, null, false, component);
  }

  public static ItemHomeCarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under item_home_car_info and narrows it to this type.
    return (ItemHomeCarInfoBinding)bind(component, view, R.layout.item_home_car_info);
  }
}
