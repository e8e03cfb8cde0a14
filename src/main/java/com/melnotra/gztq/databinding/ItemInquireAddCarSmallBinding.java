/*
 * Gives access to the small add-car row: one addCarLayout view, a name string and a
 * FunctionOnClickListener. Each variable sits in a protected field that a subclass fills through
 * the abstract setters, and the getters read it back. Every factory passes
 * item_inquire_add_car_small to ViewDataBinding, with the default component unless one is given,
 * so a view passed to bind must come from that layout.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.MainViewModel;
import com.melnotra.gztq.R;

/**
 * Binding for item_inquire_add_car_small, the add-car entry shown beside two or more cars.
 */
public abstract class ItemInquireAddCarSmallBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addCarLayout;

    /**
     * Last name stored by a subclass's setName. getName returns it.
     */
    @Bindable
    protected java.lang.String mName;

    /**
     * Last listener stored by a subclass's setOnClickListener. getOnClickListener returns it.
     */
    @Bindable
    protected MainViewModel.FunctionOnClickListener mOnClickListener;

    /**
     * Takes the row view already located by the subclass.
     */
    protected ItemInquireAddCarSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addCarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCarLayout = addCarLayout;
    }

    /**
     * Subclasses store the value in mName.
     */
    public abstract void setName(@Nullable java.lang.String name);

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    /**
     * Subclasses store the value in mOnClickListener.
     */
    public abstract void setOnClickListener(@Nullable MainViewModel.FunctionOnClickListener onClickListener);

    @Nullable
    public MainViewModel.FunctionOnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * The row is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemInquireAddCarSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInquireAddCarSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemInquireAddCarSmallBinding>inflateInternal(inflater, R.layout.item_inquire_add_car_small, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the view itself.
     */
    @NonNull
    public static ItemInquireAddCarSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInquireAddCarSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemInquireAddCarSmallBinding>inflateInternal(inflater, R.layout.item_inquire_add_car_small, null, false, component);
    }
    /**
     * The cast expects a view inflated from item_inquire_add_car_small.
     */
    @NonNull
    public static ItemInquireAddCarSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInquireAddCarSmallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInquireAddCarSmallBinding)bind(component, view, R.layout.item_inquire_add_car_small);
    }
}
