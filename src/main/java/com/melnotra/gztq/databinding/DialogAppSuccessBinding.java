/*
 * Gives typed access to the title text, content text and close button of the dialog_app_success
 * layout. Every inflate and bind overload ends in a ViewDataBinding helper called with that layout
 * id. DialogAppSuccessBindingImpl then finds the three views by id and passes them to the
 * protected constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated ones, so both paths give the
 * same kind of binding.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Holds the views of dialog_app_success. It has no bindable variables and is filled only through
 * inflate or bind.
 */
public abstract class DialogAppSuccessBinding extends ViewDataBinding {
    @NonNull
    public final Button closeBtn;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView titleTv;

    /**
     * DialogAppSuccessBindingImpl calls this with the views from its slots 3, 2 and 1. It passes a
     * local field count of 0 because the layout observes nothing.
     */
    protected DialogAppSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button closeBtn, TextView contentTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.contentTv = contentTv;
        this.titleTv = titleTv;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogAppSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type; with a
        // null root, the root view gets no parent layout params.
        return ViewDataBinding.<DialogAppSuccessBinding>inflateInternal(inflater, R.layout.dialog_app_success, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAppSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is fixed to null and attach to false, so the returned root stays detached
        // until the caller adds it.
        return ViewDataBinding.<DialogAppSuccessBinding>inflateInternal(inflater, R.layout.dialog_app_success, null, false, component);
    }

    @NonNull
    public static DialogAppSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_app_success.
        return (DialogAppSuccessBinding)bind(component, view, R.layout.dialog_app_success);
    }
}
