/*
 * Binds the DNV screen's layout to a DnvViewModel. The root view is scanned once into a 36-slot
 * array, and each slot becomes one of the typed view fields. Dirty bits in mDirtyFlags record what
 * changed, and executeBindings pushes only the affected values into the views. Three observables
 * are watched by slot: the view model's detail-info field (0), its items list (1) and the included
 * title binding (2). Their callbacks in onFieldChange set bits, while setViewModel and
 * invalidateAll set bits directly and request a rebind. executeBindings snapshots and clears the
 * bits under the instance lock before reading the model, so a change that arrives during a bind
 * schedules another pass.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotra.gztq.R;

public class ActivityDnvBindingImpl extends ActivityDnvBinding  {

    /**
     * Tells mapBindings that the view in slot 9 contains an included title_layout whose binding
     * goes into slot 10; the size 36 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 through 35 for views located by id; slots 0 to 10 hold the root,
     * the bound views and the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(9, 
            new String[] {"title_layout"},
            new int[] {10},
            new int[] {R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 11);
        sViewsWithIds.put(R.id.bottomSheet, 12);
        sViewsWithIds.put(R.id.detailsLayout, 13);
        sViewsWithIds.put(R.id.blockIv, 14);
        sViewsWithIds.put(R.id.navigationIv, 15);
        sViewsWithIds.put(R.id.navigationTitleTv, 16);
        sViewsWithIds.put(R.id.lineView, 17);
        sViewsWithIds.put(R.id.phoneTitleTv, 18);
        sViewsWithIds.put(R.id.workTimeTitleTv, 19);
        sViewsWithIds.put(R.id.businessScopeTitleTv, 20);
        sViewsWithIds.put(R.id.adLayout, 21);
        sViewsWithIds.put(R.id.filterLayout, 22);
        sViewsWithIds.put(R.id.filterCityLayout, 23);
        sViewsWithIds.put(R.id.cityTv, 24);
        sViewsWithIds.put(R.id.cityArrowIv, 25);
        sViewsWithIds.put(R.id.filterAreaLayout, 26);
        sViewsWithIds.put(R.id.areaTv, 27);
        sViewsWithIds.put(R.id.areaArrowIv, 28);
        sViewsWithIds.put(R.id.filterServiceLayout, 29);
        sViewsWithIds.put(R.id.serviceTv, 30);
        sViewsWithIds.put(R.id.serviceArrowIv, 31);
        sViewsWithIds.put(R.id.filterContainerAreaLayout, 32);
        sViewsWithIds.put(R.id.filterContainerServiceLayout, 33);
        sViewsWithIds.put(R.id.hideIv, 34);
        sViewsWithIds.put(R.id.noDataLayout, 35);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the root view once with mapBindings to fill the 36-slot array, then hands the array to
     * the private constructor.
     */
    public ActivityDnvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, one listener slot per observable handled in
     * onFieldChange, and casts each slot to the view type the base constructor expects; a view of
     * a different class in a slot fails here with ClassCastException.
     */
    private ActivityDnvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.view.View) bindings[17]
            , (com.baidu.mapapi.map.MapView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (com.melnotra.gztq.databinding.TitleLayoutBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            );
        // Bound views carry tags used for lookup by mapBindings; clearing them leaves getTag()
        // returning null for app code.
        this.addressTv.setTag(null);
        this.businessScopeTv.setTag(null);
        this.descriptionOfBusinessScopeTitleTv.setTag(null);
        this.descriptionOfBusinessScopeTv.setTag(null);
        this.dnvRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.phoneTv.setTag(null);
        // Registers the included title binding as a child so that its rebind requests go through
        // this binding.
        setContainedBinding(this.titleLayout);
        this.topLayout.setTag(null);
        this.workTimeTv.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it, then
        // marks everything dirty so the first pass binds all values.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x10, which is part of every mask tested in executeBindings (0x1b, 0x19 and 0x1a),
     * so the next pass rereads the view model and rebinds all views; the title binding is
     * invalidated too so executeBindingsOn finds work to do.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x10 alone already selects every
                // branch.
                mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any local bit is set or if the included title binding still has
     * bindings of its own to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 17 is accepted, and the value is cast to DnvViewModel, so a value of another type
     * throws ClassCastException; other ids return false so the caller can tell the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the viewModel variable
        if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.home.DnvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x8, so executeBindings, which copies mViewModel into a
     * local, sees the new instance; a null model is allowed and leaves the detail texts null and
     * the scope title GONE.
     */
    public void setViewModel(@Nullable com.melnotra.gztq.ui.home.DnvViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that its viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Forwards the owner to the included title binding so both bindings use the same lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by the slot the observable was registered under with updateRegistration:
     * 0 for detail info, 1 for items, 2 for the title binding; returning true makes the base class
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDnvDetailInfo((androidx.databinding.ObservableField<com.melnotra.gztq.model.DnvInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeTitleLayout((com.melnotra.gztq.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-object change id raised when the ObservableField is set;
     * other ids return false and leave the views unchanged.
     */
    private boolean onChangeViewModelDnvDetailInfo(androidx.databinding.ObservableField<com.melnotra.gztq.model.DnvInfo> ViewModelDnvDetailInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * List callbacks report with fieldId 0, so any add, remove or replace sets the items bit, and
     * the adapter is then re-applied with the current list.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 when the included title binding reports a change with fieldId 0.
     */
    private boolean onChangeTitleLayout(com.melnotra.gztq.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and clears the bits in one locked step, so bits set by another thread after this
        // point survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDnvDetailInfoAddress = null;
        com.melnotra.gztq.model.DnvInfo viewModelDnvDetailInfoGet = null;
        java.lang.String viewModelDnvDetailInfoScope = null;
        androidx.databinding.ObservableField<com.melnotra.gztq.model.DnvInfo> viewModelDnvDetailInfo = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelItemBinding = null;
        java.lang.String viewModelDnvDetailInfoName = null;
        int viewModelDnvDetailInfoHasBusinessViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDnvDetailInfoService = null;
        java.lang.String viewModelDnvDetailInfoWork_time = null;
        com.melnotra.gztq.ui.adapter.CommonAdapter viewModelAdapter = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelItems = null;
        // Reads the model once into a local so a single pass uses one instance even if
        // setViewModel runs at the same time.
        com.melnotra.gztq.ui.home.DnvViewModel viewModel = mViewModel;
        java.lang.String viewModelDnvDetailInfoTel = null;
        boolean viewModelDnvDetailInfoHasBusiness = false;

        // 0x1b is the union of the two masks below: 0x19 (detail info, model, invalidate-all) and
        // 0x1a (items, model, invalidate-all). After setViewModel only 0x8 is set, so both
        // branches run; after an items change only 0x2 is set, so the detail reads are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dnvDetailInfo
                        viewModelDnvDetailInfo = viewModel.getDnvDetailInfo();
                    }
                    // Moves the slot 0 listener to the current detail field, or drops it when the
                    // model is null, so later set() calls on that field reach
                    // onChangeViewModelDnvDetailInfo.
                    updateRegistration(0, viewModelDnvDetailInfo);


                    // A null field or null value keeps every detail local at null or false, so the
                    // text views are cleared and hasBusiness reads as false.
                    if (viewModelDnvDetailInfo != null) {
                        // read viewModel.dnvDetailInfo.get()
                        viewModelDnvDetailInfoGet = viewModelDnvDetailInfo.get();
                    }


                    if (viewModelDnvDetailInfoGet != null) {
                        // read viewModel.dnvDetailInfo.get().hasBusiness
                        viewModelDnvDetailInfoHasBusiness = viewModelDnvDetailInfoGet.getHasBusiness();
                        // read viewModel.dnvDetailInfo.get().address
                        viewModelDnvDetailInfoAddress = viewModelDnvDetailInfoGet.getAddress();
                        // read viewModel.dnvDetailInfo.get().name
                        viewModelDnvDetailInfoName = viewModelDnvDetailInfoGet.getName();
                        // read viewModel.dnvDetailInfo.get().service
                        viewModelDnvDetailInfoService = viewModelDnvDetailInfoGet.getService();
                        // read viewModel.dnvDetailInfo.get().work_time
                        viewModelDnvDetailInfoWork_time = viewModelDnvDetailInfoGet.getWork_time();
                        // read viewModel.dnvDetailInfo.get().scope
                        viewModelDnvDetailInfoScope = viewModelDnvDetailInfoGet.getScope();
                        // read viewModel.dnvDetailInfo.get().tel
                        viewModelDnvDetailInfoTel = viewModelDnvDetailInfoGet.getTel();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelDnvDetailInfoHasBusiness) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.dnvDetailInfo.get().hasBusiness ? View.VISIBLE : View.GONE
                    viewModelDnvDetailInfoHasBusinessViewVISIBLEViewGONE = ((viewModelDnvDetailInfoHasBusiness) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Items, item binding and adapter are read together because the adapter call needs all
            // three; of these, only the items list is registered, in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    updateRegistration(1, viewModelItems);
            }
        }
        // Uses the same 0x19 mask as the read block, so these locals hold freshly read values and
        // not their null defaults.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, viewModelDnvDetailInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessScopeTv, viewModelDnvDetailInfoService);
            // A false hasBusiness, including when detail info is missing, maps to GONE, which
            // removes the title from layout as well as hiding it.
            this.descriptionOfBusinessScopeTitleTv.setVisibility(viewModelDnvDetailInfoHasBusinessViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionOfBusinessScopeTv, viewModelDnvDetailInfoScope);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, viewModelDnvDetailInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, viewModelDnvDetailInfoTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workTimeTv, viewModelDnvDetailInfoWork_time);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Rebuilds the item binding from the model's OnItemBindClass and passes the list and
            // adapter; item ids, view holder factory and diff config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.dnvRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<java.lang.Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.Object>) null);
        }
        // Runs the included title layout's pending bindings after this layout's views have been
        // set.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dnvDetailInfo
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): titleLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.dnvDetailInfo.get().hasBusiness ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.dnvDetailInfo.get().hasBusiness ? View.VISIBLE : View.GONE
    flag mapping end*/
}
