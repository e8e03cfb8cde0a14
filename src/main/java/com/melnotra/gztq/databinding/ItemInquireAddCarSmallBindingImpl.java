/*
 * Binds a row made of a clickable LinearLayout and a TextView. A name string is shown in the text
 * view, and a click on the layout hands that name to a FunctionOnClickListener. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose bits are set. The
 * layout's click callback is a fixed object attached once; it reads the current listener and name
 * at click time, so swapping the listener needs no view update.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemInquireAddCarSmallBindingImpl extends ItemInquireAddCarSmallBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ItemInquireAddCarSmallBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 2 slots: index 0 is the LinearLayout
        // and index 1 the TextView. No ids or included layouts are involved, so both static tables
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemInquireAddCarSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.addCarLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones starting value is replaced by the
        // full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind flag; executeBindings uses it both to attach the
                // click callback and to refresh the text. Plain assignment drops any other pending
                // bits, which this pass covers anyway.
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
        // Id 10 selects the name and id 11 the listener; any other id stores nothing and returns
        // false.
        if (10 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setOnClickListener((com.melnotra.gztq.MainViewModel.FunctionOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.melnotra.gztq.MainViewModel.FunctionOnClickListener OnClickListener) {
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
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        com.melnotra.gztq.MainViewModel.FunctionOnClickListener onClickListener = mOnClickListener;
        // Only a full rebind (0x4) attaches the callback, because the callback object never
        // changes. A new listener alone (0x2) leads to no view update here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addCarLayout.setOnClickListener(mCallback25);
        }
        // Mask 0x5 is name (0x1) plus full rebind (0x4). Example: after setName the flags are 0x1,
        // so 0x1 & 0x4 is 0 and the callback step is skipped, while 0x1 & 0x5 is nonzero and the
        // text is set. A null name goes to setText as null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        com.melnotra.gztq.MainViewModel.FunctionOnClickListener onClickListener = mOnClickListener;
        // name
        java.lang.String name = mName;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // Because sourceId is not checked, every click is handled the same way; this binding
        // registers only one callback, with id 1. With no listener set, the click does nothing.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {



            onClickListener.onClick(name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
