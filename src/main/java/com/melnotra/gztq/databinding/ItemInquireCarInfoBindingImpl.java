/*
 * Fills a car-inquiry card from a CarInfo. The plate, query time, vehicle type, engine number and
 * VIN go into text views, and the maintenance flag switches between a notice line and the details
 * row. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings swaps the
 * flags out under the lock and, when the car or a full rebind is pending, reads every CarInfo
 * property once and pushes the values to the views. Two fixed click callbacks, attached only on a
 * full rebind, look up the current listeners and car at click time; the card root and the details
 * row each report to their own listener.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotra.gztq.R;

public class ItemInquireCarInfoBindingImpl extends ItemInquireCarInfoBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression take slots 8 to 11, after the eight bound views
        // in slots 0 to 7, so the array from mapBindings has 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 8);
        sViewsWithIds.put(R.id.carTypeTitleTv, 9);
        sViewsWithIds.put(R.id.engineNumberTitleTv, 10);
        sViewsWithIds.put(R.id.vinTitleTv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemInquireCarInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemInquireCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order. For example, slot 1 is plateNumTv, slot 2
        // queryTimeTv, slot 4 maintenanceTv and slot 8 topLayout; the title views sit in slots 9
        // to 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared only on views bound through expressions; the id-only views were found
        // by id and are left as they are.
        this.carTypeTv.setTag(null);
        this.engineNumberTv.setTag(null);
        this.maintenanceTv.setTag(null);
        // Slot 0 is the card root and slot 3 the details row. The base class exposes neither of
        // them, so they are held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.penaltyTv.setTag(null);
        this.plateNumTv.setTag(null);
        this.queryTimeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the single full-rebind bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It drives both the CarInfo refresh (mask 0xa) and
                // the listener attachment (mask 0x8).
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
        // Ids 11, 1 and 12 map to onClickListener, carInfo and onDetailClickListener; any other id
        // stores nothing and returns false.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.melnotra.gztq.MainViewModel.FunctionOnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // No step in executeBindings tests bit 0x1, and the same holds for 0x4 in the detail
            // setter. The callbacks read the listener fields when a click happens, so a new
            // listener takes effect without any view change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setCarInfo(@Nullable com.melnotra.gztq.model.CarInfo CarInfo) {
        this.mCarInfo = CarInfo;
        synchronized(this) {
            // Bit 0x2 is the only setter bit that executeBindings acts on, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnDetailClickListener(@Nullable com.melnotra.gztq.MainViewModel.FunctionOnClickListener OnDetailClickListener) {
        this.mOnDetailClickListener = OnDetailClickListener;
        synchronized(this) {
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
            // Flags are copied and cleared inside the lock, so a setter that runs meanwhile sets
            // its bits for the next pass rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.MainViewModel.FunctionOnClickListener onClickListener = mOnClickListener;
        com.melnotra.gztq.model.CarInfo carInfo = mCarInfo;
        com.melnotra.gztq.MainViewModel.FunctionOnClickListener onDetailClickListener = mOnDetailClickListener;
        java.lang.String carInfoPlateNoPrefix = null;
        java.lang.String carInfoHpzlStr = null;
        java.lang.String carInfoEngineNumber = null;
        java.lang.String carInfoVin = null;
        int carInfoMaintenanceViewVISIBLEViewGONE = 0;
        java.lang.String carInfoPlateNoPrefixMaintenanceText = null;
        java.lang.String carInfoPlateNumber = null;
        java.lang.String carInfoQueryTime = null;
        int carInfoMaintenanceViewGONEViewVISIBLE = 0;
        boolean carInfoMaintenance = false;

        // Mask 0xa is carInfo (0x2) plus full rebind (0x8). With a null carInfo every string stays
        // null and maintenance stays false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (carInfo != null) {
                    // read carInfo.plateNoPrefix
                    carInfoPlateNoPrefix = carInfo.getPlateNoPrefix();
                    // read carInfo.vin
                    carInfoVin = carInfo.getVin();
                    // read carInfo.maintenance
                    carInfoMaintenance = carInfo.getMaintenance();
                    // read carInfo.plateNoShow
                    carInfoPlateNumber = carInfo.getPlateNoShow();
                    // read carInfo.queryTimeShow
                    carInfoQueryTime = carInfo.getQueryTimeShow();
                    // read carInfo.hpzl_str
                    carInfoHpzlStr = carInfo.getHpzl_str();
                    // read carInfo.engineNumber
                    carInfoEngineNumber = carInfo.getEngineNumber();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (carInfoMaintenance) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (carInfo.plateNoPrefix) + ("牌查询系统维护中")
                carInfoPlateNoPrefixMaintenanceText = (carInfoPlateNoPrefix) + ("牌查询系统维护中");


                // during maintenance the notice is shown and the details row is hidden
                // read carInfo.maintenance ? View.GONE : View.VISIBLE
                carInfoMaintenanceViewGONEViewVISIBLE = ((carInfoMaintenance) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read carInfo.maintenance ? View.VISIBLE : View.GONE
                carInfoMaintenanceViewVISIBLEViewGONE = ((carInfoMaintenance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All texts are set whether or not their view is shown. Example: a car with maintenance
        // true gives maintenanceTv VISIBLE with the notice and mboundView3 GONE; with maintenance
        // false it is the reverse.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTypeTv, carInfoHpzlStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.engineNumberTv, carInfoEngineNumber);
            this.maintenanceTv.setVisibility(carInfoMaintenanceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintenanceTv, carInfoPlateNoPrefixMaintenanceText);
            this.mboundView3.setVisibility(carInfoMaintenanceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.penaltyTv, carInfoVin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumTv, carInfoPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queryTimeTv, carInfoQueryTime);
        }
        // The callbacks are fixed objects, so they are attached only on a full rebind. After
        // setCarInfo alone (flags 0x2), 0x2 & 0x8 is 0 and this step is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        com.melnotra.gztq.MainViewModel.FunctionOnClickListener onClickListener = mOnClickListener;
        // onDetailClickListener
        com.melnotra.gztq.MainViewModel.FunctionOnClickListener onDetailClickListener = mOnDetailClickListener;
        // carInfo
        com.melnotra.gztq.model.CarInfo carInfo = mCarInfo;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // onDetailClickListener != null
        boolean onDetailClickListenerJavaLangObjectNull = false;



        // Case 1, a click on the card root, goes to onDetailClickListener; case 2, a click on the
        // details row, goes to onClickListener. Both pass the car captured above, which may be
        // null, and a missing listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // onDetailClickListener != null
                onDetailClickListenerJavaLangObjectNull = (onDetailClickListener) != (null);
                if (onDetailClickListenerJavaLangObjectNull) {


                    onDetailClickListener.onClick(carInfo);
                }
                break;
            }
            case 2: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(carInfo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): carInfo
        flag 2 (0x4L): onDetailClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): !carInfo.maintenance
        flag 5 (0x20L): carInfo.maintenance
        flag 6 (0x40L): !carInfo.maintenance
        flag 7 (0x80L): carInfo.maintenance
    flag mapping end*/
}
