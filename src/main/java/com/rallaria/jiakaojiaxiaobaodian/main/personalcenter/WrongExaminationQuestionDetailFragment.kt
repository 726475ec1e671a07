/*
 * Pages through wrong-answer questions, either today's list or one keyed list, and offers a
 * bottom-sheet grid for jumping to any question. The "title" and "key" arguments set the toolbar
 * text and the preference key spKey. A view model built with key supplies the question list, the
 * right and wrong counts, and the page saved under spKey. The first non-null list restores that
 * saved page once; later lists only refresh the views. onPause writes the current page back under
 * spKey, and Submit deletes the question on the current page through the view model.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.WrongExamDetailAdapter
import com.rallaria.jiakaojiaxiaobaodian.adapters.WrongQuestionPopupWindowAdapter
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentWrongExamDetailBinding
import com.rallaria.jiakaojiaxiaobaodian.interfaces.BottomSheetClickListener
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import com.rallaria.jiakaojiaxiaobaodian.widget.control.BottomSheetBehavior
import com.rallaria.jiakaojiaxiaobaodian.widget.control.BottomSheetBehaviorRecyclerManager

/**
 * Implements BottomSheetClickListener so the grid adapter, which is given this fragment, can
 * report a tapped position through onClick.
 */
class WrongExaminationQuestionDetailFragment : BaseFragment(), BottomSheetClickListener {
    private lateinit var wrongExaminationQuestionDetailViewModel: WrongExaminationQuestionDetailViewModel
    private lateinit var fragmentWrongExamDetailBinding: FragmentWrongExamDetailBinding
    private var mSheetAdapter: WrongQuestionPopupWindowAdapter? = null
    private var mBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null


