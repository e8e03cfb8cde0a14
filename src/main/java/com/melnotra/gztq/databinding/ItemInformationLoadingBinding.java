/*
 * Gives access to the views of the loading row and to the LoadingFirstInfo it shows, and builds
 * such a binding either by inflating the layout or by attaching to a view already inflated from
 * it. Every factory passes item_information_loading to ViewDataBinding, with the default component
 * unless one is given. ItemInformationLoadingBindingImpl implements setInfo and the rebinding.
 * Callers set the info after creating the binding, and the text changes on the next rebind.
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
import com.melnotra.gztq.model.LoadingFirstInfo;

/**
 * Binding for item_information_loading, the first-load row of the order lists: a spinner and the
 * loading text.
 */
public abstract class ItemInformationLoadingBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadingTv;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Last value passed to setInfo. It may be null, and then the text is set to null on the next
     * rebind.
     */
    @Bindable
    protected LoadingFirstInfo mInfo;

    /**
     * Takes views the subclass has already located. _localFieldCount tells the base class how many
     * observable fields to track.
     */
    protected ItemInformationLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView loadingTv
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingTv = loadingTv;
        this.progressBar = progressBar;
    }

    /**
     * ItemInformationLoadingBindingImpl stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setInfo(@Nullable LoadingFirstInfo info);

    @Nullable
    public LoadingFirstInfo getInfo() {
        return mInfo;
    }

    /**
     * root supplies the layout params, and the row is added to it only when attachToRoot is true.
     */
    @NonNull
    public static ItemInformationLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInformationLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemInformationLoadingBinding>inflateInternal(inflater, R.layout.item_information_loading, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ItemInformationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInformationLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemInformationLoadingBinding>inflateInternal(inflater, R.layout.item_information_loading, null, false, component);
    }
    /**
     * The cast expects a view inflated from item_information_loading.
     */
    @NonNull
    public static ItemInformationLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInformationLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInformationLoadingBinding)bind(component, view, R.layout.item_information_loading);
    }
}
