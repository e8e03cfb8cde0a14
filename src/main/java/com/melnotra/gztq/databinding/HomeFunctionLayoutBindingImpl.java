/*
 * Keeps a RecyclerView of home function tiles in step with a MainViewModel. Setting the view
 * model, a change inside its functionItems list, or invalidateAll each sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock.
 * If any bit is set, it re-reads functionItems, functionItemBinding and adapter and hands them to
 * BindingRecyclerViewAdapters.setAdapter. Observed slot 0 follows whichever list the view model
 * currently returns, so updateRegistration runs on every such pass.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotra.gztq.R;

/**
 * Binds MainViewModel's function tiles (functionItems, functionItemBinding, adapter) to
 * functionRv and rebinds on list changes.
 */
public class HomeFunctionLayoutBindingImpl extends HomeFunctionLayoutBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // adLayout has an id but no binding expression, so it is listed here for mapBindings to
        // place it at index 2 of the bindings array. The constructor reads it from there as the
        // FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeFunctionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: 0 is the root LinearLayout, 1 the RecyclerView and 2
        // the ad FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeFunctionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is used for the functionItems list.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other code.
        this.functionRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind covers whatever view model has been set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone still matches the 0x7 mask in
                // executeBindings, so every binding reruns.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this returns true from construction until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 maps to a variable here. Any other id returns false, which tells the caller
        // this layout does not declare that variable.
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
            // 0x2 & 0x7 is nonzero, so the next pass re-reads all three view model values, not
            // just the one that changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with the ObservableList
                // returned by getFunctionItems.
                return onChangeViewModelFunctionItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties changed
    private boolean onChangeViewModelFunctionItems(androidx.databinding.ObservableList<java.lang.Object> functionItems, int fieldId) {
        // Returning true lets the base class schedule a rebind. Other field ids report no change.
        // Example: a list change sets 0x1, and 0x1 & 0x7 is nonzero, so the adapter is set again
        // with the changed list.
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
            // Copying and zeroing under the lock means a change that lands during this pass sets a
            // fresh bit and gets its own rebind, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.MainViewModel viewModelObj = mViewModel;
        androidx.databinding.ObservableList<java.lang.Object> viewModelFunctionItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelFunctionItemBinding = null;
        com.melnotra.gztq.ui.adapter.CommonAdapter viewModelAdapter = null;
        // A new view model, a change inside functionItems or a full invalidate rebinds the list.
        if ((dirtyFlags & 0x7L) != 0) {
                // With no view model all three values stay null. The null list also drops the slot
                // 0 registration below.
                if (viewModelObj != null) {
                    // read viewModel.functionItems
                    viewModelFunctionItems = viewModelObj.getFunctionItems();
                    // read viewModel.functionItemBinding
                    viewModelFunctionItemBinding = viewModelObj.getFunctionItemBinding();
                    // read viewModel.adapter
                    viewModelAdapter = viewModelObj.getAdapter();
                }
                // Re-points slot 0 at the current list. Null drops the old registration.
                updateRegistration(0, viewModelFunctionItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs with the same arguments whichever of the three bits fired. A list change alone
            // therefore also re-applies the item binding and adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.functionRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelFunctionItemBinding), viewModelFunctionItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.functionItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
