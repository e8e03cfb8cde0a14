/*
 * Gives typed access to the message and confirm texts of the dialog_business_prompt layout. All
 * inflate and bind overloads end in a ViewDataBinding helper given that layout id.
 * DialogBusinessPromptBindingImpl finds both views by id and passes them to the protected
 * constructor. Overloads without a component argument use DataBindingUtil.getDefaultComponent and
 * forward to the deprecated ones.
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
 * Holds the views of dialog_business_prompt. It has no bindable variables and is filled only through
 * inflate or bind.
 */
public abstract class DialogBusinessPromptBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final TextView messageTv;

    /**
     * DialogBusinessPromptBindingImpl passes confirmTv from slot 2 and messageTv from slot 1, with
     * 0 local fields. Both views are TextView, so swapping these parameters would still cast and
     * would bind the wrong view without any error.
     */
    protected DialogBusinessPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView confirmTv, TextView messageTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTv = confirmTv;
        this.messageTv = messageTv;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogBusinessPromptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBusinessPromptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding cast to this type.
        return ViewDataBinding.<DialogBusinessPromptBinding>inflateInternal(inflater, R.layout.dialog_business_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBusinessPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBusinessPromptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent the root view gets no layout params, and it stays detached until the
        // caller adds it.
        return ViewDataBinding.<DialogBusinessPromptBinding>inflateInternal(inflater, R.layout.dialog_business_prompt, null, false, component);
    }

    @NonNull
    public static DialogBusinessPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBusinessPromptBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_business_prompt.
        return (DialogBusinessPromptBinding)bind(component, view, R.layout.dialog_business_prompt);
    }
}
