/*
 * Connects the payment result screen's views to a PaymentResultViewModel. setViewModel or
 * setVariable stores the model and sets a dirty bit, and the model's observable fields report
 * their changes through onFieldChange, which sets one bit per source. executeBindings later reads
 * the collected bits and refreshes only the views those bits affect. Bits 0x1 to 0x40 track the
 * seven observed sources, 0x80 tracks the model itself and 0x100 forces a full refresh. Higher
 * bits exist only inside one executeBindings pass and record which branch of a condition was
 * taken. The included title layout is invalidated, given the lifecycle owner and executed together
 * with this binding.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

public class ActivityPaymentResultBindingImpl extends ActivityPaymentResultBinding  {

    /**
     * Describes the single include: the view at slot 0 hosts title_layout, and its child binding
     * is placed at slot 16 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no bound expression to their slots 17 to 23, so mapBindings can
     * place them by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the size of the bindings array: slots 0 to 23 cover the tagged views, the include
        // at 16 and the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {16},
            new int[] {com.melnotra.gztq.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resultLayout, 17);
        sViewsWithIds.put(R.id.failIv, 18);
        sViewsWithIds.put(R.id.payAgainTv, 19);
        sViewsWithIds.put(R.id.serviceTv, 20);
        sViewsWithIds.put(R.id.successIv, 21);
        sViewsWithIds.put(R.id.inquiryTv, 22);
        sViewsWithIds.put(R.id.viewOrderTv, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN is the view stored in bindings[N]. These views are touched only by
     * expressions in executeBindings, so the parent class exposes no public field for them.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows viewModel.items. Its visibility is always the opposite of paymentLayout's, since both
     * come from isPaymentInquiry.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root view once and fills a 24-slot array using sIncludes and
     * sViewsWithIds; the private constructor then picks views out of that array.
     */
    public ActivityPaymentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable local fields, matching ids 0 to 6 in onFieldChange. The
        // view arguments are cast from their array slots, so each slot index must agree with the
        // layout.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.melnotra.gztq.databinding.TitleLayoutBinding) bindings[16]
            , (android.widget.TextView) bindings[23]
            );
        // Tags that mapBindings used to locate each bound view are cleared once the reference is
        // stored.
        this.failLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.recyclerview.widget.RecyclerView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.paymentLayout.setTag(null);
        this.punishedTv.setTag(null);
        this.serviceChargeTv.setTag(null);
        this.successLayout.setTag(null);
        // Registers the included title binding as a child of this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Schedules the first full bind. Without this call the views would keep their layout
        // defaults until some source changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x100 is set, and every section mask in executeBindings contains 0x100, so the next
        // pass recomputes every view.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The include is invalidated as well, so its own views are refreshed in the same cycle.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock because change callbacks write them; if none are set,
        // the answer falls through to the included title binding.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id for viewModel and is also the id passed to notifyPropertyChanged.
        // Any other id leaves the binding untouched and returns false.
        if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.payment.PaymentResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melnotra.gztq.ui.payment.PaymentResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every section mask, so replacing the model makes the next pass
            // re-read and re-register every observable it exposes.
            mDirtyFlags |= 0x80L;
        }
        // Listeners on this binding's viewModel property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included title binding observes under the same
        // lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to its source by local field id (0 to 6), the same ids used with
        // updateRegistration in executeBindings. An unknown id returns false and so requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelResult((androidx.databinding.ObservableField<com.melnotra.gztq.model.PaymentInquiryInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeTitleLayout((com.melnotra.gztq.databinding.TitleLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsPaymentInquiry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelQuickening((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler treats field id 0 as "the whole observable changed": it sets its bit
     * and returns true so a rebind follows. Any other field id returns false and sets nothing.
     */
    private boolean onChangeViewModelPaymentMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentMessage, int fieldId) {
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
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.melnotra.gztq.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPaymentInquiry(androidx.databinding.ObservableBoolean ViewModelIsPaymentInquiry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuickening(androidx.databinding.ObservableBoolean ViewModelQuickening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once per pass. If it is null, every local keeps its default: texts
        // become null, status 0 shows successLayout, quickening false hides mboundView13, and
        // isPaymentInquiry false shows the list.
        com.melnotra.gztq.ui.payment.PaymentResultViewModel viewModel = mViewModel;
        java.lang.String ViewModelPaymentMessage = null;
        java.lang.String paymentInquiryInfoPriceStr = null;
        boolean viewModelQuickeningBoolean = false;
        int viewModelStatusGet = 0;
        java.lang.String paymentInquiryInfoWfsj = null;
        java.lang.String paymentInquiryInfoDsr = null;
        boolean viewModelStatusBoolean = false;
        java.lang.String paymentInquiryInfoServicePrice = null;
        com.melnotra.gztq.model.PaymentInquiryInfo paymentInquiryInfo = null;
        java.lang.String paymentInquiryInfoOverdueFine = null;
        java.lang.String paymentInquiryInfoServiceFastPrice = null;
        int viewModelStatusViewVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableField<com.melnotra.gztq.model.PaymentInquiryInfo> viewModelResult = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelItems = null;
        java.lang.String paymentInquiryInfoQuickeningPrice = null;
        java.lang.String paymentInquiryInfoType = null;
        java.lang.String paymentInquiryInfoPenalty = null;
        java.lang.String paymentInquiryInfoNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymentMessage = null;
        java.lang.String paymentInquiryInfoCarNumber = null;
        boolean viewModelIsPaymentInquiryBoolean = false;
        com.melnotra.gztq.ui.adapter.CommonAdapter viewModelAdapter = null;
        int ViewModelIsPaymentInquiryBooleanPaymentLayoutGONERecyclerViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsPaymentInquiry = null;
        int viewModelQuickeningBooleanQuickeningPriceVISIBLEQuickeningPriceGONE = 0;
        int ViewModelStatusViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelItemBinding = null;
        androidx.databinding.ObservableInt viewModelStatus = null;
        int viewModelIsPaymentInquiryBooleanRecyclerViewGONEPaymentLayoutVISIBLE = 0;
        boolean viewModelStatusEqualsZero = false;
        androidx.databinding.ObservableBoolean viewModelQuickening = null;
        java.lang.String serviceChargeText = null;

        // 0x1f7 covers every source bit except 0x8 (title layout), so a change only in the title
        // layout skips all reads of the model.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // 0x181 is the paymentMessage bit 0x1 plus 0x80 (model) and 0x100 (full refresh); each
            // later section mask follows the same pattern for its own source.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentMessage
                        viewModelPaymentMessage = viewModel.getPaymentMessage();
                    }
                    // Points the listener for local field 0 at the current observable, so its
                    // later changes come back through onFieldChange. When the model is null, null
                    // is passed here.
                    updateRegistration(0, viewModelPaymentMessage);


                    if (viewModelPaymentMessage != null) {
                        // read viewModel.paymentMessage.get()
                        ViewModelPaymentMessage = viewModelPaymentMessage.get();
                    }
            }
            // 0x182 guards the result object; all nine text values come from this one
            // PaymentInquiryInfo, so they are read and later set together.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.result
                        viewModelResult = viewModel.getResult();
                    }
                    updateRegistration(1, viewModelResult);


                    if (viewModelResult != null) {
                        // read viewModel.result.get()
                        paymentInquiryInfo = viewModelResult.get();
                    }


                    // When result holds null, every string stays null, and the matching TextViews
                    // are cleared at the setText calls below.
                    if (paymentInquiryInfo != null) {
                        // read viewModel.result.get().carNumber
                        paymentInquiryInfoCarNumber = paymentInquiryInfo.getCarNumber();
                        // read viewModel.result.get().type
                        paymentInquiryInfoType = paymentInquiryInfo.getType();
                        // read viewModel.result.get().penalty
                        paymentInquiryInfoPenalty = paymentInquiryInfo.getPenalty();
                        // read viewModel.result.get().overdueFine
                        paymentInquiryInfoOverdueFine = paymentInquiryInfo.getOverdueFine();
                        // read viewModel.result.get().wfsj
                        paymentInquiryInfoWfsj = paymentInquiryInfo.getWfsj();
                        // read viewModel.result.get().dsr
                        paymentInquiryInfoDsr = paymentInquiryInfo.getDsr();
                        // read viewModel.result.get().number
                        paymentInquiryInfoNumber = paymentInquiryInfo.getNumber();
                        // read viewModel.result.get().priceStr
                        paymentInquiryInfoPriceStr = paymentInquiryInfo.getPriceStr();
                        // read viewModel.result.get().quickeningPrice
                        paymentInquiryInfoQuickeningPrice = paymentInquiryInfo.getQuickeningPrice();
                    }
            }
            // items, itemBinding and adapter are read together because the setAdapter call below
            // needs all three. Only items (local field 2) is observed for changes.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPaymentInquiry
                        viewModelIsPaymentInquiry = viewModel.isPaymentInquiry();
                    }
                    updateRegistration(4, viewModelIsPaymentInquiry);


                    if (viewModelIsPaymentInquiry != null) {
                        // read viewModel.isPaymentInquiry.get()
                        viewModelIsPaymentInquiryBoolean = viewModelIsPaymentInquiry.get();
                    }
                // Bits 0x200 to 0x1000 are set only in this local copy to record the branch taken;
                // no later check in this method reads them.
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsPaymentInquiryBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isPaymentInquiry.get() ? View.GONE : View.VISIBLE
                    ViewModelIsPaymentInquiryBooleanPaymentLayoutGONERecyclerViewVISIBLE = ((viewModelIsPaymentInquiryBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isPaymentInquiry.get() ? View.VISIBLE : View.GONE
                    viewModelIsPaymentInquiryBooleanRecyclerViewGONEPaymentLayoutVISIBLE = ((viewModelIsPaymentInquiryBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a2 joins quickening (0x20) with result (0x2), because the service charge text
            // depends on both values.
            if ((dirtyFlags & 0x1a2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quickening
                        viewModelQuickening = viewModel.getQuickening();
                    }
                    updateRegistration(5, viewModelQuickening);


                    if (viewModelQuickening != null) {
                        // read viewModel.quickening.get()
                        viewModelQuickeningBoolean = viewModelQuickening.get();
                    }
                // 0x1a0 drives only mboundView13's visibility, which depends on quickening alone.
                // 0x100000 or 0x80000 marks which price getter the 0x180000 block reads later.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelQuickeningBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1a2L) != 0) {
                    if(viewModelQuickeningBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.quickening.get() ? View.VISIBLE : View.GONE
                    viewModelQuickeningBooleanQuickeningPriceVISIBLEQuickeningPriceGONE = ((viewModelQuickeningBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: status 0 makes successLayout VISIBLE and failLayout GONE; any other value,
            // such as 3 or -1, gives the reverse.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateRegistration(6, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }


                    // read viewModel.status != 0
                    viewModelStatusBoolean = (viewModelStatusGet) != (0);
                    // read viewModel.status == 0
                    viewModelStatusEqualsZero = (viewModelStatusGet) == (0);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelStatusBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelStatusEqualsZero) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.status != 0 ? View.VISIBLE : View.GONE
                    viewModelStatusViewVISIBLEViewVISIBLE = ((viewModelStatusBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.status == 0 ? View.VISIBLE : View.GONE
                    ViewModelStatusViewVISIBLEViewGONE = ((viewModelStatusEqualsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // 0x180000 can only be set by the quickening section above. result is read again here
        // because, when only quickening changed, the 0x182 section was skipped and
        // paymentInquiryInfo is still null.
        if ((dirtyFlags & 0x180000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.getResult();
                }
                updateRegistration(1, viewModelResult);


                if (viewModelResult != null) {
                    // read viewModel.result.get()
                    paymentInquiryInfo = viewModelResult.get();
                }


                // Example: quickening true sets 0x100000, so only serviceFastPrice is read and
                // servicePrice stays null. With quickening false, only servicePrice is read.
                if ((dirtyFlags & 0x100000L) != 0 && paymentInquiryInfo != null) {
                    // read viewModel.result.get().serviceFastPrice
                    paymentInquiryInfoServiceFastPrice = paymentInquiryInfo.getServiceFastPrice();
                }
                if ((dirtyFlags & 0x80000L) != 0 && paymentInquiryInfo != null) {
                    // read viewModel.result.get().servicePrice
                    paymentInquiryInfoServicePrice = paymentInquiryInfo.getServicePrice();
                }
        }
        if ((dirtyFlags & 0x1a2L) != 0) {

                // read viewModel.quickening.get() ? viewModel.result.get().serviceFastPrice : viewModel.result.get().servicePrice
                serviceChargeText = ((viewModelQuickeningBoolean) ? (paymentInquiryInfoServiceFastPrice) : (paymentInquiryInfoServicePrice));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // mboundView13 shows quickeningPrice (set at the 0x182 step) and is visible only while
            // quickening is true.
            this.mboundView13.setVisibility(viewModelQuickeningBooleanQuickeningPriceVISIBLEQuickeningPriceGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.failLayout.setVisibility(viewModelStatusViewVISIBLEViewVISIBLE);
            this.successLayout.setVisibility(ViewModelStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Every text view fed by result is written in one step, so a null value clears its
            // view rather than keeping stale text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, paymentInquiryInfoPenalty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, paymentInquiryInfoOverdueFine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, paymentInquiryInfoQuickeningPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, paymentInquiryInfoPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, paymentInquiryInfoNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, paymentInquiryInfoCarNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, paymentInquiryInfoWfsj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, paymentInquiryInfoType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.punishedTv, paymentInquiryInfoDsr);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // When isPaymentInquiry is true, the list is GONE and paymentLayout is VISIBLE; when
            // false, the list shows and paymentLayout is hidden.
            this.mboundView15.setVisibility(ViewModelIsPaymentInquiryBooleanPaymentLayoutGONERecyclerViewVISIBLE);
            this.paymentLayout.setVisibility(viewModelIsPaymentInquiryBooleanRecyclerViewGONEPaymentLayoutVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Hands the list, its item binding and the model's CommonAdapter to the
            // bindingcollectionadapter2 RecyclerView adapter setter. Item ids, the view holder
            // factory and the diff config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView15, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelPaymentMessage);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceChargeTv, serviceChargeText);
        }
        // Runs the title layout's pending bindings at the end of every pass, even when none of
        // this class's bits were set.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
