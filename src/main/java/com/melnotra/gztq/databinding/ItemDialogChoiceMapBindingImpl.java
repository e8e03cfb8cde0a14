/*
 * Concrete item_dialog_choice_map binding that writes the message into nameTv and, when nameTv is
 * tapped, passes that same message to the bound OnItemClickListener. Setters OR a bit into
 * mDirtyFlags under the lock (0x1 listener, 0x2 message, 0x4 full refresh) and ask for a rebind.
 * executeBindings snapshots and clears the mask, then sets the text and the click handler only for
 * the bits that need them. The tap path reads the current fields when tapped, so a new message or
 * listener applies to the next tap without re-attaching anything.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDialogChoiceMapBindingImpl extends ItemDialogChoiceMapBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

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
     * A single shared click handler with source id 1; it routes taps back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public ItemDialogChoiceMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the LinearLayout root and index 1 is nameTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDialogChoiceMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the bound views are cleared after lookup; the root is then tagged with this
        // binding.
        this.nameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x4 listener test and the 0x6 text test, so the first
                // pass does all the work.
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
        // Ids 11 and 9 match the notifyPropertyChanged ids in setOnClickListener and setMessage;
        // any other id returns false.
        if (11 == variableId) {
            setOnClickListener((com.melnotra.gztq.ui.dialog.ChoiceMapViewModel.OnItemClickListener) variable);
        }
        else if (9 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable com.melnotra.gztq.ui.dialog.ChoiceMapViewModel.OnItemClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x1 is in neither mask checked by executeBindings, so a listener change causes no
            // view work; the tap callback picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x2 & 0x6 = 2, so a new message is written to nameTv on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // Taken and cleared together under the lock, so a setter running meanwhile marks a new
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.ui.dialog.ChoiceMapViewModel.OnItemClickListener onClickListener = mOnClickListener;
        java.lang.String message = mMessage;

        if ((dirtyFlags & 0x4L) != 0) {

            // The handler is attached to nameTv rather than to the root LinearLayout.
            this.nameTv.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null message is passed through to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, message);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        com.melnotra.gztq.ui.dialog.ChoiceMapViewModel.OnItemClickListener onClickListener = mOnClickListener;
        // message
        java.lang.String message = mMessage;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // Only the listener is checked for null; a null message is still delivered to onItemClick.
        // sourceId is ignored because this binding creates a single callback.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {




            onClickListener.onItemClick(message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
