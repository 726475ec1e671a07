/*
 * Binds a TailLineLimitEntity's result to five TextViews. setData marks flag 0 and requests a
 * rebind. executeBindings then reads area, date, number and summary directly from data.result and
 * passes result.time through data.getTailLineLimitTime for the time text. When data is null, all
 * five strings stay null and the texts are cleared. All five texts share the mask 0x3, so any
 * change rewrites all of them.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallaria.jiakaojiaxiaobaodian.BR;
import androidx.databinding.ViewDataBinding;

/**
 * Fills the five texts from data.result; the time ranges go through
 * data.getTailLineLimitTime, one range per line.
 */
public class FragmentTailLineLimitBindingImpl extends FragmentTailLineLimitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id is bound, so all five are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTailLineLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the five texts at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTailLineLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout's binding tags: area 4, date 1, number 2, summary 5 and time 3.
        // The argument order follows the superclass fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings matched on.
        this.area.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.number.setTag(null);
        this.summary.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is part of the shared mask 0x3, so the first pass fills every text.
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
        // Returns false for any id other than data.
        boolean variableSet = true;
        // 2 is the id of the data variable
        if (BR.data == variableId) {
            setData((com.rallaria.jiakaojiaxiaobaodian.model.TailLineLimitEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.rallaria.jiakaojiaxiaobaodian.model.TailLineLimitEntity Data) {
        // The new entity is stored before the flag is set, so the requested pass reads it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The entity is not observed, so changes inside it show only after setData is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared in one locked step, so a setData during the pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataResultArea = null;
        java.lang.String dataResultDate = null;
        // A local copy keeps one entity for the whole pass.
        com.rallaria.jiakaojiaxiaobaodian.model.TailLineLimitEntity data = mData;
        java.lang.String dataResultNumber = null;
        java.util.List<java.lang.String> dataResultTime = null;
        com.rallaria.jiakaojiaxiaobaodian.model.ResultEntity dataResult = null;
        java.lang.String dataResultSummary = null;
        java.lang.String dataTailLineLimitTimeDataResultTime = null;

        // 0x3 joins flag 0 (data) and flag 1 (invalidateAll); either one rebuilds all five
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With data null, dataResult stays null, and the texts below get null and show
                // empty.
                if (data != null) {
                    // read data.result
                    dataResult = data.getResult();
                }


                // All five fields are read together, so a missing result leaves every one of them
                // null.
                if (dataResult != null) {
                    // read data.result.area
                    dataResultArea = dataResult.getArea();
                    // read data.result.date
                    dataResultDate = dataResult.getDate();
                    // read data.result.number
                    dataResultNumber = dataResult.getNumber();
                    // read data.result.time
                    dataResultTime = dataResult.getTime();
                    // read data.result.summary
                    dataResultSummary = dataResult.getSummary();
                }
                // Like the oil price page, a data without result passes null to the Kotlin method,
                // whose non-null parameter then throws.
                if (data != null) {
                    // read data.getTailLineLimitTime(data.result.time)
                    dataTailLineLimitTimeDataResultTime = data.getTailLineLimitTime(dataResultTime);
                }
        }
        // Same mask as above, so the strings are computed and set in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.area, dataResultArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dataResultDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, dataResultNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, dataResultSummary);
            // The time text is the formatted string from getTailLineLimitTime, not the raw list.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataTailLineLimitTimeDataResultTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
