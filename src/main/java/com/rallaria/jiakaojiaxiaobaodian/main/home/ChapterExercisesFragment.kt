/*
 * Shows the chapter list for one subject in a RecyclerView. The subject number keMu comes from the
 * "key" argument and is passed both to the view model factory, which loads chapters for it, and to
 * ChapterAdapter. The list appears once the view model's LiveData emits, and the adapter is
 * updated on each emission.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.ChapterAdapter
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

class ChapterExercisesFragment : BaseFragment() {

    private lateinit var chapterExercisesViewModel: ChapterExercisesViewModel

    /**
     * Stays 1 only when there are no arguments; if arguments exist without "key", getInt gives 0.
     */
    private var keMu: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            keMu = it.getInt("key")
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_subject_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A factory is needed because the view model takes keMu in its constructor; being scoped
        // to this fragment, the same instance and keMu are reused when the view is recreated.
        chapterExercisesViewModel =
            ViewModelProvider(
                this,
                ChapterExercisesViewModel.ChapterExercisesViewModelFactory(
                    requireActivity().application,
                    keMu
                )
            ).get(ChapterExercisesViewModel::class.java)

        initView()
    }

    companion object {
        /**
         * Sets no arguments, so an instance made here uses keMu 1.
         */
        fun newInstance() = ChapterExercisesFragment()
    }

    private fun initView() {

        val adapter = ChapterAdapter(keMu)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Observed with the view's lifecycle, so the observer and its adapter end with the view.
        chapterExercisesViewModel.getList().observe(viewLifecycleOwner, {
            adapter.setList(it)
            // The whole list is replaced, so every row is rebound.
            adapter.notifyDataSetChanged()
        })


    }


}
