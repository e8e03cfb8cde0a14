/*
 * Shows an OrderDetailViewModel's observable order info on the order detail screen, a layout with
 * one included title layout. The constructor takes the views out of a 35-slot array, clears their
 * tags and schedules a full bind. setViewModel, changes to the observed order field and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and reads each order value once. It derives texts, a button background and
 * several visibility switches, writes them to the views, and finally lets the title layout bind
 * itself.
 */
package com.melnotra.gztq.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melnotra.gztq.R;
import com.melnotra.gztq.model.OrderInfo;
import com.melnotra.gztq.ui.mine.OrderDetailViewModel;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 35 matches the mapBindings call. View 5 hosts the included title_layout,
        // whose binding is stored in slot 32 and passed to the superclass as titleLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(5, 
            new String[] {"title_layout"},
            new int[] {32},
            new int[] {com.melnotra.gztq.R.layout.title_layout});
        // The two views that have ids but no bound values land in slots 33 and 34 and are passed
        // up as plain View references.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melnotra.gztq.R.id.violationTopView, 33);
        sViewsWithIds.put(com.melnotra.gztq.R.id.topView, 34);
    }
    /**
     * These are views with bound values but no public field, kept so executeBindings can write to
     * them; each mboundViewN is slot N of the bindings array, for example mboundView20 is slot 20.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root hierarchy and fills the 35-slot array that the private
     * constructor unpacks.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed objects, matching onFieldChange's case 0 (order
        // info field) and case 1 (title layout); the order of these casts must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (com.melnotra.gztq.databinding.TitleLayoutBinding) bindings[32]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[33]
            );
        // The tags were only needed to locate views while mapping, so each one is reset to null
        // once its view has been taken.
        this.addressTv.setTag(null);
        this.bottomLayout.setTag(null);
        this.cancelOrderTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.paymentTv.setTag(null);
        this.priceTv.setTag(null);
        this.quickeningTv.setTag(null);
        this.serviceChargeTv.setTag(null);
        this.supplementTv.setTag(null);
        // Slot 32 holds a binding rather than a view, so it is registered as a contained child
        // binding instead of having a tag cleared.
        setContainedBinding(this.titleLayout);
        this.typeTv.setTag(null);
        this.unlawfulActTv.setTag(null);
        this.violationPriceTv.setTag(null);
        // invalidateAll comes last, so the first bind runs only after every view field has been
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included title layout keeps its own dirty state, so it has to be invalidated
        // separately.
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.mine.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melnotra.gztq.ui.mine.OrderDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells listeners of this binding that the variable changed;
        // requestRebind only schedules executeBindings and does not run it immediately.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderInfo((androidx.databinding.ObservableField<com.melnotra.gztq.model.OrderInfo>) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.melnotra.gztq.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderInfo(androidx.databinding.ObservableField<com.melnotra.gztq.model.OrderInfo> viewModelOrderInfo, int fieldId) {
        // fieldId 0 means the whole observable changed, for example after ObservableField.set; bit
        // 0x1 is then enough for executeBindings to reread the entire order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.melnotra.gztq.databinding.TitleLayoutBinding titleLayout, int fieldId) {
        // Bit 0x2 is outside the 0xd mask, so a title layout change rewrites none of this layout's
        // views; only the executeBindingsOn call at the end picks it up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, 0 or false, so the writes below stay valid when the view
        // model or the order is absent.
        OrderDetailViewModel viewModel = mViewModel;
        ObservableField<OrderInfo> viewModelOrderInfo = null;
        OrderInfo orderInfoInfo = null;
        String orderInfoSupplementStr = null;
        String orderInfoWfxw = null;
        String orderInfoServiceChargeRMB = null;
        String orderInfoFkjeRMB = null;
        int orderInfoWzfl = 0;
        int orderInfoWfjfs = 0;
        int orderInfoUrgent = 0;
        String orderInfoJdsbh = null;
        String orderInfoDsr = null;
        String orderInfoPriceRMB = null;
        int orderInfoStatus = 0;
        String orderInfoWfxwzt = null;
        String orderInfoFine = null;
        String orderInfoType = null;
        boolean orderInfoNeedSupplementData = false;
        String orderInfoWfsj = null;
        String orderInfoPlateno = null;
        String orderInfoWfdz = null;
        boolean orderInfoSupplementPayment = false;
        String orderInfoWfcscm = null;
        boolean orderInfoSupplement = false;
        boolean orderInfoWzflIsOne = false;
        boolean orderInfoWzflIsNotOne = false;
        boolean orderInfoUrgentIsOne = false;
        boolean orderInfoStatusIsZero = false;
        boolean paymentTvShown = false;
        boolean bottomLayoutShown = false;
        String orderInfoServiceChargeText = null;
        String orderInfoFkjeText = null;
        String orderInfoWfjfsText = null;
        String orderInfoPriceText = null;
        String orderInfoFineText = null;
        String paymentTvText = null;
        Drawable paymentTvBackground = null;
        int supplementTvVisibility = 0;
        int mboundView20Visibility = 0;
        int mboundView6Visibility = 0;
        int quickeningTvVisibility = 0;
        int cancelOrderTvVisibility = 0;
        int paymentTvVisibility = 0;
        int bottomLayoutVisibility = 0;
        // 0xd combines an order field change (0x1), a new view model (0x4) and a full refresh
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.orderInfo
                viewModelOrderInfo = ((viewModel != null) ? viewModel.getOrderInfo() : null);
                // Slot 0 now observes this ObservableField. When the view model supplies a
                // different instance, the registration moves to the new instance, and a later set
                // on it reaches onChangeViewModelOrderInfo.
                updateRegistration(0, viewModelOrderInfo);

                // read viewModel.orderInfo.get()
                orderInfoInfo = ((viewModelOrderInfo != null) ? viewModelOrderInfo.get() : null);

                // Each getter is called only when an order is present; a missing order leaves
                // every string null, every number 0 and every flag false.
                orderInfoSupplementStr = ((orderInfoInfo != null) ? orderInfoInfo.getSupplementStr() : null);
                orderInfoWfxw = ((orderInfoInfo != null) ? orderInfoInfo.getWfxw() : null);
                orderInfoServiceChargeRMB = ((orderInfoInfo != null) ? orderInfoInfo.getServicePriceStr() : null);
                orderInfoFkjeRMB = ((orderInfoInfo != null) ? orderInfoInfo.getFkjeStr() : null);
                orderInfoWzfl = ((orderInfoInfo != null) ? orderInfoInfo.getWzfl() : 0);
                orderInfoWfjfs = ((orderInfoInfo != null) ? orderInfoInfo.getWfjfs() : 0);
                orderInfoUrgent = ((orderInfoInfo != null) ? orderInfoInfo.getFast() : 0);
                orderInfoJdsbh = ((orderInfoInfo != null) ? orderInfoInfo.getJdsbh() : null);
                orderInfoDsr = ((orderInfoInfo != null) ? orderInfoInfo.getDsr() : null);
                orderInfoPriceRMB = ((orderInfoInfo != null) ? orderInfoInfo.getPriceStr() : null);
                orderInfoStatus = ((orderInfoInfo != null) ? orderInfoInfo.getStatus() : 0);
                orderInfoWfxwzt = ((orderInfoInfo != null) ? orderInfoInfo.getWfxwzt() : null);
                orderInfoFine = ((orderInfoInfo != null) ? orderInfoInfo.getLateFineStr() : null);
                orderInfoType = ((orderInfoInfo != null) ? orderInfoInfo.getType() : null);
                orderInfoNeedSupplementData = ((orderInfoInfo != null) ? orderInfoInfo.getNeedSupplementData() : false);
                orderInfoWfsj = ((orderInfoInfo != null) ? orderInfoInfo.getWfsj() : null);
                orderInfoPlateno = ((orderInfoInfo != null) ? orderInfoInfo.getPlateNoShow() : null);
                orderInfoWfdz = ((orderInfoInfo != null) ? orderInfoInfo.getWfdz() : null);
                orderInfoSupplementPayment = ((orderInfoInfo != null) ? orderInfoInfo.getNeedSupplementPayment() : false);
                orderInfoWfcscm = ((orderInfoInfo != null) ? orderInfoInfo.getWfcscm() : null);

                // The bits ORed into the local dirtyFlags record which branch each condition took;
                // of these, only 0x4000 is tested later, to decide whether supplement is read.
                if((dirtyFlags & 0xdL) != 0) {
                    if(orderInfoNeedSupplementData) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(orderInfoSupplementPayment) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Each amount string gets the same fixed suffix character, while the wfjfs count
                // gets a different one; for example, wfjfs 3 becomes the digit 3 followed by its
                // suffix.
                orderInfoServiceChargeText = (orderInfoServiceChargeRMB) + ("\u5143");
                orderInfoFkjeText = (orderInfoFkjeRMB) + ("\u5143");
                // wzfl selects one of two detail groups: wzfl 1 shows mboundView20 and hides
                // mboundView6, and any other value, say 2, does the reverse. Both groups receive
                // the plate, supplement and wfsj texts, so whichever group is visible shows them.
                orderInfoWzflIsOne = orderInfoWzfl == 1;
                orderInfoWzflIsNotOne = orderInfoWzfl != 1;
                orderInfoWfjfsText = (orderInfoWfjfs) + ("\u5206");
                orderInfoUrgentIsOne = orderInfoUrgent == 1;
                orderInfoPriceText = (orderInfoPriceRMB) + ("\u5143");
                orderInfoStatusIsZero = orderInfoStatus == 0;
                orderInfoFineText = (orderInfoFine) + ("\u5143");
                // supplementTv depends only on needSupplementData, independent of status.
                supplementTvVisibility = ((orderInfoNeedSupplementData) ? (View.VISIBLE) : (View.GONE));

                if ((dirtyFlags & 0xdL) != 0) {
                    if(orderInfoWzflIsOne) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if(orderInfoWzflIsNotOne) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if(orderInfoUrgentIsOne) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    // A status of 0 marks branch bits 0x200, 0x8000, 0x20000 and 0x200000. Any
                    // other status sets the counterparts instead, among them 0x4000, which later
                    // allows supplement to be read.
                    if(orderInfoStatusIsZero) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                mboundView20Visibility = ((orderInfoWzflIsOne) ? (View.VISIBLE) : (View.GONE));
                mboundView6Visibility = ((orderInfoWzflIsNotOne) ? (View.VISIBLE) : (View.GONE));
                // quickeningTv appears only when getFast returns exactly 1; 0 or any other value
                // hides it.
                quickeningTvVisibility = ((orderInfoUrgentIsOne) ? (View.VISIBLE) : (View.GONE));
                // Status also chooses the button's text and background: status 0 gets the first
                // text and shape_bg_blue_r4, while any other status gets the second text and
                // shape_green_bg_side_white_r4.
                paymentTvText = ((orderInfoStatusIsZero) ? ("\u7acb\u5373\u652f\u4ed8") : ("\u8865\u5145\u652f\u4ed8"));
                cancelOrderTvVisibility = ((orderInfoStatusIsZero) ? (View.VISIBLE) : (View.GONE));
                // The drawable is resolved with paymentTv's own context, so its theme applies to
                // that view.
                paymentTvBackground = AppCompatResources.getDrawable(paymentTv.getContext(),
                        (orderInfoStatusIsZero) ? (R.drawable.shape_bg_blue_r4) : (R.drawable.shape_green_bg_side_white_r4));
        }
        // paymentTv shows when supplement payment is needed or the status is 0. For example,
        // status 2 without supplement payment gives GONE, and status 2 with supplement payment
        // gives VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

                // supplementPayment ? true : status == 0
                paymentTvShown = ((orderInfoSupplementPayment) ? (true) : (orderInfoStatusIsZero));
            if ((dirtyFlags & 0xdL) != 0) {
                if(paymentTvShown) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                paymentTvVisibility = ((paymentTvShown) ? (View.VISIBLE) : (View.GONE));
        }
        // supplement is only read when the status is not 0
        if ((dirtyFlags & 0x4000L) != 0) {
                // This is reached only for a non-zero status, because bottomLayout always shows at
                // status 0; in that case supplement stays false and its getter is never called.
                orderInfoSupplement = ((orderInfoInfo != null) ? orderInfoInfo.getSupplement() : false);
        }
        // For example, status 3 with supplement false hides bottomLayout, and status 3 with
        // supplement true shows it.
        if ((dirtyFlags & 0xdL) != 0) {

                // status == 0 ? true : supplement
                bottomLayoutShown = ((orderInfoStatusIsZero) ? (true) : (orderInfoSupplement));
            if ((dirtyFlags & 0xdL) != 0) {
                if(bottomLayoutShown) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                bottomLayoutVisibility = ((bottomLayoutShown) ? (View.VISIBLE) : (View.GONE));
        }
        // Every write shares one condition, so each view is rewritten whenever any of the three
        // triggering bits is set, even if its own value is unchanged.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.addressTv, orderInfoWfdz);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
            this.cancelOrderTv.setVisibility(cancelOrderTvVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, orderInfoWfsj);
            TextViewBindingAdapter.setText(this.mboundView11, orderInfoWfcscm);
            TextViewBindingAdapter.setText(this.mboundView14, orderInfoWfxw);
            TextViewBindingAdapter.setText(this.mboundView15, orderInfoFkjeText);
            TextViewBindingAdapter.setText(this.mboundView16, orderInfoFineText);
            TextViewBindingAdapter.setText(this.mboundView17, orderInfoWfjfsText);
            TextViewBindingAdapter.setText(this.mboundView18, orderInfoServiceChargeText);
            this.mboundView20.setVisibility(mboundView20Visibility);
            TextViewBindingAdapter.setText(this.mboundView21, orderInfoPlateno);
            TextViewBindingAdapter.setText(this.mboundView22, orderInfoSupplementStr);
            TextViewBindingAdapter.setText(this.mboundView23, orderInfoJdsbh);
            TextViewBindingAdapter.setText(this.mboundView24, orderInfoWfsj);
            TextViewBindingAdapter.setText(this.mboundView25, orderInfoDsr);
            TextViewBindingAdapter.setText(this.mboundView27, orderInfoFkjeText);
            TextViewBindingAdapter.setText(this.mboundView28, orderInfoFineText);
            this.mboundView6.setVisibility(mboundView6Visibility);
            TextViewBindingAdapter.setText(this.mboundView7, orderInfoPlateno);
            TextViewBindingAdapter.setText(this.mboundView8, orderInfoSupplementStr);
            TextViewBindingAdapter.setText(this.mboundView9, orderInfoType);
            ViewBindingAdapter.setBackground(this.paymentTv, paymentTvBackground);
            TextViewBindingAdapter.setText(this.paymentTv, paymentTvText);
            this.paymentTv.setVisibility(paymentTvVisibility);
            TextViewBindingAdapter.setText(this.priceTv, orderInfoPriceText);
            this.quickeningTv.setVisibility(quickeningTvVisibility);
            TextViewBindingAdapter.setText(this.serviceChargeTv, orderInfoServiceChargeText);
            this.supplementTv.setVisibility(supplementTvVisibility);
            TextViewBindingAdapter.setText(this.typeTv, orderInfoType);
            TextViewBindingAdapter.setText(this.unlawfulActTv, orderInfoWfxwzt);
            TextViewBindingAdapter.setText(this.violationPriceTv, orderInfoPriceText);
        }
        // This runs on every pass, even when only bit 0x2 was set, so the included title layout
        // applies its own pending changes.
        executeBindingsOn(titleLayout);

    }
    /**
     * The field starts with every bit set, but the constructor's closing invalidateAll replaces it
     * with 0x8, since field initializers run before that constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
