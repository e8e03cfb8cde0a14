/*
 * Declares the typed view handles and the bindable view-model slot for the violation order detail
 * screen, and offers static factories that either inflate R.layout.activity_violation_order_detail
 * or bind a view already inflated from it. Each inflate and bind overload without a component
 * argument forwards to the overload that takes one, passing DataBindingUtil's default component,
 * and that overload hands the layout id to ViewDataBinding. The concrete subclass fills the final
 * view fields through the protected constructor and implements setViewModel.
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

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.mine.OrderDetailViewModel;

public abstract class ActivityViolationOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView cancelOrderTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView supplementTv;

    @NonNull
    public final TitleLayoutBinding titleLayout;

    @NonNull
    public final TextView unlawfulActTv;

    /**
     * Held here so getViewModel can read it; only subclasses write it, through setViewModel.
     */
    @Bindable
    protected OrderDetailViewModel mViewModel;

    /**
     * Takes views already located by the subclass and stores them once; _localFieldCount tells the
     * base class how many observable sources this binding may listen to.
     */
    protected ActivityViolationOrderDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView addressTv, ConstraintLayout bottomLayout,
        TextView cancelOrderTv, TextView priceTv, TextView supplementTv,
        TitleLayoutBinding titleLayout, TextView unlawfulActTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.bottomLayout = bottomLayout;
        this.cancelOrderTv = cancelOrderTv;
        this.priceTv = priceTv;
        this.supplementTv = supplementTv;
        this.titleLayout = titleLayout;
        this.unlawfulActTv = unlawfulActTv;
    }

    public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

    @Nullable
    public OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ActivityViolationOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViolationOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityViolationOrderDetailBinding>inflateInternal(inflater, R.layout.activity_violation_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityViolationOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViolationOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false give a detached tree with no parent layout parameters applied.
        return ViewDataBinding.<ActivityViolationOrderDetailBinding>inflateInternal(inflater, R.layout.activity_violation_order_detail, null, false, component);
    }

    /**
     * For a view already inflated from activity_violation_order_detail; the layout id is passed
     * along with the view for the lookup.
     */
    public static ActivityViolationOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViolationOrderDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityViolationOrderDetailBinding)bind(component, view, R.layout.activity_violation_order_detail);
    }
}
