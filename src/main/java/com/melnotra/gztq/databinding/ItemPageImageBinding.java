/*
 * Declares the PhotoDraweeView field and the image variable of one preview page, plus the inflate
 * and bind entry points for item_page_image. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent(). All of them return the concrete binding built by
 * ViewDataBinding, which implements setImage.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;
import com.melnotra.gztq.model.Image;
import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Binding for item_page_image, one page of the image preview: the picture of one Image.
 */
public abstract class ItemPageImageBinding extends ViewDataBinding {
    @NonNull
    public final PhotoDraweeView photoDraweeView;

    /**
     * Holds the Image last passed to setImage; null until one is set, and getImage returns it as
     * stored.
     */
    @Bindable
    protected Image mImage;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; photoDraweeView is
     * already found in the inflated tree.
     */
    protected ItemPageImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhotoDraweeView photoDraweeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoDraweeView = photoDraweeView;
    }

    public abstract void setImage(@Nullable Image image);

    @Nullable
    public Image getImage() {
        return mImage;
    }

    @NonNull
    public static ItemPageImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPageImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the page
        // view itself.
        return ViewDataBinding.<ItemPageImageBinding>inflateInternal(inflater, R.layout.item_page_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPageImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPageImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent here, so the page gets no layout parameters until it is added to a container.
        return ViewDataBinding.<ItemPageImageBinding>inflateInternal(inflater, R.layout.item_page_image, null, false, component);
    }
    @NonNull
    public static ItemPageImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPageImageBinding bind(@NonNull View view, @Nullable Object component) {
        // bind(View) expects a view that was inflated from item_page_image; the cast assumes the
        // returned binding is of this type.
        return (ItemPageImageBinding)bind(component, view, R.layout.item_page_image);
    }
}
