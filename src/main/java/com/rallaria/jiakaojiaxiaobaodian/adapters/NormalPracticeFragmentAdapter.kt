/*
 * Shows driving-test practice questions from a paged list, one question per row, and records the
 * user's answers. The adapter passes each loaded SubjectEntity to its ViewHolder, whose bindView
 * fills in the question, image, explanation and chapter, then chooses an option layout by type:
 * true/false and single choice use the radio group, and multiple choice uses check boxes with a
 * submit button. Pressing an option or the submit button writes userAnswer, rightOrWrong and
 * userUpdateTime into the entity and hands it to updateSubject. updateSubject saves the entity
 * through NormalPracticeViewModel and, for a wrong answer, also adds a WrongQuestionsEntity
 * through WrongExaminationQuestionViewModel. Rows are recycled, so every bind first resets
 * colours, checked state and clickability, then applies the entity's stored answer state.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.main.home.NormalPracticeViewModel
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.WrongExaminationQuestionViewModel
import com.rallaria.jiakaojiaxiaobaodian.room.entity.SubjectEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.WrongQuestionsEntity
import com.rallaria.jiakaojiaxiaobaodian.widget.ImageDialog

/**
 * Holds both view models only to pass them on: each new ViewHolder gets the same pair, and
 * updateCollect uses the practice one directly.
 */
