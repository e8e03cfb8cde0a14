/*
 * Gives typed access to the five views of the dialog_permission layout (two text buttons and three
 * row layouts) and builds a binding from a LayoutInflater or from an existing view. The short
 * factories pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads call ViewDataBinding with R.layout.dialog_permission, and the concrete
 * DialogPermissionBindingImpl then fills the fields through this constructor. There is no view
 * model: a caller wires clicks on agreeTv and refuseTv itself.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Holds the views of dialog_payment_number. It has no bindable variables and is filled only through
 * inflate or bind.
 */
public abstract class DialogPaymentNumberBinding extends ViewDataBinding {
    /**
     * Like every view field here, it is final and set only by the constructor, so it points at the
     * same view for the life of the binding.
     */
    @NonNull
    public final Button checkBtn;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView errorTv;

    @NonNull
    public final EditText numberEt;

    @NonNull
    public final TextView queriesTotalTv;

    @NonNull
    public final ImageView scanIv;

    /**
     * _localFieldCount is the number of observable slots the subclass watches;
     * DialogPaymentNumberBindingImpl passes 0 because this layout observes nothing.
     */
    protected DialogPaymentNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button checkBtn, ImageView closeIv, TextView errorTv, EditText numberEt, TextView queriesTotalTv, ImageView scanIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBtn = checkBtn;
        this.closeIv = closeIv;
        this.errorTv = errorTv;
        this.numberEt = numberEt;
        this.queriesTotalTv = queriesTotalTv;
        this.scanIv = scanIv;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogPaymentNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPaymentNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Giving a parent root lets the inflater build layout params for the root view even when
        // attachToRoot is false.
        return ViewDataBinding.<DialogPaymentNumberBinding>inflateInternal(inflater, R.layout.dialog_payment_number, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPaymentNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPaymentNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the root view gets no layout params until the caller adds it to
        // a container.
        return ViewDataBinding.<DialogPaymentNumberBinding>inflateInternal(inflater, R.layout.dialog_payment_number, null, false, component);
    }

    @NonNull
    public static DialogPaymentNumberBinding bind(@NonNull View view) {
        // Only the default component is added here; the cast to the typed binding happens in the
        // two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPaymentNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_payment_number.
        return (DialogPaymentNumberBinding)bind(component, view, R.layout.dialog_payment_number);
    }
}
