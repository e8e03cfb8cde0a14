/*
 * Binds dialog_view_numbering_position, whose only named view is closeIv, an ImageView kept in a
 * final field. The static inflate and bind methods reach ViewDataBinding.inflateInternal or
 * ViewDataBinding's bind with this layout id and cast the result back to this type. Methods
 * without a component pass DataBindingUtil.getDefaultComponent() down to the deprecated overloads.
 * As a result, the one-argument inflate ends in the same call as the two-argument one with a null
 * parent.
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
 * Holds the views of dialog_view_numbering_position. It has no bindable variables and is filled only through
 * inflate or bind.
 */
public abstract class DialogViewNumberingPositionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIv;

    /**
     * The subclass takes closeIv from slot 1 of the mapped views and passes 0 observable fields,
     * since nothing in this layout is bound to data.
     */
    protected DialogViewNumberingPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogViewNumberingPositionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogViewNumberingPositionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is null, attachToRoot has nothing to attach to and the tree comes back detached.
        return ViewDataBinding.<DialogViewNumberingPositionBinding>inflateInternal(inflater, R.layout.dialog_view_numbering_position, root, attachToRoot, component);
    }

    @NonNull
    public static DialogViewNumberingPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogViewNumberingPositionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogViewNumberingPositionBinding>inflateInternal(inflater, R.layout.dialog_view_numbering_position, null, false, component);
    }

    @NonNull
    public static DialogViewNumberingPositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogViewNumberingPositionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_view_numbering_position.
        return (DialogViewNumberingPositionBinding)bind(component, view, R.layout.dialog_view_numbering_position);
    }
}
