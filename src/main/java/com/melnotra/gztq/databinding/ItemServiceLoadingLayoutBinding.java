/*
 * Declares the loading row's binding: two public views set once by the constructor, one bindable
 * LoadingInfo, and static factories that inflate or attach item_service_loading_layout. Callers
 * get an instance from inflate or bind, then call setInfo. The concrete subclass turns that call
 * into a scheduled rebind that writes the loading text.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;
import com.melnotra.gztq.model.LoadingInfo;

/**
 * Binding for item_service_loading_layout, the loading row of the service-station list: a spinner
 * and the loading text.
 */
public abstract class ItemServiceLoadingLayoutBinding extends ViewDataBinding {
    /**
     * Public and final, so it is fixed in the constructor and valid for the binding's whole life.
     */
    @NonNull
    public final TextView loadingTv;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds whatever setInfo last stored. getInfo reads it directly, so it can be ahead of what
     * the views show until the pending rebind runs.
     */
    @Bindable
    protected LoadingInfo mInfo;

    protected ItemServiceLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView loadingTv
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingTv = loadingTv;
        this.progressBar = progressBar;
    }

    /**
     * The subclass implements this, and also marks the row dirty and schedules a rebind.
     */
    public abstract void setInfo(@Nullable LoadingInfo info);

    @Nullable
    public LoadingInfo getInfo() {
        return mInfo;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the returned
     * view itself, as a list adapter does.
     */
    @NonNull
    public static ItemServiceLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemServiceLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemServiceLoadingLayoutBinding>inflateInternal(inflater, R.layout.item_service_loading_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemServiceLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemServiceLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemServiceLoadingLayoutBinding>inflateInternal(inflater, R.layout.item_service_loading_layout, null, false, component);
    }
    /**
     * Uses the default component, so any component set through DataBindingUtil.setDefaultComponent
     * applies here too.
     */
    @NonNull
    public static ItemServiceLoadingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemServiceLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemServiceLoadingLayoutBinding)bind(component, view, R.layout.item_service_loading_layout);
    }
}
