/*
 * Fills the car-info card from a CarInfo and routes clicks to two listeners. Each setter stores
 * its value and sets one dirty bit: 0x1 for onClickListener, 0x2 for carInfo and 0x4 for
 * onDetailClickListener. invalidateAll sets 0x8. executeBindings rewrites texts and visibilities
 * when 0x2 or 0x8 is set, and it applies fonts and click callbacks only on 0x8. Clicks pass
 * through two callback objects into _internalCallbackOnClick, which reads the listener and CarInfo
 * fields at the moment of the click.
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

import com.melnotra.gztq.R;

public class ItemHomeCarInfoBindingImpl extends ItemHomeCarInfoBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and each gets a fixed slot from
        // 8 to 11 in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 8);
        sViewsWithIds.put(R.id.waitingTaskTitleTv, 9);
        sViewsWithIds.put(R.id.deductMarksTitleTv, 10);
        sViewsWithIds.put(R.id.penaltyTitleTv, 11);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * mCallback11 carries source id 2 and is attached to searchLayout; mCallback10 carries source
     * id 1 and is attached to the root view.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback10;

    public ItemHomeCarInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11: slots 0 to 7 come from tagged views and slots 8 to 11
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeCarInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            );
        // Clears the tags mapBindings used; the four views found by id are not touched here.
        this.deductMarksTv.setTag(null);
        this.maintenanceTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.penaltyTv.setTag(null);
        this.queryTimeTv.setTag(null);
        this.searchLayout.setTag(null);
        this.waitingTaskTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, because the 0x8 pass attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending setter bits are replaced; 0x8 still rebinds
                // everything that depends on carInfo, plus fonts and listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids of "onClickListener", "carInfo" and "onDetailClickListener"
        if (11 == variableId) {
            setOnClickListener((com.melnotra.gztq.MainViewModel.FunctionOnClickListener) variable);
        }
        else if (1 == variableId) {
            setCarInfo((com.melnotra.gztq.model.CarInfo) variable);
        }
        else if (12 == variableId) {
            setOnDetailClickListener((com.melnotra.gztq.MainViewModel.FunctionOnClickListener) variable);
        }
        else {
            // Returning false for an unknown id tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.melnotra.gztq.MainViewModel.FunctionOnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, so no view changes; the new
            // listener still takes effect because a click reads mOnClickListener when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setCarInfo(@Nullable com.melnotra.gztq.model.CarInfo carInfo) {
        this.mCarInfo = carInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnDetailClickListener(@Nullable com.melnotra.gztq.MainViewModel.FunctionOnClickListener onDetailClickListener) {
        this.mOnDetailClickListener = onDetailClickListener;
        synchronized(this) {
            // Like 0x1, bit 0x4 causes no view update; a root click reads mOnDetailClickListener
            // when it fires.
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
        int carInfoMaintenanceViewGONEViewVISIBLE = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets a setter that runs during binding leave
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.MainViewModel.FunctionOnClickListener onClickListener = mOnClickListener;
        java.lang.String carInfoDeductMarks = null;
        boolean carInfoMaintenance = false;
        java.lang.String carInfoWaitingTask = null;
        java.lang.String carInfoPenalty = null;
        java.lang.String carInfoQueryTimeShow = null;
        java.lang.String carInfoPlateNoShow = null;
        java.lang.String carInfoPlateNoPrefix = null;
        com.melnotra.gztq.model.CarInfo carInfo = mCarInfo;
        java.lang.String carInfoPlateNoPrefixMaintenance = null;
        com.melnotra.gztq.MainViewModel.FunctionOnClickListener onDetailClickListener = mOnDetailClickListener;
        int carInfoMaintenanceViewVISIBLEViewGONE = 0;

        // Mask 0xa is 0x2 (carInfo set) or 0x8 (invalidateAll). When carInfo is null every string
        // stays null and maintenance stays false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (carInfo != null) {
                    // read carInfo.deductMarks
                    carInfoDeductMarks = carInfo.getDeductMarks();
                    // read carInfo.maintenance
                    carInfoMaintenance = carInfo.getMaintenance();
                    // read carInfo.waitingTask
                    carInfoWaitingTask = carInfo.getWaitingTask();
                    // read carInfo.penalty
                    carInfoPenalty = carInfo.getPenalty();
                    // read carInfo.queryTimeShow
                    carInfoQueryTimeShow = carInfo.getQueryTimeShow();
                    // read carInfo.plateNoShow
                    carInfoPlateNoShow = carInfo.getPlateNoShow();
                    // read carInfo.plateNoPrefix
                    carInfoPlateNoPrefix = carInfo.getPlateNoPrefix();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(carInfoMaintenance) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read carInfo.plateNoPrefix + "牌查询系统维护中"
                carInfoPlateNoPrefixMaintenance = ((carInfoPlateNoPrefix) + ("牌查询系统维护中"));
                // read carInfo.maintenance ? View.GONE : View.VISIBLE
                carInfoMaintenanceViewGONEViewVISIBLE = ((carInfoMaintenance) ? (View.GONE) : (View.VISIBLE));
                // read carInfo.maintenance ? View.VISIBLE : View.GONE
                carInfoMaintenanceViewVISIBLEViewGONE = ((carInfoMaintenance) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deductMarksTv, carInfoDeductMarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintenanceTv, carInfoPlateNoPrefixMaintenance);
            this.maintenanceTv.setVisibility(carInfoMaintenanceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, carInfoPlateNoShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.penaltyTv, carInfoPenalty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queryTimeTv, carInfoQueryTimeShow);
            this.searchLayout.setVisibility(carInfoMaintenanceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitingTaskTv, carInfoWaitingTask);
        }
        // Bit 0x8 alone, so fonts and click callbacks are applied on the first binding and after
        // each invalidateAll, but not when a setter runs.
        if ((dirtyFlags & 0x8L) != 0) {

            com.melnotra.gztq.BindingAdaptersKt.setTextFont(this.deductMarksTv, true);
            this.mboundView0.setOnClickListener(mCallback10);
            com.melnotra.gztq.BindingAdaptersKt.setTextFont(this.penaltyTv, true);
            this.searchLayout.setOnClickListener(mCallback11);
            com.melnotra.gztq.BindingAdaptersKt.setTextFont(this.waitingTaskTv, true);
        }
    }

    /**
     * Shared entry point for both callback objects. sourceId 1 sends the root click to
     * onDetailClickListener, and sourceId 2 sends the searchLayout click to onClickListener. Each
     * gets the CarInfo held at click time, which may be null. A null listener makes the click do
     * nothing, and so does any other sourceId.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onDetailClickListener != null
        boolean onDetailClickListenerJavaLangObjectNull = false;
        // onClickListener
        com.melnotra.gztq.MainViewModel.FunctionOnClickListener onClickListener = null;
        // carInfo
        com.melnotra.gztq.model.CarInfo carInfo = null;
        // onDetailClickListener
        com.melnotra.gztq.MainViewModel.FunctionOnClickListener onDetailClickListener = null;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onDetailClickListener
                onDetailClickListener = mOnDetailClickListener;
                // carInfo
                carInfo = mCarInfo;
                // onDetailClickListener != null
                onDetailClickListenerJavaLangObjectNull = (onDetailClickListener) != (null);


                if (onDetailClickListenerJavaLangObjectNull) {


                    onDetailClickListener.onClick(carInfo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClickListener
                onClickListener = mOnClickListener;
                // carInfo
                carInfo = mCarInfo;
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);


                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(carInfo);
                }
                break;
            }
        }
    }
}
