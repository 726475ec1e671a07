/*
 * Concrete binding for the mock exam dialog. mapBindings fills an eleven-slot array with the root
 * ConstraintLayout and ten id-matched children. The private constructor reorders those slots into
 * the parent's parameter list, keeps the root locally and requests a first rebind. setVariable
 * stores nothing. The dirty mask, used under the instance lock, only records whether that rebind
 * has run.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetMockExamDialogBindingImpl extends WidgetMockExamDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ten ids fill slots 1 to 10, and slot 0 is the root, so 11 is passed as the array
        // size below.
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.dialog_title, 1);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.dialogProgress, 2);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.negative, 3);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.positive, 4);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.guideline, 5);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.scoreKey, 6);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.scoreValue, 7);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.scoreImg, 8);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.scoreImg2, 9);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.qualified, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetMockExamDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WidgetMockExamDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, qualified
        // sits at slot 10 yet is the sixth argument, and scoreImg and scoreImg2 come from slots 8
        // and 9. A mismatched index throws a ClassCastException at run time when the view types
        // differ.
        super(bindingComponent, root, 0
            , (com.rallaria.jiakaojiaxiaobaodian.widget.CircleProgresView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // The parent has no field for the root, so it is kept here. Its tag is cleared after
        // mapping has used it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One nonzero bit is enough for hasPendingBindings to report a pending rebind.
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
        // Any id returns true, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the mask completes the rebind; hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since 0 observable fields were given to the parent.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
