/*
 * Binds the home tab to a MainViewModel through three dirty bits: setViewModel ORs in 0x2, a
 * change in the observed car list ORs in 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the lock. It then rebuilds carRv's adapter from
 * the model's carItems, carItemBinding and carAdapter and passes the model to the two included
 * layouts. The includes are registered as contained bindings, and invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to them.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotra.gztq.R;

/**
 * Binds MainViewModel's cars (carItems, carItemBinding, carAdapter) to carRv and hands the view
 * model on to both included layouts.
 */
public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots in total; the root at index 0 holds both includes, which take slots 2
        // and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_order_pending", "home_function_layout"},
            new int[] {2, 3},
            new int[] {R.layout.layout_order_pending, R.layout.home_function_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // carRv (slot 1) has no entry here, because views with binding expressions are found
        // through their binding tag rather than this id table.
        sViewsWithIds.put(R.id.chooseCityLayout, 4);
        sViewsWithIds.put(R.id.cityTv, 5);
        sViewsWithIds.put(R.id.scanLayout, 6);
        sViewsWithIds.put(R.id.inputNumberLayout, 7);
        sViewsWithIds.put(R.id.addCarLayout, 8);
        sViewsWithIds.put(R.id.carLayout, 9);
        sViewsWithIds.put(R.id.indicator, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for carItems. Each cast maps a slot to a field; for example,
        // bindings[8] becomes addCarLayout and bindings[1] becomes carRv.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.melnotra.gztq.databinding.HomeFunctionLayoutBinding) bindings[3]
            , (com.melnotra.gztq.ui.custom.XIndicator) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.melnotra.gztq.databinding.LayoutOrderPendingBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.carRv.setTag(null);
        // Marks this binding as the container of the includes, so a rebind they request is routed
        // through this binding.
        setContainedBinding(this.functionLayout);
        setContainedBinding(this.payToRemindLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sets up a full refresh. It falls inside both masks tested in
                // executeBindings, 0x7 and 0x6, so the adapter and the include hand-off both run.
                mDirtyFlags = 0x4L;
        }
        payToRemindLayout.invalidateAll();
        functionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so false means the whole tree is idle.
        if (payToRemindLayout.hasPendingBindings()) {
            return true;
        }
        if (functionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the model unchanged. An argument that is not a
        // MainViewModel fails the cast with ClassCastException.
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
            // ORed so that a list change already pending (0x1) survives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner so that their observers follow the same lifecycle.
        payToRemindLayout.setLifecycleOwner(lifecycleOwner);
        functionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties changed
    private boolean onChangeViewModelCarItems(androidx.databinding.ObservableList<java.lang.Object> carItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind. List change callbacks arrive
            // here with fieldId 0.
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
        // Read once so that this whole pass uses one model.
        com.melnotra.gztq.MainViewModel viewModelObj = mViewModel;
        androidx.databinding.ObservableList<java.lang.Object> viewModelCarItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelCarItemBinding = null;
        com.melnotra.gztq.ui.adapter.CommonAdapter viewModelCarAdapter = null;
        // A new view model, a change inside carItems or a full invalidate rebinds the list.
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null model all three locals stay null and are passed on as null.
                if (viewModelObj != null) {
                    // read viewModel.carItems
                    viewModelCarItems = viewModelObj.getCarItems();
                    // read viewModel.carItemBinding
                    viewModelCarItemBinding = viewModelObj.getCarItemBinding();
                    // read viewModel.carAdapter
                    viewModelCarAdapter = viewModelObj.getCarAdapter();
                }
                // Re-points slot 0 at the current list. Null drops the old registration.
                updateRegistration(0, viewModelCarItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a list change alone sets 0x1. Since 0x1 & 0x7 is nonzero, the adapter is
            // refreshed, but 0x1 & 0x6 is 0, so the includes are skipped. The item id, view holder
            // factory and differ config arguments are all null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.carRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelCarItemBinding), viewModelCarItems, viewModelCarAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 leaves out the list bit, so a list change alone does not hand the view model on again.
            this.payToRemindLayout.setViewModel(viewModelObj);
            this.functionLayout.setViewModel(viewModelObj);
        }
        // Runs after the model hand-off, so the includes bind against the model just passed to
        // them.
        executeBindingsOn(payToRemindLayout);
        executeBindingsOn(functionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.carItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
