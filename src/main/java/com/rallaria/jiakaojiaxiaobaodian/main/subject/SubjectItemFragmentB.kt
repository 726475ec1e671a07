/*
 * Lists the subject-4 entries from the shared, activity-scoped SubjectViewModel in a vertical
 * RecyclerView and restores where the reader left off. getSubjectListDataKeMu4 feeds the adapter.
 * Only on a view's first list does the fragment read the index stored under "s4" and scroll there.
 * Scroll-state changes keep position at the last visible row, and onPause saves it under "s4", so
 * reopening returns to that row. A 0 on subjectFour scrolls back to the first item.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.subject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.SubjectViewPagerAdapter
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import com.rallaria.jiakaojiaxiaobaodian.room.entity.SubjectEntity

/**
 * 第四科目
 */
class SubjectItemFragmentB : BaseFragment() {

    private lateinit var subjectViewModel: SubjectViewModel
    private lateinit var subjectViewPagerAdapter: SubjectViewPagerAdapter
    /**
     * Last visible row index. It is filled by scrolling and by the restore on first load, and
     * written out in onPause.
     */
    private var position : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity means SubjectItemFragmentA reads and writes through this same
        // instance.
        subjectViewModel = ViewModelProvider(requireActivity()).get(SubjectViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_subject_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 第四科目
        subjectViewPagerAdapter = SubjectViewPagerAdapter(null)

        // Each new view gets a new adapter whose currentList is null, which is how the observer
        // below tells the first list from later ones.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = subjectViewPagerAdapter
        }

        // 记录当前播放的内容item位置
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // If no rows are attached there is nothing to measure, and position keeps its
                // earlier value.
                if(recyclerView.childCount>0){
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // The bottom-most visible row is recorded: if rows 3 to 8 show, 8 is kept.
                    position = layoutManager.findLastVisibleItemPosition()
                }
            }
        })

        subjectViewModel.getSubjectListDataKeMu4.observe(viewLifecycleOwner, object :
            Observer<PagedList<SubjectEntity>> {
            override fun onChanged(list: PagedList<SubjectEntity>?) {
                if(list !=null){
                    // Captured before submitList, since after it currentList is set.
                    val first = subjectViewPagerAdapter.currentList == null
                    subjectViewPagerAdapter.submitList(list)
                    // Read on this view's first list only, so a data change keeps the place the
                    // user scrolled to.
                    if (first) {
                        position = subjectViewModel.getPosition("s4")
                        requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(position)
                    }
                }
            }
        })
        // 监听重新开始播放的需求
        subjectViewModel.subjectFour.observe(viewLifecycleOwner, object : Observer<Int>{
            override fun onChanged(value: Int?) {
                // The starting value of 1, delivered at once when observing, does not trigger
                // this; only an explicit 0 does.
                if(value !=null && value ==0){
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                }
            }

        })
    }

    /**
     * This is called on every pause, so the saved index always reflects the most recent scroll.
     */
    override fun onPause() {
        super.onPause()
        // 记录位置
        subjectViewModel.addPosition("s4",position)
    }

    companion object {
        /**
         * Stores the given number in the arguments bundle under "position".
         */
        @JvmStatic
        fun newInstance(position: Int) =
            SubjectItemFragmentB().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
    }
}
