/*
 * Holds the single name view of a service-filter option and its two variables, with the setters
 * left to a subclass that updates the view. The static inflate and bind overloads load or attach
 * R.layout.item_service; the overloads without a component forward DataBindingUtil's default
 * component to the deprecated ones.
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
import com.melnotra.gztq.model.ServiceItemInfo;
import com.melnotra.gztq.ui.home.ServiceFilterViewModel;

/**
 * Binding for item_service, one option of a service filter group: its name, its selected look,
 * and a tap that hands the option to the listener.
 */
public abstract class ItemServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameTv;

    @Bindable
    protected ServiceItemInfo mInfo;

    /**
     * The listener type is nested in ServiceFilterViewModel, so the view model that owns the group
     * supplies it.
     */
    @Bindable
    protected ServiceFilterViewModel.OnItemClickListener mOnClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
     * unchanged to ViewDataBinding.
     */
    protected ItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTv = nameTv;
    }

    /**
     * Implementations store the option and schedule a rebind of the name and background.
     */
    public abstract void setInfo(@Nullable ServiceItemInfo info);

    @Nullable
    public ServiceItemInfo getInfo() {
        return mInfo;
    }

    public abstract void setOnClickListener(@Nullable ServiceFilterViewModel.OnItemClickListener onClickListener);

    @Nullable
    public ServiceFilterViewModel.OnItemClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the new view.
        return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, root, attachToRoot, component);
    }
    @NonNull
    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, null, false, component);
    }
    @NonNull
    public static ItemServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast expects the binding for item_service to be of
        // this type.
        return (ItemServiceBinding)bind(component, view, R.layout.item_service);
    }
}
