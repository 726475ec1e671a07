/*
 * Abstract binding for the wrong-question overview screen that exposes thirteen view fields and
 * two bindable variables, a click listener and a WrongExaminationQuestionViewModel. The setters
 * are abstract, so the concrete subclass decides how a new value marks the binding dirty and
 * schedules a rebind, while the getters return the protected fields as stored. Every static
 * inflate and bind overload resolves through ViewDataBinding with
 * R.layout.fragment_wrong_examination_question. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallaria.jiakaojiaxiaobaodian.R;
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnClickListener;
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.WrongExaminationQuestionViewModel;

public abstract class FragmentWrongExaminationQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView emptyData;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View lines;

  @NonNull
  public final View lines2;

  @NonNull
  public final TextView toMockExam;

  @NonNull
  public final ImageView todayWrongQuestionImg;

  @NonNull
  public final TextView todayWrongQuestionRemind;

  @NonNull
  public final TextView todayWrongQuestionTitle;

  @NonNull
  public final RecyclerView wrongQuestionList;

  @NonNull
  public final TextView wrongQuestionListTitle;

  @NonNull
  public final TextView wrongQuestionTotalNumber;

  @NonNull
  public final TextView wrongQuestionTotalNumberTitle;

  /**
   * Set this through setClick rather than directly, because the subclass raises a property-change
   * notification there. The subclass's click callback reads this field at the moment of each
   * click.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Supplies the LiveData counts the subclass formats into views; assigning it directly skips the
   * dirty bit, so the views would not refresh.
   */
  @Bindable
  protected WrongExaminationQuestionViewModel mData;

  /**
   * The subclass passes 2 as _localFieldCount, one observer slot for each LiveData count it
   * watches.
   */
  protected FragmentWrongExaminationQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, AppCompatImageView emptyData,
      TextView emptyText, View lines, View lines2, TextView toMockExam,
      ImageView todayWrongQuestionImg, TextView todayWrongQuestionRemind,
      TextView todayWrongQuestionTitle, RecyclerView wrongQuestionList,
      TextView wrongQuestionListTitle, TextView wrongQuestionTotalNumber,
      TextView wrongQuestionTotalNumberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.emptyData = emptyData;
    this.emptyText = emptyText;
    this.lines = lines;
    this.lines2 = lines2;
    this.toMockExam = toMockExam;
    this.todayWrongQuestionImg = todayWrongQuestionImg;
    this.todayWrongQuestionRemind = todayWrongQuestionRemind;
    this.todayWrongQuestionTitle = todayWrongQuestionTitle;
    this.wrongQuestionList = wrongQuestionList;
    this.wrongQuestionListTitle = wrongQuestionListTitle;
    this.wrongQuestionTotalNumber = wrongQuestionTotalNumber;
    this.wrongQuestionTotalNumberTitle = wrongQuestionTotalNumberTitle;
  }

  /**
   * The implementation stores the listener, sets a dirty bit and notifies BR.click; null is
   * accepted and makes clicks do nothing.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * Passing null is accepted: the subclass then treats both counts as absent, so the total shows
   * as 0.
   */
  public abstract void setData(@Nullable WrongExaminationQuestionViewModel data);

  @Nullable
  public WrongExaminationQuestionViewModel getData() {
    return mData;
  }

  /**
   * With attachToRoot true the tree is added to root immediately; otherwise root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentWrongExaminationQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded to the library unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentWrongExaminationQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWrongExaminationQuestionBinding>inflateInternal(inflater, R.layout.fragment_wrong_examination_question, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentWrongExaminationQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWrongExaminationQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWrongExaminationQuestionBinding>inflateInternal(inflater, R.layout.fragment_wrong_examination_question, null, false, component);
  }

  /**
   * Expects view to be the root of a tree already inflated from
   * fragment_wrong_examination_question.
   */
  @NonNull
  public static FragmentWrongExaminationQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWrongExaminationQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library is asked for this layout id, whose binding is this type.
    return (FragmentWrongExaminationQuestionBinding)bind(component, view, R.layout.fragment_wrong_examination_question);
  }
}
