/*
 * Binds the add-image tile: a FrameLayout root holding an ImageView whose click asks the
 * ImageEditListener to add an image. The listener setter marks a dirty bit and requests a rebind.
 * executeBindings only attaches a fixed click callback, and only on a full rebind. That callback
 * reads the current listener when the tile is tapped, so changing the listener never touches a
 * view. The TakePhotoItem setter only stores the value.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemListAddImageBindingImpl extends ItemListAddImageBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ItemListAddImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 is the FrameLayout root and 1 the ImageView. No ids or
        // included layouts are involved, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListAddImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer and replaces the all-ones starting value with the
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the only bit that makes executeBindings
                // attach the click callback.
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
        // Id 16 stores the TakePhotoItem and id 6 the listener; any other id returns false.
        if (16 == variableId) {
            setTakePhotoItem((com.melnotra.gztq.model.TakePhotoItem) variable);
        }
        else if (6 == variableId) {
            setImageEditListener((com.melnotra.gztq.ui.dialog.FeedbackViewModel.ImageEditListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTakePhotoItem(@Nullable com.melnotra.gztq.model.TakePhotoItem TakePhotoItem) {
        this.mTakePhotoItem = TakePhotoItem;
    }
    @Override
    public void setImageEditListener(@Nullable com.melnotra.gztq.ui.dialog.FeedbackViewModel.ImageEditListener ImageEditListener) {
        this.mImageEditListener = ImageEditListener;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings never tests. The rebind it requests changes no
            // view, and the new listener is picked up at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
        com.melnotra.gztq.ui.dialog.FeedbackViewModel.ImageEditListener imageEditListener = mImageEditListener;
        // Example: after setImageEditListener alone the flags are 0x2, 0x2 & 0x4 is 0, and nothing
        // is rebound. Only invalidateAll, which the constructor calls, produces 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // imageEditListener
        com.melnotra.gztq.ui.dialog.FeedbackViewModel.ImageEditListener imageEditListener = mImageEditListener;
        // imageEditListener != null
        boolean imageEditListenerJavaLangObjectNull = false;



        // A tap with no listener set does nothing.
        imageEditListenerJavaLangObjectNull = (imageEditListener) != (null);
        if (imageEditListenerJavaLangObjectNull) {



            imageEditListener.onAddImage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): takePhotoItem
        flag 1 (0x2L): imageEditListener
        flag 2 (0x4L): null
    flag mapping end*/
}
