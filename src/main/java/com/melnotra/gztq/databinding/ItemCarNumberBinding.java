/*
 * Abstract binding for item_car_number. It exposes the plate TextView and holds a CarInfo and an
 * ItemClickListener as bindable variables written by the subclass's setters. Its static inflate
 * and bind factories all resolve to R.layout.item_car_number. The plain overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take an explicit
 * component.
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

import com.melnotra.gztq.ItemClickListener;
import com.melnotra.gztq.R;
import com.melnotra.gztq.model.CarInfo;

/**
 * Binding for item_car_number, one recently queried plate: the plate is shown, and a tap hands
 * the car to the item click listener.
 */
public abstract class ItemCarNumberBinding extends ViewDataBinding {
    /**
     * Shows the plate text. It is also the view that receives taps, rather than the root.
     */
    @NonNull
    public final TextView plateNumTv;

    /**
     * Source of the shown plate text, and the object passed to the item click listener on a tap.
     */
    @Bindable
    protected CarInfo mInfo;

    /**
     * Read by the subclass only when a tap arrives, so replacing it needs no view update.
     */
    @Bindable
    protected ItemClickListener mOnItemClickListener;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 0.
     */
    protected ItemCarNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView plateNumTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.plateNumTv = plateNumTv;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setInfo(@Nullable CarInfo info);

    @Nullable
    public CarInfo getInfo() {
        return mInfo;
    }

    public abstract void setOnItemClickListener(@Nullable ItemClickListener onItemClickListener);

    @Nullable
    public ItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static ItemCarNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCarNumberBinding>inflateInternal(inflater, R.layout.item_car_number, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCarNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is neither attached nor given parent layout params.
        return ViewDataBinding.<ItemCarNumberBinding>inflateInternal(inflater, R.layout.item_car_number, null, false, component);
    }
    @NonNull
    public static ItemCarNumberBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated item_car_number layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarNumberBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCarNumberBinding)bind(component, view, R.layout.item_car_number);
    }
}
