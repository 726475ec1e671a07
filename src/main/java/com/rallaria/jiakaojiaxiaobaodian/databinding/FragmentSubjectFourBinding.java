/*
 * Gives typed access to the views of R.layout.fragment_subject_four, plus a SubjectOneViewModel
 * slot named viewModel. Those views are image buttons, labels, two guidelines and four plain
 * views. Every static inflate and bind method passes that layout id to ViewDataBinding, which
 * builds FragmentSubjectFourBindingImpl; that subclass looks the views up, passes them to the
 * constructor here and implements setViewModel. Once a model is set, the subclass forwards clicks
 * on the banner, the mock exam, sequential practice and the four plain views to it.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallaria.jiakaojiaxiaobaodian.R;
import com.rallaria.jiakaojiaxiaobaodian.main.home.SubjectOneViewModel;

public abstract class FragmentSubjectFourBinding extends ViewDataBinding {
  /**
   * Click target: FragmentSubjectFourBindingImpl gives it the callback with source id 1.
   */
  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final AppCompatImageView chapterPracticeImage;

  @NonNull
  public final TextView chapterPracticeText;

  /**
   * Layout guideline; the binding stores the reference and does nothing else with it.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final AppCompatImageView iconTricksImage;

  @NonNull
  public final TextView iconTricksImageText;

  /**
   * Click target with source id 3.
   */
  @NonNull
  public final AppCompatImageView mockExam;

  @NonNull
  public final TextView mockExamSubText;

  @NonNull
  public final TextView mockExamSubTitle;

  @NonNull
  public final AppCompatImageView randomPracticeImage;

  @NonNull
  public final TextView randomPracticeText;

  /**
   * Click target with source id 2.
   */
  @NonNull
  public final AppCompatImageView sequentialPractice;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * view1 to view4 are plain views used as click targets, carrying source ids 4 to 7 in that
   * order.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final AppCompatImageView wrongQuestionImage;

  @NonNull
  public final TextView wrongQuestionText;

  /**
   * Written only by setViewModel in the subclass. The click callbacks read it at click time, so
   * while it is null, clicks do nothing.
   */
  @Bindable
  protected SubjectOneViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name and are only stored. A subclass must pass
   * them in this exact order, because swapping two arguments of the same type, such as two
   * TextViews, still compiles but binds the wrong view. FragmentSubjectFourBindingImpl passes 0 as
   * _localFieldCount.
   */
  protected FragmentSubjectFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView banner, AppCompatImageView chapterPracticeImage,
      TextView chapterPracticeText, Guideline horizontalGuideline, AppCompatImageView iconTricksImage,
      TextView iconTricksImageText, AppCompatImageView mockExam, TextView mockExamSubText,
      TextView mockExamSubTitle, AppCompatImageView randomPracticeImage,
      TextView randomPracticeText, AppCompatImageView sequentialPractice, TextView subText,
      TextView subTitle, Guideline verticalGuideline, View view1, View view2, View view3,
      View view4, AppCompatImageView wrongQuestionImage, TextView wrongQuestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.chapterPracticeImage = chapterPracticeImage;
    this.chapterPracticeText = chapterPracticeText;
    this.horizontalGuideline = horizontalGuideline;
    this.iconTricksImage = iconTricksImage;
    this.iconTricksImageText = iconTricksImageText;
    this.mockExam = mockExam;
    this.mockExamSubText = mockExamSubText;
    this.mockExamSubTitle = mockExamSubTitle;
    this.randomPracticeImage = randomPracticeImage;
    this.randomPracticeText = randomPracticeText;
    this.sequentialPractice = sequentialPractice;
    this.subText = subText;
    this.subTitle = subTitle;
    this.verticalGuideline = verticalGuideline;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.wrongQuestionImage = wrongQuestionImage;
    this.wrongQuestionText = wrongQuestionText;
  }

  public abstract void setViewModel(@Nullable SubjectOneViewModel viewModel);

  @Nullable
  public SubjectOneViewModel getViewModel() {
    // Returns the model last given to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSubjectFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so this behaves like the four-argument overload
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version
   * instead.
   */
  @Deprecated
  @NonNull
  public static FragmentSubjectFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // LayoutParams for the layout's top view.
    return ViewDataBinding.<FragmentSubjectFourBinding>inflateInternal(inflater, R.layout.fragment_subject_four, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubjectFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @Deprecated
  @NonNull
  public static FragmentSubjectFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the top view's layout_ attributes have nothing to
    // build LayoutParams from.
    return ViewDataBinding.<FragmentSubjectFourBinding>inflateInternal(inflater, R.layout.fragment_subject_four, null, false, component);
  }

  public static FragmentSubjectFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static FragmentSubjectFourBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of R.layout.fragment_subject_four; the result is narrowed by a
    // cast.
    return (FragmentSubjectFourBinding)bind(component, view, R.layout.fragment_subject_four);
  }
}
