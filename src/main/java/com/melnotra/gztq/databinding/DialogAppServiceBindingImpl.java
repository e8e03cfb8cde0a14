/*
 * Builds the binding for dialog_app_service, whose only named views are two buttons: mapBindings
 * fills a three-slot array from the root and the ids, the private constructor hands the buttons to
 * the base class, and a lock-guarded dirty flag tracks whether a rebind is pending.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Binds dialog_app_service. There are no variables, so executeBindings only clears the dirty flag.
 */
public class DialogAppServiceBindingImpl extends DialogAppServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 2 come from ids and slot 0 is the root, hence the count of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftBtn, 1);
        sViewsWithIds.put(R.id.rightBtn, 2);
    }

    /**
     * -1L sets all bits, marking the binding dirty from the start.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public DialogAppServiceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogAppServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order: leftBtn 1, rightBtn 2.
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        // The root's tag served only to find it during mapping, so it is cleared.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending; requestRebind is called after the lock
            // is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, yet keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
