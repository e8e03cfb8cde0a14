/*
 * Gives access to the large add-car row and its two variables: the name it shows and the
 * FunctionOnClickListener that a tap calls with that name. The factories inflate
 * item_inquire_add_car or attach to a view already inflated from it, through ViewDataBinding.
 * ItemInquireAddCarBindingImpl implements the setters, shows the name and forwards taps on
 * addCarLayout.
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
 * Binding for item_inquire_add_car, the large add-car entry of the inquiry list (one car or
 * none): the name is shown, and a tap on the row passes that name to the listener.
 */
public abstract class ItemInquireAddCarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addCarLayout;

    /**
     * Name shown in the row and handed to the listener when the row is tapped.
     */
    @Bindable
    protected java.lang.String mName;

    /**
     * Read at the moment of the tap, so replacing it affects the next tap without waiting for a
     * rebind.
     */
    @Bindable
    protected MainViewModel.FunctionOnClickListener mOnClickListener;

    /**
     * addCarLayout is the row that receives the tap.
     */
    protected ItemInquireAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addCarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCarLayout = addCarLayout;
    }

    /**
     * ItemInquireAddCarBindingImpl stores the name and rebinds so the text follows.
     */
    public abstract void setName(@Nullable java.lang.String name);

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    /**
     * ItemInquireAddCarBindingImpl stores the listener. The click handler reads it only when a tap
     * happens.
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
    public static ItemInquireAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInquireAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemInquireAddCarBinding>inflateInternal(inflater, R.layout.item_inquire_add_car, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemInquireAddCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInquireAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemInquireAddCarBinding>inflateInternal(inflater, R.layout.item_inquire_add_car, null, false, component);
    }
    /**
     * The cast expects a view inflated from item_inquire_add_car.
     */
    @NonNull
    public static ItemInquireAddCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInquireAddCarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInquireAddCarBinding)bind(component, view, R.layout.item_inquire_add_car);
    }
}
