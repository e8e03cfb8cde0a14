/*
 * Binds the views of a penalty-payment inquiry screen to a PenaltyPaymentInquiryViewModel and to
 * an included title layout. setViewModel and the observable callbacks that reach onFieldChange set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits,
 * clears them, and reads only the view model values whose bits are set. It then writes visibility
 * and text into the views. The status integer picks the visible layout: -1 shows loginLayout, 0
 * shows noDataLayout and 1 shows paymentLayout. The included title binding is invalidated with
 * this one, receives the same lifecycle owner and is executed at the end of each pass.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.melnotra.gztq.R;
import com.melnotra.gztq.model.PaymentInquiryInfo;
import com.melnotra.gztq.ui.payment.PenaltyPaymentInquiryViewModel;

public class ActivityPenaltyPaymentInquiryBindingImpl extends ActivityPenaltyPaymentInquiryBinding  {

    /**
     * The root view (index 0) includes title_layout. That included binding goes into slot 12 of
     * the 19-slot bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {12},
            new int[] {R.layout.title_layout});
        // These views have ids but no binding expression, so mapBindings finds them by id and
        // places them in slots 13 to 18. The slot numbers must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adLayout, 13);
        sViewsWithIds.put(R.id.progressBar3, 14);
        sViewsWithIds.put(R.id.noDataIv, 15);
        sViewsWithIds.put(R.id.checkTv, 16);
        sViewsWithIds.put(R.id.ivDiscountGas, 17);
        sViewsWithIds.put(R.id.paymentTv, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * These views have no id but receive text from expressions. mboundView1 shows
     * viewModel.number, and mboundView6, 7, 8, 10 and 11 show fields of the current result.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    /**
     * mapBindings walks the root view tree and returns an array of 19 entries. The private
     * constructor casts each entry by its slot number, so the layout and these indexes must agree.
     */
    public ActivityPenaltyPaymentInquiryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPenaltyPaymentInquiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, matching localFieldId 0 to 3 in
        // onFieldChange: the title binding, status, result and errorStr.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[13]
            , (TextView) bindings[16]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[18]
            , (ProgressBar) bindings[14]
            , (TextView) bindings[9]
            , (TitleLayoutBinding) bindings[12]
            );
        // Each setTag(null) clears the tag that mapBindings used to find an expression-bound view.
        this.loginLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.noDataLayout.setTag(null);
        this.noDataTv.setTag(null);
        this.paymentLayout.setTag(null);
        this.punishedTv.setTag(null);
        // setContainedBinding links the title binding to this one as its container before the
        // first rebind is requested.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings reads and writes every
        // expression.
        invalidateAll();
    }

    /**
     * Assigning 0x20 (flag 5) replaces any pending bits rather than adding to them. Every mask
     * tested in executeBindings (0x3e, 0x32, 0x34, 0x30, 0x38) contains 0x20, so the next pass
     * re-reads everything. The title binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when any local dirty bit is set or when the included title binding has its own
     * pending work.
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
     * Only variable id 17, the view model, is handled. Any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the viewModel variable
        if (17 == variableId) {
            setViewModel((PenaltyPaymentInquiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 4 (0x10), which is contained in every mask in executeBindings. A new view model,
     * including null, therefore causes status, result, number and errorStr to be read again.
     * notifyPropertyChanged(17) informs listeners of this binding, and requestRebind schedules
     * executeBindings.
     */
    @Override
    public void setViewModel(@Nullable PenaltyPaymentInquiryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the title binding, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the slot number given to updateRegistration: 0 is the title, 1 is status, 2 is
     * result and 3 is errorStr. An unknown slot returns false. Each handler sets its bit only for
     * fieldId 0; any other fieldId returns false and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelResult((ObservableField<PaymentInquiryInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the three below follow one pattern, each with its own bit: title 0x1,
     * status 0x2, result 0x4, errorStr 0x8.
     */
    private boolean onChangeTitleLayout(TitleLayoutBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableInt ViewModelStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelResult(ObservableField<PaymentInquiryInfo> ViewModelResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelErrorStr(ObservableField<String> ViewModelErrorStr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock. A change that arrives while the views are
     * being written sets new bits for the next pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local value starts as null, zero or false. With a null view model, status stays 0,
        // so noDataLayout becomes VISIBLE, the other two layouts become GONE, and every text is
        // set to null.
        String viewModelErrorStrGet = null;
        String viewModelResultGetWfsj = null;
        String viewModelResultGetPenalty = null;
        String viewModelResultGetCarNumber = null;
        PenaltyPaymentInquiryViewModel viewModel = mViewModel;
        String viewModelResultGetType = null;
        int viewModelStatusGetValueViewVisibilityViewVISIBLEInt1ViewGONEInt0 = 0;
        String viewModelNumberGet = null;
        int viewModelStatusGetValueViewVisibilityViewVISIBLE = 0;
        String viewModelResultGetOverdueFine = null;
        String viewModelResultGetDsr = null;
        PaymentInquiryInfo viewModelResultGet = null;
        ObservableField<String> viewModelErrorStr = null;
        int viewModelStatusGetValueViewVisibilityViewVISIBLEInt0ViewGONEInt1 = 0;
        ObservableInt viewModelStatus = null;
        ObservableField<PaymentInquiryInfo> viewModelResult = null;
        int viewModelStatusGet = 0;
        boolean viewModelStatusGetIntMinus1 = false;
        boolean viewModelStatusGetInt1 = false;
        boolean viewModelStatusGetInt0 = false;

        // 0x3e covers flags 1 to 5, which are all the bits derived from the view model. A change
        // that only sets the title bit 0x1 skips every read here and only reruns the title
        // binding.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x32 means status, view model or full invalidation. updateRegistration(1, …) points
            // slot 1 at the current status object, so a later set() on it comes back through
            // onFieldChange. A null status unregisters the slot.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateRegistration(1, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }


                    // read viewModel.status.get() == -1
                    viewModelStatusGetIntMinus1 = ((viewModelStatusGet) == (-1));
                    // read viewModel.status.get() == 1
                    viewModelStatusGetInt1 = ((viewModelStatusGet) == (1));
                    // read viewModel.status.get() == 0
                    viewModelStatusGetInt0 = ((viewModelStatusGet) == (0));
                // The bits 0x40 to 0x800 record which side of each status comparison was taken, on
                // the local copy only. Example: status 1 makes paymentLayout VISIBLE and the other
                // two GONE. Status 2 matches none of -1, 0 and 1, so all three layouts become
                // GONE.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelStatusGetIntMinus1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelStatusGetInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelStatusGetInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.status.get()==-1?View.VISIBLE:View.GONE
                    viewModelStatusGetValueViewVisibilityViewVISIBLEInt1ViewGONEInt0 = ((viewModelStatusGetIntMinus1) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.status.get()==1?View.VISIBLE:View.GONE
                    viewModelStatusGetValueViewVisibilityViewVISIBLE = ((viewModelStatusGetInt1) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.status.get()==0?View.VISIBLE:View.GONE
                    viewModelStatusGetValueViewVisibilityViewVISIBLEInt0ViewGONEInt1 = ((viewModelStatusGetInt0) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x34 means result, view model or full invalidation. Slot 2 observes the result
            // field. If the field or its current value is null, all six strings stay null and the
            // matching texts are cleared.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.result
                        viewModelResult = viewModel.getResult();
                    }
                    updateRegistration(2, viewModelResult);


                    if (viewModelResult != null) {
                        // read viewModel.result.get()
                        viewModelResultGet = viewModelResult.get();
                    }


                    if (viewModelResultGet != null) {
                        // read viewModel.result.get().carNumber
                        viewModelResultGetCarNumber = viewModelResultGet.getCarNumber();
                        // read viewModel.result.get().type
                        viewModelResultGetType = viewModelResultGet.getType();
                        // read viewModel.result.get().dsr
                        viewModelResultGetDsr = viewModelResultGet.getDsr();
                        // read viewModel.result.get().penalty
                        viewModelResultGetPenalty = viewModelResultGet.getPenalty();
                        // read viewModel.result.get().overdueFine
                        viewModelResultGetOverdueFine = viewModelResultGet.getOverdueFine();
                        // read viewModel.result.get().wfsj
                        viewModelResultGetWfsj = viewModelResultGet.getWfsj();
                    }
            }
            // number is read as a plain value and is not observed. A change to it shows only after
            // setViewModel or invalidateAll sets a bit in mask 0x30.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.number
                        viewModelNumberGet = viewModel.getNumber();
                    }
            }
            // 0x38 means errorStr, view model or full invalidation. Slot 3 observes the field, and
            // a null field or value gives null text.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorStr
                        viewModelErrorStr = viewModel.getErrorStr();
                    }
                    updateRegistration(3, viewModelErrorStr);


                    if (viewModelErrorStr != null) {
                        // read viewModel.errorStr.get()
                        viewModelErrorStrGet = viewModelErrorStr.get();
                    }
            }
        }
        // The writes use the same masks as the reads. A change to status alone (0x2) therefore
        // touches only these three setVisibility calls and leaves every text alone.
        if ((dirtyFlags & 0x32) != 0) {

            this.loginLayout.setVisibility(viewModelStatusGetValueViewVisibilityViewVISIBLEInt1ViewGONEInt0);
            this.noDataLayout.setVisibility(viewModelStatusGetValueViewVisibilityViewVISIBLEInt0ViewGONEInt1);
            this.paymentLayout.setVisibility(viewModelStatusGetValueViewVisibilityViewVISIBLE);
        }
        if ((dirtyFlags & 0x30) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelNumberGet);
        }
        if ((dirtyFlags & 0x34) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelResultGetPenalty);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelResultGetOverdueFine);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelResultGetCarNumber);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelResultGetWfsj);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelResultGetType);
            TextViewBindingAdapter.setText(this.punishedTv, viewModelResultGetDsr);
        }
        if ((dirtyFlags & 0x38) != 0) {

            // noDataTv receives the errorStr text whatever the status is; its own visibility is
            // not set here.
            TextViewBindingAdapter.setText(this.noDataTv, viewModelErrorStrGet);
        }
        // Runs the title binding's pending work in the same pass, after this binding's views have
        // been written.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel.result
        flag 3 (0x8L): viewModel.errorStr
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.status.get() == -1?View.VISIBLE:View.GONE
        flag 7 (0x80L): viewModel.status.get() == -1?View.VISIBLE:View.GONE
        flag 8 (0x100L): viewModel.status.get() == 0?View.VISIBLE:View.GONE
        flag 9 (0x200L): viewModel.status.get() == 0?View.VISIBLE:View.GONE
        flag 10 (0x400L): viewModel.status.get() == 1?View.VISIBLE:View.GONE
        flag 11 (0x800L): viewModel.status.get() == 1?View.VISIBLE:View.GONE
    flag mapping end*/
}
