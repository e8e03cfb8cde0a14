/*
 * Gives typed access to the dialog_payment_share views and to shareLayout, the nested binding of
 * the included share_penalty_payment_inquiry layout, and keeps the PenaltyPaymentInquiryViewModel
 * field that the concrete subclass writes and reads. Callers create it through inflate or bind,
 * which delegate to ViewDataBinding with R.layout.dialog_payment_share and the default component.
 * setViewModel is abstract so that DialogPaymentShareBindingImpl can mark its dirty flags and
 * schedule a rebind when the model is stored. getViewModel only reads the field back.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.payment.PenaltyPaymentInquiryViewModel;

/**
 * Holds the views of dialog_payment_share, the included share_penalty_payment_inquiry as shareLayout, and the bindable
 * PenaltyPaymentInquiryViewModel, which is handed on to shareLayout.
 */
public abstract class DialogPaymentShareBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final LinearLayout imageLayout;

    @NonNull
    public final LinearLayout qqLayout;

    /**
     * This is a binding, not a View, so its own views are reached through its fields;
     * DialogPaymentShareBindingImpl registers it as a contained binding.
     */
    @NonNull
    public final SharePenaltyPaymentInquiryBinding shareLayout;

    @NonNull
    public final LinearLayout wechatLayout;

    /**
     * This is null until setViewModel is called.
     */
    @Bindable
    protected PenaltyPaymentInquiryViewModel mViewModel;

    /**
     * DialogPaymentShareBindingImpl passes 1 here: local field 0 is the slot through which it
     * observes shareLayout.
     */
    protected DialogPaymentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelTv, LinearLayout imageLayout, LinearLayout qqLayout,
        SharePenaltyPaymentInquiryBinding shareLayout, LinearLayout wechatLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.imageLayout = imageLayout;
        this.qqLayout = qqLayout;
        this.shareLayout = shareLayout;
        this.wechatLayout = wechatLayout;
    }

    /**
     * The implementation stores the value in mViewModel, sets a dirty bit and requests a rebind;
     * null is accepted and is passed on to shareLayout as null.
     */
    public abstract void setViewModel(@Nullable PenaltyPaymentInquiryViewModel viewModel);

    @Nullable
    public PenaltyPaymentInquiryViewModel getViewModel() {
        // Returns the field as last written by setViewModel, or null if it was never called.
        return mViewModel;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogPaymentShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPaymentShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent root given, the inflater can build layout params for the root view even
        // when attachToRoot is false.
        return ViewDataBinding.<DialogPaymentShareBinding>inflateInternal(inflater, R.layout.dialog_payment_share, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPaymentShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPaymentShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view carries no layout params until the caller adds it to a
        // container.
        return ViewDataBinding.<DialogPaymentShareBinding>inflateInternal(inflater, R.layout.dialog_payment_share, null, false, component);
    }

    @NonNull
    public static DialogPaymentShareBinding bind(@NonNull View view) {
        // Adds the default component only; the two-argument overload does the lookup by layout and
        // the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPaymentShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_payment_share.
        return (DialogPaymentShareBinding)bind(component, view, R.layout.dialog_payment_share);
    }
}
