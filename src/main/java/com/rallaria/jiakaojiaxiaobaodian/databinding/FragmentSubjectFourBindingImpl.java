/*
 * Binds R.layout.fragment_subject_four and turns seven views into click sources for a
 * SubjectOneViewModel. The constructor gathers 22 views into a slot array, hands them to
 * FragmentSubjectFourBinding, creates seven callbacks numbered 1 to 7 and requests a first pass.
 * executeBindings attaches the callbacks when bit 1 of the dirty flags is set. Each click then
 * comes back through _internalCallbackOnClick, which reads mViewModel at that moment. The dirty
 * flags are read and written while synchronized on this.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallaria.jiakaojiaxiaobaodian.BR;
import com.rallaria.jiakaojiaxiaobaodian.R;

public class FragmentSubjectFourBindingImpl extends FragmentSubjectFourBinding implements com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id fill slots 8 to 21. Slot 0 is the root, and slots 1 to 7 are the
        // click targets; mapBindings fills these without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontalGuideline, 8);
        sViewsWithIds.put(R.id.verticalGuideline, 9);
        sViewsWithIds.put(R.id.randomPracticeImage, 10);
        sViewsWithIds.put(R.id.randomPracticeText, 11);
        sViewsWithIds.put(R.id.chapterPracticeImage, 12);
        sViewsWithIds.put(R.id.chapterPracticeText, 13);
        sViewsWithIds.put(R.id.iconTricksImage, 14);
        sViewsWithIds.put(R.id.iconTricksImageText, 15);
        sViewsWithIds.put(R.id.wrongQuestionImage, 16);
        sViewsWithIds.put(R.id.wrongQuestionText, 17);
        sViewsWithIds.put(R.id.subTitle, 18);
        sViewsWithIds.put(R.id.subText, 19);
        sViewsWithIds.put(R.id.mockExamSubTitle, 20);
        sViewsWithIds.put(R.id.mockExamSubText, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentSubjectFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 through 21, matching the highest id slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSubjectFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot for its parameter. For example, banner is slot 1,
        // sequentialPractice slot 2, mockExam slot 3 and view1 to view4 slots 4 to 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the plain tag on slots 0 to 7, the views found without an id entry, then
        // setRootTag keys the root to this binding.
        this.banner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mockExam.setTag(null);
        this.sequentialPractice.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        this.view4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 5);
        // The source id passed with each callback is what _internalCallbackOnClick switches on.
        // The callbacks mCallback13 to mCallback19 carry ids 1 to 7.
        mCallback15 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 7);
        mCallback16 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 6);
        // Must follow creation of the callbacks, since the pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) alone is what makes executeBindings attach the seven listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id handled; any other id returns false so the caller knows the
        // value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.rallaria.jiakaojiaxiaobaodian.main.home.SubjectOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.rallaria.jiakaojiaxiaobaodian.main.home.SubjectOneViewModel ViewModel) {
        // Sets bit 0 and notifies observers of BR.viewModel. Bit 0 alone does not reattach
        // listeners: with dirtyFlags 0x1, the test 0x1 & 0x2 gives 0. Clicks still reach the new
        // model, because each callback reads mViewModel when it fires.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so no change can request a pass from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step; a change made during the pass sets
            // fresh bits, which get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallaria.jiakaojiaxiaobaodian.main.home.SubjectOneViewModel viewModel = mViewModel;
        // Listeners are attached only on a pass after invalidateAll, and setViewModel alone does
        // not repeat this. The mapping is banner 1, sequentialPractice 2, mockExam 3 and view1 to
        // view4 as 4 to 7.
        if ((dirtyFlags & 0x2L) != 0) {
            this.banner.setOnClickListener(mCallback13);
            this.mockExam.setOnClickListener(mCallback15);
            this.sequentialPractice.setOnClickListener(mCallback14);
            this.view1.setOnClickListener(mCallback16);
            this.view2.setOnClickListener(mCallback17);
            this.view3.setOnClickListener(mCallback18);
            this.view4.setOnClickListener(mCallback19);
        }
    }

    // every click source (1-7) is forwarded to the view model
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a click on view3 arrives as source 6 from mCallback18, and
        // viewModel.onClick receives view3.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                boolean viewModelJavaLangObjectNull = false;
                // Reads the field once into a local, so the null check and the call see the same
                // model even if setViewModel runs in between.
                com.rallaria.jiakaojiaxiaobaodian.main.home.SubjectOneViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            default:
                // Source ids outside 1 to 7 are ignored.
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
