/*
 * Binds a payment-order confirmation layout to a ConfirmPaymentOrderViewModel using the Android
 * data binding library. The constructor looks up the layout's views in a 28-slot array, clears
 * their tags and schedules a full bind. setViewModel and the change callbacks for price, result,
 * quickening and the included title layout each set a bit in mDirtyFlags. executeBindings takes
 * and clears those bits in one step, recomputes only the values whose bits are set, pushes text
 * and visibility to the views, and then runs the title layout's own bindings.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

public class ActivityConfirmPaymentOrderBindingImpl extends ActivityConfirmPaymentOrderBinding {

    /**
     * Holds 28 view slots. Slot 0, the root, includes title_layout, and that binding is placed in
     * slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {13},
            new int[] {R.layout.title_layout});
        // Maps views that have an id but no binding expression to slots 14–27, so mapBindings can
        // hand them to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 14);
        sViewsWithIds.put(R.id.checkbox, 15);
        sViewsWithIds.put(R.id.agreementTv, 16);
        sViewsWithIds.put(R.id.orderLayout, 17);
        sViewsWithIds.put(R.id.payTv, 18);
        sViewsWithIds.put(R.id.infoTv, 19);
        sViewsWithIds.put(R.id.phoneTitleTv, 20);
        sViewsWithIds.put(R.id.phoneEt, 21);
        sViewsWithIds.put(R.id.nameTitleTv, 22);
        sViewsWithIds.put(R.id.nameEt, 23);
        sViewsWithIds.put(R.id.quickeningTitleTv, 24);
        sViewsWithIds.put(R.id.quickeningCb, 25);
        sViewsWithIds.put(R.id.orderDetailTv, 26);
        sViewsWithIds.put(R.id.paymentLayout, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold views that carry binding expressions but have no id. Each field's
     * number suffix is its slot index.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityConfirmPaymentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 28-element array indexed by
        // slot. The private constructor then takes views out of that array by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmPaymentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: price, result, title layout and
        // quickening. These match cases 0–3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (com.melnotra.gztq.databinding.TitleLayoutBinding) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, now that the reference is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.promptTv.setTag(null);
        this.punishedTv.setTag(null);
        this.quickeningLayout.setTag(null);
        this.serviceChargeTv.setTag(null);
        // Registers the included title binding as a child, so its pending state and lifecycle
        // owner follow this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Sets the rebind-all bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask executeBindings tests (0x31, 0x32, 0x38, 0x3a and
                // 0x3b). Setting only this bit therefore recomputes every value. It replaces any
                // bits already set, because a full rebind covers them all.
                mDirtyFlags = 0x20L;
        }
        titleLayout.invalidateAll();
        // Schedules executeBindings to run later rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or the included title layout
            // does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the "viewModel" variable
        if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.payment.ConfirmPaymentOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melnotra.gztq.ui.payment.ConfirmPaymentOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks a new view model. Like 0x20, it sits in every mask, so price, result
            // and quickening are all re-read from the new instance.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners that the view model variable, id 17, changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included layout's bindings observe under the same
        // owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is price, 1 is result, 2 is the
        // title layout and 3 is quickening. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelResult((androidx.databinding.ObservableField<com.melnotra.gztq.model.PaymentInquiryInfo>) object, fieldId);
            case 2 :
                return onChangeTitleLayout((com.melnotra.gztq.databinding.TitleLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelQuickening((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other property id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.databinding.ObservableField<com.melnotra.gztq.model.PaymentInquiryInfo> ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.melnotra.gztq.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuickening(androidx.databinding.ObservableBoolean ViewModelQuickening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfViewModelPriceGet = null;
        boolean viewModelQuickeningGet = false;
        java.lang.String viewModelResultPenalty = null;
        java.lang.String viewModelResultOverdueFine = null;
        java.lang.String viewModelResultWfsj = null;
        com.melnotra.gztq.ui.payment.ConfirmPaymentOrderViewModel viewModel = mViewModel;
        java.lang.String viewModelResultCarNumber = null;
        java.lang.String viewModelQuickeningPromptText = null;
        java.lang.String viewModelResultServiceFastPrice = null;
        int viewModelQuickeningVisibility = 0;
        java.lang.String viewModelQuickeningServiceCharge = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        androidx.databinding.ObservableField<com.melnotra.gztq.model.PaymentInquiryInfo> viewModelResult = null;
        java.lang.String viewModelResultNumber = null;
        com.melnotra.gztq.model.PaymentInquiryInfo viewModelResultGetValue = null;
        boolean viewModelResultCanFast = false;
        java.lang.String viewModelResultServicePrice = null;
        int viewModelResultCanFastVisibility = 0;
        java.lang.String viewModelResultQuickeningPrice = null;
        androidx.databinding.ObservableBoolean viewModelQuickening = null;
        java.lang.String viewModelResultDsr = null;
        java.lang.String viewModelResultType = null;

        // 0x3b combines the price, result, quickening, view-model and rebind-all bits. The
        // title-layout bit 0x4 is left out because that child rebinds itself at the end.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.price
                    viewModelPrice = (viewModel != null) ? viewModel.getPrice() : null;

                    // Points slot 0's listener at the current price observable. A null view model
                    // leaves nothing observed in that slot.
                    updateRegistration(0, viewModelPrice);


                    // read String.valueOf(viewModel.price.get())
                    stringValueOfViewModelPriceGet = java.lang.String.valueOf((viewModelPrice != null) ? viewModelPrice.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.result
                    viewModelResult = (viewModel != null) ? viewModel.getResult() : null;

                    updateRegistration(1, viewModelResult);


                    if (viewModelResult != null) {
                        // read viewModel.result.get()
                        viewModelResultGetValue = viewModelResult.get();
                    }


                    // If result or its value is null, every field below stays null and canFast
                    // stays false. The quickening row is then hidden.
                    if (viewModelResultGetValue != null) {
                        // read viewModel.result.get().carNumber
                        viewModelResultCarNumber = viewModelResultGetValue.getCarNumber();
                        // read viewModel.result.get().type
                        viewModelResultType = viewModelResultGetValue.getType();
                        // read viewModel.result.get().penalty
                        viewModelResultPenalty = viewModelResultGetValue.getPenalty();
                        // read viewModel.result.get().overdueFine
                        viewModelResultOverdueFine = viewModelResultGetValue.getOverdueFine();
                        // read viewModel.result.get().wfsj
                        viewModelResultWfsj = viewModelResultGetValue.getWfsj();
                        // read viewModel.result.get().dsr
                        viewModelResultDsr = viewModelResultGetValue.getDsr();
                        // read viewModel.result.get().number
                        viewModelResultNumber = viewModelResultGetValue.getNumber();
                        // read viewModel.result.get().canFast
                        viewModelResultCanFast = viewModelResultGetValue.getCanFast();
                        // read viewModel.result.get().quickeningPrice
                        viewModelResultQuickeningPrice = viewModelResultGetValue.getQuickeningPrice();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelResultCanFast) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (viewModel.result.get().canFast) ? View.VISIBLE : View.GONE
                    viewModelResultCanFastVisibility = ((viewModelResultCanFast) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // 0x3a includes the result bit 0x2 because the service charge chosen below reads
            // prices from result as well as from quickening.
            if ((dirtyFlags & 0x3aL) != 0) {

                    // read viewModel.quickening
                    viewModelQuickening = (viewModel != null) ? viewModel.getQuickening() : null;

                    updateRegistration(3, viewModelQuickening);


                    if (viewModelQuickening != null) {
                        // read viewModel.quickening.get()
                        viewModelQuickeningGet = viewModelQuickening.get();
                    }
                // Bit 0x2000 (quickening on) or 0x1000 (off) records which price the block at 343
                // must read from result.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelQuickeningGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelQuickeningGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x38 leaves out the result bit, because the prompt text and price visibility
                // depend only on quickening. For example, with quickening true, promptTv gets the
                // first fixed string and mboundView12 becomes VISIBLE.
                if ((dirtyFlags & 0x38L) != 0) {

                    viewModelQuickeningPromptText = ((viewModelQuickeningGet) ? "\u52a0\u6025\u5904\u7406\u65f6\u95f4\uff1a24\u5c0f\u65f6\u5185" : "\u529e\u7406\u65f6\u95f4\u97001~3\u4e2a\u5de5\u4f5c\u65e5(\u5468\u672b\u8282\u5047\u65e5\u9664\u5916)");
                    viewModelQuickeningVisibility = ((viewModelQuickeningGet) ? android.view.View.VISIBLE : android.view.View.GONE);
                }
            }
        }
        // Result may not have been read above. For example, dirty bits of just 0x8 match 0x3a but
        // not 0x32, so this block fetches result and re-registers slot 1. Only the price chosen by
        // 0x2000 or 0x1000 is then read.
        if ((dirtyFlags & 0x3000L) != 0) {

                // read viewModel.result
                if (viewModel != null) {
                    viewModelResult = viewModel.getResult();
                }

                updateRegistration(1, viewModelResult);


                if (viewModelResult != null) {
                    // read viewModel.result.get()
                    viewModelResultGetValue = viewModelResult.get();
                }
            if ((dirtyFlags & 0x2000L) != 0) {

                    // read viewModel.result.get().serviceFastPrice
                    viewModelResultServiceFastPrice = (viewModelResultGetValue != null) ? viewModelResultGetValue.getServiceFastPrice() : null;
            }
            if ((dirtyFlags & 0x1000L) != 0) {

                    // read viewModel.result.get().servicePrice
                    viewModelResultServicePrice = (viewModelResultGetValue != null) ? viewModelResultGetValue.getServicePrice() : null;
            }
        }

        // The service charge is serviceFastPrice when quickening is on, otherwise servicePrice. It
        // is null when result or its value is missing.
        if ((dirtyFlags & 0x3aL) != 0) {

                // read (viewModel.quickening.get()) ? viewModel.result.get().serviceFastPrice : viewModel.result.get().servicePrice
                viewModelQuickeningServiceCharge = ((viewModelQuickeningGet) ? viewModelResultServiceFastPrice : viewModelResultServicePrice);
        }
        // Writes every result-derived field. quickeningLayout is VISIBLE only when canFast is
        // true, and GONE otherwise or when there is no result.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelResultOverdueFine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelResultQuickeningPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelResultNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelResultCarNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelResultWfsj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelResultType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelResultPenalty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.punishedTv, viewModelResultDsr);
            this.quickeningLayout.setVisibility(viewModelResultCanFastVisibility);
        }
        // Runs on a quickening or view-model change only. The quickening price view is shown only
        // while quickening is on.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView12.setVisibility(viewModelQuickeningVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promptTv, viewModelQuickeningPromptText);
        }
        // Price text is rewritten only when price, the view model or a full rebind is dirty.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfViewModelPriceGet);
        }
        // Same mask as the service-charge choice, so serviceChargeTv follows changes to either
        // quickening or result.
        if ((dirtyFlags & 0x3aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceChargeTv, viewModelQuickeningServiceCharge);
        }
        // Runs the included title layout's pending bindings after this layout's views are set.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
