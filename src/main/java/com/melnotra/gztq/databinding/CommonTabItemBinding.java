/*
 * Exposes three views of common_tab_item as final fields and creates the binding by inflating the
 * layout or by attaching to an inflated root. Overloads without a component argument forward to
 * deprecated ones with DataBindingUtil's default component. Those pass R.layout.common_tab_item to
 * ViewDataBinding and cast the result. CommonTabItemBindingImpl supplies the views through the
 * protected constructor.
 */
package com.melnotra.gztq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of common_tab_item: the title, its container and the indicator under it.
 * CommonTabItemView inflates this layout and looks the same views up by id.
 */
public abstract class CommonTabItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout filterContentLayout;
    @NonNull
    public final android.widget.ImageView indicatorIv;
    @NonNull
    public final android.widget.TextView titleTv;

    /**
     * The subclass passes 0 as the local field count and the views from mapped slots 1 to 3, in
     * the order of these parameters.
     */
    protected CommonTabItemBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.RelativeLayout filterContentLayout
        , @NonNull android.widget.ImageView indicatorIv
        , @NonNull android.widget.TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterContentLayout = filterContentLayout;
        this.indicatorIv = indicatorIv;
        this.titleTv = titleTv;
    }

    /**
     * If attachToRoot is true the new view is added to root; otherwise root only provides layout
     * parameters.
     */
    @Nullable
    public static CommonTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static CommonTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CommonTabItemBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.common_tab_item, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so layout_ attributes on the root element are not applied and the caller
     * must attach the view.
     */
    @Nullable
    public static CommonTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static CommonTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CommonTabItemBinding) ViewDataBinding.inflateInternal(inflater, com.melnotra.gztq.R.layout.common_tab_item, null, false, bindingComponent);
    }
    @Nullable
    public static CommonTabItemBinding bind(@NonNull android.view.View view) {
        // The view is expected to be the root of common_tab_item.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static CommonTabItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast narrows the ViewDataBinding returned for the layout id to this type.
        return (CommonTabItemBinding)bind(bindingComponent, view, com.melnotra.gztq.R.layout.common_tab_item);
    }
}
