/*
 * Feeds MainViewModel's car list into carRv and drives the included title binding alongside it.
 * The constructor maps four slots, registers titleLayout as a contained binding and invalidates
 * both. setViewModel and list changes set bits in mDirtyFlags. executeBindings takes those bits,
 * rereads the items, item binding and adapter, ties the list to observable slot 1 and calls
 * BindingRecyclerViewAdapters.setAdapter, then runs the title binding's own pass. Bits: 0x1 title
 * binding, 0x2 list, 0x4 view model, 0x8 full invalidation.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Binding of activity_management_car: the car list follows viewModel.carManagerItems with its adapter and item binding.
 */
public class ActivityManagementCarBindingImpl extends ActivityManagementCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The title_layout include is a direct child of the root (slot 0) and lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {2},
            new int[] {R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        // ivDiscountGas is the only id-mapped view, in slot 3. carRv reaches slot 1 without an id
        // entry, and slot 0 is the root.
        sViewsWithIds.put(R.id.ivDiscountGas, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityManagementCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityManagementCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches titleLayout and slot 1 the car list, matching the
        // two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.melnotra.gztq.databinding.TitleLayoutBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.carRv.setTag(null);
        // Placed after the super call, since titleLayout is only assigned there.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xe mask, so the first pass binds carRv. titleLayout is
                // invalidated separately because its flags are kept in its own binding.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id accepted, as viewModel. Any other id returns false.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding uses the same lifecycle owner as this screen.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.melnotra.gztq.databinding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCarManagerItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.melnotra.gztq.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // Only fieldId 0 marks titleLayout as changed, with bit 0x1. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarManagerItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelCarManagerItems, int fieldId) {
        // Only fieldId 0 sets bit 0x2 for the car list. Other ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps any change that arrives mid-pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.MainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<java.lang.Object> viewModelCarManagerItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelCarManagerItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<java.lang.Object> viewModelAdapter = null;

        // Mask 0xe is bits 0x2, 0x4 and 0x8 and leaves out 0x1. So a change reported only by
        // titleLayout, dirtyFlags 0x1, gives 0x1 & 0xe = 0 and leaves carRv's adapter untouched.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCarManagerItems
                    viewModelCarManagerItems = viewModel.getCarManagerItems();
                    // read viewModel.getCarManagerItemBinding
                    viewModelCarManagerItemBinding = viewModel.getCarManagerItemBinding();
                    // read viewModel.getCarManagerAdapter
                    viewModelAdapter = viewModel.getCarManagerAdapter();
                }
                // Ties slot 1 to the list just read, which is null when viewModel is null.
                updateRegistration(1, viewModelCarManagerItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes the view model's adapter when there is one. Item ids, view holder factory and
            // diff config are all null here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.carRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelCarManagerItemBinding), viewModelCarManagerItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // Sits outside both masks, so the title binding gets its pass every time this binding
        // executes.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): viewModelCarManagerItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
