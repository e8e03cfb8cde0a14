/*
 * Declares the empty-list binding: no view fields, only a bindable message string with an abstract
 * setter and a getter that returns it, plus static inflate and bind methods for nodata_layout.
 * Callers set the message after inflating; showing it is left to the concrete subclass.
 */
package com.melnotra.gztq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The empty-list row: one message string shown by the root TextView.
 */
public abstract class NodataLayoutBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected java.lang.String mMessage;

    /**
     * Takes no views, because no view of nodata_layout is exposed as a field; callers change the
     * message only through setMessage.
     */
    protected NodataLayoutBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract; the getter below returns the stored field, so it reflects the last value passed
     * here.
     */
    public abstract void setMessage(@Nullable java.lang.String Message);
    @Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view.
     */
    @Nullable
    public static NodataLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static NodataLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NodataLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.nodata_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Without a parent, the layout attributes on the layout's root are ignored until the view is
     * added to one.
     */
    @Nullable
    public static NodataLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static NodataLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NodataLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.nodata_layout, null, false, bindingComponent);
    }
    @Nullable
    public static NodataLayoutBinding bind(@NonNull android.view.View view) {
        // The view is expected to be the root of nodata_layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit component; the one above passes
     * DataBindingUtil.getDefaultComponent().
     */
    @Nullable
    @Deprecated
    public static NodataLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (NodataLayoutBinding)bind(bindingComponent, view, com.melnotra.gztq.R.layout.nodata_layout);
    }
}
