/*
 * Gives typed access to the views of activity_about_us and to its AboutUsViewModel variable, while
 * a subclass holds the binding logic. The static inflate and bind methods create an instance:
 * inflate builds the layout from XML and bind wraps a view already inflated from it. Both go
 * through the data-binding runtime, which picks the concrete subclass and hands it the views it
 * found. setViewModel, implemented by that subclass, fills mViewModel, which getViewModel returns.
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
 * Binding of activity_about_us: the version and the update status come from the view model, the other views are looked up by id.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    /**
     * Each view is final and set once by the constructor; the subclass finds the views and casts
     * them before passing them in.
     */
    @NonNull
    public final android.widget.TextView companyWebTv;
    @NonNull
    public final android.widget.TextView emailTv;
    @NonNull
    public final android.widget.TextView joinTv;
    @NonNull
    public final android.widget.ImageView logoIv;
    @NonNull
    public final android.widget.ImageView rqCodeIv;
    /**
     * The included title layout comes as its own binding rather than as a View.
     */
    @NonNull
    public final com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout;
    @NonNull
    public final android.widget.TextView updateStatusTv;
    @NonNull
    public final android.widget.TextView versionTv;

    /**
     * Null until setViewModel is first called; setting null is allowed.
     */
    @Bindable
    protected com.melnotra.gztq.ui.mine.AboutUsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass watches.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView companyWebTv
            , android.widget.TextView emailTv
            , android.widget.TextView joinTv
            , android.widget.ImageView logoIv
            , android.widget.ImageView rqCodeIv
            , com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout
            , android.widget.TextView updateStatusTv
            , android.widget.TextView versionTv
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyWebTv = companyWebTv;
        this.emailTv = emailTv;
        this.joinTv = joinTv;
        this.logoIv = logoIv;
        this.rqCodeIv = rqCodeIv;
        this.titleLayout = titleLayout;
        this.updateStatusTv = updateStatusTv;
        this.versionTv = versionTv;
    }

    public abstract void setViewModel(@Nullable com.melnotra.gztq.ui.mine.AboutUsViewModel viewModel);

    @Nullable
    public com.melnotra.gztq.ui.mine.AboutUsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated tree is also added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root element's layout parameters from the XML are not
        // applied.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_about_us; the generic result is cast to this type.
        return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
    }
}
