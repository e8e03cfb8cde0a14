/*
 * Declares the car management screen's list, an image view and the included title layout binding
 * as public final fields. It also holds a viewModel slot typed to MainViewModel and static inflate
 * and bind entry points for activity_management_car. The subclass fills the fields once through
 * the protected constructor and implements setViewModel, which stores into mViewModel and triggers
 * the rebind that feeds carRv. getViewModel returns that stored value, null until set.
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

/**
 * Binding of activity_management_car: the car list follows viewModel.carManagerItems with its adapter and item binding.
 */
public abstract class ActivityManagementCarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView carRv;
    @NonNull
    public final android.widget.ImageView ivDiscountGas;
    /**
     * A nested binding for the included title_layout, not a plain view. The subclass keeps its
     * lifecycle owner, invalidation and pending state in step with this binding.
     */
    @NonNull
    public final com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout;

    /**
     * The subclass's executeBindings reads the car list, its item binding and its adapter from
     * this.
     */
    @Bindable
    protected com.melnotra.gztq.MainViewModel mViewModel;

    /**
     * titleLayout arrives already built, taken from slot 2 of the subclass's bindings array.
     */
    protected ActivityManagementCarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView carRv
            , android.widget.ImageView ivDiscountGas
            , com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carRv = carRv;
        this.ivDiscountGas = ivDiscountGas;
        this.titleLayout = titleLayout;
    }

    public abstract void setViewModel(@Nullable com.melnotra.gztq.MainViewModel viewModel);

    @Nullable
    public com.melnotra.gztq.MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityManagementCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityManagementCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_management_car through inflateInternal with the given component.
        return ViewDataBinding.<ActivityManagementCarBinding>inflateInternal(inflater, R.layout.activity_management_car, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityManagementCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityManagementCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent, so the caller attaches the returned root.
        return ViewDataBinding.<ActivityManagementCarBinding>inflateInternal(inflater, R.layout.activity_management_car, null, false, component);
    }

    public static ActivityManagementCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityManagementCarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityManagementCarBinding)bind(component, view, R.layout.activity_management_car);
    }
}
