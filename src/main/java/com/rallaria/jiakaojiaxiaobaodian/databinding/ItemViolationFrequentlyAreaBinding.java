/*
 * Abstract binding for the item_violation_frequently_area layout that exposes seven view fields
 * and two bindable variables, an OpenMap click target and a ViolationFrequentlyAreaResult. The
 * setters are abstract, so the concrete subclass decides how a new value marks the binding dirty
 * and triggers a rebind, while the getters return the protected fields as stored. Every inflate
 * and bind overload resolves through ViewDataBinding with R.layout.item_violation_frequently_area.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallaria.jiakaojiaxiaobaodian.R;
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OpenMap;
import com.rallaria.jiakaojiaxiaobaodian.model.ViolationFrequentlyAreaResult;

public abstract class ItemViolationFrequentlyAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView content;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView openMap;

  /**
   * Change this through setOnClick; assigning the field directly skips the subclass's change
   * notification.
   */
  @Bindable
  protected OpenMap mOnClick;

  /**
   * Change this through setData so the subclass can schedule a rebind; a direct write leaves the
   * views unchanged.
   */
  @Bindable
  protected ViolationFrequentlyAreaResult mData;

  /**
   * _localFieldCount comes from the subclass and sizes the parent's table of observed fields; the
   * view arguments are stored as given.
   */
  protected ItemViolationFrequentlyAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, CardView cardView, TextView content, View dottedLine,
      LinearLayout linear, TextView number, TextView openMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.cardView = cardView;
    this.content = content;
    this.dottedLine = dottedLine;
    this.linear = linear;
    this.number = number;
    this.openMap = openMap;
  }

  /**
   * Null is accepted by the annotation; what a null target does depends on the subclass.
   */
  public abstract void setOnClick(@Nullable OpenMap onClick);

  @Nullable
  public OpenMap getOnClick() {
    return mOnClick;
  }

  /**
   * Null is accepted by the annotation and is stored in place of the previous row data.
   */
  public abstract void setData(@Nullable ViolationFrequentlyAreaResult data);

  @Nullable
  public ViolationFrequentlyAreaResult getData() {
    return mData;
  }

  /**
   * With attachToRoot true the item is added to root immediately; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemViolationFrequentlyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViolationFrequentlyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViolationFrequentlyAreaBinding>inflateInternal(inflater, R.layout.item_violation_frequently_area, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false, so the item has no parent
   * layout parameters.
   */
  @NonNull
  public static ItemViolationFrequentlyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViolationFrequentlyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViolationFrequentlyAreaBinding>inflateInternal(inflater, R.layout.item_violation_frequently_area, null, false, component);
  }

  /**
   * Expects view to be the root of a tree already inflated from item_violation_frequently_area.
   */
  @NonNull
  public static ItemViolationFrequentlyAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViolationFrequentlyAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library is asked for this layout id, whose binding is this type.
    return (ItemViolationFrequentlyAreaBinding)bind(component, view, R.layout.item_violation_frequently_area);
  }
}
