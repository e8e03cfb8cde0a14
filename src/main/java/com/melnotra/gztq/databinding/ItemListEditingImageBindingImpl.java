/*
 * Binds one editable image entry to a FrameLayout row that holds an ImageView and an ImageButton.
 * Each setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits and, when the image or a full rebind is
 * pending, loads the image URI into the ImageView. Clicks on the row and on the button return
 * through _internalCallbackOnClick, which reads the current image, position and listener at click
 * time and calls onImageClick or onImageDelete.
 */
package com.melnotra.gztq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotra.gztq.R;

public class ItemListEditingImageBindingImpl extends ItemListEditingImageBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Bit 0x1 marks image, 0x2 position, 0x4 the listener and 0x8 a full rebind; the constructor's
     * invalidateAll replaces this all-ones start value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemListEditingImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 holds the root FrameLayout at index 0, the ImageView at 1 and the
        // ImageButton at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListEditingImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
        // _internalCallbackOnClick sends source id 1 (the row) to onImageClick and source id 2
        // (the button) to onImageDelete.
        mCallback33 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 2);
        // Without this, the first pass would never attach either click wrapper, because
        // executeBindings sets them only on the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // image
        if (5 == variableId) {
            setImage((com.melnotra.gztq.model.Image) variable);
        }
        // position
        else if (14 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        // imageEditListener
        else if (6 == variableId) {
            setImageEditListener((com.melnotra.gztq.ui.dialog.FeedbackViewModel.ImageEditListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable com.melnotra.gztq.model.Image Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position has no view of its own, so bit 0x2 alone matches no mask in executeBindings;
        // the click handler reads mPosition when the row is clicked.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setImageEditListener(@Nullable com.melnotra.gztq.ui.dialog.FeedbackViewModel.ImageEditListener ImageEditListener) {
        this.mImageEditListener = ImageEditListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Copying and clearing the bits inside the lock keeps a setter that runs during binding
        // from losing its bit, since it then requests its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.model.Image image = mImage;
        java.lang.Integer position = mPosition;
        com.melnotra.gztq.ui.dialog.FeedbackViewModel.ImageEditListener imageEditListener = mImageEditListener;
        java.lang.String imageUriImageEtc = null;
        android.net.Uri imageUri = null;

        // Mask 0x9 is a new image or a full rebind. A null image or a null getUri() leaves the
        // string null, and null is what gets passed to loadImageByGlide.
        if ((dirtyFlags & 0x9L) != 0) {



                if (image != null) {
                    // read image.uri
                    imageUri = image.getUri();
                }


                if (imageUri != null) {
                    // read image.uri.toString()
                    imageUriImageEtc = imageUri.toString();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // R.dimen.dp_4 is passed as a resource id, not as a pixel value.
            com.melnotra.gztq.BindingAdaptersKt.loadImageByGlide(this.ivImage, imageUriImageEtc, R.dimen.dp_4);
        }
        // The wrappers stay the same for the binding's lifetime, so they only need attaching once;
        // a later listener change takes effect through the field read at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback32);
            this.mboundView2.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // image
        com.melnotra.gztq.model.Image image = mImage;
        // position
        java.lang.Integer position = mPosition;
        // imageEditListener
        com.melnotra.gztq.ui.dialog.FeedbackViewModel.ImageEditListener imageEditListener = mImageEditListener;
        // imageEditListener != null
        boolean imageEditListenerJavaLangObjectNull = false;



        // With no listener set, clicks on the row and the button are ignored; image and position
        // are passed on even when null.
        imageEditListenerJavaLangObjectNull = (imageEditListener) != (null);
        if (imageEditListenerJavaLangObjectNull) {




            if(sourceId == 1) {
                // event binding
                // image, position, imageEditListener
                imageEditListener.onImageClick(image, position);
            }
            else if(sourceId == 2) {
                // event binding
                // image, imageEditListener
                imageEditListener.onImageDelete(image);
            }
        }
    }
    // flag mapping
        // flag 0 - image
        // flag 1 - position
        // flag 2 - imageEditListener
        // flag 3 - null
}
