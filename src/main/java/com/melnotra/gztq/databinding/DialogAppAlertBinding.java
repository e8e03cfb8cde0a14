/*
 * Exposes the title, content and two buttons of dialog_app_alert as final fields and creates the
 * binding by inflating the layout or by attaching to an inflated root. Overloads without a
 * component argument forward to deprecated ones with DataBindingUtil's default component. Those
 * pass R.layout.dialog_app_alert to ViewDataBinding. DialogAppAlertBindingImpl fills the fields
 * through the protected constructor.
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
 * Holds the views of dialog_app_alert. It has no bindable variables and is filled only through
 * inflate or bind.
 */
public abstract class DialogAppAlertBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentTv;

    @NonNull
    public final Button leftBtn;

    @NonNull
    public final Button rightBtn;

    @NonNull
    public final TextView titleTv;

    /**
     * Arguments are stored as given, in this parameter order; the subclass passes 0 local fields
     * because it observes nothing.
     */
    protected DialogAppAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentTv, Button leftBtn, Button rightBtn, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        this.titleTv = titleTv;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogAppAlertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppAlertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding constructs the concrete subclass for this layout id; when attachToRoot
        // is true the view is also added to root.
        return ViewDataBinding.<DialogAppAlertBinding>inflateInternal(inflater, R.layout.dialog_app_alert, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAppAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the layout's root element are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppAlertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogAppAlertBinding>inflateInternal(inflater, R.layout.dialog_app_alert, null, false, component);
    }

    @NonNull
    public static DialogAppAlertBinding bind(@NonNull View view) {
        // This is for a view inflated elsewhere; the layout id tells ViewDataBinding which binding
        // to build.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppAlertBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_app_alert.
        return (DialogAppAlertBinding)bind(component, view, R.layout.dialog_app_alert);
    }
}
