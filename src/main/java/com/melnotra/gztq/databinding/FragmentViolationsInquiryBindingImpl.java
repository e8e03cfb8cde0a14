/*
 * Maps the inflated layout into the base class's fields and keeps the RecyclerView and the
 * included order-pending binding in step with a MainViewModel. mDirtyFlags tracks changes as bits:
 * 0x1 the items list, 0x2 the nested binding, 0x4 the view model, 0x8 full invalidation.
 * setViewModel, invalidateAll and the observer callbacks set bits and request a rebind.
 * executeBindings then takes and clears the flags under the object lock, redoes only the work
 * whose bits are set, and always flushes the nested binding last.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

public class FragmentViolationsInquiryBindingImpl extends FragmentViolationsInquiryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; the include on the root (slot 0) places the
        // layout_order_pending binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_pending"},
            new int[] {2},
            new int[] {R.layout.layout_order_pending});
        // Views with no binding expressions are found by id and placed in slots 3 to 7; the root
        // (0) and rv (1) are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.serviceIv, 5);
        sViewsWithIds.put(R.id.queriesTotalTv, 6);
        sViewsWithIds.put(R.id.adLayout, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentViolationsInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-element array using the two static
        // tables, so the indices read below must match them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentViolationsInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observer slots: slot 0 watches the items list and slot 1 the nested
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (com.melnotra.gztq.databinding.LayoutOrderPendingBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and rv were only used to locate them during mapping, so they are
        // cleared once the references are held.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so that its changes report back through
        // onFieldChange slot 1.
        setContainedBinding(this.payToRemindLayout);
        this.rv.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore runs every branch before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both masks used in executeBindings (0x8 & 0xd and 0x8 & 0xc
                // are both non-zero), so every branch reruns.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated as well, because executeBindings flushes it on each
        // pass.
        payToRemindLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setters and callbacks use to write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Changes still unflushed in the included binding count as pending for this binding too.
        if (payToRemindLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id this class answers to for viewModel; the same id goes to
        // notifyPropertyChanged. Any other id returns false, so the caller learns the variable is
        // unknown here.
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
            // Marks only the view-model bit; requestRebind then schedules executeBindings instead
            // of binding immediately.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.payToRemindLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 from updateRegistration on the items
        // list, 1 for the contained binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarInquireItems((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangePayToRemindLayout((com.melnotra.gztq.databinding.LayoutOrderPendingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarInquireItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelCarInquireItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayToRemindLayout(com.melnotra.gztq.databinding.LayoutOrderPendingBinding PayToRemindLayout, int fieldId) {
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.MainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<java.lang.Object> viewModelCarInquireItems = null;
        com.melnotra.gztq.ui.adapter.CommonAdapter viewModelCarInquireAdapter = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelCarInquireItemBinding = null;

        // 0xd is 0x1 | 0x4 | 0x8, so the three reads rerun when the list changes, the model is
        // replaced, or everything is invalidated. With a null viewModel all three values stay
        // null.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.carInquireAdapter
                    viewModelCarInquireAdapter = viewModel.getCarInquireAdapter();
                    // read viewModel.carInquireItems
                    viewModelCarInquireItems = viewModel.getCarInquireItems();
                    // read viewModel.carInquireItemBinding
                    viewModelCarInquireItemBinding = viewModel.getCarInquireItemBinding();
                }
                // Moves slot 0's observer onto the current list, so later list changes come back
                // as bit 0x1; a null list leaves the slot with nothing to watch.
                updateRegistration(0, viewModelCarInquireItems);
        }
        // 0xc is 0x4 | 0x8: the nested binding only needs the new model, not list changes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.payToRemindLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the item binding, list and adapter from the view model; item ids, view holder
            // factory and differ config are all left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelCarInquireItemBinding), viewModelCarInquireItems, viewModelCarInquireAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // Runs on every pass, so a change flagged only as 0x2, which matches neither mask, is
        // still pushed to the included layout.
        executeBindingsOn(payToRemindLayout);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.carInquireItems
        flag 1 (0x2L): payToRemindLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
