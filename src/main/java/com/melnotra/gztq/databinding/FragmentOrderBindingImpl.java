/*
 * Connects an OrderViewModel to the order RecyclerView. Setting the model, a change inside its
 * items list, or invalidateAll each sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, reads items, itemBinding and adapter from the
 * model, re-registers the list listener and hands all three values to the collection adapter
 * library's setAdapter. Because slot 0 listens to the list, adding or removing orders schedules
 * another pass with no call from the fragment. Every read and write of the flags holds the monitor
 * of this.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotra.gztq.R;

/**
 * Binds OrderViewModel's items, itemBinding and adapter to rv and rebinds on list changes.
 */
public class FragmentOrderBindingImpl extends FragmentOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views known only by id, so the mapped array holds just the
        // root and rv, both found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a two-entry array: index 0 is the root
        // ConstraintLayout and index 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable slot, which executeBindings later points at
        // viewModel.items.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags that were used to find the views, once the lookup is done.
        this.rv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // Forces a first pass, so setAdapter runs even if no view model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 on its own already passes the 0x7 test
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. There are no included bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 17, the same id that setViewModel announces. Any other id
        // returns false, so the caller can tell the value was not applied.
        if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.mine.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melnotra.gztq.ui.mine.OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model. The listener on the old model's list is swapped later, in
            // executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        // Schedules executeBindings rather than running it now, so several setters made before the
        // next frame share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot that updateRegistration fills, and the cast relies on
                // that.
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties changed
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> items, int fieldId) {
        // The list listener reports every insert, removal, move or change with field id 0, so each
        // of them sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the superclass to request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under one lock. A change that arrives during the pass
            // sets fresh bits and causes a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.ui.mine.OrderViewModel viewModelObj = mViewModel;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelItemBinding = null;
        com.melnotra.gztq.ui.adapter.CommonAdapter viewModelAdapter = null;
        // A new view model, a change inside items or a full invalidate rebinds the list.
        if ((dirtyFlags & 0x7L) != 0) {
                // With no model, all three values stay null, and setAdapter receives nulls.
                if (viewModelObj != null) {
                    // read viewModel.items
                    viewModelItems = viewModelObj.getItems();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModelObj.getItemBinding();
                    // read viewModel.adapter
                    viewModelAdapter = viewModelObj.getAdapter();
                }
                // Re-points slot 0 at the current list. Null drops the old registration.
                updateRegistration(0, viewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Item ids, the view holder factory and the differ config are passed as null. Example:
            // setViewModel(m) sets 0x2, and 0x2 & 0x7 is nonzero, so rv gets m's list, item layout
            // and adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
