/*
 * Binds dialog_payment_share by forwarding the view model into the included shareLayout binding
 * and keeping the two bindings in step. setViewModel, onFieldChange and invalidateAll set bits in
 * mDirtyFlags under the object lock, and setViewModel and invalidateAll then request a rebind.
 * executeBindings takes and clears those bits in one locked step, pushes the model into
 * shareLayout only when bit 0x2 or 0x4 is set, and then runs shareLayout's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into shareLayout, so the
 * nested binding follows the parent's state.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.payment.PenaltyPaymentInquiryViewModel;

/**
 * Binds dialog_payment_share: the view model goes on to the included shareLayout.
 * mDirtyFlags bits: 0x1 shareLayout, 0x2 viewModel, 0x4 everything.
 */
public class DialogPaymentShareBindingImpl extends DialogPaymentShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 6 slots: 0 is the root, 1 the include, 2 to 5 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root (index 0), and its binding lands in slot 1 of the
        // bindings array, which the constructor casts to SharePenaltyPaymentInquiryBinding.
        sIncludes.setIncludes(0,
            new String[] {"share_penalty_payment_inquiry"},
            new int[] {1},
            new int[] {R.layout.share_penalty_payment_inquiry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wechatLayout, 2);
        sViewsWithIds.put(R.id.qqLayout, 3);
        sViewsWithIds.put(R.id.imageLayout, 4);
        sViewsWithIds.put(R.id.cancelTv, 5);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public DialogPaymentShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 must exceed every slot number used in sIncludes and sViewsWithIds (the
        // highest is 5), or a mapped view would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogPaymentShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order: cancelTv 5, imageLayout 4, qqLayout 3, shareLayout 1, wechatLayout 2. Local field 0
        // observes the include.
        super(bindingComponent, root, 1, (TextView) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (SharePenaltyPaymentInquiryBinding) bindings[1], (LinearLayout) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Links shareLayout to this binding as its container, so the nested binding's rebinds are
        // driven from this binding's pass.
        setContainedBinding(this.shareLayout);
        setRootTag(root);
        // Comes after setContainedBinding because invalidateAll also invalidates shareLayout and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 stands for everything, so the next pass hands the model to shareLayout even if
            // setViewModel was never called, in which case it passes null.
            mDirtyFlags = 0x4L;
        }
        // Also invalidating the nested binding makes executeBindingsOn(shareLayout) re-evaluate
        // all of its expressions, not just the changed ones.
        shareLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no bits of its own pending, the answer still depends on the include: flags of 0
        // with a dirty shareLayout give true.
        return shareLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the id of the viewModel variable.
        if (17 == variableId) {
            // A value that is not a PenaltyPaymentInquiryViewModel makes this cast throw
            // ClassCastException.
            setViewModel((PenaltyPaymentInquiryViewModel) variable);
        } else {
            // Any other id is reported as unknown, so the caller learns that this binding has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PenaltyPaymentInquiryViewModel viewModel) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered on this binding that property 17, the viewModel, has changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding observes with the same lifecycle as this one.
        shareLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (_all) on local field 0, the shareLayout slot, sets bit 0x1
        // and returns true; any other change is ignored and returns false.
        if (localFieldId == 0 && fieldId == com.melnotra.gztq.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under one lock means bits set by a concurrent setter
            // after this point are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PenaltyPaymentInquiryViewModel viewModel = mViewModel;

        // 0x6 tests bits 0x2 and 0x4. For example, flags of 0x1 alone (a change inside
        // shareLayout) skip setViewModel, while 0x2 or 0x4 pass the current model, null included.
        if ((dirtyFlags & 0x6L) != 0) {
            this.shareLayout.setViewModel(viewModel);
        }
        // Runs last so that shareLayout evaluates with the model just set; it runs whether or not
        // any bit was set.
        executeBindingsOn(shareLayout);
    }
}
