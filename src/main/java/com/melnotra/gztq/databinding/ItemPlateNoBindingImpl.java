/*
 * Writes the display form of a CarInfo's plate into a single TextView that is itself the layout's
 * root. setCarInfo stores the car, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears both bits under the lock and sets the text if
 * either was set.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPlateNoBindingImpl extends ItemPlateNoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPlateNoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the root TextView at index 0, so there is no separate root field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPlateNoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // plateNoTv is also the root, so this one reset clears the root's binding tag before
        // setRootTag stores this binding on it.
        this.plateNoTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask 0x3 in executeBindings includes this bit, so a full refresh rewrites
                // the plate text.
                mDirtyFlags = 0x2L;
        }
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
        boolean variableSet = true;
        // 1 is the id of the carInfo variable; the fragment's listener extra (8) is not taken.
        if (1 == variableId) {
            setCarInfo((com.melnotra.gztq.model.CarInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarInfo(@Nullable com.melnotra.gztq.model.CarInfo CarInfo) {
        this.mCarInfo = CarInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change through property id 1, the same id
        // setVariable accepts.
        notifyPropertyChanged(1);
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
            // Clearing under the lock lets a setCarInfo that arrives mid-pass set a fresh bit for
            // another pass.
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.model.CarInfo carInfo = mCarInfo;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String carInfoPlateNoShow = null;
            // A null car sets the text to null, blanking the row.
            if (carInfo != null) {
                carInfoPlateNoShow = carInfo.getPlateNoShow();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNoTv, carInfoPlateNoShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
