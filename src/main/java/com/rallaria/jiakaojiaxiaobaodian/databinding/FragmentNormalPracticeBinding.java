/*
 * Holds typed, final references to the views of the fragment_normal_practice layout, and offers
 * static factories that produce them. The inflate overloads inflate that layout, optionally into a
 * parent. The bind overloads attach to a view that is already inflated. Both paths end in
 * ViewDataBinding helpers keyed by the layout id, and those helpers return the concrete subclass,
 * which fills these fields through the protected constructor. No variable setters are declared, so
 * callers get views only and drive them directly.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallaria.jiakaojiaxiaobaodian.R;

@SuppressWarnings("unchecked")
public abstract class FragmentNormalPracticeBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are reachable without a cast; radioGroup is typed
   * the same way.
   */
  @NonNull
  public final View checkbox;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView itemSubjectCorrectAnswer;

  @NonNull
  public final TextView itemSubjectCorrectAnswerValue;

  @NonNull
  public final AppCompatImageView itemSubjectImage;

  @NonNull
  public final TextView itemSubjectTitle;

  @NonNull
  public final TextView itemSubjectWrongExplanation;

  @NonNull
  public final TextView itemSubjectWrongExplanationValue;

  @NonNull
  public final TextView itemSubjectWrongSort;

  @NonNull
  public final TextView itemSubjectWrongSortValue;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final View radioGroup;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final Guideline verticalGuidelineBegin30;

  @NonNull
  public final Guideline verticalGuidelineEnd30;

  /**
   * The subclass calls this with views it has already pulled from its mapped bindings array, and
   * it must pass them in exactly this parameter order. Many parameters share a type, so a swapped
   * argument would still compile but would wire the wrong view into a field. _localFieldCount
   * tells ViewDataBinding how many observable slots it must track.
   */
  protected FragmentNormalPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View checkbox, ConstraintLayout constraintLayout, Group group, Guideline guideline3,
      TextView itemSubjectCorrectAnswer, TextView itemSubjectCorrectAnswerValue,
      AppCompatImageView itemSubjectImage, TextView itemSubjectTitle,
      TextView itemSubjectWrongExplanation, TextView itemSubjectWrongExplanationValue,
      TextView itemSubjectWrongSort, TextView itemSubjectWrongSortValue, Guideline leftGuideline,
      View radioGroup, Guideline rightGuideline, ConstraintLayout selectLayout,
      Guideline verticalGuidelineBegin30, Guideline verticalGuidelineEnd30) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.constraintLayout = constraintLayout;
    this.group = group;
    this.guideline3 = guideline3;
    this.itemSubjectCorrectAnswer = itemSubjectCorrectAnswer;
    this.itemSubjectCorrectAnswerValue = itemSubjectCorrectAnswerValue;
    this.itemSubjectImage = itemSubjectImage;
    this.itemSubjectTitle = itemSubjectTitle;
    this.itemSubjectWrongExplanation = itemSubjectWrongExplanation;
    this.itemSubjectWrongExplanationValue = itemSubjectWrongExplanationValue;
    this.itemSubjectWrongSort = itemSubjectWrongSort;
    this.itemSubjectWrongSortValue = itemSubjectWrongSortValue;
    this.leftGuideline = leftGuideline;
    this.radioGroup = radioGroup;
    this.rightGuideline = rightGuideline;
    this.selectLayout = selectLayout;
    this.verticalGuidelineBegin30 = verticalGuidelineBegin30;
    this.verticalGuidelineEnd30 = verticalGuidelineEnd30;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component. When
   * attachToRoot is true, LayoutInflater adds the new hierarchy to root; a non-null root also
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentNormalPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNormalPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this class, so
    // R.layout.fragment_normal_practice must map to a subclass of this binding.
    return ViewDataBinding.<FragmentNormalPracticeBinding>inflateInternal(inflater, R.layout.fragment_normal_practice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static FragmentNormalPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNormalPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNormalPracticeBinding>inflateInternal(inflater, R.layout.fragment_normal_practice, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_normal_practice, using the default component,
   * instead of inflating a new one.
   */
  public static FragmentNormalPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNormalPracticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by fragment_normal_practice, so the cast holds only when the view was
    // inflated from that layout.
    return (FragmentNormalPracticeBinding)bind(component, view, R.layout.fragment_normal_practice);
  }
}
