/*
 * A timed mock driving exam. The subject number comes from the arguments, and the fragment pages
 * through questions in a ViewPager2 while mirroring them in a six-column answer card inside a
 * bottom sheet. Questions arrive through LiveData in MockExamViewModel; for subject 4 two source
 * lists are joined into one. Every change to the wrong or correct count moves the pager one page
 * forward. The countdown timer starts in onResume and stops in onPause and while the submit dialog
 * is open. Confirming a non-zero score stores a ScoreEntity through ScoreViewModel and navigates
 * up.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.MockExamFragmentAdapter
import com.rallaria.jiakaojiaxiaobaodian.adapters.MockExamPopupWindowAdapter
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentMockExamBinding
import com.rallaria.jiakaojiaxiaobaodian.interfaces.BottomSheetClickListener
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnDialogButtonClickListener
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.ScoreViewModel
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.WrongExaminationQuestionViewModel
import com.rallaria.jiakaojiaxiaobaodian.room.entity.MockExamEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.ScoreEntity
import com.rallaria.jiakaojiaxiaobaodian.widget.MockExamDialog
import com.rallaria.jiakaojiaxiaobaodian.widget.control.BottomSheetBehavior
import com.rallaria.jiakaojiaxiaobaodian.widget.control.BottomSheetBehaviorRecyclerManager

/**
 * 模拟考试
 * */
class MockExamFragment : BaseFragment(), BottomSheetClickListener {

    /**
     * Subject number. Only 1 and 4 have a branch in initView, so any other value leaves both
     * adapters empty; it also selects the scoring rule in queryResultDialog.
     */
    private var keMu: Int = 1
    /**
     * Size of the last question list received. It is 0 until the first emission, so the count
     * observers compare against -1 and move nothing.
     */
    var totalSize = 0
    /**
     * Kept in step with the pager by onPageSelected; the count observers advance from it, and it
     * feeds the "n of total" text.
     */
    var currentPosition = 0
    private var timeMenuItem: MenuItem? = null
    /**
     * Either 0 or 1; becomes 1 after the first list emission, whichever subject is shown.
     */
    var listShown = 0
    /**
     * Built with this fragment as its BottomSheetClickListener, so tapping a cell in the answer
     * card lands in onClick.
     */
    var mSheetAdapter: MockExamPopupWindowAdapter? = null
    /**
     * Assigned in popupWindow and null until then; onClick and the toggle check it before use.
     */
    private var mBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private lateinit var mockExamViewModel: MockExamViewModel
    private lateinit var wrongExaminationQuestionViewModel: WrongExaminationQuestionViewModel
    private lateinit var scoreViewModel: ScoreViewModel

    /** Runs the delayed list observers; what it still holds is removed with the view. */
    private val handler = Handler()

    /**
     * Creates the fragment without arguments, so keMu keeps its default of 1.
     */
    companion object {
        @JvmStatic
        fun newInstance() = MockExamFragment()
    }

