package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallaria.jiakaojiaxiaobaodian.R;
import com.rallaria.jiakaojiaxiaobaodian.interfaces.AboutUs;
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.AboutUsViewModel;

/**
 * Binding for the about-us layout: the version text is bound to data.versionName, and the two
 * links call onClick with the tapped view.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  /**
   * Tapping this link calls onClick.onPrivacyPolicyClick with this view, if a handler is set.
   */
  @NonNull
  public final TextView privacyPolicy;

  /**
   * Tapping this link calls onClick.onUserAgreementClick with this view, if a handler is set.
   */
  @NonNull
  public final TextView userAgreement;

  /**
   * Its text follows the current value of data.versionName. It gets null when data or its LiveData
   * is null.
   */
  @NonNull
  public final TextView versionName;

  /**
   * Its versionName LiveData is observed while a lifecycle owner is set.
   */
  @Bindable
  protected AboutUsViewModel mData;

  /**
   * Read when a link is tapped, so a null handler makes the tap do nothing.
   */
  @Bindable
  protected AboutUs mOnClick;

  /**
   * The view arguments come in the same order as the fields; the subclass passes them by
   * position from its bindings array.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView privacyPolicy, TextView userAgreement, TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyPolicy = privacyPolicy;
    this.userAgreement = userAgreement;
    this.versionName = versionName;
  }

  /**
   * A new view model is read on the next rebind, which moves the observation to its versionName
   * LiveData.
   */
  public abstract void setData(@Nullable AboutUsViewModel data);

  @Nullable
  public AboutUsViewModel getData() {
    return mData;
  }

  /**
   * Taps read the handler at the moment of the tap, so it can be set or replaced after the views
   * are shown.
   */
  public abstract void setOnClick(@Nullable AboutUs onClick);

  @Nullable
  public AboutUs getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, root only supplies layout
    // params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout params of the layout's root are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  /**
   * The view must be the root of fragment_about_us, or the cast fails.
   */
  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by this layout id. A view from another layout fails the cast.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
