/*
 * Holds typed references to the views of fragment_normal_practice_root. These are a ViewPager2, a
 * CoordinatorLayout containing the LinearLayout mainBottomSheet, a RecyclerView, and four
 * image/text pairs (all, collected, correct, wrong), of which two have a click view. The static
 * inflate and bind overloads get an instance through ViewDataBinding helpers keyed by that layout
 * id. The concrete subclass fills the fields through the protected constructor. There are no
 * variables, so callers drive these views directly.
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

import com.rallaria.jiakaojiaxiaobaodian.R;

@SuppressWarnings("unchecked")
public abstract class FragmentNormalPracticeRootBinding extends ViewDataBinding {
  /**
   * allClick, collectedClick and lines are plain View instances; correct and wrong have no click
   * view in this class.
   */
  @NonNull
  public final View allClick;

  @NonNull
  public final AppCompatImageView allImage;

  @NonNull
  public final TextView allText;

  @NonNull
  public final Guideline bottomHorizontalGuideline;

  @NonNull
  public final View collectedClick;

  @NonNull
  public final AppCompatImageView collectedImage;

  @NonNull
  public final TextView collectedText;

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
   * The same object that getRoot() returns, typed here as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final AppCompatImageView wrongImage;

  @NonNull
  public final TextView wrongText;

  /**
   * The subclass must pass its mapped views in exactly this order. Several parameters share a
   * type, such as the four AppCompatImageView and four TextView pairs, so a swap would compile but
   * attach the wrong view to a field.
   */
  protected FragmentNormalPracticeRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View allClick, AppCompatImageView allImage, TextView allText,
      Guideline bottomHorizontalGuideline, View collectedClick, AppCompatImageView collectedImage,
      TextView collectedText, ConstraintLayout constraintLayout, AppCompatImageView correctImage,
      TextView correctText, View lines, LinearLayout mainBottomSheet,
      CoordinatorLayout parentContainer, RecyclerView recyclerView, ConstraintLayout rootView,
      ViewPager2 viewPager2, AppCompatImageView wrongImage, TextView wrongText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allClick = allClick;
    this.allImage = allImage;
    this.allText = allText;
    this.bottomHorizontalGuideline = bottomHorizontalGuideline;
    this.collectedClick = collectedClick;
    this.collectedImage = collectedImage;
    this.collectedText = collectedText;
    this.constraintLayout = constraintLayout;
    this.correctImage = correctImage;
    this.correctText = correctText;
    this.lines = lines;
    this.mainBottomSheet = mainBottomSheet;
    this.parentContainer = parentContainer;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.viewPager2 = viewPager2;
    this.wrongImage = wrongImage;
    this.wrongText = wrongText;
  }

  /**
   * Uses DataBindingUtil's default component. A non-null root supplies layout parameters, and the
   * new hierarchy joins root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentNormalPracticeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNormalPracticeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_normal_practice_root and relies on that layout mapping to a
    // subclass of this class.
    return ViewDataBinding.<FragmentNormalPracticeRootBinding>inflateInternal(inflater, R.layout.fragment_normal_practice_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNormalPracticeRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNormalPracticeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNormalPracticeRootBinding>inflateInternal(inflater, R.layout.fragment_normal_practice_root, null, false, component);
  }

  public static FragmentNormalPracticeRootBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_normal_practice_root, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNormalPracticeRootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by fragment_normal_practice_root, so the cast holds only for views
    // inflated from that layout.
    return (FragmentNormalPracticeRootBinding)bind(component, view, R.layout.fragment_normal_practice_root);
  }
}
