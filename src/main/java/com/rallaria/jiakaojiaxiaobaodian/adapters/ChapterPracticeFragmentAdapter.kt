/*
 * Shows each chapter question from a paged list as one row: the stem with a type icon, an optional
 * picture, options as radio buttons or checkboxes, and, once answered, the correct answer,
 * explanation and chapter. The adapter creates a ViewHolder for each row, and bindView reapplies
 * all state for the current ChapterEntity. When the user answers, a click listener writes the
 * chosen option, a right-or-wrong flag and a timestamp onto the entity. updateSubject then saves
 * the entity through ChapterPracticeViewModel, and a wrong answer is also copied into the
 * wrong-question store. On the next bind, the stored rightOrWrong and userAnswer values decide
 * clickability and result colours.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.content.Context
import android.graphics.drawable.Drawable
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
import com.rallaria.jiakaojiaxiaobaodian.main.home.ChapterPracticeViewModel
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.WrongExaminationQuestionViewModel
import com.rallaria.jiakaojiaxiaobaodian.room.entity.ChapterEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.WrongQuestionsEntity
import com.rallaria.jiakaojiaxiaobaodian.widget.ImageDialog

/**
 * Paged adapter over ChapterEntity rows. Both view models are held here only so they can be passed
 * to every ViewHolder and, for the chapter model, used by updateCollect.
 */
