/*
 * Implements the large add-car row: the text view shows the name, and the row gets one click
 * object that forwards the current name to the current listener. The click object is created once
 * in the constructor and attached only during a full refresh. _internalCallbackOnClick reads mName
 * and mOnClickListener at tap time, so changing either needs no new click object. Bits in
 * mDirtyFlags record what changed until executeBindings applies them.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemInquireAddCarBindingImpl extends ItemInquireAddCarBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The row and the name text are both found through tags, so no lookup by id is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemInquireAddCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root row, which is also addCarLayout, and 1 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemInquireAddCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.addCarLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 has been created, because the full refresh it requests is what
        // attaches mCallback1 to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it is the only bit that attaches the click
                // object.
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
        // Ids 10 and 11 go to the name and the listener. Any other id returns false.
        if (10 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setOnClickListener((com.melnotra.gztq.MainViewModel.FunctionOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x1 marks the name as changed. The lock guards against the mask being cleared at
            // the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.melnotra.gztq.MainViewModel.FunctionOnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The listener is read at tap time, so this bit triggers a rebind but changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
            // Reading and zeroing the mask in one locked step keeps later changes for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        com.melnotra.gztq.MainViewModel.FunctionOnClickListener onClickListener = mOnClickListener;
        // 0x5 covers the name and the full refresh. After setName the flags are 0x1, and 0x1 & 0x5
        // = 1, so the text is rewritten. After setOnClickListener alone, 0x2 & 0x5 = 0, so the
        // text is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        // Only a full refresh attaches mCallback1, and each later full refresh attaches the same
        // object again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addCarLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source 1, the row, is wired up. Any other id has no effect.
        switch(sourceId) {
            case 1: {
                com.melnotra.gztq.MainViewModel.FunctionOnClickListener onClickListener = mOnClickListener;
                // Both values are read now rather than at bind time, so a name set after the last
                // rebind is still the one passed.
                java.lang.String name = mName;
                // With no listener the tap does nothing.
                if (onClickListener != null) {
                    onClickListener.onClick(name);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
