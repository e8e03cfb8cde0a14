/*
 * Declares the binding for the item_list_editing_image layout. It exposes the ImageView ivImage
 * and holds three bindable values: an Image, its Integer position and an ImageEditListener. The
 * setters are abstract for a concrete binding, and the getters return the stored fields. The
 * static inflate and bind methods supply the default DataBindingComponent and this layout id to
 * ViewDataBinding.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;
import com.melnotra.gztq.model.Image;
import com.melnotra.gztq.ui.dialog.FeedbackViewModel;

public abstract class ItemListEditingImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @Bindable
  protected Image mImage;

  /**
   * A boxed Integer, so the position can be null until it is set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected FeedbackViewModel.ImageEditListener mImageEditListener;

  /**
   * ivImage arrives already located in the view tree by the subclass.
   */
  protected ItemListEditingImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setImage(@Nullable Image image);

  @Nullable
  public Image getImage() {
    return mImage;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setImageEditListener(@Nullable FeedbackViewModel.ImageEditListener imageEditListener);

  @Nullable
  public FeedbackViewModel.ImageEditListener getImageEditListener() {
    return mImageEditListener;
  }

  @NonNull
  public static ItemListEditingImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEditingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not taken
    // from any parent.
    return ViewDataBinding.<ItemListEditingImageBinding>inflateInternal(inflater, R.layout.item_list_editing_image, null, false, component);
  }

  @NonNull
  public static ItemListEditingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given it supplies the root's layout params, and attachToRoot decides
    // whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEditingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListEditingImageBinding>inflateInternal(inflater, R.layout.item_list_editing_image, root, attachToRoot, component);
  }

  public static ItemListEditingImageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListEditingImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for a view that was inflated from item_list_editing_image.
    return (ItemListEditingImageBinding)bind(component, view, R.layout.item_list_editing_image);
  }
}
