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
import androidx.recyclerview.widget.RecyclerView;

import com.rallaria.jiakaojiaxiaobaodian.R;
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.ScoreViewModel;

/**
 * Binding for the score page: the highest, lowest and average scores of data, and the history
 * list.
 */
public abstract class FragmentScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageScore;

  @NonNull
  public final TextView highestScore;

  @NonNull
  public final TextView lowestScore;

  /**
   * The history list. Its items are not bound through this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Its three score LiveData are observed while a lifecycle owner is set.
   */
  @Bindable
  protected ScoreViewModel mData;

  /**
   * The view arguments come in the same order as the fields; the subclass passes them by
   * position from its bindings array.
   */
  protected FragmentScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averageScore, TextView highestScore, TextView lowestScore,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageScore = averageScore;
    this.highestScore = highestScore;
    this.lowestScore = lowestScore;
    this.recyclerView = recyclerView;
  }

  /**
   * The annotation allows a null model. The subclass for this layout decides how the model is
   * stored and bound.
   */
  public abstract void setData(@Nullable ScoreViewModel data);

  /**
   * Returns whatever mData currently holds, or null until a model is stored.
   */
  @Nullable
  public ScoreViewModel getData() {
    return mData;
  }

  /**
   * When attachToRoot is true, the layout is added to root. When it is false, root only supplies
   * its layout parameters.
   */
  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreBinding>inflateInternal(inflater, R.layout.fragment_score, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreBinding>inflateInternal(inflater, R.layout.fragment_score, null, false, component);
  }

  /**
   * The view must be the root of fragment_score, or the cast fails.
   */
  public static FragmentScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScoreBinding)bind(component, view, R.layout.fragment_score);
  }
}
