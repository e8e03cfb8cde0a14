/*
 * Gives access to the empty-list row's message view and the string it shows, and builds the
 * binding by inflating item_information_noData's layout or by attaching to an inflated view. Each
 * factory passes item_information_no_data to ViewDataBinding, with the default component unless
 * one is given. ItemInformationNoDataBindingImpl implements setMessage and writes the string into
 * messageTv when it rebinds.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Binding for item_information_no_data, the empty-list row of the order lists: one message.
 */
public abstract class ItemInformationNoDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageTv;

    /**
     * Last value given to setMessage. It is written to messageTv as it is, null included.
     */
    @Bindable
    protected java.lang.String mMessage;

    /**
     * Takes the message view already located by the subclass. The local field count is how many
     * observable fields the base class watches.
     */
    protected ItemInformationNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTv = messageTv;
    }

    /**
     * ItemInformationNoDataBindingImpl stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setMessage(@Nullable java.lang.String message);

    @Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }

    /**
     * The row is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemInformationNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInformationNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemInformationNoDataBinding>inflateInternal(inflater, R.layout.item_information_no_data, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the view.
     */
    @NonNull
    public static ItemInformationNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInformationNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemInformationNoDataBinding>inflateInternal(inflater, R.layout.item_information_no_data, null, false, component);
    }
    /**
     * The cast expects a view inflated from item_information_no_data.
     */
    @NonNull
    public static ItemInformationNoDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInformationNoDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInformationNoDataBinding)bind(component, view, R.layout.item_information_no_data);
    }
}
