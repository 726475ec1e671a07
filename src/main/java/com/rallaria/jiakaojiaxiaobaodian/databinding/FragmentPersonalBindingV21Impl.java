/*
 * Binds the layout-v21 fragment_personal variant to a PersonalViewModel so the userName text
 * follows it. setData stores the model and sets a dirty bit. executeBindings then reads the
 * model's userNames LiveData, registers on it as observed slot 0, passes its current value to
 * getPhoneNumber and writes the result into userName. When that LiveData changes, onFieldChange
 * sets its own dirty bit and the same pass runs again. Every read and write of mDirtyFlags is
 * synchronized, so a change recorded while a pass runs is not lost.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallaria.jiakaojiaxiaobaodian.BR;

/**
 * The binding for the layout-v21 variant of fragment_personal. That variant has the same views and
 * slots as the plain one, so this class binds exactly like FragmentPersonalBindingImpl.
 */
@SuppressWarnings("unchecked")
public class FragmentPersonalBindingV21Impl extends FragmentPersonalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.guideline, 2);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.imageView, 3);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.right, 4);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.login, 5);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.view, 6);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.recyclerView, 7);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.recyclerView2, 8);
            sViewsWithIds.put(com.rallaria.jiakaojiaxiaobaodian.R.id.loginOut, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPersonalBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, userName at 1, found by its binding tag since it has no entry
        // in the id table, and the rest by id from 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the userNames LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // The root is a NestedScrollView that the parent class exposes no field for, so it is kept
        // here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag mapBindings used to find userName, since userName has no entry in
        // the id table.
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and the 0x7 mask in executeBindings includes it,
                // so the first pass sets the text even before setData is called, with a null
                // model.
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
        boolean variableSet = true;
        // 2 is the id of the "data" variable
        if (BR.data == variableId) {
            setData((com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.PersonalViewModel) variable);
        }
        else {
            // Any other id returns false so callers can tell the variable belongs to some other
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.PersonalViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in so that an earlier userNames change that is still pending is kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's own data property that it changed; the rebind below is
        // what refreshes the views.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateLiveDataRegistration in executeBindings,
                // which holds the userNames LiveData.
                return onChangeDataUserNames((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUserNames(androidx.lifecycle.LiveData<java.lang.String> DataUserNames, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock, so a flag set by a change during this pass stays
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPhoneNumberDataUserNamesValueJavaLangString = null;
        com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.PersonalViewModel data = mData;
        androidx.lifecycle.LiveData<java.lang.String> dataUserNames = null;
        java.lang.String dataUserNamesValue = null;

        // Any of the three bits selects this branch: for example, a userNames change gives 0x1 &
        // 0x7 = 0x1, so the model, the LiveData and the text are all read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.userNames
                    dataUserNames = data.getUserNames();
                }
                // Registers the current LiveData in slot 0 and drops any earlier one; with no
                // model it is null and the slot is just cleared. Observation happens only while a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, dataUserNames);


                if (dataUserNames != null) {
                    // read data.userNames.getValue()
                    dataUserNamesValue = dataUserNames.getValue();
                }


                if (data != null) {
                    // read data.getPhoneNumber(data.userNames.getValue())
                    dataPhoneNumberDataUserNamesValueJavaLangString = data.getPhoneNumber(dataUserNamesValue);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, dataPhoneNumberDataUserNamesValueJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.userNames
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
