/*
 * Fills the call list's RecyclerView from a view model. When the model is set, the binding is
 * invalidated, or the observed call item list changes, a dirty bit is raised under the lock.
 * executeBindings then reads the adapter, item binding and items and installs them on the list
 * view. The item list sits in the one observer slot and is re-registered each pass, so a new list
 * from the model is watched in place of the old one.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCallListBindingImpl extends FragmentCallListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCallListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout and slot 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCallListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved, used at index 0 for the call item list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.callRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask in executeBindings, so a full refresh rereads
                // everything.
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
        // Id 17 is the only variable id this binding accepts; any other id returns false.
        if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.home.EmergencyCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melnotra.gztq.ui.home.EmergencyCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside 0x7, so the next pass reads all three values from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the call item list; changes from any other slot are ignored.
                return onChangeViewModelCallItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties changed
    private boolean onChangeViewModelCallItems(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelCallItems, int fieldId) {
        // A list change reported with field id 0 sets bit 0x1 and returns true, so a rebind
        // follows; other ids return false.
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
            // Reading and clearing together under the lock keeps bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.ui.home.EmergencyCallViewModel viewModelObj = mViewModel;
        com.melnotra.gztq.ui.adapter.CommonAdapter localCallAdapter = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelCallItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelCallItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // If the view model is null, the adapter, item binding and items all stay null.
                if (viewModelObj != null) {
                    // read viewModel.callAdapter
                    localCallAdapter = viewModelObj.getCallAdapter();
                    // read viewModel.callItemBinding
                    viewModelCallItemBinding = viewModelObj.getCallItemBinding();
                    // read viewModel.callItems
                    viewModelCallItems = viewModelObj.getCallItems();
                }


                // Re-registering on each pass moves the observer to the list the model returns
                // now; with a null list, slot 0 is left unobserved.
                updateRegistration(0, viewModelCallItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a list change sets 0x1, 0x1 & 0x7 is nonzero, and the adapter and items
            // are passed again; item ids, holder factory and diff config stay unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.callRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelCallItemBinding), viewModelCallItems, localCallAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.callItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
