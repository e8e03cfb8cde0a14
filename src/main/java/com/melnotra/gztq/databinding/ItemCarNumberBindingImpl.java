/*
 * Concrete binding for one plate entry. setInfo and setOnItemClickListener each store a value, set
 * a dirty bit and request a rebind. executeBindings copies getPlateNoShow into the TextView and
 * attaches a click callback only on a full invalidate. A tap reaches _internalCallbackOnClick with
 * source id 1, which hands the CarInfo held at that moment to onItemClick.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCarNumberBindingImpl extends ItemCarNumberBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no id-only views need mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemCarNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 the plate TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCarNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so edits inside a CarInfo already set are not watched. Calling
        // setInfo again refreshes the text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plateNumTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 text mask and the 0x4 listener mask, so everything is
                // applied.
                mDirtyFlags = 0x4L;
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
        // Id 7 goes to setInfo and 13 to setOnItemClickListener. Other ids return false.
        if (7 == variableId) {
            setInfo((com.melnotra.gztq.model.CarInfo) variable);
        }
        else if (13 == variableId) {
            setOnItemClickListener((com.melnotra.gztq.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.melnotra.gztq.model.CarInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Example: flags 0x1 give 0x1 & 0x5 nonzero, so the text refreshes, and 0x1 & 0x4
            // zero, so the listener is not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.melnotra.gztq.ItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // 0x2 matches neither mask, so a new listener changes no view. The tap handler reads
            // this field when the tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock so that bits set during this pass trigger another
            // pass.
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.model.CarInfo info = mInfo;
        com.melnotra.gztq.ItemClickListener onItemClickListener = mOnItemClickListener;
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String infoPlateNoShow = null;
            // A null info leaves the text null, which empties the TextView.
            if (info != null) {
                infoPlateNoShow = info.getPlateNoShow();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumTv, infoPlateNoShow);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once per full invalidate, because the same callback object serves every
            // tap.
            this.plateNumTv.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 is created in the constructor; other ids do nothing.
        switch(sourceId) {
            case 1: {
                com.melnotra.gztq.ItemClickListener onItemClickListener = mOnItemClickListener;
                com.melnotra.gztq.model.CarInfo info = mInfo;
                // With no listener the tap does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(info);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
