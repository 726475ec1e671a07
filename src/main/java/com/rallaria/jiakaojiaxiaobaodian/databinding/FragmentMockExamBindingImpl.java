/*
 * Builds the concrete binding for fragment_mock_exam. The static table maps view ids to slots of
 * the bindings array. The public constructor has mapBindings fill a 16-slot array by walking the
 * root view, and the private one casts each slot to its field type and hands it to the parent
 * constructor. The layout has no variables or observed fields, so the dirty-flag cycle only
 * records that a first, empty bind pass is pending and then clears it.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallaria.jiakaojiaxiaobaodian.R;

/**
 * Binding for fragment_mock_exam; slot 0 is the root, found by its layout tag, and slots 1 to 15
 * are found by id.
 */
public class FragmentMockExamBindingImpl extends FragmentMockExamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the 16 passed to mapBindings; slot 0 is left out of the
        // table because the root is matched by its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager2, 1);
        sViewsWithIds.put(R.id.bottomHorizontalGuideline, 2);
        sViewsWithIds.put(R.id.parentContainer, 3);
        sViewsWithIds.put(R.id.mainBottomSheet, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.lines, 6);
        sViewsWithIds.put(R.id.submit, 7);
        sViewsWithIds.put(R.id.correctImage, 8);
        sViewsWithIds.put(R.id.correctText, 9);
        sViewsWithIds.put(R.id.wrongImage, 10);
        sViewsWithIds.put(R.id.wrongText, 11);
        sViewsWithIds.put(R.id.allImage, 12);
        sViewsWithIds.put(R.id.allText, 13);
        sViewsWithIds.put(R.id.allClick, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }

    public FragmentMockExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so that every field can be final; an id
        // missing from the inflated layout leaves its slot null, and the field then holds null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMockExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // this.root is the field holding slot 0; clearing its tag removes the layout marker
        // mapBindings used to recognise it. The bare root on the next line is the constructor
        // argument, the same top view.
        this.root.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can later
        // return it from the view.
        setRootTag(root);
        // Requests a first pass even though it binds nothing, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x1 is the only flag.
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
        boolean variableSet = true;
            // Returns true for any id and ignores the value, as there is no variable to set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag; with no binding expressions there is nothing else to do.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
