/*
 * Concrete item_city binding that shows CityInfo's city name in the single TextView and forwards
 * clicks on the root ConstraintLayout to the bound listener, along with the current CityInfo.
 * Setters record changes in a bit mask (0x1 listener, 0x2 cityInfo, 0x4 full refresh) under the
 * object's lock and request a rebind. executeBindings drains the mask and touches only the
 * affected views. Clicks go through a callback object built once with source id 1, which calls
 * back into _internalCallbackOnClick, so the listener and CityInfo are read at click time, not at
 * bind time.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCityBindingImpl extends ItemCityBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * A single View.OnClickListener created once and reused; it only needs attaching on a full
     * refresh because it reads the variables when clicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ItemCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, and that bit also passes the 0x6 text test, so one pass both
                // attaches the click handler and writes the name.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 3 are the ones these setters pass to notifyPropertyChanged; unknown ids
        // return false.
        if (11 == variableId) {
            setOnClickListener((com.melnotra.gztq.ui.home.ChooseCityViewModel.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setCityInfo((com.melnotra.gztq.model.CityInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable com.melnotra.gztq.ui.home.ChooseCityViewModel.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x1 matches neither test in executeBindings (0x1 & 0x6 = 0, 0x1 & 0x4 = 0), so no
            // view is touched; the new listener takes effect because the click callback reads
            // mOnClickListener on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setCityInfo(@Nullable com.melnotra.gztq.model.CityInfo CityInfo) {
        this.mCityInfo = CityInfo;
        synchronized(this) {
            // 0x2 matches the 0x6 test, so the city name is rewritten on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.ui.home.ChooseCityViewModel.OnClickListener onClickListener = mOnClickListener;
        com.melnotra.gztq.model.CityInfo cityInfo = mCityInfo;
        java.lang.String cityInfoCityName = null;

        // After setCityInfo the mask is 0x2: 0x2 & 0x6 = 2, so the name is read, while 0x2 & 0x4 =
        // 0 leaves the click handler alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null CityInfo, a null string is written to the TextView.
                if (cityInfo != null) {
                    // read cityInfo.cityName
                    cityInfoCityName = cityInfo.getCityName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on a full refresh; the callback is the same object every time, so once attached
            // it need not be set again.
            this.mboundView0.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cityInfoCityName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        com.melnotra.gztq.ui.home.ChooseCityViewModel.OnClickListener onClickListener = mOnClickListener;
        // cityInfo
        com.melnotra.gztq.model.CityInfo cityInfo = mCityInfo;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // A null listener makes the click do nothing; a null cityInfo is still passed through to
        // onClick. sourceId is not checked because this binding creates only one callback, with id
        // 1.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {




            onClickListener.onClick(cityInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): cityInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
