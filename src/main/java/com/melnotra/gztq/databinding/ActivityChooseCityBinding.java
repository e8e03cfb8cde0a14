/*
 * Exposes the views of the activity_choose_city layout as public final fields and holds the
 * ChooseCityViewModel the layout reads. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_choose_city, and the bind overloads wrap
 * a view tree already inflated from that layout. In both cases the concrete subclass locates the
 * views, and this constructor only stores what it is handed. setViewModel is left to the subclass,
 * which stores into mViewModel and schedules a rebind, so getViewModel returns whatever was last
 * set, or null before any call.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.quicksidebar.QuickSideBarView;
import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.home.ChooseCityViewModel;

public abstract class ActivityChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout cityListLayout;

  /**
   * cityRv and resultRV are two separate lists: the subclass feeds cityRv from the view model's
   * items and resultRV from its searchItems.
   */
  @NonNull
  public final RecyclerView cityRv;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final ConstraintLayout currentCityLayout;

  @NonNull
  public final TextView currentCityTitleTv;

  @NonNull
  public final TextView currentCityTv;

  @NonNull
  public final TextView getLocationTv;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final TextView quickSideBarTipsView;

  @NonNull
  public final QuickSideBarView quickSideBarView;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final RecyclerView resultRV;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final EditText searchCityEt;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @Bindable
  protected ChooseCityViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observables
   * the subclass can watch, three for this layout.
   */
  protected ActivityChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ConstraintLayout cityListLayout, RecyclerView cityRv, ImageView clearIv,
      ConstraintLayout currentCityLayout, TextView currentCityTitleTv, TextView currentCityTv,
      TextView getLocationTv, ImageView locationIv, TextView quickSideBarTipsView,
      QuickSideBarView quickSideBarView, ImageView refreshIv, RecyclerView resultRV,
      TextView resultTv, EditText searchCityEt, LinearLayout searchLayout,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.cityListLayout = cityListLayout;
    this.cityRv = cityRv;
    this.clearIv = clearIv;
    this.currentCityLayout = currentCityLayout;
    this.currentCityTitleTv = currentCityTitleTv;
    this.currentCityTv = currentCityTv;
    this.getLocationTv = getLocationTv;
    this.locationIv = locationIv;
    this.quickSideBarTipsView = quickSideBarTipsView;
    this.quickSideBarView = quickSideBarView;
    this.refreshIv = refreshIv;
    this.resultRV = resultRV;
    this.resultTv = resultTv;
    this.searchCityEt = searchCityEt;
    this.searchLayout = searchLayout;
    this.topLayout = topLayout;
  }

  public abstract void setViewModel(@Nullable ChooseCityViewModel viewModel);

  @Nullable
  public ChooseCityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent is used only for layout parameters and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCityBinding>inflateInternal(inflater, R.layout.activity_choose_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCityBinding>inflateInternal(inflater, R.layout.activity_choose_city, null, false, component);
  }

  /**
   * The view must come from activity_choose_city, since the layout id passed below selects the
   * binding class returned.
   */
  public static ActivityChooseCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseCityBinding)bind(component, view, R.layout.activity_choose_city);
  }
}
