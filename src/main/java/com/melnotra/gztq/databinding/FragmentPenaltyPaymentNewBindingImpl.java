/*
 * Binds the fine-payment layout, whose only expression work is passing the MainViewModel down to
 * the included reminder binding. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings forwards the model to payToRemindLayout when either bit is set, then runs the
 * nested binding's pending work in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the nested binding, so the two behave as one unit. No
 * observable field is registered here, so changes inside MainViewModel reach the screen only
 * through the nested binding.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotra.gztq.R;

/**
 * Hands MainViewModel on to the included reminder; PenaltyPaymentNewFragment drives the rest.
 */
public class FragmentPenaltyPaymentNewBindingImpl extends FragmentPenaltyPaymentNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has fifteen slots: the root at index 0, the include at index 1, and id-only
        // views at 2 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Records layout_order_pending as included under the root at index 0, with its binding
        // stored in slot 1. The constructor later casts that slot to LayoutOrderPendingBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_order_pending"},
            new int[] {1},
            new int[] {R.layout.layout_order_pending});
        // Maps each view id to the slot index that the constructor reads back. Changing an index
        // here without changing the constructor would cast the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.serviceIv, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.queriesTotalTv, 6);
        sViewsWithIds.put(R.id.numberEt, 7);
        sViewsWithIds.put(R.id.scanIv, 8);
        sViewsWithIds.put(R.id.errorTv, 9);
        sViewsWithIds.put(R.id.checkPicTv, 10);
        sViewsWithIds.put(R.id.viewNumberingPositionTv, 11);
        sViewsWithIds.put(R.id.checkBtn, 12);
        sViewsWithIds.put(R.id.questionTv, 13);
        sViewsWithIds.put(R.id.adLayout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPenaltyPaymentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 15-entry array from the include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPenaltyPaymentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, so onFieldChange never has a registered field to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (com.melnotra.gztq.databinding.LayoutOrderPendingBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Links the included binding to this one, so a rebind requested by the child runs through
        // this binding.
        setContainedBinding(this.payToRemindLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone means a full refresh, and it satisfies the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too. Otherwise its own expressions would not run again
        // on a full refresh.
        payToRemindLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the reminder still has some, even if this binding's own flags
        // are clear.
        if (payToRemindLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 maps to the view model. Other ids return false and leave the state unchanged.
        if (17 == variableId) {
            setViewModel((com.melnotra.gztq.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melnotra.gztq.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model, so the next pass hands it to the reminder.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any lifecycle-aware observation inside the reminder binding follows
        // the same owner as this one.
        payToRemindLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, because none is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under one lock, so a model set during the pass leaves a
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.MainViewModel viewModelObj = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model is passed on as well, which clears the reminder's variable.
            this.payToRemindLayout.setViewModel(viewModelObj);
        }
        // Runs unconditionally, so the reminder's own pending changes are applied even when this
        // binding's flags are zero.
        executeBindingsOn(payToRemindLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
