/*
 * Gives callers the inflated dialog_permission tree as typed fields: three row layouts and two
 * text views. mapBindings fills six slots, and the private constructor casts them in the
 * superclass's order, tags the root and calls invalidateAll, which flags a pass and requests it.
 * With nothing bound, every later pass just resets mDirtyFlags, which the methods touch only under
 * the instance lock.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Binds dialog_permission. There are no variables, so executeBindings only clears the dirty flag.
 */
public class DialogPermissionBindingImpl extends DialogPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 come from ids and slot 0 is the root, hence the count of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.storageLayout, 1);
        sViewsWithIds.put(R.id.locationLayout, 2);
        sViewsWithIds.put(R.id.cameraLayout, 3);
        sViewsWithIds.put(R.id.refuseTv, 4);
        sViewsWithIds.put(R.id.agreeTv, 5);
    }

    /**
     * Starts as -1L, so the binding counts as pending before invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;

    public DialogPermissionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order: agreeTv 5, cameraLayout 3, locationLayout 2, refuseTv 4, storageLayout 1.
        super(bindingComponent, root, 0, (TextView) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[1]);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        // Attaches this binding to the root so a lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs outside the lock, since only the flag write needs guarding.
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
        // The variable is ignored and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
