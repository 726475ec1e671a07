/*
 * Concrete binding for fragment_normal_practice_root. It maps the inflated hierarchy into an
 * 18-slot array and passes the slots to the parent constructor in its parameter order. Unlike the
 * practice layout, the root ConstraintLayout sits in slot 0 and becomes the public rootView field,
 * so no separate root field is kept. The dirty flag only records whether a pass is pending,
 * because this binding has no variables and observes nothing.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentNormalPracticeRootBindingImpl extends FragmentNormalPracticeRootBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes 1 to 17; slot 0, the root, has no entry and is found by its
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.viewPager2, 1);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.bottomHorizontalGuideline, 2);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.parentContainer, 3);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.mainBottomSheet, 4);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.constraintLayout, 5);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.lines, 6);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.collectedImage, 7);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.collectedText, 8);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.collectedClick, 9);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.correctImage, 10);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.correctText, 11);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.wrongImage, 12);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.wrongText, 13);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.allImage, 14);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.allText, 15);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.allClick, 16);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.recyclerView, 17);
    }

    public FragmentNormalPracticeRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 covers slots 0 through 17, where 17 is recyclerView. It must grow if a
        // view is mapped to a new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentNormalPracticeRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class at its slot, or construction throws
        // ClassCastException. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // rootView is slot 0, the root itself, so this clears the root's binding tag once mapping
        // is done.
        this.rootView.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value means a pass is pending.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so nothing can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only clears the flags, and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
