/*
 * Gives access to the five views of a picture slot: prompt text, picture, and an add area made of
 * a layout, an icon and a text. It declares no variables, so a binding only exposes these views.
 * The factories inflate item_order_supplement_image or attach to an inflated view, using the
 * default component unless one is given. ItemOrderSupplementImageBindingImpl finds the views by id
 * and passes them to the constructor.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Binding for item_order_supplement_image, one picture slot of the supplement forms. The screens
 * inflate it without binding and fill the texts, picture and click handling themselves.
 */
public abstract class ItemOrderSupplementImageBinding extends ViewDataBinding {
    /**
     * Icon inside addLayout.
     */
    @NonNull
    public final ImageView addIv;
    /**
     * Container of the add icon and add text.
     */
    @NonNull
    public final LinearLayout addLayout;
    @NonNull
    public final TextView addTv;
    /**
     * Image view for the chosen picture.
     */
    @NonNull
    public final ImageView picIv;
    @NonNull
    public final TextView uploadImagePromptTv;

    /**
     * Views arrive in parameter order: add icon, add layout, add text, picture, prompt.
     */
    protected ItemOrderSupplementImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addIv
        , LinearLayout addLayout
        , TextView addTv
        , ImageView picIv
        , TextView uploadImagePromptTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIv = addIv;
        this.addLayout = addLayout;
        this.addTv = addTv;
        this.picIv = picIv;
        this.uploadImagePromptTv = uploadImagePromptTv;
    }

    /**
     * The slot is added to root only when attachToRoot is true, which matters when slots are added
     * to a form one by one.
     */
    @NonNull
    public static ItemOrderSupplementImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderSupplementImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderSupplementImageBinding>inflateInternal(inflater, R.layout.item_order_supplement_image, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the view.
     */
    @NonNull
    public static ItemOrderSupplementImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderSupplementImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderSupplementImageBinding>inflateInternal(inflater, R.layout.item_order_supplement_image, null, false, component);
    }
    /**
     * The cast expects a view inflated from item_order_supplement_image.
     */
    @NonNull
    public static ItemOrderSupplementImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderSupplementImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderSupplementImageBinding)bind(component, view, R.layout.item_order_supplement_image);
    }
}
