/*
 * Declares typed references to the activity_service_station views, including a map view, a scroll
 * container, the station list and the included title binding. It also declares a bindable service
 * station view model and static ways to create the binding. Inflate overloads end in
 * ViewDataBinding.inflateInternal, and bind overloads end in ViewDataBinding's bind, both with
 * R.layout.activity_service_station; overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor stores views as given; storing a view
 * model is left abstract, and getViewModel reads mViewModel back.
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

import com.melnotra.gztq.R;

/**
 * Binding of activity_service_station: the station list follows viewModel.items, the map and detail views are looked up by id.
 */
public abstract class ActivityServiceStationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adLayout;
    @NonNull
    public final android.widget.ImageView closeIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
    @NonNull
    public final android.widget.TextView distanceTv;
    @NonNull
    public final android.widget.ImageView hideIv;
    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;
    @NonNull
    public final android.widget.ImageView navigationIv;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollLayout;
    @NonNull
    public final android.widget.TextView stationAddressTv;
    @NonNull
    public final android.widget.TextView stationNameTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView stationRv;
    @NonNull
    public final com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout;

    @Bindable
    protected com.melnotra.gztq.ui.home.ServiceStationViewModel mViewModel;

    /**
     * The view parameters follow the alphabetical order of the field names, not the layout order.
     * Three ImageViews and three TextViews share types, so a swapped argument would still compile
     * and bind the wrong view.
     */
    protected ActivityServiceStationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout adLayout
            , android.widget.ImageView closeIv
            , androidx.constraintlayout.widget.ConstraintLayout detailsLayout
            , android.widget.TextView distanceTv
            , android.widget.ImageView hideIv
            , com.baidu.mapapi.map.MapView mapView
            , android.widget.ImageView navigationIv
            , androidx.core.widget.NestedScrollView scrollLayout
            , android.widget.TextView stationAddressTv
            , android.widget.TextView stationNameTv
            , androidx.recyclerview.widget.RecyclerView stationRv
            , com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.closeIv = closeIv;
        this.detailsLayout = detailsLayout;
        this.distanceTv = distanceTv;
        this.hideIv = hideIv;
        this.mapView = mapView;
        this.navigationIv = navigationIv;
        this.scrollLayout = scrollLayout;
        this.stationAddressTv = stationAddressTv;
        this.stationNameTv = stationNameTv;
        this.stationRv = stationRv;
        this.titleLayout = titleLayout;
    }

    /**
     * Left to a subclass, which handles recording the change and scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable com.melnotra.gztq.ui.home.ServiceStationViewModel viewModel);

    @Nullable
    public com.melnotra.gztq.ui.home.ServiceStationViewModel getViewModel() {
        // Returns null before any view model is set, or after null is set.
        return mViewModel;
    }

    @NonNull
    public static ActivityServiceStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceStationBinding>inflateInternal(inflater, R.layout.activity_service_station, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new root is not attached to any
        // ViewGroup.
        return ViewDataBinding.<ActivityServiceStationBinding>inflateInternal(inflater, R.layout.activity_service_station, null, false, component);
    }

    public static ActivityServiceStationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceStationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree against R.layout.activity_service_station and casts the
        // result to this type.
        return (ActivityServiceStationBinding)bind(component, view, R.layout.activity_service_station);
    }
}
