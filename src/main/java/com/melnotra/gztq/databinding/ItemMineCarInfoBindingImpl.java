/*
 * Binds a car-info list item: it copies five text values from a CarInfo into the row's text views,
 * shows or hides an edit area from a Boolean flag, and sends taps on the row and on that area to
 * one detail listener. Each setter stores its value, sets its own bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views tied to them. Bit 0x1 is showEdit, 0x2 carInfo, 0x4 the listener and 0x8 a full refresh,
 * which also sets fonts and click listeners. The listener and CarInfo are read again at tap time,
 * so a listener change needs no view update.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotra.gztq.R;

public class ItemMineCarInfoBindingImpl extends ItemMineCarInfoBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get the slots after the bound ones, 7 to
        // 10, so the 11-slot array from mapBindings holds bound views at 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 7);
        sViewsWithIds.put(R.id.waitingTaskTitleTv, 8);
        sViewsWithIds.put(R.id.deductMarksTitleTv, 9);
        sViewsWithIds.put(R.id.penaltyTitleTv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback16;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMineCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 11 views indexed as laid out in
        // sViewsWithIds; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMineCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so onFieldChange has nothing to track, then the views
        // in the base constructor's parameter order: slots 7 to 10 are the id-only views, 3 to 6
        // the bound text views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The marker tags that let mapBindings locate each bound view are cleared once the view is
        // held in a field.
        this.deductMarksTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.penaltyTv.setTag(null);
        this.queryTimeTv.setTag(null);
        this.waitingTaskTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills the texts, fonts, listeners
        // and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits; 0x8 alone still matches
                // every mask in executeBindings (0x9, 0xa and 0x8), so no view is skipped.
                mDirtyFlags = 0x8L;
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

    /**
     * Dispatches by binding variable id: 15 is showEdit, 1 carInfo and 12 the detail listener; any
     * other id returns false and changes nothing, and a value of the wrong type fails its cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setShowEdit((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setCarInfo((com.melnotra.gztq.model.CarInfo) variable);
        }
        else if (12 == variableId) {
            setOnDetailClickListener((com.melnotra.gztq.MainViewModel.FunctionOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowEdit(@Nullable java.lang.Boolean ShowEdit) {
        this.mShowEdit = ShowEdit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // requestRebind only schedules the work; the views change when executeBindings runs.
        super.requestRebind();
    }
    public void setCarInfo(@Nullable com.melnotra.gztq.model.CarInfo CarInfo) {
        this.mCarInfo = CarInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setOnDetailClickListener(@Nullable com.melnotra.gztq.MainViewModel.FunctionOnClickListener OnDetailClickListener) {
        this.mOnDetailClickListener = OnDetailClickListener;
        synchronized(this) {
            // No mask in executeBindings reads bit 0x4 on its own, because the click callbacks
            // read mOnDetailClickListener when tapped, so a new listener takes effect with no view
            // update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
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
            // The flags are swapped out before the fields are read, so a setter that runs
            // meanwhile sets its bit again and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEdit = mShowEdit;
        com.melnotra.gztq.model.CarInfo carInfo = mCarInfo;
        com.melnotra.gztq.MainViewModel.FunctionOnClickListener onDetailClickListener = mOnDetailClickListener;
        int showEditViewVISIBLEViewGONE = 0;
        boolean showEditSafeUnboxShowEdit = false;
        java.lang.String deductMarksCarInfoDeductMarks = null;
        java.lang.String plateNoCarInfoPlateNoShow = null;
        java.lang.String waitingTaskCarInfoWaitingTask = null;
        java.lang.String penaltyCarInfoPenalty = null;
        java.lang.String queryTimeCarInfoQueryTimeShow = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showEdit)
                showEditSafeUnboxShowEdit = androidx.databinding.ViewDataBinding.safeUnbox(showEdit);
            if((dirtyFlags & 0x9L) != 0) {
                if(showEditSafeUnboxShowEdit) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read showEdit ? View.VISIBLE : View.GONE
                showEditViewVISIBLEViewGONE = ((showEditSafeUnboxShowEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null carInfo every text stays null, which clears all five text views in
                // the 0xa block below.
                if (carInfo != null) {
                    // read carInfo.waitingTask
                    waitingTaskCarInfoWaitingTask = carInfo.getWaitingTask();
                    // read carInfo.plateNoShow
                    plateNoCarInfoPlateNoShow = carInfo.getPlateNoShow();
                    // read carInfo.deductMarks
                    deductMarksCarInfoDeductMarks = carInfo.getDeductMarks();
                    // read carInfo.queryTimeShow
                    queryTimeCarInfoQueryTimeShow = carInfo.getQueryTimeShow();
                    // read carInfo.penalty
                    penaltyCarInfoPenalty = carInfo.getPenalty();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deductMarksTv, deductMarksCarInfoDeductMarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, plateNoCarInfoPlateNoShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.penaltyTv, penaltyCarInfoPenalty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queryTimeTv, queryTimeCarInfoQueryTimeShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitingTaskTv, waitingTaskCarInfoWaitingTask);
        }
        // Runs only on a full refresh (bit 0x8): fonts and both click listeners stay fixed after
        // that, so later property changes skip them.
        if ((dirtyFlags & 0x8L) != 0) {

            com.melnotra.gztq.BindingAdaptersKt.setTextFont(this.deductMarksTv, true);
            this.mboundView0.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback17);
            com.melnotra.gztq.BindingAdaptersKt.setTextFont(this.penaltyTv, true);
            com.melnotra.gztq.BindingAdaptersKt.setTextFont(this.waitingTaskTv, true);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setVisibility(showEditViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each OnClickListener was built; both cases pass the
        // current CarInfo, which may be null, to the same listener, and a tap with no listener set
        // does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // onDetailClickListener != null
                boolean onDetailClickListenerJavaLangObjectNull = false;
                // onDetailClickListener
                com.melnotra.gztq.MainViewModel.FunctionOnClickListener onDetailClickListener = mOnDetailClickListener;
                // carInfo
                com.melnotra.gztq.model.CarInfo carInfo = mCarInfo;



                onDetailClickListenerJavaLangObjectNull = (onDetailClickListener) != (null);
                if (onDetailClickListenerJavaLangObjectNull) {


                    onDetailClickListener.onClick(carInfo);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // onDetailClickListener != null
                boolean onDetailClickListenerJavaLangObjectNull = false;
                // onDetailClickListener
                com.melnotra.gztq.MainViewModel.FunctionOnClickListener onDetailClickListener = mOnDetailClickListener;
                // carInfo
                com.melnotra.gztq.model.CarInfo carInfo = mCarInfo;



                onDetailClickListenerJavaLangObjectNull = (onDetailClickListener) != (null);
                if (onDetailClickListenerJavaLangObjectNull) {


                    onDetailClickListener.onClick(carInfo);
                }
                break;
            }
        }
    }
}
