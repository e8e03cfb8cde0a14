/*
 * Gives typed access to the views of activity_feedback and to its FeedbackViewModel variable,
 * named vm, while a subclass supplies setVm and the bindings. inflate builds the layout from XML
 * and bind wraps a view already inflated from it; both let the data-binding runtime create the
 * concrete subclass, passing the default component in the overloads that are not deprecated. getVm
 * returns what setVm last stored.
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
 * Binding of activity_feedback: the picked images list follows vm.imageItems, the other views are looked up by id.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    /**
     * The picked-images list has no id in the layout, so it gets no field here; only the subclass
     * holds it.
     */
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView counterTv;
    /**
     * et and phoneEt are plain EditTexts; no text in them is bound to the view model, so code
     * reads them directly.
     */
    @NonNull
    public final android.widget.EditText et;
    @NonNull
    public final android.widget.LinearLayout imageLayout;
    @NonNull
    public final android.widget.EditText phoneEt;
    @NonNull
    public final android.widget.TextView phoneTitleTv;
    @NonNull
    public final android.widget.Button submitBtn;
    /**
     * The title include is held as its own binding, not as a View.
     */
    @NonNull
    public final com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout;
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.melnotra.gztq.ui.dialog.FeedbackViewModel mVm;

    /**
     * _localFieldCount is how many observable sources the subclass watches; the views arrive
     * already cast.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout contentLayout
            , android.widget.TextView counterTv
            , android.widget.EditText et
            , android.widget.LinearLayout imageLayout
            , android.widget.EditText phoneEt
            , android.widget.TextView phoneTitleTv
            , android.widget.Button submitBtn
            , com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout
            , android.widget.TextView tvTitle
            ) {
        // All nine view fields are assigned here and never again.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.counterTv = counterTv;
        this.et = et;
        this.imageLayout = imageLayout;
        this.phoneEt = phoneEt;
        this.phoneTitleTv = phoneTitleTv;
        this.submitBtn = submitBtn;
        this.titleLayout = titleLayout;
        this.tvTitle = tvTitle;
    }

    public abstract void setVm(@Nullable com.melnotra.gztq.ui.dialog.FeedbackViewModel vm);

    @Nullable
    public com.melnotra.gztq.ui.dialog.FeedbackViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root element's layout parameters are not applied.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_feedback; the generic result is cast to this type.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