class NormalPracticeFragmentAdapter(
        private val normalPracticeViewModel: NormalPracticeViewModel,
        private val wrongExaminationQuestionViewModel: WrongExaminationQuestionViewModel
) : PagedListAdapter<SubjectEntity, NormalPracticeFragmentAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * One callback instance is shared by every adapter. The adapter has no state of its own
         * for the diff to keep.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<SubjectEntity> = ItemCallback()
    }

    /**
     * viewType is ignored because every row uses the same layout. Each call inflates a fresh row
     * view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.newInstance(parent,normalPracticeViewModel,wrongExaminationQuestionViewModel)
    }

    /**
     * getItem can return null for a position whose page is not loaded yet. The holder is then left
     * untouched and keeps showing whatever it last bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { data ->
            holder.bindView(data)
        }
    }

    /**
     * The position must refer to a loaded item. If getItem returns null there, the !! throws a
     * NullPointerException before the view model is called. collectState is passed through
     * unchanged with the item's id.
     */
    fun updateCollect(collectState: Int, position: Int) {
        val item = getItem(position)
        normalPracticeViewModel.updateCollect(collectState, item!!.id)
    }


    class ItemCallback : DiffUtil.ItemCallback<SubjectEntity>() {
        /**
         * Identity is the question text. Two entries with identical text are treated as the same
         * question when lists are compared.
         */
        override fun areItemsTheSame(oldItem: SubjectEntity, newItem: SubjectEntity): Boolean {
            return oldItem.question == newItem.question
        }

        /**
         * Every matched pair is reported as changed. After a new list is submitted, each visible
         * matched row is bound again, and that rebind is what shows a stored answer as locked and
         * coloured.
         */
        override fun areContentsTheSame(oldItem: SubjectEntity, newItem: SubjectEntity): Boolean {
            return false
        }

    }



    /**
     * Every view is looked up with findViewById on each use rather than cached. The two view
     * models are used only by updateSubject to persist answers.
     */
    class ViewHolder(itemView: View, private val normalPracticeViewModel: NormalPracticeViewModel, private val wrongExaminationQuestionViewModel: WrongExaminationQuestionViewModel) : RecyclerView.ViewHolder(itemView) {
        companion object {
            /**
             * Inflates with attachToRoot false because RecyclerView attaches the row itself.
             * Passing parent still lets the layout's own size attributes apply.
             */
            fun newInstance(
                parent: ViewGroup,
                normalPracticeViewModel: NormalPracticeViewModel,
                wrongExaminationQuestionViewModel: WrongExaminationQuestionViewModel
            ): ViewHolder {
                val itemView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.fragment_normal_practice, parent, false)
                return ViewHolder(itemView, normalPracticeViewModel, wrongExaminationQuestionViewModel)
            }

        }

        /**
         * Binding order matters on a recycled row. Colours are reset before the type setup so the
         * answer colours it applies survive. Listeners are replaced so they capture this entity.
         * Checked state is cleared after setup, and the final lock runs last so it overrides
         * clickability set earlier.
         */
        fun bindView(subjectEntity: SubjectEntity) {
            // Plain text only. For types 1 to 3, setTitleDrawable later replaces it with the same
            // text behind a type icon.
            itemView.findViewById<TextView>(R.id.itemSubjectTitle).text = subjectEntity.question
            // TextUtils.isEmpty counts null as empty, so the image is hidden only when both fields
            // are null or empty.
            if (TextUtils.isEmpty(subjectEntity.img) && TextUtils.isEmpty(subjectEntity.gif)) {
                itemView.findViewById<AppCompatImageView>(R.id.itemSubjectImage).visibility = View.GONE
            } else {
                // img takes priority and is appended to the base path as is. With an empty img and
                // a gif of, for example, q12.mp4, the path ends in q12.gif.
                itemView.findViewById<AppCompatImageView>(R.id.itemSubjectImage).visibility = View.VISIBLE
                // Without a still image the animation is shown as a gif instead of the mp4
                val imgUrl = if (TextUtils.isEmpty(subjectEntity.img)) {
                    "http://media.example/html/practice/" + "source/" + subjectEntity.gif.replace(".mp4", ".gif")
                } else {
                    "http://media.example/html/practice/" + "source/" + subjectEntity.img
                }
                // Glide loads asynchronously and shows ic_placeholder until the image arrives. A
                // new request into the same reused view replaces the one started for its previous
                // item.
                Glide.with(itemView.context)//上下文
                        .load(imgUrl)//图片地址
                        .placeholder(R.drawable.ic_placeholder)
                        .into(itemView.findViewById<AppCompatImageView>(R.id.itemSubjectImage))
                // The listener is set again on each bind, so the dialog always opens the URL of
                // the question now shown.
                itemView.findViewById<AppCompatImageView>(R.id.itemSubjectImage).setOnClickListener {
                    ImageDialog(itemView.context, imgUrl).show()
                }
            }
            // All eight option labels go back to blackOrE1. Otherwise the blue or red text from a
            // question this row showed earlier would carry over.
            setDefaultTextColor(itemView)
            // The explanation is inserted into the default_suo_jin string resource through
            // String.format rather than shown raw.
            itemView.findViewById<TextView>(R.id.itemSubjectWrongExplanationValue).text =
                    String.format(itemView.context.getString(R.string.default_suo_jin), subjectEntity.explain)
            // The Elvis operator falls back only when chapterName is null. An empty chapterName is
            // shown as is.
            itemView.findViewById<TextView>(R.id.itemSubjectWrongSortValue).text = subjectEntity.chapterName
                ?: subjectEntity.chapterString
            // Any type value other than 1, 2 or 3 runs no branch. The title keeps its plain text,
            // and the radio group and check boxes keep the visibility and state from the row's
            // previous binding.
            when (subjectEntity.type) {
                1 -> {
                    // True/false shares the radio group with single choice. setTypeOne hides
                    // options C and D and relabels A and B.
                    itemView.findViewById<View>(R.id.checkbox).visibility = View.GONE
                    itemView.findViewById<View>(R.id.radioGroup).visibility = View.VISIBLE
                    setTitleDrawable(itemView.context, R.drawable.ic_sbject_title_right_or_wrong, subjectEntity.question,
                            itemView.findViewById(R.id.itemSubjectTitle))
                    setTypeOne(itemView, subjectEntity)
                }
                2 -> {
                    itemView.findViewById<View>(R.id.checkbox).visibility = View.GONE
                    itemView.findViewById<View>(R.id.radioGroup).visibility = View.VISIBLE
                    setTitleDrawable(itemView.context, R.drawable.ic_sbject_title_radio, subjectEntity.question,
                            itemView.findViewById(R.id.itemSubjectTitle))
                    setTypeTwo(itemView, subjectEntity)
                }
                3 -> {
                    // Multiple choice swaps the containers: check boxes are shown and the radio
                    // group is hidden.
                    itemView.findViewById<View>(R.id.checkbox).visibility = View.VISIBLE
                    itemView.findViewById<View>(R.id.radioGroup).visibility = View.GONE
                    setTitleDrawable(itemView.context, R.drawable.ic_sbject_title_multiple_choice, subjectEntity.question,
                            itemView.findViewById(R.id.itemSubjectTitle))
                    setTypeThree(itemView, subjectEntity)
                }
            }
            // The four radio listeners are set for every type. For true/false, C and D are hidden,
            // so only A and B can fire. Each press locks all four buttons so the answer cannot
            // change, colours the picked label blueOr05, and scores the pick against its digit.
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setOnClickListener {
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setTextColor(ContextCompat.getColor
                (itemView.context, R.color.blueOr05))
                // Worked case: with answer "1", pressing A stores userAnswer "1" and rightOrWrong
                // 1. Pressing B instead stores "2" and rightOrWrong 0, so updateSubject also files
                // the question as wrong.
                subjectEntity.rightOrWrong = if (subjectEntity.answer == "1") 1 else 0
                subjectEntity.userAnswer = "1"
                // System.currentTimeMillis gives the answer time in epoch milliseconds.
                subjectEntity.userUpdateTime = System.currentTimeMillis()
                updateSubject(subjectEntity)
            }
            // Same steps as option A, using digit 2.
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setOnClickListener {
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setTextColor(ContextCompat.getColor(itemView.context,
                        R.color.blueOr05))
                subjectEntity.rightOrWrong = if (subjectEntity.answer == "2") 1 else 0
                subjectEntity.userAnswer = "2"
                subjectEntity.userUpdateTime = System.currentTimeMillis()
                updateSubject(subjectEntity)
            }
            // Same steps as option A, using digit 3. It is reachable only for single choice, since
            // true/false hides C.
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).setOnClickListener {
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).setTextColor(ContextCompat.getColor(itemView.context,
                        R.color.blueOr05))
                subjectEntity.rightOrWrong = if (subjectEntity.answer == "3") 1 else 0
                subjectEntity.userAnswer = "3"
                subjectEntity.userUpdateTime = System.currentTimeMillis()
                updateSubject(subjectEntity)

            }
            // Same steps as option A, using digit 4. It is likewise reachable only for single
            // choice.
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).setOnClickListener {
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).setTextColor(ContextCompat.getColor(itemView.context,
                        R.color.blueOr05))
                subjectEntity.rightOrWrong = if (subjectEntity.answer == "4") 1 else 0
                subjectEntity.userAnswer = "4"
                subjectEntity.userUpdateTime = System.currentTimeMillis()
                updateSubject(subjectEntity)

            }

            // Checked state is cleared after the type setup has run, so a reused row never shows
            // the choice or ticks of the question it held before. The text colours chosen for a
            // stored answer still remain.
            itemView.findViewById<RadioGroup>(R.id.radioGroup).clearCheck()
            // Setting isChecked does not call the OnClickListener set in setTypeThree. The label
            // colours therefore come only from setDefaultTextColor and the type setup, not from
            // this reset.
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isChecked = false
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).isChecked = false
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).isChecked = false
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).isChecked = false
            // Submit handler for multiple choice. The entity is captured at bind time, so the
            // press acts on the question shown when the row was last bound.
            itemView.findViewById<MaterialButton>(R.id.sendAnswer).setOnClickListener {
                // A press after the answer is recorded, before the row is rebound, records nothing.
                if (subjectEntity.userAnswer != null) return@setOnClickListener
                // With nothing ticked, the toast asks the user to choose at least two answers and
                // nothing is saved.
                if (!itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isChecked &&
                        !itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).isChecked
                        && !itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).isChecked
                        && !itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).isChecked
                ) {
                    Toast.makeText(itemView.context, "请最少选择两个答案", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Digits are appended in fixed A to D order, whatever order the boxes were ticked
                // in. Ticking D and then A gives "14".
                var userAnswer = ""
                if (itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isChecked) {
                    userAnswer += "1"
                }
                if (itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).isChecked) {
                    userAnswer += "2"
                }
                if (itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).isChecked) {
                    userAnswer += "3"
                }
                if (itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).isChecked) {
                    userAnswer += "4"
                }
                // A single tick gives a one-character string. The same toast appears and nothing
                // is saved.
                if (userAnswer.length < 2) {
                    Toast.makeText(itemView.context, "请最少选择两个答案", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The score is an exact string comparison. Ticking A, C and D builds "134", which
                // scores 1 only if answer is exactly "134"; the same digits in another order or
                // with any separator score 0.
                val rightOrWrong = if (userAnswer == subjectEntity.answer) 1 else 0
                subjectEntity.userAnswer = userAnswer
                subjectEntity.userUpdateTime = System.currentTimeMillis()
                subjectEntity.rightOrWrong = rightOrWrong
                updateSubject(subjectEntity)

            }


            // An answered question can no longer be changed
            if (subjectEntity.rightOrWrong == 0 || subjectEntity.rightOrWrong == 1) {
                // Locks the radio buttons and the check boxes whatever the type, including the
                // hidden container. A null or any other rightOrWrong value leaves the clickability
                // chosen by the type setup.
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false

                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isClickable = false
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).isClickable = false
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).isClickable = false
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).isClickable = false
            }
        }

        /**
         * Called by every radio listener and by the submit button after they fill in the answer
         * fields. The entity is always saved, and a wrong-question entry is added only when
         * rightOrWrong is 0.
         */
        fun updateSubject(subjectEntity: SubjectEntity) {
            normalPracticeViewModel.update(subjectEntity)
            // Wrong answers are also recorded in the wrong-question book
            if (subjectEntity.rightOrWrong == 0) {
                // Arguments are positional, so their order must match WrongQuestionsEntity's
                // constructor exactly. The chapter name uses the same fallback as the row label.
                // Two positions are passed null, and the collect state and both timestamps are
                // copied from the subject.
                wrongExaminationQuestionViewModel.insert(
                        WrongQuestionsEntity(
                                subjectEntity.question,
                                subjectEntity.answer1,
                                subjectEntity.answer2,
                                subjectEntity.answer3,
                                subjectEntity.answer4,
                                subjectEntity.answer,
                                subjectEntity.explain,
                                subjectEntity.gif,
                                subjectEntity.licenseType,
                                subjectEntity.type,
                                subjectEntity.chapterType,
                                subjectEntity.chapterName ?: subjectEntity.chapterString,
                                subjectEntity.questionKey,
                                subjectEntity.subjectSort,
                                subjectEntity .keMu,
                                subjectEntity.img,
                                subjectEntity.chapterId,
                                subjectEntity.chapterString,
                                subjectEntity.cityId,
                                null,
                                null,
                                subjectEntity.collect,
                            subjectEntity.userUpdateTime,
                            subjectEntity.collectTime
                        )
                )
            }
        }

        /**
         * Reuses options A and B for 对 and 错 and hides C and D. An answer of "1" labels the
         * correct answer A, and "2" labels it B. Any other answer value leaves that label's text
         * as the row last had it.
         */
        private fun setTypeOne(itemView: View, subjectEntity: SubjectEntity) {
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).visibility = View.GONE
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).visibility = View.GONE
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).text = "A、对"
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).text = "B、错"
            if(subjectEntity.answer == "1") {
                itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text = "A"
            }
            if(subjectEntity.answer == "2") {
                itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text = "B"
            }
            // A non-null rightOrWrong means the question has been answered. The picked option is
            // coloured bottomMenuSelectColor when right and holo_red_light when wrong; no other
            // option is recoloured.
            if (subjectEntity.rightOrWrong != null) {
                if (subjectEntity.rightOrWrong == 1) {
                    if (subjectEntity.userAnswer == "1") {
                        itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setTextColor(ContextCompat.getColor(itemView.context,
                                R.color.bottomMenuSelectColor))
                    } else if (subjectEntity.userAnswer == "2") {
                        itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setTextColor(ContextCompat.getColor(itemView.context,
                                R.color.bottomMenuSelectColor))
                    }
                } else {
                    if (subjectEntity.userAnswer == "1") {
                        itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setTextColor(ContextCompat.getColor(itemView.context,
                                android.R.color.holo_red_light))
                    } else if (subjectEntity.userAnswer == "2") {
                        itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setTextColor(ContextCompat.getColor(itemView.context,
                                android.R.color.holo_red_light))
                    }

                }

                // The answer group appears only once answered. In the else branch, A and B are
                // made clickable again because a reused row may have been locked by an earlier
                // answered question.
                itemView.findViewById<Group>(R.id.group).visibility = View.VISIBLE
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
            } else {
                itemView.findViewById<Group>(R.id.group).visibility = View.GONE
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = true
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = true
            }
        }

        /**
         * C and D are made visible again because a true/false bind on this reused row may have
         * hidden them. Each label is a letter prefix plus the matching answer text.
         */
        private fun setTypeTwo(itemView: View, subjectEntity: SubjectEntity) {
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).visibility = View.VISIBLE
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).visibility = View.VISIBLE
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).text = "A、${subjectEntity.answer1}"
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).text = "B、${subjectEntity.answer2}"
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).text = "C、${subjectEntity.answer3}"
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).text = "D、${subjectEntity.answer4}"
            // Maps the stored digit to its letter: answer "3" shows C.
            if(subjectEntity.answer == "1") {
                itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text = "A"
            }
            if(subjectEntity.answer == "2") {
                itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text = "B"
            }
            if(subjectEntity.answer == "3") {
                itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text = "C"
            }

            if(subjectEntity.answer == "4") {
                itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text = "D"
            }
            // Same rule as true/false: once rightOrWrong is set, the group is shown and all four
            // buttons are locked. The picked option's colour then depends on right or wrong.
            if (subjectEntity.rightOrWrong != null) {
                itemView.findViewById<Group>(R.id.group).visibility = View.VISIBLE
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false
                if (subjectEntity.rightOrWrong == 1) {
                    when (subjectEntity.userAnswer) {
                        "1" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setTextColor(ContextCompat.getColor(itemView.context,
                                    R.color.bottomMenuSelectColor))
                        }
                        "2" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setTextColor(ContextCompat.getColor(itemView.context,
                                    R.color.bottomMenuSelectColor))
                        }
                        "3" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).setTextColor(ContextCompat.getColor(itemView.context,
                                    R.color.bottomMenuSelectColor))
                        }
                        "4" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).setTextColor(ContextCompat.getColor(itemView.context,
                                    R.color.bottomMenuSelectColor))
                        }
                    }
                } else {
                    when (subjectEntity.userAnswer) {
                        "1" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setTextColor(ContextCompat.getColor(itemView.context,
                                    android.R.color.holo_red_light))
                        }
                        "2" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setTextColor(ContextCompat.getColor(itemView.context,
                                    android.R.color.holo_red_light))
                        }
                        "3" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).setTextColor(ContextCompat.getColor(itemView.context,
                                    android.R.color.holo_red_light))
                        }
                        "4" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).setTextColor(ContextCompat.getColor(itemView.context,
                                    android.R.color.holo_red_light))
                        }
                    }
                }
            } else {
                // Unanswered: the group is hidden and all four buttons are unlocked, undoing any
                // lock left on the reused row.
                itemView.findViewById<Group>(R.id.group).visibility = View.GONE
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = true
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = true
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = true
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = true
            }
        }

        /**
         * Unlike the radio types, the lock decision here checks userAnswer rather than
         * rightOrWrong, and it also hides the submit button once an answer is stored.
         */
        private fun setTypeThree(itemView: View, subjectEntity: SubjectEntity) {
            // Stored answers use the digits 1-4 for the options A-D
            val answerShow = subjectEntity.answer
                .replace("1", "A")
                .replace("2", "B")
                .replace("3", "C")
                .replace("4", "D")
            // Worked case: answer "134" becomes "ACD". The replacements only put letters in place
            // of digits, so a later step never changes an earlier one's output.
            itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text = answerShow
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).text = "A、${subjectEntity.answer1}"
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).text = "B、${subjectEntity.answer2}"
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).text = "C、${subjectEntity.answer3}"
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).text = "D、${subjectEntity.answer4}"

            // An answered question locks all four boxes, hides submit and shows the answer group.
            if (subjectEntity.userAnswer != null) {
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isClickable = false
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).isClickable = false
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).isClickable = false
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).isClickable = false
                itemView.findViewById<MaterialButton>(R.id.sendAnswer).visibility = View.GONE

                itemView.findViewById<Group>(R.id.group).visibility = View.VISIBLE
                // Each picked option is found with contains, so a stored "14" colours A and D.
                // They turn blueOr05 if the whole answer was right, or holo_red_light otherwise.
                if (subjectEntity.rightOrWrong == 1) {
                    val userAnswer = subjectEntity.userAnswer
                    if (userAnswer != null) {
                        val a = userAnswer.contains("1")
                        val b = userAnswer.contains("2")
                        val c = userAnswer.contains("3")
                        val d = userAnswer.contains("4")
                        if (a) {
                            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA)
                                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))
                        }
                        if (b) {
                            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB)
                                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))
                        }
                        if (c) {
                            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC)
                                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))
                        }
                        if (d) {
                            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD)
                                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))
                        }
                    }
                } else {
                    val userAnswer = subjectEntity.userAnswer
                    if (userAnswer != null) {
                        val a = userAnswer.contains("1")
                        val b = userAnswer.contains("2")
                        val c = userAnswer.contains("3")
                        val d = userAnswer.contains("4")
                        if (a) {
                            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA)
                                    .setTextColor(ContextCompat.getColor(itemView.context, android.R.color.holo_red_light))
                        }
                        if (b) {
                            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB)
                                    .setTextColor(ContextCompat.getColor(itemView.context, android.R.color.holo_red_light))
                        }
                        if (c) {
                            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC)
                                    .setTextColor(ContextCompat.getColor(itemView.context, android.R.color.holo_red_light))
                        }
                        if (d) {
                            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD)
                                    .setTextColor(ContextCompat.getColor(itemView.context, android.R.color.holo_red_light))
                        }
                    }
                }

            } else {
                // Unanswered: boxes are unlocked and submit is shown, because a recycled row may
                // have hidden or locked them for a previous question.
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isClickable = true
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).isClickable = true
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).isClickable = true
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).isClickable = true
                itemView.findViewById<MaterialButton>(R.id.sendAnswer).visibility = View.VISIBLE

                // The correct answer and explanation stay hidden until an answer is submitted.
                itemView.findViewById<Group>(R.id.group).visibility = View.GONE

            }
            // A click listener runs after the check box has toggled, so isChecked already holds
            // the new state. Ticked labels turn blueOr05 and unticked ones return to blackOrE1.
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).setOnClickListener {
                val checkBox = it as CheckBox
                if (checkBox.isChecked) {
                    checkBox.setTextColor(ContextCompat.getColor(itemView.context,
                            R.color.blueOr05))
                } else {
                    checkBox.setTextColor(ContextCompat.getColor(itemView.context,
                            R.color.blackOrE1))
                }
            }
            // Same colour toggle for option B.
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).setOnClickListener {
                val checkBox = it as CheckBox
                if (checkBox.isChecked) {
                    checkBox.setTextColor(ContextCompat.getColor(itemView.context,
                            R.color.blueOr05))
                } else {
                    checkBox.setTextColor(ContextCompat.getColor(itemView.context,
                            R.color.blackOrE1))
                }
            }
            // Same colour toggle for option C.
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).setOnClickListener {
                val checkBox = it as CheckBox
                if (checkBox.isChecked) {
                    checkBox.setTextColor(ContextCompat.getColor(itemView.context,
                            R.color.blueOr05))
                } else {
                    checkBox.setTextColor(ContextCompat.getColor(itemView.context,
                            R.color.blackOrE1))
                }
            }
            // Same colour toggle for option D.
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).setOnClickListener {
                val checkBox = it as CheckBox
                if (checkBox.isChecked) {
                    checkBox.setTextColor(ContextCompat.getColor(itemView.context,
                            R.color.blueOr05))
                } else {
                    checkBox.setTextColor(ContextCompat.getColor(itemView.context,
                            R.color.blackOrE1))
                }
            }
        }

        /**
         * The title is prefixed with two spaces. The first space is replaced by the icon through
         * an ImageSpan, and the second leaves a gap before the text. Bounds are fixed at 120 by 70
         * pixels, whatever the screen density. The !! throws if the drawable resource cannot be
         * loaded.
         */
        private fun setTitleDrawable(context: Context, drawables: Int, title: String?, textView: TextView) {
            val ssb = SpannableString("  $title")
            val drawable = ContextCompat.getDrawable(context, drawables)!!
            drawable.setBounds(0, 0, 120, 70)
            ssb.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = ssb
        }

        /**
         * Colours set by listeners and type setups stay on a view after it is recycled. This reset
         * must run before each type setup, or stale blue or red labels would appear on the new
         * question.
         */
        private fun setDefaultTextColor(itemView: View) {
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.blackOrE1))
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.blackOrE1))
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.blackOrE1))
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.blackOrE1))
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.blackOrE1))
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.blackOrE1))
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.blackOrE1))
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.blackOrE1))
        }


    }

}
