/*
 * Abstract base for the home layout's binding. It keeps the tab strip and the pager as final
 * fields, set once in the constructor, and the data variable as mData. Callers get an instance
 * only through the static inflate or bind methods, which route through ViewDataBinding with
 * R.layout.fragment_home; the concrete subclass then fills the fields from its mapped views. The
 * view fields are ready at construction, while mData stays null until setData is called.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rallaria.jiakaojiaxiaobaodian.R;
import com.rallaria.jiakaojiaxiaobaodian.main.home.HomeViewModel;

/**
 * Binding for the home layout: the subject tabs and their pager, plus the HomeViewModel variable
 * named data.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final ViewPager2 homeViewPager2;

  @Bindable
  protected HomeViewModel mData;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout homeTabLayout, ViewPager2 homeViewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTabLayout = homeTabLayout;
    this.homeViewPager2 = homeViewPager2;
  }

  /**
   * The subclass decides whether storing the value also marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setData(@Nullable HomeViewModel data);

  @Nullable
  public HomeViewModel getData() {
    // Returns whatever setData last stored, or null before the first call.
    return mData;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not applied and the view stays
    // detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects this layout's binding class, which is what makes the cast
    // hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
