/*
 * Gives typed access to the close icon and to the version, content and update texts of the
 * dialog_app_update layout. Each inflate and bind overload reaches a ViewDataBinding helper with
 * that layout id. DialogAppUpdateBindingImpl maps the four views by id and passes them to the
 * protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent and forward to the deprecated versions.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Holds the views of dialog_app_update. It has no bindable variables and is filled only through
 * inflate or bind.
 */
public abstract class DialogAppUpdateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView updateTv;

    @NonNull
    public final TextView versionTv;

    /**
     * DialogAppUpdateBindingImpl supplies these views from slots 1, 3, 4 and 2, so the parameter
     * order differs from the id order. It passes 0 local fields because nothing is observed, and
     * the three TextView parameters would still cast cleanly if swapped.
     */
    protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeIv, TextView contentTv, TextView updateTv, TextView versionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.contentTv = contentTv;
        this.updateTv = updateTv;
        this.versionTv = versionTv;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_app_update and casts the result to this type; a null
        // root leaves the root view without parent layout params.
        return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent with attach false returns a detached root that the caller must add
        // itself.
        return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, null, false, component);
    }

    @NonNull
    public static DialogAppUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_app_update.
        return (DialogAppUpdateBinding)bind(component, view, R.layout.dialog_app_update);
    }
}
