/*
 * Exposes the five views of the dialog_common_1 layout, a title, message, close icon and cancel
 * and confirm texts, as final fields, with static inflate and bind methods to create the binding.
 * No view model or variables are declared, so callers set text and click handlers directly on the
 * fields.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

public abstract class DialogCommon1Binding extends ViewDataBinding {
    /**
     * Named TitleTv with a capital T, matching the view id used in the layout's id table.
     */
    @NonNull
    public final TextView TitleTv;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final TextView messageTv;

    protected DialogCommon1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView TitleTv, TextView cancelTv, ImageView closeIv, TextView confirmTv, TextView messageTv) {
        // The subclass passes 0 local fields, since nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.TitleTv = TitleTv;
        this.cancelTv = cancelTv;
        this.closeIv = closeIv;
        this.confirmTv = confirmTv;
        this.messageTv = messageTv;
    }

    @NonNull
    public static DialogCommon1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommon1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_common_1; attachToRoot decides whether the result is added to
        // root.
        return ViewDataBinding.<DialogCommon1Binding>inflateInternal(inflater, R.layout.dialog_common_1, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommon1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommon1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the root view.
        return ViewDataBinding.<DialogCommon1Binding>inflateInternal(inflater, R.layout.dialog_common_1, null, false, component);
    }

    @NonNull
    public static DialogCommon1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommon1Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated dialog_common_1 root; the cast assumes that layout id maps to
        // this binding type.
        return (DialogCommon1Binding)bind(component, view, R.layout.dialog_common_1);
    }
}
