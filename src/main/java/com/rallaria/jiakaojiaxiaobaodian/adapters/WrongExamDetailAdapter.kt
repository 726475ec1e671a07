/*
 * Shows saved wrong-answer questions in a RecyclerView and lets the user answer each one again.
 * WrongExamDetailAdapter diffs entities by id and equality, and every ViewHolder it creates shares
 * one WrongExaminationQuestionDetailViewModel. bindView fills in the question, the optional image,
 * the explanation and the category. It then calls one of three setters, for true/false, single
 * choice or multiple choice, which label the options and, when the entity already holds an answer,
 * colour that answer and lock the inputs. Click handlers write the answer, a correctness flag and
 * a timestamp into the entity and pass it to updateSubject, which saves or deletes it through the
 * view model.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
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
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.WrongExaminationQuestionDetailViewModel
import com.rallaria.jiakaojiaxiaobaodian.room.entity.WrongQuestionsEntity
import com.rallaria.jiakaojiaxiaobaodian.widget.ImageDialog

/**
 * The adapter keeps no state of its own apart from the view model, which it passes to every holder
 * so that answer clicks can be saved from inside the row.
 */
class WrongExamDetailAdapter(private val mockExamViewModel: WrongExaminationQuestionDetailViewModel) :
    ListAdapter<WrongQuestionsEntity, WrongExamDetailAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object{
        /**
         * One stateless callback instance serves every adapter instance, since it only compares
         * the two entities it is given.
         */
        private val DIFF_CALLBACK = ItemCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The viewType is ignored. Every row uses the same layout, and each row switches between
        // its radio-button and check-box inputs in bindView according to entity.type.
        return ViewHolder.newInstance(parent,mockExamViewModel)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list last submitted to the ListAdapter. A non-null item is bound
        // together with its adapter position, which is later passed on to updateSubject.
        val item = getItem(position)
        item?.let {
            holder.bindView(it,position)
        }
    }


    /**
     * Holds no per-row fields. Every view is looked up again with findViewById on each bind, so
     * everything that matters for a row is set or reset inside bindView.
     */
    class ViewHolder(itemView: View,private val mockExamViewModel: WrongExaminationQuestionDetailViewModel) :
        RecyclerView.ViewHolder(itemView) {


        companion object {
            fun newInstance(
                parent: ViewGroup,
                mockExamViewModel: WrongExaminationQuestionDetailViewModel
            ): ViewHolder {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself. The parent is only used for layout parameters and its context.
                return ViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.fragment_normal_practice, parent, false),
                    mockExamViewModel
                )
            }
        }

        /**
         * The order of steps matters: colours are reset first, then the type setter applies the
         * saved state, and only after that are the inputs unticked and the final lock applied. A
         * recycled holder therefore shows nothing from the row it displayed before.
         */
        fun bindView(entity: WrongQuestionsEntity,position: Int) {
            itemView.findViewById<TextView>(R.id.itemSubjectTitle).text = entity.question
            // An image is shown when either img or gif is non-empty. When both are empty the image
            // view is hidden, but its earlier click listener stays attached to the now invisible
            // view.
            if (!TextUtils.isEmpty(entity.img) || !TextUtils.isEmpty(entity.gif)) {
                itemView.findViewById<AppCompatImageView>(R.id.itemSubjectImage).visibility =
                    View.VISIBLE
                // img wins when both are set. A gif value has ".mp4" replaced by ".gif", so
                // "q7.mp4" loads "source/q7.gif" under the fixed base path.
                val url = if (TextUtils.isEmpty(entity.img))
                    "http://static.example/html/jiakaojiaxiao/" + "source/" + entity.gif.replace(
                        ".mp4",
                        ".gif"
                    )
                else
                    "http://static.example/html/jiakaojiaxiao/" + "source/" + entity.img

                // Glide shows ic_placeholder until the load finishes. Binding a recycled holder to
                // a new URL replaces the earlier request for the same target view.
                Glide.with(itemView.context).load(url)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(itemView.findViewById(R.id.itemSubjectImage))

                // The dialog gets the same URL as the thumbnail, so the full view always matches
                // the picture shown in the row.
                itemView.findViewById<AppCompatImageView>(R.id.itemSubjectImage)
                    .setOnClickListener {
                        ImageDialog(itemView.context, url).show()
                    }
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.itemSubjectImage).visibility =
                    View.GONE
            }

            // Must run before the type setters, because they only colour the answered option.
            // Without this reset, a recycled holder would keep the blue or red text from an
            // earlier question.
            setDefaultTextColor(itemView)
            // The explanation is inserted into the default_suo_jin format string rather than
            // assigned directly.
            itemView.findViewById<TextView>(R.id.itemSubjectWrongExplanationValue).text = String.format(itemView.context.getString(R.string.default_suo_jin), entity.explain)

            // chapterName is preferred. chapterString is only used when chapterName is null; an
            // empty chapterName still wins.
            itemView.findViewById<TextView>(R.id.itemSubjectWrongSortValue).text = if (entity.chapterName != null) entity.chapterName else entity.chapterString


            // Type 1 and type 2 both use the radio group, and type 3 uses the check boxes plus a
            // submit button. Each branch shows one input set, hides the other, and puts its own
            // icon in front of the title.
            when (entity.type) {
                1 -> {
                    itemView.findViewById<View>(R.id.checkbox).visibility = View.GONE
                    itemView.findViewById<View>(R.id.radioGroup).visibility = View.VISIBLE
                    // Replaces the plain question text set at the top of bindView with a spanned
                    // copy that starts with the type icon.
                    setTitleDrawable(
                        itemView.context,
                        R.drawable.ic_sbject_title_right_or_wrong,
                        entity.question,
                        itemView.findViewById(R.id.itemSubjectTitle)
                    )

                    setTypeOne(itemView, entity)
                }
                2 -> {
                    itemView.findViewById<View>(R.id.checkbox).visibility = View.GONE
                    itemView.findViewById<View>(R.id.radioGroup).visibility = View.VISIBLE
                    setTitleDrawable(
                        itemView.context,
                        R.drawable.ic_sbject_title_radio,
                        entity.question,
                        itemView.findViewById(R.id.itemSubjectTitle)
                    )
                    setTypeTwo(itemView, entity)
                }
                3 -> {
                    itemView.findViewById<View>(R.id.checkbox).visibility = View.VISIBLE
                    itemView.findViewById<View>(R.id.radioGroup).visibility = View.GONE
                    setTitleDrawable(
                        itemView.context,
                        R.drawable.ic_sbject_title_multiple_choice,
                        entity.question,
                        itemView.findViewById(R.id.itemSubjectTitle)
                    )
                    setTypeThree(itemView, entity)
                }
            }

            // A tap locks all four radio buttons at once, so the first choice is final for this
            // binding. The chosen button turns blueOr05 straight away, and the right or wrong
            // colouring only appears when the row is bound again from the saved entity.
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA)
                .setOnClickListener {
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA)
                        .setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.blueOr05
                            )
                        )
                    // Options are coded "1" to "4" for A to D. With answer "2", tapping A stores
                    // userAnswer "1" and rightOrWrong 0; tapping B would store "2" and 1.
                    entity.rightOrWrong = if (entity.answer == "1") 1 else 0
                    entity.userAnswer = "1"
                    entity.userUpdateTime = System.currentTimeMillis()
                    updateSubject(entity,position)
                }

            // Same steps as option A, with code "2".
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB)
                .setOnClickListener {
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB)
                        .setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.blueOr05
                            )
                        )
                    entity.rightOrWrong = if (entity.answer == "2") 1 else 0
                    entity.userAnswer = "2"
                    entity.userUpdateTime = System.currentTimeMillis()
                    updateSubject(entity,position)

                }

            // Same steps as option A, with code "3". This button is only visible for type 2.
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC)
                .setOnClickListener {
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC)
                        .setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.blueOr05
                            )
                        )
                    entity.rightOrWrong = if (entity.answer == "3") 1 else 0
                    entity.userAnswer = "3"
                    entity.userUpdateTime = System.currentTimeMillis()
                    updateSubject(entity,position)

                }

            // Same steps as option A, with code "4". This button is only visible for type 2.
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD)
                .setOnClickListener {
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false
                    itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD)
                        .setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.blueOr05
                            )
                        )
                    entity.rightOrWrong = if (entity.answer == "4") 1 else 0
                    entity.userAnswer = "4"
                    entity.userUpdateTime = System.currentTimeMillis()
                    updateSubject(entity,position)

                }

            // The radio group and check boxes are reset on every bind because holders are
            // recycled; otherwise the choice or ticks from a previous row would show on this
            // question.
            itemView.findViewById<RadioGroup>(R.id.radioGroup).clearCheck()
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isChecked = false

            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB)
                .isChecked = false

            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC)
                .isChecked = false

            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD)
                .isChecked = false

            // Used for multiple-choice questions. The ticks are only read when the button is
            // pressed, so ticking a box saves nothing until submit.
            itemView.findViewById<MaterialButton>(R.id.sendAnswer)
                .setOnClickListener {
                    // With no box ticked, the toast is shown and nothing is saved.
                    if (!itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA)
                            .isChecked && !itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB)
                            .isChecked
                        && !itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC)
                            .isChecked && !itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD)
                            .isChecked
                    ) {
                        Toast.makeText(
                            itemView.context, "请最少选择两个答案",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                    // The digits are appended in A-to-D order, so the result is always ascending.
                    // Ticking D then A gives "14", not "41".
                    var user = ""
                    if (itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isChecked) {
                        user += "1"
                    }
                    if (itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).isChecked) {
                        user += "2"
                    }
                    if (itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).isChecked) {
                        user += "3"
                    }
                    if (itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).isChecked) {
                        user += "4"
                    }
                    // A single tick such as "3" is rejected with the same toast, so a submitted
                    // multiple-choice answer always has two to four digits.
                    if (user.length < 2) {
                        Toast.makeText(
                            itemView.context, "请最少选择两个答案",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    // This is an exact string comparison, so the stored answer must use the same
                    // ascending digit form. With answer "124", ticking A, B and D is right, while
                    // ticking A and B ("12") is wrong.
                    val rightOrWrong = if (user == entity.answer) 1 else 0
                    entity.userAnswer = user
                    entity.userUpdateTime = System.currentTimeMillis()
                    entity.rightOrWrong = rightOrWrong
                    updateSubject(entity,position)
                }

            // Runs after the type setters, so it overrides any isClickable = true they set. Any
            // row with a recorded verdict ends up with all eight inputs locked, whatever its type.
            if (entity.rightOrWrong == 0 || entity.rightOrWrong == 1) {
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false

                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA)
                    .isClickable = false
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB)
                    .isClickable = false
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC)
                    .isClickable = false
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD)
                    .isClickable = false
            }
        }

        /**
         * With the switch state on, a correct answer deletes the entity by id and any other
         * verdict updates it. With the switch off, every answer is updated. The position argument
         * is not used here.
         */
        fun updateSubject(entity: WrongQuestionsEntity,position: Int) {
            if (mockExamViewModel.getSwitchState()) {
                if (entity.rightOrWrong != 1){
                    mockExamViewModel.updates(entity)
                }else{
                    mockExamViewModel.deleteId(entity.id)
                }
            }else {
                mockExamViewModel.updates(entity)
            }
        }

        /**
         * For true/false questions only A and B are used: C and D are hidden, and A and B get
         * fixed labels. The stored answer is "1" for A or "2" for B.
         */
        private fun setTypeOne(itemView: View, entity: WrongQuestionsEntity) {
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).visibility = View.GONE
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).visibility = View.GONE
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).text = "A、对"
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).text = "B、错"
            // Only "1" and "2" set the correct-answer text. Any other value leaves whatever text
            // the holder already had.
            if (entity.answer == "1") {
                itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text =
                    "A"
            }
            if (entity.answer == "2") {
                itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text =
                    "B"
            }

            // A non-null rightOrWrong means the question was answered. Only the user's own choice
            // is coloured: bottomMenuSelectColor when right, holo_red_light when wrong. The radio
            // itself is not re-checked, because bindView clears the group afterwards.
            if (entity.rightOrWrong != null) {
                if (entity.rightOrWrong == 1) {
                    if (entity.userAnswer == "1") {
                        itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.bottomMenuSelectColor
                                )
                            )
                    } else if (entity.userAnswer == "2") {
                        itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.bottomMenuSelectColor
                                )
                            )
                    }
                } else {
                    if (entity.userAnswer == "1") {
                        itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    android.R.color.holo_red_light
                                )
                            )
                    } else if (entity.userAnswer == "2") {
                        itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    android.R.color.holo_red_light
                                )
                            )
                    }
                }
                // Showing R.id.group together with locking A and B makes an answered row read-only
                // for this binding.
                itemView.findViewById<Group>(R.id.group).visibility =
                    View.VISIBLE
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable =
                    false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable =
                    false
            } else {
                // Unanswered: the group is hidden and A and B are made clickable again, undoing
                // any lock left by a recycled holder.
                itemView.findViewById<Group>(R.id.group).visibility = View.GONE
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable =
                    true
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable =
                    true
            }
        }

        /**
         * Single choice: all four radio buttons are shown, and each is labelled with its letter
         * followed by answer1 to answer4 from the entity.
         */
        private fun setTypeTwo(itemView: View, entity: WrongQuestionsEntity) {
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).visibility = View.VISIBLE
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).visibility = View.VISIBLE
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).text = "A、" + entity.answer1
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).text = "B、" + entity.answer2
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).text = "C、" + entity.answer3
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).text = "D、" + entity.answer4
            // Maps codes "1" to "4" to the letters A to D for the correct-answer text.
            if (entity.answer == "1") {
                itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text =
                    "A"
            }
            if (entity.answer == "2") {
                itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text =
                    "B"
            }
            if (entity.answer == "3") {
                itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text =
                    "C"
            }
            if (entity.answer == "4") {
                itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text =
                    "D"
            }

            // An answered row shows R.id.group and locks all four buttons. It then colours only
            // the stored userAnswer, using bottomMenuSelectColor when right and red when wrong.
            if (entity.rightOrWrong != null) {
                itemView.findViewById<Group>(R.id.group).visibility =
                    View.VISIBLE
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable =
                    false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable =
                    false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable =
                    false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable =
                    false

                // At most one branch of each when can match, since userAnswer holds a single code
                // for this type. An unexpected value leaves every option in the default colour.
                if (entity.rightOrWrong == 1) {
                    when {
                        entity.userAnswer == "1" ->
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.bottomMenuSelectColor
                                    )
                                )
                        entity.userAnswer == "2" ->
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.bottomMenuSelectColor
                                    )
                                )
                        entity.userAnswer == "3" ->
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.bottomMenuSelectColor
                                    )
                                )
                        entity.userAnswer == "4" ->
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.bottomMenuSelectColor
                                    )
                                )
                    }
                } else {
                    when {
                        entity.userAnswer == "1" ->
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        android.R.color.holo_red_light
                                    )
                                )
                        entity.userAnswer == "2" ->
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        android.R.color.holo_red_light
                                    )
                                )
                        entity.userAnswer == "3" ->
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        android.R.color.holo_red_light
                                    )
                                )
                        entity.userAnswer == "4" ->
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        android.R.color.holo_red_light
                                    )
                                )
                    }
                }

            } else {
                // Unanswered: the group is hidden and all four options are made clickable again
                // for a fresh attempt.
                itemView.findViewById<Group>(R.id.group).visibility = View.GONE
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable =
                    true
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable =
                    true
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable =
                    true
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable =
                    true
            }
        }

        /**
         * Multiple choice: labels the four check boxes and colours the saved selection. It also
         * attaches the listeners that recolour a box as it is ticked or unticked before submit.
         */
        private fun setTypeThree(itemView: View, entity: WrongQuestionsEntity) {
            // Each digit is replaced with its letter, keeping the stored order, so "134" is shown
            // as "ACD".
            itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text =
                entity.answer.replace("1", "A")
                    .replace("2", "B")
                    .replace("3", "C")
                    .replace("4", "D")
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).text = "A、" + entity.answer1
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).text = "B、" + entity.answer2
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).text = "C、" + entity.answer3
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).text = "D、" + entity.answer4

            // Unlike the other two setters, this one decides on userAnswer rather than
            // rightOrWrong. It locks the boxes, hides the submit button and shows R.id.group.
            if (entity.userAnswer != null) {
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA)
                    .isClickable = false
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB)
                    .isClickable = false
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC)
                    .isClickable = false
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD)
                    .isClickable = false
                itemView.findViewById<MaterialButton>(R.id.sendAnswer).visibility =
                    View.GONE
                itemView.findViewById<Group>(R.id.group).visibility = View.VISIBLE
                // Every option whose digit appears in userAnswer gets blueOr05 when the whole
                // answer was right. The boxes themselves stay unticked, because bindView clears
                // them after this setter returns, so the saved choice shows only through the text
                // colour.
                if (entity.rightOrWrong == 1) {
                    val contains1 = entity.userAnswer?.contains("1")
                    val contains2 = entity.userAnswer?.contains("2")
                    val contains3 = entity.userAnswer?.contains("3")
                    val contains4 = entity.userAnswer?.contains("4")
                    if (contains1 == true) {
                        itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.blueOr05
                                )
                            )
                    }
                    if (contains2 == true) {
                        itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.blueOr05
                                )
                            )
                    }

                    if (contains3 == true) {
                        itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.blueOr05
                                )
                            )
                    }

                    if (contains4 == true) {
                        itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.blueOr05
                                )
                            )
                    }
                } else {
                    // For a wrong answer, every option the user picked is coloured holo_red_light,
                    // including any that are part of the correct set. With userAnswer "12" and
                    // answer "123", A and B both turn red.
                    val contains1 = entity.userAnswer?.contains("1")
                    val contains2 = entity.userAnswer?.contains("2")
                    val contains3 = entity.userAnswer?.contains("3")
                    val contains4 = entity.userAnswer?.contains("4")
                    if (contains1 == true) {
                        itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    android.R.color.holo_red_light
                                )
                            )
                    }
                    if (contains2 == true) {
                        itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    android.R.color.holo_red_light
                                )
                            )
                    }

                    if (contains3 == true) {
                        itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    android.R.color.holo_red_light
                                )
                            )
                    }

                    if (contains4 == true) {
                        itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    android.R.color.holo_red_light
                                )
                            )
                    }
                }
            } else {
                // Unanswered: the boxes are made clickable and the submit button shown again. Both
                // are needed because a recycled holder may still carry the answered state.
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA)
                    .isClickable = true
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB)
                    .isClickable = true
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC)
                    .isClickable = true
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD)
                    .isClickable = true
                itemView.findViewById<MaterialButton>(R.id.sendAnswer).visibility =
                    View.VISIBLE
                itemView.findViewById<Group>(R.id.group).visibility =
                    View.GONE
            }

            // The listeners are replaced on every bind. They only change the text colour, blueOr05
            // when ticked and blackOrE1 when not; the answer is read later by the submit button.
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA)
                .setOnClickListener {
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
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB)
                .setOnClickListener {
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

            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC)
                .setOnClickListener {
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
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD)
                .setOnClickListener {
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
         * Builds the title as an icon followed by the question text. The icon is drawn as an image
         * over the first of two leading spaces.
         */
        private fun setTitleDrawable(
            context: Context,
            drawables: Int,
            title: String,
            textView: TextView
        ) {
            // The first space is replaced by the ImageSpan over the range 0..1, and the second
            // remains as the gap between icon and text. A title "Q" becomes "  Q", shown as icon,
            // space, "Q".
            val ssb = SpannableString("  $title")
            // The !! throws if the resource id does not resolve to a drawable, so every type icon
            // passed in must exist.
            ContextCompat.getDrawable(context, drawables)!!.let {
                // The bounds are fixed at 120 by 70 pixels. ImageSpan draws at this size whatever
                // the text size or screen density.
                it.setBounds(0, 0, 120, 70)
                val imageSpan = ImageSpan(it)
                ssb.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            textView.text = ssb
        }


        /**
         * Puts all eight option labels back to blackOrE1. The type setters only colour the
         * answered options, so this reset is what clears colours from a recycled row.
         */
        private fun setDefaultTextColor(itemView: View) {
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.blackOrE1
                    )
                )
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.blackOrE1
                    )
                )
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.blackOrE1
                    )
                )
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.blackOrE1
                    )
                )
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.blackOrE1
                    )
                )
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.blackOrE1
                    )
                )
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.blackOrE1
                    )
                )
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.blackOrE1
                    )
                )
        }
    }

    /**
     * Tells DiffUtil which entities are the same question and whether a rebind is needed.
     */
    class ItemCallback: DiffUtil.ItemCallback<WrongQuestionsEntity>() {
        override fun areItemsTheSame(
            oldItem: WrongQuestionsEntity,
            newItem: WrongQuestionsEntity
        ): Boolean {
            // Identity is the database id, so an entity whose answer changed is still treated as
            // the same row and updated in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: WrongQuestionsEntity,
            newItem: WrongQuestionsEntity
        ): Boolean {
            // Uses the entity's equals, so whether an edited answer triggers a rebind depends on
            // how WrongQuestionsEntity defines equality.
            return oldItem == newItem
        }

    }

}
