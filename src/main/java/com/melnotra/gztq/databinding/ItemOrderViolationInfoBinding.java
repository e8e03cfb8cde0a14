/*
 * Declares the view fields and the info variable of the violation row, and the static entry points
 * that create it. The inflate overloads build a new view tree from item_order_violation_info, and
 * bind(View) wraps one that already exists. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding, which returns the
 * concrete binding that fills these fields and implements setInfo.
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
import com.melnotra.gztq.model.ViolationInquiryInfo;

/**
 * Binding for item_order_violation_info, one violation of an order being confirmed or paid:
 * time, place, offence and the fine summary.
 */
public abstract class ItemOrderViolationInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final TextView detailTv;
    @NonNull
    public final TextView penaltyTv;
    @NonNull
    public final TextView timeTv;

    /**
     * Holds whatever setInfo last stored; it stays null until a caller sets it, and getInfo hands
     * it back unchanged.
     */
    @Bindable
    protected ViolationInquiryInfo mInfo;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the four views
     * arrive already found in the inflated tree.
     */
    protected ItemOrderViolationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressTv
        , TextView detailTv
        , TextView penaltyTv
        , TextView timeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.detailTv = detailTv;
        this.penaltyTv = penaltyTv;
        this.timeTv = timeTv;
    }

    public abstract void setInfo(@Nullable ViolationInquiryInfo info);

    @Nullable
    public ViolationInquiryInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemOrderViolationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderViolationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is left
        // for the caller to add.
        return ViewDataBinding.<ItemOrderViolationInfoBinding>inflateInternal(inflater, R.layout.item_order_violation_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrderViolationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderViolationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent means the row's root gets no layout parameters from a container until
        // it is added somewhere.
        return ViewDataBinding.<ItemOrderViolationInfoBinding>inflateInternal(inflater, R.layout.item_order_violation_info, null, false, component);
    }
    @NonNull
    public static ItemOrderViolationInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderViolationInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // bind(View) expects a view inflated from item_order_violation_info; the cast assumes the
        // returned binding is of this type.
        return (ItemOrderViolationInfoBinding)bind(component, view, R.layout.item_order_violation_info);
    }
}
