/*
 * Concrete binding for the wrong-question overview layout that turns a view model's two LiveData
 * counts into view state and forwards a button click. Setters, LiveData change callbacks and
 * invalidateAll each OR a bit into a 64-bit dirty mask and request a rebind. executeBindings takes
 * that mask under a lock and clears it, then recomputes only the sections whose input bits are
 * set. The today count is formatted into a title string, while the total count sets the number
 * text and makes an unexposed Group visible only when the total is 0. Clicks on toMockExam go
 * through mCallback1 to _internalCallbackOnClick, which reads the current listener.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallaria.jiakaojiaxiaobaodian.BR;
import com.rallaria.jiakaojiaxiaobaodian.R;

public class FragmentWrongExaminationQuestionBindingImpl extends FragmentWrongExaminationQuestionBinding implements com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 are missing from this map; they are the root and the four views that
        // executeBindings writes to (wrongQuestionTotalNumber 1, todayWrongQuestionTitle 2,
        // toMockExam 3, the Group 4).
        sViewsWithIds.put(R.id.wrongQuestionTotalNumberTitle, 5);
        sViewsWithIds.put(R.id.todayWrongQuestionImg, 6);
        sViewsWithIds.put(R.id.todayWrongQuestionRemind, 7);
        sViewsWithIds.put(R.id.lines, 8);
        sViewsWithIds.put(R.id.wrongQuestionListTitle, 9);
        sViewsWithIds.put(R.id.lines2, 10);
        sViewsWithIds.put(R.id.wrongQuestionList, 11);
        sViewsWithIds.put(R.id.emptyData, 12);
        sViewsWithIds.put(R.id.emptyText, 13);
    }
    /**
     * The Group in slot 4 has no public field because it has no id entry; its visibility follows
     * the total count.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    /**
     * Built once in the constructor, so every invalidate-all pass attaches the same listener
     * instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentWrongExaminationQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots is the root plus the thirteen views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWrongExaminationQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, which must match the indices used with
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The tags on the root and on each expression-bound view are cleared once the bindings
        // array has located those views.
        this.constraintLayout.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.toMockExam.setTag(null);
        this.todayWrongQuestionTitle.setTag(null);
        this.wrongQuestionTotalNumber.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId in _internalCallbackOnClick; with a single callback it
        // is not checked.
        mCallback1 = new com.rallaria.jiakaojiaxiaobaodian.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every mask executeBindings tests (0x17, 0x15, 0x16, 0x10), so a
                // full invalidation recomputes and reapplies every section.
                mDirtyFlags = 0x10L;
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
        // Returns false for an id other than BR.data or BR.click, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 2: data, 1: click
        if (BR.data == variableId) {
            setData((com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.WrongExaminationQuestionViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.rallaria.jiakaojiaxiaobaodian.interfaces.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.WrongExaminationQuestionViewModel Data) {
        // Bit 0x4 is in both the 0x15 and 0x16 masks, so a new view model refreshes both counts
        // and re-registers both LiveData observers.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.rallaria.jiakaojiaxiaobaodian.interfaces.OnClickListener Click) {
        // Bit 0x8 is in none of the masks executeBindings tests, so a new listener rewires no
        // view; it takes effect because the click callback reads mClick when a click happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration: 0 for the today
        // count and 1 for the total count; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTodayWrongQuestionCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataTotalWrongQuestionCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTodayWrongQuestionCount(androidx.lifecycle.LiveData<java.lang.Integer> DataTodayWrongQuestionCount, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1, and returning true asks the library to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTotalWrongQuestionCount(androidx.lifecycle.LiveData<java.lang.Integer> DataTotalWrongQuestionCount, int fieldId) {
        // Same rule for the total count, with bit 0x2 feeding the 0x16 section.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask under the lock means a change that lands mid-pass sets fresh
        // bits for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> dataTodayWrongQuestionCount = null;
        int dataTotalWrongQuestionCountGetValueViewVisibleViewGone = 0;
        com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.WrongExaminationQuestionViewModel data = mData;
        int dataTotalWrongQuestionCountGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> dataTotalWrongQuestionCount = null;
        java.lang.String dataTotalWrongQuestionCountGetValueToString = null;
        java.lang.String stringFormatDataTodayWrongQuestionCountTodayWrongQuestionTitleAndroidStringWrongQuestionTodayCountTitleDataTodayWrongQuestionCountGetValue = null;
        java.lang.Integer dataTotalWrongQuestionCountGetValue2 = null;
        boolean dataTotalWrongQuestionCountGetValueInt0 = false;
        java.lang.Integer dataTodayWrongQuestionCountGetValue = null;

        // 0x17 covers today (0x1), total (0x2), data (0x4) and invalidate-all (0x10); with none of
        // these set, no value is recomputed.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is today, data and invalidate-all, the inputs the title string depends on.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (data != null) {
                        // read data.todayWrongQuestionCount
                        dataTodayWrongQuestionCount = data.getTodayWrongQuestionCount();
                    }
                    // Moves observer slot 0 to the current LiveData, or drops it when data is
                    // null, so later value posts arrive through onFieldChange case 0.
                    updateLiveDataRegistration(0, dataTodayWrongQuestionCount);


                    // This value stays a boxed Integer, so a null view model or an unset LiveData
                    // reaches String.format as null rather than 0.
                    if (dataTodayWrongQuestionCount != null) {
                        // read data.todayWrongQuestionCount.getValue()
                        dataTodayWrongQuestionCountGetValue = dataTodayWrongQuestionCount.getValue();
                    }


                    // read String.format(todayWrongQuestionTitle.getResources().getString(R.string.wrong_question_today_count_title), data.todayWrongQuestionCount.getValue())
                    stringFormatDataTodayWrongQuestionCountTodayWrongQuestionTitleAndroidStringWrongQuestionTodayCountTitleDataTodayWrongQuestionCountGetValue = java.lang.String.format(todayWrongQuestionTitle.getResources().getString(R.string.wrong_question_today_count_title), dataTodayWrongQuestionCountGetValue);
            }
            // 0x16 is total, data and invalidate-all, the inputs the number text and Group
            // visibility depend on.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (data != null) {
                        // read data.totalWrongQuestionCount
                        dataTotalWrongQuestionCount = data.getTotalWrongQuestionCount();
                    }
                    updateLiveDataRegistration(1, dataTotalWrongQuestionCount);


                    // A missing value becomes 0 through safeUnbox. For example, null gives the
                    // text "0" with the Group VISIBLE, while 3 gives "3" with the Group GONE.
                    if (dataTotalWrongQuestionCount != null) {
                        // read data.totalWrongQuestionCount.getValue()
                        dataTotalWrongQuestionCountGetValue2 = dataTotalWrongQuestionCount.getValue();
                    }


                    // read data.totalWrongQuestionCount.getValue()
                    dataTotalWrongQuestionCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataTotalWrongQuestionCountGetValue2);
                    // read String.valueOf(data.totalWrongQuestionCount.getValue())
                    dataTotalWrongQuestionCountGetValueToString = java.lang.String.valueOf(dataTotalWrongQuestionCountGetValue);


                    // read data.totalWrongQuestionCount.getValue() == 0
                    dataTotalWrongQuestionCountGetValueInt0 = (dataTotalWrongQuestionCountGetValue) == (0);
                if((dirtyFlags & 0x16L) != 0) {
                    if(dataTotalWrongQuestionCountGetValueInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read data.totalWrongQuestionCount.getValue() == 0 ? View.VISIBLE : View.GONE
                    dataTotalWrongQuestionCountGetValueViewVisibleViewGone = ((dataTotalWrongQuestionCountGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Uses the same mask as the computation above, so the text and visibility applied here
        // were computed in this pass and are not the zero defaults.
        if ((dirtyFlags & 0x16L) != 0) {

            // The Group is shown only when the total count is 0 and is hidden otherwise.
            this.mboundView4.setVisibility(dataTotalWrongQuestionCountGetValueViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrongQuestionTotalNumber, dataTotalWrongQuestionCountGetValueToString);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on invalidate-all passes, since the listener object never changes
            // after construction.
            this.toMockExam.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The title text is updated only when the today count, the view model or everything
            // was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayWrongQuestionTitle, stringFormatDataTodayWrongQuestionCountTodayWrongQuestionTitleAndroidStringWrongQuestionTodayCountTitleDataTodayWrongQuestionCountGetValue);
        }
    }
    /**
     * sourceId is ignored, and mClick is read at click time, so a listener set by setClick applies
     * without a rebind; when it is null the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.rallaria.jiakaojiaxiaobaodian.interfaces.OnClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.todayWrongQuestionCount
        flag 1 (0x2L): data.totalWrongQuestionCount
        flag 2 (0x4L): data
        flag 3 (0x8L): click
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): data.totalWrongQuestionCount.getValue() != 0, View.GONE
        flag 6 (0x40L): data.totalWrongQuestionCount.getValue() == 0, View.VISIBLE
    flag mapping end*/
}
