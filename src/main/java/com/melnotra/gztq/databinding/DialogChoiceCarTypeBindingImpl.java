/*
 * Builds the binding for dialog_choice_car_type: mapBindings gathers the root, two text views and
 * a WheelPicker into four slots, and the private constructor gives all four to the base class, the
 * root as containerLayout, so no extra view field is kept; a single lock-guarded dirty flag
 * records whether a rebind is pending.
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

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.custom.WheelPicker;

/**
 * Binds dialog_choice_car_type. There are no variables, so executeBindings only clears the dirty flag.
 */
public class DialogChoiceCarTypeBindingImpl extends DialogChoiceCarTypeBinding {

    /**
     * Null: no included bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 come from ids and slot 0 is the root, hence the count of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelTv, 1);
        sViewsWithIds.put(R.id.confirmTv, 2);
        sViewsWithIds.put(R.id.carTypeWp, 3);
    }

    /**
     * -1L leaves the binding dirty from the start.
     */
    private long mDirtyFlags = -1L;

    public DialogChoiceCarTypeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogChoiceCarTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order: cancelTv 1, carTypeWp 3, confirmTv 2, containerLayout 0.
        super(bindingComponent, root, 0, (TextView) bindings[1], (WheelPicker) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[0]);
        // Clears the root's tag, which mapBindings needed only to recognise it.
        containerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock, so scheduling does not hold it.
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
        // Accepts every id but keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag makes hasPendingBindings return false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
