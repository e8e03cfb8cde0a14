/*
 * Puts the fields of one ViolationInquiryInfo into four text views. setInfo stores the object,
 * sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the object's lock and rewrites all four texts
 * when either bit is present. The lock is shared by every method touching mDirtyFlags, so a setter
 * running during a bind leaves its bit for the next pass.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOrderViolationInfoBindingImpl extends ItemOrderViolationInfoBinding {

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

    public ItemOrderViolationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0, then the four text views at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderViolationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout while the arguments follow the parent's parameter order,
        // so timeTv comes from slot 1 though it is passed last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTv.setTag(null);
        this.addressTv.setTag(null);
        this.detailTv.setTag(null);
        this.penaltyTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the whole-refresh bit is set, but executeBindings tests the mask 0x3, so it
                // still refreshes every view.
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
        // 7 is the id this layout gives its info variable; any other id returns false and leaves
        // the binding untouched. A value of the wrong type makes the cast throw.
        if (7 == variableId) {
            setInfo((com.melnotra.gztq.model.ViolationInquiryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.melnotra.gztq.model.ViolationInquiryInfo Info) {
        // The field is written before the flag, so the pass that sees bit 0x1 also sees the new
        // object.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.model.ViolationInquiryInfo info = mInfo;
        // For example, flags 0x1 after a later setInfo give 0x1 & 0x3 = 1, so the texts are
        // rewritten; TextViewBindingAdapter skips a view whose text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String infoWfsj = null;
            java.lang.String infoWfdz = null;
            java.lang.String infoWfxw = null;
            java.lang.String infoPenalty = null;
            // With a null info all four texts are set to null, which blanks the row.
            if (info != null) {
                infoWfsj = info.getWfsj();
                infoWfdz = info.getWfdz();
                infoWfxw = info.getWfxw();
                infoPenalty = info.getPenalty();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, infoWfsj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, infoWfdz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTv, infoWfxw);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.penaltyTv, infoPenalty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
