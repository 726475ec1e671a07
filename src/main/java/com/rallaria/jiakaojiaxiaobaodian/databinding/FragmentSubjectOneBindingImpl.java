/*
 * Connects a layout to a SubjectOneViewModel and routes its clicks to that model. The constructor
 * resolves the layout's views into a 22-slot array, passes them to the superclass, clears their
 * binding tags and creates seven click callbacks with ids 1 to 7. The first binding pass,
 * requested by invalidateAll, attaches those callbacks to banner, sequentialPractice, mockExam and
 * view1 to view4. Every click comes back through _internalCallbackOnClick, which forwards the
 * clicked View to the current view model's onClick. Dirty-flag bits guarded by the instance lock
 * decide what executeBindings redoes, and setting the view model only marks a bit without rewiring
 * any listener.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallaria.jiakaojiaxiaobaodian.BR;
import com.rallaria.jiakaojiaxiaobaodian.R;

public class FragmentSubjectOneBindingImpl extends FragmentSubjectOneBinding implements com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot, filling slots 8 to 21;
        // slots 0 to 7 (the root and the seven clickable views) are located by mapBindings through
        // their binding tags instead.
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback8;
    /**
     * Each field suffix is one higher than the id its callback carries, e.g. clickCallback6 is
     * built with id 5 and ends up on view2.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback6;
    @Nullable
    private final android.view.View.OnClickListener clickCallback4;
    @Nullable
    private final android.view.View.OnClickListener clickCallback2;
    @Nullable
    private final android.view.View.OnClickListener clickCallback7;
    @Nullable
    private final android.view.View.OnClickListener clickCallback5;
    @Nullable
    private final android.view.View.OnClickListener clickCallback3;

    /**
     * 22 is the slot count, indices 0 to 21, the highest being mockExamSubText at 21; the mapped
     * array goes to the private constructor below.
     */
    public FragmentSubjectOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the observed field count, which matches onFieldChange never reporting a change.
     * Views are passed in the superclass's parameter order, not slot order, so the second argument
     * is slot 12 and the third slot 13; a mismatch would cast the wrong view.
     */
    private FragmentSubjectOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the binding tags that mapBindings used to find slots 0 to 7, now that the views
        // are held in fields.
        this.banner.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mockExam.setTag(null);
        this.sequentialPractice.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        this.view4.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        clickCallback8 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 7);
        // All callbacks share this object as their Listener and differ only by id, which
        // _internalCallbackOnClick switches on.
        clickCallback6 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 5);
        clickCallback4 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 3);
        clickCallback2 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 1);
        clickCallback7 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 6);
        clickCallback5 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 4);
        clickCallback3 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks exist, because the pass it schedules sees flag 0x2 and
        // sets them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, so the all-ones initial value is replaced by 0x2, the only
        // bit executeBindings acts on.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setViewModel even though a pass
            // has no work for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false. A non-null value that is not a SubjectOneViewModel makes the cast throw
        // ClassCastException, while null passes and clears the model, after which clicks do
        // nothing.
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
        // Takes effect for the very next click, since each callback reads mViewModel when it
        // fires; the 0x1 bit and rebind request reattach nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing this binding's viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallaria.jiakaojiaxiaobaodian.main.home.SubjectOneViewModel viewModel = mViewModel;
        // Only bit 0x2 wires listeners: after construction the pass sees 0x2 and sets all seven,
        // while a pass after setViewModel alone sees 0x1 and does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // Ids by view: banner 1, sequentialPractice 2, mockExam 3, view1 to view4 get 4 to 7.
            this.banner.setOnClickListener(clickCallback2);
            this.mockExam.setOnClickListener(clickCallback4);
            this.sequentialPractice.setOnClickListener(clickCallback3);
            this.view1.setOnClickListener(clickCallback5);
            this.view2.setOnClickListener(clickCallback6);
            this.view3.setOnClickListener(clickCallback7);
            this.view4.setOnClickListener(clickCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 7 all do the same thing, so the view model has to tell the sources apart by the
        // View it receives; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.rallaria.jiakaojiaxiaobaodian.main.home.SubjectOneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // With no view model set the click is silently dropped; the local copy makes the
                // check and the call see the same object even if setViewModel runs between them.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.rallaria.jiakaojiaxiaobaodian.main.home.SubjectOneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.rallaria.jiakaojiaxiaobaodian.main.home.SubjectOneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.rallaria.jiakaojiaxiaobaodian.main.home.SubjectOneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.rallaria.jiakaojiaxiaobaodian.main.home.SubjectOneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.rallaria.jiakaojiaxiaobaodian.main.home.SubjectOneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.rallaria.jiakaojiaxiaobaodian.main.home.SubjectOneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
