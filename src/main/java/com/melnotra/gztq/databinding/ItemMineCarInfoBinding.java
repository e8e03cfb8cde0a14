/*
 * Declares the abstract binding for the item_mine_car_info layout. It holds eight views: a
 * ConstraintLayout named topLayout and text views for query time, penalty, deduct marks and
 * waiting tasks, each value text view paired with its title except query time. It also holds three
 * bindable values: a CarInfo, a boxed Boolean showEdit and a detail click listener. Static
 * factories inflate or bind with R.layout.item_mine_car_info and return a subclass that implements
 * the three setters. The getters return what those setters stored.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemMineCarInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView deductMarksTitleTv;

  @NonNull
  public final TextView deductMarksTv;

  @NonNull
  public final TextView penaltyTitleTv;

  @NonNull
  public final TextView penaltyTv;

  @NonNull
  public final TextView queryTimeTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView waitingTaskTitleTv;

  @NonNull
  public final TextView waitingTaskTv;

  /**
   * Car data shown by the item; null until setCarInfo is given a value.
   */
  @Bindable
  protected CarInfo mCarInfo;

  /**
   * Boxed Boolean, so it can be null as well as true or false. Callers of getShowEdit must handle
   * null before unboxing.
   */
  @Bindable
  protected Boolean mShowEdit;

  /**
   * Listener for the detail action; it may be null.
   */
  @Bindable
  protected MainViewModel.FunctionOnClickListener mOnDetailClickListener;

  /**
   * The eight views arrive in alphabetical field-name order and are stored unchanged in the
   * matching final fields. A subclass must pass them in exactly this order.
   */
  protected ItemMineCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deductMarksTitleTv, TextView deductMarksTv, TextView penaltyTitleTv,
      TextView penaltyTv, TextView queryTimeTv, ConstraintLayout topLayout,
      TextView waitingTaskTitleTv, TextView waitingTaskTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deductMarksTitleTv = deductMarksTitleTv;
    this.deductMarksTv = deductMarksTv;
    this.penaltyTitleTv = penaltyTitleTv;
    this.penaltyTv = penaltyTv;
    this.queryTimeTv = queryTimeTv;
    this.topLayout = topLayout;
    this.waitingTaskTitleTv = waitingTaskTitleTv;
    this.waitingTaskTv = waitingTaskTv;
  }

  public abstract void setCarInfo(@Nullable CarInfo carInfo);

  @Nullable
  public CarInfo getCarInfo() {
    return mCarInfo;
  }

  /**
   * Accepts null, true or false.
   */
  public abstract void setShowEdit(@Nullable Boolean showEdit);

  @Nullable
  public Boolean getShowEdit() {
    return mShowEdit;
  }

  public abstract void setOnDetailClickListener(
      @Nullable MainViewModel.FunctionOnClickListener onDetailClickListener);

  @Nullable
  public MainViewModel.FunctionOnClickListener getOnDetailClickListener() {
    return mOnDetailClickListener;
  }

  @NonNull
  public static ItemMineCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineCarInfoBinding>inflateInternal(inflater, R.layout.item_mine_car_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view.
    return ViewDataBinding.<ItemMineCarInfoBinding>inflateInternal(inflater, R.layout.item_mine_car_info, null, false, component);
  }

  public static ItemMineCarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view hierarchy already inflated from item_mine_car_info instead of inflating a new
    // one.
    return (ItemMineCarInfoBinding)bind(component, view, R.layout.item_mine_car_info);
  }
}
