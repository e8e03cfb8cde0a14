/*
 * Binds one service-station list row to a Baidu map PoiInfo and a ServiceStationViewModel click
 * listener. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object's lock, and writes the name
 * and distance only when the info bit or the full-invalidate bit is set. The row container and the
 * navigation icon each get a click callback that reads the current info and listener at the moment
 * of the click.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemServiceStationBindingImpl extends ItemServiceStationBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemServiceStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, one per tagged view, so indices 0 to 4 are the
        // only valid ones in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemServiceStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange always returns false; slots 3, 4 and 2 become distanceTv, navigationIv and
        // stationNameTv in the superclass.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.distanceTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navigationIv.setTag(null);
        this.stationNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 replaces pending bits rather than adding to them, since the 0x5 test
                // below already redoes all info-derived work for it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 goes to setInfo and 11 to setOnClickListener, the same ids those setters pass to
        // notifyPropertyChanged; a value of the wrong type throws ClassCastException, and any
        // other id returns false.
        if (7 == variableId) {
            setInfo((com.baidu.mapapi.search.core.PoiInfo) variable);
        }
        else if (11 == variableId) {
            setOnClickListener((com.melnotra.gztq.ui.home.ServiceStationViewModel.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.baidu.mapapi.search.core.PoiInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.melnotra.gztq.ui.home.ServiceStationViewModel.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2, because the click callbacks read
            // mOnClickListener each time they fire, so a new listener works from the next tap.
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
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoName = null;
        com.baidu.mapapi.search.core.PoiInfo info = mInfo;
        com.baidu.mapapi.search.core.PoiDetailInfo infoPoiDetailInfo = null;
        int infoPoiDetailInfoDistance = 0;
        com.melnotra.gztq.ui.home.ServiceStationViewModel.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x5 matches a new info (0x1) or a full invalidate (0x4); after only
        // setOnClickListener (0x2), no text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                    // read info.poiDetailInfo
                    infoPoiDetailInfo = info.getPoiDetailInfo();
                }


                // With a null info, or an info without detail, the distance stays 0 and the name
                // stays null, and both are still passed on to the views.
                if (infoPoiDetailInfo != null) {
                    // read info.poiDetailInfo.distance
                    infoPoiDetailInfoDistance = infoPoiDetailInfo.getDistance();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.melnotra.gztq.BindingAdaptersKt.setDistance(this.distanceTv, infoPoiDetailInfoDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationNameTv, infoName);
        }
        // Listeners are attached only when bit 0x4 is set, at construction or on invalidateAll,
        // because the callback objects never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback26);
            this.navigationIv.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info
        com.baidu.mapapi.search.core.PoiInfo info = mInfo;
        // onClickListener
        com.melnotra.gztq.ui.home.ServiceStationViewModel.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull1 = false;



        // Id 1 comes from the row container and calls onClick, id 2 from the navigation icon and
        // calls navigation; both pass the current info, which may be null, and do nothing while no
        // listener is set.
        switch(sourceId) {
            case 1: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {




                    onClickListener.onClick(info);
                }
                break;
            }
            case 2: {
                onClickListenerJavaLangObjectNull1 = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull1) {




                    onClickListener.navigation(info);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
