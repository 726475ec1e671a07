/*
 * Binds one list-item view tree for a frequent-violation area entry. The public constructor has
 * mapBindings collect the root LinearLayout and six id-matched children into a seven-slot array.
 * The private constructor hands those views to the parent and schedules a first rebind. A click
 * handler and a data object are stored through setVariable or the typed setters, and one dirty
 * mask, read and written under the instance lock, records whether a rebind is still pending.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallaria.jiakaojiaxiaobaodian.BR;

public class ItemViolationFrequentlyAreaBindingImpl extends ItemViolationFrequentlyAreaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 holds the root, so ids start
        // at 1, and the highest slot, 6, fixes the array size of 7 passed below.
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.cardView, 1);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.address, 2);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.title, 3);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.dottedLine, 4);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.content, 5);
        sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.select, 6);
    }

    public ItemViolationFrequentlyAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemViolationFrequentlyAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots above. For example, the address id is put at 2, so
        // bindings[2] becomes the first TextView argument, and the root at bindings[0] is passed
        // as the LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.linear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a nonzero mask, enough for hasPendingBindings to return true until
                // executeBindings sets it back to 0.
                mDirtyFlags = 0x4L;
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
        // Returns true only for the two ids matched below; any other id yields false, so the
        // caller learns this layout has no such variable. A value of the wrong type fails its cast
        // with a ClassCastException, while null passes the cast and is stored.
        boolean variableSet = true;
        // variable ids: 3 = onClick, 2 = data
        if (BR.onClick == variableId) {
            setOnClick((com.rallaria.jiakaojiaxiaobaodian.interfaces.OpenMap) variable);
        }
        else if (BR.data == variableId) {
            setData((com.rallaria.jiakaojiaxiaobaodian.model.ViolationFrequentlyAreaResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.rallaria.jiakaojiaxiaobaodian.interfaces.OpenMap OnClick) {
        this.mOnClick = OnClick;
    }
    @Override
    public void setData(@Nullable com.rallaria.jiakaojiaxiaobaodian.model.ViolationFrequentlyAreaResult Data) {
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind step; no view is written here, and
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since the parent was given 0 observable fields to
        // track.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
