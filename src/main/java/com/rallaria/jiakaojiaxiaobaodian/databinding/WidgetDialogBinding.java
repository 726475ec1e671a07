/*
 * Gives typed access to the six views of a dialog layout that includes a RecyclerView, through
 * final fields set once in the constructor. Static inflate and bind factories create or look up
 * the binding for the widget_dialog layout resource. The non-deprecated ones pass
 * DataBindingUtil's default component and otherwise behave like their deprecated overloads.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rallaria.jiakaojiaxiaobaodian.R;

public abstract class WidgetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogMessage;

  @NonNull
  public final RecyclerView dialogRecyclerView;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton positive;

  /**
   * The fields are final and filled only here, so a subclass must supply every view in this
   * parameter order when it calls super.
   */
  protected WidgetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dialogMessage, RecyclerView dialogRecyclerView, AppCompatTextView dialogTitle,
      Guideline guideline, MaterialButton negative, MaterialButton positive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMessage = dialogMessage;
    this.dialogRecyclerView = dialogRecyclerView;
    this.dialogTitle = dialogTitle;
    this.guideline = guideline;
    this.negative = negative;
    this.positive = positive;
  }

  @NonNull
  public static WidgetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, so the result is the concrete binding for this
    // layout rather than a plain view tree.
    return ViewDataBinding.<WidgetDialogBinding>inflateInternal(inflater, R.layout.widget_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<WidgetDialogBinding>inflateInternal(inflater, R.layout.widget_dialog, null, false, component);
  }

  public static WidgetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a widget_dialog layout. The general binding that
    // comes back is cast to this type.
    return (WidgetDialogBinding)bind(component, view, R.layout.widget_dialog);
  }
}