    private lateinit var fragmentMockExamBinding: FragmentMockExamBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)

        // getInt returns 0 when "key" is absent, so a bundle that lacks it overrides the default
        // of 1 with 0.
        arguments?.let {
            keMu = it.getInt("key")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentMockExamBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mock_exam,
            container,
            false
        )
        return fragmentMockExamBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three view models are scoped to this fragment and must exist before initView, which
        // passes them to the adapters and observes them.
        mockExamViewModel = ViewModelProvider(this).get(MockExamViewModel::class.java)
        wrongExaminationQuestionViewModel =
            ViewModelProvider(this).get(WrongExaminationQuestionViewModel::class.java)
        scoreViewModel = ViewModelProvider(this).get(ScoreViewModel::class.java)

        initView()
    }

    private fun initView() {
        // Must be created before popupWindow, which installs it on the answer-card recycler view.
        mSheetAdapter = MockExamPopupWindowAdapter(this)
        val adapter = MockExamFragmentAdapter(
            mockExamViewModel,
            keMu,
            wrongExaminationQuestionViewModel
        )
        fragmentMockExamBinding.apply {
            viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            viewPager2.adapter = adapter
            requireView().findViewById<MaterialButton>(R.id.submit).setOnClickListener {
                queryResultDialog()
            }
            viewPager2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Example: moving to position 4 of a 100-question list shows the values 5 and
                    // 100 through chapter_all_text.
                    currentPosition = position
                    allText.text =
                        String.format(
                            getString(R.string.chapter_all_text),
                            currentPosition + 1,
                            totalSize
                        )
                }
            })
            // LiveData also delivers its current value on registration. After that, each new wrong
            // count advances one page: from item 3 of 100, since 3 < 99, it goes to
            // currentPosition + 1 = 4. A snackbar appears only when the pager lands on the last
            // item, 99.
            mockExamViewModel.wrongCount.observe(viewLifecycleOwner, {
                val wrongCount: Int = it
                wrongText.text = wrongCount.toString()
                val index = viewPager2.currentItem
                if (index < totalSize - 1) {
                    // 切换到下一页
                    val item = currentPosition + 1
                    viewPager2.setCurrentItem(item, true)
                    if (viewPager2.currentItem == totalSize - 1) {
                        Snackbar.make(
                            requireView().findViewById(R.id.root),
                            "最后一题",
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }
                } else if (viewPager2.currentItem == totalSize - 1) {
                }
            })
            // Mirrors the wrong-count observer: each new correct count shows the number and
            // advances one page the same way.
            mockExamViewModel.correctCount.observe(viewLifecycleOwner, {
                val correctCount: Int = it
                correctText.text = correctCount.toString()
                val index = viewPager2.currentItem
                if (index < totalSize - 1) {
                    // 切换到下一页
                    val item = currentPosition + 1
                    viewPager2.setCurrentItem(item, true)
                    if (viewPager2.currentItem == totalSize - 1) {
                        Snackbar.make(
                            requireView().findViewById(R.id.root),
                            "最后一题",
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }
                } else if (viewPager2.currentItem == totalSize - 1) {
                }
            })
            // Sets up the grid and the bottom sheet; it relies on mSheetAdapter having been
            // created above.
            popupWindow()

            if (keMu == 1) {
                // Copies each loaded subject-one list into the mutable LiveData that the delayed
                // observer below feeds to both adapters.
                mockExamViewModel.subjectOneLiveData.observe(viewLifecycleOwner, {
                    if (it != null) {
                        mockExamViewModel.mockExamSubjectOne.value = it.toMutableList()
                    }
                })
                // Observation of the shared list starts 300 ms after setup. The handler is bound to
                // the main Looper, and onDestroyView removes the callback if the view goes first,
                // as viewLifecycleOwner would throw then.
                handler.postDelayed({
                    mockExamViewModel.mockExamSubjectOne.observe(viewLifecycleOwner, {
                        if (it != null) {
                            // The pager and the answer card receive the same list, so a cell's
                            // position in the card matches the pager position that onClick jumps
                            // to.
                            adapter.submitList(it)
                            mSheetAdapter?.submitList(it)
                            totalSize = it.size
                            allText.text =
                                String.format(
                                    getString(R.string.chapter_all_text),
                                    currentPosition + 1,
                                    totalSize
                                )
                            // The first emission only calls submitList. Later emissions also force
                            // a full rebind of both the pager and the answer sheet. listShown
                            // records that the first emission has already happened.
                            if (listShown == 1) {
                                adapter.notifyDataSetChanged()
                                mSheetAdapter?.notifyDataSetChanged()
                            }
                            listShown = 1
                        }
                    })
                }, 300)
            } else if (keMu == 4) {
                // Subject four's questions come from two sources that are joined in this order.
                mockExamViewModel.mockExamSubjectFour1.observe(viewLifecycleOwner, {
                    if (it != null) {
                        val list1 = mutableListOf<MockExamEntity>()
                        list1.addAll(it)
                        // Each emission of the first list replaces the observer of the second, and
                        // each emission of the second joins it to this first list anew.
                        mockExamViewModel.mockExamSubjectFour2.removeObservers(viewLifecycleOwner)
                        mockExamViewModel.mockExamSubjectFour2.observe(viewLifecycleOwner, { list2 ->
                            if (list2 != null) {
                                // The concatenation keeps list1 first: 50 items plus 50 items
                                // gives 100 pages, and the second source starts at index 50.
                                mockExamViewModel.mockExamSubjectFour.value = list1 + list2
                            }
                        })
                    }
                })
                handler.postDelayed({
                    // Same handling as subject one, applied to the joined subject-four list.
                    mockExamViewModel.mockExamSubjectFour.observe(viewLifecycleOwner, {
                        if (it != null) {
                            adapter.submitList(it)
                            mSheetAdapter?.submitList(it)
                            totalSize = it.size
                            allText.text =
                                String.format(
                                    getString(R.string.chapter_all_text),
                                    currentPosition + 1,
                                    totalSize
                                )
                            if (listShown == 1) {
                                adapter.notifyDataSetChanged()
                                mSheetAdapter?.notifyDataSetChanged()
                            }
                            listShown = 1
                        }
                    })
                }, 300)
            }
        }
    }

    /**
     * Called from the answer card: the sheet collapses first, then the pager jumps without
     * animation to the tapped question.
     */
    override fun onClick(position: Int) {
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        if (fragmentMockExamBinding.viewPager2 != null) {
            fragmentMockExamBinding.viewPager2.setCurrentItem(position, false)
        }
    }

    private fun popupWindow() {
        val recyclerView = fragmentMockExamBinding.recyclerView
        // Six cells per row, so 100 questions fill 17 rows, with the last row holding 4.
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 6)
        //对适配器进行设置
        recyclerView.adapter = mSheetAdapter

        //初始化底部弹出Dialog控件 在此次可以进行一系列的设置：
        fragmentMockExamBinding.apply {
            //初始化底部弹出Dialog控件
            mBottomSheetBehavior = BottomSheetBehavior.from(mainBottomSheet)
            //设置初始化高度
            mBottomSheetBehavior!!.peekHeight = 135
            // The sheet starts collapsed, so only the peek height shows until allClick or a drag
            // expands it.
            mBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            //解决滑动冲突问题情况
            // The manager coordinates scrolling between the sheet and the recycler view registered
            // with addControl. Controls must be added before create() is called.
            val behaviorRecyclerManager = BottomSheetBehaviorRecyclerManager(
                parentContainer,
                mBottomSheetBehavior!!,
                mainBottomSheet
            )
            // The answer-card recycler view is the control registered here.
            behaviorRecyclerManager.addControl(fragmentMockExamBinding.recyclerView)
            behaviorRecyclerManager.create()

            // toggles between expanded and collapsed
            allClick.setOnClickListener {
                if (mBottomSheetBehavior != null && mBottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED
                ) {
                    if (mBottomSheetBehavior != null) {
                        mBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                } else if (mBottomSheetBehavior != null) {
                    mBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A fresh timer is built from the view model on each resume, replacing the one cancelled
        // in onPause.
        mockExamViewModel.timer =
            mockExamViewModel.getCountDownTimer(requireActivity().applicationContext)
        mockExamViewModel.timer?.start()
    }

    override fun onPause() {
        super.onPause()
        mockExamViewModel.timer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing null clears every pending callback on this handler, including both delayed
        // observer setups.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.analog_voice_menu, menu)
        // The same menu item as the submit button also opens the result dialog, via
        // onOptionsItemSelected.
        timeMenuItem = menu.findItem(R.id.pager2Position)
        // The item is handed to the view model; this fragment does not update it afterwards.
        mockExamViewModel.menuItem = timeMenuItem
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.pager2Position) {
            queryResultDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The timer stops while the dialog is open. correctCount must already hold a value, and the
     * score is the correct count for subject 1 and twice it otherwise: 45 correct gives 45 or 90.
     */
    private fun queryResultDialog() {
        mockExamViewModel.timer?.cancel()
        val dialog = MockExamDialog(requireContext(), false)
        val score = if (keMu == 1) {
            mockExamViewModel.correctCount.value!!
        } else {
            mockExamViewModel.correctCount.value!! * 2
        }
        dialog.setScore(score)
        dialog.setTitle("确定交卷吗？")
            .setPositiveString("确定交卷")
            .setNegativeString("取消交卷")
            .setNegativeButtonVisibility(View.VISIBLE)
            .setOnClickListener(object : OnDialogButtonClickListener {
                override fun onPositiveClick(view: View) {
                    // A zero score is not stored; the dialog closes and a snackbar is shown
                    // instead.
                    if (score > 0) {
                        // Fields are the score, the elapsed time, and the current time. The
                        // elapsed time is 45 minutes in ms (2,700,000) minus millisInFuture, so
                        // 1,800,000 left gives 900,000 ms.
                        val scoreEntity = ScoreEntity(
                            score,
                            (45 * 60 * 1000 - mockExamViewModel.millisInFuture),
                            System.currentTimeMillis()
                        )
                        scoreViewModel.insertScore(scoreEntity)
                        dialog.dismiss()
                        // Returns to the previous destination once the score is inserted.
                        findNavController().navigateUp()
                    } else {
                        dialog.dismiss()
                        Snackbar
                            .make(
                                requireView().findViewById(R.id.root),
                                "您还没有得分",
                                Snackbar.LENGTH_SHORT
                            )
                            .show()
                    }
                }

                override fun onNegativeClick(view: View) {
                    // Cancelling the submission starts a new timer, as onResume does, before
                    // closing the dialog.
                    mockExamViewModel.timer =
                        mockExamViewModel.getCountDownTimer(requireActivity().applicationContext)
                    mockExamViewModel.timer?.start()
                    dialog.dismiss()
                }
            })
            .show()
    }
}
