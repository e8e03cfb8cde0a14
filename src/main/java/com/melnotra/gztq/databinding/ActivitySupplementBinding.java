/*
 * Holds references to five views of activity_supplement plus the binding of its included title
 * layout, and creates instances by inflating the layout or by attaching to an inflated root. The
 * overloads without a component argument forward to deprecated ones with DataBindingUtil's default
 * component. Those hand R.layout.activity_supplement to ViewDataBinding. A subclass fills the
 * fields through the protected constructor.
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
 * Base binding for activity_supplement: the views with ids and the title include; no variables.
 */
public abstract class ActivitySupplementBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView carNumberTv;
    @NonNull
    public final android.widget.LinearLayout imageLayout;
    @NonNull
    public final android.widget.TextView promptTv;
    @NonNull
    public final android.widget.TextView submitTv;
    @NonNull
    public final android.widget.LinearLayout textLayout;
    /**
     * This is a nested binding rather than a view; the title views are reached through its own
     * fields.
     */
    @NonNull
    public final com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout;

    protected ActivitySupplementBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView carNumberTv
            , android.widget.LinearLayout imageLayout
            , android.widget.TextView promptTv
            , android.widget.TextView submitTv
            , android.widget.LinearLayout textLayout
            , com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout
            ) {
        // Each field is final and assigned once here, in argument order; the NonNull annotations
        // are not checked at runtime.
        super(_bindingComponent, _root, _localFieldCount);
        this.carNumberTv = carNumberTv;
        this.imageLayout = imageLayout;
        this.promptTv = promptTv;
        this.submitTv = submitTv;
        this.textLayout = textLayout;
        this.titleLayout = titleLayout;
    }

    /**
     * If attachToRoot is true the inflated view is added to root; otherwise root only provides
     * layout parameters.
     */
    @NonNull
    public static ActivitySupplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySupplementBinding>inflateInternal(inflater, R.layout.activity_supplement, root, attachToRoot, component);
    }

    /**
     * No parent is given, so layout_ attributes on the layout's root element are not applied.
     */
    @NonNull
    public static ActivitySupplementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySupplementBinding>inflateInternal(inflater, R.layout.activity_supplement, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_supplement layout.
     */
    public static ActivitySupplementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupplementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySupplementBinding)bind(component, view, R.layout.activity_supplement);
    }
}
