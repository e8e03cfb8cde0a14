/*
 * Connects the payment-method dialog layout to a ChoosePaymentViewModel, keeping its RecyclerView
 * adapter matched to the view model's items, item binding and adapter. Three dirty bits record
 * what changed: the observed list (0x1), the view model (0x2) or everything (0x4). They are set
 * under the instance lock and cleared all at once by executeBindings, which then rebuilds the
 * adapter. The items list is watched through local field 0, and onFieldChange routes callbacks
 * from that slot back into the flags.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.dialog.ChoosePaymentViewModel;

public class DialogChoosePaymentMethodBindingImpl extends DialogChoosePaymentMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the title, close icon and confirm text are found by id; slot 0 (root) and slot 1
        // (list) are located by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.closeIv, 3);
        sViewsWithIds.put(R.id.confirmTv, 4);
    }

    /**
     * Replaced by invalidateAll before construction ends, so the -1 never reaches executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root ConstraintLayout, held privately because the superclass declares no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    public DialogChoosePaymentMethodBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 RecyclerView, 2 to 4 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogChoosePaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the items list; the view arguments follow the superclass
        // constructor's order, not slot order, for example closeIv comes from slot 3.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        rv.setTag(null);
        setRootTag(root);
        // Ensures the adapter is set up on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidation bit; it replaces any pending bits rather than adding to
            // them.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 17 routes to setViewModel; any other id leaves the binding unchanged and
        // returns false.
        if (17 == variableId) {
            setViewModel((ChoosePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChoosePaymentViewModel viewModel) {
        // Marks bit 0x2 and requests a rebind; the view model may be null, which leads to null
        // items and adapter being passed on.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableArrayList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList<Object> ViewModelItems, int fieldId) {
        // Returns true only for BR._all, setting bit 0x1 so the next pass reads the list again.
        if (fieldId == com.melnotra.gztq.BR._all) {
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
            // Snapshot and reset in one locked step, so a concurrent setViewModel during the pass
            // leaves its own bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelItemBinding = null;
        com.melnotra.gztq.ui.dialog.ChoosePaymentViewModel viewModel = mViewModel;
        com.melnotra.gztq.ui.adapter.CommonAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
                // Registers slot 0 on the current list, replacing the listener on any previous
                // list.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three bits; for example after setViewModel, 0x2 & 0x7 is 2, so
            // the new items, item binding and adapter are passed together, with item ids, view
            // holder factory and diff config left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super java.lang.Object>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.Object>)null);
        }
    }
}
