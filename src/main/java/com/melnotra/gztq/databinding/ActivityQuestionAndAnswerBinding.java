/*
 * Declares the binding type for the activity_question_and_answer layout. It exposes the
 * RecyclerView rv, the included title binding and a bindable QuestionAndAnswerViewModel. A
 * subclass supplies setViewModel, and getViewModel returns whatever was last stored, or null. The
 * static inflate and bind overloads either use the default component or take one, and they resolve
 * to this layout's id.
 */
package com.melnotra.gztq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.payment.QuestionAndAnswerViewModel;

public abstract class ActivityQuestionAndAnswerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Written by the subclass's setViewModel and read during its executeBindings. In this document
   * the property is announced as id 17.
   */
  @Bindable
  protected QuestionAndAnswerViewModel mViewModel;

  protected ActivityQuestionAndAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.titleLayout = titleLayout;
  }

  /**
   * In this document the implementation stores the value, marks the view model bit dirty, notifies
   * id 17 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable QuestionAndAnswerViewModel viewModel);

  @Nullable
  public QuestionAndAnswerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated layout is added to it.
    return ViewDataBinding.<ActivityQuestionAndAnswerBinding>inflateInternal(inflater, R.layout.activity_question_and_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionAndAnswerBinding>inflateInternal(inflater, R.layout.activity_question_and_answer, null, false, component);
  }

  public static ActivityQuestionAndAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionAndAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for the given view and the activity_question_and_answer layout, then
    // casts it to this type.
    return (ActivityQuestionAndAnswerBinding)bind(component, view, R.layout.activity_question_and_answer);
  }
}
