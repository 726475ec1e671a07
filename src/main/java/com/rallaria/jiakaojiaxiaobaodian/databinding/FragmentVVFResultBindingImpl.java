/*
 * Binds the violation-inquiry view model to the result screen, showing result.totalscore in
 * fraction and result.totalprice in money, both as decimal strings. Three dirty bits feed
 * executeBindings: setData raises 0x2, a change in the observed LiveData raises 0x1, and
 * invalidateAll sets 0x4. Any one of them makes the pass re-read the whole chain from view model
 * to result and rewrite both texts. Each pass also re-registers the view model's LiveData in
 * observer slot 0, so a different LiveData instance replaces the one observed before.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallaria.jiakaojiaxiaobaodian.BR;
import com.rallaria.jiakaojiaxiaobaodian.R;

public class FragmentVVFResultBindingImpl extends FragmentVVFResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions take slots 3 to 9; slot 0 is the root and slots 1 and 2 are
        // the two bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.titleBackground, 6);
        sViewsWithIds.put(R.id.verticalGuideline, 7);
        sViewsWithIds.put(R.id.moneyTitle, 8);
        sViewsWithIds.put(R.id.fractionTitle, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVVFResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 through 9 used by the map and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private FragmentVVFResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count 1 reserves observer slot 0 for the LiveData; money is slot 1 and
        // fraction is slot 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Clears the layout tags that mapBindings used to find the bound views.
        this.fraction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.money.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4 alone, which passes the 0x7 tests in executeBindings and forces
                // both texts to be written.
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
        // Any id other than data returns false, signalling that this layout has no such variable.
        if (BR.data == variableId) {
            setData((com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.VehicleViolationInquiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.VehicleViolationInquiryViewModel Data) {
        // Stores the model before raising 0x2 so the scheduled pass reads the new model and its
        // LiveData.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @SuppressLint("UnsafeOptInUsageError")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataGetVehicleViolationInquiryData((androidx.lifecycle.LiveData<com.rallaria.jiakaojiaxiaobaodian.model.VehicleViolationInquiryModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGetVehicleViolationInquiryData(androidx.lifecycle.LiveData<com.rallaria.jiakaojiaxiaobaodian.model.VehicleViolationInquiryModel> DataGetVehicleViolationInquiryData, int fieldId) {
        // Only a whole-object change marks the binding dirty; returning true tells the caller that
        // a rebind is needed.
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
        // Snapshot and reset under the lock, so a change arriving during the pass raises its bit
        // again and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Totals default to 0, so if the model, its LiveData, the value or the result is null,
        // both views show "0".
        int dataGetVehicleViolationInquiryDataResultTotalprice = 0;
        int dataGetVehicleViolationInquiryDataResultTotalscore = 0;
        androidx.lifecycle.LiveData<com.rallaria.jiakaojiaxiaobaodian.model.VehicleViolationInquiryModel> dataGetVehicleViolationInquiryData = null;
        com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.VehicleViolationInquiryViewModel data = mData;
        com.rallaria.jiakaojiaxiaobaodian.model.ResultBean dataGetVehicleViolationInquiryDataResult = null;
        java.lang.String dataGetVehicleViolationInquiryDataResultTotalscoreJavaLangObject = null;
        com.rallaria.jiakaojiaxiaobaodian.model.VehicleViolationInquiryModel dataGetVehicleViolationInquiryDataValue = null;
        java.lang.String dataGetVehicleViolationInquiryDataResultTotalpricejavaLangObject = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.getVehicleViolationInquiryData
                    dataGetVehicleViolationInquiryData = data.getGetVehicleViolationInquiryData();
                }
                // Runs even when the LiveData is null, which drops the previous observation; a new
                // instance replaces the old one in slot 0.
                updateLiveDataRegistration(0, dataGetVehicleViolationInquiryData);


                if (dataGetVehicleViolationInquiryData != null) {
                    // read data.getVehicleViolationInquiryData.getValue()
                    dataGetVehicleViolationInquiryDataValue = dataGetVehicleViolationInquiryData.getValue();
                }


                if (dataGetVehicleViolationInquiryDataValue != null) {
                    // read data.getVehicleViolationInquiryData.getValue().result
                    dataGetVehicleViolationInquiryDataResult = dataGetVehicleViolationInquiryDataValue.getResult();
                }


                // Only a non-null result overrides the zero defaults; for example totalprice 200
                // with totalscore 6 shows "200" in money and "6" in fraction.
                if (dataGetVehicleViolationInquiryDataResult != null) {
                    // read data.getVehicleViolationInquiryData.getValue().result.totalprice
                    dataGetVehicleViolationInquiryDataResultTotalprice = dataGetVehicleViolationInquiryDataResult.getTotalprice();
                    // read data.getVehicleViolationInquiryData.getValue().result.totalscore
                    dataGetVehicleViolationInquiryDataResultTotalscore = dataGetVehicleViolationInquiryDataResult.getTotalscore();
                }
                // read String.valueOf(data.getVehicleViolationInquiryData.getValue().result.totalprice)
                dataGetVehicleViolationInquiryDataResultTotalpricejavaLangObject = java.lang.String.valueOf(dataGetVehicleViolationInquiryDataResultTotalprice);
            // read String.valueOf(data.getVehicleViolationInquiryData.getValue().result.totalscore)
            dataGetVehicleViolationInquiryDataResultTotalscoreJavaLangObject = java.lang.String.valueOf(dataGetVehicleViolationInquiryDataResultTotalscore);
        }
        // Any of the three bits rewrites both views; TextViewBindingAdapter.setText leaves a view
        // alone when its text is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fraction, dataGetVehicleViolationInquiryDataResultTotalscoreJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money, dataGetVehicleViolationInquiryDataResultTotalpricejavaLangObject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.getVehicleViolationInquiryData
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end
    */
}
