/*
 * Gives typed access to the two image views of dialog_image, closeIv and imageView, and creates
 * bindings for that layout. Each inflate overload ends in inflateInternal with
 * R.layout.dialog_image, and each bind overload ends in the base bind with the same id. The short
 * forms pass DataBindingUtil.getDefaultComponent() on to the longer deprecated forms. The concrete
 * class built for the layout fills the fields through the constructor.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Holds the views of dialog_image. It has no bindable variables and is filled only through
 * inflate or bind.
 */
public abstract class DialogImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ImageView imageView;

    /**
     * Subclasses pass the views in the order closeIv, imageView. The local field count sizes the
     * observer slots held by the base class.
     */
    protected DialogImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeIv, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.imageView = imageView;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only supplies layout parameters for the
        // inflated root.
        return ViewDataBinding.<DialogImageBinding>inflateInternal(inflater, R.layout.dialog_image, root, attachToRoot, component);
    }

    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout parameters written on the XML root are not applied until the
        // caller adds the view to a parent.
        return ViewDataBinding.<DialogImageBinding>inflateInternal(inflater, R.layout.dialog_image, null, false, component);
    }

    @NonNull
    public static DialogImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_image.
        return (DialogImageBinding)bind(component, view, R.layout.dialog_image);
    }
}
