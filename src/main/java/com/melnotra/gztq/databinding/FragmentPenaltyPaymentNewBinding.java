/*
 * Declares typed references to the views of the fragment_penalty_payment_new layout, plus a
 * MainViewModel slot. Among them is payToRemindLayout, a nested binding for the included
 * layout_order_pending reminder rather than a plain view. Every field is final and set once by the
 * constructor from views a subclass has already located. The subclass must implement setViewModel.
 * The inflate overloads build the layout through ViewDataBinding.inflateInternal, the bind
 * overloads wrap an existing root, and the shorter forms supply DataBindingUtil's default
 * component.
 */
package com.melnotra.gztq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fine-payment tab (decision-book number entry), the included
 * unpaid-orders reminder (payToRemindLayout) and the MainViewModel variable.
 */
public abstract class FragmentPenaltyPaymentNewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout adLayout;
    /**
     * No binding expression in the implementation writes to checkBtn or to the other plain view
     * fields. Their text, clicks and visibility are left to code outside the binding.
     */
    @NonNull
    public final android.widget.Button checkBtn;
    @NonNull
    public final android.widget.TextView checkPicTv;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView errorTv;
    @NonNull
    public final android.widget.EditText numberEt;
    /**
     * This is a binding, not a view. It carries its own variables and pending state, and its root
     * view is reached through getRoot().
     */
    @NonNull
    public final com.melnotra.gztq.databinding.LayoutOrderPendingBinding payToRemindLayout;
    @NonNull
    public final android.widget.TextView queriesTotalTv;
    @NonNull
    public final android.widget.TextView questionTv;
    @NonNull
    public final android.widget.ImageView scanIv;
    @NonNull
    public final android.widget.ImageView serviceIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView viewNumberingPositionTv;
    // variables
    @Bindable
    protected com.melnotra.gztq.MainViewModel mViewModel;

    /**
     * The view parameters arrive in alphabetical order of field name, not in layout order. Several
     * of them share the TextView type, so a swapped argument would still compile and would
     * silently bind the wrong view.
     */
    protected FragmentPenaltyPaymentNewBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.FrameLayout adLayout
        , @NonNull android.widget.Button checkBtn
        , @NonNull android.widget.TextView checkPicTv
        , @NonNull android.widget.LinearLayout container
        , @NonNull android.widget.TextView errorTv
        , @NonNull android.widget.EditText numberEt
        , @NonNull com.melnotra.gztq.databinding.LayoutOrderPendingBinding payToRemindLayout
        , @NonNull android.widget.TextView queriesTotalTv
        , @NonNull android.widget.TextView questionTv
        , @NonNull android.widget.ImageView scanIv
        , @NonNull android.widget.ImageView serviceIv
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout titleLayout
        , @NonNull android.widget.TextView titleTv
        , @NonNull android.widget.TextView viewNumberingPositionTv
    ) {
        // Base setup runs first, so the root and the local field count are set before any view
        // field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.checkBtn = checkBtn;
        this.checkPicTv = checkPicTv;
        this.container = container;
        this.errorTv = errorTv;
        this.numberEt = numberEt;
        // The nested binding is kept so that the subclass can forward the view model and the
        // lifecycle owner to it.
        this.payToRemindLayout = payToRemindLayout;
        this.queriesTotalTv = queriesTotalTv;
        this.questionTv = questionTv;
        this.scanIv = scanIv;
        this.serviceIv = serviceIv;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.viewNumberingPositionTv = viewNumberingPositionTv;
    }
    /**
     * Abstract so that the subclass can also pass the model on to payToRemindLayout.
     */
    public abstract void setViewModel(@Nullable com.melnotra.gztq.MainViewModel ViewModel);
    /**
     * Returns the model last set, or null if none has been set.
     */
    @Nullable
    public com.melnotra.gztq.MainViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public static FragmentPenaltyPaymentNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentPenaltyPaymentNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root. Otherwise root only provides
        // layout params, if it is given.
        return (FragmentPenaltyPaymentNewBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_penalty_payment_new, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentPenaltyPaymentNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentPenaltyPaymentNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, so the caller must add the returned root to a container.
        return (FragmentPenaltyPaymentNewBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.fragment_penalty_payment_new, null, false, bindingComponent);
    }
    @Nullable
    public static FragmentPenaltyPaymentNewBinding bind(@NonNull android.view.View view) {
        // The view is expected to be the root of fragment_penalty_payment_new.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentPenaltyPaymentNewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Matches the view against the fragment_penalty_payment_new layout id before the cast.
        return (FragmentPenaltyPaymentNewBinding)bind(bindingComponent, view, com.melnotra.gztq.R.layout.fragment_penalty_payment_new);
    }
}
