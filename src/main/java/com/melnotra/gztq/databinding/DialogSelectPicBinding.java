/*
 * Gives typed access to the views of dialog_select_pic: three text views plus the enclosing
 * LinearLayout. Instances come only from the static factories, which inflate or bind through
 * ViewDataBinding using the layout id and cast the result. Calls without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. That keeps one implementation
 * each for inflating into a parent, inflating alone and binding an existing view.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Holds the views of dialog_select_pic. It has no bindable variables and is filled only through
 * inflate or bind.
 */
public abstract class DialogSelectPicBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView choosePicTv;

    /**
     * Filled from slot 0 of the mapped views, which is the layout root. This is the same view as
     * getRoot(), not a child found by its own id.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView takePicTv;

    protected DialogSelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelTv, TextView choosePicTv, LinearLayout contentLayout, TextView takePicTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.choosePicTv = choosePicTv;
        this.contentLayout = contentLayout;
        this.takePicTv = takePicTv;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root, and the returned binding still
        // refers to the newly inflated views.
        return ViewDataBinding.<DialogSelectPicBinding>inflateInternal(inflater, R.layout.dialog_select_pic, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's layout params are not generated from any container.
        return ViewDataBinding.<DialogSelectPicBinding>inflateInternal(inflater, R.layout.dialog_select_pic, null, false, component);
    }

    @NonNull
    public static DialogSelectPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectPicBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_select_pic.
        return (DialogSelectPicBinding)bind(component, view, R.layout.dialog_select_pic);
    }
}
