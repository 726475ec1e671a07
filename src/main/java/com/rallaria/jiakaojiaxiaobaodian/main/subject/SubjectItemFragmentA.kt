/*
 * Lists the subject-1 entries from the activity-scoped SubjectViewModel in a vertical RecyclerView
 * and keeps the reader's place between visits. Paged data arrives through getSubjectListDataKeMu1.
 * The first list a new view receives is followed by a jump to the index saved under "s1". A scroll
 * listener keeps position current, and onPause writes it back under the same key, so the two form
 * a save-and-restore round trip. Separately, a 0 posted to subjectOne sends the list back to the
 * top.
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

class SubjectItemFragmentA : BaseFragment() {

    private lateinit var subjectViewModel: SubjectViewModel
    private lateinit var subjectViewPagerAdapter: SubjectViewPagerAdapter
    /**
     * Index of the last visible row. It is set after scrolls and on the first load, and saved in
     * onPause.
     */
    private var position : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to requireActivity(), so this fragment and SubjectItemFragmentB get the same
        // instance, and it outlives this fragment's view.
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
        // 第一科目
        subjectViewPagerAdapter = SubjectViewPagerAdapter(null)
        // The adapter is built fresh for each view, so its currentList stays null until the first
        // submitList below, which the first-load check depends on.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = subjectViewPagerAdapter
        }

        // 记录当前播放的内容item位置
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // With no children laid out there is no visible row to read, so the previous value
                // is kept.
                if(recyclerView.childCount>0){
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // This takes the last visible index, not the first: with rows 10 to 14 on
                    // screen it stores 14.
                    position = layoutManager.findLastVisibleItemPosition()
                }
            }
        })

        subjectViewModel.getSubjectListDataKeMu1.observe(viewLifecycleOwner, object :
            Observer<PagedList<SubjectEntity>> {
            override fun onChanged(list: PagedList<SubjectEntity>?) {
                if(list !=null){
                    // This must be read before submitList, because afterwards currentList is no
                    // longer null.
                    val first = subjectViewPagerAdapter.currentList == null
                    subjectViewPagerAdapter.submitList(list)
                    // Runs on this view's first PagedList only, so a reload keeps any scroll made
                    // since.
                    if (first) {
                        position = subjectViewModel.getPosition("s1")
                        requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(position)
                    }

                }
            }
        })

        // 监听重新开始播放的需求
        subjectViewModel.subjectOne.observe(viewLifecycleOwner,object : Observer<Int>{
            override fun onChanged(value: Int?) {
                // Only 0 acts. The 1 that LiveData hands over on observe, or any other number,
                // leaves the scroll alone.
                if(value !=null && value ==0){
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                }
            }

        })
    }

    /**
     * This runs every time the fragment leaves the foreground, so the stored index follows the
     * latest scroll.
     */
    override fun onPause() {
        super.onPause()
        // 记录位置
        subjectViewModel.addPosition("s1",position)
    }

    companion object {
        /**
         * Puts the given number into the arguments bundle under "position".
         */
        @JvmStatic
        fun newInstance(position: Int) = SubjectItemFragmentA().apply {
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }
    }
}
