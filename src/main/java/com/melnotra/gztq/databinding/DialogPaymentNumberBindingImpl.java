/*
 * Gives callers the inflated dialog_payment_number tree as typed fields: a button, two image
 * views, an edit text and two text views. The public constructor maps the root and six views found
 * by id into seven slots. The private constructor casts them in the superclass's parameter order,
 * tags the root and schedules a first pass. mDirtyFlags, guarded by the instance lock, is the
 * whole state: invalidateAll sets it and executeBindings clears it.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Binds dialog_payment_number. There are no variables, so executeBindings only clears the dirty flag.
 */
public class DialogPaymentNumberBindingImpl extends DialogPaymentNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 come from ids and slot 0 is the root, hence the count of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.queriesTotalTv, 1);
        sViewsWithIds.put(R.id.closeIv, 2);
        sViewsWithIds.put(R.id.numberEt, 3);
        sViewsWithIds.put(R.id.scanIv, 4);
        sViewsWithIds.put(R.id.errorTv, 5);
        sViewsWithIds.put(R.id.checkBtn, 6);
    }

    /**
     * All bits are set at start, so hasPendingBindings is true until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;

    public DialogPaymentNumberBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must exceed the highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogPaymentNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order: checkBtn 6, closeIv 2, errorTv 5, numberEt 3, queriesTotalTv 1, scanIv 4.
        super(bindingComponent, root, 0, (Button) bindings[6], (ImageView) bindings[2], (TextView) bindings[5], (EditText) bindings[3], (TextView) bindings[1], (ImageView) bindings[4]);
        mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag left on the root for slot lookup.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered, so false tells the superclass no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
