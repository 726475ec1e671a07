/*
 * Gives typed access to every view of the fragment_mock_exam layout that carries an id, so callers
 * need no findViewById lookups. The static inflate methods inflate that layout, and the bind
 * methods wrap a view already inflated from it. Both routes go through ViewDataBinding, which
 * creates the concrete subclass for the layout. That subclass walks the view tree once and passes
 * the views it found into the protected constructor, which stores them in the final fields. No
 * binding variables exist, so after creation the fields are all a caller uses.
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

/**
 * Binding for the mock exam layout: the question pager and the answer-sheet bottom sheet with the
 * submit button. The root ConstraintLayout has the id root. The layout declares no variables.
 */
public abstract class FragmentMockExamBinding extends ViewDataBinding {
  @NonNull
  public final View allClick;

  @NonNull
  public final AppCompatImageView allImage;

  @NonNull
  public final TextView allText;

  /**
   * A Guideline only anchors constraints and draws nothing; moving it at run time moves every view
   * constrained to it.
   */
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
   * The view arguments arrive in field order, which is alphabetical by id, and the subclass passes
   * its slots by position; reordering either side stores views under the wrong names.
   */
  protected FragmentMockExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View allClick, AppCompatImageView allImage, TextView allText,
      Guideline bottomHorizontalGuideline, ConstraintLayout constraintLayout,
      AppCompatImageView correctImage, TextView correctText, View lines,
      LinearLayout mainBottomSheet, CoordinatorLayout parentContainer, RecyclerView recyclerView,
      ConstraintLayout root, MaterialButton submit, ViewPager2 viewPager2,
      AppCompatImageView wrongImage, TextView wrongText) {
    // _localFieldCount tells the base class how many observed slots to reserve; the subclass
    // passes 0 because nothing in this layout is observed.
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
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters for the tree's top view.
   */
  @NonNull
  public static FragmentMockExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component last set with DataBindingUtil.setDefaultComponent,
    // or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMockExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mock_exam and returns the binding created for
    // that layout.
    return ViewDataBinding.<FragmentMockExamBinding>inflateInternal(inflater, R.layout.fragment_mock_exam, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMockExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMockExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout attributes have nothing to resolve against, so the
    // caller supplies layout parameters when it adds the view somewhere.
    return ViewDataBinding.<FragmentMockExamBinding>inflateInternal(inflater, R.layout.fragment_mock_exam, null, false, component);
  }

  public static FragmentMockExamBinding bind(@NonNull View view) {
    // The view must be the top view of an inflated fragment_mock_exam for the result to be this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMockExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMockExamBinding)bind(component, view, R.layout.fragment_mock_exam);
  }
}
