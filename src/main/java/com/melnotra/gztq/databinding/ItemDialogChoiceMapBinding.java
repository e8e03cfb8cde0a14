/*
 * Abstract binding for item_dialog_choice_map that exposes its one TextView, nameTv, and two
 * bindable variables: a String message and a ChoiceMapViewModel.OnItemClickListener. The concrete
 * subclass implements the setters and drives nameTv from them; the getters here return the stored
 * fields, which are null until set. Each inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_dialog_choice_map, using
 * DataBindingUtil.getDefaultComponent when no component is given.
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

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.dialog.ChoiceMapViewModel;

public abstract class ItemDialogChoiceMapBinding extends ViewDataBinding {
    /**
     * Shows the message, and in the concrete binding it is also the view that receives taps, not
     * the root.
     */
    @NonNull
    public final TextView nameTv;

    /**
     * Used both as the displayed text and as the value handed to the item click listener.
     */
    @Bindable
    protected String mMessage;

    /**
     * While null, taps on nameTv do nothing.
     */
    @Bindable
    protected ChoiceMapViewModel.OnItemClickListener mOnClickListener;

    protected ItemDialogChoiceMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTv = nameTv;
    }

    /**
     * Only records the value and schedules a rebind; nameTv is updated later.
     */
    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public abstract void setOnClickListener(@Nullable ChoiceMapViewModel.OnItemClickListener onClickListener);

    @Nullable
    public ChoiceMapViewModel.OnItemClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ItemDialogChoiceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDialogChoiceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDialogChoiceMapBinding>inflateInternal(inflater, R.layout.item_dialog_choice_map, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDialogChoiceMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDialogChoiceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and not attached, so the caller must add the root to a
        // container.
        return ViewDataBinding.<ItemDialogChoiceMapBinding>inflateInternal(inflater, R.layout.item_dialog_choice_map, null, false, component);
    }
    @NonNull
    public static ItemDialogChoiceMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDialogChoiceMapBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_dialog_choice_map layout for the cast to hold.
        return (ItemDialogChoiceMapBinding)bind(component, view, R.layout.item_dialog_choice_map);
    }
}
