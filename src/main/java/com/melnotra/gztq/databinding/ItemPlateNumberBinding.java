/*
 * Declares the two views of a selectable plate row and its two variables: the CarInfo shown and a
 * MainViewModel.FunctionOnClickListener. It also holds the inflate and bind entry points for
 * item_plate_number. Overloads lacking a component use DataBindingUtil.getDefaultComponent(). Each
 * path returns the concrete binding from ViewDataBinding that implements setCarInfo and
 * setOnClickListener.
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

import com.melnotra.gztq.MainViewModel;
import com.melnotra.gztq.R;
import com.melnotra.gztq.model.CarInfo;

/**
 * Binding for item_plate_number, one car of the choose-cars dialog: its plate and selected mark,
 * and a tap that hands the car to the listener.
 */
public abstract class ItemPlateNumberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkIv;
    @NonNull
    public final TextView plateNumTv;

    /**
     * The CarInfo last given to setCarInfo; null until set, and getCarInfo returns it as stored.
     */
    @Bindable
    protected CarInfo mCarInfo;

    /**
     * Last listener given to setOnClickListener; null until set, and getOnClickListener returns it
     * as stored.
     */
    @Bindable
    protected MainViewModel.FunctionOnClickListener mOnClickListener;

    /**
     * The views arrive in the parent's parameter order, checkIv then plateNumTv, already found in
     * the inflated tree.
     */
    protected ItemPlateNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIv
        , TextView plateNumTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIv = checkIv;
        this.plateNumTv = plateNumTv;
    }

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

    @NonNull
    public static ItemPlateNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlateNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root at once; with false root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemPlateNumberBinding>inflateInternal(inflater, R.layout.item_plate_number, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlateNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlateNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent here, so the row gets no layout parameters until it is added to a container.
        return ViewDataBinding.<ItemPlateNumberBinding>inflateInternal(inflater, R.layout.item_plate_number, null, false, component);
    }
    @NonNull
    public static ItemPlateNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlateNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // bind(View) expects a view inflated from item_plate_number; the cast assumes the returned
        // binding is of this type.
        return (ItemPlateNumberBinding)bind(component, view, R.layout.item_plate_number);
    }
}
