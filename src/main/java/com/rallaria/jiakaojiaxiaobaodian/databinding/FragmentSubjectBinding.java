/*
 * Gives typed access to the views of R.layout.fragment_subject, a floating action button and a
 * ViewPager2, plus a SubjectViewModel slot named data. Every static inflate and bind method passes
 * that layout id to ViewDataBinding, which builds FragmentSubjectBindingImpl; that subclass looks
 * the views up, hands them to the constructor here and implements setData.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rallaria.jiakaojiaxiaobaodian.R;
import com.rallaria.jiakaojiaxiaobaodian.main.subject.SubjectViewModel;

public abstract class FragmentSubjectBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ViewPager2 subjectViewPager;

  @Bindable
  protected SubjectViewModel mData;

  /**
   * Only stores the views it receives; _localFieldCount is the number of observable fields the
   * subclass tracks, and FragmentSubjectBindingImpl passes 0.
   */
  protected FragmentSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingActionButton, ViewPager2 subjectViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButton = floatingActionButton;
    this.subjectViewPager = subjectViewPager;
  }

  public abstract void setData(@Nullable SubjectViewModel data);

  @Nullable
  public SubjectViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent, so this behaves like the
    // four-argument overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version
   * instead.
   */
  @Deprecated
  @NonNull
  public static FragmentSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; even when it is not attached,
    // root supplies LayoutParams for the layout's top view.
    return ViewDataBinding.<FragmentSubjectBinding>inflateInternal(inflater, R.layout.fragment_subject, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @Deprecated
  @NonNull
  public static FragmentSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the top view's layout_ attributes have no
    // parent to build LayoutParams from.
    return ViewDataBinding.<FragmentSubjectBinding>inflateInternal(inflater, R.layout.fragment_subject, null, false, component);
  }

  public static FragmentSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static FragmentSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of R.layout.fragment_subject; the cast narrows the base binding
    // to this type.
    return (FragmentSubjectBinding)bind(component, view, R.layout.fragment_subject);
  }
}
