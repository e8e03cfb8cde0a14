/*
 * Declares typed view references and a view-model slot for the activity_edit_car_info layout; a
 * concrete subclass supplies the binding logic by implementing setViewModel. The protected
 * constructor receives each view already located by that subclass and stores it in a final field,
 * so callers reach views through fields rather than by lookup. The included title layout is held
 * as its own TitleLayoutBinding instead of a View. Static inflate and bind methods create or
 * attach the binding through ViewDataBinding with this layout's id, using DataBindingUtil's
 * default component when none is given.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.car.EditCarViewModel;
import com.melnotra.gztq.ui.custom.KeyboardView;

/**
 * Abstract because the update logic, including setViewModel, lives in a concrete subclass;
 * instances come from the static inflate and bind methods below.
 */
public abstract class ActivityEditCarInfoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final TextView carCodeErrorTv;

    @NonNull
    public final EditText carCodeEt;

    @NonNull
    public final View carCodeLineView;

    @NonNull
    public final ImageView carCodePromptIv;

    @NonNull
    public final TextView carCodeTitleTv;

    @NonNull
    public final EditText carNumber1Et;

    @NonNull
    public final EditText carNumber2Et;

    @NonNull
    public final EditText carNumber3Et;

    @NonNull
    public final EditText carNumber4Et;

    @NonNull
    public final EditText carNumber5Et;

    @NonNull
    public final EditText carNumber6Et;

    @NonNull
    public final LinearLayout carNumberLayout;

    @NonNull
    public final EditText carNumberPrefixEt;

    @NonNull
    public final EditText carNumberProvinceEt;

    @NonNull
    public final TextView carNumberTv;

    @NonNull
    public final TextView carPlateTv;

    @NonNull
    public final RecyclerView carTypeRv;

    @NonNull
    public final TextView carTypeTitleTv;

    @NonNull
    public final TextView deleteCarTv;

    @NonNull
    public final ImageView dotIv;

    @NonNull
    public final TextView drivingNumberErrorTv;

    @NonNull
    public final EditText drivingNumberEt;

    @NonNull
    public final View drivingNumberLineView;

    @NonNull
    public final TextView drivingNumberTitleTv;

    @NonNull
    public final TextView engineNumberErrorTv;

    @NonNull
    public final EditText engineNumberEt;

    @NonNull
    public final View engineNumberLineView;

    @NonNull
    public final ImageView engineNumberPromptIv;

    @NonNull
    public final TextView engineNumberTitleTv;

    @NonNull
    public final TextView fileNumberErrorTv;

    @NonNull
    public final EditText fileNumberEt;

    @NonNull
    public final View fileNumberLineView;

    @NonNull
    public final TextView fileNumberTitleTv;

    @NonNull
    public final KeyboardView keyboardView;

    @NonNull
    public final TextView newEnergyTv;

    @NonNull
    public final TextView phoneNumberErrorTv;

    @NonNull
    public final EditText phoneNumberEt;

    @NonNull
    public final View phoneNumberLineView;

    @NonNull
    public final TextView phoneNumberTitleTv;

    @NonNull
    public final TextView promptTv;

    @NonNull
    public final TextView queriesTotalTv;

    @NonNull
    public final Button saveBtn;

    /**
     * Binding of the included title layout, not a View; its root view is reached through
     * getRoot().
     */
    @NonNull
    public final TitleLayoutBinding titleLayout;

    @NonNull
    public final TextView topPromptTv;

    /**
     * Bindable slot read by getViewModel; it stays null until a subclass assigns it.
     */
    @Bindable
    protected EditCarViewModel mViewModel;

    protected ActivityEditCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adLayout,
        TextView carCodeErrorTv, EditText carCodeEt, View carCodeLineView, ImageView carCodePromptIv,
        TextView carCodeTitleTv, EditText carNumber1Et, EditText carNumber2Et, EditText carNumber3Et,
        EditText carNumber4Et, EditText carNumber5Et, EditText carNumber6Et, LinearLayout carNumberLayout,
        EditText carNumberPrefixEt, EditText carNumberProvinceEt, TextView carNumberTv, TextView carPlateTv,
        RecyclerView carTypeRv, TextView carTypeTitleTv, TextView deleteCarTv, ImageView dotIv,
        TextView drivingNumberErrorTv, EditText drivingNumberEt, View drivingNumberLineView,
        TextView drivingNumberTitleTv, TextView engineNumberErrorTv, EditText engineNumberEt,
        View engineNumberLineView, ImageView engineNumberPromptIv, TextView engineNumberTitleTv,
        TextView fileNumberErrorTv, EditText fileNumberEt, View fileNumberLineView, TextView fileNumberTitleTv,
        KeyboardView keyboardView, TextView newEnergyTv, TextView phoneNumberErrorTv, EditText phoneNumberEt,
        View phoneNumberLineView, TextView phoneNumberTitleTv, TextView promptTv, TextView queriesTotalTv,
        Button saveBtn, TitleLayoutBinding titleLayout, TextView topPromptTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.carCodeErrorTv = carCodeErrorTv;
        this.carCodeEt = carCodeEt;
        this.carCodeLineView = carCodeLineView;
        this.carCodePromptIv = carCodePromptIv;
        this.carCodeTitleTv = carCodeTitleTv;
        this.carNumber1Et = carNumber1Et;
        this.carNumber2Et = carNumber2Et;
        this.carNumber3Et = carNumber3Et;
        this.carNumber4Et = carNumber4Et;
        this.carNumber5Et = carNumber5Et;
        this.carNumber6Et = carNumber6Et;
        this.carNumberLayout = carNumberLayout;
        this.carNumberPrefixEt = carNumberPrefixEt;
        this.carNumberProvinceEt = carNumberProvinceEt;
        this.carNumberTv = carNumberTv;
        this.carPlateTv = carPlateTv;
        this.carTypeRv = carTypeRv;
        this.carTypeTitleTv = carTypeTitleTv;
        this.deleteCarTv = deleteCarTv;
        this.dotIv = dotIv;
        this.drivingNumberErrorTv = drivingNumberErrorTv;
        this.drivingNumberEt = drivingNumberEt;
        this.drivingNumberLineView = drivingNumberLineView;
        this.drivingNumberTitleTv = drivingNumberTitleTv;
        this.engineNumberErrorTv = engineNumberErrorTv;
        this.engineNumberEt = engineNumberEt;
        this.engineNumberLineView = engineNumberLineView;
        this.engineNumberPromptIv = engineNumberPromptIv;
        this.engineNumberTitleTv = engineNumberTitleTv;
        this.fileNumberErrorTv = fileNumberErrorTv;
        this.fileNumberEt = fileNumberEt;
        this.fileNumberLineView = fileNumberLineView;
        this.fileNumberTitleTv = fileNumberTitleTv;
        this.keyboardView = keyboardView;
        this.newEnergyTv = newEnergyTv;
        this.phoneNumberErrorTv = phoneNumberErrorTv;
        this.phoneNumberEt = phoneNumberEt;
        this.phoneNumberLineView = phoneNumberLineView;
        this.phoneNumberTitleTv = phoneNumberTitleTv;
        this.promptTv = promptTv;
        this.queriesTotalTv = queriesTotalTv;
        this.saveBtn = saveBtn;
        this.titleLayout = titleLayout;
        this.topPromptTv = topPromptTv;
    }

    /**
     * Each concrete binding defines how a new model is stored and applied to the views.
     */
    public abstract void setViewModel(@Nullable EditCarViewModel viewModel);

    /**
     * Returns mViewModel, which is null until a model has been set.
     */
    @Nullable
    public EditCarViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot true the new view is added to root,
     * and a non-null root also supplies its layout params.
     */
    @NonNull
    public static ActivityEditCarInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form; passing the layout id lets inflateInternal create this layout's
     * concrete binding.
     */
    @NonNull
    @Deprecated
    public static ActivityEditCarInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditCarInfoBinding>inflateInternal(inflater, R.layout.activity_edit_car_info, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent (root null, attachToRoot false), so the caller must attach
     * getRoot() itself, for example through setContentView.
     */
    @NonNull
    public static ActivityEditCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same parentless inflate, but with an explicitly supplied component.
     */
    @NonNull
    @Deprecated
    public static ActivityEditCarInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityEditCarInfoBinding>inflateInternal(inflater, R.layout.activity_edit_car_info, null, false, component);
    }

    /**
     * Attaches a binding to an existing hierarchy whose root view was inflated from
     * activity_edit_car_info.
     */
    public static ActivityEditCarInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast requires the view to come from activity_edit_car_info, since the lookup is keyed by
     * that layout id.
     */
    @Deprecated
    public static ActivityEditCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditCarInfoBinding)bind(component, view, R.layout.activity_edit_car_info);
    }
}
