/*
 * Declares typed references to the views of the fragment_subject_three layout and a bindable click
 * listener, leaving setOnClick to a subclass. The static inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal and return its binding, and bind wraps a root view that
 * is already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * while the deprecated ones take the component directly. A subclass constructor supplies every
 * view plus the observed field count, and getOnClick returns whatever setOnClick last stored.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallaria.jiakaojiaxiaobaodian.R;
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnClickListener;

public abstract class FragmentSubjectThreeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView eligibilityCriteriaImage;
    @NonNull
    public final TextView eligibilityCriteriaSubTitle;
    @NonNull
    public final TextView eligibilityCriteriaTitle;
    @NonNull
    public final AppCompatImageView examProcessImage;
    @NonNull
    public final TextView examProcessSubTitle;
    @NonNull
    public final TextView examProcessTitle;
    @NonNull
    public final AppCompatImageView examReadyImage;
    @NonNull
    public final TextView examReadySubTitle;
    @NonNull
    public final TextView examReadyTitle;
    @NonNull
    public final Guideline horizontalGuideline;
    @NonNull
    public final AppCompatImageView skillImage;
    @NonNull
    public final TextView skillSubTitle;
    @NonNull
    public final TextView skillTitle;
    @NonNull
    public final Guideline verticalGuideline;
    @NonNull
    public final RecyclerView videoRecyclerView;
    @NonNull
    public final TextView videoTitle;
    /**
     * view1 to view4 are the views FragmentSubjectThreeBindingImpl attaches click callbacks to;
     * the rest are plain references.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    /**
     * Set by the subclass's setOnClick; marked Bindable so a change can be announced as
     * BR.onClick.
     */
    @Bindable
    protected OnClickListener mOnClick;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; each view is stored
     * exactly as the caller passes it, and the views are final, so they cannot be swapped later.
     */
    protected FragmentSubjectThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView eligibilityCriteriaImage, TextView eligibilityCriteriaSubTitle,
        TextView eligibilityCriteriaTitle, AppCompatImageView examProcessImage,
        TextView examProcessSubTitle, TextView examProcessTitle,
        AppCompatImageView examReadyImage, TextView examReadySubTitle, TextView examReadyTitle,
        Guideline horizontalGuideline, AppCompatImageView skillImage, TextView skillSubTitle,
        TextView skillTitle, Guideline verticalGuideline, RecyclerView videoRecyclerView,
        TextView videoTitle, View view1, View view2, View view3, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eligibilityCriteriaImage = eligibilityCriteriaImage;
        this.eligibilityCriteriaSubTitle = eligibilityCriteriaSubTitle;
        this.eligibilityCriteriaTitle = eligibilityCriteriaTitle;
        this.examProcessImage = examProcessImage;
        this.examProcessSubTitle = examProcessSubTitle;
        this.examProcessTitle = examProcessTitle;
        this.examReadyImage = examReadyImage;
        this.examReadySubTitle = examReadySubTitle;
        this.examReadyTitle = examReadyTitle;
        this.horizontalGuideline = horizontalGuideline;
        this.skillImage = skillImage;
        this.skillSubTitle = skillSubTitle;
        this.skillTitle = skillTitle;
        this.verticalGuideline = verticalGuideline;
        this.videoRecyclerView = videoRecyclerView;
        this.videoTitle = videoTitle;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Implementations must store the listener in mOnClick and request a rebind, as
     * FragmentSubjectThreeBindingImpl does.
     */
    public abstract void setOnClick(@Nullable OnClickListener onClick);

    @Nullable
    public OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * root supplies layout parameters; with attachToRoot true the inflated layout is also added to
     * root.
     */
    @NonNull
    public static FragmentSubjectThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubjectThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSubjectThreeBinding>inflateInternal(inflater, R.layout.fragment_subject_three, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller has to place getRoot() into a view
     * hierarchy itself.
     */
    @NonNull
    public static FragmentSubjectThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubjectThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSubjectThreeBinding>inflateInternal(inflater, R.layout.fragment_subject_three, null, false, component);
    }

    /**
     * For a view already inflated from fragment_subject_three, using the default component.
     */
    public static FragmentSubjectThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubjectThreeBinding bind(@NonNull View view, @Nullable Object component) {
        // The library call returns the general binding type for that layout, which is cast down to
        // this class.
        return (FragmentSubjectThreeBinding)bind(component, view, R.layout.fragment_subject_three);
    }
}
