/*
 * Concrete binding for fragment_normal_practice. It walks the inflated hierarchy once and stores
 * each view in one slot of a 19-entry array. It then hands those slots to the parent constructor
 * in the parent's parameter order. Slot 0 is the NestedScrollView root and slot 1 is selectLayout;
 * sViewsWithIds locates the rest by id. A single dirty-flag long runs the rebind cycle, but this
 * binding has no variables or observed fields, so executeBindings only clears the flags.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentNormalPracticeBindingImpl extends FragmentNormalPracticeBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index in the bindings array. Slots 0 and 1 have no entry here,
     * so mapBindings finds them by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.radioGroup, 2);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.checkbox, 3);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.constraintLayout, 4);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.itemSubjectTitle, 5);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.itemSubjectImage, 6);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.verticalGuidelineBegin30, 7);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.verticalGuidelineEnd30, 8);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.itemSubjectCorrectAnswer, 9);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.itemSubjectCorrectAnswerValue, 10);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.guideline3, 11);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.itemSubjectWrongExplanation, 12);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.itemSubjectWrongExplanationValue, 13);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.itemSubjectWrongSort, 14);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.itemSubjectWrongSortValue, 15);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.leftGuideline, 16);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.rightGuideline, 17);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.group, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentNormalPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 is one more than the highest slot used, 18 for group. Adding a view with
        // a new slot means growing this count and the map together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentNormalPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing. Each cast must match the
        // real class of the view at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root and selectLayout were located by tag, so their tags are cleared once mapping
        // has finished with them.
        this.mboundView0.setTag(null);
        this.selectLayout.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this instance instead of building another.
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here; any nonzero value counts as a pending bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so the pass only marks the binding clean, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
