/*
 * Gives typed access to the views of activity_account and to its AccountViewModel variable, while
 * a subclass supplies setViewModel and the bindings. Instances come from inflate, which builds the
 * layout from XML, or from bind, which wraps a view already inflated from it. Both hand creation
 * to the data-binding runtime with a component, the default one in the overloads that are not
 * deprecated. getViewModel returns whatever setViewModel last stored.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Base binding for activity_account: the views with ids, the title include and the view model.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
    /**
     * imageIv is a Fresco drawee view rather than a plain ImageView.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageIv;
    @NonNull
    public final android.widget.TextView logoutTv;
    @NonNull
    public final android.widget.ImageView phoneArrowIv;
    @NonNull
    public final android.widget.TextView phoneTv;
    /**
     * The title include is held as its own binding, so its views are reached through titleLayout.
     */
    @NonNull
    public final com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout;
    @NonNull
    public final android.widget.TextView userHeadTv;
    @NonNull
    public final android.widget.TextView userNameTv;
    @NonNull
    public final android.widget.ImageView wechatArrowIv;
    @NonNull
    public final android.widget.TextView wechatTv;

    @Bindable
    protected com.melnotra.gztq.ui.mine.AccountViewModel mViewModel;

    /**
     * Views arrive from the subclass already cast; _localFieldCount is how many observable sources
     * that subclass watches.
     */
    protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.facebook.drawee.view.SimpleDraweeView imageIv
            , android.widget.TextView logoutTv
            , android.widget.ImageView phoneArrowIv
            , android.widget.TextView phoneTv
            , com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout
            , android.widget.TextView userHeadTv
            , android.widget.TextView userNameTv
            , android.widget.ImageView wechatArrowIv
            , android.widget.TextView wechatTv
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        // All nine view fields are assigned here and never again.
        this.imageIv = imageIv;
        this.logoutTv = logoutTv;
        this.phoneArrowIv = phoneArrowIv;
        this.phoneTv = phoneTv;
        this.titleLayout = titleLayout;
        this.userHeadTv = userHeadTv;
        this.userNameTv = userNameTv;
        this.wechatArrowIv = wechatArrowIv;
        this.wechatTv = wechatTv;
    }

    public abstract void setViewModel(@Nullable com.melnotra.gztq.ui.mine.AccountViewModel viewModel);

    @Nullable
    public com.melnotra.gztq.ui.mine.AccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root as well as returned as a
        // binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout parameters from the XML are dropped.
        return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
    }

    public static ActivityAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_account; the generic binding is cast to this type.
        return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
    }
}
