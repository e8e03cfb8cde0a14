/*
 * Declares the binding type for the activity_personalized_ad layout, exposing its switch and its
 * included title binding. The inflate overloads without a component delegate to the overloads that
 * take DataBindingUtil's default component. Those overloads inflate the layout through
 * inflateInternal. The bind overloads attach to a view of that layout that has already been
 * inflated. No bindable variable is declared, so callers only use the view fields.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

public abstract class ActivityPersonalizedAdBinding extends ViewDataBinding {
  @NonNull
  public final Switch adSwitch;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * _localFieldCount is the number of observable slots that the concrete subclass tracks; it is
   * passed unchanged to ViewDataBinding.
   */
  protected ActivityPersonalizedAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch adSwitch, TitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adSwitch = adSwitch;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityPersonalizedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalizedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalizedAdBinding>inflateInternal(inflater, R.layout.activity_personalized_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalizedAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalizedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated without being attached to
    // any parent.
    return ViewDataBinding.<ActivityPersonalizedAdBinding>inflateInternal(inflater, R.layout.activity_personalized_ad, null, false, component);
  }

  public static ActivityPersonalizedAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalizedAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for the given view and the activity_personalized_ad layout, then casts it
    // to this type.
    return (ActivityPersonalizedAdBinding)bind(component, view, R.layout.activity_personalized_ad);
  }
}
