/*
 * Declares the binding for the item_list_add_image layout. It exposes no views as fields and holds
 * two bindable values: a TakePhotoItem and an ImageEditListener from FeedbackViewModel. The
 * setters are abstract for the concrete binding, and the getters return the stored fields. The
 * static inflate and bind methods supply the default DataBindingComponent and pass the layout id
 * to ViewDataBinding.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;
import com.melnotra.gztq.model.TakePhotoItem;
import com.melnotra.gztq.ui.dialog.FeedbackViewModel;

public abstract class ItemListAddImageBinding extends ViewDataBinding {
  @Bindable
  protected TakePhotoItem mTakePhotoItem;

  @Bindable
  protected FeedbackViewModel.ImageEditListener mImageEditListener;

  /**
   * There are no view fields to receive; the subclass keeps its views in private fields.
   */
  protected ItemListAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTakePhotoItem(@Nullable TakePhotoItem takePhotoItem);

  @Nullable
  public TakePhotoItem getTakePhotoItem() {
    return mTakePhotoItem;
  }

  public abstract void setImageEditListener(
      @Nullable FeedbackViewModel.ImageEditListener imageEditListener);

  @Nullable
  public FeedbackViewModel.ImageEditListener getImageEditListener() {
    return mImageEditListener;
  }

  @NonNull
  public static ItemListAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; inflateInternal returns the binding created
    // for this layout.
    return ViewDataBinding.<ItemListAddImageBinding>inflateInternal(inflater, R.layout.item_list_add_image, null, false, component);
  }

  @NonNull
  public static ItemListAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given it supplies the root's layout params, and attachToRoot decides
    // whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListAddImageBinding>inflateInternal(inflater, R.layout.item_list_add_image, root, attachToRoot, component);
  }

  public static ItemListAddImageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_list_add_image and casts the result to this type.
    return (ItemListAddImageBinding)bind(component, view, R.layout.item_list_add_image);
  }
}
