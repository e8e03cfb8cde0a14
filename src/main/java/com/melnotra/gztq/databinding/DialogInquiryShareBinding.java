/*
 * Gives typed access to the views of dialog_inquiry_share and to shareLayout, the nested binding
 * of the included share_violation_inquiry_result layout. It also keeps the bindable
 * ViolationInquiryResultViewModel. setViewModel is left abstract, and the concrete binding stores
 * the value, marks it dirty and passes it on to shareLayout on the next binding pass. The
 * factories inflate or bind R.layout.dialog_inquiry_share, and the short forms use
 * DataBindingUtil.getDefaultComponent().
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
import com.melnotra.gztq.ui.inquiry.ViolationInquiryResultViewModel;

/**
 * Holds the views of dialog_inquiry_share, the included share_violation_inquiry_result as shareLayout, and the bindable
 * ViolationInquiryResultViewModel, which is handed on to shareLayout.
 */
public abstract class DialogInquiryShareBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final LinearLayout imageLayout;

    @NonNull
    public final LinearLayout qqLayout;

    /**
     * This is a binding, not a View. Its views are reached through its own fields or getRoot().
     */
    @NonNull
    public final ShareViolationInquiryResultBinding shareLayout;

    @NonNull
    public final LinearLayout wechatLayout;

    /**
     * This is null until setViewModel is called.
     */
    @Bindable
    protected ViolationInquiryResultViewModel mViewModel;

    /**
     * The arguments are stored as given, in alphabetical order by name, after the base class is
     * set up with the local field count.
     */
    protected DialogInquiryShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelTv, LinearLayout imageLayout, LinearLayout qqLayout,
        ShareViolationInquiryResultBinding shareLayout, LinearLayout wechatLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.imageLayout = imageLayout;
        this.qqLayout = qqLayout;
        this.shareLayout = shareLayout;
        this.wechatLayout = wechatLayout;
    }

    /**
     * The concrete class stores the value, marks it dirty and requests a rebind. Nothing reaches
     * shareLayout until that pass runs.
     */
    public abstract void setViewModel(@Nullable ViolationInquiryResultViewModel viewModel);

    @Nullable
    public ViolationInquiryResultViewModel getViewModel() {
        // Returns the last value given to setViewModel, and shareLayout is not consulted.
        return mViewModel;
    }

    /**
     * With attachToRoot false, the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogInquiryShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInquiryShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only supplies layout parameters.
        return ViewDataBinding.<DialogInquiryShareBinding>inflateInternal(inflater, R.layout.dialog_inquiry_share, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInquiryShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInquiryShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogInquiryShareBinding>inflateInternal(inflater, R.layout.dialog_inquiry_share, null, false, component);
    }

    @NonNull
    public static DialogInquiryShareBinding bind(@NonNull View view) {
        // Passes the default component, which is null unless one has been set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInquiryShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_inquiry_share.
        return (DialogInquiryShareBinding)bind(component, view, R.layout.dialog_inquiry_share);
    }
}
