/*
 * Binds the upload-info layout. mapBindings fills 10 slots: 0 is the root, 1 is carNumberTv, 2 is
 * the title include, and 3–9 are id-only views, which the private constructor passes to the
 * superclass. Of the three variables only info drives the UI: setInfo sets bit 0x2 and requests a
 * rebind, and executeBindings then copies info.getPlateNoShow() into carNumberTv. setCarTypeInfo
 * and setViewModel only store their value. Dirty bits are read and cleared under
 * synchronized(this), which guards them against setters called during a pass.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUploadInfoBindingImpl extends ActivityUploadInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under the root view at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {2},
            new int[] {com.melnotra.gztq.R.layout.title_layout});
        // carNumberTv (slot 1) is absent because it carries an expression and is found by its
        // binding tag, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melnotra.gztq.R.id.promptTv, 3);
        sViewsWithIds.put(com.melnotra.gztq.R.id.confirmTv, 4);
        sViewsWithIds.put(com.melnotra.gztq.R.id.containerLayout, 5);
        sViewsWithIds.put(com.melnotra.gztq.R.id.textContainerLayout, 6);
        sViewsWithIds.put(com.melnotra.gztq.R.id.textLayout, 7);
        sViewsWithIds.put(com.melnotra.gztq.R.id.imageContainerLayout, 8);
        sViewsWithIds.put(com.melnotra.gztq.R.id.imageLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUploadInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUploadInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes arguments in alphabetical field order, not slot order; confirmTv,
        // for example, comes from slot 4 and containerLayout from slot 5.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.melnotra.gztq.databinding.TitleLayoutBinding) bindings[2]
            );
        this.carNumberTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all flag; assigning it drops any other pending bits.
                mDirtyFlags = 0x10L;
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
        // The ids 7, 2 and 17 route to the info, carTypeInfo and viewModel setters. An unknown id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (7 == variableId) {
            setInfo((com.melnotra.gztq.model.CarInfo) variable);
        }
        else if (2 == variableId) {
            setCarTypeInfo((com.melnotra.gztq.model.CarTypeListInfo) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.inquiry.UploadInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x2, tells property listeners that id 7 changed, then schedules
     * a pass.
     */
    public void setInfo(@Nullable com.melnotra.gztq.model.CarInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit is set and no rebind follows.
     */
    public void setCarTypeInfo(@Nullable com.melnotra.gztq.model.CarTypeListInfo CarTypeInfo) {
        this.mCarTypeInfo = CarTypeInfo;
    }
    public void setViewModel(@Nullable com.melnotra.gztq.ui.inquiry.UploadInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Snapshots and clears the flags in one synchronized block, so a setter running meanwhile
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single value.
        com.melnotra.gztq.model.CarInfo info = mInfo;
        java.lang.String infoPlateNoShow = null;

        // 0x12 is 0x10 | 0x2, so the text is recomputed after invalidateAll or setInfo. After
        // setInfo alone, 0x2 & 0x12 = 0x2 and the text is reset; after a title-only change, 0x1 &
        // 0x12 = 0 and it is skipped.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null info leaves infoPlateNoShow null, and that null is what gets passed to
                // setText.
                if (info != null) {
                    // read info.plateNoShow
                    infoPlateNoShow = info.getPlateNoShow();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The adapter leaves the TextView untouched when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNumberTv, infoPlateNoShow);
        }
        // The include's pending bindings run inside this pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): info
        flag 4 (0x10L): null
    flag mapping end*/
}
