/*
 * Concrete binding for one area entry. setInfo and setOnClickListener each store a value, set a
 * bit in mDirtyFlags and request a rebind. executeBindings then copies the info's qu and selected
 * values into the TextView's text and background. On a full invalidate it also attaches a single
 * click callback. Taps come back through _internalCallbackOnClick, which passes the info current
 * at tap time to the listener.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAreaBindingImpl extends ItemAreaBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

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

    public ItemAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 the area TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so changes inside an AreaInfo already set are not watched. Calling
        // setInfo again is what refreshes the row.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.areaTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, so text, background and click
                // listener are all applied.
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
        // Id 7 goes to setInfo and 11 to setOnClickListener. Other ids return false.
        if (7 == variableId) {
            setInfo((com.melnotra.gztq.model.AreaInfo) variable);
        }
        else if (11 == variableId) {
            setOnClickListener((com.melnotra.gztq.ui.home.DnvViewModel.AreaClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.melnotra.gztq.model.AreaInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 & 0x5 is nonzero, so text and background refresh. 0x1 & 0x4 is zero, so the
            // click listener is left as attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.melnotra.gztq.ui.home.DnvViewModel.AreaClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x2 matches neither mask, so a new listener updates no view. The tap handler reads
            // the field when the tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
        com.melnotra.gztq.model.AreaInfo info = mInfo;
        com.melnotra.gztq.ui.home.DnvViewModel.AreaClickListener onClickListener = mOnClickListener;
        // A null info clears the name and shows the unselected look.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String infoQu = null;
            boolean infoSelected = false;
            if (info != null) {
                // Both values are read in the same pass, so text and background come from one
                // snapshot of the info.
                infoQu = info.getQu();
                infoSelected = info.getSelected();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaTv, infoQu);
            // The selected flag goes to setServiceBg on the same TextView that shows the name.
            com.melnotra.gztq.BindingAdaptersKt.setServiceBg(this.areaTv, infoSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate, because the one callback object stays valid for
            // the binding's lifetime.
            this.areaTv.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 is created in the constructor; other ids do nothing.
        switch(sourceId) {
            case 1: {
                com.melnotra.gztq.ui.home.DnvViewModel.AreaClickListener onClickListener = mOnClickListener;
                com.melnotra.gztq.model.AreaInfo info = mInfo;
                // With no listener the tap does nothing.
                if (onClickListener != null) {
                    onClickListener.onClick(info);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
