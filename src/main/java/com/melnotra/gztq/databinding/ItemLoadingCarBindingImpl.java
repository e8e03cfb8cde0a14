/*
 * Binds item_loading_car to a LoadingInfo and a LoadListener: the info's loading string goes into
 * loadingTv, and a click on addCarLayout calls onLoad. Each setter stores its value, sets a dirty
 * bit under the lock and requests a rebind. executeBindings takes the bits and applies only what
 * they mark, and it attaches the click wrapper only on a full rebind. progressBar2 is held but
 * bound to no value.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotra.gztq.R;

public class ItemLoadingCarBindingImpl extends ItemLoadingCarBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // progressBar2 is found by its id and placed at index 2 rather than being marked for
        // binding, which is why the constructor clears no tag on it.
        sViewsWithIds.put(R.id.progressBar2, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * The bits are 0x1 info, 0x2 listener and 0x4 full rebind; the constructor's invalidateAll
     * replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLoadingCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLoadingCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow mapBindings: 0 is addCarLayout, 1 is loadingTv, and 2 is progressBar2
        // from the id table above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.addCarLayout.setTag(null);
        this.loadingTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        // The full-rebind bit set here is what makes the first pass attach the wrapper created
        // above to addCarLayout.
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
            setInfo((com.melnotra.gztq.model.LoadingInfo) variable);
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
    public void setInfo(@Nullable com.melnotra.gztq.model.LoadingInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * A new listener schedules a rebind, yet bit 0x2 alone matches neither executeBindings mask;
     * the click handler picks up mOnClickListener when clicked.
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
        // Copying and clearing the bits under the lock means a setter that races with binding
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.model.LoadingInfo info = mInfo;
        com.melnotra.gztq.LoadListener onClickListener = mOnClickListener;
        java.lang.String infoLoadingStr = null;

        // Mask 0x5 is a new info or a full rebind; a null info sets null text in loadingTv.
        if ((dirtyFlags & 0x5L) != 0) {



                if (info != null) {
                    // read info.loadingStr
                    infoLoadingStr = info.getLoadingStr();
                }
        }
        // Only addCarLayout gets the click wrapper; clicks on loadingTv or progressBar2 are not
        // wired here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addCarLayout.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingTv, infoLoadingStr);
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



        // With no listener the click is ignored; sourceId is not checked because only one wrapper
        // exists.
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
