/*
 * Binds one progress order row to an OrderInfo and an OrderItemClickListener. Setters store a
 * variable, set a dirty bit and request a rebind. executeBindings then clears the bits under the
 * lock and writes the info's text and visibility into the views. The only click source is the root
 * view, whose handler forwards to onDetail on whatever listener is current at click time.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;
import com.melnotra.gztq.generated.callback.OnClickListener;

public class ItemOrderProgressBindingImpl extends ItemOrderProgressBinding implements OnClickListener.Listener {

    /**
     * The layout has no includes, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * contentLayout takes slot 13 and paymentIdTv slot 14; mapBindings places the remaining views
     * in slots 0 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 13);
        sViewsWithIds.put(R.id.paymentIdTv, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final ConstraintLayout mboundView6;
    /**
     * Receives the same wfsj text as mboundView4.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback3;

    /**
     * Collects 15 views, slots 0 to 14, from root and hands them to the private constructor.
     */
    public ItemOrderProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemOrderProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives addressTv from slot 7, contentLayout from 13, detailTv from 8,
        // paymentIdTv from 14, penaltyTv from 10, quickeningTv from 12 and scoreTv from 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared once each view is captured. setRootTag then links the binding to root
        // so it can be retrieved from that view.
        this.addressTv.setTag(null);
        this.detailTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.penaltyTv.setTag(null);
        this.quickeningTv.setTag(null);
        this.scoreTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Overwrites the all-ones starting value with 0x4, so the first bind fills every view and
        // attaches the root click handler.
        invalidateAll();
    }

    /**
     * Assigning 0x4 outright discards pending 0x1 and 0x2 bits, because a full pass covers their
     * work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 7 = info, 13 = onItemClickListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 7 is routed to setInfo and id 13 to setOnItemClickListener. Other ids return false. A
        // value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setInfo((com.melnotra.gztq.model.OrderInfo) variable);
        }
        else if (13 == variableId) {
            setOnItemClickListener((com.melnotra.gztq.ui.mine.OrderViewModel.OrderItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next executeBindings re-read all OrderInfo fields. A null info binds null
     * texts and zero numbers.
     */
    public void setInfo(@Nullable com.melnotra.gztq.model.OrderInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers a pass, but no view depends on it, since the click handler reads
     * mOnItemClickListener when it fires.
     */
    public void setOnItemClickListener(@Nullable com.melnotra.gztq.ui.mine.OrderViewModel.OrderItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (field count 0), so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means bits a setter raises during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.model.OrderInfo info = mInfo;
        java.lang.String infoWfsj = null;
        java.lang.String pricestring = null;
        java.lang.String infoPriceStr = null;
        int infoWzflNotEqualsint1Visibility = 0;
        java.lang.String infoPlateNoShow = null;
        com.melnotra.gztq.ui.mine.OrderViewModel.OrderItemClickListener onItemClickListener = mOnItemClickListener;
        java.lang.String pricestring0scores = null;
        int infoWzfl = 0;
        java.lang.String infoJdsbh = null;
        int infoFastEqualsint1Visibility = 0;
        java.lang.String infoDsr = null;
        java.lang.String infoWfxwzt = null;
        int infoWzflEqualsint1Visibility = 0;
        boolean infoFastEqualsint1 = false;
        java.lang.String infoWfdz = null;
        boolean infoWzflEqualsint1 = false;
        boolean infoWzflNotEqualsint1 = false;
        int infoFast = 0;
        java.lang.String infoWfjfsTring = null;
        int infoWfjfs = 0;
        java.lang.String pricestring0sDollar = null;

        // Runs for setInfo (0x1) or a full invalidation (0x4). Example: wzfl 2 and fast 1 make
        // mboundView2 GONE, mboundView6 VISIBLE and quickeningTv VISIBLE; priceStr "50" gives
        // "合计缴费50元".
        if ((dirtyFlags & 0x5L) != 0) {
                if (info != null) {
                    // read info.wzfl
                    infoWzfl = info.getWzfl();
                    // read info.wfdz
                    infoWfdz = info.getWfdz();
                    // read info.wfxwzt
                    infoWfxwzt = info.getWfxwzt();
                    // read info.wfsj
                    infoWfsj = info.getWfsj();
                    // read info.dsr
                    infoDsr = info.getDsr();
                    // read info.fast
                    infoFast = info.getFast();
                    // read info.jdsbh
                    infoJdsbh = info.getJdsbh();
                    // read info.priceStr
                    infoPriceStr = info.getPriceStr();
                    // read info.plateNoShow
                    infoPlateNoShow = info.getPlateNoShow();
                    // read info.wfjfs
                    infoWfjfs = info.getWfjfs();
                }


                // read info.wfjfs
                infoWfjfsTring = "记" + infoWfjfs;
                // read info.wzfl == 1
                infoWzflEqualsint1 = (infoWzfl) == (1);
                // read info.wzfl != 1
                infoWzflNotEqualsint1 = (infoWzfl) != (1);
                // read info.fast == 1
                infoFastEqualsint1 = (infoFast) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(infoWzflEqualsint1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoWzflNotEqualsint1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoFastEqualsint1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read info.wfjfs +"分"
                pricestring0scores = (infoWfjfsTring) + ("分");
                // read info.wzfl == 1 ? View.VISIBLE : View.GONE
                infoWzflEqualsint1Visibility = ((infoWzflEqualsint1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read info.wzfl != 1 ? View.VISIBLE : View.GONE
                infoWzflNotEqualsint1Visibility = ((infoWzflNotEqualsint1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read info.fast == 1 ? View.VISIBLE : View.GONE
                infoFastEqualsint1Visibility = ((infoFastEqualsint1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read info.priceStr +"元"
                pricestring0sDollar = (infoPriceStr) + ("元");
                // read "合计缴费" +pricestring0sDollar
                pricestring = ("合计缴费") + (pricestring0sDollar);
        }
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips views whose current text already equals the new
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, infoWfdz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTv, infoWfxwzt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoPlateNoShow);
            // Because wzfl == 1 and wzfl != 1 are opposites, mboundView2 and mboundView6 are never
            // both visible.
            this.mboundView2.setVisibility(infoWzflEqualsint1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoJdsbh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoWfsj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoDsr);
            this.mboundView6.setVisibility(infoWzflNotEqualsint1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, infoWfsj);
            // penaltyTv and scoreTv receive the strings assembled from priceStr and wfjfs. When
            // info is null, wfjfs is 0, so scoreTv shows "记0分".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.penaltyTv, pricestring);
            this.quickeningTv.setVisibility(infoFastEqualsint1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTv, pricestring0scores);
        }
        // Only the constructor's invalidateAll, or a later call to it, reaches this branch, so the
        // root handler is set once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.melnotra.gztq.ui.mine.OrderViewModel.OrderItemClickListener onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        // onItemClickListener != null
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        // onItemClickListener != null
        if (onItemClickListenerJavaLangObjectNull) {


            // A click with no listener set does nothing.
            onItemClickListener.onDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
