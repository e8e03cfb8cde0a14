/*
 * Declares the three views of a payment-method row and its two variables: the PaymentMethodInfo
 * shown and the ItemClickListener told about taps. It also holds the inflate and bind entry points
 * for item_payment_method. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Every path returns the concrete binding from
 * ViewDataBinding that implements both setters.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.ItemClickListener;
import com.melnotra.gztq.R;
import com.melnotra.gztq.model.PaymentMethodInfo;

/**
 * Binding for item_payment_method, one payment method of the choose-payment dialog: icon, name,
 * the selected mark, and a tap that hands the method to the item click listener.
 */
public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkIv;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView nameTv;

    /**
     * Last value given to setInfo; null until set.
     */
    @Bindable
    protected PaymentMethodInfo mInfo;

    /**
     * Last value given to setOnItemClickListener; null until set.
     */
    @Bindable
    protected ItemClickListener mOnItemClickListener;

    /**
     * The views arrive in the parent's parameter order (checkIv, iconIv, nameTv), not in their
     * order in the layout.
     */
    protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIv
        , ImageView iconIv
        , TextView nameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIv = checkIv;
        this.iconIv = iconIv;
        this.nameTv = nameTv;
    }

    public abstract void setInfo(@Nullable PaymentMethodInfo info);

    @Nullable
    public PaymentMethodInfo getInfo() {
        return mInfo;
    }

    public abstract void setOnItemClickListener(@Nullable ItemClickListener onItemClickListener);

    @Nullable
    public ItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root at once; with false root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflate(inflater) creates an unattached row with no parent, leaving layout parameters to
        // whoever adds it.
        return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
    }
    @NonNull
    public static ItemPaymentMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
        // bind(View) wraps a view already inflated from item_payment_method.
        return (ItemPaymentMethodBinding)bind(component, view, R.layout.item_payment_method);
    }
}
