/*
 * Keeps a RecyclerView in step with a view model's adapter, item list and item binding. A new view
 * model, a full invalidation or a change reported by the observed item list each set a dirty bit
 * under the lock. The next executeBindings reads all three values and passes them to the
 * RecyclerView. The item list is watched through one observer slot that is re-registered on every
 * pass, so replacing the list moves the observer to the new one.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAreaFilterBindingImpl extends FragmentAreaFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentAreaFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots hold the root layout and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAreaFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the single mask 0x7 in executeBindings covers it, so
                // everything is rebound.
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
            // Bit 0x2 also falls inside 0x7, so a new view model causes a fresh read of the
            // adapter, items and item binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item list; any other slot reports no change.
                return onChangeViewModelAreaItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties changed
    private boolean onChangeViewModelAreaItems(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelAreaItems, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1 and returns true, which makes the
        // base class schedule a rebind; other ids are ignored.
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
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.ui.home.DnvViewModel viewModelObj = mViewModel;
        com.melnotra.gztq.ui.adapter.CommonAdapter localAreaAdapter = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelAreaItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelAreaItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model all three locals stay null, and registering null below
                // removes the observer from slot 0.
                if (viewModelObj != null) {
                    // read viewModel.areaAdapter
                    localAreaAdapter = viewModelObj.getAreaAdapter();
                    // read viewModel.areaItems
                    viewModelAreaItems = viewModelObj.getAreaItems();
                    // read viewModel.areaItemBinding
                    viewModelAreaItemBinding = viewModelObj.getAreaItemBinding();
                }


                // This runs on every pass, so the observer follows whatever list the view model
                // returns now. For example, after setViewModel (0x2), the new model's list
                // replaces the old one in slot 0.
                updateRegistration(0, viewModelAreaItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The item binding, list and adapter are handed over together; item ids, view holder
            // factory and diff config are left unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelAreaItemBinding), viewModelAreaItems, localAreaAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.areaItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
