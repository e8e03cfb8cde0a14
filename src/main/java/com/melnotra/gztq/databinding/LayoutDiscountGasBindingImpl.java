/*
 * Keeps the banner's image and its click handling on separate dirty bits, so setting one variable
 * redraws only its own view. setInfo and setListener each set a bit under the lock and request a
 * pass. invalidateAll sets 0x4, which both branches of executeBindings test. The pass takes and
 * clears the bits first, then reads both variables.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotra.gztq.R;

/**
 * Loads info.url into ivDiscountGas and hands listener to the root as its click listener.
 */
public class LayoutDiscountGasBindingImpl extends LayoutDiscountGasBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: the image and the root both carry binding tags, so
        // mapBindings finds them without this table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutDiscountGasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the FrameLayout root and 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutDiscountGasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivDiscountGas.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The pass is only scheduled here, so variables set right after construction are picked up
        // by that same first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 7 is info and 8 is listener; any other id returns false.
        if (7 == variableId) {
            setInfo((com.melnotra.gztq.model.DiscountGasInfo) variable);
        }
        else if (8 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.melnotra.gztq.model.DiscountGasInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Example: setListener alone leaves the bits at 0x2. 0x2 & 0x5 is 0, so the image is
            // not reloaded, while 0x2 & 0x6 is 2, so the click listener is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.model.DiscountGasInfo infoObj = mInfo;
        android.view.View.OnClickListener listenerObj = mListener;
        // Stays null when only the listener bit is set, but it is used only under the same 0x5
        // test that fills it.
        java.lang.String infoUrl = null;
        // 0x5 is info (0x1) plus full invalidate (0x4). A null info clears the picture.
        if ((dirtyFlags & 0x5L) != 0) {
                if (infoObj != null) {
                    // read info.url
                    infoUrl = infoObj.getUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            com.melnotra.gztq.BindingAdaptersKt.loadImageByGlide(this.ivDiscountGas, infoUrl, (java.lang.Integer) null);
        }
        // 0x6 is listener (0x2) plus full invalidate. A null listener leaves the row unclickable.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(listenerObj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
