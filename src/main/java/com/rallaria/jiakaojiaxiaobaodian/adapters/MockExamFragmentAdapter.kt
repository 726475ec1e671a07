/*
 * Shows mock-exam questions in a RecyclerView list, one question per row, and records each answer
 * the user gives. The adapter diffs submitted lists of MockExamEntity and passes each item to a
 * ViewHolder, which fills the shared question layout and branches on the entity's type for
 * true/false, single-choice or multiple-choice controls. Click handlers write userAnswer,
 * rightOrWrong and userUpdateTime straight onto the bound entity and then call updateSubject.
 * updateSubject bumps the correct or wrong count on MockExamViewModel, stores a wrong-question
 * record on a miss, and writes the entity back into the subject list chosen by keMu. Because rows
 * are recycled, every bind resets colours, checks and clickability before restoring the entity's
 * answered state.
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
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.main.home.MockExamViewModel
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.WrongExaminationQuestionViewModel
import com.rallaria.jiakaojiaxiaobaodian.room.entity.MockExamEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.WrongQuestionsEntity
import com.rallaria.jiakaojiaxiaobaodian.widget.ImageDialog

/**
 * keMu picks which of the view model's subject lists updateSubject writes back to, and only 1 and
 * 4 are handled there. Both view models are passed down unchanged to every ViewHolder the adapter
 * creates.
 */
