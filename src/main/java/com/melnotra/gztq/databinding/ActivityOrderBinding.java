/*
 * Holds typed references to the views of the activity_order layout and gives static ways to create
 * them. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload ends
 * in ViewDataBinding's bind, both with R.layout.activity_order. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() instead. The constructor only stores what it
 * is given, so a subclass must first find the views in the inflated tree and pass them in
 * parameter order.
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
 * Binding of activity_order: no variables; the tabs, the pager and the title are looked up by id.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 informationVp;
    @NonNull
    public final com.melnotra.gztq.ui.custom.CommonTabLayout tabLayout;
    @NonNull
    public final com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding and fixes how many observed fields a
     * subclass may register; the views are then stored as received, with no checks.
     */
    protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.viewpager2.widget.ViewPager2 informationVp
            , com.melnotra.gztq.ui.custom.CommonTabLayout tabLayout
            , com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.informationVp = informationVp;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is not added to
        // any ViewGroup.
        return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
    }

    public static ActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
    }
}
