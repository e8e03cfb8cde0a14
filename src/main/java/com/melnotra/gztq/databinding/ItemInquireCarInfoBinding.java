/*
 * Declares the binding for the item_inquire_car_info layout. Public final fields expose ten views,
 * and three bindable fields hold a CarInfo and two FunctionOnClickListener values. The setters are
 * abstract and are implemented by the concrete binding. The static inflate and bind methods
 * resolve the default DataBindingComponent and pass this layout id to ViewDataBinding, which
 * builds the concrete binding. Getters return the stored values as they are, so each is null until
 * its setter has run.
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
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.MainViewModel;
import com.melnotra.gztq.R;
import com.melnotra.gztq.model.CarInfo;

public abstract class ItemInquireCarInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView carTypeTitleTv;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final TextView engineNumberTitleTv;

  @NonNull
  public final TextView engineNumberTv;

  @NonNull
  public final TextView maintenanceTv;

  @NonNull
  public final TextView penaltyTv;

  @NonNull
  public final TextView plateNumTv;

  @NonNull
  public final TextView queryTimeTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView vinTitleTv;

  @Bindable
  protected CarInfo mCarInfo;

  @Bindable
  protected MainViewModel.FunctionOnClickListener mOnClickListener;

  @Bindable
  protected MainViewModel.FunctionOnClickListener mOnDetailClickListener;

  /**
   * Receives views that the subclass has already located in the tree. _localFieldCount is the
   * number of observed fields the subclass tracks, and the subclass passes 0.
   */
  protected ItemInquireCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carTypeTitleTv, TextView carTypeTv, TextView engineNumberTitleTv,
      TextView engineNumberTv, TextView maintenanceTv, TextView penaltyTv, TextView plateNumTv,
      TextView queryTimeTv, ConstraintLayout topLayout, TextView vinTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTypeTitleTv = carTypeTitleTv;
    this.carTypeTv = carTypeTv;
    this.engineNumberTitleTv = engineNumberTitleTv;
    this.engineNumberTv = engineNumberTv;
    this.maintenanceTv = maintenanceTv;
    this.penaltyTv = penaltyTv;
    this.plateNumTv = plateNumTv;
    this.queryTimeTv = queryTimeTv;
    this.topLayout = topLayout;
    this.vinTitleTv = vinTitleTv;
  }

  /**
   * The implementation stores the value and schedules a rebind; the getter below only reads the
   * field.
   */
  public abstract void setCarInfo(@Nullable CarInfo carInfo);

  @Nullable
  public CarInfo getCarInfo() {
    return mCarInfo;
  }

  public abstract void setOnClickListener(@Nullable MainViewModel.FunctionOnClickListener onClickListener);

  @Nullable
  public MainViewModel.FunctionOnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnDetailClickListener(
      @Nullable MainViewModel.FunctionOnClickListener onDetailClickListener);

  @Nullable
  public MainViewModel.FunctionOnClickListener getOnDetailClickListener() {
    return mOnDetailClickListener;
  }

  /**
   * Inflates with no parent and without attaching, using the default component, so the root's
   * layout params are not taken from any parent.
   */
  @NonNull
  public static ItemInquireCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInquireCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.item_inquire_car_info and returns the binding created for
    // that layout.
    return ViewDataBinding.<ItemInquireCarInfoBinding>inflateInternal(inflater, R.layout.item_inquire_car_info, null, false, component);
  }

  /**
   * When a parent is given, the root's layout params come from it, and attachToRoot decides
   * whether the inflated view is also added to that parent.
   */
  @NonNull
  public static ItemInquireCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInquireCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInquireCarInfoBinding>inflateInternal(inflater, R.layout.item_inquire_car_info, root, attachToRoot, component);
  }

  /**
   * Builds a binding over a view that was already inflated from this layout, using the default
   * component.
   */
  public static ItemInquireCarInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInquireCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from item_inquire_car_info.
    return (ItemInquireCarInfoBinding)bind(component, view, R.layout.item_inquire_car_info);
  }
}
