/*
 * Binds one emergency call entry to a row layout. The info object's name and call strings go into
 * two text views, and a tap on an inner layout passes that info to the click listener. Each setter
 * stores its value, sets a dirty bit under the object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The click path reads the current listener and info when the tap happens, so a new listener needs
 * no view update.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotra.gztq.R;

/**
 * Implements the callback listener interface so that the click wrapper built in the constructor
 * can send taps back into _internalCallbackOnClick.
 */
public class EmergencyCallItemBindingImpl extends EmergencyCallItemBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The content layout has an id but no bound expression, so it is looked up by id and lands
        // in slot 4 of the bindings array.
        sViewsWithIds.put(R.id.contentLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    public EmergencyCallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root, the inner layout, the two text views and the content layout
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmergencyCallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The tags on the bound views are cleared once each view has been taken from the array;
        // the content layout was found by id and is left alone.
        this.callTitleTv.setTag(null);
        this.callTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        // Only bit 0x4 is set, but both checks in executeBindings include that bit, so the first
        // pass fills the texts and attaches the click wrapper.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (7 == variableId) {
            // A value of the wrong type throws ClassCastException at the cast; null passes through
            // and clears the variable.
            setInfo((com.melnotra.gztq.model.EmergencyCallInfo) variable);
        }
        else if (11 == variableId) {
            setOnClickListener((com.melnotra.gztq.ui.home.EmergencyCallViewModel.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.melnotra.gztq.model.EmergencyCallInfo Info) {
        // The field is written before the dirty bit, and executeBindings reads mInfo only after it
        // takes the bits, so it always sees the new value.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.melnotra.gztq.ui.home.EmergencyCallViewModel.OnClickListener OnClickListener) {
        // Bit 0x2 is tested by neither mask in executeBindings, so the next pass leaves the views
        // alone; the next tap uses the new listener directly.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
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
        synchronized(this) {
            // Bits are read and zeroed in one locked step, so a setter that runs during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCall = null;
        com.melnotra.gztq.model.EmergencyCallInfo infoObj = mInfo;
        java.lang.String infoName = null;
        com.melnotra.gztq.ui.home.EmergencyCallViewModel.OnClickListener onClickListenerObj = mOnClickListener;

        // A new info value (0x1) or a full refresh (0x4) calls for new texts. For example, setInfo
        // alone gives 0x1, and 0x1 & 0x5 is 0x1, so both strings are read again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null info both strings stay null, so the two text views are cleared.
                if (infoObj != null) {
                    // read info.call
                    infoCall = infoObj.getCall();
                    // read info.name
                    infoName = infoObj.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callTitleTv, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callTv, infoCall);
        }
        // The click wrapper is the same object for the life of the binding, so it is attached on a
        // full refresh only and not on every info change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        com.melnotra.gztq.ui.home.EmergencyCallViewModel.OnClickListener onClickListener = mOnClickListener;
        // info
        com.melnotra.gztq.model.EmergencyCallInfo info = mInfo;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // The source id is not checked because this binding has one click wrapper; if no listener
        // is set, the tap does nothing.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {



            // Info may be null here and is passed on unchanged.
            onClickListener.onClick(info);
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
