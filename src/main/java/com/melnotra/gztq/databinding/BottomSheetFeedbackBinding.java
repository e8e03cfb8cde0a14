/*
 * Gives typed access to the feedback bottom sheet's views: a close image, a content LinearLayout,
 * an EditText for input, note and title text views and a submit button. The inflate overloads
 * build the tree from R.layout.bottom_sheet_feedback and the bind overloads wrap a view already
 * built from it, with the component-less overloads forwarding DataBindingUtil's default component.
 * Reading the input and reacting to the button are left to the code holding the binding.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

public abstract class BottomSheetFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final EditText et;

    @NonNull
    public final TextView noteTv;

    @NonNull
    public final Button submitBtn;

    @NonNull
    public final TextView titleTv;

    /**
     * A subclass passes the views it maps from the layout; each field is final and set once here.
     */
    protected BottomSheetFeedbackBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView closeIv, LinearLayout contentLayout, EditText et,
        TextView noteTv, Button submitBtn, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.contentLayout = contentLayout;
        this.et = et;
        this.noteTv = noteTv;
        this.submitBtn = submitBtn;
        this.titleTv = titleTv;
    }

    /**
     * root supplies layout parameters; the tree is added to it only when attachToRoot is true.
     */
    @NonNull
    public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetFeedbackBinding>inflateInternal(inflater, R.layout.bottom_sheet_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the result is a detached tree.
     */
    @NonNull
    @Deprecated
    public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BottomSheetFeedbackBinding>inflateInternal(inflater, R.layout.bottom_sheet_feedback, null, false, component);
    }

    /**
     * For a view already inflated from bottom_sheet_feedback; it delegates with DataBindingUtil's
     * default component.
     */
    public static BottomSheetFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetFeedbackBinding)bind(component, view, R.layout.bottom_sheet_feedback);
    }
}
