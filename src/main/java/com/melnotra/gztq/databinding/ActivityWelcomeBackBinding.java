/*
 * Exposes the welcome-back screen's Lottie animation view, title and note text views and next
 * button as typed final fields. The static inflate overloads create the tree from
 * R.layout.activity_welcome_back and the bind overloads wrap a view already built from it. The
 * overloads without a component forward to the ones taking one, passing DataBindingUtil's default
 * component.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melnotra.gztq.R;

public abstract class ActivityWelcomeBackBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNext;

    @NonNull
    public final LottieAnimationView lav;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes 0 for _localFieldCount, as no observable value feeds these views.
     */
    protected ActivityWelcomeBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnNext, LottieAnimationView lav, TextView tvNote, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.lav = lav;
        this.tvNote = tvNote;
        this.tvTitle = tvTitle;
    }

    /**
     * Passing root with attachToRoot false gives the root's layout parameters without adding the
     * view to it.
     */
    @NonNull
    public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWelcomeBackBinding>inflateInternal(inflater, R.layout.activity_welcome_back, root, attachToRoot, component);
    }

    /**
     * With no parent given, the inflated tree stays detached.
     */
    @NonNull
    public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityWelcomeBackBinding>inflateInternal(inflater, R.layout.activity_welcome_back, null, false, component);
    }

    public static ActivityWelcomeBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id with the view so ViewDataBinding can produce the binding for
     * activity_welcome_back.
     */
    @Deprecated
    public static ActivityWelcomeBackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWelcomeBackBinding)bind(component, view, R.layout.activity_welcome_back);
    }
}
