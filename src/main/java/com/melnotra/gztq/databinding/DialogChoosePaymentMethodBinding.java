/*
 * Declares typed view fields and static factory methods for the dialog_choose_payment_method
 * layout, plus a ChoosePaymentViewModel field that a subclass sets. Callers get an instance
 * through inflate or bind. These go through ViewDataBinding with the default binding component
 * unless a component is passed. The subclass constructor supplies the views, and its setViewModel
 * turns a new view model into a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.dialog.ChoosePaymentViewModel;

public abstract class DialogChoosePaymentMethodBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView titleTv;

    /**
     * May be null until setViewModel runs, and getViewModel returns it as stored.
     */
    @Bindable
    protected ChoosePaymentViewModel mViewModel;

    protected DialogChoosePaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeIv, TextView confirmTv, RecyclerView rv, TextView titleTv) {
        // _localFieldCount tells the base class how many observable objects the subclass will
        // register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.confirmTv = confirmTv;
        this.rv = rv;
        this.titleTv = titleTv;
    }

    /**
     * The implementation stores the view model, marks it dirty and requests a rebind of the list.
     */
    public abstract void setViewModel(@Nullable ChoosePaymentViewModel viewModel);

    @Nullable
    public ChoosePaymentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<DialogChoosePaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_choose_payment_method, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root is detached and is not attached to anything.
        return ViewDataBinding.<DialogChoosePaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_choose_payment_method, null, false, component);
    }

    @NonNull
    public static DialogChoosePaymentMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChoosePaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_choose_payment_method layout; the cast relies on
        // bind returning this binding type for that layout id.
        return (DialogChoosePaymentMethodBinding)bind(component, view, R.layout.dialog_choose_payment_method);
    }
}
