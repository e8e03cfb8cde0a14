/*
 * Binds the reminder to an observable count in two layers. setViewModel flags 0x2, and each pass
 * registers slot 0 on the view model's orderPending field, so a later set on that field calls
 * onFieldChange and flags 0x1. invalidateAll sets 0x4. Any of the three bits leads to one read of
 * the count, unboxed to an int, which decides both the visibility and the text.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotra.gztq.R;

/**
 * Shows container only while viewModel.orderPending is above 0, with that count in
 * orderPendingTv, and rebinds whenever the count changes.
 */
public class LayoutOrderPendingBindingImpl extends LayoutOrderPendingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views carry binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutOrderPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the FrameLayout root, 1 is container and 2 is orderPendingTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutOrderPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which updateRegistration(0, ...) uses for
        // orderPending.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.orderPendingTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // 17 is viewModel's id; other ids return false.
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
            mDirtyFlags |= 0x2L;
        }
        // Replacing the view model does not move the field registration yet; that happens on the
        // next pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so every change notification lands here.
                return onChangeViewModelOrderPending((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties changed
    private boolean onChangeViewModelOrderPending(androidx.databinding.ObservableField<java.lang.Integer> orderPending, int fieldId) {
        // ObservableField reports its changes with id 0, so a set on orderPending passes this
        // test. Returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.melnotra.gztq.MainViewModel viewModelObj = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOrderPending = null;
        java.lang.Integer viewModelOrderPendingGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOrderPendingGet = 0;
        int viewModelOrderPendingGetInt0ViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfViewModelOrderPendingGet = null;

        // 0x7: the count changed, a new view model, or a full invalidate. A null view model or
        // count reads as 0, which hides the reminder.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelObj != null) {
                    // read viewModel.orderPending
                    viewModelOrderPending = viewModelObj.getOrderPending();
                }
                // Called even when the field is null, which drops the listener on the old field,
                // so a replaced view model stops triggering rebinds for this row.
                updateRegistration(0, viewModelOrderPending);
                if (viewModelOrderPending != null) {
                    // read viewModel.orderPending.get()
                    viewModelOrderPendingGet = viewModelOrderPending.get();
                }
                // safeUnbox turns a null Integer into 0 instead of throwing.
                androidxDatabindingViewDataBindingSafeUnboxViewModelOrderPendingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderPendingGet);
                // Example: a count of 3 gives VISIBLE and the text "3". A count of 0 or below
                // gives GONE, though the text is still set to that number.
                viewModelOrderPendingGetInt0ViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelOrderPendingGet > 0 ? android.view.View.VISIBLE : android.view.View.GONE;
                stringValueOfViewModelOrderPendingGet = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelOrderPendingGet);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.container.setVisibility(viewModelOrderPendingGetInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPendingTv, stringValueOfViewModelOrderPendingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderPending
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
