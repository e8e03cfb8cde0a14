/*
 * Exposes the seven views of the dialog_common layout as final fields. These are title, message,
 * close icon, cancel and confirm texts, and two plain views. Static inflate and bind methods
 * create the binding. No view model or variables are declared, so callers work with the fields
 * directly.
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

public abstract class DialogCommonBinding extends ViewDataBinding {
    @NonNull
    public final TextView TitleTv;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView confirmTv;

    /**
     * Plain View with no text or image role visible here; only its reference is provided.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final View topView;

    protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView TitleTv, TextView cancelTv, ImageView closeIv, TextView confirmTv, View lineView,
        TextView messageTv, View topView) {
        // The subclass passes 0 local fields because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.TitleTv = TitleTv;
        this.cancelTv = cancelTv;
        this.closeIv = closeIv;
        this.confirmTv = confirmTv;
        this.lineView = lineView;
        this.messageTv = messageTv;
        this.topView = topView;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_common; with attachToRoot false, root only supplies layout
        // parameters.
        return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
    }

    @NonNull
    public static DialogCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing dialog_common root view; the cast assumes that layout id maps to this
        // type.
        return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
    }
}
