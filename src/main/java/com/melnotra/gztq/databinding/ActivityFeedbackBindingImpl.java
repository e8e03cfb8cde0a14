/*
 * Binds the feedback screen: the image list is a RecyclerView whose adapter comes from the view
 * model's imageItems list and imageItemBinding, and the title include is bound with it. Setting
 * vm, or a change in the observed list, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and sets the adapter again when any of
 * them is set.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Binding of activity_feedback: the picked images list follows vm.imageItems, the other views are looked up by id.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root (0), the image RecyclerView (1), the title include (2) and the
        // eight views with ids (3 to 10).
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The title_layout include is a direct child of the root (slot 0) and lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {2},
            new int[] {R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.et, 5);
        sViewsWithIds.put(R.id.counterTv, 6);
        sViewsWithIds.put(R.id.imageLayout, 7);
        sViewsWithIds.put(R.id.phoneTitleTv, 8);
        sViewsWithIds.put(R.id.phoneEt, 9);
        sViewsWithIds.put(R.id.submitBtn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and puts each found view into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable sources: the title include (0) and vm.imageItems (1), matching the cases
        // of onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (com.melnotra.gztq.databinding.TitleLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView has no id and is reached only through this private field.
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass sets the adapter even before vm is set,
        // then with a null list and item binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of the 0xe mask; the include is
                // invalidated separately.
                mDirtyFlags = 0x8L;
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
        // 18 is BR.vm; any other id, for example BR.viewModel (17), returns false and changes
        // nothing.
        if (18 == variableId) {
            setVm((com.melnotra.gztq.ui.dialog.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.melnotra.gztq.ui.dialog.FeedbackViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks vm itself; notifyPropertyChanged(18) informs listeners on this binding
            // before the rebind is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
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
            case 1 :
                return onChangeVmImageItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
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
    private boolean onChangeVmImageItems(androidx.databinding.ObservableArrayList<java.lang.Object> VmImageItems, int fieldId) {
        // A change reported for the list sets its bit, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.ui.dialog.FeedbackViewModel vm = mVm;
        androidx.databinding.ObservableArrayList<java.lang.Object> vmImageItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> vmImageItemBinding = null;

        // 0xe is full refresh, vm and imageItems: setting vm (0x4) or a list change (0x2) passes,
        // while a title change alone (0x1) does not, since 0x1 & 0xe is 0.
        if ((dirtyFlags & 0xeL) != 0) {

                // imageItemBinding is read here but not observed, so replacing it takes effect
                // only on the next pass that sets the adapter.
                if (vm != null) {
                    // read vm.getImageItems
                    vmImageItems = vm.getImageItems();
                    // read vm.getImageItemBinding
                    vmImageItemBinding = vm.getImageItemBinding();
                }
                // Moves the slot 1 listener to the list just read; a null vm leaves the slot
                // without a list.
                updateRegistration(1, vmImageItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passing null for the adapter, item ids, view-holder factory and differ config leaves
            // those choices to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(vmImageItemBinding), vmImageItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // The title bit 0x1 is outside the mask; the include's own pass refreshes it here.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): vmImageItems
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
