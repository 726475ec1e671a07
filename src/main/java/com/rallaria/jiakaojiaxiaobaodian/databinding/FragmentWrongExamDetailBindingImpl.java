/*
 * Concrete binding for the wrong-exam-detail layout, which locates its fifteen id'd views plus the
 * root in a 16-slot array, passes them to the parent constructor in parameter order, and tracks a
 * single dirty bit. Both invalidateAll and construction set that bit and schedule a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it. setVariable stores nothing,
 * so a binding pass writes nothing into any view.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallaria.jiakaojiaxiaobaodian.R;

public class FragmentWrongExamDetailBindingImpl extends FragmentWrongExamDetailBinding {

    /**
     * Null because this layout includes no other layouts whose bindings need to be created
     * alongside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // ids fill slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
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

    public FragmentWrongExamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots means the root at index 0 plus the fifteen ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWrongExamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here is the count of observed fields. Arguments follow the parent constructor's
        // parameter order, not slot order: allClick comes first but is read from slot 14, and root
        // comes from slot 0.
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
        // The root's tag is cleared and setRootTag then records this binding on the root view, so
        // later lookups from that view can find the binding.
        this.root.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass as soon as construction
        // ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x1 (invalidate all) is the only flag
                // this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind has been requested but executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since this layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported and no rebind is
        // triggered from here.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll means a request that arrives during
            // the pass sets the bit again instead of being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
