/*
 * Concrete binding for one home function tile. It fills an icon, a title and a prompt badge from a
 * HomeFunctionInfo, and makes the whole row clickable. setFunctionInfo and setOnClickListener each
 * store a value, set a dirty bit and request a rebind. executeBindings applies the info's fields
 * and attaches the click callback on a full invalidate. A tap reaches _internalCallbackOnClick,
 * which passes the info current at tap time to the listener.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeFunctionBindingImpl extends ItemHomeFunctionBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    /**
     * The prompt badge TextView. It has no id-based field in the base class, so it is kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemHomeFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the icon ImageView, 2 the title TextView and 3
        // the prompt TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so changes inside a HomeFunctionInfo already set are not watched.
        // setFunctionInfo must be called again to refresh the tile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconIv.setTag(null);
        this.titleTv.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 content mask and the 0x4 listener mask.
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
        // Id 4 goes to setFunctionInfo and 11 to setOnClickListener. Other ids return false.
        if (4 == variableId) {
            setFunctionInfo((com.melnotra.gztq.model.HomeFunctionInfo) variable);
        }
        else if (11 == variableId) {
            setOnClickListener((com.melnotra.gztq.MainViewModel.FunctionOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFunctionInfo(@Nullable com.melnotra.gztq.model.HomeFunctionInfo FunctionInfo) {
        this.mFunctionInfo = FunctionInfo;
        synchronized(this) {
            // 0x1 & 0x5 is nonzero, so icon, texts and badge visibility refresh. 0x1 & 0x4 is
            // zero, so the click listener stays as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.melnotra.gztq.MainViewModel.FunctionOnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x2 matches neither mask, so a new listener updates no view. The tap handler reads
            // the field directly.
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
        com.melnotra.gztq.model.HomeFunctionInfo functionInfo = mFunctionInfo;
        com.melnotra.gztq.MainViewModel.FunctionOnClickListener onClickListener = mOnClickListener;
        // The icon is set only from a real entry (there is no resource 0); the prompt badge shows only
        // when showPrompt is true.
        if ((dirtyFlags & 0x5L) != 0) {
            int functionInfoIconId = 0;
            java.lang.String functionInfoTitle = null;
            boolean functionInfoShowPrompt = false;
            java.lang.String functionInfoPromptText = null;
            if (functionInfo != null) {
                functionInfoIconId = functionInfo.getIconId();
                functionInfoTitle = functionInfo.getTitle();
                functionInfoShowPrompt = functionInfo.getShowPrompt();
                functionInfoPromptText = functionInfo.getPromptText();
            }
            // Because of this check, when the info becomes null the icon keeps whatever image it
            // last showed. The title and prompt texts are cleared and the badge is hidden.
            if (functionInfo != null) {
                com.melnotra.gztq.BindingAdaptersKt.setSrc(this.iconIv, functionInfoIconId);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, functionInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, functionInfoPromptText);
            // GONE rather than INVISIBLE, so a hidden badge takes no space in the row.
            this.mboundView3.setVisibility(functionInfoShowPrompt ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // One callback object serves the binding's lifetime, so it is attached only on a full
            // invalidate.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 is created in the constructor; other ids do nothing.
        switch(sourceId) {
            case 1: {
                com.melnotra.gztq.MainViewModel.FunctionOnClickListener onClickListener = mOnClickListener;
                com.melnotra.gztq.model.HomeFunctionInfo functionInfo = mFunctionInfo;
                // With no listener the tap does nothing.
                if (onClickListener != null) {
                    onClickListener.onClick(functionInfo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): functionInfo
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
