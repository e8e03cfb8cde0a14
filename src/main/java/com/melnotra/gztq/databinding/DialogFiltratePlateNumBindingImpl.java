package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;
import com.melnotra.gztq.MainViewModel;
import com.melnotra.gztq.ui.custom.MaxLimitRecyclerView;

/**
 * Binds dialog_filtrate_plate_num views and feeds the view model's car list, its item binding and
 * adapter into rv. mDirtyFlags bits: 0x1 means the car list changed, 0x2 means the view model was replaced,
 * 0x4 means everything was invalidated.
 */
public class DialogFiltratePlateNumBindingImpl extends DialogFiltratePlateNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 5 are views found by id. Slot 0 (the root layout) and slot 1 (rv) are located
        // through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerLayout, 2);
        sViewsWithIds.put(R.id.closeIv, 3);
        sViewsWithIds.put(R.id.cancelTv, 4);
        sViewsWithIds.put(R.id.submitTv, 5);
    }

    /**
     * All bits start set, so the binding reports pending work until the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;

    public DialogFiltratePlateNumBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots, 0 to 5. Growing this map means growing the count, or the higher slot
        // never gets filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogFiltratePlateNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's order, not slot order: cancelTv 4, closeIv 3,
        // containerLayout 2, rv 1, submitTv 5. A local field count of 1 reserves the items observer
        // slot.
        super(bindingComponent, root, 1, (TextView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[2], (MaxLimitRecyclerView) bindings[1], (TextView) bindings[5]);
        // The binding tags are cleared once mapped, so they cannot be taken for bindings again.
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        rv.setTag(null);
        setRootTag(root);
        // Every field must be marked dirty so the first pass binds rv even while the view model is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 covers every expression because executeBindings tests the mask 0x7.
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
        // 17 is the id accepted for the view model. setViewModel notifies with the same id, and
        // any other id returns false.
        if (17 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The flag is set under the same lock executeBindings uses, so a change made during a
            // pass is kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCarDialogItems((ObservableList<Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCarDialogItems(ObservableList<Object> ViewModelCarDialogItems, int fieldId) {
        // Only a BR._all change marks the list dirty. Any other field id is ignored and reported
        // as unhandled.
        if (fieldId == com.melnotra.gztq.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically. Changes that arrive while binding set fresh
        // bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList viewModelCarDialogItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelCarDialogItemBinding = null;
        com.melnotra.gztq.MainViewModel viewModel = mViewModel;
        com.melnotra.gztq.ui.adapter.CommonAdapter viewModelCarDialogAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.carDialogItems
                    viewModelCarDialogItems = viewModel.getCarDialogItems();
                    // read viewModel.carDialogItemBinding
                    viewModelCarDialogItemBinding = viewModel.getCarDialogItemBinding();
                    // read viewModel.carDialogAdapter
                    viewModelCarDialogAdapter = viewModel.getCarDialogAdapter();
                }
                // This runs even when viewModel is null. Registering null detaches the listener
                // from the previous list, so a stale list cannot trigger rebinds.
                updateRegistration(0, viewModelCarDialogItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // ItemIds, ViewHolderFactory and AsyncDifferConfig are passed as null. With a null
            // viewModel, the items, item binding and adapter are all null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelCarDialogItemBinding), viewModelCarDialogItems, viewModelCarDialogAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super java.lang.Object>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.Object>)null);
        }
    }
}
