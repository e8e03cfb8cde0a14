/*
 * Binds one supplement-order row: it maps the views of item_order_supplement, writes an OrderInfo
 * into text and visibility, and routes three kinds of tap to an
 * OrderViewModel.OrderItemClickListener. The two setters set bits in mDirtyFlags under the object
 * lock (0x1 for info, 0x2 for the listener), and invalidateAll sets 0x4. Each then requests a
 * rebind. executeBindings takes and clears those bits before writing the views they cover. The
 * three click callbacks are created once and attached only on a full invalidation. Each tap reads
 * the current listener, so swapping listeners needs no view update.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnotra.gztq.R;
import com.melnotra.gztq.generated.callback.OnClickListener;
import com.melnotra.gztq.model.OrderInfo;
import com.melnotra.gztq.ui.mine.OrderViewModel;

/**
 * Acts as the listener for all three callback objects. Their source ids 1, 2 and 3 select the
 * branch in _internalCallbackOnClick.
 */
public class ItemOrderSupplementBindingImpl extends ItemOrderSupplementBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are stored at slots 18 and 19, after the bound slots
        // 0 through 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 18);
        sViewsWithIds.put(R.id.paymentIdTv, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ConstraintLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ConstraintLayout mboundView7;
    // variables
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback38;

    public ItemOrderSupplementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 20 slots, indexes 0 to 19. That must cover every index cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemOrderSupplementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the base constructor's order: addressTv is slot 8, contentLayout 18, detailTv
        // 9, paymentIdTv 19, penaltyTv 11, quickeningTv 13, scoreTv 12, supplementDataRemarkTv 15,
        // supplementDataTv 14, supplementPaymentRemarkTv 17 and supplementPaymentTv 16. The
        // remaining bound slots stay in private mboundView fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            );
        // Each bound view's tag is cleared once the view has been found in bindings.
        this.addressTv.setTag(null);
        this.detailTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.penaltyTv.setTag(null);
        this.quickeningTv.setTag(null);
        this.scoreTv.setTag(null);
        this.supplementDataRemarkTv.setTag(null);
        this.supplementDataTv.setTag(null);
        this.supplementPaymentRemarkTv.setTag(null);
        this.supplementPaymentTv.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 3);
        mCallback37 = new OnClickListener(this, 1);
        mCallback38 = new OnClickListener(this, 2);
        // Runs after all three callbacks exist, because the pending bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both the 0x5 and the 0x4 tests, so it
                // covers any earlier bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending 0x2 from a listener change counts here, even though on its own it makes
            // executeBindings write no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 goes to setInfo and id 13 to setOnItemClickListener. Other ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setInfo((OrderInfo) variable);
        }
        else if (13 == variableId) {
            setOnItemClickListener((OrderViewModel.OrderItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable OrderInfo Info) {
        // The value is stored before the bit is set, so the rebind reads it. Observers of property
        // 7 are notified, and the rebind is scheduled rather than run now.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable OrderViewModel.OrderItemClickListener OnItemClickListener) {
        // Views need no rewrite here, since every tap branch reads mOnItemClickListener at tap
        // time.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when info is null.
        boolean infoNeedSupplementPayment = false;
        String infoWfxwzt = null;
        int supplementPaymentVisibility = 0;
        OrderViewModel.OrderItemClickListener onItemClickListener = mOnItemClickListener;
        int infoWfjfs = 0;
        String infoStatusStr = null;
        String infoJdsbh = null;
        OrderInfo info = mInfo;
        String infoPriceStr = null;
        boolean infoNeedSupplementData = false;
        String infoPlateNoShow = null;
        int supplementDataVisibility = 0;
        String infoWfdz = null;
        int infoFast = 0;
        String stringInfoPriceStr = null;
        String stringInfoWfjfs = null;
        String scoreText = null;
        String penaltyText = null;
        int infoFastVisibility = 0;
        int infoWzflNotEquals1Visibility = 0;
        int infoWzflEquals1Visibility = 0;
        int infoWzfl = 0;
        String infoWfsj = null;
        String infoDsr = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With info null, both needSupplement flags stay false, so the data pair and the
                // payment pair are GONE. wzfl 0 shows mboundView7 and hides mboundView3, and fast
                // 0 hides quickeningTv.
                if (info != null) {
                    // read info.needSupplementPayment
                    infoNeedSupplementPayment = info.getNeedSupplementPayment();
                    // read info.wfxwzt
                    infoWfxwzt = info.getWfxwzt();
                    // read info.dsr
                    infoDsr = info.getDsr();
                    // read info.fast
                    infoFast = info.getFast();
                    // read info.statusStr
                    infoStatusStr = info.getStatusStr();
                    // read info.jdsbh
                    infoJdsbh = info.getJdsbh();
                    // read info.priceStr
                    infoPriceStr = info.getPriceStr();
                    // read info.needSupplementData
                    infoNeedSupplementData = info.getNeedSupplementData();
                    // read info.wfjfs
                    infoWfjfs = info.getWfjfs();
                    // read info.wzfl
                    infoWzfl = info.getWzfl();
                    // read info.wfdz
                    infoWfdz = info.getWfdz();
                    // read info.wfsj
                    infoWfsj = info.getWfsj();
                    // read info.plateNoShow
                    infoPlateNoShow = info.getPlateNoShow();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoNeedSupplementPayment) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoNeedSupplementData) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (info.needSupplementPayment) ? View.VISIBLE : View.GONE
                supplementPaymentVisibility = ((infoNeedSupplementPayment) ? (View.VISIBLE) : (View.GONE));
                // read (info.fast == 1)
                boolean infoFastEquals1 = (infoFast) == (1);
                // read ("合计缴费" + info.priceStr)
                stringInfoPriceStr = ("合计缴费" + infoPriceStr);
                // read (info.needSupplementData) ? View.VISIBLE : View.GONE
                supplementDataVisibility = ((infoNeedSupplementData) ? (View.VISIBLE) : (View.GONE));
                // read ("记" + info.wfjfs)
                stringInfoWfjfs = ("记" + infoWfjfs);
                // read (info.wzfl != 1)
                boolean infoWzflNotEquals1 = (infoWzfl) != (1);
                // read (info.wzfl == 1)
                boolean infoWzflEquals1 = (infoWzfl) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(infoFastEquals1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoWzflNotEquals1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoWzflEquals1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (info.fast == 1) ? View.VISIBLE : View.GONE
                infoFastVisibility = ((infoFastEquals1) ? (View.VISIBLE) : (View.GONE));
                // read ("合计缴费" + info.priceStr) + "元"
                penaltyText = (stringInfoPriceStr + "元");
                // read ("记" + info.wfjfs) + "分"
                scoreText = (stringInfoWfjfs + "分");
                // read (info.wzfl != 1) ? View.VISIBLE : View.GONE
                infoWzflNotEquals1Visibility = ((infoWzflNotEquals1) ? (View.VISIBLE) : (View.GONE));
                // read (info.wzfl == 1) ? View.VISIBLE : View.GONE
                infoWzflEquals1Visibility = ((infoWzflEquals1) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.addressTv, infoWfdz);
            TextViewBindingAdapter.setText(this.detailTv, infoWfxwzt);
            TextViewBindingAdapter.setText(this.mboundView1, infoPlateNoShow);
            TextViewBindingAdapter.setText(this.mboundView10, infoWfsj);
            // mboundView2 shows statusStr as given, including null when info is null.
            TextViewBindingAdapter.setText(this.mboundView2, infoStatusStr);
            // A wzfl of exactly 1 shows mboundView3 and hides mboundView7. Any other value, for
            // example 2, does the reverse, so exactly one of the two is visible.
            this.mboundView3.setVisibility(infoWzflEquals1Visibility);
            TextViewBindingAdapter.setText(this.mboundView4, infoJdsbh);
            // Gets the same wfsj string as mboundView10.
            TextViewBindingAdapter.setText(this.mboundView5, infoWfsj);
            TextViewBindingAdapter.setText(this.mboundView6, infoDsr);
            this.mboundView7.setVisibility(infoWzflNotEquals1Visibility);
            // Example: priceStr "80" and wfjfs 6 give "合计缴费80元" and "记6分". A null priceStr gives
            // "合计缴费null元".
            TextViewBindingAdapter.setText(this.penaltyTv, penaltyText);
            this.quickeningTv.setVisibility(infoFastVisibility);
            TextViewBindingAdapter.setText(this.scoreTv, scoreText);
            // needSupplementData shows or hides supplementDataRemarkTv and supplementDataTv
            // together, and needSupplementPayment does the same for the payment pair. A GONE view
            // takes no taps, so onItemClick and onCancel can only come while their button is
            // visible.
            this.supplementDataRemarkTv.setVisibility(supplementDataVisibility);
            this.supplementDataTv.setVisibility(supplementDataVisibility);
            this.supplementPaymentRemarkTv.setVisibility(supplementPaymentVisibility);
            this.supplementPaymentTv.setVisibility(supplementPaymentVisibility);
        }
        // The callback objects never change and find the listener by themselves, so they are
        // attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback37);
            this.supplementDataTv.setOnClickListener(mCallback38);
            this.supplementPaymentTv.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Any sourceId other than 1, 2 or 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                OrderViewModel.OrderItemClickListener onItemClickListener = mOnItemClickListener;

                // The field is copied once, so a listener cleared between the test and the call
                // cannot cause a NullPointerException. With no listener the row tap is ignored.
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onDetail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onItemClickListener
                OrderViewModel.OrderItemClickListener onItemClickListener = mOnItemClickListener;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;

                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    // A tap on supplementDataTv arrives here. It is ignored when no listener is
                    // set.
                    onItemClickListener.onItemClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                OrderViewModel.OrderItemClickListener onItemClickListener = mOnItemClickListener;

                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    // A tap on supplementPaymentTv arrives here and calls onCancel, or does
                    // nothing without a listener.
                    onItemClickListener.onCancel();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the local field count of 0 passed to the base constructor.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
