/*
 * Declares typed view handles and a viewModel slot for activity_image_preview, plus static entry
 * points that inflate or bind that layout. Callers get an instance from inflate or bind, which
 * pass the layout id to ViewDataBinding and return the concrete subclass for it. That subclass
 * fills the final view fields through the protected constructor and implements setViewModel.
 * getViewModel only returns what setViewModel last stored, and is null before the first call.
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
 * Binding of activity_image_preview: the pager shows viewModel.pageItems, the toolbar and its title are looked up by id.
 */
public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;

    /**
     * Written by the subclass's setViewModel, which then notifies property 17 and requests a
     * rebind that feeds the pager. Read back unchanged by getViewModel.
     */
    @Bindable
    protected com.melnotra.gztq.ui.custom.ImagePreviewViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The view arguments come from the subclass's mapped bindings array, not from lookups here.
     */
    protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleTv
            , androidx.appcompat.widget.Toolbar toolbar
            , androidx.viewpager.widget.ViewPager vp
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.vp = vp;
    }

    public abstract void setViewModel(@Nullable com.melnotra.gztq.ui.custom.ImagePreviewViewModel viewModel);

    @Nullable
    public com.melnotra.gztq.ui.custom.ImagePreviewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the layout id to inflateInternal with an explicit binding component. The
     * three-argument overload above routes here with the default component.
     */
    @NonNull
    @Deprecated
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above but with no parent and attachToRoot false, so the returned root
     * is detached and the caller places it.
     */
    @NonNull
    @Deprecated
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
    }

    public static ActivityImagePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates or returns the binding for a view already inflated from activity_image_preview, and
     * casts the result to this type.
     */
    @Deprecated
    public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityImagePreviewBinding)bind(component, view, R.layout.activity_image_preview);
    }
}
