/*
 * Exposes the close icon and four text views of dialog_app_share as final fields, and creates the
 * binding by inflating the layout or by attaching to an inflated root. Overloads without a
 * component argument forward to deprecated ones with DataBindingUtil's default component. Those
 * pass R.layout.dialog_app_share to ViewDataBinding. DialogAppShareBindingImpl fills the fields
 * through the protected constructor from mapped slots 1 to 5.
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

/**
 * Holds the views of dialog_app_share. It has no bindable variables and is filled only through
 * inflate or bind.
 */
public abstract class DialogAppShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final TextView tvWechatCollect;

    @NonNull
    public final TextView tvWechatMoments;

    /**
     * Fields are assigned in parameter order, which differs from the slot order in the subclass's
     * id map, so each argument has to be matched by name and type.
     */
    protected DialogAppShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, TextView tvCancel, TextView tvWechat, TextView tvWechatCollect, TextView tvWechatMoments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvWechat = tvWechat;
        this.tvWechatCollect = tvWechatCollect;
        this.tvWechatMoments = tvWechatMoments;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogAppShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is also added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<DialogAppShareBinding>inflateInternal(inflater, R.layout.dialog_app_share, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAppShareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the root element are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogAppShareBinding>inflateInternal(inflater, R.layout.dialog_app_share, null, false, component);
    }

    @NonNull
    public static DialogAppShareBinding bind(@NonNull View view) {
        // This is for a view inflated elsewhere; the layout id tells ViewDataBinding which binding
        // to build.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_app_share.
        return (DialogAppShareBinding)bind(component, view, R.layout.dialog_app_share);
    }
}
