/*
 * Holds one service-filter group's title view and its options RecyclerView, together with the
 * ServiceFilterViewModel variable that feeds both. A subclass implements setViewModel and fills
 * the views. The static inflate and bind overloads load or attach R.layout.item_service_category,
 * forwarding DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.home.ServiceFilterViewModel;

/**
 * Binding for item_service_category, one group of the service filter: its title and a grid of
 * its options, bound from a ServiceFilterViewModel.
 */
public abstract class ItemServiceCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView serviceRv;
    @NonNull
    public final TextView titleTv;

    /**
     * The single bindable variable, read by getViewModel and written only by the subclass setter.
     */
    @Bindable
    protected ServiceFilterViewModel mViewModel;

    /**
     * _localFieldCount is the count of observable fields the subclass watches, passed straight to
     * ViewDataBinding.
     */
    protected ItemServiceCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView serviceRv
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceRv = serviceRv;
        this.titleTv = titleTv;
    }

    /**
     * Implementations store the view model and schedule a rebind of the title and the list.
     */
    public abstract void setViewModel(@Nullable ServiceFilterViewModel viewModel);

    @Nullable
    public ServiceFilterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemServiceCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemServiceCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated group is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemServiceCategoryBinding>inflateInternal(inflater, R.layout.item_service_category, root, attachToRoot, component);
    }
    @NonNull
    public static ItemServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemServiceCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached.
        return ViewDataBinding.<ItemServiceCategoryBinding>inflateInternal(inflater, R.layout.item_service_category, null, false, component);
    }
    @NonNull
    public static ItemServiceCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemServiceCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast expects the binding for item_service_category
        // to be of this type.
        return (ItemServiceCategoryBinding)bind(component, view, R.layout.item_service_category);
    }
}
