/*
 * Shows the saved score history in a list bound to ScoreViewModel, and offers a toolbar action
 * that clears it after the user confirms. The ViewModel is taken from the activity, so this screen
 * shares its LiveData with anything else in the activity that asks for ScoreViewModel. The binding
 * is inflated in onCreateView and wired up in onViewCreated, where historyScore starts driving
 * both the adapter and the visibility of the menu item that onCreateOptionsMenu keeps in menuItem.
 * Confirming the dialog clears the scores, shows a one-second Snackbar, and navigates up once that
 * Snackbar closes.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.ScoreAdapter
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentScoreBinding
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnDialogButtonClickListener
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import com.rallaria.jiakaojiaxiaobaodian.room.entity.ScoreEntity
import com.rallaria.jiakaojiaxiaobaodian.widget.Dialog

class ScoreFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, any callback that reads it before
     * inflation throws.
     */
    private lateinit var fragmentScoreBinding: FragmentScoreBinding
    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider, not the fragment's own.
     */
    private lateinit var viewModel: ScoreViewModel
    /**
     * Null until onCreateOptionsMenu runs, which is why every write to it goes through a safe
     * call.
     */
    private var menuItem: MenuItem? = null

    companion object {
        fun newInstance() = ScoreFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        fragmentScoreBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_score,
            container,
            false
        )

        return fragmentScoreBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope keeps one ScoreViewModel instance alive across recreations of this
        // fragment.
        viewModel = ViewModelProvider(requireActivity()).get(ScoreViewModel::class.java)
        fragmentScoreBinding.data = viewModel
        // Lets LiveData expressions in the layout refresh on their own, tied to the view's
        // lifetime rather than the fragment's.
        fragmentScoreBinding.lifecycleOwner = viewLifecycleOwner

        fragmentScoreBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        val scoreAdapter = ScoreAdapter()
        fragmentScoreBinding.recyclerView.adapter = scoreAdapter

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view never stacks a second one.
        viewModel.historyScore.observe(viewLifecycleOwner, Observer<List<ScoreEntity>> {
            scoreAdapter.setList(it)
            // The whole list is redrawn on every emission; after clearing, an empty list leaves no
            // rows.
            scoreAdapter.notifyDataSetChanged()
            // The menu may not be created yet when the list arrives; the null-safe call skips it,
            // and onCreateOptionsMenu reads the list itself.
            menuItem?.isVisible = it.isNotEmpty()
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu resource is reused: its pager2Position item is retitled and given a delete icon
        // below for this screen.
        inflater.inflate(R.menu.analog_voice_menu, menu)

        menuItem = menu.findItem(R.id.pager2Position)
        // Shown only while the history list is known to be non-empty, so clearing is never offered
        // for an empty list.
        menuItem?.isVisible = viewModel.historyScore.value?.isNotEmpty() == true
        menuItem?.title = "清空历史成绩"
        menuItem?.icon = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.ic_baseline_delete_forever_24
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the clear action is handled here; any other item falls through to the superclass.
        return if (item.itemId == R.id.pager2Position) {
            showDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun showDialog() {
        val dialog = Dialog(requireActivity(), false)
        dialog.setTitle(getString(R.string.score_dialog_title))
            .setMessage(getString(R.string.score_dialog_message))
            .setPositiveString(getString(R.string.score_dialog_positive_text))
            .setNegativeString(getString(R.string.score_dialog_negative_text))
            .setOnClickListener(object : OnDialogButtonClickListener {
                override fun onPositiveClick(view: View) {
                    // Runs asynchronously in viewModelScope, so the list empties only when
                    // historyScore re-emits, and the observer then hides the menu item.
                    viewModel.clearScore()
                    dialog.dismiss()

                    // The duration is a raw value of 1000 milliseconds rather than one of
                    // Snackbar's length constants.
                    Snackbar.make(fragmentScoreBinding.root, "清除成功", 1000)
                        .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                super.onDismissed(transientBottomBar, event)
                                // Leaves the screen only after the Snackbar closes, by timeout or
                                // swipe, so the user sees the confirmation first; a screen the
                                // user has left already (no longer added) stays left.
                                if (isAdded) findNavController().navigateUp()
                            }
                        })
                        .show()
                }

                override fun onNegativeClick(view: View) {
                    // Cancelling only closes the dialog and leaves every score in place.
                    dialog.dismiss()
                }
            })
            .show()
    }
}
