/*
 * Declares the discount banner binding: one public image view and two bindable variables, a
 * DiscountGasInfo and a plain View.OnClickListener. The setters are abstract and the getters
 * return the stored fields. Static inflate and bind methods create the binding from
 * layout_discount_gas; the overloads without a component pass the default one.
 */
package com.melnotra.gztq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The discounted-fuel banner row of the station list: info carries the picture's url, listener
 * takes the tap.
 */
public abstract class LayoutDiscountGasBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivDiscountGas;
    // variables
    @Bindable
    protected com.melnotra.gztq.model.DiscountGasInfo mInfo;
    /**
     * A standard View.OnClickListener, so any lambda that takes a View fits. getListener returns
     * the last one set, even before a rebind.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * The single view argument must be the ImageView mapped by the subclass; the root is passed
     * separately.
     */
    protected LayoutDiscountGasBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.ImageView ivDiscountGas
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDiscountGas = ivDiscountGas;
    }
    /**
     * Abstract; the subclass stores the value and flags it for the next pass.
     */
    public abstract void setInfo(@Nullable com.melnotra.gztq.model.DiscountGasInfo Info);
    @Nullable
    public com.melnotra.gztq.model.DiscountGasInfo getInfo() {
        return mInfo;
    }
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * With attachToRoot true the inflated view is also added to root. With false, root only
     * supplies layout params.
     */
    @Nullable
    public static LayoutDiscountGasBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component, which is where custom binding adapters come from. The other
     * overloads pass DataBindingUtil.getDefaultComponent().
     */
    @Nullable
    @Deprecated
    public static LayoutDiscountGasBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutDiscountGasBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.layout_discount_gas, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static LayoutDiscountGasBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static LayoutDiscountGasBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutDiscountGasBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.layout_discount_gas, null, false, bindingComponent);
    }
    @Nullable
    public static LayoutDiscountGasBinding bind(@NonNull android.view.View view) {
        // The view is expected to be the root of layout_discount_gas.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static LayoutDiscountGasBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (LayoutDiscountGasBinding)bind(bindingComponent, view, com.melnotra.gztq.R.layout.layout_discount_gas);
    }
}
