/*
 * Binds the mine tab to a MainViewModel and writes only to carRv. Three dirty bits drive it:
 * setViewModel ORs in 0x2, a change in the observed carItems list ORs in 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. executeBindings takes and clears them under the lock
 * and moves registration slot 0 to the current model's carItems. It then sets carRv's adapter from
 * that list, using the model's carMineItemBinding and carMineAdapter. There are no included
 * layouts, so pending checks and invalidation concern only this binding.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotra.gztq.R;

/**
 * Binds MainViewModel's cars (carItems, with carMineItemBinding and carMineAdapter) to carRv;
 * MineFragment fills the other views itself.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // fragment_mine has no included layouts.
        sIncludes = null;
        // 28 id-tagged views fill slots 2 to 29. With the root at 0 and carRv at 1, that gives the
        // 30 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.serviceIv, 2);
        sViewsWithIds.put(R.id.settingIv, 3);
        sViewsWithIds.put(R.id.userHeadIv, 4);
        sViewsWithIds.put(R.id.userNameTv, 5);
        sViewsWithIds.put(R.id.queriesTotalTitleTv, 6);
        sViewsWithIds.put(R.id.queriesTotalLayout, 7);
        sViewsWithIds.put(R.id.monthQueriesRemainingTv, 8);
        sViewsWithIds.put(R.id.monthProgressBar, 9);
        sViewsWithIds.put(R.id.monthQueriesTotalTv, 10);
        sViewsWithIds.put(R.id.memberQueriesRemainingTv, 11);
        sViewsWithIds.put(R.id.memberProgressBar, 12);
        sViewsWithIds.put(R.id.memberQueriesTotalTv, 13);
        sViewsWithIds.put(R.id.buyTv, 14);
        sViewsWithIds.put(R.id.myCarTitleLayout, 15);
        sViewsWithIds.put(R.id.myCarTv, 16);
        sViewsWithIds.put(R.id.loginLayout, 17);
        sViewsWithIds.put(R.id.loginTv, 18);
        sViewsWithIds.put(R.id.carLayout, 19);
        sViewsWithIds.put(R.id.indicator, 20);
        sViewsWithIds.put(R.id.orderAllLayout, 21);
        sViewsWithIds.put(R.id.orderAllMsgTv, 22);
        sViewsWithIds.put(R.id.orderSupplementLayout, 23);
        sViewsWithIds.put(R.id.supplementMsgTv, 24);
        sViewsWithIds.put(R.id.orderProgressLayout, 25);
        sViewsWithIds.put(R.id.orderProcessingMsgTv, 26);
        sViewsWithIds.put(R.id.orderCompleteLayout, 27);
        sViewsWithIds.put(R.id.orderRefundLayout, 28);
        sViewsWithIds.put(R.id.adLayout, 29);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 must cover slot 29, the highest index used, or the casts below would read past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for carItems. Examples of the slot-to-field casts: bindings[29]
        // becomes adLayout and bindings[5] becomes userNameTv.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.melnotra.gztq.ui.custom.XIndicator) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tag by which carRv was found.
        this.carRv.setTag(null);
        // Slot 0 is the root, which is a NestedScrollView in this layout.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4, so carRv is processed once even before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidate always rebuilds the adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's bits count, since there are no includes to ask.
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
        // Any other id returns false and leaves the model unchanged. An argument of another type
        // fails the cast with ClassCastException.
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
            // ORed so that a list change still pending (0x1) is not lost.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that the view model property changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration; other slots return false, so no rebind happens.
                return onChangeViewModelCarItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties changed
    private boolean onChangeViewModelCarItems(androidx.databinding.ObservableList<java.lang.Object> carItems, int fieldId) {
        // List callbacks arrive with fieldId 0, and returning true makes the base class request a
        // rebind.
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
            // Because the bits are taken and cleared under the lock, a change that arrives during
            // this pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // Read once so that the pass uses one model throughout.
        com.melnotra.gztq.MainViewModel viewModelObj = mViewModel;
        androidx.databinding.ObservableList<java.lang.Object> viewModelCarItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelCarMineItemBinding = null;
        com.melnotra.gztq.ui.adapter.CommonAdapter viewModelCarMineAdapter = null;
        // A new view model, a change inside carItems or a full invalidate rebinds the list.
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null model the three locals stay null, the list is unregistered and the
                // adapter call receives nulls.
                if (viewModelObj != null) {
                    // read viewModel.carItems
                    viewModelCarItems = viewModelObj.getCarItems();
                    // read viewModel.carMineItemBinding
                    viewModelCarMineItemBinding = viewModelObj.getCarMineItemBinding();
                    // read viewModel.carMineAdapter
                    viewModelCarMineAdapter = viewModelObj.getCarMineAdapter();
                }
                // Re-points slot 0 at the current list. Null drops the old registration.
                updateRegistration(0, viewModelCarItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setViewModel alone sets 0x2, and 0x2 & 0x7 is nonzero, so the adapter is
            // rebuilt from the new model. If the home tab is bound to the same model, both tabs
            // observe one carItems list but with different item bindings and adapters. The item
            // ids, view holder factory and differ config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.carRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelCarMineItemBinding), viewModelCarItems, viewModelCarMineAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.carItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
