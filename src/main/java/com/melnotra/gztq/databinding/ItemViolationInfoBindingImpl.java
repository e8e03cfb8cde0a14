/*
 * Binds one violation list row to a ViolationInquiryInfo and an ItemClickListener. The setters
 * store their value, set a dirty bit and request a rebind. executeBindings takes and clears the
 * bits and reads every needed property of the info once. From offerStatus and head it derives text
 * colours and visibilities, then writes text, colour and visibility to the views in one pass. A
 * single click callback on the row container forwards the current info to the listener when
 * tapped.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotra.gztq.R;

public class ItemViolationInfoBindingImpl extends ItemViolationInfoBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Built once in the constructor with id 1 and attached to mboundView2 only on a full
     * invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public ItemViolationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots cover the highest index used below, bindings[16]. The superclass receives
        // slots 3, 13, 15, 5, 8, 4, 9, 11, 7 and 6 in its constructor order, while slots 0, 1, 2,
        // 10, 12, 14 and 16 stay in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemViolationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, matching onFieldChange returning false, so a change
        // inside a ViolationInquiryInfo shows only after setInfo or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.addressTv.setTag(null);
        this.cityTv.setTag(null);
        this.codeTv.setTag(null);
        this.detailTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.serviceChargeTv.setTag(null);
        this.statusIv.setTag(null);
        this.timeTv.setTag(null);
        this.typeTv.setTag(null);
        this.violationInfoTv.setTag(null);
        this.violationsLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flag value with the full-rebind bit before any binding
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 replaces pending bits; the 0x5 tests below include it, so one pass
                // redoes the info-derived views as well as the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts, including 0x2 from setOnClickListener, which no branch in
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 goes to setInfo and 11 to setOnClickListener, the same ids those setters pass to
        // notifyPropertyChanged; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (7 == variableId) {
            setInfo((com.melnotra.gztq.model.ViolationInquiryInfo) variable);
        }
        else if (11 == variableId) {
            setOnClickListener((com.melnotra.gztq.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.melnotra.gztq.model.ViolationInquiryInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.melnotra.gztq.ItemClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // No view update depends on this bit, because the click callback reads
            // mOnClickListener when it fires, so a new listener works from the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mInfo is read once into a local, so the whole pass uses one info object even if setInfo
        // runs meanwhile.
        com.melnotra.gztq.model.ViolationInquiryInfo info = mInfo;
        java.lang.String infoPenalty = null;
        java.lang.String infoType = null;
        boolean infoSelected = false;
        int infoOfferStatus = 0;
        java.lang.String infoWfxwzt = null;
        java.lang.String infoWfcscm = null;
        java.lang.String infoWfxw = null;
        boolean infoHead = false;
        java.lang.String infoWfdz = null;
        java.lang.String infoWfsj = null;
        java.lang.String infoServiceCharge = null;
        boolean infoOfferStatusInt1 = false;
        int infoHeadViewVisibleViewGone = 0;
        int infoOfferStatusInt1ViewVisibleViewGone = 0;
        int addressTvTextColor = 0;
        int cityTvTextColor = 0;
        int codeTvTextColor = 0;
        int mboundView10TextColor = 0;
        int mboundView12TextColor = 0;
        int mboundView14TextColor = 0;
        int mboundView16TextColor = 0;
        int timeTvTextColor = 0;
        int typeTvTextColor = 0;
        com.melnotra.gztq.ItemClickListener onClickListener = mOnClickListener;

        // Entered for a new info (0x1) or a full invalidate (0x4). With a null info, every string
        // stays null, offerStatus stays 0 and head stays false, so the row shows null text,
        // gray_title colours and hidden status views instead of old values.
        if ((dirtyFlags & 0x5L) != 0) {


                if (info != null) {
                    // read info.penalty
                    infoPenalty = info.getPenalty();
                    // read info.type
                    infoType = info.getType();
                    // read info.selected
                    infoSelected = info.isSelected();
                    // read info.offerStatus
                    infoOfferStatus = info.getOfferStatus();
                    // read info.wfxwzt
                    infoWfxwzt = info.getWfxwzt();
                    // read info.wfcscm
                    infoWfcscm = info.getWfcscm();
                    // read info.wfxw
                    infoWfxw = info.getWfxw();
                    // read info.head
                    infoHead = info.isHead();
                    // read info.wfdz
                    infoWfdz = info.getWfdz();
                    // read info.wfsj
                    infoWfsj = info.getWfsj();
                    // read info.serviceCharge
                    infoServiceCharge = info.getServiceCharge();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                // Head only decides mboundView1: true makes it VISIBLE and false makes it GONE.
                if (infoHead) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read info.offerStatus == 1
                infoOfferStatusInt1 = (infoOfferStatus) == (1);
                // read info.head ? View.VISIBLE : View.GONE
                infoHeadViewVisibleViewGone = ((infoHead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x5L) != 0) {
                if (infoOfferStatusInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
            }


                // read (info.offerStatus == 1) ? black_title : gray_title
                mboundView12TextColor = ((infoOfferStatusInt1) ? (getColorFromResource(mboundView12, R.color.black_title)) : (getColorFromResource(mboundView12, R.color.gray_title)));
                // Only an offerStatus of exactly 1 counts. For 1, every label resolves black_title
                // from its own view's context, and statusIv and violationsLayout become VISIBLE.
                // For 0, 2 or any other value, the labels get gray_title and both views are GONE.
                mboundView10TextColor = ((infoOfferStatusInt1) ? (getColorFromResource(mboundView10, R.color.black_title)) : (getColorFromResource(mboundView10, R.color.gray_title)));
                // read (info.offerStatus == 1) ? View.VISIBLE : View.GONE
                infoOfferStatusInt1ViewVisibleViewGone = ((infoOfferStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                timeTvTextColor = ((infoOfferStatusInt1) ? (getColorFromResource(timeTv, R.color.black_title)) : (getColorFromResource(timeTv, R.color.gray_title)));
                typeTvTextColor = ((infoOfferStatusInt1) ? (getColorFromResource(typeTv, R.color.black_title)) : (getColorFromResource(typeTv, R.color.gray_title)));
                cityTvTextColor = ((infoOfferStatusInt1) ? (getColorFromResource(cityTv, R.color.black_title)) : (getColorFromResource(cityTv, R.color.gray_title)));
                codeTvTextColor = ((infoOfferStatusInt1) ? (getColorFromResource(codeTv, R.color.black_title)) : (getColorFromResource(codeTv, R.color.gray_title)));
                mboundView16TextColor = ((infoOfferStatusInt1) ? (getColorFromResource(mboundView16, R.color.black_title)) : (getColorFromResource(mboundView16, R.color.gray_title)));
                addressTvTextColor = ((infoOfferStatusInt1) ? (getColorFromResource(addressTv, R.color.black_title)) : (getColorFromResource(addressTv, R.color.gray_title)));
                mboundView14TextColor = ((infoOfferStatusInt1) ? (getColorFromResource(mboundView14, R.color.black_title)) : (getColorFromResource(mboundView14, R.color.gray_title)));
        }
        // Every value written below comes from the single snapshot of info read above, so one row
        // never mixes fields from two infos.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, infoWfdz);
            this.addressTv.setTextColor(addressTvTextColor);
            // cityTv, codeTv, timeTv and typeTv get only a colour here and no text from info;
            // info.type goes to mboundView12, not to typeTv.
            this.cityTv.setTextColor(cityTvTextColor);
            this.codeTv.setTextColor(codeTvTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTv, infoWfxwzt);
            // mboundView1 follows head, while statusIv and violationsLayout share the offerStatus
            // visibility.
            this.mboundView1.setVisibility(infoHeadViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, infoWfsj);
            this.mboundView10.setTextColor(mboundView10TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, infoType);
            this.mboundView12.setTextColor(mboundView12TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, infoWfcscm);
            this.mboundView14.setTextColor(mboundView14TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, infoWfxw);
            this.mboundView16.setTextColor(mboundView16TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceChargeTv, infoServiceCharge);
            this.statusIv.setVisibility(infoOfferStatusInt1ViewVisibleViewGone);
            // statusIv receives the selected flag through setCbBg even when the offerStatus
            // visibility has just made it GONE.
            com.melnotra.gztq.BindingAdaptersKt.setCbBg(this.statusIv, infoSelected);
            this.timeTv.setTextColor(timeTvTextColor);
            this.typeTv.setTextColor(typeTvTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.violationInfoTv, infoPenalty);
            this.violationsLayout.setVisibility(infoOfferStatusInt1ViewVisibleViewGone);
        }
        // The click listener is attached only when bit 0x4 is set, at construction or on
        // invalidateAll, because mCallback40 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        com.melnotra.gztq.ItemClickListener onClickListener = mOnClickListener;
        // info
        com.melnotra.gztq.model.ViolationInquiryInfo info = mInfo;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // sourceId is not checked because this layout has one callback; with no listener the click
        // is ignored, and a null info is passed to onItemClick as it is.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {




            onClickListener.onItemClick(info);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
