/*
 * Holds typed references to the views of the fragment_v_v_f_result layout, plus the bindable
 * VehicleViolationInquiryViewModel that supplies their data. The inflate and bind factories create
 * a binding for that layout or attach one to an existing view through ViewDataBinding, and the
 * concrete subclass implements setData and the pass that fills the views. View fields are fixed at
 * construction, while mData changes with each setData call and getData returns it.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallaria.jiakaojiaxiaobaodian.R;
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.VehicleViolationInquiryViewModel;

public abstract class FragmentVVFResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView fraction;

  @NonNull
  public final TextView fractionTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View titleBackground;

  @NonNull
  public final View topView;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * View model last handed to setData, possibly null; the subclass reads its LiveData during each
   * binding pass.
   */
  @Bindable
  protected VehicleViolationInquiryViewModel mData;

  /**
   * The order of the view parameters must match the order in which the subclass passes its
   * bindings entries, since several share the TextView, View or Guideline type.
   */
  protected FragmentVVFResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fraction, TextView fractionTitle, Guideline guideline, TextView money,
      TextView moneyTitle, RecyclerView recyclerView, View titleBackground, View topView,
      Guideline verticalGuideline) {
    // Passes the local field count through; the subclass uses 1, one slot for the observed
    // LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.fraction = fraction;
    this.fractionTitle = fractionTitle;
    this.guideline = guideline;
    this.money = money;
    this.moneyTitle = moneyTitle;
    this.recyclerView = recyclerView;
    this.titleBackground = titleBackground;
    this.topView = topView;
    this.verticalGuideline = verticalGuideline;
  }

  public abstract void setData(VehicleViolationInquiryViewModel data);

  public VehicleViolationInquiryViewModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  public static FragmentVVFResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVVFResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentVVFResultBinding>inflateInternal(inflater, R.layout.fragment_v_v_f_result, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the root has no container layout parameters.
   */
  public static FragmentVVFResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVVFResultBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentVVFResultBinding>inflateInternal(inflater, R.layout.fragment_v_v_f_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_v_v_f_result rather than inflating a new one.
   */
  public static FragmentVVFResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVVFResultBinding bind(View view, Object component) {
    return (FragmentVVFResultBinding)bind(component, view, R.layout.fragment_v_v_f_result);
  }
}
