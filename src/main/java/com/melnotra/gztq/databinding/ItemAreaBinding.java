/*
 * Abstract binding for item_area. It exposes the area TextView and holds an AreaInfo and an area
 * click listener as bindable variables, written by the subclass's setters. Its static inflate and
 * bind factories all resolve to R.layout.item_area, with the plain overloads forwarding
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component.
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
import com.melnotra.gztq.model.AreaInfo;
import com.melnotra.gztq.ui.home.DnvViewModel;

/**
 * Binding for item_area, one district of the DMV area filter: its name, its selected look,
 * and a tap that hands the district to the listener.
 */
public abstract class ItemAreaBinding extends ViewDataBinding {
    /**
     * Shows the area name. It is also the view the subclass makes clickable, not the root
     * FrameLayout.
     */
    @NonNull
    public final TextView areaTv;

    /**
     * Supplies the text and the selected state, and is the object handed to the listener on a tap.
     */
    @Bindable
    protected AreaInfo mInfo;

    /**
     * Read by the subclass only when a tap arrives.
     */
    @Bindable
    protected DnvViewModel.AreaClickListener mOnClickListener;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 0.
     */
    protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView areaTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaTv = areaTv;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setInfo(@Nullable AreaInfo info);

    @Nullable
    public AreaInfo getInfo() {
        return mInfo;
    }

    public abstract void setOnClickListener(@Nullable DnvViewModel.AreaClickListener onClickListener);

    @Nullable
    public DnvViewModel.AreaClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is neither attached nor given parent layout params.
        return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, null, false, component);
    }
    @NonNull
    public static ItemAreaBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated item_area layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAreaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAreaBinding)bind(component, view, R.layout.item_area);
    }
}
