/*
 * Declares the plate text view and the CarInfo variable of a recent-plate row, plus the inflate
 * and bind entry points for item_plate_no. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Each returns the concrete binding from ViewDataBinding,
 * which implements setCarInfo.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;
import com.melnotra.gztq.model.CarInfo;

/**
 * Binding for item_plate_no, one recently queried car of the inquiry form: its plate.
 */
public abstract class ItemPlateNoBinding extends ViewDataBinding {
    @NonNull
    public final TextView plateNoTv;

    /**
     * The CarInfo last given to setCarInfo; null until set, and getCarInfo returns it as stored.
     */
    @Bindable
    protected CarInfo mCarInfo;

    /**
     * _localFieldCount is how many observable fields the subclass tracks.
     */
    protected ItemPlateNoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView plateNoTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.plateNoTv = plateNoTv;
    }

    public abstract void setCarInfo(@Nullable CarInfo carInfo);

    @Nullable
    public CarInfo getCarInfo() {
        return mCarInfo;
    }

    @NonNull
    public static ItemPlateNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlateNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new row is added to root straight away; with false root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemPlateNoBinding>inflateInternal(inflater, R.layout.item_plate_no, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlateNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlateNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent here, so the row gets no layout parameters until it is added to a container.
        return ViewDataBinding.<ItemPlateNoBinding>inflateInternal(inflater, R.layout.item_plate_no, null, false, component);
    }
    @NonNull
    public static ItemPlateNoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlateNoBinding bind(@NonNull View view, @Nullable Object component) {
        // bind(View) expects a view inflated from item_plate_no; the cast assumes the returned
        // binding is of this type.
        return (ItemPlateNoBinding)bind(component, view, R.layout.item_plate_no);
    }
}
