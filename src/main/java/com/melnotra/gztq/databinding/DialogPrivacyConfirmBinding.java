/*
 * Gives typed access to the three text views of the dialog_privacy_confirm layout: a message, and
 * cancel and confirm actions. A binding is created from a LayoutInflater or from an existing view.
 * Each short factory adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload, which calls ViewDataBinding with R.layout.dialog_privacy_confirm. The concrete
 * DialogPrivacyConfirmBindingImpl passes the found views into this constructor. The binding holds
 * no variables, so a caller fills the text and handles clicks itself.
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
 * Holds the views of dialog_privacy_confirm. It has no bindable variables and is filled only through
 * inflate or bind.
 */
public abstract class DialogPrivacyConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final TextView messageTv;

    /**
     * DialogPrivacyConfirmBindingImpl passes 0 for _localFieldCount since no field is observed.
     */
    protected DialogPrivacyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelTv, TextView confirmTv, TextView messageTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.messageTv = messageTv;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Given a parent root, the inflater builds layout params for the root view even when
        // attachToRoot is false.
        return ViewDataBinding.<DialogPrivacyConfirmBinding>inflateInternal(inflater, R.layout.dialog_privacy_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the root view carries no layout params until the caller adds it to a
        // container.
        return ViewDataBinding.<DialogPrivacyConfirmBinding>inflateInternal(inflater, R.layout.dialog_privacy_confirm, null, false, component);
    }

    @NonNull
    public static DialogPrivacyConfirmBinding bind(@NonNull View view) {
        // Adds only the default component; the overload it calls looks up
        // R.layout.dialog_privacy_confirm and casts the result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivacyConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_privacy_confirm.
        return (DialogPrivacyConfirmBinding)bind(component, view, R.layout.dialog_privacy_confirm);
    }
}
