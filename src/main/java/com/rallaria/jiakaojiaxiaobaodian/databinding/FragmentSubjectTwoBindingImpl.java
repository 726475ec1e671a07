/*
 * Binds the subject two screen, where twenty views are mapped from the tree and view1 to view4 are
 * clickable. Each of those four gets a generated callback with a source id from 1 to 4, which
 * routes to _internalCallbackOnClick. That method forwards the clicked view to whatever
 * OnClickListener is in mOnClick at the moment of the click. Since the callbacks read mOnClick at
 * click time, the listeners are attached once, when the invalidateAll flag is executed, and a
 * later setOnClick needs no new pass over the views. There are no observable fields, so
 * onFieldChange never asks for a rebind.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallaria.jiakaojiaxiaobaodian.BR;
import com.rallaria.jiakaojiaxiaobaodian.R;

/**
 * Binding for the subject two screen; as for subject three, four clickable views forward to one
 * OnClickListener variable, with source ids 1 to 4.
 */
public class FragmentSubjectTwoBindingImpl extends FragmentSubjectTwoBinding implements com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 20 are views found by id. Slot 0 is the root and slots 1 to 4 are the
        // clickable views found by binding tags, so new ids must take slots above 20.
        sViewsWithIds.put(R.id.verticalGuideline, 5);
        sViewsWithIds.put(R.id.horizontalGuideline, 6);
        sViewsWithIds.put(R.id.examProcessImage, 7);
        sViewsWithIds.put(R.id.examProcessTitle, 8);
        sViewsWithIds.put(R.id.examProcessSubTitle, 9);
        sViewsWithIds.put(R.id.skillImage, 10);
        sViewsWithIds.put(R.id.skillTitle, 11);
        sViewsWithIds.put(R.id.skillSubTitle, 12);
        sViewsWithIds.put(R.id.eligibilityCriteriaImage, 13);
        sViewsWithIds.put(R.id.eligibilityCriteriaTitle, 14);
        sViewsWithIds.put(R.id.eligibilityCriteriaSubTitle, 15);
        sViewsWithIds.put(R.id.examReadyImage, 16);
        sViewsWithIds.put(R.id.examReadyTitle, 17);
        sViewsWithIds.put(R.id.examReadySubTitle, 18);
        sViewsWithIds.put(R.id.videoTitle, 19);
        sViewsWithIds.put(R.id.videoRecyclerView, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback23;
    @Nullable
    private final android.view.View.OnClickListener clickCallback21;
    @Nullable
    private final android.view.View.OnClickListener clickCallback20;
    @Nullable
    private final android.view.View.OnClickListener clickCallback22;

    public FragmentSubjectTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, indexes 0 to 20, matching the highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSubjectTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The casts follow the superclass parameter order, not slot
        // order, so a changed layout needs both lists kept in step.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the four clickable views once they are held in fields.
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        this.view4.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback23 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 4);
        clickCallback21 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 2);
        // The field number does not match the source id: clickCallback20 carries id 1, 21 carries
        // 2, 22 carries 3 and 23 carries 4.
        clickCallback20 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 1);
        clickCallback22 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 3);
        // Runs last so the first pass finds all four callbacks created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the only flag executeBindings acts on, because it is what
                // attaches the listeners.
                mDirtyFlags = 0x2L;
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
        // Any id other than onClick is refused with false.
        if (BR.onClick == variableId) {
            setOnClick((com.rallaria.jiakaojiaxiaobaodian.interfaces.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.rallaria.jiakaojiaxiaobaodian.interfaces.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Sets flag 0, which executeBindings does not test, so no listeners are attached
            // again. The new listener still takes effect because each click reads mOnClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever marks a flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, as in the other bindings.
            mDirtyFlags = 0;
        }
        com.rallaria.jiakaojiaxiaobaodian.interfaces.OnClickListener onClick = mOnClick;
        // For example, setOnClick alone leaves dirty 0x1, and 0x1 & 0x2 = 0, so this block runs
        // only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the callback whose source id matches its number: view1 id 1 through
            // view4 id 4.
            this.view1.setOnClickListener(clickCallback20);
            this.view2.setOnClickListener(clickCallback21);
            this.view3.setOnClickListener(clickCallback22);
            this.view4.setOnClickListener(clickCallback23);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four cases forward in the same way; a source id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.rallaria.jiakaojiaxiaobaodian.interfaces.OnClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;

                // A click before setOnClick, or after it was set to null, is dropped without
                // error.
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.rallaria.jiakaojiaxiaobaodian.interfaces.OnClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;

                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.rallaria.jiakaojiaxiaobaodian.interfaces.OnClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;

                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.rallaria.jiakaojiaxiaobaodian.interfaces.OnClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;

                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    onClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
