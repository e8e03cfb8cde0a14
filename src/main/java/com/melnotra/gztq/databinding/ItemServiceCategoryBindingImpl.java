/*
 * Binds one service-filter group from a single ServiceFilterViewModel: its title fills the title
 * TextView, and its adapter, items and item binding are passed to the bindingcollectionadapter2
 * library to drive the options RecyclerView. There is no click callback here, because the option
 * rows handle their own taps. The setter sets bit 0x1 and requests a rebind, and executeBindings
 * reads everything from the view model in one branch. Construction maps three views and
 * invalidates, so the first pass sets the title and installs the list adapter.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemServiceCategoryBindingImpl extends ItemServiceCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemServiceCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the title TextView and 2 the
        // RecyclerView, and the constructor passes the RecyclerView first to match the superclass
        // parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemServiceCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        this.serviceRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes mask 0x3, so the title and the list are rebuilt from the
                // current view model.
                mDirtyFlags = 0x2L;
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
        // Only id 17 is accepted; any other id returns false and leaves the binding unchanged.
        if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.home.ServiceFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melnotra.gztq.ui.home.ServiceFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also passes mask 0x3, so every new view model rebinds both the title and the
            // list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered (the local field count is 0), so changes inside the view model
        // reach the views only through setViewModel or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a setViewModel call during
            // the pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.ui.home.ServiceFilterViewModel viewModel = mViewModel;
        // The title is read once per bind: the view model sets it when it is made and never again. The
        // adapter watches the item list itself.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String viewModelTitle = null;
            com.melnotra.gztq.ui.adapter.CommonAdapter<java.lang.Object> viewModelAdapter = null;
            androidx.databinding.ObservableArrayList<java.lang.Object> viewModelItems = null;
            me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelItemBinding = null;
            // With a null view model the title is cleared, and null items, adapter and item
            // binding go to the list.
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle().get();
                viewModelAdapter = viewModel.getAdapter();
                viewModelItems = viewModel.getItems();
                viewModelItemBinding = viewModel.getItemBinding();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelTitle);
            // The OnItemBindClass is wrapped by toItemBinding into the item binding that
            // setAdapter takes, together with the view model's items and CommonAdapter; item ids,
            // view-holder factory and diff config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.serviceRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
