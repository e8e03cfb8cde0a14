/*
 * Exposes the main screen's container, bottom navigation and order badge text as public final
 * fields, plus static inflate and bind entry points for activity_main. The layout has no binding
 * variables. The concrete subclass passes each view once through the protected constructor, and
 * inflate or bind return that subclass via ViewDataBinding.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Binding of activity_main: no variables; the bottom navigation and the order badge are looked up by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView navView;
    @NonNull
    public final android.widget.TextView orderAllMsgTv;

    /**
     * View arguments arrive in field order. The subclass takes them from slots 1, 2 and 3 of its
     * bindings array.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout containerLayout
            , com.google.android.material.bottomnavigation.BottomNavigationView navView
            , android.widget.TextView orderAllMsgTv
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.navView = navView;
        this.orderAllMsgTv = orderAllMsgTv;
    }

    /**
     * Delegates with the default component. attachToRoot decides whether the inflated root is
     * added to root.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent and no attach, so the caller adds the returned root
        // itself.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates or returns the binding for a view already inflated from activity_main, using the
        // given component.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