class MockExamFragmentAdapter(private val mockExamViewModel: MockExamViewModel,
                              private val keMu: Int,
                              private val wrongExaminationQuestionViewModel: WrongExaminationQuestionViewModel)
    : ListAdapter<MockExamEntity, MockExamFragmentAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * One stateless callback instance serves every adapter instance.
         */
        private val DIFF_CALLBACK = ItemCallback()
    }

    /**
     * 创建一个ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder.newInstance(parent, mockExamViewModel, keMu, wrongExaminationQuestionViewModel)

    /**
     * 将数据绑定到ViewHolder上
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row's click handlers capture this position and later use it as the index into the
        // view model's subject list.
        getItem(position)?.let { holder.bindView(it, position) }
    }

    // DiffUtil用于计算两个列表并找出它们之间的差异,
    // 确切地说是每个Item数据之间的差异
    class ItemCallback : DiffUtil.ItemCallback<MockExamEntity>() {
        /**
         * Identity is the id field alone, so two entities with the same id count as the same
         * question even when other fields differ.
         */
        override fun areItemsTheSame(oldItem: MockExamEntity, newItem: MockExamEntity): Boolean = oldItem.id == newItem.id
        /**
         * Content equality uses MockExamEntity's equals, so whether an answered row is redrawn
         * after a new list is submitted depends on that equals seeing the changed answer fields.
         */
        override fun areContentsTheSame(oldItem: MockExamEntity, newItem: MockExamEntity): Boolean = oldItem == newItem
    }

    /**
     * Holds the view models and keMu so its own click handlers can report answers without going
     * back through the adapter. Every view is looked up by id from itemView at each use, and none
     * is kept in a field.
     */
    class ViewHolder(
            itemView: View,
            private val mockExamViewModel: MockExamViewModel,
            private val keMu: Int,
            private val wrongExaminationQuestionViewModel: WrongExaminationQuestionViewModel
    )
        : RecyclerView.ViewHolder(itemView) {
        companion object {
            /**
             * Inflates without attaching to the parent, because RecyclerView attaches the row
             * itself.
             */
            fun newInstance(
                    parent: ViewGroup,
                    mockExamViewModel: MockExamViewModel,
                    keMu: Int,
                    wrongExaminationQuestionViewModel: WrongExaminationQuestionViewModel
            ): ViewHolder = ViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.fragment_normal_practice, parent, false)
                    , mockExamViewModel, keMu, wrongExaminationQuestionViewModel)
        }

        /**
         * viewHolder填充数据
         */
        fun bindView(mockExamEntity: MockExamEntity, position: Int) {
            // The plain title goes in first, and for types 1 to 3 it is replaced below by the same
            // title with a type icon in front.
            itemView.findViewById<TextView>(R.id.itemSubjectTitle).apply {
                text = mockExamEntity.question
            }

            // The image view is hidden only when both img and gif are empty; otherwise img takes
            // priority over gif.
            if (TextUtils.isEmpty(mockExamEntity.img) && TextUtils.isEmpty(mockExamEntity.gif)) {
                itemView.findViewById<AppCompatImageView>(R.id.itemSubjectImage).visibility = View.GONE
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.itemSubjectImage).visibility = View.VISIBLE
                // The file name is appended to a fixed base path. When only gif is set, its ".mp4"
                // extension is swapped for ".gif", so a gif value of "q12.mp4" loads
                // "source/q12.gif"; an img value is used as is.
                val url: String = "http://www.exam-assets.example/html/jiakaojiaxiao/" + "source/" +
                        if (TextUtils.isEmpty(mockExamEntity.img))
                            mockExamEntity.gif.replace(".mp4", ".gif")
                        else mockExamEntity.img

                // The placeholder shows while Glide loads, and Glide ties the request to the
                // target view, so a recycled row shows the new image rather than the old one.
                Glide.with(itemView.context)
                        .load(url)
                        .placeholder(R.drawable.ic_placeholder)
                        .into(itemView.findViewById<AppCompatImageView>(R.id.itemSubjectImage))

                // The dialog gets the same computed url, so the enlarged image matches the
                // thumbnail.
                itemView.findViewById<AppCompatImageView>(R.id.itemSubjectImage).setOnClickListener {
                    ImageDialog(itemView.context, url).show()
                }
            }

            // A recycled row keeps the coloured text of the previous question, so all eight
            // options go back to the default colour before the type-specific code colours the
            // answered ones.
            setDefaultTextColor()

            // default_suo_jin is a format string resource, and the explanation is placed into it.
            itemView.findViewById<TextView>(R.id.itemSubjectWrongExplanationValue).text =
                    String.format(itemView.context.getString(R.string.default_suo_jin), mockExamEntity.explain)
            // Falls back to chapterString when chapterName is null.
            itemView.findViewById<TextView>(R.id.itemSubjectWrongSortValue).text =
                    mockExamEntity.chapterName ?: mockExamEntity.chapterString

            // Type picks the control set. Type 1 (true/false) and type 2 (single choice) use the
            // RadioGroup, and type 3 (multiple choice) uses the checkboxes. Any other type leaves
            // visibility as the previous bind left it.
            when (mockExamEntity.type) {
                1 -> {
                    itemView.findViewById<View>(R.id.checkbox).visibility = View.GONE
                    itemView.findViewById<View>(R.id.radioGroup).visibility = View.VISIBLE

                    // Replaces the plain title set above with one that starts with the true/false
                    // icon.
                    setTitleDrawable(itemView.context, drawables = R.drawable.ic_sbject_title_right_or_wrong,
                            title = mockExamEntity.question,
                            textView = itemView.findViewById(R.id.itemSubjectTitle))

                    // setTypeOne also hides options C and D, so setTypeTwo has to show them again
                    // for a recycled row.
                    setTypeOne(itemView, mockExamEntity)
                }
                2 -> {
                    itemView.findViewById<View>(R.id.checkbox).visibility = View.GONE
                    itemView.findViewById<View>(R.id.radioGroup).visibility = View.VISIBLE

                    setTitleDrawable(itemView.context, drawables = R.drawable.ic_sbject_title_radio,
                            title = mockExamEntity.question,
                            textView = itemView.findViewById(R.id.itemSubjectTitle))

                    setTypeTwo(itemView, mockExamEntity)
                }
                3 -> {
                    // Multiple choice swaps the RadioGroup for the checkbox block, and the
                    // sendAnswer button is shown or hidden only inside setTypeThree.
                    itemView.findViewById<View>(R.id.checkbox).visibility = View.VISIBLE
                    itemView.findViewById<View>(R.id.radioGroup).visibility = View.GONE

                    setTitleDrawable(itemView.context, drawables = R.drawable.ic_sbject_title_multiple_choice,
                            title = mockExamEntity.question,
                            textView = itemView.findViewById(R.id.itemSubjectTitle))

                    setTypeThree(itemView, mockExamEntity)
                }
            }

            // Each of the four radio handlers works the same way: it locks all four buttons so
            // only one answer is recorded, marks the chosen one, then scores it.
            // setOnClickListener replaces the handler from the previous bind, so handlers do not
            // pile up on recycled rows.
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setOnClickListener {
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false
                // The picked button turns blue at once; setTypeOne or setTypeTwo recolours it
                // bottomMenuSelectColor or red only when the row is bound again.
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))

                // Answers are stored as the digit strings "1" to "4" for A to D, and for a
                // true/false question "1" is 对 and "2" is 错. A click on A when answer is "1" gives
                // rightOrWrong 1; any other answer gives 0.
                mockExamEntity.rightOrWrong = if (mockExamEntity.answer == "1") 1 else 0
                mockExamEntity.userAnswer = "1"
                mockExamEntity.userUpdateTime = System.currentTimeMillis()

                // The entity was changed in place above, so updateSubject receives it already
                // scored.
                updateSubject(mockExamEntity, position)
            }
            // Option B records code "2"; the rest matches the A handler.
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setOnClickListener {
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))

                mockExamEntity.rightOrWrong = if (mockExamEntity.answer == "2") 1 else 0
                mockExamEntity.userAnswer = "2"
                mockExamEntity.userUpdateTime = System.currentTimeMillis()

                updateSubject(mockExamEntity, position)
            }
            // Option C records "3". It matters only for single choice, because true/false hides C.
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).setOnClickListener {
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))

                mockExamEntity.rightOrWrong = if (mockExamEntity.answer == "3") 1 else 0
                mockExamEntity.userAnswer = "3"
                mockExamEntity.userUpdateTime = System.currentTimeMillis()

                updateSubject(mockExamEntity, position)
            }
            // Option D records "4" and is hidden for true/false as well.
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).setOnClickListener {
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))

                mockExamEntity.rightOrWrong = if (mockExamEntity.answer == "4") 1 else 0
                mockExamEntity.userAnswer = "4"
                mockExamEntity.userUpdateTime = System.currentTimeMillis()

                updateSubject(mockExamEntity, position)
            }

            // Radio and checkbox checks are cleared on every bind for the same reason. setTypeThree
            // then restores only colours and lock state, not the check marks.
            itemView.findViewById<RadioGroup>(R.id.radioGroup).clearCheck()
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isChecked = false
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).isChecked = false
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).isChecked = false
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).isChecked = false
            // Submit handler for multiple choice. A checkbox click only recolours, and the answer
            // is scored here once at least two boxes are ticked.
            itemView.findViewById<MaterialButton>(R.id.sendAnswer).setOnClickListener {
                // A press after the answer is recorded, before the row is rebound, counts nothing.
                if (mockExamEntity.userAnswer != null) return@setOnClickListener
                // This check catches the case of nothing checked at all, before any string is
                // built.
                if (!itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isChecked &&
                        !itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).isChecked &&
                        !itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).isChecked &&
                        !itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).isChecked) {
                    // Zero ticked boxes get the same "choose at least two" message as one ticked
                    // box.
                    Toast.makeText(itemView.context, "请最少选择两个答案", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // Digits are appended in A to D order whatever the click order, so ticking D then
                // A gives "14". The result is compared with answer as a whole string, so answer
                // has to list its digits in ascending order as well.
                var str = ""
                if (itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isChecked) {
                    str += "1"
                }
                if (itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).isChecked) {
                    str += "2"
                }
                if (itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).isChecked) {
                    str += "3"
                }
                if (itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).isChecked) {
                    str += "4"
                }

                // A single tick gives a one-character string such as "3", which is turned away
                // here without recording anything.
                if (str.length < 2) {
                    Toast.makeText(itemView.context, "请最少选择两个答案", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // Unlike the radio handlers, this one does not lock the checkboxes. The userAnswer
                // guard above blocks a second submit, and setTypeThree and the check below lock
                // the boxes when the row is bound again.
                mockExamEntity.userAnswer = str
                mockExamEntity.userUpdateTime = System.currentTimeMillis()
                // Exact string match: with answer "13", ticking A, C and D gives "134", which
                // scores 0.
                mockExamEntity.rightOrWrong = if (str == mockExamEntity.answer) 1 else 0
                updateSubject(mockExamEntity, position)
            }

            // 只有已作答(对或错)的题目才锁定选项
            if (mockExamEntity.rightOrWrong != 0 && mockExamEntity.rightOrWrong != 1) {
                // Unanswered rows return here with the clickability that setTypeOne, setTypeTwo or
                // setTypeThree just gave them.
                return
            }

            // Answered rows lock every radio button and checkbox whatever the type, including C
            // and D, which true/false hides.
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false

            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isClickable = false
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).isClickable = false
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).isClickable = false
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).isClickable = false
        }

        /**
         * Counts the result and writes the entity back into the subject list. Only rightOrWrong 0
         * counts as wrong, and all three click paths set it to 0 or 1 before calling.
         */
        fun updateSubject(mockExamEntity: MockExamEntity, position: Int) {
            if (mockExamEntity.rightOrWrong == null || mockExamEntity.rightOrWrong != 0) {
                mockExamViewModel.addCorrectCount()
            } else {
                // The wrong counter goes up first, and then a copy is stored with userAnswer and
                // rightOrWrong null, so the saved wrong question starts out unanswered while
                // keeping this attempt's userUpdateTime.
                mockExamViewModel.addWrongCount()

                // The wrong-question record copies the entity's fields. chapterName falls back to
                // chapterString, while chapterString always keeps the raw chapterString.
                wrongExaminationQuestionViewModel.insert(WrongQuestionsEntity(
                        question = mockExamEntity.question,
                        answer1 = mockExamEntity.answer1,
                        answer2 = mockExamEntity.answer2,
                        answer3 = mockExamEntity.answer3,
                        answer4 = mockExamEntity.answer4,
                        answer = mockExamEntity.answer,
                        explain = mockExamEntity.explain,
                        gif = mockExamEntity.gif,
                        licenseType = mockExamEntity.licenseType,
                        type = mockExamEntity.type,
                        chapterType = mockExamEntity.chapterType,
                        chapterName = mockExamEntity.chapterName ?: mockExamEntity.chapterString,
                        questionKey = mockExamEntity.questionKey,
                        subjectSort = mockExamEntity.subjectSort,
                        keMu = mockExamEntity.keMu,
                        img = mockExamEntity.img,
                        chapterId = mockExamEntity.chapterId,
                        chapterString = mockExamEntity.chapterString,
                        cityId = mockExamEntity.cityId,
                        userAnswer = null,
                        rightOrWrong = null,

                        collect = mockExamEntity.collect,

                        userUpdateTime = mockExamEntity.userUpdateTime,
                        collectTime = mockExamEntity.collectTime
                ))
            }

            // For any keMu other than 1 or 4, the counts and the wrong-question record still
            // happen, but no list is changed.
            when (keMu) {
                1 -> {
                    // The scored entity replaces the item at the bound position, and nothing is
                    // set when the list is null. The same list object is then assigned back to
                    // value, so the write goes through the property's setter.
                    val mockList = mockExamViewModel.mockExamSubjectOne.value as MutableList<MockExamEntity>?
                    mockList?.set(position, mockExamEntity)
                    mockExamViewModel.mockExamSubjectOne.value = mockList
                }
                4 -> {
                    val mockList = mockExamViewModel.mockExamSubjectFour.value as MutableList<MockExamEntity>?
                    mockList?.set(position, mockExamEntity)
                    mockExamViewModel.mockExamSubjectFour.value = mockList
                }
            }
        }

        /**
         * True/false layout: only A and B are shown, labelled 对 and 错.
         */
        private fun setTypeOne(itemView: View, mockExamEntity: MockExamEntity) {
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).visibility = View.GONE
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).visibility = View.GONE
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).text = "A、对"
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).text = "B、错"

            // The correct-answer label reads A for "1" and B for "2", and no other answer value
            // changes it.
            if (mockExamEntity.answer == "1") itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text = "A"
            if (mockExamEntity.answer == "2") itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text = "B"

            // A non-null rightOrWrong marks the question as answered. Only the user's pick is
            // coloured, bottomMenuSelectColor when right and red when wrong; the correct option
            // itself is not highlighted.
            if (mockExamEntity.rightOrWrong != null) {
                if (mockExamEntity.rightOrWrong == 1) {
                    if (mockExamEntity.userAnswer == "1") {
                        itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setTextColor(ContextCompat.getColor(itemView.context, R.color.bottomMenuSelectColor))
                    } else if (mockExamEntity.userAnswer == "2") {
                        itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setTextColor(ContextCompat.getColor(itemView.context, R.color.bottomMenuSelectColor))
                    }
                } else {
                    if (mockExamEntity.userAnswer == "1") {
                        itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setTextColor(ContextCompat.getColor(itemView.context, android.R.color.holo_red_light))
                    } else if (mockExamEntity.userAnswer == "2") {
                        itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setTextColor(ContextCompat.getColor(itemView.context, android.R.color.holo_red_light))
                    }
                }

                // The views in group appear only after answering and are hidden again for an
                // unanswered recycled row.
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
         * Single-choice layout: four radio options, with text from answer1 to answer4.
         */
        private fun setTypeTwo(itemView: View, mockExamEntity: MockExamEntity) {
            // C and D have to be made visible again, because a recycled row may last have shown a
            // true/false question that hid them.
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).visibility = View.VISIBLE
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).visibility = View.VISIBLE
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).text = "A、" + mockExamEntity.answer1
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).text = "B、" + mockExamEntity.answer2
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).text = "C、" + mockExamEntity.answer3
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).text = "D、" + mockExamEntity.answer4

            if (mockExamEntity.answer == "1") itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text = "A"
            if (mockExamEntity.answer == "2") itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text = "B"
            if (mockExamEntity.answer == "3") itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text = "C"
            if (mockExamEntity.answer == "4") itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text = "D"

            // Uses the same answered test as setTypeOne: a non-null rightOrWrong locks the four
            // buttons and shows group.
            if (mockExamEntity.rightOrWrong != null) {
                itemView.findViewById<Group>(R.id.group).visibility = View.VISIBLE
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = false
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = false

                if (mockExamEntity.rightOrWrong == 1) {
                    when (mockExamEntity.userAnswer) {
                        "1" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setTextColor(ContextCompat.getColor(itemView.context, R.color.bottomMenuSelectColor))
                        }
                        "2" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setTextColor(ContextCompat.getColor(itemView.context, R.color.bottomMenuSelectColor))
                        }
                        "3" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).setTextColor(ContextCompat.getColor(itemView.context, R.color.bottomMenuSelectColor))
                        }
                        "4" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).setTextColor(ContextCompat.getColor(itemView.context, R.color.bottomMenuSelectColor))
                        }
                    }
                } else {
                    // A wrong answer colours only the user's pick red, and the correct option
                    // appears only in the correct-answer label.
                    when (mockExamEntity.userAnswer) {
                        "1" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setTextColor(ContextCompat.getColor(itemView.context, android.R.color.holo_red_light))
                        }
                        "2" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setTextColor(ContextCompat.getColor(itemView.context, android.R.color.holo_red_light))
                        }
                        "3" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).setTextColor(ContextCompat.getColor(itemView.context, android.R.color.holo_red_light))
                        }
                        "4" -> {
                            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).setTextColor(ContextCompat.getColor(itemView.context, android.R.color.holo_red_light))
                        }
                    }
                }
            } else {
                itemView.findViewById<Group>(R.id.group).visibility = View.GONE
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).isClickable = true
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).isClickable = true
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).isClickable = true
                itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).isClickable = true
            }
        }

        /**
         * Multiple choice. Unlike the radio types, a question counts as answered here when
         * userAnswer is non-null, and the submit handler sets that together with rightOrWrong.
         */
        private fun setTypeThree(itemView: View, mockExamEntity: MockExamEntity) {
            // Each digit of the stored answer becomes its letter, so "134" is shown as "ACD".
            val str = mockExamEntity.answer
                    .replace("1", "A")
                    .replace("2", "B")
                    .replace("3", "C")
                    .replace("4", "D")

            itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue).text = str
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).text = "A、" + mockExamEntity.answer1
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).text = "B、" + mockExamEntity.answer2
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).text = "C、" + mockExamEntity.answer3
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).text = "D、" + mockExamEntity.answer4

            if (mockExamEntity.userAnswer != null) {
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isClickable = false
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).isClickable = false
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).isClickable = false
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).isClickable = false
                // The submit button is hidden once the question is answered, and the else branch
                // shows it again for an unanswered recycled row.
                itemView.findViewById<MaterialButton>(R.id.sendAnswer).visibility = View.GONE

                itemView.findViewById<Group>(R.id.group).visibility = View.VISIBLE
                // A correct multiple answer colours every picked option blueOr05 rather than the
                // bottomMenuSelectColor the radio types use.
                if (mockExamEntity.rightOrWrong == 1) {
                    // Each box is tested by substring, so a userAnswer of "24" marks B and D.
                    val isA = mockExamEntity.userAnswer?.contains("1") ?: false
                    val isB = mockExamEntity.userAnswer?.contains("2") ?: false
                    val isC = mockExamEntity.userAnswer?.contains("3") ?: false
                    val isD = mockExamEntity.userAnswer?.contains("4") ?: false
                    if (isA) {
                        itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA)
                                .setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))
                    }
                    if (isB) {
                        itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB)
                                .setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))
                    }
                    if (isC) {
                        itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC)
                                .setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))
                    }
                    if (isD) {
                        itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD)
                                .setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))
                    }
                } else {
                    val isA = mockExamEntity.userAnswer?.contains("1") ?: false
                    val isB = mockExamEntity.userAnswer?.contains("2") ?: false
                    val isC = mockExamEntity.userAnswer?.contains("3") ?: false
                    val isD = mockExamEntity.userAnswer?.contains("4") ?: false
                    if (isA) {
                        itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA)
                                .setTextColor(ContextCompat.getColor(itemView.context, android.R.color.holo_red_light))
                    }
                    if (isB) {
                        itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB)
                                .setTextColor(ContextCompat.getColor(itemView.context, android.R.color.holo_red_light))
                    }
                    if (isC) {
                        itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC)
                                .setTextColor(ContextCompat.getColor(itemView.context, android.R.color.holo_red_light))
                    }
                    if (isD) {
                        itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD)
                                .setTextColor(ContextCompat.getColor(itemView.context, android.R.color.holo_red_light))
                    }
                }
            } else {
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).isClickable = true
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).isClickable = true
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).isClickable = true
                itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).isClickable = true
                itemView.findViewById<MaterialButton>(R.id.sendAnswer).visibility = View.VISIBLE
                itemView.findViewById<Group>(R.id.group).visibility = View.GONE
            }

            // A checkbox click only toggles colour, blue when ticked and the default when
            // unticked. Nothing is recorded until the submit button is pressed.
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).setOnClickListener {
                (it as CheckBox).apply {
                    if (isChecked) {
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))
                    } else {
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.blackOrE1))
                    }
                }
            }
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).setOnClickListener {
                (it as CheckBox).apply {
                    if (isChecked) {
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))
                    } else {
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.blackOrE1))
                    }
                }
            }
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).setOnClickListener {
                (it as CheckBox).apply {
                    if (isChecked) {
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))
                    } else {
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.blackOrE1))
                    }
                }
            }
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).setOnClickListener {
                (it as CheckBox).apply {
                    if (isChecked) {
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))
                    } else {
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.blackOrE1))
                    }
                }
            }
        }

        /**
         * Puts the given icon in front of the title text.
         */
        private fun setTitleDrawable(context: Context, drawables: Int, title: String, textView: TextView) {
            // Two leading spaces: the first is replaced by the icon, and the second keeps a gap
            // between the icon and the text.
            val spanString = SpannableString("  $title")
            val drawable = ContextCompat.getDrawable(context, drawables)
            // The icon is drawn at a fixed 120 by 70 pixels, not scaled to screen density.
            drawable!!.setBounds(0, 0, 120, 70)
            // The span covers only index 0, so only the first space becomes the icon, and
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end outside the span.
            spanString.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spanString
        }

        /**
         * Sets all eight options back to blackOrE1, the same colour the checkbox handlers use for
         * an unticked box.
         */
        private fun setDefaultTextColor() {
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnA).setTextColor(ContextCompat.getColor(itemView.context, R.color.blackOrE1))
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnB).setTextColor(ContextCompat.getColor(itemView.context, R.color.blackOrE1))
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnC).setTextColor(ContextCompat.getColor(itemView.context, R.color.blackOrE1))
            itemView.findViewById<RadioButton>(R.id.subjectRadioBtnD).setTextColor(ContextCompat.getColor(itemView.context, R.color.blackOrE1))
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxA).setTextColor(ContextCompat.getColor(itemView.context, R.color.blackOrE1))
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxB).setTextColor(ContextCompat.getColor(itemView.context, R.color.blackOrE1))
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxC).setTextColor(ContextCompat.getColor(itemView.context, R.color.blackOrE1))
            itemView.findViewById<AppCompatCheckBox>(R.id.subjectCheckBoxD).setTextColor(ContextCompat.getColor(itemView.context, R.color.blackOrE1))
        }
    }
}
