/*
 * Implements the vehicle violation inquiry binding. The constructor resolves the layout's views
 * into a 21-slot array, and setData or invalidateAll set dirty bits and request a rebind, after
 * which executeBindings applies the entity to the views. The entity's engineno and frameno counts
 * decide each input's hint, which includes the count when it lies strictly between 0 and 100. They
 * also decide the visibility of engineNoGroup and frameNoGroup, which are shown only when the
 * count is at least 6. mDirtyFlags is the shared state, guarded by synchronized(this), and
 * executeBindings takes and clears it in one step.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallaria.jiakaojiaxiaobaodian.BR;
import com.rallaria.jiakaojiaxiaobaodian.R;

public class FragmentVehicleViolationInquiryBindingImpl extends FragmentVehicleViolationInquiryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no bound attribute its slot, 5 to 20; slots 0 to 4
        // hold the root and the four views with bound attributes, which mapBindings finds by tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carORGTitleBackground, 5);
        sViewsWithIds.put(R.id.carORGTitle, 6);
        sViewsWithIds.put(R.id.carORG, 7);
        sViewsWithIds.put(R.id.engineNoLine, 8);
        sViewsWithIds.put(R.id.engineNoTitle, 9);
        sViewsWithIds.put(R.id.frameNoLine, 10);
        sViewsWithIds.put(R.id.framenoTitle, 11);
        sViewsWithIds.put(R.id.framenoLine, 12);
        sViewsWithIds.put(R.id.lsnumTitle, 13);
        sViewsWithIds.put(R.id.lsPreFix, 14);
        sViewsWithIds.put(R.id.lsnum, 15);
        sViewsWithIds.put(R.id.lsnumLine, 16);
        sViewsWithIds.put(R.id.lsType, 17);
        sViewsWithIds.put(R.id.lstypeTitle, 18);
        sViewsWithIds.put(R.id.lstype, 19);
        sViewsWithIds.put(R.id.query, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVehicleViolationInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length and must stay one more than the highest slot; adding a view to
        // the layout needs a new slot both here and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleViolationInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then casts each slot in the parent's parameter order; for
        // example slot 1 is the engine number EditText and slot 3 its Group.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.engineNo.setTag(null);
        this.engineNoGroup.setTag(null);
        this.frameNoGroup.setTag(null);
        this.frameno.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass applies the entity, or the null defaults, even
        // if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone passes the 0x3 test in executeBindings, so
                // every bound view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field holds
            // before the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is recognised; any other id returns false so the caller knows
        // nothing was applied, and a value of another class fails the cast.
        if (BR.data == variableId) {
            setData((com.rallaria.jiakaojiaxiaobaodian.room.entity.TrafficManagementBureauEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.rallaria.jiakaojiaxiaobaodian.room.entity.TrafficManagementBureauEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // The field is written outside the lock; setting the bit under the lock is what lets
            // the next executeBindings see the change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the data property, then schedules executeBindings rather than
        // running it, so several setData calls before the next pass cost one pass.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so setData and invalidateAll are the only ways to
        // dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under one lock means a setData that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataEngineno = 0;
        boolean dataEngineNo100 = false;
        boolean dataEnginenoInt6 = false;
        int dataEnginenoInt6ViewVISIBLEViewGONE = 0;
        boolean dataEngineNo0 = false;
        boolean dataEngineNo0AndDataEngineNo100 = false;
        java.lang.String engineNoAndroidStringVehicleViolationInquiryEngineNoHintNumDataEngineno = null;
        int dataFramenoInt6ViewVISIBLEViewGONE = 0;
        boolean dataFrameno100 = false;
        boolean dataFramenoInt6 = false;
        int dataFrameno = 0;
        java.lang.String framenoAndroidStringVehicleViolationInquiryFrameNoHintNunDataFrameno = null;
        boolean dataFrameNo0 = false;
        boolean dataFrameNo0AndDataFrameno100 = false;
        com.rallaria.jiakaojiaxiaobaodian.room.entity.TrafficManagementBureauEntity Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Data both counts stay 0, which leads to the plain hints and GONE
                // groups below.
                if (Data != null) {
                    // read Data.engineno
                    dataEngineno = Data.getEngineno();
                    // read Data.frameno
                    dataFrameno = Data.getFrameno();
                }


                // read Data.engineno < 100
                dataEngineNo100 = (dataEngineno) < (100);
                // read Data.engineno >= 6
                dataEnginenoInt6 = (dataEngineno) >= (6);
                // read Data.engineno > 0
                dataEngineNo0 = (dataEngineno) > (0);
                // read Data.frameno < 100
                dataFrameno100 = (dataFrameno) < (100);
                // read Data.frameno >= 6
                dataFramenoInt6 = (dataFrameno) >= (6);
                // read Data.frameno > 0
                dataFrameNo0 = (dataFrameno) > (0);
            // These branch bits go only into the local copy, so they never appear in mDirtyFlags
            // or hasPendingBindings; 0x20 and 0x80, set further down, gate building the formatted
            // hints.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEngineNo0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFrameNo0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEnginenoInt6) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFramenoInt6) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read Data.engineno >= 6 ? View.VISIBLE : View.GONE
                dataEnginenoInt6ViewVISIBLEViewGONE = ((dataEnginenoInt6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read Data.frameno >= 6 ? (View.VISIBLE) : (View.GONE)
                dataFramenoInt6ViewVISIBLEViewGONE = ((dataFramenoInt6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read Data.engineno > 0 && Data.engineno < 100
                dataEngineNo0AndDataEngineNo100 = dataEngineNo0 && dataEngineNo100;
                // read Data.frameno > 0 && Data.frameno < 100
                dataFrameNo0AndDataFrameno100 = dataFrameNo0 && dataFrameno100;
            // Example: engineno 17 is > 0 and < 100, so 0x20 is set and the hint is built with 17;
            // engineno 0 or 150 sets 0x10 and the plain hint is used.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEngineNo0AndDataEngineNo100) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFrameNo0AndDataFrameno100) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // String.format runs only for an in-range count, with the resource string as pattern and
        // the count as its one argument, in the default locale.
        if ((dirtyFlags & 0x80L) != 0) {
            // read String.format(@string/vehicle_violation_inquiry_frame_no_hint_nun, Data.frameno)
            framenoAndroidStringVehicleViolationInquiryFrameNoHintNunDataFrameno = java.lang.String.format(this.frameno.getResources().getString(R.string.vehicle_violation_inquiry_frame_no_hint_nun), dataFrameno);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read String.format(@string/vehicle_violation_inquiry_engine_no_hint_num, Data.engineno)
            engineNoAndroidStringVehicleViolationInquiryEngineNoHintNumDataEngineno = java.lang.String.format(this.engineNo.getResources().getString(R.string.vehicle_violation_inquiry_engine_no_hint_num), dataEngineno);
        }
        // Hints and visibility are all reapplied on any data change or invalidation. Example:
        // frameno 3 gives a hint with 3 but a GONE frameNoGroup since 3 < 6; frameno 6 shows the
        // group with a hint holding 6; frameno 100 shows the group with the plain hint.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Data.frameno > 0 && Data.frameno < 100 ? String.format(@string/vehicle_violation_inquiry_frame_no_hint_nun, Data.frameno) : @string/vehicle_violation_inquiry_frame_no_hint
            this.frameno.setHint(((dataFrameNo0AndDataFrameno100) ? (framenoAndroidStringVehicleViolationInquiryFrameNoHintNunDataFrameno) : (this.frameno.getResources().getString(R.string.vehicle_violation_inquiry_frame_no_hint))));
            // read Data.engineno > 0 && Data.engineno < 100 ? String.format(@string/vehicle_violation_inquiry_engine_no_hint_num, Data.engineno) : @string/vehicle_violation_inquiry_engine_no_hint
            this.engineNo.setHint(((dataEngineNo0AndDataEngineNo100) ? (engineNoAndroidStringVehicleViolationInquiryEngineNoHintNumDataEngineno) : (this.engineNo.getResources().getString(R.string.vehicle_violation_inquiry_engine_no_hint))));
            // read Data.engineno >= 6 ? View.VISIBLE : View.GONE
            this.engineNoGroup.setVisibility(dataEnginenoInt6ViewVISIBLEViewGONE);
            // read Data.frameno >= 6 ? View.VISIBLE : View.GONE
            this.frameNoGroup.setVisibility(dataFramenoInt6ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.engineno > 0 is false
        flag 3 (0x8L): data.engineno > 0 is true
        flag 4 (0x10L): engine number hint without count
        flag 5 (0x20L): engine number hint with count
        flag 6 (0x40L): frame number hint without count
        flag 7 (0x80L): frame number hint with count
        flag 8 (0x100L): data.frameno > 0 is false
        flag 9 (0x200L): data.frameno > 0 is true
        flag 10 (0x400L): data.engineno >= 6 is false
        flag 11 (0x800L): data.engineno >= 6 is true
        flag 12 (0x1000L): data.frameno >= 6 is false
        flag 13 (0x2000L): data.frameno >= 6 is true
    flag mapping end*/
}
