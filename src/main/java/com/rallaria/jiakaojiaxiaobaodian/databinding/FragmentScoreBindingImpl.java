/*
 * Binds a ScoreViewModel's highest, lowest and average score LiveData to three TextViews, each
 * formatted through its own string resource. setData or a LiveData change sets bits in mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings then takes and clears those flags
 * in one step, rebuilds only the texts whose mask meets the flags, and re-registers the LiveData
 * observers in local fields 0 to 2. Flag 4 (0x10), set by invalidateAll, is in every mask, so it
 * forces all three texts.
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
 * Shows the highest, lowest and average score of data; local fields 0 to 2 are those three
 * LiveData.
 */
public class FragmentScoreBindingImpl extends FragmentScoreBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the bound score texts, so the list takes slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root LinearLayout, 1 to 3 the tagged score texts,
        // and 4 the list found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, and it must match ids 0 to 2 used in
        // onFieldChange and updateLiveDataRegistration. The casts take average from slot 3,
        // highest from 1 and lowest from 2, so this order must follow the layout's binding tags
        // and not the field order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags that mapBindings matched on, now that the views are held in fields.
        this.averageScore.setTag(null);
        this.highestScore.setTag(null);
        this.lowestScore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same root view returns this
        // instance.
        setRootTag(root);
        // Queues the first full pass, so the texts are filled even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is in each of the masks 0x19, 0x1a and 0x1c, so
                // the next pass rebuilds all three texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        // 2 is the id of the data variable
        if (BR.data == variableId) {
            setData((com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.ScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.ScoreViewModel Data) {
        // mData is written before the flag is set, so the pass triggered by the flag reads the new
        // model.
        this.mData = Data;
        synchronized(this) {
            // Flag 3. A new model re-reads all three LiveData, so 0x8 is in each of their masks.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the data property changed, separately from the
        // rebind below.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 highest, 1 lowest, 2
        // average. Returning false for any other id requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHighestScore((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataLowestScore((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataAverageScore((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHighestScore(androidx.lifecycle.LiveData<java.lang.Integer> DataHighestScore, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true makes the base class request a
        // rebind, and the set bit limits that pass to this one text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLowestScore(androidx.lifecycle.LiveData<java.lang.Integer> DataLowestScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAverageScore(androidx.lifecycle.LiveData<java.lang.Integer> DataAverageScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside one lock means a change that arrives during the
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> dataHighestScore = null;
        androidx.lifecycle.LiveData<java.lang.Integer> dataLowestScore = null;
        androidx.lifecycle.LiveData<java.lang.Integer> dataAverageScore = null;
        // A local copy keeps one model for the whole pass, even if setData runs on another thread
        // meanwhile.
        com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.ScoreViewModel data = mData;
        java.lang.Integer dataHighestScoreGetValue = null;
        java.lang.Integer dataLowestScoreGetValue = null;
        java.lang.Integer dataAverageScoreGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataHighestScoreGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataLowestScoreGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataAverageScoreGetValue = 0;
        java.lang.String highestScoreAndroidStringScoreHighestScoreDataHighestScore = null;
        java.lang.String lowestScoreAndroidStringScoreLowestScoreDataLowestScore = null;
        java.lang.String averageScoreAndroidStringScoreAverageScoreDataAverageScore = null;

        // 0x1f is the union of all five flags; if none is set, every block below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19: the highest score changed, data changed, or everything is invalid.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With no model the LiveData stays null, safeUnbox turns the null value into
                    // 0, and the text shows the format filled with 0.
                    if (data != null) {
                        // read data.highestScore
                        dataHighestScore = data.getHighestScore();
                    }
                    // Registration runs even with null, which drops the observer from the previous
                    // model's LiveData so old updates stop arriving.
                    updateLiveDataRegistration(0, dataHighestScore);


                    if (dataHighestScore != null) {
                        // read data.highestScore.getValue()
                        dataHighestScoreGetValue = dataHighestScore.getValue();
                    }


                    // An empty score table gives null, which is shown as 0.
                    androidxDatabindingViewDataBindingSafeUnboxDataHighestScoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataHighestScoreGetValue);
                    // read @string/score_highest_score(data.highestScore.getValue())
                    highestScoreAndroidStringScoreHighestScoreDataHighestScore = highestScore.getResources().getString(R.string.score_highest_score, androidxDatabindingViewDataBindingSafeUnboxDataHighestScoreGetValue);
            }
            // 0x1a: the lowest score changed, data changed, or everything is invalid.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.lowestScore
                        dataLowestScore = data.getLowestScore();
                    }
                    // Slot 1 must agree with case 1 in onFieldChange, or lowest score changes
                    // would mark the wrong flag.
                    updateLiveDataRegistration(1, dataLowestScore);


                    if (dataLowestScore != null) {
                        // read data.lowestScore.getValue()
                        dataLowestScoreGetValue = dataLowestScore.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxDataLowestScoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataLowestScoreGetValue);
                    // read @string/score_lowest_score(data.lowestScore.getValue())
                    lowestScoreAndroidStringScoreLowestScoreDataLowestScore = lowestScore.getResources().getString(R.string.score_lowest_score, androidxDatabindingViewDataBindingSafeUnboxDataLowestScoreGetValue);
            }
            // 0x1c: the average score changed, data changed, or everything is invalid.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.averageScore
                        dataAverageScore = data.getAverageScore();
                    }
                    // Slot 2, matching case 2 in onFieldChange.
                    updateLiveDataRegistration(2, dataAverageScore);


                    if (dataAverageScore != null) {
                        // read data.averageScore.getValue()
                        dataAverageScoreGetValue = dataAverageScore.getValue();
                    }


                    // safeUnbox gives 0 when the LiveData is missing or holds null, so getString
                    // always gets an int.
                    androidxDatabindingViewDataBindingSafeUnboxDataAverageScoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataAverageScoreGetValue);
                    // read @string/score_average_score(data.averageScore.getValue())
                    averageScoreAndroidStringScoreAverageScoreDataAverageScore = averageScore.getResources().getString(R.string.score_average_score, androidxDatabindingViewDataBindingSafeUnboxDataAverageScoreGetValue);
            }
        }
        // Each text is set only under its own mask. For example, dirty 0x2 gives 0x2 & 0x1c = 0
        // and 0x2 & 0x19 = 0 but 0x2 & 0x1a = 0x2, so only the lowest score text is reset.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averageScore, averageScoreAndroidStringScoreAverageScoreDataAverageScore);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highestScore, highestScoreAndroidStringScoreHighestScoreDataHighestScore);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowestScore, lowestScoreAndroidStringScoreLowestScoreDataLowestScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.highestScore
        flag 1 (0x2L): data.lowestScore
        flag 2 (0x4L): data.averageScore
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
