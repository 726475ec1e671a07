/*
 * Concrete binding for the agreement dialog. mapBindings fills an eight-slot array with the root
 * ConstraintLayout and seven id-matched children, and the private constructor passes them to the
 * parent in the parent's parameter order. setVariable reports true for any id without storing
 * anything. The dirty mask only records whether a rebind is still pending.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetAgreementDialogBindingImpl extends WidgetAgreementDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 7 follow this order. Slot 0 is the root, so the array built below needs 8
        // entries.
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.dialog_title, 1);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.dialog_message, 2);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.userAgreement, 3);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.privacyPolicy, 4);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.negative, 5);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.positive, 6);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.guideline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetAgreementDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetAgreementDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor, not slot order: dialogMessage comes first from
        // slot 2, then dialogTitle from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept only in this class because the parent has no field for it. Its tag is
        // cleared once mapping has used it to find the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit marks the binding stale until executeBindings sets the mask
                // back to 0.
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
        // Every id, known or not, returns true, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the mask is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the 0 observable fields given to the parent.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
