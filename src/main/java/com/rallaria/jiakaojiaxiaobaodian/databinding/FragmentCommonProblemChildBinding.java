package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallaria.jiakaojiaxiaobaodian.R;

/**
 * Binding for one common problem page; its root is the expandable list itself.
 */
public abstract class FragmentCommonProblemChildBinding extends ViewDataBinding {
  /**
   * This is the layout's root, so it is also the view returned by getRoot.
   */
  @NonNull
  public final ExpandableListView expandableListView;

  protected FragmentCommonProblemChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView expandableListView) {
    // The subclass passes 0 as _localFieldCount, since the page observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableListView = expandableListView;
  }

  @NonNull
  public static FragmentCommonProblemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The attachToRoot choice is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommonProblemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the list.
    return ViewDataBinding.<FragmentCommonProblemChildBinding>inflateInternal(inflater, R.layout.fragment_common_problem_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonProblemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommonProblemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the list's own layout params are not resolved against one.
    return ViewDataBinding.<FragmentCommonProblemChildBinding>inflateInternal(inflater, R.layout.fragment_common_problem_child, null, false, component);
  }

  /**
   * The view must be the root of fragment_common_problem_child, or the cast fails.
   */
  public static FragmentCommonProblemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCommonProblemChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view is the root of another layout.
    return (FragmentCommonProblemChildBinding)bind(component, view, R.layout.fragment_common_problem_child);
  }
}
