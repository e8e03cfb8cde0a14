/*
 * Concrete item_dnv binding that fills the three TextViews from DnvInfo and wires two taps: the
 * root LinearLayout calls the listener's onClick and phoneTv calls onClickPhone, each with the
 * current DnvInfo. Changes are tracked in mDirtyFlags (0x1 info, 0x2 listener, 0x4 full refresh),
 * set under the object's lock by the setters and invalidateAll and drained by executeBindings,
 * which updates only the views the bits call for. Both taps share one dispatcher,
 * _internalCallbackOnClick, which tells them apart by the source id each callback object was built
 * with.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDnvBindingImpl extends ItemDnvBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Source id 2, attached to phoneTv; mCallback6 has source id 1 and goes on the root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemDnvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 stationNameTv, 2 addressTv and 3 phoneTv,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDnvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.addressTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneTv.setTag(null);
        this.stationNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x4, which passes both the 0x5 text test and the 0x4
                // listener test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 11 match the ids the setters pass to notifyPropertyChanged; anything else
        // returns false.
        if (7 == variableId) {
            setInfo((com.melnotra.gztq.model.DnvInfo) variable);
        }
        else if (11 == variableId) {
            setOnClickListener((com.melnotra.gztq.ui.home.DnvViewModel.DnvClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.melnotra.gztq.model.DnvInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 & 0x5 = 1, so a new DnvInfo rewrites all three TextViews on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.melnotra.gztq.ui.home.DnvViewModel.DnvClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x2 matches neither 0x5 nor 0x4, so changing the listener updates no view; the click
            // callbacks read the new field when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one lock, so a concurrent setter's bit is never wiped without
            // a pass to apply it.
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.model.DnvInfo info = mInfo;
        java.lang.String infoName = null;
        com.melnotra.gztq.ui.home.DnvViewModel.DnvClickListener onClickListener = mOnClickListener;
        java.lang.String infoAddress = null;
        java.lang.String infoTel = null;

        // With mask 0x1 after setInfo, 0x1 & 0x5 = 1 and the three getters run; with mask 0x2, 0x2
        // & 0x5 = 0 and the text stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null info all three strings stay null and are written as null.
                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                    // read info.address
                    infoAddress = info.getAddress();
                    // read info.tel
                    infoTel = info.getTel();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, infoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, infoTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationNameTv, infoName);
        }
        // Only on a full refresh; the same callback objects stay attached afterward.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
            this.phoneTv.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info
        com.melnotra.gztq.model.DnvInfo info = mInfo;
        // onClickListener
        com.melnotra.gztq.ui.home.DnvViewModel.DnvClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // sourceId picks the tapped view: 1 comes from the root callback, 2 from the phoneTv
        // callback; any other value does nothing.
        switch(sourceId) {
            case 1: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                // A null listener drops the tap; a null info is still passed to onClick.
                if (onClickListenerJavaLangObjectNull) {




                    onClickListener.onClick(info);
                }
                break;
            }
            case 2: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                // The same null rule applies to the phone tap, which calls onClickPhone instead.
                if (onClickListenerJavaLangObjectNull) {




                    onClickListener.onClickPhone(info);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