    /**
     * Stays -1 when there are no arguments; otherwise it is read in onCreate and passed to the
     * view-model factory.
     */
    private var key = -1
    /**
     * Preference key under which the page index is saved and read back.
     */
    private var spKey = ""
    private var title = ""
    /**
     * Zero-based index of the shown page, set by onPageSelected and by the one-time restore;
     * Submit deletes the item at this index.
     */
    private var currentPosition = 0
    /**
     * Size of the last list received, used as the total in the counter text.
     */
    private var totalSize = 0
    /**
     * 0 until the first non-null list has restored the saved page, then 1, so later list updates
     * such as deletions don't jump back to the saved page.
     */
    private var pageRestored = 0
    /**
     * 0 before the first list arrives; from the second list on, both adapters are also fully
     * redrawn.
     */
    private var listShown = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.apply {
            // If the argument is absent, toString on null yields the text "null", which is not
            // empty and so selects the keyed list.
            title = getString("title").toString()
            key = getInt("key")
        }
        // Relies on the host activity having a toolbar with this id.
        requireActivity().findViewById<MaterialToolbar>(R.id.toolbar).title =
            if (title.isEmpty()) "今日错题" else title
        // Example: an empty title gives "wToday", and a title with key 3 gives "w3".
        spKey = if (title.isEmpty()) "wToday" else "w$key"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stores the binding before returning the root, because initView and the observers read it
        // later.
        return DataBindingUtil.inflate<FragmentWrongExamDetailBinding>(
            inflater,
            R.layout.fragment_wrong_exam_detail,
            container,
            false
        ).apply { fragmentWrongExamDetailBinding = this }.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before initView, which builds the adapter from it and observes
        // its data.
        wrongExaminationQuestionDetailViewModel =
            ViewModelProvider(
                this,
                WrongExaminationQuestionDetailViewModel.WrongExaminationQuestionDetailViewModelFactory(
                    requireActivity().application, key
                )
            )
                .get(WrongExaminationQuestionDetailViewModel::class.java)
        initView()
    }

    private fun initView() {
        val wrongExamDetailAdapter = WrongExamDetailAdapter(this.wrongExaminationQuestionDetailViewModel)
        mSheetAdapter = WrongQuestionPopupWindowAdapter(this)
        fragmentWrongExamDetailBinding.viewPager2.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = wrongExamDetailAdapter
        }
        // The size check keeps an empty list from being indexed; otherwise the question on the
        // current page is deleted by id.
        requireView().findViewById<MaterialButton>(R.id.submit).setOnClickListener {
            if (wrongExamDetailAdapter.currentList.size > 0) {
                wrongExaminationQuestionDetailViewModel.deleteId(
                    wrongExamDetailAdapter.currentList[currentPosition].id
                )
            }
        }
        //初始化弹出框数据
        popupWindow()

        //单页更新
        fragmentWrongExamDetailBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Example: selecting index 4 of a 20-item list formats the counter with 5 and 20.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                fragmentWrongExamDetailBinding.allText.text =
                    String.format(
                        getString(R.string.chapter_all_text),
                        currentPosition + 1,
                        totalSize
                    )
            }
        })

        // The wrong and right counts are shown as plain numbers, updated each time the view model
        // emits.
        this.wrongExaminationQuestionDetailViewModel.wrongCount.observe(
            viewLifecycleOwner,
            Observer { fragmentWrongExamDetailBinding.wrongText.text = it.toString() })

        this.wrongExaminationQuestionDetailViewModel.rightCount.observe(
            viewLifecycleOwner,
            Observer { fragmentWrongExamDetailBinding.correctText.text = it.toString() })

        // An empty title selects the today list (todaySort). Any other title selects keySort.
        if (title.isEmpty()) {
            // Each emission feeds both the pager adapter and the grid adapter, so a grid position
            // matches a pager page.
            this.wrongExaminationQuestionDetailViewModel.todaySort.observe(
                viewLifecycleOwner,
                Observer {
                    if (it != null) {
                        wrongExamDetailAdapter.submitList(it)
                        totalSize = it.size
                        mSheetAdapter?.submitList(it)
                        //判断是否为为空,如果空,初始化为0
                        if (it.isEmpty()) {
                            // An empty today list resets the saved page to 0, so the next restore
                            // starts at the first page.
                            wrongExaminationQuestionDetailViewModel.putPosition(spKey, 0)
                        }
                        // The saved page is applied without animation, and only on the first list
                        // delivered to this view.
                        if (pageRestored == 0) {
                            val position = wrongExaminationQuestionDetailViewModel.getPosition(spKey)
                            fragmentWrongExamDetailBinding.viewPager2.setCurrentItem(
                                position,
                                false
                            )
                            // The pager keeps the saved page within the list: its page is taken.
                            currentPosition = fragmentWrongExamDetailBinding.viewPager2.currentItem
                        }
                        pageRestored = 1
                        fragmentWrongExamDetailBinding.allText.text = String.format(
                            getString(R.string.chapter_all_text),
                            currentPosition + 1,
                            totalSize
                        )
                        // On updates after the first, both adapters are redrawn in full in
                        // addition to submitList.
                        if (listShown == 1) {
                            wrongExamDetailAdapter.notifyDataSetChanged()
                            mSheetAdapter?.notifyDataSetChanged()
                        }
                        listShown = 1
                    }
                })
        } else {
            // Same flow as the today branch, except an empty list does not reset the saved page.
            this.wrongExaminationQuestionDetailViewModel.keySort.observe(
                viewLifecycleOwner,
                Observer {
                    if (it != null) {
                        wrongExamDetailAdapter.submitList(it)
                        mSheetAdapter?.submitList(it)
                        totalSize = it.size
                        if (pageRestored == 0) {
                            val position = wrongExaminationQuestionDetailViewModel.getPosition(spKey)
                            fragmentWrongExamDetailBinding.viewPager2.setCurrentItem(
                                position,
                                false
                            )
                            // The pager keeps the saved page within the list: its page is taken.
                            currentPosition = fragmentWrongExamDetailBinding.viewPager2.currentItem
                        }
                        pageRestored = 1
                        fragmentWrongExamDetailBinding.allText.text = String.format(
                            getString(R.string.chapter_all_text),
                            currentPosition + 1,
                            totalSize
                        )
                        if (listShown == 1) {
                            wrongExamDetailAdapter.notifyDataSetChanged()
                            mSheetAdapter?.notifyDataSetChanged()
                        }
                        listShown = 1
                    }
                })

        }

    }

    /**
     * Collapses the sheet, then jumps straight to the tapped page; onPageSelected then updates
     * currentPosition and the counter.
     */
    override fun onClick(position: Int) {
        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        fragmentWrongExamDetailBinding.viewPager2.setCurrentItem(position, false)
    }

    private fun popupWindow() {
        // The question grid has six columns.
        fragmentWrongExamDetailBinding.recyclerView.layoutManager = GridLayoutManager(
            requireActivity(), 6
        )
        fragmentWrongExamDetailBinding.recyclerView.adapter = mSheetAdapter
        mBottomSheetBehavior = BottomSheetBehavior.from(fragmentWrongExamDetailBinding.mainBottomSheet)//获取BottomSheetBehavior
        mBottomSheetBehavior?.apply {//设置折叠状态下的高度
            peekHeight = 135
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // The manager gets the parent container, the behavior and the sheet view; the grid is
        // registered with addControl before create is called.
        BottomSheetBehaviorRecyclerManager(
            fragmentWrongExamDetailBinding.parentContainer, mBottomSheetBehavior,
            fragmentWrongExamDetailBinding.mainBottomSheet
        ).apply {
            addControl(fragmentWrongExamDetailBinding.recyclerView)
            create()
        }
        // Tapping the counter area expands a collapsed sheet and collapses an expanded one; any
        // other state leads to expanding.
        fragmentWrongExamDetailBinding.allClick.setOnClickListener {
            if (mBottomSheetBehavior != null && mBottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Saves the current page under spKey, and the next first-list restore reads it back
        // through getPosition.
        wrongExaminationQuestionDetailViewModel.putPosition(spKey, currentPosition)
    }
    companion object {
        /**
         * Creates the fragment with no arguments, so title stays empty and key stays -1: this
         * opens the today list and uses the key "wToday".
         */
        fun newInstance() = WrongExaminationQuestionDetailFragment()
    }
}
