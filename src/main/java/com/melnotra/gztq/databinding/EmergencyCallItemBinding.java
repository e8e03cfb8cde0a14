/*
 * Lets a list row for emergency calls reach its two text views and its container layout through
 * final fields, and carries the row's data and click handler. Creation goes through the static
 * inflate and bind methods, which hand the layout id to ViewDataBinding and cast what it returns.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Reads of the variables come straight from the protected fields, while writes go
 * through abstract setters.
 */
package com.melnotra.gztq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of emergency_call_item and its two variables, info and onClickListener. The
 * subclass implements the setters.
 */
public abstract class EmergencyCallItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView callTitleTv;
    @NonNull
    public final android.widget.TextView callTv;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    // variables
    @Bindable
    protected com.melnotra.gztq.model.EmergencyCallInfo mInfo;
    @Bindable
    protected com.melnotra.gztq.ui.home.EmergencyCallViewModel.OnClickListener mOnClickListener;

    /**
     * Called by the generated subclass with views mapped from the layout. _localFieldCount counts
     * the observable objects that subclass tracks.
     */
    protected EmergencyCallItemBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.TextView callTitleTv
        , @NonNull android.widget.TextView callTv
        , @NonNull android.widget.LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callTitleTv = callTitleTv;
        this.callTv = callTv;
        this.contentLayout = contentLayout;
    }
    public abstract void setInfo(@Nullable com.melnotra.gztq.model.EmergencyCallInfo Info);
    /**
     * Returns the last stored value, or null if nothing was stored, since the field has no
     * initializer.
     */
    @Nullable
    public com.melnotra.gztq.model.EmergencyCallInfo getInfo() {
        return mInfo;
    }
    public abstract void setOnClickListener(@Nullable com.melnotra.gztq.ui.home.EmergencyCallViewModel.OnClickListener OnClickListener);
    @Nullable
    public com.melnotra.gztq.ui.home.EmergencyCallViewModel.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Nullable
    public static EmergencyCallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static EmergencyCallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal picks the binding class from the layout id, so this cast matches only
        // while emergency_call_item is the id passed.
        return (EmergencyCallItemBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.emergency_call_item, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static EmergencyCallItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static EmergencyCallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EmergencyCallItemBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.emergency_call_item, null, false, bindingComponent);
    }
    @Nullable
    public static EmergencyCallItemBinding bind(@NonNull android.view.View view) {
        // The view is expected to be the root of emergency_call_item.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static EmergencyCallItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (EmergencyCallItemBinding)bind(bindingComponent, view, com.melnotra.gztq.R.layout.emergency_call_item);
    }
}
