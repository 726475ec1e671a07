package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallaria.jiakaojiaxiaobaodian.R;
import com.rallaria.jiakaojiaxiaobaodian.model.TailLineLimitEntity;

/**
 * Binding for the tail-number restriction page; every text comes from data.result.
 */
public abstract class FragmentTailLineLimitBinding extends ViewDataBinding {
  /**
   * The subclass fills these views by position, so the parameter order below must keep matching
   * these fields.
   */
  @NonNull
  public final TextView area;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView time;

  /**
   * Null is allowed and leaves every text empty.
   */
  @Bindable
  protected TailLineLimitEntity mData;

  /**
   * The view arguments come in the same order as the fields; the subclass passes them by
   * position from its bindings array.
   */
  protected FragmentTailLineLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView area, TextView date, TextView number, TextView summary, TextView time) {
    // The Impl passes 0 as the field count, since no field of data is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.date = date;
    this.number = number;
    this.summary = summary;
    this.time = time;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The texts change only on
   * the next executeBindings.
   */
  public abstract void setData(@Nullable TailLineLimitEntity data);

  @Nullable
  public TailLineLimitEntity getData() {
    // This returns the last value passed to setData, which may be null.
    return mData;
  }

  @NonNull
  public static FragmentTailLineLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTailLineLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be fragment_tail_line_limit, or the cast in inflateInternal fails.
    return ViewDataBinding.<FragmentTailLineLimitBinding>inflateInternal(inflater, R.layout.fragment_tail_line_limit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTailLineLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTailLineLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentTailLineLimitBinding>inflateInternal(inflater, R.layout.fragment_tail_line_limit, null, false, component);
  }

  /**
   * The view must be the root of fragment_tail_line_limit, or the cast fails.
   */
  public static FragmentTailLineLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTailLineLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing a view of another layout makes this cast fail.
    return (FragmentTailLineLimitBinding)bind(component, view, R.layout.fragment_tail_line_limit);
  }
}
