/*
 * Binds one query-pack row: count, price and value texts plus the selected look come from the info
 * variable, showEdit shows or hides the check mark, and a tap on the root hands the pack to an
 * ItemClickListener. The setters set bits 0x1, 0x2 and 0x4 and request a rebind. executeBindings
 * then tests three masks, so an info change rewrites the texts and backgrounds, a showEdit change
 * only toggles the mark's visibility, and a listener change touches no view. Construction maps
 * five views and invalidates everything, and that first full pass also attaches the single click
 * callback.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemQueriesRechargeBindingImpl extends ItemQueriesRechargeBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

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

    public ItemQueriesRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five mapped views by index are 0 the root LinearLayout, 1 count, 2 price, 3 value
        // and 4 the check ImageView, which the private constructor passes in a different order to
        // match the superclass parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQueriesRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countTv.setTag(null);
        this.priceTv.setTag(null);
        this.valueTv.setTag(null);
        this.checkIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes all three masks (0x9, 0xa and 0x8), so a full invalidation
                // refreshes the texts, the mark visibility and the click handler.
                mDirtyFlags = 0x8L;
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
        // Id 7 maps to info, 15 to showEdit and 11 to the listener; any other id returns false and
        // changes nothing.
        if (7 == variableId) {
            setInfo((com.melnotra.gztq.model.QueriesRechargeInfo) variable);
        }
        else if (15 == variableId) {
            setShowEdit((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setOnClickListener((com.melnotra.gztq.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.melnotra.gztq.model.QueriesRechargeInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setShowEdit(@Nullable java.lang.Boolean ShowEdit) {
        this.mShowEdit = ShowEdit;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0xa, so toggling showEdit leaves the texts and
            // backgrounds alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.melnotra.gztq.ItemClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The listener bit is in no mask, because the tap callback reads mOnClickListener when
            // it runs.
            mDirtyFlags |= 0x4L;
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
            // Reading and clearing under the lock means a setter racing this pass sets a new bit
            // for a later pass rather than being dropped.
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.model.QueriesRechargeInfo info = mInfo;
        java.lang.Boolean showEdit = mShowEdit;
        com.melnotra.gztq.ItemClickListener onClickListener = mOnClickListener;
        // Mask 0x9 is the info bit plus the full-invalidation bit; for example, after setInfo
        // alone the flags are 0x1, and 0x1 & 0x9 is nonzero while 0x1 & 0xa is zero, so the texts
        // refresh and the visibility is left as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.String infoCount = null;
            java.lang.String infoPrice = null;
            java.lang.String infoValue = null;
            boolean infoSelected = false;
            if (info != null) {
                // String.valueOf gives the plain text of each value, with no unit or formatting
                // added.
                infoCount = java.lang.String.valueOf(info.getCount());
                infoPrice = java.lang.String.valueOf(info.getPrice());
                infoValue = java.lang.String.valueOf(info.getValue());
                // With a null info the three texts are cleared and false is passed to both
                // background setters.
                infoSelected = info.getSelected();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTv, infoCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, infoPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTv, infoValue);
            // The same selected state drives the root's background and the check icon.
            com.melnotra.gztq.BindingAdaptersKt.setServiceBg(this.mboundView0, infoSelected);
            com.melnotra.gztq.BindingAdaptersKt.setCbBg(this.checkIv, infoSelected);
        }
        // A null showEdit counts as false.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean showEditValue = androidx.databinding.ViewDataBinding.safeUnbox(showEdit);
            // The check icon still follows info's selected state even while hidden, so showing it
            // again needs no rebind of the info branch; GONE also frees the mark's space.
            this.checkIv.setVisibility(showEditValue ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click handler is attached only on full invalidation, since mCallback1 is fixed
            // at construction.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.melnotra.gztq.ItemClickListener onClickListener = mOnClickListener;
                com.melnotra.gztq.model.QueriesRechargeInfo info = mInfo;
                // With no listener the tap does nothing.
                if (onClickListener != null) {
                    // The pack is passed as it is, so the listener may receive null.
                    onClickListener.onItemClick(info);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): showEdit
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
