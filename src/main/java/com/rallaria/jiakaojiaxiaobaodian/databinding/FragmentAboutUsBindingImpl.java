/*
 * Binds the about-us layout to an AboutUsViewModel and an AboutUs handler. Each setter, and each
 * change of the observed versionName LiveData, ORs a bit into mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings later takes and clears all the bits in one locked step
 * and updates only what they mark. Both click listeners are fixed objects that route taps back
 * here by source id, so changing the handler never touches the views.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallaria.jiakaojiaxiaobaodian.BR;

/**
 * Shows data.versionName and sends the two link taps through mCallback1 and mCallback2 to whatever
 * onClick holds at that moment.
 */
public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id is bound, so all three are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root in slot 0 and the three TextViews in slots 1 to 3, which
        // the private constructor reads back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the data.versionName LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate the views are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.privacyPolicy.setTag(null);
        this.userAgreement.setTag(null);
        this.versionName.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Source id 1 is the user agreement link and 2 the privacy policy link.
        mCallback1 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 2);
        // This must follow the callback setup, because the first pass reads mCallback1 and
        // mCallback2 to attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: both masks in executeBindings include 0x8 (0xb is
                // 0x1 | 0x2 | 0x8), so other pending bits would add no work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this is true from construction until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: data, 3: onClick
        if (BR.data == variableId) {
            setData((com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.AboutUsViewModel) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.rallaria.jiakaojiaxiaobaodian.interfaces.AboutUs) variable);
        }
        else {
            // Ids other than data and onClick return false, which tells the caller this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.AboutUsViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 falls inside the 0xb mask, so the next pass re-reads data.versionName, moves the
            // LiveData observer and resets the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.rallaria.jiakaojiaxiaobaodian.interfaces.AboutUs OnClick) {
        // No view is updated: the handler is read when a link is tapped.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one local field, the versionName LiveData registered in
                // executeBindings.
                return onChangeDataVersionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataVersionName(androidx.lifecycle.MutableLiveData<java.lang.String> DataVersionName, int fieldId) {
        // A LiveData change arrives as BR._all, and returning true makes the base class schedule a
        // rebind; any other field id is ignored.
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
            // Copying and zeroing the flags in one locked step means a bit set by another thread
            // after this point stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> dataVersionName = null;
        // mData is read once so the whole pass works with one view model.
        com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.AboutUsViewModel data = mData;
        java.lang.String dataVersionNameGetValue = null;

        // 0xb covers the version LiveData, data and invalidate-all; onClick alone reads nothing.
        if ((dirtyFlags & 0xbL) != 0) {



                if (data != null) {
                    // read data.versionName
                    dataVersionName = data.getVersionName();
                }
                // This runs even with a null LiveData, so slot 0's observer is moved to the
                // current object or dropped when data or its versionName is null.
                updateLiveDataRegistration(0, dataVersionName);


                // With null data or a null LiveData the value stays null, and null is what setText
                // receives.
                if (dataVersionName != null) {
                    // read data.versionName.getValue()
                    dataVersionNameGetValue = dataVersionName.getValue();
                }
        }
        // The listeners are attached only on invalidate-all, because the callbacks never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.privacyPolicy.setOnClickListener(mCallback2);
            this.userAgreement.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionName, dataVersionNameGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // onClick
                com.rallaria.jiakaojiaxiaobaodian.interfaces.AboutUs onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                // mOnClick is read at tap time, so a handler set after binding still receives taps
                // without a rebind.
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {


                    onClick.onUserAgreementClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onClick
                com.rallaria.jiakaojiaxiaobaodian.interfaces.AboutUs onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {


                    onClick.onPrivacyPolicyClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.versionName
        flag 1 (0x2L): data
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
