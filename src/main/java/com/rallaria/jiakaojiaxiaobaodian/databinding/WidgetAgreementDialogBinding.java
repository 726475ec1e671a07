/*
 * Exposes the seven views of the agreement dialog layout as final fields, assigned once in the
 * constructor. Static factories either inflate that layout or attach to a view already inflated
 * from it. Each overload without a component forwards to its deprecated twin with
 * DataBindingUtil's default component, and both routes end in ViewDataBinding, which creates the
 * concrete binding for the layout resource.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rallaria.jiakaojiaxiaobaodian.R;

public abstract class WidgetAgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogMessage;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView userAgreement;

  /**
   * A subclass must pass every view in this parameter order after mapping them. The count is the
   * number of observable fields the binding tracks, which the implementation sets to 0.
   */
  protected WidgetAgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dialogMessage, AppCompatTextView dialogTitle, Guideline guideline,
      MaterialButton negative, MaterialButton positive, TextView privacyPolicy,
      TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.guideline = guideline;
    this.negative = negative;
    this.positive = positive;
    this.privacyPolicy = privacyPolicy;
    this.userAgreement = userAgreement;
  }

  @NonNull
  public static WidgetAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated tree is
    // returned unattached.
    return ViewDataBinding.<WidgetAgreementDialogBinding>inflateInternal(inflater, R.layout.widget_agreement_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog root gets no parent layout params and the caller must add
    // the view itself.
    return ViewDataBinding.<WidgetAgreementDialogBinding>inflateInternal(inflater, R.layout.widget_agreement_dialog, null, false, component);
  }

  public static WidgetAgreementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetAgreementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup by layout id returns a general ViewDataBinding, so the result is cast down to
    // this type.
    return (WidgetAgreementDialogBinding)bind(component, view, R.layout.widget_agreement_dialog);
  }
}
