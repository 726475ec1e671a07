/*
 * Shows a paged set of practice questions for one subject in a horizontal pager, with a bottom
 * sheet grid for jumping to any question and a button that marks the current question as
 * collected. The subject number comes from the arguments and builds a storage key; the view model
 * uses that key to restore the last position and to save it on pause. Lists are observed after a
 * short delay, and the first non-empty list moves the pager to the saved position. The page
 * callback, the list observer and the sheet clicks all share mPosition and mList, and setCollect
 * updates the collect icon and text color for the current question.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.NormalPracticeFragmentAdapter
import com.rallaria.jiakaojiaxiaobaodian.adapters.PopupWindowAdapter
import com.rallaria.jiakaojiaxiaobaodian.interfaces.BottomSheetClickListener
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnDialogButtonClickListener
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.WrongExaminationQuestionViewModel
import com.rallaria.jiakaojiaxiaobaodian.room.entity.SubjectEntity
import com.rallaria.jiakaojiaxiaobaodian.widget.Dialog
import com.rallaria.jiakaojiaxiaobaodian.widget.control.BottomSheetBehavior
import com.rallaria.jiakaojiaxiaobaodian.widget.control.BottomSheetBehaviorRecyclerManager

/**
 * 常规练习
 */
class NormalPracticeFragment : BaseFragment(), BottomSheetClickListener {

    /**
     * Filled in onViewCreated after initView returns; until then setCollect leaves the icon and
     * color unchanged because it skips null values.
     */
    private var collectedTextColor: Int? = null
    private var unCollectedTextColor: Int? = null
    private var collectedDrawable: Drawable? = null
    private var unCollectedDrawable: Drawable? = null

    /**
     * Read from the "key" argument; 1 picks the subject-one title and dialog name, and any other
     * value picks subject four.
     */
    private var keMu = 1
    private var mBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    private val source = "n"
    /**
     * Recomputed in onCreate as source plus keMu, so keMu 4 gives "n4"; it is the key under which
     * the view model stores and restores the pager position.
     */
    var spKey = "n1"

    /**
     * Mirrors the collect value of the question on screen; null and 0 both count as not collected,
     * and the click handler uses this to choose between collecting and uncollecting.
     */
    private var state: Int? = 0

    internal lateinit var normalPracticeViewModel: NormalPracticeViewModel
    private lateinit var wrongExaminationQuestionViewModel: WrongExaminationQuestionViewModel

    internal var mSheetAdapter: PopupWindowAdapter? = null
    internal var mList: PagedList<SubjectEntity>? = null
    /**
     * Stays 0 until a list with questions arrives; while it is 0, empty lists are ignored and the
     * saved position has not yet been applied.
     */
    private var loaded = 0
    /**
     * The index of the page on screen, written by the page callback and by the position restore;
     * onPause persists it and the collect button acts on it.
     */
    internal var mPosition = 0

