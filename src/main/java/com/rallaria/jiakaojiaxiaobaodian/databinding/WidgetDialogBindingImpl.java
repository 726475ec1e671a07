/*
 * Concrete binding for the list dialog layout. mapBindings fills a seven-slot array with the root
 * ConstraintLayout and six id-matched children, and the private constructor forwards them to the
 * parent in its parameter order before it requests a first rebind. No variables are stored, and
 * the dirty mask only tracks whether that rebind is pending.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetDialogBindingImpl extends WidgetDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, so these six ids take slots 1 to 6 and the array built below has 7
        // entries.
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.dialog_title, 1);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.dialog_message, 2);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.dialogRecyclerView, 3);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.negative, 4);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.positive, 5);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.guideline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // dialogRecyclerView comes from slot 3 and goes second, between dialogMessage from slot 2
        // and dialogTitle from slot 1. A cast that points at a view of another type compiles but
        // throws a ClassCastException at run time.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // The root is held here because the parent has no field for it, and its tag is cleared
        // once mapping has located it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask keeps hasPendingBindings true; executeBindings sets it back to
                // 0.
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
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound beyond resetting the mask, so a pending rebind ends here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
