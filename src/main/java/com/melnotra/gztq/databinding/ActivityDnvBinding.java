/*
 * Declares the binding type for the activity_dnv layout. It holds one final field per view with an
 * id, among them a map view, a list, filter rows, a bottom sheet and details texts, plus the
 * included title layout binding and a bindable DnvViewModel. Every inflate and bind factory
 * resolves through ViewDataBinding with R.layout.activity_dnv. The library then creates the
 * concrete subclass, which passes the resolved views to the protected constructor. setViewModel is
 * abstract and left to that subclass; getViewModel returns whatever it stored.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.home.DnvViewModel;

/**
 * View fields are assigned once in the constructor and are never reassigned, so callers can keep
 * references for the life of the binding.
 */
public abstract class ActivityDnvBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView areaArrowIv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final ImageView blockIv;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final TextView businessScopeTitleTv;

  @NonNull
  public final TextView businessScopeTv;

  @NonNull
  public final ImageView cityArrowIv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView descriptionOfBusinessScopeTitleTv;

  @NonNull
  public final TextView descriptionOfBusinessScopeTv;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final RecyclerView dnvRv;

  @NonNull
  public final LinearLayout filterAreaLayout;

  @NonNull
  public final LinearLayout filterCityLayout;

  @NonNull
  public final FrameLayout filterContainerAreaLayout;

  @NonNull
  public final FrameLayout filterContainerServiceLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout filterServiceLayout;

  @NonNull
  public final ImageView hideIv;

  @NonNull
  public final View lineView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView navigationIv;

  @NonNull
  public final TextView navigationTitleTv;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView phoneTitleTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView serviceArrowIv;

  @NonNull
  public final TextView serviceTv;

  /**
   * The binding object of the included title layout, not a plain view. Its own views are reached
   * through it.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView workTimeTitleTv;

  @NonNull
  public final TextView workTimeTv;

  /**
   * Stays null until setViewModel is called on the concrete subclass, so getViewModel can return
   * null.
   */
  @Bindable
  protected DnvViewModel mViewModel;

  protected ActivityDnvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, TextView addressTv, ImageView areaArrowIv, TextView areaTv,
      ImageView blockIv, NestedScrollView bottomSheet, TextView businessScopeTitleTv,
      TextView businessScopeTv, ImageView cityArrowIv, TextView cityTv,
      TextView descriptionOfBusinessScopeTitleTv, TextView descriptionOfBusinessScopeTv,
      ConstraintLayout detailsLayout, RecyclerView dnvRv, LinearLayout filterAreaLayout,
      LinearLayout filterCityLayout, FrameLayout filterContainerAreaLayout,
      FrameLayout filterContainerServiceLayout, LinearLayout filterLayout,
      LinearLayout filterServiceLayout, ImageView hideIv, View lineView, MapView mapView,
      TextView nameTv, ImageView navigationIv, TextView navigationTitleTv, LinearLayout noDataLayout,
      TextView phoneTitleTv, TextView phoneTv, ImageView serviceArrowIv, TextView serviceTv,
      TitleLayoutBinding titleLayout, LinearLayout topLayout, TextView workTimeTitleTv,
      TextView workTimeTv) {
    // _localFieldCount sizes the superclass's table of observed fields. The views themselves only
    // need storing.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.addressTv = addressTv;
    this.areaArrowIv = areaArrowIv;
    this.areaTv = areaTv;
    this.blockIv = blockIv;
    this.bottomSheet = bottomSheet;
    this.businessScopeTitleTv = businessScopeTitleTv;
    this.businessScopeTv = businessScopeTv;
    this.cityArrowIv = cityArrowIv;
    this.cityTv = cityTv;
    this.descriptionOfBusinessScopeTitleTv = descriptionOfBusinessScopeTitleTv;
    this.descriptionOfBusinessScopeTv = descriptionOfBusinessScopeTv;
    this.detailsLayout = detailsLayout;
    this.dnvRv = dnvRv;
    this.filterAreaLayout = filterAreaLayout;
    this.filterCityLayout = filterCityLayout;
    this.filterContainerAreaLayout = filterContainerAreaLayout;
    this.filterContainerServiceLayout = filterContainerServiceLayout;
    this.filterLayout = filterLayout;
    this.filterServiceLayout = filterServiceLayout;
    this.hideIv = hideIv;
    this.lineView = lineView;
    this.mapView = mapView;
    this.nameTv = nameTv;
    this.navigationIv = navigationIv;
    this.navigationTitleTv = navigationTitleTv;
    this.noDataLayout = noDataLayout;
    this.phoneTitleTv = phoneTitleTv;
    this.phoneTv = phoneTv;
    this.serviceArrowIv = serviceArrowIv;
    this.serviceTv = serviceTv;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.workTimeTitleTv = workTimeTitleTv;
    this.workTimeTv = workTimeTv;
  }

  public abstract void setViewModel(@Nullable DnvViewModel viewModel);

  @Nullable
  public DnvViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout parameters apply to the inflated view even if attachToRoot
    // is false.
    return ViewDataBinding.<ActivityDnvBinding>inflateInternal(inflater, R.layout.activity_dnv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDnvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and takes no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityDnvBinding>inflateInternal(inflater, R.layout.activity_dnv, null, false, component);
  }

  public static ActivityDnvBinding bind(@NonNull View view) {
    // Binds to a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDnvBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against R.layout.activity_dnv. The cast assumes the result is this
    // layout's binding.
    return (ActivityDnvBinding)bind(component, view, R.layout.activity_dnv);
  }
}
