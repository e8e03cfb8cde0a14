/*
 * Binds the supplement activity layout. The public constructor has mapBindings walk the root view
 * into a 7-slot array: slot 0 is the ConstraintLayout root, slot 1 the included title_layout
 * binding, and slots 2–6 the views found by id. The private constructor hands these to the
 * superclass in its parameter order. The layout declares no variables, so each binding pass only
 * runs the included title binding, tracked by a dirty-flag bitmask read and written under
 * synchronized(this).
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySupplementBindingImpl extends ActivitySupplementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 is the total slot count and must match the 7 passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 places the include under the root view, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {com.melnotra.gztq.R.layout.title_layout});
        // Id-only views get slots 2 to 6, so they are only located; nothing in this class ever
        // updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melnotra.gztq.R.id.promptTv, 2);
        sViewsWithIds.put(com.melnotra.gztq.R.id.submitTv, 3);
        sViewsWithIds.put(com.melnotra.gztq.R.id.carNumberTv, 4);
        sViewsWithIds.put(com.melnotra.gztq.R.id.textLayout, 5);
        sViewsWithIds.put(com.melnotra.gztq.R.id.imageLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySupplementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the Object[] that the private constructor reads by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySupplementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the title include routed
        // through onFieldChange. Arguments follow the superclass parameter order, not slot order;
        // carNumberTv, for example, comes from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.melnotra.gztq.databinding.TitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Registers this binding as the include's container, so a rebind requested by the include
        // is forwarded up here.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Called last, once every field is assigned, to schedule the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x2 (the catch-all flag in the mapping below)
                // replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its next pass rebinds everything.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is dropped and true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.melnotra.gztq.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.melnotra.gztq.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // Only field id 0, the catch-all property id, marks bit 0x1; any other property change
        // returns false and schedules nothing.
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
        synchronized(this) {
            // Flags are cleared first, so changes made during the pass mark fresh work; only the
            // include needs binding here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
