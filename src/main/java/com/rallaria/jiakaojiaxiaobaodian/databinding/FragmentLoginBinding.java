/*
 * Abstract base for the login form's binding. It exposes ten views of fragment_login as final
 * public fields, filled once by the constructor, which the concrete subclass calls with views
 * taken from its mapped array. Instances come only from the static inflate and bind methods. Each
 * overload without a component uses DataBindingUtil's default component and funnels into the
 * deprecated form, which passes R.layout.fragment_login to ViewDataBinding. There is no variable,
 * so after creation the fields are the binding's whole interface.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallaria.jiakaojiaxiaobaodian.R;

/**
 * Binding for the login form. The root ConstraintLayout is the constraintLayout field. There are
 * no variables: the fragment reads and writes the views directly.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextInputEditText codeEditText;

  @NonNull
  public final TextInputLayout codeInputLayout;

  /**
   * This holds the layout's root view, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialButton loginIn;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final MaterialButton sendCode;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView userPrivacyPolicy;

  /**
   * Parameters follow the field-name order, not the subclass's slot order (checkbox is slot 6,
   * constraintLayout slot 0), so adding a view means updating both consistently.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextInputEditText codeEditText, TextInputLayout codeInputLayout,
      ConstraintLayout constraintLayout, MaterialButton loginIn, TextInputEditText nameEditText,
      TextInputLayout nameInputLayout, MaterialButton sendCode, TextView userAgreement,
      TextView userPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.codeEditText = codeEditText;
    this.codeInputLayout = codeInputLayout;
    this.constraintLayout = constraintLayout;
    this.loginIn = loginIn;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.sendCode = sendCode;
    this.userAgreement = userAgreement;
    this.userPrivacyPolicy = userPrivacyPolicy;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not applied and the view stays
    // detached.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * The view must be the root of fragment_login, or the cast fails.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for view.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
