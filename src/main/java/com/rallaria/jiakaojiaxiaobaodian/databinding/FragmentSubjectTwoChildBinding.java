package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallaria.jiakaojiaxiaobaodian.R;

/**
 * Binding for the subject two/three article layout, a single list. The layout declares no
 * variables.
 */
public abstract class FragmentSubjectTwoChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The Impl passes 0 as the field count, since nothing in this layout is observed.
   */
  protected FragmentSubjectTwoChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSubjectTwoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSubjectTwoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be fragment_subject_two_child, or the result cannot be cast to this type.
    return ViewDataBinding.<FragmentSubjectTwoChildBinding>inflateInternal(inflater, R.layout.fragment_subject_two_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubjectTwoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSubjectTwoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller has to add the root view itself.
    return ViewDataBinding.<FragmentSubjectTwoChildBinding>inflateInternal(inflater, R.layout.fragment_subject_two_child, null, false, component);
  }

  /**
   * The view must be the root of fragment_subject_two_child, otherwise the cast fails.
   */
  public static FragmentSubjectTwoChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSubjectTwoChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubjectTwoChildBinding)bind(component, view, R.layout.fragment_subject_two_child);
  }
}
