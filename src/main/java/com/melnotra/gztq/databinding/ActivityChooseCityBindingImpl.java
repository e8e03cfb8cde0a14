/*
 * Binds activity_choose_city to ChooseCityViewModel, pushing the city name into a label and two
 * observable lists into two RecyclerViews. Observable callbacks and setViewModel only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and reruns only the blocks whose masks they hit. Each pass re-registers the
 * observables it read through updateRegistration, so replacing the view model or one of its lists
 * moves the listener to the new object.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.BR;
import com.melnotra.gztq.R;

public class ActivityChooseCityBindingImpl extends ActivityChooseCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; each entry maps a view id to its slot in the bindings
        // array. Slot 0, the FrameLayout root, and slots 1 to 3, the views with expressions, are
        // absent from this table because mapBindings places them without it.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 4);
        sViewsWithIds.put(R.id.backIv, 5);
        sViewsWithIds.put(R.id.searchCityEt, 6);
        sViewsWithIds.put(R.id.clearIv, 7);
        sViewsWithIds.put(R.id.cityListLayout, 8);
        sViewsWithIds.put(R.id.currentCityLayout, 9);
        sViewsWithIds.put(R.id.currentCityTitleTv, 10);
        sViewsWithIds.put(R.id.locationIv, 11);
        sViewsWithIds.put(R.id.getLocationTv, 12);
        sViewsWithIds.put(R.id.refreshIv, 13);
        sViewsWithIds.put(R.id.quickSideBarView, 14);
        sViewsWithIds.put(R.id.quickSideBarTipsView, 15);
        sViewsWithIds.put(R.id.searchLayout, 16);
        sViewsWithIds.put(R.id.resultTv, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityChooseCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one more than the highest index, 17, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityChooseCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching ids 0, 1 and 2 in onFieldChange;
        // each cast must match the view type at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.bigkoo.quicksidebar.QuickSideBarView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Tags on the expression-bound views and the root are cleared once mapping is done, and
        // setRootTag then ties the root view back to this binding.
        this.cityRv.setTag(null);
        this.currentCityTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultRV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 falls inside every mask tested in
                // executeBindings, so any bits it overwrites are covered by the full pass it
                // triggers.
                mDirtyFlags = 0x10L;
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
        // 17 is the same id setViewModel passes to notifyPropertyChanged; any other id is left
        // alone and reported as not set.
        if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.home.ChooseCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melnotra.gztq.ui.home.ChooseCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself as replaced. Every mask in executeBindings
            // includes it, so all three outputs are recomputed from the new object, or set from
            // null values if it is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is cityName, 1 is searchItems
        // and 2 is items. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityName(androidx.databinding.ObservableField<java.lang.String> ViewModelCityName, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other field id returns false, so
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelSearchItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that lands while views
            // are being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCityNameGet = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelItemBinding = null;
        com.melnotra.gztq.ui.adapter.CommonAdapter viewModelAdapter = null;
        androidx.databinding.ObservableList viewModelItems = null;
        com.melnotra.gztq.ui.adapter.CommonAdapter viewModelSearchAdapter = null;
        androidx.databinding.ObservableList viewModelSearchItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityName = null;
        com.melnotra.gztq.ui.home.ChooseCityViewModel viewModel = mViewModel;

        // The masks combine bits: 0x1a is searchItems, viewModel and invalidate; 0x1c is items,
        // viewModel and invalidate; 0x19 is cityName, viewModel and invalidate; 0x1e is both lists
        // plus viewModel and invalidate. For example, a cityName change sets only 0x1, which only
        // 0x19 matches, so only currentCityTv is updated.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.searchAdapter
                            viewModelSearchAdapter = viewModel.getSearchAdapter();
                            // read viewModel.searchItems
                            viewModelSearchItems = viewModel.getSearchItems();
                        }
                        // This runs even when viewModel is null; registering null drops the
                        // listener left on the previous list.
                        updateRegistration(1, viewModelSearchItems);
                }

                // itemBinding is read whenever either list is dirty, because both RecyclerViews
                // below use it.
                if ((dirtyFlags & 0x1eL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.getItemBinding();
                        }
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                            // read viewModel.items
                            viewModelItems = viewModel.getItems();
                        }
                        updateRegistration(2, viewModelItems);
                }

                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.cityName
                            viewModelCityName = viewModel.getCityName();
                        }
                        updateRegistration(0, viewModelCityName);

                        if (viewModelCityName != null) {
                            // read viewModel.cityName.get()
                            viewModelCityNameGet = viewModelCityName.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // This rebinds cityRv with items, its adapter and the shared item binding; the null
            // arguments leave item ids, view holder factory and async diffing unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.cityRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentCityTv, viewModelCityNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same call is made for resultRV, using searchItems and searchAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.resultRV, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelSearchItems, viewModelSearchAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityName
        flag 1 (0x2L): viewModel.searchItems
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
