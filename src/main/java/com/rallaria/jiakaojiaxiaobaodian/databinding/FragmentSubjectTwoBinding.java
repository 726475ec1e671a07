/*
 * Declares typed references to the views of the fragment_subject_two layout, which has the same
 * view names and types as FragmentSubjectThreeBinding, plus a bindable click listener. Static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind attaches
 * to a root that is already inflated. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones accept one explicitly. A subclass
 * constructor supplies every view and the observed field count, and must implement setOnClick so
 * that getOnClick returns the stored listener.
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

public abstract class FragmentSubjectTwoBinding extends ViewDataBinding {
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
     * view1 to view4 are plain View references, the likely click targets, while the image and text
     * fields are only exposed for direct access.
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
     * Written by the subclass's setOnClick; the Bindable mark lets its changes be announced as
     * BR.onClick.
     */
    @Bindable
    protected OnClickListener mOnClick;

    /**
     * Stores each view as given into final fields; _localFieldCount tells the superclass how many
     * observable fields the subclass will track.
     */
    protected FragmentSubjectTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
     * Implementations are expected to store the listener in mOnClick and request a rebind.
     */
    public abstract void setOnClick(@Nullable OnClickListener onClick);

    @Nullable
    public OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * root provides layout parameters, and with attachToRoot true the inflated layout is added to
     * it as well.
     */
    @NonNull
    public static FragmentSubjectTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubjectTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSubjectTwoBinding>inflateInternal(inflater, R.layout.fragment_subject_two, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attachment, so the caller adds getRoot() to a hierarchy.
     */
    @NonNull
    public static FragmentSubjectTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubjectTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSubjectTwoBinding>inflateInternal(inflater, R.layout.fragment_subject_two, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_subject_two, using the default component.
     */
    public static FragmentSubjectTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubjectTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding returned for that layout is cast down to this class.
        return (FragmentSubjectTwoBinding)bind(component, view, R.layout.fragment_subject_two);
    }
}
