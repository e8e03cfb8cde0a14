/*
 * Binds an order-complete list item: it copies text fields of an OrderInfo into the row, builds
 * score and payment lines from it, switches between two sections by the value of wzfl and shows
 * quickeningTv when fast is 1. A tap anywhere on the row calls the item listener's onDetail. In
 * mDirtyFlags, bit 0x1 stands for info, 0x2 for the listener and 0x4 for a full refresh.
 * executeBindings takes and clears the bits under the lock, updates texts and visibilities for
 * 0x5, and sets the click listener only for 0x4. The listener is read at tap time, so setting it
 * needs no view update.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.mine.OrderViewModel;

public class ItemOrderCompleteBindingImpl extends ItemOrderCompleteBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // contentLayout and paymentIdTv have ids but no bindings, so they take slots 14 and 15
        // after the bound views 0 to 13 in the 16-slot array.
        sViewsWithIds.put(R.id.contentLayout, 14);
        sViewsWithIds.put(R.id.paymentIdTv, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback42;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16 slots once; the private constructor casts each one to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemOrderCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots in its parameter order: addressTv 8, contentLayout 14, detailTv
        // 9, paymentIdTv 15, penaltyTv 11, quickeningTv 13, scoreTv 12; slots 0 to 7 and 10 go
        // into this class's own fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // The marker tags that mapBindings used to find each bound view are cleared after the view
        // is stored.
        this.addressTv.setTag(null);
        this.detailTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.penaltyTv.setTag(null);
        this.quickeningTv.setTag(null);
        this.scoreTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which matches both the 0x5 and the 0x4 masks, so
                // every view is refreshed.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is info and 13 the listener; any other id returns false, and a wrong-typed
        // value fails its cast with ClassCastException.
        if (7 == variableId) {
            setInfo((com.melnotra.gztq.model.OrderInfo) variable);
        }
        else if (13 == variableId) {
            setOnItemClickListener((OrderViewModel.OrderItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.melnotra.gztq.model.OrderInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable OrderViewModel.OrderItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // No mask in executeBindings reads 0x2 on its own; the click handler reads
            // mOnItemClickListener at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out before reading the fields means a setter that runs meanwhile
            // sets its bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.model.OrderInfo info = mInfo;
        OrderViewModel.OrderItemClickListener onItemClickListener = mOnItemClickListener;
        java.lang.String addressInfoWfdz = null;
        java.lang.String detailTvAndroidStringOrderDetailFreeze1InfoWfxwzt = null;
        java.lang.String mboundView1InfoPlateNoShow = null;
        java.lang.String mboundView2InfoStatusStr = null;
        boolean infoWzfl1Int1 = false;
        java.lang.String mboundView4InfoJdsbh = null;
        java.lang.String infoWfsj = null;
        java.lang.String mboundView6InfoDsr = null;
        int infoFast1Int1ViewVISIBLEViewGONE = 0;
        int infoWzfl1IntViewVISIBLEViewGONE = 0;
        int infoWzfl1IntViewVISIBLEViewGONE1 = 0;
        boolean infoFast1Int1 = false;
        int infoFast1Int = 0;
        int infoWzfl1Int = 0;
        java.lang.String payInfo = null;
        int infoWfjfs = 0;
        java.lang.String scoreStr = null;
        java.lang.String infoPriceStr = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null info every string stays null and both ints stay 0, so the texts
                // clear, wzfl == 1 and fast == 1 are false, mboundView3 and quickeningTv are
                // hidden and mboundView7 is shown.
                if (info != null) {
                    // read info.wzfl
                    infoWzfl1Int = info.getWzfl();
                    // read info.wfdz
                    addressInfoWfdz = info.getWfdz();
                    // read info.wfxwzt
                    detailTvAndroidStringOrderDetailFreeze1InfoWfxwzt = info.getWfxwzt();
                    // read info.plateNoShow
                    mboundView1InfoPlateNoShow = info.getPlateNoShow();
                    // read info.wfsj
                    infoWfsj = info.getWfsj();
                    // read info.wfjfs
                    infoWfjfs = info.getWfjfs();
                    // read info.statusStr
                    mboundView2InfoStatusStr = info.getStatusStr();
                    // read info.wzfl == 1
                    infoWzfl1Int1 = (infoWzfl1Int) == (1);
                    // read info.jdsbh
                    mboundView4InfoJdsbh = info.getJdsbh();
                    // read info.dsr
                    mboundView6InfoDsr = info.getDsr();
                    // read info.fast
                    infoFast1Int = info.getFast();
                    // read info.fast == 1
                    infoFast1Int1 = (infoFast1Int) == (1);
                    // read info.priceStr
                    infoPriceStr = info.getPriceStr();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoWzfl1Int1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(!infoWzfl1Int1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoFast1Int1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read ("记"+(info.wfjfs)) + ("分")
            scoreStr = ("记"+(infoWfjfs)) + ("分");


            // read ("合计缴费"+(info.priceStr)) + ("元")
            payInfo = ("合计缴费"+(infoPriceStr)) + ("元");


                // read (info.wzfl == 1) ? View.VISIBLE : View.GONE
                infoWzfl1IntViewVISIBLEViewGONE = ((infoWzfl1Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (info.wzfl == 1) ? View.GONE : View.VISIBLE
                infoWzfl1IntViewVISIBLEViewGONE1 = ((infoWzfl1Int1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (info.fast == 1) ? View.VISIBLE : View.GONE
                infoFast1Int1ViewVISIBLEViewGONE = ((infoFast1Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, addressInfoWfdz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTv, detailTvAndroidStringOrderDetailFreeze1InfoWfxwzt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1InfoPlateNoShow);
            // wfsj is written to both mboundView10 and mboundView5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, infoWfsj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2InfoStatusStr);
            this.mboundView3.setVisibility(infoWzfl1IntViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4InfoJdsbh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoWfsj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6InfoDsr);
            this.mboundView7.setVisibility(infoWzfl1IntViewVISIBLEViewGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.penaltyTv, payInfo);
            this.quickeningTv.setVisibility(infoFast1Int1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTv, scoreStr);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the row root gets the click listener, and only on a full refresh, since
            // mCallback42 is final and never changes.
            this.mboundView0.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener
        OrderViewModel.OrderItemClickListener onItemClickListener = mOnItemClickListener;



        // A tap with no listener set does nothing; onDetail receives neither the tapped view nor
        // the OrderInfo.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {


            onItemClickListener.onDetail();
        }
    }
}
