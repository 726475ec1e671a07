/*
 * Lists the collected questions through an adapter that shares the fragment's
 * MyCollectionViewModel. getCollectAll feeds the adapter, and totalCount feeds the remove button's
 * label; the select-all box and the remove button act on the adapter directly. The menu's edit
 * item toggles the adapter between isHide 0 and 1, unchecks select-all, and shows or hides the
 * edit bar.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.SubjectViewPagerAdapter
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

/**
 * 我的收藏: the collected questions through SubjectViewPagerAdapter; the menu item switches its
 * selection mode, whose bar selects all and removes the selected questions from the collection.
 */
class MyCollectionFragment : BaseFragment() {
    private lateinit var viewModel: MyCollectionViewModel
    private lateinit var adapter: SubjectViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never called and the edit item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_my_collection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(MyCollectionViewModel::class.java)
        adapter = SubjectViewPagerAdapter(viewModel)
        view.findViewById<RecyclerView>(R.id.collectionList).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        viewModel.getCollectAll.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })

        val selectAll = view.findViewById<CheckBox>(R.id.collectionSelectAll)
        selectAll.setOnClickListener { adapter.selectAll(selectAll.isChecked) }
        val remove = view.findViewById<MaterialButton>(R.id.collectionRemove)
        // The count fills the collection_remove format; for example, 3 gives that string with 3 in
        // it.
        viewModel.totalCount.observe(viewLifecycleOwner, Observer {
            remove.text = getString(R.string.collection_remove, it)
        })
        remove.setOnClickListener {
            adapter.removeSelect()
            // Cleared after removal so the box does not stay checked for items that are gone.
            selectAll.isChecked = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.my_collection_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.collectionEdit) return super.onOptionsItemSelected(item)
        // isHide 0 means this tap enters edit mode: removeCollection(1), edit bar visible, title
        // collection_done. The next tap sees 1 and reverses all three.
        val editing = adapter.isHide == 0
        adapter.removeCollection(if (editing) 1 else 0)
        // Unchecked both on entering and on leaving, so each edit session starts with select-all
        // off.
        requireView().findViewById<CheckBox>(R.id.collectionSelectAll).isChecked = false
        requireView().findViewById<LinearLayout>(R.id.collectionEditBar).visibility =
            if (editing) View.VISIBLE else View.GONE
        item.setTitle(if (editing) R.string.collection_done else R.string.collection_edit)
        return true
    }
}
