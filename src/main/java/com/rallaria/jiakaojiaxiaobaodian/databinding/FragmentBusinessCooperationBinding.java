package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallaria.jiakaojiaxiaobaodian.R;

/**
 * Binding for the business cooperation page. It has no views with ids and no variables.
 */
public abstract class FragmentBusinessCooperationBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as _localFieldCount, since the page observes nothing.
   */
  protected FragmentBusinessCooperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and keeps the caller's attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<FragmentBusinessCooperationBinding>inflateInternal(inflater, R.layout.fragment_business_cooperation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params of the layout's root are not resolved against one.
    return ViewDataBinding.<FragmentBusinessCooperationBinding>inflateInternal(inflater, R.layout.fragment_business_cooperation, null, false, component);
  }

  /**
   * The view must be the root of fragment_business_cooperation, or the cast fails.
   */
  public static FragmentBusinessCooperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBusinessCooperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view is the root of another layout.
    return (FragmentBusinessCooperationBinding)bind(component, view, R.layout.fragment_business_cooperation);
  }
}
