/*
 * Fills the shareable violation row from one ViolationInquiryInfo. setInfo stores the object and
 * flags a rebind, and executeBindings copies seven strings and one status into nine views in a
 * single pass. Four views that have ids but no expressions are only looked up. A full invalidate
 * and an info change share one branch, so every update rewrites all bound views.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

public class ItemViolationInfoShareBindingImpl extends ItemViolationInfoShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 12 come from ids rather than binding tags. Each number must equal the index
        // used in the private constructor.
        sViewsWithIds.put(R.id.timeTv, 9);
        sViewsWithIds.put(R.id.typeTv, 10);
        sViewsWithIds.put(R.id.cityTv, 11);
        sViewsWithIds.put(R.id.codeTv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemViolationInfoShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root, 1 to 8 are the views with binding tags, and 9 to 12 are
        // the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemViolationInfoShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so id-only slots sit between
        // tagged ones. Swapping two would hand a view to the wrong field, or fail the cast for the
        // LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tagged views get their tags cleared; the id-only views had no binding tag to
        // clear.
        this.mboundView0.setTag(null);
        this.addressTv.setTag(null);
        this.detailTv.setTag(null);
        this.violationsLayout.setTag(null);
        this.violationInfoTv.setTag(null);
        // Views 5 to 8 have no id, so they live in private fields here and not on the public base
        // type.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, since executeBindings tests 0x3 and redraws everything on
                // either bit.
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
        // 7 is the info id here too. Other ids return false, so a caller can tell this layout does
        // not use them.
        if (7 == variableId) {
            setInfo((com.melnotra.gztq.model.ViolationInquiryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set under the lock, so any pass that sees the bit
     * reads the new value.
     */
    public void setInfo(@Nullable com.melnotra.gztq.model.ViolationInquiryInfo Info) {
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
            // Taking and clearing the bits under the lock lets a setInfo that arrives during the
            // pass set them again and get its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.model.ViolationInquiryInfo info = mInfo;
        // As in item_violation_info, the fine summary shows only when offerStatus is 1.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String infoWfdz = null;
            java.lang.String infoWfxwzt = null;
            java.lang.String infoPenalty = null;
            java.lang.String infoWfsj = null;
            java.lang.String infoType = null;
            java.lang.String infoWfcscm = null;
            java.lang.String infoWfxw = null;
            // With a null info every string stays null and offerStatus stays 0, so the texts go
            // empty and the fine summary is hidden.
            int infoOfferStatus = 0;
            if (info != null) {
                infoWfdz = info.getWfdz();
                infoWfxwzt = info.getWfxwzt();
                infoPenalty = info.getPenalty();
                infoWfsj = info.getWfsj();
                infoType = info.getType();
                infoWfcscm = info.getWfcscm();
                infoWfxw = info.getWfxw();
                infoOfferStatus = info.getOfferStatus();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, infoWfdz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTv, infoWfxwzt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.violationInfoTv, infoPenalty);
            // Example: offerStatus 1 shows the layout, while 0, 2 or any other value gives GONE,
            // which also removes its space.
            this.violationsLayout.setVisibility(infoOfferStatus == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoWfsj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoWfcscm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, infoWfxw);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
