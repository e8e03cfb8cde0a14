/*
 * Declares the views of the dialog_filtrate_plate_num layout, a cancel text, close icon,
 * container, list and submit text, together with a MainViewModel field set by a subclass.
 * Instances come from the static inflate and bind methods, which use the default binding component
 * unless one is passed. The subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.MainViewModel;
import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.custom.MaxLimitRecyclerView;

public abstract class DialogFiltratePlateNumBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final LinearLayout containerLayout;

    /**
     * A MaxLimitRecyclerView rather than a plain RecyclerView, taken directly from the layout.
     */
    @NonNull
    public final MaxLimitRecyclerView rv;

    @NonNull
    public final TextView submitTv;

    /**
     * Null until setViewModel runs; getViewModel returns it as stored.
     */
    @Bindable
    protected MainViewModel mViewModel;

    protected DialogFiltratePlateNumBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView cancelTv, ImageView closeIv, LinearLayout containerLayout,
        MaxLimitRecyclerView rv, TextView submitTv) {
        // _localFieldCount is the number of observable objects the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.closeIv = closeIv;
        this.containerLayout = containerLayout;
        this.rv = rv;
        this.submitTv = submitTv;
    }

    /**
     * Implementations are expected to store the view model so later binding passes can read it.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogFiltratePlateNumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component for the three-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFiltratePlateNumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_filtrate_plate_num, attaching to root only when attachToRoot is
        // true.
        return ViewDataBinding.<DialogFiltratePlateNumBinding>inflateInternal(inflater, R.layout.dialog_filtrate_plate_num, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFiltratePlateNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFiltratePlateNumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent; the caller attaches the returned root.
        return ViewDataBinding.<DialogFiltratePlateNumBinding>inflateInternal(inflater, R.layout.dialog_filtrate_plate_num, null, false, component);
    }

    @NonNull
    public static DialogFiltratePlateNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFiltratePlateNumBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a dialog_filtrate_plate_num root; the cast relies on bind returning
        // this binding type for that layout id.
        return (DialogFiltratePlateNumBinding)bind(component, view, R.layout.dialog_filtrate_plate_num);
    }
}
