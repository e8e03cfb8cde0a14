/*
 * Declares typed handles for the web screen layout: a WebView, a ProgressBar, three ImageButtons
 * in a bottom LinearLayout and an included title layout binding. The static inflate and bind
 * overloads resolve to R.layout.activity_web, and the overloads lacking a component argument fill
 * in DataBindingUtil's default component. No bindable variable is declared, so the binding only
 * gives access to views.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backBtn;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageButton forwardBtn;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final ImageButton refreshBtn;

    @NonNull
    public final TitleLayoutBinding titleLayout;

    @NonNull
    public final WebView wv;

    /**
     * The concrete subclass supplies each view from its mapped slot; titleLayout is the binding
     * object of an included layout, not a View.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backBtn, LinearLayout bottomLayout, ImageButton forwardBtn, ProgressBar pb,
        ImageButton refreshBtn, TitleLayoutBinding titleLayout, WebView wv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.bottomLayout = bottomLayout;
        this.forwardBtn = forwardBtn;
        this.pb = pb;
        this.refreshBtn = refreshBtn;
        this.titleLayout = titleLayout;
        this.wv = wv;
    }

    /**
     * When attachToRoot is false the result is not added to root, which then only provides layout
     * parameters.
     */
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component, when given, is handed to the binding for use by its binding adapters.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false give a detached tree.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }

    /**
     * For a view already inflated from activity_web; the layout id travels with the view to
     * ViewDataBinding.
     */
    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }
}
