/*
 * Gives typed access to the province and city wheel pickers, the cancel and confirm texts and the
 * root container of the dialog_choice_car_area layout. Each inflate and bind overload ends in a
 * ViewDataBinding helper with that layout id. DialogChoiceCarAreaBindingImpl then maps the views
 * by id and hands them to the protected constructor. Overloads without a component argument supply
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
 * Holds the views of dialog_choice_car_area. It has no bindable variables and is filled only through
 * inflate or bind.
 */
public abstract class DialogChoiceCarAreaBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final WheelPicker cityWp;

    @NonNull
    public final TextView confirmTv;

    /**
     * This is the root view itself: the Impl passes slot 0, which holds the root, rather than a
     * view found by id.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final WheelPicker provinceWp;

    /**
     * DialogChoiceCarAreaBindingImpl passes slots 1, 4, 2, 0 and 3 in that order, with 0 local
     * fields. The two WheelPicker parameters must not be swapped, because the casts would still
     * succeed.
     */
    protected DialogChoiceCarAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelTv, WheelPicker cityWp, TextView confirmTv, LinearLayout containerLayout, WheelPicker provinceWp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.cityWp = cityWp;
        this.confirmTv = confirmTv;
        this.containerLayout = containerLayout;
        this.provinceWp = provinceWp;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogChoiceCarAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChoiceCarAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and casts the binding to this type.
        return ViewDataBinding.<DialogChoiceCarAreaBinding>inflateInternal(inflater, R.layout.dialog_choice_car_area, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChoiceCarAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChoiceCarAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach false returns a detached root that has no layout params.
        return ViewDataBinding.<DialogChoiceCarAreaBinding>inflateInternal(inflater, R.layout.dialog_choice_car_area, null, false, component);
    }

    @NonNull
    public static DialogChoiceCarAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChoiceCarAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_choice_car_area.
        return (DialogChoiceCarAreaBinding)bind(component, view, R.layout.dialog_choice_car_area);
    }
}
