/*
 * Declares the binding for the vehicle violation inquiry layout. Its public final fields hold that
 * layout's spinners, text inputs, titles, divider views, two ConstraintLayout groups and the query
 * button. A bindable TrafficManagementBureauEntity kept in mData drives what the layout shows.
 * Callers get an instance through the static inflate or bind methods, which hand
 * R.layout.fragment_vehicle_violation_inquiry to ViewDataBinding and return the concrete subclass
 * registered for that layout. setData is left abstract so that subclass can store the entity and
 * schedule a rebind, while getData only reads mData back.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rallaria.jiakaojiaxiaobaodian.R;
import com.rallaria.jiakaojiaxiaobaodian.room.entity.TrafficManagementBureauEntity;

public abstract class FragmentVehicleViolationInquiryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner carORG;

  @NonNull
  public final TextView carORGTitle;

  @NonNull
  public final View carORGTitleBackground;

  @NonNull
  public final EditText engineNo;

  @NonNull
  public final Group engineNoGroup;

  @NonNull
  public final View engineNoLine;

  @NonNull
  public final TextView engineNoTitle;

  @NonNull
  public final Group frameNoGroup;

  @NonNull
  public final View frameNoLine;

  @NonNull
  public final EditText frameno;

  @NonNull
  public final View framenoLine;

  @NonNull
  public final TextView framenoTitle;

  @NonNull
  public final AppCompatSpinner lsPreFix;

  @NonNull
  public final AppCompatSpinner lsType;

  @NonNull
  public final EditText lsnum;

  @NonNull
  public final View lsnumLine;

  @NonNull
  public final TextView lsnumTitle;

  @NonNull
  public final AppCompatSpinner lstype;

  @NonNull
  public final TextView lstypeTitle;

  @NonNull
  public final MaterialButton query;

  /**
   * Stays null until setData runs; because setData writes it before the rebind executes, getData
   * can return an entity whose values the views do not show yet.
   */
  @Bindable
  protected TrafficManagementBureauEntity mData;

  /**
   * Receives every view already resolved by the subclass, in the order the subclass casts them
   * from its bindings array; lsType and lstype share a type, so swapping them would still compile
   * but mix up the references.
   */
  protected FragmentVehicleViolationInquiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner carORG, TextView carORGTitle,
      View carORGTitleBackground, EditText engineNo, Group engineNoGroup, View engineNoLine,
      TextView engineNoTitle, Group frameNoGroup, View frameNoLine, EditText frameno,
      View framenoLine, TextView framenoTitle, AppCompatSpinner lsPreFix, AppCompatSpinner lsType,
      EditText lsnum, View lsnumLine, TextView lsnumTitle, AppCompatSpinner lstype,
      TextView lstypeTitle, MaterialButton query) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carORG = carORG;
    this.carORGTitle = carORGTitle;
    this.carORGTitleBackground = carORGTitleBackground;
    this.engineNo = engineNo;
    this.engineNoGroup = engineNoGroup;
    this.engineNoLine = engineNoLine;
    this.engineNoTitle = engineNoTitle;
    this.frameNoGroup = frameNoGroup;
    this.frameNoLine = frameNoLine;
    this.frameno = frameno;
    this.framenoLine = framenoLine;
    this.framenoTitle = framenoTitle;
    this.lsPreFix = lsPreFix;
    this.lsType = lsType;
    this.lsnum = lsnum;
    this.lsnumLine = lsnumLine;
    this.lsnumTitle = lsnumTitle;
    this.lstype = lstype;
    this.lstypeTitle = lstypeTitle;
    this.query = query;
  }

  /**
   * Implementations store the entity and request a rebind; null is accepted and, in the subclass
   * shown, produces the plain hints and hides both groups.
   */
  public abstract void setData(@Nullable TrafficManagementBureauEntity data);

  @Nullable
  public TrafficManagementBureauEntity getData() {
    return mData;
  }

  @NonNull
  public static FragmentVehicleViolationInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null when
    // none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleViolationInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for its
    // root; with attachToRoot false the parent only supplies layout params.
    return ViewDataBinding.<FragmentVehicleViolationInquiryBinding>inflateInternal(inflater, R.layout.fragment_vehicle_violation_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleViolationInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleViolationInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given parent layout params; the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentVehicleViolationInquiryBinding>inflateInternal(inflater, R.layout.fragment_vehicle_violation_inquiry, null, false, component);
  }

  public static FragmentVehicleViolationInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVehicleViolationInquiryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree the caller already inflated; the cast holds only if that view came from
    // this layout.
    return (FragmentVehicleViolationInquiryBinding)bind(component, view, R.layout.fragment_vehicle_violation_inquiry);
  }
}
