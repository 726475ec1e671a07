package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rallaria.jiakaojiaxiaobaodian.R;
import com.rallaria.jiakaojiaxiaobaodian.model.LicenseDeductionInquiryModel;

/**
 * Binding for the licence point-deduction inquiry: two inputs, the query button, and the name
 * and points of the result held in data.
 */
public abstract class FragmentLicenseDeductionInquiryBinding extends ViewDataBinding {
  /**
   * licenseId, licenseNumber and query come from slots 3 to 5; realname and score come from slots
   * 1 and 2.
   */
  @NonNull
  public final EditText licenseId;

  @NonNull
  public final EditText licenseNumber;

  @NonNull
  public final MaterialButton query;

  @NonNull
  public final TextView realname;

  @NonNull
  public final TextView score;

  /**
   * Null is allowed; the name is then empty and the points show 0.
   */
  @Bindable
  protected LicenseDeductionInquiryModel mData;

  /**
   * The view arguments come in the same order as the fields; the subclass passes them by
   * position from its bindings array.
   */
  protected FragmentLicenseDeductionInquiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText licenseId, EditText licenseNumber, MaterialButton query,
      TextView realname, TextView score) {
    // _localFieldCount is the number of observed fields; the subclass passes 0, so data itself is
    // not observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseId = licenseId;
    this.licenseNumber = licenseNumber;
    this.query = query;
    this.realname = realname;
    this.score = score;
  }

  /**
   * In the subclass this stores the value, sets the data flag, notifies BR.data and schedules a
   * rebind.
   */
  public abstract void setData(@Nullable LicenseDeductionInquiryModel data);

  @Nullable
  public LicenseDeductionInquiryModel getData() {
    // Returns what setData last stored, which may be null.
    return mData;
  }

  @NonNull
  public static FragmentLicenseDeductionInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLicenseDeductionInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentLicenseDeductionInquiryBinding>inflateInternal(inflater, R.layout.fragment_license_deduction_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLicenseDeductionInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLicenseDeductionInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<FragmentLicenseDeductionInquiryBinding>inflateInternal(inflater, R.layout.fragment_license_deduction_inquiry, null, false, component);
  }

  /**
   * The view must be the root of fragment_license_deduction_inquiry, or the cast fails.
   */
  public static FragmentLicenseDeductionInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLicenseDeductionInquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view.
    return (FragmentLicenseDeductionInquiryBinding)bind(component, view, R.layout.fragment_license_deduction_inquiry);
  }
}
