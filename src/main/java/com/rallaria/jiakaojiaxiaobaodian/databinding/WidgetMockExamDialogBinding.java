/*
 * Holds the ten views of the mock exam dialog layout as final fields assigned once in the
 * constructor. These include a CircleProgresView, two score image views and several text views.
 * Static factories inflate the widget_mock_exam_dialog resource or bind to a view already inflated
 * from it. Each overload without a component forwards to its deprecated twin with
 * DataBindingUtil's default component, and ViewDataBinding then produces the concrete binding.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.rallaria.jiakaojiaxiaobaodian.R;
import com.rallaria.jiakaojiaxiaobaodian.widget.CircleProgresView;

public abstract class WidgetMockExamDialogBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgresView dialogProgress;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final TextView qualified;

  @NonNull
  public final AppCompatImageView scoreImg;

  @NonNull
  public final AppCompatImageView scoreImg2;

  @NonNull
  public final TextView scoreKey;

  @NonNull
  public final MaterialTextView scoreValue;

  /**
   * With ten views and many of the same type, argument order matters: the two AppCompatImageView
   * and two TextView parameters can be swapped without any compile error, so a subclass must
   * follow this exact order.
   */
  protected WidgetMockExamDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgresView dialogProgress, AppCompatTextView dialogTitle, Guideline guideline,
      MaterialButton negative, MaterialButton positive, TextView qualified,
      AppCompatImageView scoreImg, AppCompatImageView scoreImg2, TextView scoreKey,
      MaterialTextView scoreValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogProgress = dialogProgress;
    this.dialogTitle = dialogTitle;
    this.guideline = guideline;
    this.negative = negative;
    this.positive = positive;
    this.qualified = qualified;
    this.scoreImg = scoreImg;
    this.scoreImg2 = scoreImg2;
    this.scoreKey = scoreKey;
    this.scoreValue = scoreValue;
  }

  @NonNull
  public static WidgetMockExamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetMockExamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout params and the tree is returned
    // unattached.
    return ViewDataBinding.<WidgetMockExamDialogBinding>inflateInternal(inflater, R.layout.widget_mock_exam_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetMockExamDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetMockExamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<WidgetMockExamDialogBinding>inflateInternal(inflater, R.layout.widget_mock_exam_dialog, null, false, component);
  }

  public static WidgetMockExamDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetMockExamDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout-id lookup yields a general ViewDataBinding, which is cast to this type.
    return (WidgetMockExamDialogBinding)bind(component, view, R.layout.widget_mock_exam_dialog);
  }
}
