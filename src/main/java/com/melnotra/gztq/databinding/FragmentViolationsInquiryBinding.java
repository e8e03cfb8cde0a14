/*
 * Holds typed references to the views of the fragment_violations_inquiry layout, plus a nested
 * LayoutOrderPendingBinding and a bindable MainViewModel slot. Callers get an instance either by
 * inflating a new view tree (inflate) or by attaching to one that already exists (bind). Both
 * paths end in ViewDataBinding's inflateInternal or bind with this layout id, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies
 * setViewModel, which fills mViewModel; getViewModel only reads it back.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.MainViewModel;
import com.melnotra.gztq.R;

public abstract class FragmentViolationsInquiryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  /**
   * payToRemindLayout is a binding rather than a View, so the included layout's views and its own
   * view model are reached through it.
   */
  @NonNull
  public final LayoutOrderPendingBinding payToRemindLayout;

  @NonNull
  public final TextView queriesTotalTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView serviceIv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected MainViewModel mViewModel;

  protected FragmentViolationsInquiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adLayout, LayoutOrderPendingBinding payToRemindLayout,
      TextView queriesTotalTv, RecyclerView rv, ImageView serviceIv,
      ConstraintLayout titleLayout, TextView titleTv) {
    // _localFieldCount sizes the observer slots that the subclass later fills with
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.payToRemindLayout = payToRemindLayout;
    this.queriesTotalTv = queriesTotalTv;
    this.rv = rv;
    this.serviceIv = serviceIv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind, or the views keep
   * showing the old data.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentViolationsInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViolationsInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is still used by LayoutInflater to build the layout
    // params of the inflated root.
    return ViewDataBinding.<FragmentViolationsInquiryBinding>inflateInternal(inflater, R.layout.fragment_violations_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViolationsInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViolationsInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with no attachment means the inflated root gets no parent layout params
    // until it is added somewhere.
    return ViewDataBinding.<FragmentViolationsInquiryBinding>inflateInternal(inflater, R.layout.fragment_violations_inquiry, null, false, component);
  }

  public static FragmentViolationsInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViolationsInquiryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that is already inflated from this layout instead of creating one, and
    // casts the result to this type.
    return (FragmentViolationsInquiryBinding)bind(component, view, R.layout.fragment_violations_inquiry);
  }
}
