/*
 * Shows a random-practice menu for one subject. keMu comes from the "key" argument in onCreate,
 * and onViewCreated fetches RandomPracticeViewModel and fills a two-column grid with that
 * subject's list. Six text buttons share one click handler, which builds a bundle with source "r",
 * the subject, a fixed position per button and the button's text as title. It then navigates to
 * the chapter practice screen and rebinds the activity's action bar to the nav controller.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainActivity
import com.rallaria.jiakaojiaxiaobaodian.adapters.RandomAdapter
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

class RandomPracticeFragment : BaseFragment(), View.OnClickListener {
    /**
     * Stays 0 when the fragment has no arguments or no "key" entry, and 0 takes the non-subject-1
     * branch in initView.
     */
    private var keMu: Int = 0

    companion object {
        /**
         * Returns a fragment without arguments, so keMu stays 0 unless arguments are set before
         * onCreate.
         */
        fun newInstance(): RandomPracticeFragment {
            return RandomPracticeFragment()
        }
    }

    private lateinit var randomPracticeViewModel: RandomPracticeViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { keMu = it.getInt("key") }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_random_practice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so a recreated view gets the same view model while the fragment
        // lives on.
        randomPracticeViewModel = ViewModelProvider(this).get(RandomPracticeViewModel::class.java)
        initView()
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(requireActivity(), 2)
        // Subject 1 shows subjectOneList and hides the group of extra buttons; any other value
        // shows the group and uses subjectFourList.
        RandomAdapter(keMu).also { adapter ->
            if (keMu == 1) {
                requireView().findViewById<Group>(R.id.group).visibility = View.GONE
                adapter.setList(randomPracticeViewModel.subjectOneList)
            } else {
                requireView().findViewById<Group>(R.id.group).visibility = View.VISIBLE
                adapter.setList(randomPracticeViewModel.subjectFourList)
            }
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        }
        // All six buttons go to onClick, which tells them apart by view id.
        requireView().findViewById<TextView>(R.id.rightOrWrong).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.select).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.img).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.text).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.multipleChoice).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.gif).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Each branch fills the same four entries; only the position, 15 to 20 in button order,
        // and the title differ. For example, tapping select with keMu 4 gives source "r", key 4,
        // position 16 and that button's label as title.
        val bundle = Bundle()
        when (v?.id) {
            R.id.rightOrWrong -> {
                bundle.putString("source", "r")
                bundle.putInt("key", keMu)
                bundle.putInt("position", 15)
                bundle.putString("title", (v as TextView).text.toString())
            }
            R.id.select -> {
                bundle.putString("source", "r")
                bundle.putInt("key", keMu)
                bundle.putInt("position", 16)
                bundle.putString("title", (v as TextView).text.toString())
            }
            R.id.img -> {
                bundle.putString("source", "r")
                bundle.putInt("key", keMu)
                bundle.putInt("position", 17)
                bundle.putString("title", (v as TextView).text.toString())
            }
            R.id.text -> {
                bundle.putString("source", "r")
                bundle.putInt("key", keMu)
                bundle.putInt("position", 18)
                bundle.putString("title", (v as TextView).text.toString())
            }
            R.id.multipleChoice -> {
                bundle.putString("source", "r")
                bundle.putInt("key", keMu)
                bundle.putInt("position", 19)
                bundle.putString("title", (v as TextView).text.toString())
            }
            R.id.gif -> {
                bundle.putString("source", "r")
                bundle.putInt("key", keMu)
                bundle.putInt("position", 20)
                bundle.putString("title", (v as TextView).text.toString())
            }
        }
        val controller = findNavController()
        // Top-level destinations come from the graph's start destination, no drawer is used, and
        // the fallback returns false, so an up press with nowhere to go is left unhandled.
        val appBarConfiguration = AppBarConfiguration.Builder(controller.graph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        // The action bar setup runs on every click after navigate, so it receives the controller
        // once the new destination is current.
        controller.navigate(R.id.action_randomPracticeFragment_to_chapterPracticeFragment, bundle)
        MainActivity.setupActionBarWithNavController(
            requireActivity() as MainActivity, controller, appBarConfiguration
        )
    }
}
