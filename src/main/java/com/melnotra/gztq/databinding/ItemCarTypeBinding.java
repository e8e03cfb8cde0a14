/*
 * Abstract data-binding holder for the item_car_type layout, exposing its one bound TextView and
 * the bindable CarTypeInfo variable, while the concrete subclass supplies setInfo and the rebind
 * logic. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_car_type. Variants called without a component fill in
 * DataBindingUtil.getDefaultComponent, so callers get whatever binding instance the data binding
 * library maps to that layout.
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
import com.melnotra.gztq.model.CarTypeInfo;

public abstract class ItemCarTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView carNumberTv;

    /**
     * Holds the last value passed to setInfo; getInfo returns it as is, so it is null until a
     * value is set.
     */
    @Bindable
    protected CarTypeInfo mInfo;

    protected ItemCarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView carNumberTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carNumberTv = carNumberTv;
    }

    /**
     * Implemented by the concrete binding, which stores the value, marks it dirty and schedules a
     * rebind rather than updating carNumberTv at once.
     */
    public abstract void setInfo(@Nullable CarTypeInfo info);

    @Nullable
    public CarTypeInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false the parent only supplies
        // layout params and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCarTypeBinding>inflateInternal(inflater, R.layout.item_car_type, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must add it to a container.
        return ViewDataBinding.<ItemCarTypeBinding>inflateInternal(inflater, R.layout.item_car_type, null, false, component);
    }
    @NonNull
    public static ItemCarTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated item_car_type layout; the library's
        // bind lookup decides which binding object comes back.
        return (ItemCarTypeBinding)bind(component, view, R.layout.item_car_type);
    }
}
