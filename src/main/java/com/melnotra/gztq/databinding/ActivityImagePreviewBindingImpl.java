/*
 * Keeps the ViewPager's adapter in step with the view model's page list for
 * activity_image_preview. The constructor maps the root and three views into four slots, then
 * invalidateAll schedules a first pass. setViewModel and list changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, rereads pageItems
 * and pageItemBinding, ties the list to observable slot 0 and hands both to
 * BindingCollectionAdapters.setAdapter. Bits: 0x1 list changed, 0x2 view model replaced, 0x4 full
 * invalidation.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

/**
 * Binding of activity_image_preview: the pager shows viewModel.pageItems, the toolbar and its title are looked up by id.
 */
public class ActivityImagePreviewBindingImpl extends ActivityImagePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots: toolbar to 2 and titleTv to 3. Slot 0 is the root, and
        // slot 1 is the pager, which has no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3, which the private constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot, used for viewModel.pageItems.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vp.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4, which still passes the 0x7 mask, so the
        // first executeBindings binds the pager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already makes every masked check in
                // executeBindings true.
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
        // 17 is the only variable id this binding takes, as viewModel. Any other id changes
        // nothing and returns false.
        if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.custom.ImagePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melnotra.gztq.ui.custom.ImagePreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, so the next pass rereads its list and item
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageItems((androidx.databinding.ObservableArrayList<com.melnotra.gztq.model.Image>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageItems(androidx.databinding.ObservableArrayList<com.melnotra.gztq.model.Image> ViewModelPageItems, int fieldId) {
        // Only fieldId 0 marks the list dirty with bit 0x1. Any other id returns false and
        // schedules nothing.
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.ui.custom.ImagePreviewViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.melnotra.gztq.model.Image> viewModelPageItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<com.melnotra.gztq.model.Image> viewModelPageItemBinding = null;

        // 0x7 covers all three bits, so any change, even a single list mutation, rereads both
        // getters and resets the adapter. Example: only the list changed gives dirtyFlags 0x1, and
        // 0x1 & 0x7 is 1.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPageItems
                    viewModelPageItems = viewModel.getPageItems();
                    // read viewModel.getPageItemBinding
                    viewModelPageItemBinding = viewModel.getPageItemBinding();
                }
                // Runs even when viewModel is null, so slot 0 is tied to whichever list was just
                // read, null included.
                updateRegistration(0, viewModelPageItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // No adapter and no page titles are supplied from here. With a null view model, both
            // the item binding and the list passed in are null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.vp, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelPageItemBinding), viewModelPageItems, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelPageItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
