/*
 * Exposes the two buttons of dialog_app_service as final fields and creates the binding by
 * inflating the layout or by attaching to an inflated root. Overloads without a component argument
 * forward to deprecated ones with DataBindingUtil's default component. Those pass
 * R.layout.dialog_app_service to ViewDataBinding. DialogAppServiceBindingImpl fills both buttons
 * through the protected constructor from its mapped slots 1 and 2.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Holds the views of dialog_app_service. It has no bindable variables and is filled only through
 * inflate or bind.
 */
public abstract class DialogAppServiceBinding extends ViewDataBinding {
    @NonNull
    public final Button leftBtn;

    @NonNull
    public final Button rightBtn;

    /**
     * Stores the buttons as given; the subclass passes 0 local fields because nothing is observed.
     */
    protected DialogAppServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button leftBtn, Button rightBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogAppServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is also added to root.
        return ViewDataBinding.<DialogAppServiceBinding>inflateInternal(inflater, R.layout.dialog_app_service, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAppServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout_ attributes on the root element are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogAppServiceBinding>inflateInternal(inflater, R.layout.dialog_app_service, null, false, component);
    }

    @NonNull
    public static DialogAppServiceBinding bind(@NonNull View view) {
        // This is for a view inflated elsewhere; the layout id selects which binding
        // ViewDataBinding builds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_app_service.
        return (DialogAppServiceBinding)bind(component, view, R.layout.dialog_app_service);
    }
}
