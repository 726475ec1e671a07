/*
 * Holds typed references to the views of the fragment_today_oil_price layout and the bindable
 * TodayOilPriceEntity that feeds them, so callers reach views without looking them up by id. The
 * static inflate and bind factories create a binding for that layout or attach one to an existing
 * view, delegating to ViewDataBinding. The concrete subclass supplies setData and the pass that
 * writes the entity's fields into the text views. Each view field is assigned once in the
 * constructor, while mData changes with every setData call and is read back through getData.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallaria.jiakaojiaxiaobaodian.R;
import com.rallaria.jiakaojiaxiaobaodian.model.TodayOilPriceEntity;

public abstract class FragmentTodayOilPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView diesel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView newOilPriceImage;

  @NonNull
  public final TextView no89Gasoline;

  @NonNull
  public final TextView no90Gasoline;

  @NonNull
  public final TextView no92Gasoline;

  @NonNull
  public final TextView no93Gasoline;

  @NonNull
  public final TextView no95Gasoline;

  @NonNull
  public final TextView no97Gasoline;

  @NonNull
  public final TextView no98Gasoline;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView time;

  /**
   * Last value handed to setData, possibly null; the subclass reads it during each binding pass
   * and getData returns it unchanged.
   */
  @Bindable
  protected TodayOilPriceEntity mData;

  /**
   * Views arrive already located in the inflated hierarchy; many parameters share the TextView
   * type, so the subclass must pass its bindings entries in exactly this order or views would be
   * silently swapped.
   */
  protected FragmentTodayOilPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView diesel, Guideline guideline, Guideline guideline2, Guideline guideline3,
      AppCompatImageView newOilPriceImage, TextView no89Gasoline, TextView no90Gasoline,
      TextView no92Gasoline, TextView no93Gasoline, TextView no95Gasoline, TextView no97Gasoline,
      TextView no98Gasoline, TextView text, TextView text10, TextView text2, TextView text3,
      TextView text4, TextView text5, TextView text6, TextView text7, TextView text8,
      TextView text9, TextView time) {
    // The local field count sizes the table of observed fields; the oil-price subclass passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.diesel = diesel;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.newOilPriceImage = newOilPriceImage;
    this.no89Gasoline = no89Gasoline;
    this.no90Gasoline = no90Gasoline;
    this.no92Gasoline = no92Gasoline;
    this.no93Gasoline = no93Gasoline;
    this.no95Gasoline = no95Gasoline;
    this.no97Gasoline = no97Gasoline;
    this.no98Gasoline = no98Gasoline;
    this.text = text;
    this.text10 = text10;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.time = time;
  }

  /**
   * Implementations store the entity, mark it dirty and schedule a rebind rather than writing the
   * views immediately.
   */
  public abstract void setData(TodayOilPriceEntity data);

  public TodayOilPriceEntity getData() {
    return mData;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater, so with
   * attachToRoot false the parent only supplies layout parameters.
   */
  public static FragmentTodayOilPriceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayOilPriceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTodayOilPriceBinding>inflateInternal(inflater, R.layout.fragment_today_oil_price, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root carries no container
   * layout parameters.
   */
  public static FragmentTodayOilPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayOilPriceBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentTodayOilPriceBinding>inflateInternal(inflater, R.layout.fragment_today_oil_price, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_today_oil_price instead of inflating a new one.
   */
  public static FragmentTodayOilPriceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayOilPriceBinding bind(View view, Object component) {
    return (FragmentTodayOilPriceBinding)bind(component, view, R.layout.fragment_today_oil_price);
  }
}
