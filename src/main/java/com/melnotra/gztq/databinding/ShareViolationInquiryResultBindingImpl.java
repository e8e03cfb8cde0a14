/*
 * Binds a CarInfo's plate, deduct marks, waiting task and penalty strings to four TextViews. It
 * also feeds the view model's item list, item binding and adapter into a RecyclerView through the
 * binding-collection-adapter library. Four dirty bits mark the items list, info, view model and a
 * full invalidate. In executeBindings, each group of views is rewritten only when one of its bits
 * is set. The list is observed through listener slot 0, so adding or removing items re-runs the
 * adapter step without touching the text.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

public class ShareViolationInquiryResultBindingImpl extends ShareViolationInquiryResultBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Seven views with ids but no bound expressions are found by id at indexes 6 to 12, after the
    // bound views at 0 to 5.
    sViewsWithIds.put(R.id.shareContentLayout, 6);
    sViewsWithIds.put(R.id.violationsLayout, 7);
    sViewsWithIds.put(R.id.titleTv, 8);
    sViewsWithIds.put(R.id.deductMarksTitleTv, 9);
    sViewsWithIds.put(R.id.taskTitleTv, 10);
    sViewsWithIds.put(R.id.penaltyTitleTv, 11);
    sViewsWithIds.put(R.id.rqCodeIv, 12);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  public ShareViolationInquiryResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen views are collected in total, and index 0 is the NestedScrollView root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ShareViolationInquiryResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        );
    this.carNumberSuccessTv.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.resultRV.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Keeps only the invalidate bit 0x8, which every mask below includes, so the first pass
        // writes all texts, fonts and the adapter.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 7 routes to setInfo and id 17 to setViewModel, the same ids each setter reports. Any
    // other id returns false.
    if (7 == variableId) {
      setInfo((com.melnotra.gztq.model.CarInfo) variable);
    }
    else if (17 == variableId) {
      setViewModel((com.melnotra.gztq.ui.inquiry.ViolationInquiryResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable com.melnotra.gztq.model.CarInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setViewModel(
      @Nullable com.melnotra.gztq.ui.inquiry.ViolationInquiryResultViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(
      androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelItems, int fieldId) {
    // Only fieldId 0 marks the list dirty; any other field id is ignored and no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoPenalty = null;
    java.lang.String infoWaitingTask = null;
    com.melnotra.gztq.model.CarInfo info = mInfo;
    java.lang.String infoDeductMarks = null;
    com.melnotra.gztq.ui.inquiry.ViolationInquiryResultViewModel viewModel = mViewModel;
    me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass viewModelShareItemBinding = null;
    java.lang.String infoPlateNoShow = null;
    com.melnotra.gztq.ui.adapter.CommonAdapter viewModelShareAdapter = null;
    androidx.databinding.ObservableArrayList viewModelItems = null;

    // Mask 0xa is the info bit plus the invalidate bit.
    if ((dirtyFlags & 0xaL) != 0) {



        if (info != null) {
          // read info.penalty
          infoPenalty = info.getPenalty();
          // read info.waitingTask
          infoWaitingTask = info.getWaitingTask();
          // read info.deductMarks
          infoDeductMarks = info.getDeductMarks();
          // read info.plateNoShow
          infoPlateNoShow = info.getPlateNoShow();
        }
    }
    // Mask 0xd joins the items, view model and invalidate bits but not the info bit, so setInfo
    // alone leaves the adapter as it is.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.shareAdapter
          viewModelShareAdapter = viewModel.getShareAdapter();
          // read viewModel.items
          viewModelItems = viewModel.getItems();
          // read viewModel.shareItemBinding
          viewModelShareItemBinding = viewModel.getShareItemBinding();
        }
        // Runs even when viewModel is null. In that case it passes null and drops the listener on
        // any previous list.
        updateRegistration(0, viewModelItems);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNumberSuccessTv, infoPlateNoShow);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoDeductMarks);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoWaitingTask);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoPenalty);
    }
    // Only the invalidate bit reaches this step, so setTextFont runs on the first pass and after
    // invalidateAll, but not after each setter.
    if ((dirtyFlags & 0x8L) != 0) {
      com.melnotra.gztq.BindingAdaptersKt.setTextFont(this.mboundView2, true);
      com.melnotra.gztq.BindingAdaptersKt.setTextFont(this.mboundView3, true);
      com.melnotra.gztq.BindingAdaptersKt.setTextFont(this.mboundView4, true);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Example: adding an item sets flag 0x1, and 0x1 & 0xd is nonzero, so setAdapter runs again
      // with the current list, item binding and adapter; 0x1 & 0xa is zero, so the texts stay. The
      // item ids, view holder factory and differ config are all passed as null.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.resultRV, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<java.lang.Object>toItemBinding(viewModelShareItemBinding), viewModelItems, viewModelShareAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<java.lang.Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.Object>) null);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.items
      flag 1 (0x2L): info
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
