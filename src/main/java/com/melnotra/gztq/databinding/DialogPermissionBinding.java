/*
 * Gives typed access to the five views of the dialog_permission layout (two text buttons and three
 * row layouts) and builds a binding from a LayoutInflater or from an existing view. The short
 * factories pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads call ViewDataBinding with R.layout.dialog_permission, and the concrete
 * DialogPermissionBindingImpl fills the fields through this constructor. There is no view model: a
 * caller wires clicks on agreeTv and refuseTv itself.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Holds the views of dialog_permission. It has no bindable variables and is filled only through
 * inflate or bind.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreeTv;

    @NonNull
    public final LinearLayout cameraLayout;

    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final TextView refuseTv;

    @NonNull
    public final LinearLayout storageLayout;

    /**
     * DialogPermissionBindingImpl passes 0 for _localFieldCount because the layout observes no
     * fields.
     */
    protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView agreeTv, LinearLayout cameraLayout, LinearLayout locationLayout, TextView refuseTv, LinearLayout storageLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeTv = agreeTv;
        this.cameraLayout = cameraLayout;
        this.locationLayout = locationLayout;
        this.refuseTv = refuseTv;
        this.storageLayout = storageLayout;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent root lets the inflater create layout params for the root view even when
        // attachToRoot is false.
        return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view has no layout params until the caller adds it to a
        // container.
        return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
    }

    @NonNull
    public static DialogPermissionBinding bind(@NonNull View view) {
        // Only adds the default component; the lookup by layout and the cast to
        // DialogPermissionBinding happen in the overload it calls.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_permission.
        return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
    }
}
