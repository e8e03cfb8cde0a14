/*
 * Declares the typed handle for the first aid call row. It exposes three views as final fields,
 * holds the info and click listener variables, and offers static factories that inflate or bind
 * the first_aid_call_item layout. Subclasses supply the setters; the getters here return whatever
 * the last setter stored.
 */
package com.melnotra.gztq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FirstAidCallItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView callTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView nameTv;
    // variables
    @Bindable
    protected com.melnotra.gztq.model.EmergencyCallInfo mInfo;
    /**
     * These variables are written by the subclass setters, which also mark the views for
     * rebinding.
     */
    @Bindable
    protected com.melnotra.gztq.ui.home.EmergencyCallViewModel.OnClickListener mOnClickListener;

    /**
     * The views arrive already located in the inflated layout and stay fixed for the life of the
     * binding, since the fields are final.
     */
    protected FirstAidCallItemBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.TextView callTv
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , @NonNull android.widget.TextView nameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callTv = callTv;
        this.contentLayout = contentLayout;
        // The local field count goes to the base class, which uses it to size the observer slots
        // the subclass may register.
        this.nameTv = nameTv;
    }
    public abstract void setInfo(@Nullable com.melnotra.gztq.model.EmergencyCallInfo Info);
    @Nullable
    public com.melnotra.gztq.model.EmergencyCallInfo getInfo() {
        // This returns the new object as soon as setInfo has run, even before executeBindings has
        // refreshed the text views.
        return mInfo;
    }
    public abstract void setOnClickListener(@Nullable com.melnotra.gztq.ui.home.EmergencyCallViewModel.OnClickListener OnClickListener);
    @Nullable
    public com.melnotra.gztq.ui.home.EmergencyCallViewModel.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Nullable
    public static FirstAidCallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Applies the default binding component. With attachToRoot false, the parent only supplies
        // layout parameters and the row is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FirstAidCallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FirstAidCallItemBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.first_aid_call_item, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FirstAidCallItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Has no parent, so the inflated root is not attached anywhere and the caller places it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FirstAidCallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FirstAidCallItemBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.first_aid_call_item, null, false, bindingComponent);
    }
    @Nullable
    public static FirstAidCallItemBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FirstAidCallItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the lookup which binding type to build for the given view.
        return (FirstAidCallItemBinding)bind(bindingComponent, view, com.melnotra.gztq.R.layout.first_aid_call_item);
    }
}
