/*
 * Fills the violation order detail screen from an OrderDetailViewModel: its orderInfo
 * ObservableField holds an OrderInfo whose strings, some with amount or point suffixes, go into
 * thirteen TextViews. Changes reach the views through one long bit field, mDirtyFlags:
 * setViewModel, a change in orderInfo, a change in the included title layout and invalidateAll
 * each set a bit and ask for a rebind. executeBindings later takes and clears the bits under the
 * object's lock and rewrites the text views only when a bit other than the title bit is set. The
 * included title binding has its invalidation, pending state, lifecycle owner and execution
 * forwarded from here.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.melnotra.gztq.R;
import com.melnotra.gztq.model.OrderInfo;
import com.melnotra.gztq.ui.mine.OrderDetailViewModel;

public class ActivityViolationOrderDetailBindingImpl extends ActivityViolationOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view tree holds 19 bound slots, indexes 0 to 18, and mapBindings fills an array of
        // that size.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Inside the view at slot 1 sits an include of title_layout, whose binding object goes
        // into slot 15 rather than a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"title_layout"},
            new int[] {15},
            new int[] {R.layout.title_layout});
        // Views that carry an id but no expression take the last slots, 16 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 16);
        sViewsWithIds.put(R.id.supplementTv, 17);
        sViewsWithIds.put(R.id.cancelOrderTv, 18);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView9;

    public ActivityViolationOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityViolationOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable sources: local field 0 is the title binding and local
        // field 1 is viewModel.orderInfo, matching the cases in onFieldChange. Each view field is
        // picked by slot, for instance addressTv from slot 7 and priceTv from slot 14.
        super(bindingComponent, root, 2
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TitleLayoutBinding) bindings[15]
            , (TextView) bindings[8]
            );
        // Tags on the bound views are cleared once the views are held in fields.
        this.addressTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceTv.setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(this.titleLayout);
        this.unlawfulActTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, with blanks while no view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the bit tied to no single source, and it falls
                // inside the 0xe mask, so every text view is rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The nested title binding is invalidated as well, since this binding only drives it
        // through executeBindingsOn.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title layout also counts, so a caller waiting on this
        // binding also waits on the title.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the generated id of the viewModel variable
        if (17 == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else {
            // Any id other than 17 leaves the view model untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as replaced; the new instance's orderInfo is
            // registered on the next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn that property 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title layout gets the same owner so both bindings share one lifecycle.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the registration slots: 0 is the title binding, 1 is
        // orderInfo; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOrderInfo((ObservableField<OrderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(TitleLayoutBinding TitleLayout, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xe mask, so it leads only to
                    // executeBindingsOn(titleLayout) and leaves the order text views as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderInfo(ObservableField<OrderInfo> ViewModelOrderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 marks that orderInfo now holds another value, so all order text is
                    // reread; returning true lets the base class request a rebind.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change arriving while the views are
        // being written sets fresh bits and leads to a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as null or 0, which is what the views receive when the view model, its
        // orderInfo field or the OrderInfo inside is null.
        String viewModelOrderInfoPriceStrJavaLangStringPrice = null;
        String viewModelOrderInfoWfxwztJavaLangStringWfxwzt = null;
        String viewModelOrderInfoSupplementStrJavaLangStringViewModelOrderInfoSupplementStr = null;
        String viewModelOrderInfoLateFineStrJavaLangStringViewModelOrderInfoLateFineStr = null;
        String viewModelOrderInfoWfxwJavaLangStringViewModelOrderInfoWfxw = null;
        String viewModelOrderInfoServicePriceStrJavaLangStringViewModelOrderInfoServicePriceStr = null;
        String viewModelOrderInfoTypeJavaLangStringViewModelOrderInfoType = null;
        String viewModelOrderInfoFkjeStrJavaLangStringViewModelOrderInfoFkjeStr = null;
        int viewModelOrderInfoWfjfsJavaLangString$0 = 0;
        String viewModelOrderInfoWfsj = null;
        String viewModelOrderInfoPlateNoShow = null;
        String viewModelOrderInfoWfdz = null;
        String viewModelOrderInfoWfcscm = null;
        // Read once into a local so one pass works on a single view model even if setViewModel
        // runs meanwhile.
        OrderDetailViewModel viewModel = mViewModel;
        String viewModelOrderInfoPriceStrJavaLangStringPriceViewModelOrderInfoPriceStrJavaLangString = null;
        String viewModelOrderInfoLateFineStrJavaLangStringViewModelOrderInfoLateFineStrJava = null;
        String viewModelOrderInfoServicePriceStrJavaLangStringViewModelOrderInfoServicePrice = null;
        String viewModelOrderInfoFkjeStrJavaLangStringViewModelOrderInfoFkjeStrJavaLan = null;
        String viewModelOrderInfoWfjfsJavaLangString$0JavaLangString$1 = null;
        OrderInfo viewModelOrderInfoGetValue = null;
        ObservableField<OrderInfo> viewModelOrderInfo = null;

        // 0xe combines bits 0x2, 0x4 and 0x8; for example setViewModel gives 0x4, and 0x4 & 0xe =
        // 0x4, so values are reread, while a title-only change gives 0x1, and 0x1 & 0xe = 0, so
        // this block and the view writes are skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderInfo
                    viewModelOrderInfo = viewModel.getOrderInfo();
                }
                // Registers the current orderInfo as local field 1, replacing the listener on any
                // earlier field or dropping it when the value is null, so later set calls on the
                // field land in onChangeViewModelOrderInfo.
                updateRegistration(1, viewModelOrderInfo);


                if (viewModelOrderInfo != null) {
                    // read viewModel.orderInfo.get()
                    viewModelOrderInfoGetValue = viewModelOrderInfo.get();
                }


                // A null OrderInfo leaves every string null and wfjfs at 0.
                if (viewModelOrderInfoGetValue != null) {
                    // read viewModel.orderInfo.get().priceStr
                    viewModelOrderInfoPriceStrJavaLangStringPrice = viewModelOrderInfoGetValue.getPriceStr();
                    // read viewModel.orderInfo.get().wfxwzt
                    viewModelOrderInfoWfxwztJavaLangStringWfxwzt = viewModelOrderInfoGetValue.getWfxwzt();
                    // read viewModel.orderInfo.get().supplementStr
                    viewModelOrderInfoSupplementStrJavaLangStringViewModelOrderInfoSupplementStr = viewModelOrderInfoGetValue.getSupplementStr();
                    // read viewModel.orderInfo.get().lateFineStr
                    viewModelOrderInfoLateFineStrJavaLangStringViewModelOrderInfoLateFineStr = viewModelOrderInfoGetValue.getLateFineStr();
                    // read viewModel.orderInfo.get().wfxw
                    viewModelOrderInfoWfxwJavaLangStringViewModelOrderInfoWfxw = viewModelOrderInfoGetValue.getWfxw();
                    // read viewModel.orderInfo.get().servicePriceStr
                    viewModelOrderInfoServicePriceStrJavaLangStringViewModelOrderInfoServicePriceStr = viewModelOrderInfoGetValue.getServicePriceStr();
                    // read viewModel.orderInfo.get().type
                    viewModelOrderInfoTypeJavaLangStringViewModelOrderInfoType = viewModelOrderInfoGetValue.getType();
                    // read viewModel.orderInfo.get().fkjeStr
                    viewModelOrderInfoFkjeStrJavaLangStringViewModelOrderInfoFkjeStr = viewModelOrderInfoGetValue.getFkjeStr();
                    // read viewModel.orderInfo.get().wfjfs
                    viewModelOrderInfoWfjfsJavaLangString$0 = viewModelOrderInfoGetValue.getWfjfs();
                    // read viewModel.orderInfo.get().wfsj
                    viewModelOrderInfoWfsj = viewModelOrderInfoGetValue.getWfsj();
                    // read viewModel.orderInfo.get().plateNoShow
                    viewModelOrderInfoPlateNoShow = viewModelOrderInfoGetValue.getPlateNoShow();
                    // read viewModel.orderInfo.get().wfdz
                    viewModelOrderInfoWfdz = viewModelOrderInfoGetValue.getWfdz();
                    // read viewModel.orderInfo.get().wfcscm
                    viewModelOrderInfoWfcscm = viewModelOrderInfoGetValue.getWfcscm();
                }

                    // read viewModel.orderInfo.get().priceStr + "元"
                    viewModelOrderInfoPriceStrJavaLangStringPriceViewModelOrderInfoPriceStrJavaLangString = viewModelOrderInfoPriceStrJavaLangStringPrice + "元";
                    // read viewModel.orderInfo.get().lateFineStr + "元"
                    viewModelOrderInfoLateFineStrJavaLangStringViewModelOrderInfoLateFineStrJava = viewModelOrderInfoLateFineStrJavaLangStringViewModelOrderInfoLateFineStr + "元";
                    // read viewModel.orderInfo.get().servicePriceStr + "元"
                    viewModelOrderInfoServicePriceStrJavaLangStringViewModelOrderInfoServicePrice = viewModelOrderInfoServicePriceStrJavaLangStringViewModelOrderInfoServicePriceStr + "元";
                    // read viewModel.orderInfo.get().fkjeStr + "元"
                    viewModelOrderInfoFkjeStrJavaLangStringViewModelOrderInfoFkjeStrJavaLan = viewModelOrderInfoFkjeStrJavaLangStringViewModelOrderInfoFkjeStr + "元";
                    // read viewModel.orderInfo.get().wfjfs + "分"
                    viewModelOrderInfoWfjfsJavaLangString$0JavaLangString$1 = viewModelOrderInfoWfjfsJavaLangString$0 + "分";
        }
        // The four amount strings get the 元 suffix and the int wfjfs the 分 suffix, so an OrderInfo
        // with wfjfs 3 shows 3分, and with no OrderInfo the int stays 0 and shows 0分. The same mask
        // as above decides whether the views are written.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.addressTv, viewModelOrderInfoWfdz);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelOrderInfoFkjeStrJavaLangStringViewModelOrderInfoFkjeStrJavaLan);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelOrderInfoLateFineStrJavaLangStringViewModelOrderInfoLateFineStrJava);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelOrderInfoWfjfsJavaLangString$0JavaLangString$1);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelOrderInfoServicePriceStrJavaLangStringViewModelOrderInfoServicePrice);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderInfoPlateNoShow);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderInfoSupplementStrJavaLangStringViewModelOrderInfoSupplementStr);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderInfoTypeJavaLangStringViewModelOrderInfoType);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderInfoWfsj);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelOrderInfoWfcscm);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelOrderInfoWfxwJavaLangStringViewModelOrderInfoWfxw);
            TextViewBindingAdapter.setText(this.priceTv, viewModelOrderInfoPriceStrJavaLangStringPriceViewModelOrderInfoPriceStrJavaLangString);
            TextViewBindingAdapter.setText(this.unlawfulActTv, viewModelOrderInfoWfxwztJavaLangStringWfxwzt);
        }
        // Runs on every pass, whatever the flags, so the title binding executes its own pending
        // work.
        executeBindingsOn(titleLayout);
    }
    /**
     * Starts with every bit set and is replaced with 0x8 by invalidateAll in the constructor; the
     * mapping below names each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): viewModel.orderInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
