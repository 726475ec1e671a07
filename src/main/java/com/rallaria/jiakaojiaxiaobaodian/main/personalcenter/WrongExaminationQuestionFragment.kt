/*
 * Shows the wrong-question book: a list of the user's wrong questions fed from the view model's
 * sortListData, a mock-exam button that spins without end, and an app-bar menu with a switch and a
 * delete action. onViewCreated gets WrongExaminationQuestionViewModel, binds it to the layout and
 * hands the same instance to the list adapter. The menu reads viewModel, a lateinit set in
 * onViewCreated, so it must be built after the view exists. Deleting asks for confirmation, clears
 * the stored wrong questions, shows a snackbar and then leaves the screen.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.WrongQuestionAdapter
import com.rallaria.jiakaojiaxiaobaodian.anim.CustomRotateAnim
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentWrongExaminationQuestionBinding
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnDialogButtonClickListener
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import com.rallaria.jiakaojiaxiaobaodian.widget.Dialog

/**
 * 错题本Fragment
 */
class WrongExaminationQuestionFragment : BaseFragment() {
    /**
     * Set in onCreateView; the menu and dialog callbacks use its constraintLayout as the anchor
     * for their snackbars.
     */
    private lateinit var fragmentWrongExaminationQuestionBinding: FragmentWrongExaminationQuestionBinding
    /**
     * Scoped to this fragment by ViewModelProvider(this), so the layout, the adapter and the menu
     * all share one instance.
     */
    private lateinit var viewModel: WrongExaminationQuestionViewModel

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle to start.
         */
        fun newInstance() = WrongExaminationQuestionFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag neither onCreateOptionsMenu nor onOptionsItemSelected is called, so
        // the switch and delete items would not show.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container is passed only for layout parameters; attachToParent is false because the
        // fragment manager adds the root view itself.
        fragmentWrongExaminationQuestionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wrong_examination_question, container, false)
        return fragmentWrongExaminationQuestionBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(WrongExaminationQuestionViewModel::class.java)
        // One view model fills both layout variables, so it serves as click handler and as data
        // source.
        fragmentWrongExaminationQuestionBinding.click = viewModel
        fragmentWrongExaminationQuestionBinding.data = viewModel
        // The binding and the list observer below observe with viewLifecycleOwner and stop with
        // this fragment's view.
        fragmentWrongExaminationQuestionBinding.lifecycleOwner = viewLifecycleOwner
        // requireView() here is the same view passed in as the parameter.
        requireView().findViewById<TextView>(R.id.toMockExam).startAnimation(showAnimation())
        requireView().findViewById<RecyclerView>(R.id.wrongQuestionList).layoutManager = LinearLayoutManager(requireActivity())
        val wrongAdapter = WrongQuestionAdapter(viewModel)
        requireView().findViewById<RecyclerView>(R.id.wrongQuestionList).adapter = wrongAdapter
        // Each emission replaces the whole list and redraws every row, with no diffing of what
        // changed.
        viewModel.sortListData.observe(viewLifecycleOwner, Observer {
            wrongAdapter.setList(it)
            wrongAdapter.notifyDataSetChanged()
        })
    }

    /**
     * 设置旋转动画
     */
    private fun showAnimation(): CustomRotateAnim {
        val animation = CustomRotateAnim.getCustomRotateAnim()
        // One rotation cycle lasts 1000 ms.
        animation.duration = 1000
        // INFINITE repeats forever, so the button keeps rotating at one turn per 1000
        // ms for as long as it is shown.
        animation.repeatCount = Animation.INFINITE
        // A linear interpolator keeps the speed constant, so the repeats join without slowing at
        // the end of each turn.
        animation.interpolator = LinearInterpolator()
        return animation
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.wrong_menu, menu)
        // The Switch lives inside the action view of the app_bar_switch menu item, not in the
        // fragment's layout.
        menu.findItem(R.id.app_bar_switch).actionView.findViewById<Switch>(R.id.mSwitch).also {
            // The stored state is applied before the listener is attached, so restoring it does
            // not toggle the value again or show a snackbar.
            it.isChecked = viewModel.getSwitchState()
            it.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    // This flips the stored value instead of writing isChecked, so it stays in
                    // step only while each change of the switch passes through this listener
                    // exactly once.
                    viewModel.toggleSwitchState()
                    if (isChecked) {
                        // "开启" is put into the format string for the on case; the duration is
                        // given as 1000 ms, not as a LENGTH_ constant.
                        Snackbar.make(
                            fragmentWrongExaminationQuestionBinding.constraintLayout,
                            String.format(getString(R.string.wrong_question_dialog_switch), "开启"),
                            1000
                        ).show()
                    } else {
                        // Same message with "关闭" for the off case.
                        Snackbar.make(
                            fragmentWrongExaminationQuestionBinding.constraintLayout,
                            String.format(getString(R.string.wrong_question_dialog_switch), "关闭"),
                            1000
                        ).show()
                    }
                }
            })
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the event as handled, so it is not passed on to other handlers.
            R.id.app_bar_delete -> {
                showDialog()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showDialog() {
        val dialog = Dialog(requireActivity(), false)
        val title = getString(R.string.wrong_question_dialog_title)
        val message = getString(R.string.wrong_question_dialog_message)
        val positiveText = getString(R.string.wrong_question_dialog_positive_text)
        val negativeText = getString(R.string.wrong_question_dialog_negative_text)
        dialog.setTitle(title)
            .setMessage(message)
            .setPositiveString(positiveText)
            .setNegativeString(negativeText)
            .setOnClickListener(object : OnDialogButtonClickListener {
                override fun onPositiveClick(view: View) {
                    // Both clears run before the dialog closes and the snackbar appears.
                    viewModel.clearTable()
                    viewModel.clearWrongSP()
                    dialog.dismiss()
                    Snackbar.make(
                        fragmentWrongExaminationQuestionBinding.constraintLayout,
                        getString(R.string.wrong_question_dialog_clear),
                        1000
                    )
                        .addCallback(object :
                            BaseTransientBottomBar.BaseCallback<Snackbar?>() {
                            override fun onDismissed(
                                transientBottomBar: Snackbar?,
                                event: Int
                            ) {
                                super.onDismissed(transientBottomBar, event)
                                // Runs however the snackbar is dismissed (timeout, swipe or
                                // replacement), so the screen always leaves after clearing rather
                                // than showing an emptied list; one the user has left already (no
                                // longer added) stays left.
                                if (isAdded) findNavController().navigateUp()
                            }
                        })
                        .show()
                }

                // Cancelling only closes the dialog; nothing is cleared and the screen stays open.
                override fun onNegativeClick(view: View) = dialog.dismiss()

            }).show()
    }


}
