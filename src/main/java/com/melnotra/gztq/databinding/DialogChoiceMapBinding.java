/*
 * Declares the abstract binding for dialog_choice_map: it holds final references to five of the
 * layout's views and the last view model set, while concrete subclasses do the storing and
 * rebinding. The static inflate and bind methods go through ViewDataBinding, which inflates or
 * maps the layout and returns the subclass registered for it; the overloads without a component
 * use the default component from DataBindingUtil.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.dialog.ChoiceMapViewModel;

/**
 * Holds the views of dialog_choice_map and the bindable ChoiceMapViewModel.
 * Subclasses decide how setViewModel triggers rebinding.
 */
public abstract class DialogChoiceMapBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View lineView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView titleTv;

    /**
     * Holds the value getViewModel returns; nothing in this class assigns it.
     */
    @Bindable
    protected ChoiceMapViewModel mViewModel;

    protected DialogChoiceMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelTv, ConstraintLayout contentLayout, View lineView, RecyclerView rv,
        TextView titleTv) {
        // The field count tells the base class how many observable fields the subclass may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.contentLayout = contentLayout;
        this.lineView = lineView;
        this.rv = rv;
        this.titleTv = titleTv;
    }

    public abstract void setViewModel(@Nullable ChoiceMapViewModel viewModel);

    /**
     * Returns the stored model, or null if none has been set.
     */
    @Nullable
    public ChoiceMapViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogChoiceMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChoiceMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil, which creates the matching
        // binding class for it.
        return ViewDataBinding.<DialogChoiceMapBinding>inflateInternal(inflater, R.layout.dialog_choice_map, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChoiceMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChoiceMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root's layout parameters are not
        // generated from any parent.
        return ViewDataBinding.<DialogChoiceMapBinding>inflateInternal(inflater, R.layout.dialog_choice_map, null, false, component);
    }

    @NonNull
    public static DialogChoiceMapBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChoiceMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_choice_map, or the cast and mapping will
        // not match.
        return (DialogChoiceMapBinding)bind(component, view, R.layout.dialog_choice_map);
    }
}
