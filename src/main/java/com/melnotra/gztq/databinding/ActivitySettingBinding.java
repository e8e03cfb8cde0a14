/*
 * Holds typed references to the activity_setting views and the included title binding, and gives
 * static ways to create them. Each inflate overload ends in ViewDataBinding.inflateInternal, and
 * each bind overload ends in ViewDataBinding's bind, both with R.layout.activity_setting.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it receives, in parameter order.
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
 * Binding of activity_setting: no variables, every view is looked up by id.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView aboutUsTv;
    @NonNull
    public final android.widget.TextView agreementTv;
    @NonNull
    public final android.widget.TextView cacheSizeTv;
    @NonNull
    public final android.widget.TextView cacheTv;
    @NonNull
    public final android.widget.TextView closeAccountTv;
    @NonNull
    public final android.widget.TextView feedbackTv;
    @NonNull
    public final android.widget.TextView shareTv;
    /**
     * A binding object rather than a view; the title's views are reached through its fields.
     */
    @NonNull
    public final com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout;

    /**
     * The seven TextViews come in alphabetical order of field name, not layout order. They all
     * share a type, so a swapped argument would still compile and wire the wrong view to a field.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView aboutUsTv
            , android.widget.TextView agreementTv
            , android.widget.TextView cacheSizeTv
            , android.widget.TextView cacheTv
            , android.widget.TextView closeAccountTv
            , android.widget.TextView feedbackTv
            , android.widget.TextView shareTv
            , com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsTv = aboutUsTv;
        this.agreementTv = agreementTv;
        this.cacheSizeTv = cacheSizeTv;
        this.cacheTv = cacheTv;
        this.closeAccountTv = closeAccountTv;
        this.feedbackTv = feedbackTv;
        this.shareTv = shareTv;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new root is not attached to any
        // ViewGroup.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree against R.layout.activity_setting and casts the result to
        // this type.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
