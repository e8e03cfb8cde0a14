/*
 * Gives access to one text field of the supplement forms: a title text and an editable content
 * field. It declares no variables, so the binding only exposes these two views. Every factory
 * passes item_order_supplement_text to ViewDataBinding, with the default component unless one is
 * given.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Binding for item_order_supplement_text, one text field of the supplement forms. The screens
 * inflate it without binding and fill the title, hint and content themselves.
 */
public abstract class ItemOrderSupplementTextBinding extends ViewDataBinding {
    /**
     * Editable content of the field. Its text is whatever the user or the screen last put there.
     */
    @NonNull
    public final EditText contentEt;
    @NonNull
    public final TextView titleTv;

    /**
     * Takes the content and title views already located by the subclass.
     */
    protected ItemOrderSupplementTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText contentEt
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEt = contentEt;
        this.titleTv = titleTv;
    }

    /**
     * The field is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemOrderSupplementTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderSupplementTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderSupplementTextBinding>inflateInternal(inflater, R.layout.item_order_supplement_text, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the view.
     */
    @NonNull
    public static ItemOrderSupplementTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderSupplementTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderSupplementTextBinding>inflateInternal(inflater, R.layout.item_order_supplement_text, null, false, component);
    }
    /**
     * The cast expects a view inflated from item_order_supplement_text.
     */
    @NonNull
    public static ItemOrderSupplementTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderSupplementTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderSupplementTextBinding)bind(component, view, R.layout.item_order_supplement_text);
    }
}
