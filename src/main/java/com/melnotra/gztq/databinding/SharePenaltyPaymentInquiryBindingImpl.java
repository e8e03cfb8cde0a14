/*
 * Fills the penalty share layout from a PenaltyPaymentInquiryViewModel. Its number goes to one
 * TextView, and the fields of the PaymentInquiryInfo held in its observable result go to six more.
 * Three dirty bits track the result field, the view model reference and a full invalidate. Setters
 * and the field-change callback set these bits, and executeBindings reads and clears them,
 * re-reading only the values whose bits are set. The result is watched through listener slot 0,
 * which is re-registered on every pass, so a replaced model or result stops driving the views.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

public class SharePenaltyPaymentInquiryBindingImpl extends SharePenaltyPaymentInquiryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These two views have ids but no bound expressions, so they are found by id at binding
    // indexes 8 and 9.
    sViewsWithIds.put(R.id.paymentLayout, 8);
    sViewsWithIds.put(R.id.rqCodeIv, 9);
  }

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView6;

  @NonNull
  private final android.widget.TextView mboundView7;

  public SharePenaltyPaymentInquiryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten views are collected: indexes 0 to 7 for the bound views plus the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SharePenaltyPaymentInquiryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot is reserved, for the view model's observable result.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    // The inherited fields are reset like the bound views, since punishedTv and shareContentLayout
    // are also written by executeBindings or are the layout root.
    this.punishedTv.setTag(null);
    this.shareContentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidate bit 0x4 is kept, and both masks in executeBindings include it, so
        // the first pass writes every view.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (17 == variableId) {
      setViewModel((com.melnotra.gztq.ui.payment.PenaltyPaymentInquiryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.melnotra.gztq.ui.payment.PenaltyPaymentInquiryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the result registered in executeBindings, which is why the cast matches
        // ObservableField of PaymentInquiryInfo.
        return onChangeViewModelResult((androidx.databinding.ObservableField<com.melnotra.gztq.model.PaymentInquiryInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelResult(
      androidx.databinding.ObservableField<com.melnotra.gztq.model.PaymentInquiryInfo> ViewModelResult,
      int fieldId) {
    // Only fieldId 0 marks the result dirty. Returning true lets the base class schedule a rebind;
    // false leaves the views untouched.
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
    java.lang.String viewModelNumber = null;
    com.melnotra.gztq.ui.payment.PenaltyPaymentInquiryViewModel viewModel = mViewModel;
    java.lang.String viewModelResultGet6 = null;
    java.lang.String viewModelResultGet4 = null;
    java.lang.String viewModelResultGet5 = null;
    androidx.databinding.ObservableField<com.melnotra.gztq.model.PaymentInquiryInfo> viewModelResult = null;
    com.melnotra.gztq.model.PaymentInquiryInfo viewModelResultGet = null;
    java.lang.String viewModelResultGet1 = null;
    java.lang.String viewModelResultGet2 = null;
    java.lang.String viewModelResultGet3 = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.result
          viewModelResult = viewModel.getResult();
        }
        // Attaches slot 0 to the current result, or clears it when the view model or result is
        // null. After that, sets on an old field no longer reach onFieldChange.
        updateRegistration(0, viewModelResult);


        if (viewModelResult != null) {
          // read viewModel.result.get()
          viewModelResultGet = viewModelResult.get();
        }


        // With no result value all six strings stay null, so the six TextViews are cleared instead
        // of keeping old data.
        if (viewModelResultGet != null) {
          // read viewModel.result.get().carNumber
          viewModelResultGet1 = viewModelResultGet.getCarNumber();
          // read viewModel.result.get().type
          viewModelResultGet4 = viewModelResultGet.getType();
          // read viewModel.result.get().dsr
          viewModelResultGet5 = viewModelResultGet.getDsr();
          // read viewModel.result.get().penalty
          viewModelResultGet6 = viewModelResultGet.getPenalty();
          // read viewModel.result.get().overdueFine
          viewModelResultGet2 = viewModelResultGet.getOverdueFine();
          // read viewModel.result.get().wfsj
          viewModelResultGet3 = viewModelResultGet.getWfsj();
        }
    }
    // Mask 0x6 omits the result bit. When only the result changes, 0x1 & 0x6 is zero and the
    // number text is not rewritten.
    if ((dirtyFlags & 0x6L) != 0) {



        if (viewModel != null) {
          // read viewModel.number
          viewModelNumber = viewModel.getNumber();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNumber);
    }
    // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 and 0x2 & 0x6 are both nonzero,
    // so the number and all six result texts are rewritten. The view numbers do not follow the
    // variable suffixes: view 3 shows wfsj, view 7 shows overdueFine, and punishedTv shows dsr.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelResultGet1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelResultGet3);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelResultGet4);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelResultGet6);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelResultGet2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.punishedTv, viewModelResultGet5);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.result
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
