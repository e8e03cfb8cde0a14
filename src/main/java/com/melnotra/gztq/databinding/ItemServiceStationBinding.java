/*
 * Declares the station row's binding: three public views taken in the constructor, two bindable
 * variables (a PoiInfo and a listener type from ServiceStationViewModel), and factories for
 * item_service_station. Callers inflate or bind, then set both variables. setInfo and
 * setOnClickListener are left abstract, while the getters return the stored fields.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.search.core.PoiInfo;
import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.home.ServiceStationViewModel;

/**
 * Binding for item_service_station, one station of the service-station list: name and distance,
 * a tap on the row and a tap on the navigation icon, both handed to the listener.
 */
public abstract class ItemServiceStationBinding extends ViewDataBinding {
    @NonNull
    public final TextView distanceTv;
    @NonNull
    public final ImageView navigationIv;
    @NonNull
    public final TextView stationNameTv;

    /**
     * Typed as the map search library's PoiInfo, so a search result can be bound to the row as it
     * is.
     */
    @Bindable
    protected PoiInfo mInfo;

    /**
     * Holds the last listener passed to setOnClickListener. getOnClickListener returns it even
     * before any rebind.
     */
    @Bindable
    protected ServiceStationViewModel.OnClickListener mOnClickListener;

    /**
     * The view arguments arrive as distance, navigation icon, then station name. A subclass must
     * pass its mapped slots in that same order.
     */
    protected ItemServiceStationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView distanceTv
        , ImageView navigationIv
        , TextView stationNameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distanceTv = distanceTv;
        this.navigationIv = navigationIv;
        this.stationNameTv = stationNameTv;
    }

    public abstract void setInfo(@Nullable PoiInfo info);

    @Nullable
    public PoiInfo getInfo() {
        return mInfo;
    }

    /**
     * The getter below reads only the field, so an implementation must store the listener there.
     */
    public abstract void setOnClickListener(@Nullable ServiceStationViewModel.OnClickListener onClickListener);

    @Nullable
    public ServiceStationViewModel.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * attachToRoot false suits a RecyclerView adapter, which adds the view itself; root then only
     * supplies layout params.
     */
    @NonNull
    public static ItemServiceStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemServiceStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemServiceStationBinding>inflateInternal(inflater, R.layout.item_service_station, root, attachToRoot, component);
    }
    /**
     * With no parent, the layout attributes on the item's root are not applied until the view is
     * added somewhere.
     */
    @NonNull
    public static ItemServiceStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemServiceStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemServiceStationBinding>inflateInternal(inflater, R.layout.item_service_station, null, false, component);
    }
    @NonNull
    public static ItemServiceStationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemServiceStationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemServiceStationBinding)bind(component, view, R.layout.item_service_station);
    }
}
