/*
 * Gives typed access to the car type wheel picker, the cancel and confirm texts and the root
 * container of the dialog_choice_car_type layout. Every inflate and bind overload ends in a
 * ViewDataBinding helper with that layout id. DialogChoiceCarTypeBindingImpl then maps the views
 * by id and passes them to the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent and forward to the deprecated ones.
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
import com.melnotra.gztq.ui.custom.WheelPicker;

/**
 * Holds the views of dialog_choice_car_type. It has no bindable variables and is filled only through
 * inflate or bind.
 */
public abstract class DialogChoiceCarTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final WheelPicker carTypeWp;

    @NonNull
    public final TextView confirmTv;

    /**
     * Refers to the root view: the Impl fills it from slot 0, which holds the root, not from an id
     * lookup.
     */
    @NonNull
    public final LinearLayout containerLayout;

    /**
     * DialogChoiceCarTypeBindingImpl supplies slots 1, 3, 2 and 0 in this order. It passes 0 local
     * fields because the layout observes nothing.
     */
    protected DialogChoiceCarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelTv, WheelPicker carTypeWp, TextView confirmTv, LinearLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.carTypeWp = carTypeWp;
        this.confirmTv = confirmTv;
        this.containerLayout = containerLayout;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogChoiceCarTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChoiceCarTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_choice_car_type and returns the binding cast to this
        // type; a null root leaves no parent layout params.
        return ViewDataBinding.<DialogChoiceCarTypeBinding>inflateInternal(inflater, R.layout.dialog_choice_car_type, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChoiceCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChoiceCarTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and attach is false, so the caller adds the detached root itself.
        return ViewDataBinding.<DialogChoiceCarTypeBinding>inflateInternal(inflater, R.layout.dialog_choice_car_type, null, false, component);
    }

    @NonNull
    public static DialogChoiceCarTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChoiceCarTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_choice_car_type.
        return (DialogChoiceCarTypeBinding)bind(component, view, R.layout.dialog_choice_car_type);
    }
}
