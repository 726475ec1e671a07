/*
 * Holds typed references to the views of fragment_random_practice: six TextViews, a Group and a
 * RecyclerView. The static inflate methods inflate the layout through ViewDataBinding, which
 * creates the concrete subclass. That subclass finds the views and passes them to the protected
 * constructor, which stores them. The bind methods wrap a view already inflated from that layout
 * instead.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallaria.jiakaojiaxiaobaodian.R;

/**
 * Binding for the special practice layout: six question-type buttons in one group, and the topic
 * list. The layout declares no variables.
 */
public abstract class FragmentRandomPracticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView gif;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * hiding it hides them all together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView img;

  @NonNull
  public final TextView multipleChoice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightOrWrong;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView text;

  /**
   * Arguments arrive in alphabetical field order, and the subclass passes its binding slots in
   * that order; reordering either side stores views under the wrong names.
   */
  protected FragmentRandomPracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gif, Group group, TextView img, TextView multipleChoice,
      RecyclerView recyclerView, TextView rightOrWrong, TextView select, TextView text) {
    // The subclass passes 0 local fields, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.gif = gif;
    this.group = group;
    this.img = img;
    this.multipleChoice = multipleChoice;
    this.recyclerView = recyclerView;
    this.rightOrWrong = rightOrWrong;
    this.select = select;
    this.text = text;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentRandomPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRandomPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRandomPracticeBinding>inflateInternal(inflater, R.layout.fragment_random_practice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRandomPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller supplies layout parameters when it adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRandomPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRandomPracticeBinding>inflateInternal(inflater, R.layout.fragment_random_practice, null, false, component);
  }

  public static FragmentRandomPracticeBinding bind(@NonNull View view) {
    // The view must be the top view of an inflated fragment_random_practice for the result to be
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRandomPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRandomPracticeBinding)bind(component, view, R.layout.fragment_random_practice);
  }
}
