/*
 * Abstract binding for item_city holding two bindable variables, a CityInfo and a
 * ChooseCityViewModel.OnClickListener, with abstract setters the concrete binding implements and
 * getters that return the stored fields. No public view fields are declared, so callers work only
 * through the two variables. The inflate and bind factories mirror each other: variants without a
 * component use DataBindingUtil.getDefaultComponent, and all of them end in
 * ViewDataBinding.inflateInternal or bind keyed by R.layout.item_city.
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
import com.melnotra.gztq.model.CityInfo;
import com.melnotra.gztq.ui.home.ChooseCityViewModel;

public abstract class ItemCityBinding extends ViewDataBinding {
    /**
     * Set by setCityInfo; the concrete binding reads it both to show the city name and as the
     * argument handed to the click listener.
     */
    @Bindable
    protected CityInfo mCityInfo;

    /**
     * Receives the CityInfo when the row is clicked; while null, clicks are ignored.
     */
    @Bindable
    protected ChooseCityViewModel.OnClickListener mOnClickListener;

    protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Setters only mark the change and schedule a rebind; the TextView changes on the next
     * executeBindings pass.
     */
    public abstract void setCityInfo(@Nullable CityInfo cityInfo);

    @Nullable
    public CityInfo getCityInfo() {
        return mCityInfo;
    }

    public abstract void setOnClickListener(@Nullable ChooseCityViewModel.OnClickListener onClickListener);

    @Nullable
    public ChooseCityViewModel.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attachToRoot false, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, null, false, component);
    }
    @NonNull
    public static ItemCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCityBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an item_city layout; the overload without a component uses the
        // default one.
        return (ItemCityBinding)bind(component, view, R.layout.item_city);
    }
}
