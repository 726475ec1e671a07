/*
 * Holds typed references to the views of fragment_personal plus one bindable variable, a
 * PersonalViewModel kept in mData. Callers get an instance from the inflate or bind factories,
 * which go through ViewDataBinding helpers keyed by that layout id. They then pass a view model to
 * setData, and the subclass reads it on its next rebind. getData returns whatever was last set, or
 * null before any call.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallaria.jiakaojiaxiaobaodian.R;
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.PersonalViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View login;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ImageView right;

  /**
   * The subclass writes this view's text from the view model on each rebind, so text set directly
   * can be overwritten.
   */
  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final View view;

  @Bindable
  protected PersonalViewModel mData;

  /**
   * The subclass passes nine mapped views in this exact order, plus a local field count of 1 for
   * the one LiveData it observes.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView imageView, View login, TextView loginOut,
      RecyclerView recyclerView, RecyclerView recyclerView2, ImageView right,
      AppCompatTextView userName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageView = imageView;
    this.login = login;
    this.loginOut = loginOut;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.right = right;
    this.userName = userName;
    this.view = view;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; null is accepted
   * and makes the bound text null.
   */
  public abstract void setData(@Nullable PersonalViewModel data);

  @Nullable
  public PersonalViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_personal, which must map to a subclass of this binding.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  public static FragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_personal, because the lookup is keyed
    // by that layout.
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
