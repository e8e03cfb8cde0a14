/*
 * Binds the payment order detail layout to an OrderDetailViewModel and keeps the views in step
 * with the view-model's observable orderInfo. A bit mask, mDirtyFlags, records what changed: a new
 * view-model, a new OrderInfo in the observed field, a change in the included title binding, or a
 * full invalidation. Each change sets a bit and asks for a rebind. executeBindings then takes and
 * clears the mask under a lock. It reads the order fields once, pushes text and visibility to the
 * views, and re-registers the listener on whichever orderInfo field the current view-model holds.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

public class ActivityPaymentOrderDetailBindingImpl extends ActivityPaymentOrderDetailBinding  {

    /**
     * Slot 1, the inner ConstraintLayout, includes title_layout, and that binding goes into slot
     * 13; the size 17 equals the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"title_layout"},
            new int[] {13},
            new int[] {R.layout.title_layout});
        // Views that have ids but no expressions are looked up by id and put in slots 14 to 16,
        // after the tagged views in 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 14);
        sViewsWithIds.put(R.id.supplementTv, 15);
        sViewsWithIds.put(R.id.cancelOrderTv, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Collects every view of the inflated root into a 17-slot array, then hands it to the private
     * constructor.
     */
    public ActivityPaymentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed local fields: titleLayout is field 0 and orderInfo
        // is field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (com.melnotra.gztq.databinding.TitleLayoutBinding) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view has its tag cleared once mapBindings has used that tag to find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceTv.setTag(null);
        this.quickeningTv.setTag(null);
        this.serviceChargeTv.setTag(null);
        // Registers the included title binding as local field 0, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.titleLayout);
        this.typeTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds all views even before a view-model
        // is set.
        invalidateAll();
    }

    /**
     * Replaces the mask with the full-invalidate bit only. The included title binding is
     * invalidated as well, because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included title binding still has unapplied
     * changes.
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
     * Returns false for any id other than the view-model, so a generic caller can tell that the
     * layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: id of the viewModel variable
        if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.mine.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the view-model bit (0x4), which falls inside the 0xe mask that executeBindings tests. A
     * new view-model therefore rereads orderInfo and re-registers the listener on the new
     * view-model's field.
     */
    @Override
    public void setViewModel(@Nullable com.melnotra.gztq.ui.mine.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included title binding, so both bindings observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids come from setContainedBinding (0) and updateRegistration (1). A true result
     * tells the base class that this binding is dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.melnotra.gztq.databinding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOrderInfo((androidx.databinding.ObservableField<com.melnotra.gztq.model.OrderInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning all properties, marks the title as dirty; other property ids are
     * ignored and return false.
     */
    private boolean onChangeTitleLayout(com.melnotra.gztq.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // 0: change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A replaced OrderInfo in the field sets bit 0x2, which makes the next pass reread every order
     * field.
     */
    private boolean onChangeViewModelOrderInfo(androidx.databinding.ObservableField<com.melnotra.gztq.model.OrderInfo> ViewModelOrderInfo, int fieldId) {
        // 0: change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind. Text and visibility are pushed only when a bit in 0xe is set. The included
     * title binding is executed on every pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A change that arrives while views are
        // being updated then sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderInfoPriceStr = null;
        java.lang.String viewModelOrderInfoWfsj = null;
        com.melnotra.gztq.model.OrderInfo viewModelOrderInfoGet = null;
        int viewModelOrderInfoFast = 0;
        java.lang.String viewModelOrderInfoLateFineStr = null;
        androidx.databinding.ObservableField<com.melnotra.gztq.model.OrderInfo> viewModelOrderInfo = null;
        java.lang.String viewModelOrderInfoPlateNoShow1 = null;
        com.melnotra.gztq.ui.mine.OrderDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderInfoSupplementStr = null;
        java.lang.String viewModelOrderInfoDsr = null;
        java.lang.String viewModelOrderInfoFkjeStr = null;
        java.lang.String stringValueOfViewModelOrderInfoPriceStrJavaLangStringLangStringYuan = null;
        java.lang.String viewModelOrderInfoJdsbh = null;
        java.lang.String stringValueOfViewModelOrderInfoLateFineStrJavaLangStringLangStringYuan = null;
        java.lang.String viewModelOrderInfoType = null;
        java.lang.String stringValueOfViewModelOrderInfoFkjeStrJavaLangStringLangStringYuan = null;
        java.lang.String viewModelOrderInfoServicePriceStr = null;
        java.lang.String stringValueOfViewModelOrderInfoServicePriceStrJavaLangStringLangStringYuan = null;
        boolean viewModelOrderInfoFast1 = false;
        int viewModelOrderInfoFastViewVISIBLEViewGONE = 0;

        // 0xe covers orderInfo (0x2), viewModel (0x4) and full invalidation (0x8). A change to the
        // title alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderInfo
                    viewModelOrderInfo = viewModel.getOrderInfo();
                }
                // Moves the change listener to the current field. With no view-model this passes
                // null, and the earlier registration is dropped.
                updateRegistration(1, viewModelOrderInfo);


                if (viewModelOrderInfo != null) {
                    // read viewModel.orderInfo.get()
                    viewModelOrderInfoGet = viewModelOrderInfo.get();
                }


                // Each value stays null when the view-model, the field or its OrderInfo is null,
                // and the views are then given those nulls.
                if (viewModelOrderInfoGet != null) {
                    // read viewModel.orderInfo.get().priceStr
                    viewModelOrderInfoPriceStr = viewModelOrderInfoGet.getPriceStr();
                    // read viewModel.orderInfo.get().supplementStr
                    viewModelOrderInfoSupplementStr = viewModelOrderInfoGet.getSupplementStr();
                    // read viewModel.orderInfo.get().lateFineStr
                    viewModelOrderInfoLateFineStr = viewModelOrderInfoGet.getLateFineStr();
                    // read viewModel.orderInfo.get().servicePriceStr
                    viewModelOrderInfoServicePriceStr = viewModelOrderInfoGet.getServicePriceStr();
                    // read viewModel.orderInfo.get().type
                    viewModelOrderInfoType = viewModelOrderInfoGet.getType();
                    // read viewModel.orderInfo.get().fkjeStr
                    viewModelOrderInfoFkjeStr = viewModelOrderInfoGet.getFkjeStr();
                    // read viewModel.orderInfo.get().fast
                    viewModelOrderInfoFast = viewModelOrderInfoGet.getFast();
                    // read viewModel.orderInfo.get().wfsj
                    viewModelOrderInfoWfsj = viewModelOrderInfoGet.getWfsj();
                    // read viewModel.orderInfo.get().plateNoShow
                    viewModelOrderInfoPlateNoShow1 = viewModelOrderInfoGet.getPlateNoShow();
                    // read viewModel.orderInfo.get().jdsbh
                    viewModelOrderInfoJdsbh = viewModelOrderInfoGet.getJdsbh();
                    // read viewModel.orderInfo.get().dsr
                    viewModelOrderInfoDsr = viewModelOrderInfoGet.getDsr();
                }


                // read (viewModel.orderInfo.get().priceStr) + ("元")
                stringValueOfViewModelOrderInfoPriceStrJavaLangStringLangStringYuan = (viewModelOrderInfoPriceStr) + ("元");
                // read (viewModel.orderInfo.get().lateFineStr) + ("元")
                stringValueOfViewModelOrderInfoLateFineStrJavaLangStringLangStringYuan = (viewModelOrderInfoLateFineStr) + ("元");
                // read (viewModel.orderInfo.get().servicePriceStr) + ("元")
                stringValueOfViewModelOrderInfoServicePriceStrJavaLangStringLangStringYuan = (viewModelOrderInfoServicePriceStr) + ("元");
                // read (viewModel.orderInfo.get().fkjeStr) + ("元")
                stringValueOfViewModelOrderInfoFkjeStrJavaLangStringLangStringYuan = (viewModelOrderInfoFkjeStr) + ("元");
                // read viewModel.orderInfo.get().fast == 1
                viewModelOrderInfoFast1 = (viewModelOrderInfoFast) == (1);
            if((dirtyFlags & 0xeL) != 0) {
                // Records the chosen branch of the visibility expression in the local mask: 0x20
                // for visible, 0x10 for gone. For example, fast of 1 shows quickeningTv, while
                // fast of 0 or 2 sets it to GONE.
                if(viewModelOrderInfoFast1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.orderInfo.get().fast == 1 ? View.VISIBLE : View.GONE
                viewModelOrderInfoFastViewVISIBLEViewGONE = viewModelOrderInfoFast1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The same 0xe test as above, so views are written only when the values in this pass were
        // actually read.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderInfoPlateNoShow1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderInfoSupplementStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderInfoJdsbh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderInfoWfsj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOrderInfoDsr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfViewModelOrderInfoFkjeStrJavaLangStringLangStringYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringValueOfViewModelOrderInfoLateFineStrJavaLangStringLangStringYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, stringValueOfViewModelOrderInfoPriceStrJavaLangStringLangStringYuan);
            this.quickeningTv.setVisibility(viewModelOrderInfoFastViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceChargeTv, stringValueOfViewModelOrderInfoServicePriceStrJavaLangStringLangStringYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTv, viewModelOrderInfoType);
        }
        // Lets the included title binding apply its own pending changes during the same pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): viewModel.orderInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.orderInfo.fast == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.orderInfo.fast == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
