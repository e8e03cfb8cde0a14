/*
 * Binds one refund-order list row: it maps the inflated views into fields, turns an OrderInfo into
 * row text and visibility, and sends a row tap to an OrderViewModel.OrderItemClickListener. Each
 * setter stores its value and sets a bit in mDirtyFlags under the object lock (0x1 for info, 0x2
 * for the listener), and invalidateAll sets 0x4. Each then requests a rebind. executeBindings
 * later takes and clears those bits and writes only the views they cover. The click callback reads
 * the current listener when the tap happens, so replacing the listener needs no view update.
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
 * Implements OnClickListener.Listener so that the single callback object, created with source id
 * 1, reports root-view taps back to _internalCallbackOnClick.
 */
public class ItemOrderRefundBindingImpl extends ItemOrderRefundBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no bound expression. The values are their slots in the
        // bindings array, 14 and 15, which sit after the bound slots 0 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 14);
        sViewsWithIds.put(R.id.paymentIdTv, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ConstraintLayout mboundView6;
    @NonNull
    private final TextView mboundView9;
    // variables
    @Nullable
    private final View.OnClickListener mCallback4;

    public ItemOrderRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 16 slots, indexes 0 to 15. That must cover every index the
        // private constructor casts, including the two from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemOrderRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. The view slots are passed in the order the base constructor
        // takes them.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        // Each bound view's tag is cleared once the view has been found in bindings.
        this.addressTv.setTag(null);
        this.detailTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.penaltyTv.setTag(null);
        this.quickeningTv.setTag(null);
        this.scoreTv.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Runs last, so mCallback4 already exists when the pending bind attaches it to the root
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone passes both the 0x5 test and the 0x4 test in
                // executeBindings, so it already covers any earlier 0x1 or 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x2 from a listener change, even though that bit on its
            // own makes executeBindings write no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 goes to setInfo and id 13 to setOnItemClickListener. Any other id returns false so
        // the caller knows this binding has no such variable. A value of the wrong type fails the
        // cast with ClassCastException.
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
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // value. notifyPropertyChanged(7) tells property observers, and requestRebind schedules
        // executeBindings instead of running it now.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable OrderViewModel.OrderItemClickListener OnItemClickListener) {
        // Only bit 0x2 is set here. Views need no rewrite because taps fetch mOnItemClickListener
        // when they happen.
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
        // Flags are copied and cleared under the lock. A setter that runs while views are being
        // written sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0, and that is what the views receive when info is null.
        String infoWfxwzt = null;
        int infoFast = 0;
        String infoPlateNoShow = null;
        String infoWfdz = null;
        OrderViewModel.OrderItemClickListener onItemClickListener = mOnItemClickListener;
        int infoWzfl = 0;
        String stringInfoWfjfs = null;
        String infoFailRemark = null;
        int infoWfjfs = 0;
        String infoWfsj = null;
        String infoJdsbh = null;
        OrderInfo info = mInfo;
        String infoPriceStr = null;
        String infoDsr = null;
        String stringInfoPriceStr = null;
        String scoreText = null;
        String penaltyText = null;
        int infoWzflEquals1Visibility = 0;
        int infoWzflNotEquals1Visibility = 0;
        int infoFastVisibility = 0;

        // 0x5 matches either a new info (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With info null every value keeps its default. wzfl 0 hides mboundView2 and shows
                // mboundView6, fast 0 hides quickeningTv, scoreText becomes "记0分" and penaltyText
                // becomes "合计缴费null元", because Java string concatenation writes a null reference
                // as null.
                if (info != null) {
                    // read info.wfjfs
                    infoWfjfs = info.getWfjfs();
                    // read info.failRemark
                    infoFailRemark = info.getFail_remark();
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
                }

                // read ("记" + info.wfjfs)
                stringInfoWfjfs = ("记" + infoWfjfs);
                // read (info.wzfl == 1)
                boolean infoWzflEquals1 = (infoWzfl) == (1);
                // read (info.wzfl != 1)
                boolean infoWzflNotEquals1 = (infoWzfl) != (1);
                // read (info.fast == 1)
                boolean infoFastEquals1 = (infoFast) == (1);
                // read ("合计缴费" + info.priceStr)
                stringInfoPriceStr = ("合计缴费" + infoPriceStr);

                if((dirtyFlags & 0x5L) != 0) {
                    if(infoWzflEquals1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoWzflNotEquals1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoFastEquals1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read ("记" + info.wfjfs) + "分"
                scoreText = (stringInfoWfjfs + "分");
                // read (info.wzfl == 1) ? View.VISIBLE : View.GONE
                infoWzflEquals1Visibility = ((infoWzflEquals1) ? (View.VISIBLE) : (View.GONE));
                // read (info.wzfl != 1) ? View.VISIBLE : View.GONE
                infoWzflNotEquals1Visibility = ((infoWzflNotEquals1) ? (View.VISIBLE) : (View.GONE));
                // read (info.fast == 1) ? View.VISIBLE : View.GONE
                infoFastVisibility = ((infoFastEquals1) ? (View.VISIBLE) : (View.GONE));
                // read ("合计缴费" + info.priceStr) + "元"
                penaltyText = (stringInfoPriceStr + "元");
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.addressTv, infoWfdz);
            TextViewBindingAdapter.setText(this.detailTv, infoWfxwzt);
            TextViewBindingAdapter.setText(this.mboundView1, infoPlateNoShow);
            TextViewBindingAdapter.setText(this.mboundView13, infoFailRemark);
            // A wzfl of exactly 1 shows mboundView2 and hides mboundView6. Any other value, for
            // example 2 or 0, does the reverse, so exactly one of the two containers is visible.
            this.mboundView2.setVisibility(infoWzflEquals1Visibility);
            TextViewBindingAdapter.setText(this.mboundView3, infoJdsbh);
            TextViewBindingAdapter.setText(this.mboundView4, infoWfsj);
            TextViewBindingAdapter.setText(this.mboundView5, infoDsr);
            this.mboundView6.setVisibility(infoWzflNotEquals1Visibility);
            // Receives the same wfsj value as mboundView4.
            TextViewBindingAdapter.setText(this.mboundView9, infoWfsj);
            // Example: priceStr "50" gives "合计缴费50元", and wfjfs 3 gives scoreTv "记3分".
            TextViewBindingAdapter.setText(this.penaltyTv, penaltyText);
            // Visible only when fast is exactly 1. GONE also removes the view's space from the
            // layout.
            this.quickeningTv.setVisibility(infoFastVisibility);
            TextViewBindingAdapter.setText(this.scoreTv, scoreText);
        }
        // Runs only after invalidateAll, because the callback object never changes and looks up
        // the listener by itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener
        OrderViewModel.OrderItemClickListener onItemClickListener = mOnItemClickListener;

        // The field is copied once, so a listener cleared between the null test and the call
        // cannot cause a NullPointerException. With no listener the tap is ignored. sourceId is
        // not checked because mCallback4 (id 1) is the only callback.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {

            onItemClickListener.onDetail();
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
