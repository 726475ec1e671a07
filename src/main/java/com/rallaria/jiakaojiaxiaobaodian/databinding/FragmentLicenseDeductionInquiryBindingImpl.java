/*
 * Concrete binding for the deduction inquiry. setData stores the model, sets dirty bit 0x1,
 * notifies observers of BR.data and schedules a rebind. executeBindings snapshots and clears the
 * dirty word under the lock. Then, if either the data bit or the full-invalidation bit 0x2 is set,
 * it reads data.result and writes the name text and the formatted points. Because the constructor
 * calls invalidateAll, the two text views are filled once even if setData is never called.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallaria.jiakaojiaxiaobaodian.BR;
import com.rallaria.jiakaojiaxiaobaodian.R;

/**
 * Shows the name and the points of data.result; the inputs and the button are left to the
 * fragment.
 */
public class FragmentLicenseDeductionInquiryBindingImpl extends FragmentLicenseDeductionInquiryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the bound result views; the id-only views take slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.licenseId, 3);
        sViewsWithIds.put(R.id.licenseNumber, 4);
        sViewsWithIds.put(R.id.query, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLicenseDeductionInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6: the root in slot 0, the two tagged result views in slots 1 and 2, and the three
        // id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLicenseDeductionInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // realname and score were located by their binding tags, and these tags are cleared once
        // mapping is done.
        this.realname.setTag(null);
        this.score.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag; bit 0x1 stays reserved for data.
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
        // 2 is the id of the data variable
        if (BR.data == variableId) {
            setData((com.rallaria.jiakaojiaxiaobaodian.model.LicenseDeductionInquiryModel) variable);
        }
        else {
            // Any other id is refused, and the value is not stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.rallaria.jiakaojiaxiaobaodian.model.LicenseDeductionInquiryModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is ORed in so that a pending full invalidation (0x2) is kept. The lock pairs
            // with the snapshot in executeBindings, so a flag set during a rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that BR.data changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a concurrent setData either lands in this
            // copy or leaves a fresh bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataResultRealname = null;
        com.rallaria.jiakaojiaxiaobaodian.model.LicenseDeductionInquiryModel data = mData;
        com.rallaria.jiakaojiaxiaobaodian.model.LicenseDeductionInquiryResult dataResult = null;
        int dataResultScore = 0;
        java.lang.String scoreAndroidStringLicenseDeductionInquiryScoreDataResultScore = null;

        // Example: after the constructor dirtyFlags is 0x2, and after setData it includes 0x1. 0x2
        // & 0x3 = 2 and 0x1 & 0x3 = 1; both are non-zero, so either case recomputes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null data skips the read, so dataResult stays null and both outputs fall back
                // below.
                if (data != null) {
                    // read data.result
                    dataResult = data.getResult();
                }


                // A missing data or result leaves the name null and the points 0.
                if (dataResult != null) {
                    // read data.result.realname
                    dataResultRealname = dataResult.getRealname();
                    // read data.result.score
                    dataResultScore = dataResult.getScore();
                }


                // read @string/license_deduction_inquiry_score(data.result.score)
                scoreAndroidStringLicenseDeductionInquiryScoreDataResultScore = score.getResources().getString(R.string.license_deduction_inquiry_score, dataResultScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null result, the name is set from null and the points text is the resource
            // string formatted with 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realname, dataResultRealname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, scoreAndroidStringLicenseDeductionInquiryScoreDataResultScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
