/*
 * Binds the DnvViewModel's filter groups to the layout's RecyclerView, which is reachable only
 * through mboundView1. Setting the model, a change inside serviceItems, or invalidateAll each sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, reads
 * serviceItems, serviceItemBinding and serviceAdapter, re-registers the listener on serviceItems
 * in slot 0, and passes the three values to the collection adapter library's setAdapter. Because
 * that listener stays registered, edits to the filter list trigger another pass on their own. The
 * reset and check views are only exposed, and nothing here binds to them.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotra.gztq.R;

/**
 * Binds DnvViewModel's filter groups (serviceItems, serviceItemBinding, serviceAdapter) to the
 * list and rebinds on list changes.
 */
public class FragmentServiceFilterBindingImpl extends FragmentServiceFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no include. resetTv and checkTv are found by id at slots 2 and 3, while the
        // root and the list come from binding tags at slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resetTv, 2);
        sViewsWithIds.put(R.id.checkTv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentServiceFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a four-entry array: root, list, resetTv, then checkTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentServiceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot for serviceItems. The array indices match the id table
        // above, so checkTv is slot 3 and resetTv is slot 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list has no public field, so it is bound here as mboundView1.
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass, so setAdapter runs even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4, which on its own passes the 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted. Any other id returns false.
        if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.home.DnvViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melnotra.gztq.ui.home.DnvViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model. Moving the list listener to the new model's list happens
            // in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds serviceItems, through updateRegistration, so the cast
                // matches what was registered.
                return onChangeViewModelServiceItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties changed
    private boolean onChangeViewModelServiceItems(androidx.databinding.ObservableArrayList<java.lang.Object> serviceItems, int fieldId) {
        // The list listener reports every insert, removal, move or change with field id 0, so each
        // of them sets bit 0x1.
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
            // Copies and clears the flags under one lock. A list change during the pass leaves a
            // new bit and causes another pass.
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.ui.home.DnvViewModel viewModelObj = mViewModel;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelServiceItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelServiceItemBinding = null;
        com.melnotra.gztq.ui.adapter.CommonAdapter viewModelServiceAdapter = null;
        // A new view model, a change inside serviceItems or a full invalidate rebinds the list.
        if ((dirtyFlags & 0x7L) != 0) {
                // With no model, all three values stay null, and the list is bound with nulls.
                if (viewModelObj != null) {
                    // read viewModel.serviceItems
                    viewModelServiceItems = viewModelObj.getServiceItems();
                    // read viewModel.serviceItemBinding
                    viewModelServiceItemBinding = viewModelObj.getServiceItemBinding();
                    // read viewModel.serviceAdapter
                    viewModelServiceAdapter = viewModelObj.getServiceAdapter();
                }
                // Re-points slot 0 at the current list. Null drops the old registration.
                updateRegistration(0, viewModelServiceItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a model whose serviceItems gains an entry sets bit 0x1, and 0x1 & 0x7 is
            // nonzero, so the list is passed again to setAdapter. Item ids, the view holder
            // factory and the differ config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelServiceItemBinding), viewModelServiceItems, viewModelServiceAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.serviceItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
