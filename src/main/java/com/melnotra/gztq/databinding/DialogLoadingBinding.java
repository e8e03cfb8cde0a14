/*
 * Gives typed access to messageTv, the single text view of dialog_loading, and creates bindings
 * for that layout. Every inflate overload ends in inflateInternal with R.layout.dialog_loading,
 * and both bind overloads go through the base bind with the same id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The
 * concrete binding supplies messageTv through the constructor.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Holds the views of dialog_loading. It has no bindable variables and is filled only through
 * inflate or bind.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageTv;

    /**
     * The local field count is passed on to size the base class's observer slots. This layout
     * binds no expressions, so the concrete class passes 0.
     */
    protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView messageTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTv = messageTv;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only lends layout parameters to the inflated
        // root.
        return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root is returned unattached and without parent layout
        // parameters.
        return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View view) {
        // Passes the default component, which is null unless one has been set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_loading.
        return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
    }
}
