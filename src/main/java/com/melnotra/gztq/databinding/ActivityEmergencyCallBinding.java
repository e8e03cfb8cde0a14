/*
 * Declares the binding for the emergency-call screen layout. It holds the view pager, root
 * container, tab layout, a plain view and the included title binding as final fields, plus a
 * bindable view-model reference. Instances come from the static inflate and bind helpers, which
 * pass R.layout.activity_emergency_call to the data binding library, and a subclass supplies
 * setViewModel.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.custom.CommonTabLayout;
import com.melnotra.gztq.ui.home.EmergencyCallViewModel;

public abstract class ActivityEmergencyCallBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 callVp;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final View emergencyCallLayout;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final TitleLayoutBinding titleLayout;
    /**
     * Set through the subclass's setViewModel; getViewModel returns it, and returns null before
     * one is set.
     */
    @Bindable
    protected EmergencyCallViewModel mViewModel;


    /**
     * _localFieldCount is the number of observable slots the subclass watches; the view arguments
     * come from its mapped bindings array.
     */
    protected ActivityEmergencyCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 callVp
        , ConstraintLayout containerLayout
        , View emergencyCallLayout
        , CommonTabLayout tabLayout
        , TitleLayoutBinding titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callVp = callVp;
        this.containerLayout = containerLayout;
        this.emergencyCallLayout = emergencyCallLayout;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
    }
    @Nullable
    public EmergencyCallViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable EmergencyCallViewModel viewModel);

    /**
     * Uses the default DataBindingComponent; root and attachToRoot keep their usual LayoutInflater
     * meaning.
     */
    @NonNull
    public static ActivityEmergencyCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEmergencyCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEmergencyCallBinding>inflateInternal(inflater, R.layout.activity_emergency_call, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityEmergencyCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEmergencyCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEmergencyCallBinding>inflateInternal(inflater, R.layout.activity_emergency_call, null, false, component);
    }
    /**
     * Binds a view that was already inflated from activity_emergency_call instead of inflating a
     * new one, and casts the result to this type.
     */
    public static ActivityEmergencyCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmergencyCallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEmergencyCallBinding)bind(component, view, R.layout.activity_emergency_call);
    }

}