    /** Runs the delayed list observers; what it still holds is removed with the view. */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            keMu = it.getInt("key")
            val toolbar = requireActivity().findViewById<MaterialToolbar>(R.id.toolbar)
            toolbar.title = getString(
                if (keMu == 1) R.string.normal_title_subject_one else
                    R.string.normal_title_subject_four
            )
        }
        spKey = "$source$keMu"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_normal_practice_root, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and is given keMu, so each subject loads its
        // own questions and counts.
        val factory = NormalPracticeViewModel.NormalPracticeViewModelFactory(
            this,
            null,
            requireActivity().application,
            0,
            keMu,
            ""
        )
        normalPracticeViewModel =
            ViewModelProvider(this, factory).get(NormalPracticeViewModel::class.java)

        wrongExaminationQuestionViewModel =
            ViewModelProvider(this).get(WrongExaminationQuestionViewModel::class.java)

        initView()

        // 加载图标
        unCollectedDrawable = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_un_collected) }
        collectedDrawable = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_collected) }

        unCollectedTextColor = context?.let { ContextCompat.getColor(it, R.color._6OrA5) }
        collectedTextColor = context?.let { ContextCompat.getColor(it, R.color.blueOr05) }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {

        mSheetAdapter = PopupWindowAdapter(this)

        val normalPracticeFragmentAdapter =
            NormalPracticeFragmentAdapter(normalPracticeViewModel, wrongExaminationQuestionViewModel)

        requireView().findViewById<ViewPager2>(R.id.viewPager2).apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = normalPracticeFragmentAdapter
        }.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mPosition = position
                // The pager can select a page before any list has been observed; without this
                // guard mList?.get would have nothing to read.
                if (mList == null || mList?.size == 0) {
                    return
                }
                // 收藏
                mList?.get(position)?.run {
                    setCollect(collect)
                    // Shows a one-based counter against the list size, so page index 0 of a
                    // 50-question list is formatted with 1 and 50.
                    requireView().findViewById<TextView>(R.id.allText).text =
                        String.format(getString(R.string.chapter_all_text), position + 1, mList?.size)
                }
            }
        })

        // Subscribing is delayed by 200 ms on a Handler, so both observers attach after the view
        // is set up; onDestroyView removes it if the view goes first.
        handler.postDelayed({
            normalPracticeViewModel.getSubjectListDataByKeMu.observe(viewLifecycleOwner, Observer {
                // The paging library first delivers an empty list while it loads; skipping it keeps
                // the first real list the one that restores the position.
                if (loaded == 0 && it.size == 0) return@Observer
                normalPracticeFragmentAdapter.submitList(it)

                mList = it

                // 定位至位置
                if (loaded == 0) {
                    // Reads the position that onPause last stored under spKey and jumps there
                    // without animation; the jump also fires onPageSelected.
                    val itemPosition = normalPracticeViewModel.getPosition(spKey).value!!
                    requireView().findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(
                        itemPosition,
                        false
                    )
                    mPosition = itemPosition
                }
                // Set after the first list with questions, which uses up the one-time restore.
                loaded = 1

                // 收藏
                if (!isAdded || it == null || it.size == 0) {
                    return@Observer
                }
                // mPosition is either the restored position or the one set by onPageSelected, so
                // this shows the collect state of the page actually on screen.
                it?.get(mPosition)?.run {
                    setCollect(collect)
                    requireView().findViewById<TextView>(R.id.allText).text = String.format(
                        requireActivity().application.getString(R.string.chapter_all_text),
                        mPosition + 1,
                        mList?.size
                    )
                }
            })
            normalPracticeViewModel.getSubjectListSheet.observe(
                viewLifecycleOwner,
                Observer {
                    mSheetAdapter?.submitList(it)
                })
        }, 200)

        // 收藏点按事件
        requireView().findViewById<View>(R.id.collectedClick).setOnClickListener {
            // Asks the adapter to set collect to 1 or 0 for the current question; this handler
            // does not call setCollect itself.
            if (state == null || state == 0) {
                // 收藏
                normalPracticeFragmentAdapter.updateCollect(1, mPosition)
            } else {
                // 取消收藏
                normalPracticeFragmentAdapter.updateCollect(0, mPosition)
            }
        }

        // 做错的个数
        normalPracticeViewModel.getWrongNumber.observe(
            viewLifecycleOwner,
            Observer {
                // Shows the wrong count from the view model as plain text whenever it changes.
                requireView().findViewById<TextView>(R.id.wrongText)?.text = it.toString()
            })

        // 做对的个数
        normalPracticeViewModel.getCorrectNumber.observe(
            viewLifecycleOwner,
            Observer {
                requireView().findViewById<TextView>(R.id.correctText)?.text = it.toString()
            })

        popupWindow()
    }

    @SuppressLint("SetTextI18n")
    private fun setCollect(state: Int?) {
        this.state = state
        // Null and 0 pick the uncollected icon and color; any other value picks the collected
        // ones.
        if (state == null || state == 0) {
            unCollectedDrawable?.let {
                requireView().findViewById<AppCompatImageView>(R.id.collectedImage)?.setImageDrawable(
                    it
                )
                unCollectedTextColor?.let {
                    requireView().findViewById<TextView>(R.id.collectedText)?.setTextColor(it)
                }
            }
        } else {
            collectedDrawable?.let {
                requireView().findViewById<AppCompatImageView>(R.id.collectedImage)?.setImageDrawable(
                    it
                )
            }
            collectedTextColor?.let {
                requireView().findViewById<TextView>(R.id.collectedText)?.setTextColor(it)
            }
        }
    }

    companion object {

        /**
         * Sets no arguments, so onCreate keeps keMu at 1, leaves the toolbar title unchanged and
         * uses the key "n1".
         */
        fun newInstance() = NormalPracticeFragment().apply {}
    }

    /**
     *
     * Adapter 列表点按事件，跳转至对应题目
     *
     * @param position 题目位置
     * */
    override fun onClick(position: Int) {
        // Collapses the sheet before jumping; the jump fires onPageSelected, which updates
        // mPosition and the collect state.
        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        requireView().findViewById<ViewPager2>(R.id.viewPager2)?.setCurrentItem(position, false)
    }

    /** 配置底部题目列表 */
    private fun popupWindow() {

        // 配置 RecyclerView
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(requireActivity(), 6)
        // Six questions per row, and the same sheet adapter receives getSubjectListSheet in the
        // delayed observer.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mSheetAdapter

        // 初始化
        mBottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById(R.id.mainBottomSheet))

        // 最小值设置
        mBottomSheetBehavior?.peekHeight = 135
        // 状态设置
        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        // 添加控制对象
        val manager = BottomSheetBehaviorRecyclerManager(
            requireView().findViewById<CoordinatorLayout>(R.id.parentContainer),
            mBottomSheetBehavior,
            requireView().findViewById<LinearLayout>(R.id.mainBottomSheet)
        )
        // 设置当前 RecyclerView
        manager.addControl(requireView().findViewById<RecyclerView>(R.id.recyclerView))
        // 创建
        manager.create()

        // Expanded goes to collapsed; any other state, collapsed or otherwise, goes to expanded.
        requireView().findViewById<View>(R.id.allClick).setOnClickListener {
            if ((mBottomSheetBehavior != null) && (mBottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED)) {
                mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The position is set before save is called, so save stores the page that was on screen
        // when the fragment paused.
        normalPracticeViewModel.setPosition(spKey, mPosition)
        normalPracticeViewModel.save(spKey)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without a view, the delayed observers could not take viewLifecycleOwner.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.analog_voice_menu, menu)
        // Reuses an item from a shared menu and retitles it as the clear action, which opens
        // showDialog.
        menu.findItem(R.id.pager2Position).title = getString(R.string.normal_clear_title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.pager2Position -> {
                showDialog()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Returns true only for the clear item; other items go to the superclass.
        return true
    }

    private fun showDialog() {
        val dialog = Dialog(requireActivity(), false)
        // The subject name in the title follows keMu in the same way as the toolbar: 1 gives 科目一,
        // anything else gives 科目四.
        dialog.setTitle(String.format(getString(R.string.normal_dialog_title), if (keMu == 1) "科目一" else "科目四"))
            .setMessage(getString(R.string.normal_dialog_message))
            .setPositiveString(getString(R.string.normal_dialog_positive_text))
            .setNegativeString(getString(R.string.normal_dialog_negative_text))
            .setOnClickListener(object : OnDialogButtonClickListener {
                override fun onPositiveClick(v: View) {
                    // Clears this subject's user data and sends the pager back to the first
                    // question; the next onPause then stores that first position under spKey.
                    normalPracticeViewModel.clearUserData(keMu)
                    requireView().findViewById<ViewPager2>(R.id.viewPager2)?.setCurrentItem(0, false)
                    dialog.dismiss()
                    Snackbar.make(
                        requireView().findViewById<ConstraintLayout>(R.id.rootView),
                        getString(R.string.normal_dialog_clear), 1000
                    ).show()
                }

                override fun onNegativeClick(v: View) {
                    dialog.dismiss()
                }
            })
            .show()
    }

}
