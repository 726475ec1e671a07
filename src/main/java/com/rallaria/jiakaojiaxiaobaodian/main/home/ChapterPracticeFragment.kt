/*
 * Shows a practice session as a horizontal pager of questions, with a collapsible bottom sheet
 * that holds a six-column grid for jumping between questions. The arguments build a key from
 * source, subject and chapter. That key picks which family of view-model lists and wrong/correct
 * counters to observe, and it also names the saved page. Paged lists from the view model feed the
 * pager, and a parallel sheet list feeds the grid. The first non-empty list restores the saved
 * page, and each page change refreshes the collect button and the "n of total" header. Pausing
 * stores the current page under the key.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.MaterialToolbar
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.ChapterPopupWindowAdapter
import com.rallaria.jiakaojiaxiaobaodian.adapters.ChapterPracticeFragmentAdapter
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentNormalPracticeRootBinding
import com.rallaria.jiakaojiaxiaobaodian.interfaces.BottomSheetClickListener
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.WrongExaminationQuestionViewModel
import com.rallaria.jiakaojiaxiaobaodian.room.entity.ChapterEntity
import com.rallaria.jiakaojiaxiaobaodian.widget.control.BottomSheetBehavior
import com.rallaria.jiakaojiaxiaobaodian.widget.control.BottomSheetBehaviorRecyclerManager

/**
 * Acts as the click listener for the sheet grid adapter, so tapping a grid cell lands in onClick.
 */
class ChapterPracticeFragment : BaseFragment(), BottomSheetClickListener {

    private lateinit var fragmentNormalPracticeRootBinding: FragmentNormalPracticeRootBinding
    /**
     * Stays 0 until setData has accepted its first non-empty list, then becomes 1; it gates both
     * the empty-list skip and the one-time restore of the saved page.
     */
    private var dataLoaded = 0
    private var keMu = 1
    /**
     * Zero-based chapter index from the arguments; every use adds 1, so argument 15 becomes 16 in
     * the key and in the factory.
     */
    private var chapterPosition = 1
    /**
     * Passed to the view-model factory; onCreate sets 2 or 3 only for a few keys and leaves 1 for
     * all others.
     */
    private var type = 1
    /**
     * Rebuilt in onCreate as source + subject + (chapter + 1); it selects the data branch in
     * initView and is the key under which the page is saved and read back.
     */
    private var spKey = "c11"
    private var title = ""
    private var source = "c"
    private var mSheetAdapter: ChapterPopupWindowAdapter? = null
    private lateinit var chapterPracticeViewModel: ChapterPracticeViewModel
    private var mBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Index of the page shown; written by page selection and by the restore in setData, read by
     * the collect button, setData and onPause.
     */
    private var mPosition = 0
    /**
     * Last list handed to the pager, kept so page changes can look up the entity at a position.
     */
    private var mList: PagedList<ChapterEntity>? = null
    private var unCollectedDrawable: Drawable? = null
    private var collectedDrawable: Drawable? = null
    private var unCollectedTextColor: Int? = null
    private var collectedTextColor: Int? = null
    /**
     * Collect flag of the current page as last passed to setCollect; null and 0 both count as not
     * collected.
     */
    private var state: Int? = 0

    /** Runs the delayed list observers; what it still holds is removed with the view. */
    private val handler = Handler()

    private lateinit var wrongExaminationQuestionViewModel: WrongExaminationQuestionViewModel

