/*
 * Binds a load-failure row, a LinearLayout holding one TextView, to a LoadFailInfo and a
 * LoadListener. Each setter stores its value, sets a dirty bit under the lock and requests a
 * rebind. executeBindings copies the bits, shows the info's load string in the TextView and
 * attaches the click wrapper, but only on a full rebind. A click on the TextView calls onLoad on
 * whichever listener is set at that moment.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLoadFailLayoutBindingImpl extends ItemLoadFailLayoutBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Bit 0x1 is info, 0x2 the listener and 0x4 a full rebind; the constructor's invalidateAll
     * replaces this start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLoadFailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 holds the root LinearLayout at index 0 and loadingTv at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLoadFailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.loadingTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        // This sets the full-rebind bit, so the first binding pass attaches the click wrapper
        // created above with source id 1.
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
        // info
        if (7 == variableId) {
            setInfo((com.melnotra.gztq.model.LoadFailInfo) variable);
        }
        // onClickListener
        else if (11 == variableId) {
            setOnClickListener((com.melnotra.gztq.LoadListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.melnotra.gztq.model.LoadFailInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * A new listener needs no view update: bit 0x2 alone matches neither mask in executeBindings,
     * because the click handler reads mOnClickListener when clicked.
     */
    @Override
    public void setOnClickListener(@Nullable com.melnotra.gztq.LoadListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a setter that runs mid-binding from
        // losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.model.LoadFailInfo info = mInfo;
        com.melnotra.gztq.LoadListener onClickListener = mOnClickListener;
        java.lang.String infoLoadStr = null;

        // Mask 0x5 is a new info or a full rebind; after setInfo(null), infoLoadStr stays null and
        // the TextView is given null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (info != null) {
                    // read info.loadStr
                    infoLoadStr = info.getLoadStr();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The wrapper goes on loadingTv, not on the root LinearLayout, so only the TextView
            // responds to clicks.
            this.loadingTv.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingTv, infoLoadStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        com.melnotra.gztq.LoadListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean isNullOnClickListener = false;



        // A null listener turns the click into a no-op; sourceId is not checked because only one
        // wrapper exists.
        isNullOnClickListener = (onClickListener) != (null);
        if (isNullOnClickListener) {


            // event binding
            // onClickListener
            onClickListener.onLoad();
        }
    }
    // flag mapping
        // flag 0 - info
        // flag 1 - onClickListener
        // flag 2 - null
}
