/*
 * Gives typed access to the four text views of the dialog_privacy layout: a title, a message, and
 * cancel and confirm actions. A binding is created from a LayoutInflater or an existing view.
 * Every short factory adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload, which calls ViewDataBinding with R.layout.dialog_privacy. The concrete
 * DialogPrivacyBindingImpl then passes the found views into this constructor. Text and click
 * handling are left to the caller, because the binding holds no variables.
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
 * Holds the views of dialog_privacy. It has no bindable variables and is filled only through
 * inflate or bind.
 */
public abstract class DialogPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final TextView titleTv;

    /**
     * DialogPrivacyBindingImpl passes 0 for _localFieldCount because nothing in this layout is
     * observed.
     */
    protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelTv, TextView confirmTv, TextView messageTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.messageTv = messageTv;
        this.titleTv = titleTv;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent root, the inflater can give the root view layout params even though
        // attachToRoot may be false.
        return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view gets layout params only when the caller attaches
        // it.
        return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View view) {
        // Adds the default component only; the overload it calls looks up the layout and casts the
        // result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_privacy.
        return (DialogPrivacyBinding)bind(component, view, R.layout.dialog_privacy);
    }
}
