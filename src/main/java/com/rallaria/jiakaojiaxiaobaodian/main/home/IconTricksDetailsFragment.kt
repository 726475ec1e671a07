/*
 * Shows one icon-trick entry as a two-column staggered grid of DetailsResult items, with a menu
 * item that hides or shows their details. newInstance stores the entry index in the arguments,
 * onCreate reads it back, and onViewCreated uses it to pick the entry from the activity-scoped
 * IconTricksViewModel, set the toolbar title and parse that entry's JSON asset into the adapter.
 * The details flag starts true, and the adapter is told of each change before it rebinds.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.IconTricksDetailsAdapter
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import com.rallaria.jiakaojiaxiaobaodian.model.DetailsResult

import kotlinx.android.synthetic.main.fragment_subject_item.*

class IconTricksDetailsFragment : BaseFragment() {

    companion object {
        /**
         * The index travels in the arguments Bundle under the key "position", so it is restored
         * with the fragment; it must be a valid index into IconTricksViewModel.list.
         */
        fun newInstance(position: Int): IconTricksDetailsFragment {
            val fragment = IconTricksDetailsFragment()
            val args = Bundle()
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var iconTricksViewModel: IconTricksViewModel
    private var mAdapter: IconTricksDetailsAdapter? = null
    // Index into IconTricksViewModel.list; it stays 0 when no arguments are set.
    private var position = 0

    private var menuItem: MenuItem? = null

    // Starts true, matching the first title that onCreateOptionsMenu puts on the toggle item.
    private var isShowDetails = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)

        arguments?.let {
            position = it.getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_subject_item, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this instance and its parsed list are shared with other
        // fragments of the same activity.
        iconTricksViewModel =
            ViewModelProvider(requireActivity()).get(IconTricksViewModel::class.java)
        val model = iconTricksViewModel.list[position]
        requireActivity().findViewById<MaterialToolbar>(R.id.toolbar).title =
            model.title
        // The entry's extparam.jsonName names an asset file; use closes the reader even if reading
        // throws.
        val json =
            requireActivity().application.assets.open(model.action.extparam.jsonName).bufferedReader()
                .use {
                    it.readText()
                }
        val gson = Gson()
        // The TypeToken subclass keeps the List element type at runtime, which would otherwise be
        // lost to erasure.
        val mList: List<DetailsResult> =
            gson.fromJson(json, DetailsResultListType().type)
        mAdapter = IconTricksDetailsAdapter()
        // Two columns in a vertically scrolling staggered grid.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        recyclerView.adapter = mAdapter
        mAdapter?.setData(mList)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.analog_voice_menu, menu)
        // The item is kept so its title can be switched on each tap.
        menuItem = menu.findItem(R.id.pager2Position)
        menuItem?.title = "关闭详解"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.pager2Position -> {
                // Each tap flips the flag and the title together, so the title stays paired with
                // the current state.
                if (isShowDetails) {
                    isShowDetails = false
                    menuItem?.title = "显示详解"
                } else {
                    isShowDetails = true
                    menuItem?.title = "关闭详解"
                }
                mAdapter?.setShowDetails(isShowDetails)
                // Rebinds every item so the rows on screen pick up the new flag.
                mAdapter?.notifyDataSetChanged()
            }
        }
        // Returns the superclass result even when the toggle was handled here.
        return super.onOptionsItemSelected(item)
    }
}
