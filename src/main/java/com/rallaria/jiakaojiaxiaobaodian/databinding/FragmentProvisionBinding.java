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
 * Binding for the laws and regulations page; its root is the list itself.
 */
public abstract class FragmentProvisionBinding extends ViewDataBinding {
  /**
   * This list is also the layout root, so getRoot returns this same view.
   */
  @NonNull
  public final RecyclerView provisionRecyclerView;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 0 because nothing is
   * observed.
   */
  protected FragmentProvisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView provisionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.provisionRecyclerView = provisionRecyclerView;
  }

  /**
   * When attachToRoot is true, the list is added to root. When it is false, root only supplies its
   * layout parameters.
   */
  @NonNull
  public static FragmentProvisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProvisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProvisionBinding>inflateInternal(inflater, R.layout.fragment_provision, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add the returned list.
   */
  @NonNull
  public static FragmentProvisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProvisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProvisionBinding>inflateInternal(inflater, R.layout.fragment_provision, null, false, component);
  }

  /**
   * The view must be the root of fragment_provision, or the cast fails.
   */
  public static FragmentProvisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProvisionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProvisionBinding)bind(component, view, R.layout.fragment_provision);
  }
}