    companion object {
        fun newInstance(): ChapterPracticeFragment {
            return ChapterPracticeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = this.arguments
        if (arguments != null) {
            /**练习来源,c代表章节练习*/
            source = arguments.getString("source").toString()
            /**科目一 科目二 科目三 科目四*/
            keMu = arguments.getInt("key")
            /**第几章*/
            chapterPosition = arguments.getInt("position")
            // getString gives null for a missing key and toString turns that into the text "null",
            // so a missing title shows as that text and a missing source falls through to the last
            // branch of initView.
            title = arguments.getString("title").toString()
            requireActivity().findViewById<MaterialToolbar>(R.id.toolbar).title =
                title
        }
        // Example: source "r", subject 4 and chapter index 19 give "r420", so type becomes 3
        // below; with no arguments the defaults give "c12".
        spKey = source + keMu.toString() + (chapterPosition + 1)

        //全真模拟
        if (spKey == "r116" || spKey == "r416") type = 1
        //考前摸底
        if (spKey == "r117" || spKey == "r417") type = 2
        //考场试题
        if (spKey == "r420") type = 3

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the binding is used for all later view access, so it must
        // exist before initView runs from onViewCreated.
        fragmentNormalPracticeRootBinding =
            DataBindingUtil.inflate<FragmentNormalPracticeRootBinding>(
                inflater,
                R.layout.fragment_normal_practice_root,
                container, false
            )
        return fragmentNormalPracticeRootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory receives the subject, the one-based chapter, the type and the title resolved
        // in onCreate, so onCreate must have run first.
        val factory = ChapterPracticeViewModel.ChapterPracticeViewModelFactory(
            this,
            null,
            requireActivity().application,
            0,
            keMu,
            chapterPosition + 1,
            "",
            type,
            title
        )
        // Scoped to this fragment, so the view model outlives a recreated view for as long as the
        // fragment lives.
        chapterPracticeViewModel =
            ViewModelProvider(this, factory)[ChapterPracticeViewModel::class.java]
        wrongExaminationQuestionViewModel =
            ViewModelProvider(this)[WrongExaminationQuestionViewModel::class.java]
        // Resolved once per view; each stays null if there is no context, and setCollect then
        // leaves the matching part of the button unchanged.
        unCollectedDrawable = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_un_collected) }
        collectedDrawable = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_collected) }
        unCollectedTextColor = context?.let { ContextCompat.getColor(it, R.color._6OrA5) }
        collectedTextColor = context?.let { ContextCompat.getColor(it, R.color.blueOr05) }

        initView()
    }

    private fun initView() {
        mSheetAdapter = ChapterPopupWindowAdapter(this)
        val mAdapter = ChapterPracticeFragmentAdapter(
            chapterPracticeViewModel,
            wrongExaminationQuestionViewModel
        )

        val viewPager2 = fragmentNormalPracticeRootBinding.viewPager2
        viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPager2.adapter = mAdapter
        // Keeps mPosition in step with the pager and refreshes the collect state and header for
        // the new page; nothing is refreshed before a non-empty list has arrived.
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mPosition = position
                mList?.let {
                    if (it.size == 0) return
                    val chapterEntity = it[position]
                    chapterEntity?.let { item ->
                        setCollect(item.collect)
                        // Example: selecting index 4 in a list of 50 fills the chapter_all_text
                        // format with 5 and 50.
                        fragmentNormalPracticeRootBinding.allText.text =
                            String.format(getString(R.string.chapter_all_text), position + 1, mList?.size)
                    }

                }


            }
        })

        // Toggles by the state of the page shown: not collected sends 1 for mPosition, collected
        // sends 0; the button's look changes only when setCollect runs again.
        fragmentNormalPracticeRootBinding.collectedClick.setOnClickListener {
            if (state == null || state == 0) {
                mAdapter.updateCollect(1, mPosition)
            } else {
                mAdapter.updateCollect(0, mPosition)
            }

        }


        // Sets up the sheet grid and its adapter before any observer can submit a list to
        // mSheetAdapter.
        popupWindow()

        // Only one branch below registers observers, because each ends in return: chapter data for
        // source c, then fixed r keys for the random, image, gif and text lists, and the key-list
        // family for anything else.
        if (source == "c") {

            // The lists are observed after a 300 ms delay, while the counters below are observed
            // at once; onDestroyView drops the delayed block if the view goes first.
            handler.postDelayed({
                chapterPracticeViewModel.getChapterDetailListData
                    .observe(viewLifecycleOwner) {
                        setData(mAdapter, it)
                    }

                chapterPracticeViewModel.getChapterDetailListSheet
                    .observe(viewLifecycleOwner) {
                        mSheetAdapter?.submitList(it)
                    }
            }, 300)


            // The counters only set the two text fields and never touch the pager.
            chapterPracticeViewModel.getWrongNumber.observe(viewLifecycleOwner) {
                fragmentNormalPracticeRootBinding.wrongText.text = it.toString()
            }
            chapterPracticeViewModel.getCorrectNumber.observe(viewLifecycleOwner) {
                fragmentNormalPracticeRootBinding.correctText.text = it.toString()
            }


            return
        }


        // These are the five keys onCreate tests when choosing the type.
        if (spKey == "r116" || spKey == "r117" || spKey == "r416" || spKey == "r417" || spKey == "r420") {
            handler.postDelayed({
                chapterPracticeViewModel.getRandomWrongOrCorrect
                    .observe(viewLifecycleOwner) {
                        setData(mAdapter, it)
                    }

                chapterPracticeViewModel.getRandomWrongOrCorrectSheet
                    .observe(viewLifecycleOwner) {
                        mSheetAdapter?.submitList(it)
                    }
            }, 300)

            chapterPracticeViewModel.getRandomWrongNumber.observe(viewLifecycleOwner) {
                fragmentNormalPracticeRootBinding.wrongText.text = it.toString()
            }
            chapterPracticeViewModel.getRandomCorrectNumber.observe(viewLifecycleOwner) {
                fragmentNormalPracticeRootBinding.correctText.text = it.toString()
            }


            return
        }


        if (spKey == "r118" || spKey == "r418") {

            handler.postDelayed({
                chapterPracticeViewModel.getRandomImgWrongOrCorrect
                    .observe(viewLifecycleOwner) {
                        setData(mAdapter, it)
                    }

                chapterPracticeViewModel.getRandomImgWrongOrCorrectSheet
                    .observe(viewLifecycleOwner) {
                        mSheetAdapter?.submitList(it)
                    }
            }, 300)

            chapterPracticeViewModel.getRandomImgWrongNumber.observe(viewLifecycleOwner) {
                fragmentNormalPracticeRootBinding.wrongText.text = it.toString()
            }
            chapterPracticeViewModel.getRandomImgCorrectNumber.observe(viewLifecycleOwner) {
                fragmentNormalPracticeRootBinding.correctText.text = it.toString()
            }


            return
        }

        if (spKey == "r421") {

            handler.postDelayed({
                chapterPracticeViewModel.getRandomGifWrongOrCorrect
                    .observe(viewLifecycleOwner) {
                        setData(mAdapter, it)
                    }

                chapterPracticeViewModel.getRandomGifWrongOrCorrectSheet
                    .observe(viewLifecycleOwner) {
                        mSheetAdapter?.submitList(it)
                    }
            }, 300)


            chapterPracticeViewModel.getRandomGifWrongNumber.observe(viewLifecycleOwner) {
                fragmentNormalPracticeRootBinding.wrongText.text = it.toString()
            }
            chapterPracticeViewModel.getRandomGifCorrectNumber.observe(viewLifecycleOwner) {
                fragmentNormalPracticeRootBinding.correctText.text = it.toString()
            }

            return
        }


        if (spKey == "r119" || spKey == "r419") {

            handler.postDelayed({
                chapterPracticeViewModel.getRandomTextWrongOrCorrect
                    .observe(viewLifecycleOwner) {
                        setData(mAdapter, it)
                    }

                chapterPracticeViewModel.getRandomTextWrongOrCorrectSheet
                    .observe(viewLifecycleOwner) {
                        mSheetAdapter?.submitList(it)
                    }
            }, 300)

            chapterPracticeViewModel.getRandomTextWrongNumber.observe(viewLifecycleOwner) {
                fragmentNormalPracticeRootBinding.wrongText.text = it.toString()
            }
            chapterPracticeViewModel.getRandomTextCorrectNumber.observe(viewLifecycleOwner) {
                fragmentNormalPracticeRootBinding.correctText.text = it.toString()
            }


            return
        }


        // Fallback for every key not matched above, including any source other than c.
        handler.postDelayed({
            chapterPracticeViewModel.getRandomKeyWrongOrCorrect
                .observe(viewLifecycleOwner) {
                    setData(mAdapter, it)
                }

            chapterPracticeViewModel.getRandomKeyWrongOrCorrectSheet
                .observe(viewLifecycleOwner) {
                    mSheetAdapter?.submitList(it)
                }
        }, 300)

        chapterPracticeViewModel.getRandomKeyWrongNumber.observe(viewLifecycleOwner) {
            fragmentNormalPracticeRootBinding.wrongText.text = it.toString()
        }
        chapterPracticeViewModel.getRandomKeyCorrectNumber.observe(viewLifecycleOwner) {
            fragmentNormalPracticeRootBinding.correctText.text = it.toString()
        }

    }

    /**
     * Receives each list from whichever branch initView chose and feeds the pager; the sheet list
     * is submitted separately.
     */
    private fun setData(mAdapter: ChapterPracticeFragmentAdapter, it: PagedList<ChapterEntity>) {
        // The paging library first delivers an empty list while it loads; skipping it keeps the
        // first real list the one that restores the page.
        if (dataLoaded == 0 && it.size == 0) return
        mAdapter.submitList(it)
        mList = it
        if (dataLoaded == 0) {
            // Restores the page stored for spKey and jumps to it without animation; because
            // dataLoaded is a fragment field, this runs only on the first accepted list of this
            // fragment instance.
            mPosition = chapterPracticeViewModel.getPosition(spKey).value!!
            fragmentNormalPracticeRootBinding.viewPager2.setCurrentItem(mPosition, false)
        }

        dataLoaded = 1
        // The observers end with the view, so a list arrives only while the fragment is attached;
        // the header update below needs requireActivity.
        if (!isAdded) return
        mList?.let {
            if (it.size == 0) return
            // Uses mPosition rather than asking the pager, so the header follows the restored or
            // last selected page; example: mPosition 12 in a list of 100 shows 13 and 100.
            val chapterEntity = it[mPosition]
            chapterEntity?.let { item ->
                setCollect(item.collect)
                fragmentNormalPracticeRootBinding.allText.text =
                    String.format(
                        requireActivity().application.getString(R.string.chapter_all_text),
                        mPosition + 1,
                        mList?.size
                    )
            }
        }
    }

    /**
     * Stores the flag for the collect toggle and switches the icon and text color between the
     * collected and uncollected pair.
     */
    private fun setCollect(state: Int?) {
        this.state = state
        if (state != null && state != 0) {
            collectedDrawable?.let {
                fragmentNormalPracticeRootBinding.collectedImage.setImageDrawable(it)
            }
            collectedTextColor?.let {
                fragmentNormalPracticeRootBinding.collectedText.setTextColor(it)
            }

        } else {
            unCollectedDrawable?.let {
                fragmentNormalPracticeRootBinding.collectedImage.setImageDrawable(it)
                unCollectedTextColor?.let { color ->
                    fragmentNormalPracticeRootBinding.collectedText.setTextColor(color)
                }
            }
        }
    }

    /**
     * Called by the grid adapter with the tapped index; collapses the sheet, then moves the pager,
     * whose page callback updates mPosition and the header.
     */
    override fun onClick(position: Int) {
        mBottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        requireView().findViewById<ViewPager2>(R.id.viewPager2)?.setCurrentItem(position, false)
    }

    private fun popupWindow() {
        // Six questions per row in the grid.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(
                requireActivity(),
                6
            )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mSheetAdapter
        // 获取bottom sheet行为对象
        mBottomSheetBehavior =
            BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.mainBottomSheet))

        // Sets the collapsed height the sheet keeps visible, and the sheet starts collapsed.
        mBottomSheetBehavior?.peekHeight = 135
        mBottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        // Registers the grid with the custom behavior so scrolling the grid is handled together
        // with dragging the sheet.
        BottomSheetBehaviorRecyclerManager(
            requireView().findViewById<CoordinatorLayout>(R.id.parentContainer),
            mBottomSheetBehavior,
            requireView().findViewById<LinearLayout>(R.id.mainBottomSheet)
        ).apply {
            addControl(requireView().findViewById<RecyclerView>(R.id.recyclerView))
            create()
        }


        // Expanded collapses the sheet; any other state, including dragging or settling, expands
        // it.
        requireView().findViewById<View>(R.id.allClick).setOnClickListener {
            if (mBottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                mBottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            } else {
                mBottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    /**
     * Records the page before save is called for the same key, so the saved value includes the
     * page shown when leaving; setData later reads it back through getPosition.
     */
    override fun onPause() {
        super.onPause()
        chapterPracticeViewModel.setPosition(spKey, mPosition)
        chapterPracticeViewModel.save(spKey)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A delayed observer that has not run yet would observe a view that is gone.
        handler.removeCallbacksAndMessages(null)
    }


}
