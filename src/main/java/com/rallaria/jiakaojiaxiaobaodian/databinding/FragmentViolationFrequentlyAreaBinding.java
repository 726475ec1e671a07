/*
 * Declares the binding for the fragment_violation_frequently_area layout, exposing its EditText,
 * query button, RecyclerView, empty-state image and text, and two ConstraintLayout Guidelines as
 * public final fields. The layout has no binding variables, so the class carries no data and
 * serves only to reach views. Callers obtain it through one of the static inflate or bind methods,
 * each of which resolves R.layout.fragment_violation_frequently_area through ViewDataBinding and
 * returns the concrete subclass.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rallaria.jiakaojiaxiaobaodian.R;

public abstract class FragmentViolationFrequentlyAreaBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final AppCompatImageView emptyData;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialButton queryButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument order must match the casts in the subclass constructor; guideline and guideline2
   * share a type, so swapping them would compile and misplace the references.
   */
  protected FragmentViolationFrequentlyAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, AppCompatImageView emptyData, TextView emptyText,
      Guideline guideline, Guideline guideline2, MaterialButton queryButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.emptyData = emptyData;
    this.emptyText = emptyText;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.queryButton = queryButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentViolationFrequentlyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil.setDefaultComponent, null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentViolationFrequentlyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through DataBindingUtil; with attachToRoot false the parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentViolationFrequentlyAreaBinding>inflateInternal(inflater, R.layout.fragment_violation_frequently_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViolationFrequentlyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentViolationFrequentlyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root itself.
    return ViewDataBinding.<FragmentViolationFrequentlyAreaBinding>inflateInternal(inflater, R.layout.fragment_violation_frequently_area, null, false, component);
  }

  public static FragmentViolationFrequentlyAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentViolationFrequentlyAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only for a view inflated from this layout.
    return (FragmentViolationFrequentlyAreaBinding)bind(component, view, R.layout.fragment_violation_frequently_area);
  }
}
