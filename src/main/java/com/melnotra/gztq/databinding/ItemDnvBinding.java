/*
 * Abstract binding for item_dnv exposing three TextViews (addressTv, phoneTv, stationNameTv) and
 * two bindable variables, a DnvInfo and a DnvViewModel.DnvClickListener. The concrete subclass
 * implements the setters and maps DnvInfo's name, address and tel onto the three views, while the
 * getters here return the stored fields. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind keyed by R.layout.item_dnv, with
 * DataBindingUtil.getDefaultComponent filling in a missing component.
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
import com.melnotra.gztq.model.DnvInfo;
import com.melnotra.gztq.ui.home.DnvViewModel;

public abstract class ItemDnvBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTv;
    /**
     * Shows tel and also carries its own click handler, separate from the row's.
     */
    @NonNull
    public final TextView phoneTv;
    /**
     * Receives DnvInfo's name.
     */
    @NonNull
    public final TextView stationNameTv;

    /**
     * Passed to both listener methods: onClick for the row and onClickPhone for phoneTv.
     */
    @Bindable
    protected DnvInfo mInfo;

    @Bindable
    protected DnvViewModel.DnvClickListener mOnClickListener;

    /**
     * The three views must be passed in this order; the concrete constructor supplies them from
     * binding slots 2, 3 and 1.
     */
    protected ItemDnvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressTv
        , TextView phoneTv
        , TextView stationNameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.phoneTv = phoneTv;
        this.stationNameTv = stationNameTv;
    }

    public abstract void setInfo(@Nullable DnvInfo info);

    @Nullable
    public DnvInfo getInfo() {
        return mInfo;
    }

    /**
     * The concrete class only stores the listener and schedules a rebind; the click handlers read
     * it when tapped.
     */
    public abstract void setOnClickListener(@Nullable DnvViewModel.DnvClickListener onClickListener);

    @Nullable
    public DnvViewModel.DnvClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ItemDnvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDnvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDnvBinding>inflateInternal(inflater, R.layout.item_dnv, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDnvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDnvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller adds the root view to its container.
        return ViewDataBinding.<ItemDnvBinding>inflateInternal(inflater, R.layout.item_dnv, null, false, component);
    }
    @NonNull
    public static ItemDnvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDnvBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that is the root of an item_dnv layout.
        return (ItemDnvBinding)bind(component, view, R.layout.item_dnv);
    }
}
