/*
 * Concrete binding for the mine add-car item: it shows mName in an inner text view and routes
 * clicks on addCarLayout to the listener. Setters set one dirty bit each and request a rebind.
 * executeBindings snapshots and clears the bits, attaches the click callback only on full
 * invalidation, and rewrites the text on a name change or full invalidation. Clicks come through
 * _internalCallbackOnClick, which reads the listener and name at that moment, so replacing the
 * listener needs no view update.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMineAddCarBindingImpl extends ItemMineAddCarBinding implements com.melnotra.gztq.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no included layouts and no id-only views, so mapBindings gets no lookup tables.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ItemMineAddCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 holds the root LinearLayout and 1 the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemMineAddCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    this.addCarLayout.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.melnotra.gztq.generated.callback.OnClickListener(this, 1);
    // Called after mCallback2 is created and sets the flags to 0x4. The first pass then attaches
    // the callback and sets the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is contained in both masks used by executeBindings, so it refreshes everything.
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
    // Id 10 sets the name and id 11 the listener. Anything else returns false.
    if (10 == variableId) {
      setName((String) variable);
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
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Example: flags 0x0 become 0x1. 0x1 & 0x5 is nonzero and 0x1 & 0x4 is zero, so only the text
    // is refreshed.
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable com.melnotra.gztq.MainViewModel.FunctionOnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Example: flags 0x0 become 0x2. Neither mask matches, so no view changes, and the next click
    // uses the new listener.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset happen under the lock, so bits set by concurrent setters are kept for
      // their own rebind.
      mDirtyFlags = 0;
    }
    java.lang.String name = mName;
    com.melnotra.gztq.MainViewModel.FunctionOnClickListener onClickListener = mOnClickListener;

    if ((dirtyFlags & 0x4L) != 0) {

      // mCallback2 is final and never replaced, so it is attached only on full invalidation.
      this.addCarLayout.setOnClickListener(mCallback2);
    }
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
    // onClickListener.onClick(name)


    onClickListenerJavaLangObjectNull = (onClickListener) != (null);
    // The values are read into locals. With no listener the click is dropped, and a null name is
    // forwarded unchanged.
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
