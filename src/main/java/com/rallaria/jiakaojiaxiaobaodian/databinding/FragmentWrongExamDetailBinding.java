/*
 * Holds typed references to the views of the fragment_wrong_exam_detail layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_wrong_exam_detail, and the data binding library resolves that layout to the
 * concrete subclass that fills these fields. No bindable variables are declared, so callers only
 * read the view fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.rallaria.jiakaojiaxiaobaodian.R;

public abstract class FragmentWrongExamDetailBinding extends ViewDataBinding {
  @NonNull
  public final View allClick;

  @NonNull
  public final AppCompatImageView allImage;

  @NonNull
  public final TextView allText;

  @NonNull
  public final Guideline bottomHorizontalGuideline;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView correctImage;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final View lines;

  @NonNull
  public final LinearLayout mainBottomSheet;

  @NonNull
  public final CoordinatorLayout parentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite its name, this is a layout view rather than the binding's root accessor; the subclass
   * fills it from binding slot 0, which is the outermost ConstraintLayout of the layout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final AppCompatImageView wrongImage;

  @NonNull
  public final TextView wrongText;

  /**
   * Protected, and the class is abstract, so instances come only from a subclass; _localFieldCount
   * sizes the parent's table of observed fields, and the subclass passes 0 because this layout
   * observes nothing.
   */
  protected FragmentWrongExamDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View allClick, AppCompatImageView allImage, TextView allText,
      Guideline bottomHorizontalGuideline, ConstraintLayout constraintLayout,
      AppCompatImageView correctImage, TextView correctText, View lines,
      LinearLayout mainBottomSheet, CoordinatorLayout parentContainer, RecyclerView recyclerView,
      ConstraintLayout root, MaterialButton submit, ViewPager2 viewPager2,
      AppCompatImageView wrongImage, TextView wrongText) {
    // The parent constructor has to run before any field is assigned, because Java requires
    // super() first and the parent records the root view and component that rebinding relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.allClick = allClick;
    this.allImage = allImage;
    this.allText = allText;
    this.bottomHorizontalGuideline = bottomHorizontalGuideline;
    this.constraintLayout = constraintLayout;
    this.correctImage = correctImage;
    this.correctText = correctText;
    this.lines = lines;
    this.mainBottomSheet = mainBottomSheet;
    this.parentContainer = parentContainer;
    this.recyclerView = recyclerView;
    this.root = root;
    this.submit = submit;
    this.viewPager2 = viewPager2;
    this.wrongImage = wrongImage;
    this.wrongText = wrongText;
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once; with false, root only
   * supplies layout parameters, and a null root gives the inflated tree no parent parameters.
   */
  @NonNull
  public static FragmentWrongExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged to the library, and null is allowed by the annotation.
   */
  @Deprecated
  @NonNull
  public static FragmentWrongExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWrongExamDetailBinding>inflateInternal(inflater, R.layout.fragment_wrong_exam_detail, root, attachToRoot, component);
  }

  /**
   * Behaves like passing a null parent with attachToRoot false, so the returned tree is detached
   * and has no parent layout parameters.
   */
  @NonNull
  public static FragmentWrongExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWrongExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWrongExamDetailBinding>inflateInternal(inflater, R.layout.fragment_wrong_exam_detail, null, false, component);
  }

  /**
   * Expects view to be the root of an already inflated fragment_wrong_exam_detail tree, so the
   * library can match it to this layout id.
   */
  @NonNull
  public static FragmentWrongExamDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWrongExamDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast holds because the library is asked for this specific layout id, whose binding
    // type is this class or a subclass of it.
    return (FragmentWrongExamDetailBinding)bind(component, view, R.layout.fragment_wrong_exam_detail);
  }
}
