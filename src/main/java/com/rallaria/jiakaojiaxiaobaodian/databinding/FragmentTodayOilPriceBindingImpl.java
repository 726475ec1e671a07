/*
 * Pushes a TodayOilPriceEntity into the oil-price screen: setData stores the entity and raises a
 * dirty bit, requestRebind schedules executeBindings, and executeBindings reads the entity's
 * result, puts "0.0" in place of each missing price and a "- -" placeholder in place of a missing
 * update time, then writes every bound TextView. mDirtyFlags is the state shared by these steps;
 * it is guarded by synchronized(this) and cleared at the start of each pass, so a change that
 * arrives mid-pass schedules another pass. The constructor calls invalidateAll so the first pass
 * fills the views even before any data is set.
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

public class FragmentTodayOilPriceBindingImpl extends FragmentTodayOilPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no expression to slots 11 to 24 of the bindings array;
        // slots 0 to 10 hold the root and the views with expressions, 25 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.newOilPriceImage, 12);
        sViewsWithIds.put(R.id.text, 13);
        sViewsWithIds.put(R.id.text2, 14);
        sViewsWithIds.put(R.id.guideline2, 15);
        sViewsWithIds.put(R.id.guideline3, 16);
        sViewsWithIds.put(R.id.text3, 17);
        sViewsWithIds.put(R.id.text4, 18);
        sViewsWithIds.put(R.id.text5, 19);
        sViewsWithIds.put(R.id.text6, 20);
        sViewsWithIds.put(R.id.text7, 21);
        sViewsWithIds.put(R.id.text8, 22);
        sViewsWithIds.put(R.id.text9, 23);
        sViewsWithIds.put(R.id.text10, 24);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;

    public FragmentTodayOilPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 must equal the highest slot used plus one, or mapBindings would have no
        // room for the views at slots 11 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private FragmentTodayOilPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must line up with the map above and with the layout: slot 1 is time, 2
        // is diesel, 3 to 9 are the seven gasoline views in order, and 0 plus 10 are kept locally
        // below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tag that mapBindings used to locate each view with an expression, so
        // the tag is free once the views are bound.
        this.diesel.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The update-time text view has no id, so it is reachable only through its slot and kept
        // as a private field.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.no89Gasoline.setTag(null);
        this.no90Gasoline.setTag(null);
        this.no92Gasoline.setTag(null);
        this.no93Gasoline.setTag(null);
        this.no95Gasoline.setTag(null);
        this.no97Gasoline.setTag(null);
        this.no98Gasoline.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Forces a first pass with the data still null, which shows "0.0" for every price and the
        // "- -" placeholder for the time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone means rebind everything, and it still
                // passes every 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setData or invalidateAll, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable belongs to this layout; any other id returns false so generic
        // callers can tell the variable was not applied.
        if (BR.data == variableId) {
            setData((com.rallaria.jiakaojiaxiaobaodian.model.TodayOilPriceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.rallaria.jiakaojiaxiaobaodian.model.TodayOilPriceEntity Data) {
        // The field is written before the bit is raised so a pass triggered by the flag always
        // reads the new entity.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable data property before scheduling the rebind,
        // independent of whether the views have been updated yet.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the lock; the rest of the pass works
        // on the local copy, so a concurrent setData is not lost but triggers a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataUpdatetime = null;
        java.lang.String dataResultOil98 = null;
        java.lang.String dataResultOil97 = null;
        com.rallaria.jiakaojiaxiaobaodian.model.TodayOilPriceEntity data = mData;
        boolean dataResultOil98JavaLangObjectNull = false;
        java.lang.String dataResultOil89 = null;
        com.rallaria.jiakaojiaxiaobaodian.model.Results dataResult = null;
        boolean dataResultOil95JavaLangObjectNull = false;
        java.lang.String dataResultOil0 = null;
        java.lang.String dataResultOil93 = null;
        boolean dataResultOil92JavaLangObjectNull = false;
        boolean dataResultOil0JavaLangObjectNull = false;
        java.lang.String dataResultUpdatetime = null;
        boolean dataResultOil97JavaLangObjectNull = false;
        boolean dataResultOil90JavaLangObjectNull = false;
        java.lang.String dataResultOil90 = null;
        boolean dataResultOil93JavaLangObjectNull = false;
        java.lang.String dataResultOil95 = null;
        boolean dataResultUpdatetimeJavaLangObjectNull = false;
        java.lang.String dataResultOil92 = null;
        boolean dataResultOil89JavaLangObjectNull = false;
        java.lang.String dataString = null;

        // Bits 0x1 and 0x2 both mean the entity must be read again; every price is re-read
        // together because any of them may have changed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity or a null result leaves every price and the update time null,
                // which the fallbacks below turn into defaults.
                if (data != null) {
                    // read data.result
                    dataResult = data.getResult();
                }


                if (dataResult != null) {
                    // read data.result.oil98
                    dataResultOil98 = dataResult.getOil98();
                    // read data.result.oil92
                    dataResultOil92 = dataResult.getOil92();
                    // read data.result.oil90
                    dataResultOil90 = dataResult.getOil90();
                    // read data.result.oil0
                    dataResultOil0 = dataResult.getOil0();
                    // read data.result.oil97
                    dataResultOil97 = dataResult.getOil97();
                    // read data.result.oil95
                    dataResultOil95 = dataResult.getOil95();
                    // read data.result.oil93
                    dataResultOil93 = dataResult.getOil93();
                    // read data.result.updatetime
                    dataResultUpdatetime = dataResult.getUpdatetime();
                    // read data.result.oil89
                    dataResultOil89 = dataResult.getOil89();
                }
            // read data.result.oil98 == null
            dataResultOil98JavaLangObjectNull = (dataResultOil98) == (null);
            // read data.result.oil92 == null
            dataResultOil92JavaLangObjectNull = (dataResultOil92) == (null);
            // read data.result.oil90 == null
            dataResultOil90JavaLangObjectNull = (dataResultOil90) == (null);
            // read data.result.oil0 == null
            dataResultOil0JavaLangObjectNull = (dataResultOil0) == (null);
            // read data.result.oil97 == null
            dataResultOil97JavaLangObjectNull = (dataResultOil97) == (null);
            // read data.result.oil95 == null
            dataResultOil95JavaLangObjectNull = (dataResultOil95) == (null);
            // read data.result.oil93 == null
            dataResultOil93JavaLangObjectNull = (dataResultOil93) == (null);
            // read data.result.updatetime == null
            dataResultUpdatetimeJavaLangObjectNull = (dataResultUpdatetime) == (null);
            // read data.result.oil89 == null
            dataResultOil89JavaLangObjectNull = (dataResultOil89) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataResultOil98JavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataResultOil92JavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataResultOil90JavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataResultOil0JavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataResultOil97JavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataResultOil95JavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataResultOil93JavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Bit 0x400 is set only when the update time is present, and it is the one branch
                // bit read later, to decide whether the formatted time needs to be built.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataResultUpdatetimeJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataResultOil89JavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // The time view shows this call's result, made only when the entity exists; with a
                // null entity the time view is set to null.
                if (data != null) {
                    // read data.getString(data.result.updatetime)
                    dataString = data.getString(dataResultUpdatetime);
                }
        }

        // Each missing price becomes String.valueOf(0.0), that is "0.0"; for example a result
        // whose oil95 is null shows "0.0" on the 95 view while the other prices show their strings
        // as given.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dataResultOil92JavaLangObjectNull) {
                    dataResultOil92 = String.valueOf((0.0));
                }

                if (dataResultOil93JavaLangObjectNull) {
                    dataResultOil93 = String.valueOf((0.0));
                }

                if (dataResultOil90JavaLangObjectNull) {
                    dataResultOil90 = String.valueOf((0.0));
                }

                if (dataResultOil98JavaLangObjectNull) {
                    dataResultOil98 = String.valueOf((0.0));
                }

                if (dataResultOil95JavaLangObjectNull) {
                    dataResultOil95 = String.valueOf((0.0));
                }

                if (dataResultOil89JavaLangObjectNull) {
                    dataResultOil89 = String.valueOf((0.0));
                }

                if (dataResultOil0JavaLangObjectNull) {
                    dataResultOil0 = String.valueOf((0.0));
                }

                if (dataResultOil97JavaLangObjectNull) {
                    dataResultOil97 = String.valueOf((0.0));
                }
        }
        // Uses the update-time string resource as a format template with the update time as its
        // only argument.
        if ((dirtyFlags & 0x400L) != 0) {
            // read @string/toady_oil_price_update_time
            java.lang.String mboundView10AndroidStringToadyOilPriceUpdateTime = mboundView10.getResources().getString(R.string.toady_oil_price_update_time);
                // read String.format(@string/toady_oil_price_update_time,data.result.updatetime)
                dataUpdatetime = String.format(mboundView10AndroidStringToadyOilPriceUpdateTime, dataResultUpdatetime);
        }

        String mboundView10DataUpdatetime = null;

        // Picks the text for the view without an id: the template filled with "- -" when the
        // update time is null, otherwise the string formatted above.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dataResultUpdatetimeJavaLangObjectNull) {
                    // read @string/toady_oil_price_update_time
                    java.lang.String mboundView10AndroidStringToadyOilPriceUpdateTime1 = mboundView10.getResources().getString(R.string.toady_oil_price_update_time);
                    // read String.format(@string/toady_oil_price_update_time,"- -")
                    mboundView10DataUpdatetime = String.format(mboundView10AndroidStringToadyOilPriceUpdateTime1, "- -");
                } else {
                    mboundView10DataUpdatetime = dataUpdatetime;
                }
        }
        // All ten views are written whenever the entity changed or a full rebind was asked for;
        // TextViewBindingAdapter.setText skips a view whose text is already equal.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diesel, dataResultOil0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10DataUpdatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.no89Gasoline, dataResultOil89);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.no90Gasoline, dataResultOil90);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.no92Gasoline, dataResultOil92);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.no93Gasoline, dataResultOil93);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.no95Gasoline, dataResultOil95);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.no97Gasoline, dataResultOil97);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.no98Gasoline, dataResultOil98);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end
    */
}
