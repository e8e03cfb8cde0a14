/*
 * Implements the emergency-call screen binding, which makes no data-driven view updates of its
 * own. Its only observed slot is the included title binding, and executeBindings just clears the
 * flags and runs that child. The view model is stored for getViewModel, but no view here reads it.
 * The container is the root at index 0, the title binding sits at index 2, and the other views are
 * located by id at indexes 1, 3 and 4.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.custom.CommonTabLayout;
import com.melnotra.gztq.ui.home.EmergencyCallViewModel;

public class ActivityEmergencyCallBindingImpl extends ActivityEmergencyCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all (root, emergencyCallLayout, the title include, tabLayout and callVp);
        // the same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {2},
            new int[] {R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emergencyCallLayout, 1);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.callVp, 4);
    }

    public ActivityEmergencyCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEmergencyCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local slot, slot 0 for titleLayout, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ViewPager2) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            , (CommonTabLayout) bindings[3]
            , (TitleLayoutBinding) bindings[2]
            );
        // Clears the root's mapping tag; the other views were found by id or by include.
        this.containerLayout.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; executeBindings does not test it, but any
                // nonzero value makes hasPendingBindings true until the next pass.
                mDirtyFlags = 0x4L;
        }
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
        boolean variableSet = true;
        // 17 is the only variable id accepted; any other id returns false.
        if (17 == variableId) {
            setViewModel((EmergencyCallViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmergencyCallViewModel ViewModel) {
        // Only stores the reference; no dirty bit, property notification or rebind request
        // follows, and no view in this binding depends on it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x1 marks the title child as changed for fieldId 0; other property ids return false.
     */
    private boolean onChangeTitleLayout(TitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all bits in one locked step; the only remaining work is the title child's pending
        // bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
