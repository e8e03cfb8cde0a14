/*
 * Binds one plate-number row: the plate text and the check mark follow the CarInfo variable, and a
 * tap on the row's root layout hands that CarInfo to a FunctionOnClickListener. Each setter stores
 * its variable, sets its bit in mDirtyFlags under the lock and asks for a rebind. executeBindings
 * later takes and clears the bits and updates only the views whose inputs changed. Construction
 * maps the three tagged views, installs one click callback with source id 1 and marks everything
 * dirty, so the first pass fills every view and attaches the click handler.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPlateNumberBindingImpl extends ItemPlateNumberBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemPlateNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and returns three views by index: 0 is the root
        // LinearLayout, 1 the check ImageView and 2 the plate TextView, and the private
        // constructor casts them by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlateNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.checkIv.setTag(null);
        this.plateNumTv.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which also replaces the initial all-ones value;
                // 0x4 alone passes both masks in executeBindings (0x4 & 0x5 and 0x4 & 0x4), so
                // every view is refreshed from the current fields.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 1 and 11 return false and change nothing; a value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setCarInfo((com.melnotra.gztq.model.CarInfo) variable);
        }
        else if (11 == variableId) {
            setOnClickListener((com.melnotra.gztq.MainViewModel.FunctionOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarInfo(@Nullable com.melnotra.gztq.model.CarInfo CarInfo) {
        this.mCarInfo = CarInfo;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x5, so the next pass rewrites both the plate text and the
            // check state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.melnotra.gztq.MainViewModel.FunctionOnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, because the click callback reads
            // mOnClickListener at tap time, so a new listener takes effect without touching any
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable fields are not tracked here (the local field count is 0), so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setter that runs during the
            // pass sets a fresh bit and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.model.CarInfo carInfo = mCarInfo;
        com.melnotra.gztq.MainViewModel.FunctionOnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String carInfoPlateNoShow = null;
            boolean carInfoSelected = false;
            // A null carInfo clears the plate text and passes false to setCbBg.
            if (carInfo != null) {
                carInfoPlateNoShow = carInfo.getPlateNoShow();
                carInfoSelected = carInfo.isSelected();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumTv, carInfoPlateNoShow);
            com.melnotra.gztq.BindingAdaptersKt.setCbBg(this.checkIv, carInfoSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on full invalidation, because mCallback1 never changes
            // after construction.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.melnotra.gztq.MainViewModel.FunctionOnClickListener onClickListener = mOnClickListener;
                // The current carInfo is passed as it is, and it may be null.
                com.melnotra.gztq.model.CarInfo carInfo = mCarInfo;
                // With no listener the tap does nothing.
                if (onClickListener != null) {
                    onClickListener.onClick(carInfo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carInfo
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
