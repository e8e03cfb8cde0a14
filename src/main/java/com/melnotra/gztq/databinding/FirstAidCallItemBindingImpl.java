/*
 * Binds a first aid call entry to a row layout. The info object's call and name strings fill two
 * text views, and a tap on an image view passes that info to the click listener. Setters store the
 * value, set a dirty bit under the lock and request a rebind. executeBindings takes and clears the
 * bits, then refreshes the texts, the click wrapper, or both, depending on which bits were set.
 * The listener is looked up only when a tap happens.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotra.gztq.R;

/**
 * Acts as the target of the click wrapper made in the constructor; taps on the image arrive in
 * _internalCallbackOnClick.
 */
public class FirstAidCallItemBindingImpl extends FirstAidCallItemBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The content layout has no bound expression, so it is found by id and stored in slot 4.
        sViewsWithIds.put(R.id.contentLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback43;

    public FirstAidCallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the name text, 2 the call text, 3 the image and 4 the content
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FirstAidCallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked here, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Only views located by binding tag have their tags cleared; the content layout, found by
        // id, is not touched.
        this.callTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        // Setting 0x4 is enough for a full first pass, because the text check masks with 0x5 and
        // the click check with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value replaces any pending bits, and 0x4 on its own already
                // triggers every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one from a setter whose change is not yet on screen, counts as
            // pending.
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
            // A value of another type fails at the cast; null clears the info.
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
        // The value is stored before the flag is raised, and executeBindings reads mInfo after it
        // takes the flags, so a rebind never misses it.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.melnotra.gztq.ui.home.EmergencyCallViewModel.OnClickListener OnClickListener) {
        // The resulting bit 0x2 triggers no view update, since taps read mOnClickListener at the
        // moment they happen.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits together under the lock keeps a concurrent setter's
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String infoCall = null;
        com.melnotra.gztq.model.EmergencyCallInfo infoObj = mInfo;
        java.lang.String infoName = null;
        com.melnotra.gztq.ui.home.EmergencyCallViewModel.OnClickListener onClickListenerObj = mOnClickListener;

        // For example, a pass after setInfo sees 0x1; 0x1 & 0x5 is nonzero, so both strings are
        // read again from the current info.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null info leaves both strings null and empties both text views.
                if (infoObj != null) {
                    // read info.call
                    infoCall = infoObj.getCall();
                    // read info.name
                    infoName = infoObj.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callTv, infoCall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, infoName);
        }
        // The wrapper never changes, so it is set on a full refresh only.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback43);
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



        // The source id is ignored because only one click wrapper exists; with no listener the tap
        // is dropped.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {



            // Info is passed even when null.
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