class ChapterPracticeFragmentAdapter(
    private val chapterPracticeViewModel: ChapterPracticeViewModel,
    private val wrongExaminationQuestionViewModel: WrongExaminationQuestionViewModel
) : PagedListAdapter<ChapterEntity, ChapterPracticeFragmentAdapter.ViewHolder>(
    DIFF_CALLBACK
) {
    companion object {
        /**
         * One shared ItemCallback instance serves as the diff rule for every list this adapter
         * receives.
         */
        private val DIFF_CALLBACK = ItemCallback()
    }

    /**
     * 创建View Holder, 相当于 ListView 的 getView 方法中，创建 View 的部分
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each holder gets the same two view models as the adapter, so all rows save answers
        // through the same objects.
        return ViewHolder.newInstance(
            parent,
            chapterPracticeViewModel,
            wrongExaminationQuestionViewModel
        )
    }

    /**
     * 数据和 View Holder 绑定
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a paged slot that is not loaded yet. In that case nothing is
        // bound and the holder keeps whatever it showed before.
        getItem(position)?.let { holder.bindView(it) }
    }

    /**
     * Forwards a collect state change for the row at position to the chapter view model, keyed by
     * the entity id.
     */
    fun updateCollect(collectState: Int, position: Int) {
        val item = getItem(position)
        // The position must hold a loaded item, because the !! operator throws on a null
        // placeholder.
        chapterPracticeViewModel.updateCollect(collectState, item!!.id)
    }

    /**
     * Diff rule for the paged list: identity by question text, contents never equal.
     */
    class ItemCallback : DiffUtil.ItemCallback<ChapterEntity>() {
        override fun areItemsTheSame(oldItem: ChapterEntity, newItem: ChapterEntity): Boolean {
            // Two entries are treated as the same item only when their question strings are equal.
            // Entries that share a question text are matched to each other.
            return oldItem.question == newItem.question
        }

        override fun areContentsTheSame(oldItem: ChapterEntity, newItem: ChapterEntity): Boolean {
            // Because this always returns false, DiffUtil reports every matched item as changed,
            // so each such row is rebound whenever a new list arrives.
            return false
        }
    }

    /**
     * Holds one question row. All per-question UI state is reset or reapplied in bindView, because
     * holders are recycled across questions.
     */
    class ViewHolder(
        itemView: View,
        private val chapterPracticeViewModel: ChapterPracticeViewModel,
        private val wrongExaminationQuestionViewModel: WrongExaminationQuestionViewModel
    ) : RecyclerView.ViewHolder(itemView) {
        companion object {
            /**
             * Inflates the question row layout and wraps it. attachToRoot is false because
             * RecyclerView attaches the view itself.
             */
            fun newInstance(
                parent: ViewGroup,
                chapterPracticeViewModel: ChapterPracticeViewModel,
                wrongExaminationQuestionViewModel: WrongExaminationQuestionViewModel,
            ): ViewHolder {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.fragment_normal_practice,
                        parent,
                        false
                    )
                return ViewHolder(
                    view,
                    chapterPracticeViewModel,
                    wrongExaminationQuestionViewModel
                )
            }
        }

        /**
         * Rebinds every part of the row for this entity. It sets the stem, picture, explanation
         * and chapter, then the type-specific options and results, then fresh click listeners that
         * capture this entity. Finally it clears the selection and locks all inputs if the
         * question has already been answered. The listeners must be replaced on each bind, or a
         * recycled row would write answers into the previous question's entity.
         */
        fun bindView(chapterEntity: ChapterEntity) {
            //设置题干
            itemView.findViewById<TextView>(R.id.itemSubjectTitle).also {
                it.text = chapterEntity.question
            }
            // 设置图片
            if (TextUtils.isEmpty(chapterEntity.img) && TextUtils.isEmpty(chapterEntity.gif)) {
                itemView.findViewById<AppCompatImageView>(R.id.itemSubjectImage).visibility =
                    View.GONE
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.itemSubjectImage).visibility =
                    View.VISIBLE
                // img takes priority over gif. When only gif is present, its ".mp4" suffix is
                // swapped for ".gif", so a value of "x.mp4" loads "x.gif". Both choices use the
                // same base path.
                val imgUrl = if (TextUtils.isEmpty(chapterEntity.img)) {
                    "http://media.example/html/practice/" + "source/" + chapterEntity.gif.replace(".mp4", ".gif")
                } else {
                    "http://media.example/html/practice/" + "source/" + chapterEntity.img
                }

                // Glide shows the placeholder drawable while the picture loads into the same image
                // view that was just made visible.
                Glide.with(itemView.context)
                    .load(imgUrl)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(itemView.findViewById(R.id.itemSubjectImage))


                // Tapping the picture passes the same URL to ImageDialog and shows it. The
                // listener is set only in this branch.
                itemView.findViewById<AppCompatImageView>(R.id.itemSubjectImage).setOnClickListener {
                    ImageDialog(itemView.context, imgUrl).show()
                }
            }


            //恢复默认文字颜色
            setDefaultTextColor(itemView)

            //谜底解析
            itemView.findViewById<TextView>(R.id.itemSubjectWrongExplanationValue).also {
                // The explanation is inserted into the default_suo_jin string resource through
                // String.format, so that resource must hold exactly one format slot.
                it.text = String.format(
                    itemView.context.getString(R.string.default_suo_jin), chapterEntity.explain
                )
            }

            //所属章节
            itemView.findViewById<TextView>(R.id.itemSubjectWrongSortValue).also {
                // Falls back to chapterString when chapterName is null. updateSubject uses the
                // same fallback when it copies a wrong question.
                it.text = chapterEntity.chapterName ?: chapterEntity.chapterString
            }

            // 题目类型：1判断；2单选题；3多选题
            when (chapterEntity.type) {
                // Type 1 uses the radio group with only A and B shown. A type value outside 1 to 3
                // matches no branch, so the options and title icon stay as the holder last set
                // them, while the stem stays plain from the earlier assignment.
                1 -> { //判断题
                    // Hides the checkbox container and shows the radio group, because a recycled
                    // holder may have shown the multi-choice layout.
                    itemView.findViewById<View>(R.id.checkbox).visibility = View.GONE
                    itemView.findViewById<View>(R.id.radioGroup).visibility = View.VISIBLE

                    // Replaces the plain stem set at the top of bindView with one whose first
                    // character is the true/false icon.
                    setTitleDrawable(
                        itemView.context,
                        R.drawable.ic_sbject_title_right_or_wrong,
                        chapterEntity.question,
                        itemView.findViewById(R.id.itemSubjectTitle)
                    )
                    // Sets labels, the correct-answer text and the result colours for a true/false
                    // question.
                    setTypeOne(itemView, chapterEntity)
                }
                // Type 2 uses the radio group with all four options.
                2 -> {// 单选
                    // Same container switch as type 1, because the previous binding may have been
                    // a multi-choice row.
                    itemView.findViewById<View>(R.id.checkbox).visibility = View.GONE
                    itemView.findViewById<View>(R.id.radioGroup).visibility = View.VISIBLE

                    setTitleDrawable(
                        itemView.context,
                        R.drawable.ic_sbject_title_radio,
                        chapterEntity.question,
                        itemView.findViewById(R.id.itemSubjectTitle)
                    )
                    // Sets labels, the correct-answer text and the result colours for a
                    // single-choice question. It also shows C and D again if a type-1 binding hid
                    // them.
                    setTypeTwo(itemView, chapterEntity)
                }
                // Type 3 shows checkboxes and hides the radio group, and its answer is sent
                // through the sendAnswer button.
                3 -> { // 多选
                    itemView.findViewById<View>(R.id.checkbox).visibility = View.VISIBLE
                    itemView.findViewById<View>(R.id.radioGroup).visibility = View.GONE

                    // Uses the multi-choice icon in place of the stem's first character.
                    setTitleDrawable(
                        itemView.context,
                        R.drawable.ic_sbject_title_multiple_choice,
                        chapterEntity.question,
                        itemView.findViewById(R.id.itemSubjectTitle)
                    )
                    // Sets the checkbox labels, answer text, result colours and checkbox toggle
                    // listeners.
                    setTypeThree(itemView, chapterEntity)
                }
            }
            // A
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setOnClickListener {
                // Locks all four radio buttons as soon as one is tapped, so only one answer is
                // recorded per question. Locking C and D is harmless when they are hidden.
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false

                // Marks the picked option in the pending-selection colour. The green or red result
                // colour comes from setTypeOne or setTypeTwo on a later bind.
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.blueOr05)
                )
                // Options are numbered "1" to "4" for A to D and compared as strings with answer.
                // For example, answer "1" with this tap gives rightOrWrong 1, and any other answer
                // gives 0.
                chapterEntity.rightOrWrong = if (chapterEntity.answer == "1") 1 else 0
                // Stores the option number, not the letter, so later binds can match it against
                // "1" to "4".
                chapterEntity.userAnswer = "1"
                // Records when the answer was given, in epoch milliseconds. This value is also
                // copied into the wrong-question entry.
                chapterEntity.userUpdateTime = System.currentTimeMillis()
                // Saves the entity and, when wrong, adds it to the wrong-question store.
                updateSubject(chapterEntity)
            }

            // B
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setOnClickListener {
                // Same steps as option A, but the tap records option "2".
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false

                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))
                // Correct only when the stored answer is exactly "2".
                chapterEntity.rightOrWrong = if (chapterEntity.answer == "2") 1 else 0
                chapterEntity.userAnswer = "2"
                chapterEntity.userUpdateTime = System.currentTimeMillis()
                updateSubject(chapterEntity)
            }

            // C
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).setOnClickListener {
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false

                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))
                // Correct only when the stored answer is exactly "3". True/false rows hide C, so
                // this listener can fire only for single-choice rows.
                chapterEntity.rightOrWrong = if (chapterEntity.answer == "3") 1 else 0
                chapterEntity.userAnswer = "3"
                chapterEntity.userUpdateTime = System.currentTimeMillis()
                updateSubject(chapterEntity)
            }

            // D
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).setOnClickListener {
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false

                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))
                // Correct only when the stored answer is exactly "4".
                chapterEntity.rightOrWrong = if (chapterEntity.answer == "4") 1 else 0
                chapterEntity.userAnswer = "4"
                chapterEntity.userUpdateTime = System.currentTimeMillis()
                updateSubject(chapterEntity)
            }


            // The radio choice is cleared on every bind, so a recycled row never shows the option
            // chosen on another question. A stored answer is shown by colour only.
            itemView.findViewById<RadioGroup>(R.id.radioGroup).clearCheck()

            // 多选
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isChecked = false
            // All checkboxes start unticked on each bind, so a recycled row shows no ticks from
            // another question. A submitted multi-choice answer is shown by colour only.
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).isChecked = false
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).isChecked = false
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).isChecked = false
            // Submits the ticked checkboxes as one multi-choice answer. The listener is replaced
            // on every bind, so it always writes to the entity currently bound.
            itemView.findViewById<MaterialButton>(R.id.sendAnswer).setOnClickListener {
                // A press after the answer is recorded, before the row is rebound, records nothing.
                if (chapterEntity.userAnswer != null) return@setOnClickListener
                // This guard only rejects an empty selection. A single tick passes here and
                // is caught by the length check below.
                if ((itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isChecked
                            || itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).isChecked
                            || itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).isChecked
                            || itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).isChecked).not()
                ) {
                    Toast.makeText(itemView.context, "请最少选择两个答案", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Builds the answer in fixed order A to D. For example, ticking A and C gives
                // "13", and ticking B, C and D gives "234".
                var userAnswer = ""
                if (itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isChecked) {
                    userAnswer = "1"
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
                // A single tick yields a one-character string here. The row then shows the same
                // toast and records nothing.
                if (userAnswer.length < 2) {
                    Toast.makeText(itemView.context, "请最少选择两个答案", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The answer is stored before the comparison so that updateSubject saves both
                // fields together.
                chapterEntity.userAnswer = userAnswer
                chapterEntity.userUpdateTime = System.currentTimeMillis()
                // This is an exact string comparison, so the ticks count as correct only when
                // answer lists the same numbers in the same ascending order. For example, "13"
                // matches "13".
                chapterEntity.rightOrWrong = if (userAnswer == chapterEntity.answer) 1 else 0
                updateSubject(chapterEntity)
            }

            // Any stored result, correct or wrong, locks all eight inputs. This runs after
            // setTypeOne/Two/Three, so it overrides any clickability they set. A null result
            // leaves their settings in place.
            if (chapterEntity.rightOrWrong == 0 || chapterEntity.rightOrWrong == 1) {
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
         * Saves an answered entity and, for a wrong answer, records a copy in the wrong-question
         * store. Callers must set rightOrWrong, userAnswer and userUpdateTime before calling.
         */
        fun updateSubject(chapterEntity: ChapterEntity) {
            // The chapter entity is always saved first, whether the answer is correct or wrong.
            chapterPracticeViewModel.update(chapterEntity)
            // Only a result of 0 adds a wrong-question entry. A correct answer updates the chapter
            // entity alone.
            if (chapterEntity.rightOrWrong == 0) {
                // Copies the question, options, answer, explanation, media, classification,
                // collect state and times field by field. The two null arguments are passed as
                // null for every entry made here.
                wrongExaminationQuestionViewModel.insert(
                    WrongQuestionsEntity(
                        chapterEntity.question,
                        chapterEntity.answer1,
                        chapterEntity.answer2,
                        chapterEntity.answer3,
                        chapterEntity.answer4,
                        chapterEntity.answer,
                        chapterEntity.explain,
                        chapterEntity.gif,
                        chapterEntity.licenseType,
                        chapterEntity.type,
                        chapterEntity.chapterType,
                        chapterEntity.chapterName ?: chapterEntity.chapterString,
                        chapterEntity.questionKey,
                        chapterEntity.subjectSort,
                        chapterEntity.keMu,
                        chapterEntity.img,
                        chapterEntity.chapterId,
                        chapterEntity.chapterString,
                        chapterEntity.cityId,
                        null,
                        null,
                        chapterEntity.collect,
                        chapterEntity.userUpdateTime,
                        chapterEntity.collectTime,
                    )
                )
            }
        }

        /**
         * 判断
         */
        private fun setTypeOne(view: View, chapterEntity: ChapterEntity) {
            // True/false needs only two options, so C and D are hidden. setTypeTwo must make them
            // visible again for later rows.
            view.findViewById<RadioButton>(R.id.subjectRadioBtnC).visibility = View.GONE
            view.findViewById<RadioButton>(R.id.subjectRadioBtnD).visibility = View.GONE
            // The two labels are fixed text, not answer1 or answer2, because a true/false question
            // needs no stored option text.
            view.findViewById<RadioButton>(R.id.subjectRadioBtnA).text = "A、对"
            view.findViewById<RadioButton>(R.id.subjectRadioBtnB).text = "B、错"
            // Only answers "1" and "2" write a letter. Any other value leaves the correct-answer
            // text from the previous binding.
            if (chapterEntity.answer == "1") {
                view.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).also {
                    it.text = "A"
                }
            }
            if (chapterEntity.answer == "2") {
                view.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).also {
                    it.text = "B"
                }
            }
            //显示单选结果
            if (chapterEntity.rightOrWrong == null) {
                // An unanswered question hides the result group, which holds the correct answer,
                // explanation and chapter, and unlocks both options.
                view.findViewById<Group>(R.id.group).visibility = View.GONE
                view.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = true
                view.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = true
            } else {
                view.findViewById<Group>(R.id.group).visibility = View.VISIBLE
                view.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                view.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false

                // A correct answer colours the chosen option with bottomMenuSelectColor, and a
                // wrong one colours it holo_red_light. The correct option is not coloured when the
                // user chose wrongly.
                if (chapterEntity.rightOrWrong == 1) {
                    if (chapterEntity.userAnswer == "1") {
                        itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setTextColor(
                            ContextCompat.getColor(itemView.context, R.color.bottomMenuSelectColor)
                        )
                    } else if (chapterEntity.userAnswer == "2") {
                        itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setTextColor(
                            ContextCompat.getColor(itemView.context, R.color.bottomMenuSelectColor)
                        )
                    }
                } else {
                    // A wrong answer marks only the option the user picked. The correct letter
                    // appears in the revealed result group.
                    if (chapterEntity.userAnswer == "1") {
                        itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setTextColor(
                            ContextCompat.getColor(itemView.context, android.R.color.holo_red_light)
                        )
                    } else if (chapterEntity.userAnswer == "2") {
                        itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setTextColor(
                            ContextCompat.getColor(itemView.context, android.R.color.holo_red_light)
                        )
                    }
                }
            }
        }

        /**
         * 单选题
         */
        private fun setTypeTwo(view: View, chapterEntity: ChapterEntity) {
            // Restores C and D in case this holder last showed a true/false question, which hides
            // them.
            view.findViewById<RadioButton>(R.id.subjectRadioBtnC).visibility = View.VISIBLE
            view.findViewById<RadioButton>(R.id.subjectRadioBtnD).visibility = View.VISIBLE
            // Labels combine a fixed letter with the stored option text. For example, answer1 "40"
            // gives "A、40".
            view.findViewById<RadioButton>(R.id.subjectRadioBtnA).text = "A、${chapterEntity.answer1}"
            view.findViewById<RadioButton>(R.id.subjectRadioBtnB).text = "B、${chapterEntity.answer2}"
            view.findViewById<RadioButton>(R.id.subjectRadioBtnC).text = "C、${chapterEntity.answer3}"
            view.findViewById<RadioButton>(R.id.subjectRadioBtnD).text = "D、${chapterEntity.answer4}"
            // Maps the stored option number "1" to "4" to the letter A to D for the answer line.
            if (chapterEntity.answer == "1") {
                view.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).also {
                    it.text = "A"
                }
            }
            if (chapterEntity.answer == "2") {
                view.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).also {
                    it.text = "B"
                }
            }
            if (chapterEntity.answer == "3") {
                view.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).also {
                    it.text = "C"
                }
            }
            if (chapterEntity.answer == "4") {
                view.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).also {
                    it.text = "D"
                }
            }
            //显示单选结果
            if (chapterEntity.rightOrWrong == null) {
                // Hides the result group and unlocks all four radio buttons while the question has
                // no stored result.
                view.findViewById<Group>(R.id.group).visibility = View.GONE
                view.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = true
                view.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = true
                view.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = true
                view.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = true
            } else {
                // Once a result is stored, the result group is shown and all options are locked.
                view.findViewById<Group>(R.id.group).visibility = View.VISIBLE
                view.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                view.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                view.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                view.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false
                // Colours the chosen option green-like for a correct answer. An unknown userAnswer
                // matches no branch and colours nothing.
                if (chapterEntity.rightOrWrong == 1) {
                    when (chapterEntity.userAnswer) {
                        "1" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.bottomMenuSelectColor
                                )
                            )
                        }
                        "2" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.bottomMenuSelectColor
                                )
                            )
                        }
                        "3" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.bottomMenuSelectColor
                                )
                            )
                        }
                        "4" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.bottomMenuSelectColor
                                )
                            )
                        }
                    }
                } else {
                    // A wrong answer colours the chosen option holo_red_light. The correct option
                    // is shown only through the answer letter in the result group.
                    when (chapterEntity.userAnswer) {
                        "1" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    android.R.color.holo_red_light
                                )
                            )
                        }
                        "2" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    android.R.color.holo_red_light
                                )
                            )
                        }
                        "3" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    android.R.color.holo_red_light
                                )
                            )
                        }
                        "4" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    android.R.color.holo_red_light
                                )
                            )
                        }
                    }
                }
            }
        }

        /**
         * 多选题
         */
        private fun setTypeThree(view: View, chapterEntity: ChapterEntity) {
            // Turns stored option numbers into letters character by character. For example, answer
            // "134" becomes "ACD".
            view.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).also {
                it.text = chapterEntity.answer.replace("1", "A").replace("2", "B").replace("3", "C")
                    .replace("4", "D")
            }
            // Checkbox labels follow the same letter-plus-option-text pattern as the radio labels.
            view.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).text = "A、${chapterEntity.answer1}"
            view.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).text = "B、${chapterEntity.answer2}"
            view.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).text = "C、${chapterEntity.answer3}"
            view.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).text = "D、${chapterEntity.answer4}"

            /** 显示多选结果  Start**/
            if (chapterEntity.userAnswer == null) {
                // For multi-choice, unlocking depends on userAnswer rather than rightOrWrong. The
                // submit button shows only while no answer is stored.
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isClickable = true
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).isClickable = true
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).isClickable = true
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).isClickable = true
                itemView.findViewById<MaterialButton>(R.id.sendAnswer).visibility = View.VISIBLE
                itemView.findViewById<Group>(R.id.group).visibility = View.GONE
            } else {
                // An answered multi-choice row hides the submit button and reveals the result
                // group. The final check in bindView also locks these checkboxes.
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isClickable = false
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).isClickable = false
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).isClickable = false
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).isClickable = false
                itemView.findViewById<MaterialButton>(R.id.sendAnswer).visibility = View.GONE
                itemView.findViewById<Group>(R.id.group).visibility = View.VISIBLE

                // A correct multi-choice answer colours every ticked option blueOr05. This is the
                // same colour that an unsubmitted tick uses.
                if (chapterEntity.rightOrWrong == 1) {
                    chapterEntity.userAnswer?.let {
                        // Each option is found by checking for its digit in the stored answer. For
                        // example, "24" colours B and D.
                        val a = it.contains("1")
                        val b = it.contains("2")
                        val c = it.contains("3")
                        val d = it.contains("4")
                        if (a) {
                            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.blueOr05
                                    )
                                )
                        }
                        if (b) {
                            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.blueOr05
                                    )
                                )
                        }
                        if (c) {
                            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.blueOr05
                                    )
                                )
                        }
                        if (d) {
                            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.blueOr05
                                    )
                                )
                        }
                    }
                } else {
                    // A wrong multi-choice answer colours every option the user ticked
                    // holo_red_light, including any that were part of the correct answer.
                    chapterEntity.userAnswer?.let {
                        val a = it.contains("1")
                        val b = it.contains("2")
                        val c = it.contains("3")
                        val d = it.contains("4")
                        if (a) {
                            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        android.R.color.holo_red_light
                                    )
                                )
                        }
                        if (b) {
                            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        android.R.color.holo_red_light
                                    )
                                )
                        }
                        if (c) {
                            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        android.R.color.holo_red_light
                                    )
                                )
                        }
                        if (d) {
                            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        android.R.color.holo_red_light
                                    )
                                )
                        }
                    }
                }
            }
            /** 显示多选结果  End**/

            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).setOnClickListener {
                // Recolours a checkbox when the user toggles it: blueOr05 when ticked and
                // blackOrE1 when unticked. Programmatic changes to isChecked do not fire this
                // OnClickListener.
                val checkBox = it as CheckBox

                if (checkBox.isChecked) {
                    checkBox.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.blueOr05
                        )
                    )
                } else {
                    checkBox.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.blackOrE1
                        )
                    )
                }
            }
            // Same toggle recolouring for option B.
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).setOnClickListener {
                val checkBox = it as CheckBox

                if (checkBox.isChecked) {
                    checkBox.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.blueOr05
                        )
                    )
                } else {
                    checkBox.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.blackOrE1
                        )
                    )
                }
            }
            // Same toggle recolouring for option C.
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).setOnClickListener {
                val checkBox = it as CheckBox

                if (checkBox.isChecked) {
                    checkBox.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.blueOr05
                        )
                    )
                } else {
                    checkBox.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.blackOrE1
                        )
                    )
                }
            }
            // Same toggle recolouring for option D.
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).setOnClickListener {
                val checkBox = it as CheckBox

                if (checkBox.isChecked) {
                    checkBox.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.blueOr05
                        )
                    )
                } else {
                    checkBox.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.blackOrE1
                        )
                    )
                }
            }
        }

        /**
         * Writes title into textView with the drawable resource drawn in place of its first
         * character.
         */
        private fun setTitleDrawable(
            context: Context,
            drawables: Int,
            title: String,
            textView: TextView
        ) {
            // The two leading spaces give the icon a character to replace. The second space keeps
            // the icon apart from the text, so "Q" becomes "  Q" with the icon at index 0.
            val spannableString = SpannableString("  $title")
            val drawable: Drawable? = ContextCompat.getDrawable(context, drawables)
            // The icon is drawn at a fixed 120 by 70 pixels (24×5 by 14×5), whatever the text
            // size.
            drawable?.setBounds(0, 0, 24 * 5, 14 * 5)
            // The drawable must load from the resource id, because the !! operator throws if
            // getDrawable returns null.
            val span = ImageSpan(drawable!!)
            //用图标替换标题的第一个字符
            spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Setting the SpannableString replaces any earlier title text, so each bind shows
            // exactly one icon.
            textView.text = spannableString
        }

        /**
         * Resets all radio and checkbox labels to the default colour. bindView calls this before
         * applying any result colours.
         */
        private fun setDefaultTextColor(itemView: View) {
            // Radio labels go back to blackOrE1 so that a colour from another question does not
            // carry over to this row.
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.blackOrE1
                )
            )
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.blackOrE1
                )
            )
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.blackOrE1
                )
            )
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.blackOrE1
                )
            )

            // Checkbox labels are reset the same way, because multi-choice result colours and tick
            // colours are also kept on the recycled view.
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.blackOrE1
                )
            )
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.blackOrE1
                )
            )
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.blackOrE1
                )
            )
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.blackOrE1
                )
            )
        }
    }
}
