/*
 * Binds paged question records into list rows. Each row shows an optional picture, a title led by
 * a type icon, the options with the correct ones colored, the answer letters, an explanation and a
 * chapter name. A selection mode lets collected questions be removed. In that mode (isHide == 1),
 * a row click sets isSelect and posts a payload change, and the payload bind writes the mark into
 * list and moves the model's totalCount by one. The map list, keyed by adapter position, is the
 * state shared by every part: bindView reads it to draw marks, selectAll and removeCollection
 * reset it, and removeSelect turns its 1 entries into removals from the model.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.MyCollectionViewModel
import com.rallaria.jiakaojiaxiaobaodian.room.entity.SubjectEntity
import com.rallaria.jiakaojiaxiaobaodian.widget.ImageDialog

/**
 * With a null model, every model call is skipped: marks still toggle, but no count is kept and no
 * entity is removed.
 */
class SubjectViewPagerAdapter(private val myCollectionViewModel: MyCollectionViewModel?) :
    PagedListAdapter<SubjectEntity, SubjectViewPagerAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    /**
     * 0 : 不显示选择标记
     * 1 : 显示选择标记
     */
    var isHide = 0

    //是否是单个选中的
    var isSelect: Boolean = false

    //根据此数据中是否有数据进行刷新对应位置
    var list: MutableMap<Int, Int> = LinkedHashMap()

    /**
     * Removes each marked row's entity from the model and lowers totalCount once per removal.
     * Example: marks {0:1, 2:0, 5:1} over 6 rows hold two 1s, not 6, so the walk visits 5, 2 and
     * 0. It removes the entities at 0 and 5, drops those two keys and leaves key 2.
     */
    fun removeSelect() {
        // When every row is marked, a single removeAll replaces the per-row walk. An empty adapter
        // with no marks also matches, since 0 equals 0.
        if (list.values.count { it == 1 } == itemCount) {
            myCollectionViewModel?.removeAll()
            myCollectionViewModel?.totalCount?.value = 0
            list.clear()
            // itemCount still reports the current paged list here, so the whole visible range is
            // announced as removed.
            notifyItemRangeRemoved(0, itemCount)
            return
        }
        // The keys of list are adapter positions. Entries equal to 1 mark selected rows, and
        // entries equal to 0 are skipped. They are walked from the highest position down.
        for (i in list.keys.sortedDescending()) {
            if (list[i] != null && list[i] == 1) {
                // The entity is looked up by the same index in the collection LiveData. When that
                // list is null or shorter, nothing is removed from the model.
                val entity = myCollectionViewModel?.getCollectAll?.value?.get(i)
                if (entity != null) {
                    // The count drops only when an entity was found, so a mark whose entity is
                    // missing stays in list and keeps counting.
                    myCollectionViewModel?.remove(entity.id)
                    myCollectionViewModel?.totalCount?.value =
                        myCollectionViewModel?.totalCount?.value?.minus(1)
                    // Removing the key inside the loop does not disturb the walk, because the loop
                    // runs over the separate list built by sortedDescending.
                    list.remove(i)
                }
                // Only the row's mark is redrawn here: the paged list still holds the row until
                // the database sends the list without it, and that list's diff removes the row.
                notifyItemChanged(i)
            }
        }
    }

    /**
     * Marks or clears every row and sets totalCount to match. notifyDataSetChanged then rebinds
     * all rows, so bindView redraws each mark from list. Example: with 4 rows, true leaves {0:1,
     * 1:1, 2:1, 3:1} and a count of 4.
     */
    fun selectAll(isSelect: Boolean) {
        if (isSelect) {
            for (i in 0 until itemCount) {
                list[i] = 1
            }
            myCollectionViewModel?.totalCount?.value = itemCount
        } else {
            for (i in 0 until itemCount) {
                list[i] = 0
            }
            // After clear, every key is absent, and bindView draws an absent key the same as 0,
            // with the empty mark.
            list.clear()
            myCollectionViewModel?.totalCount?.value = 0
        }
        notifyDataSetChanged()
    }

    /**
     * Sets the mark mode and starts it from nothing selected: count 0, no marks, isSelect false,
     * then a full rebind so every row redraws its mark or hides it.
     */
    fun removeCollection(hide: Int) {
        this.isHide = hide
        myCollectionViewModel?.totalCount?.value = 0
        list.clear()
        isSelect = false
        notifyDataSetChanged()
    }

    /**
     * Handles the "payload" change posted by a row click. super falls through to the two-argument
     * bind, so the row is first fully rebound from its old mark. The payload branch then
     * overwrites that mark with the new state.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // A plain rebind without payloads leaves the marks in list as they are.
        if (payloads.isNotEmpty()) {
            // isSelect holds the direction chosen by the click listener just before
            // notifyItemChanged. Selecting adds one to totalCount only when the count has a value.
            if (isSelect) {
                list[position] = 1
                if (null != myCollectionViewModel?.totalCount && null != myCollectionViewModel?.totalCount?.value)
                    myCollectionViewModel?.totalCount?.value =
                        myCollectionViewModel?.totalCount?.value!! + 1
                holder.itemView.findViewById<ImageView>(R.id.selectSubscript)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.drawable.ic_subscript_fill
                        )
                    )
            } else {
                // Deselecting lowers the count only while it is above zero, so it never goes
                // negative.
                val count = myCollectionViewModel?.totalCount?.value
                if (count != null && count > 0)
                    myCollectionViewModel?.totalCount?.value =
                        myCollectionViewModel?.totalCount?.value!! - 1
                list[position] = 0
                holder.itemView.findViewById<ImageView>(R.id.selectSubscript)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.drawable.ic_subscript
                        )
                    )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Each holder gets the adapter so that its click listener and bindView can read and change
        // isHide, isSelect and list.
        return ViewHolder.newInstance(parent, this)
    }

    /**
     * getItem returns null for a paged placeholder that has not loaded yet. Such a row is not
     * bound and keeps what its view last showed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        if (null != item)
            holder.bindView(item, isHide)
    }

    /**
     * Holds a row view plus a reference back to the adapter, whose isHide and list decide how the
     * selection mark is drawn.
     */
    class ViewHolder(itemView: View, private val mAdapter: SubjectViewPagerAdapter) :
        RecyclerView.ViewHolder(itemView) {
        companion object {
            fun newInstance(parent: ViewGroup, adapter: SubjectViewPagerAdapter): ViewHolder {
                // attachToRoot is false because RecyclerView adds the view itself. The parent is
                // still passed so the layout params are resolved against it.
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.subject_item_fragment,
                    parent,
                    false
                )
                val holder = ViewHolder(view, adapter)
                // The listener is attached once per holder and reads layoutPosition at click time,
                // so it follows whatever position the recycled holder currently shows.
                holder.itemView.setOnClickListener {
                    if (adapter.isHide == 1) {
                        // An unmarked row (key absent or 0) becomes selected, and a row marked 1
                        // becomes deselected.
                        if (adapter.list[holder.layoutPosition] != null) {
                            adapter.isSelect = adapter.list[holder.layoutPosition] == 0
                        } else
                            adapter.isSelect = true
                        // The non-empty payload routes this change to the three-argument
                        // onBindViewHolder instead of a plain rebind.
                        adapter.notifyItemChanged(holder.layoutPosition, "payload")
                    }
                }
                return holder
            }
        }

        /**
         * Views are set again on each bind because recycled holders keep the previous question's
         * state.
         */
        fun bindView(subjectEntity: SubjectEntity, hide: Int) {
            // The picture is hidden only when both img and gif are empty.
            if (TextUtils.isEmpty(subjectEntity.img) && TextUtils.isEmpty(subjectEntity.gif)) {
                itemView.findViewById<AppCompatImageView>(R.id.itemSubjectImage).visibility =
                    View.GONE
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.itemSubjectImage).visibility =
                    View.VISIBLE
                // img takes priority over gif. A gif name has ".mp4" swapped for ".gif", so
                // "a12.mp4" loads "a12.gif" under the same source path.
                val imgUrl =
                    if (TextUtils.isEmpty(subjectEntity.img))
                        "http://media.example/html/jiakaojiaxiao/source/${subjectEntity.gif.replace(
                            ".mp4",
                            ".gif"
                        )}"
                    else
                        "http://media.example/html/jiakaojiaxiao/source/${subjectEntity.img}"
                // Glide shows ic_placeholder until the picture has loaded.
                Glide.with(itemView.context).load(imgUrl).placeholder(R.drawable.ic_placeholder)
                    .into(itemView.findViewById<AppCompatImageView>(R.id.itemSubjectImage))
                // Tapping the picture opens ImageDialog with the same path that was loaded into
                // the row.
                itemView.findViewById<AppCompatImageView>(R.id.itemSubjectImage).setOnClickListener {
                    ImageDialog(itemView.context, imgUrl).show()
                }
            }
            // Marks show only in mode 1. Any list value other than 0 draws the filled mark, while
            // 0 or a missing key draws the empty one.
            if (hide == 1) {
                itemView.findViewById<ImageView>(R.id.selectSubscript).visibility =
                    View.VISIBLE
                if (mAdapter.list[layoutPosition] != null) {
                    if (mAdapter.list[layoutPosition] != 0)
                        itemView.findViewById<ImageView>(R.id.selectSubscript)
                            .setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context, R.drawable
                                        .ic_subscript_fill
                                )
                            )
                    else
                        itemView.findViewById<ImageView>(R.id.selectSubscript)
                            .setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context, R.drawable
                                        .ic_subscript
                                )
                            )
                } else
                    itemView.findViewById<ImageView>(R.id.selectSubscript)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context, R.drawable
                                    .ic_subscript
                            )
                        )
            } else
                itemView.findViewById<ImageView>(R.id.selectSubscript).visibility =
                    View.GONE
            // All four options return to the normal color first, so a highlight left on this
            // holder by an earlier question does not carry over.
            itemView.findViewById<TextView>(R.id.subjectRadioBtnA).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.blackOrE1)
            )
            itemView.findViewById<TextView>(R.id.subjectRadioBtnB).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.blackOrE1)
            )
            itemView.findViewById<TextView>(R.id.subjectRadioBtnC).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.blackOrE1)
            )
            itemView.findViewById<TextView>(R.id.subjectRadioBtnD).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.blackOrE1)
            )
            // type picks the title icon and the option layout. Type 1 uses the right_or_wrong icon
            // with fixed A/B labels, 2 the radio icon and 3 the multiple_choice icon. Any other
            // value updates neither the title nor the options.
            when (subjectEntity.type) {
                1 -> {
                    setTitleDrawable(
                        itemView.context,
                        R.drawable.ic_sbject_title_right_or_wrong,
                        subjectEntity.question,
                        itemView.findViewById(R.id.itemSubjectTitle)
                    )
                    // True/false only uses A and B. The C and D views stay hidden until
                    // setOptions() shows them again for another type.
                    itemView.findViewById<TextView>(R.id.subjectRadioBtnC).visibility =
                        View.GONE
                    itemView.findViewById<TextView>(R.id.subjectRadioBtnD).visibility =
                        View.GONE
                    itemView.findViewById<TextView>(R.id.subjectRadioBtnA)
                        .text = "A、对"
                    itemView.findViewById<TextView>(R.id.subjectRadioBtnB)
                        .text = "B、错"
                    // An answer of "1" colors and names option A, and "2" colors and names option
                    // B.
                    if (subjectEntity.answer == "1") {
                        itemView.findViewById<TextView>(R.id.subjectRadioBtnA)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.bottomMenuSelectColor
                                )
                            )
                        itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue)
                            .text = "A"
                    } else {
                        if (subjectEntity.answer == "2"){
                            itemView.findViewById<TextView>(R.id.subjectRadioBtnB)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.bottomMenuSelectColor
                                    )
                                )
                            itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue)
                                .text = "B"
                        }
                    }
                }
                2 -> {
                    setTitleDrawable(
                        itemView.context,
                        R.drawable.ic_sbject_title_radio,
                        subjectEntity.question,
                        itemView.findViewById(R.id.itemSubjectTitle)
                    )
                    // For a one-digit answer, setOptions also writes the answer letter.
                    setOptions(itemView, subjectEntity)
                }
                3 -> {
                    setTitleDrawable(
                        itemView.context,
                        R.drawable.ic_sbject_title_multiple_choice,
                        subjectEntity.question,
                        itemView.findViewById(R.id.itemSubjectTitle)
                    )
                    setOptions(itemView, subjectEntity)
                    // Digits become letters, so answer "134" shows "ACD". A one-digit answer gets
                    // the same letter that setOptions already wrote.
                    itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue)
                        .text = subjectEntity.answer.replace("1", "A")
                        .replace("2", "B")
                        .replace("3", "C")
                        .replace("4", "D")
                }
            }
            // explain is formatted into the default_suo_jin string resource.
            itemView.findViewById<TextView>(R.id.itemSubjectWrongExplanationValue).text =
                String.format(
                    itemView.context.getString(R.string.default_suo_jin),
                    subjectEntity.explain
                )
            // chapterString is used when chapterName is null.
            itemView.findViewById<TextView>(R.id.itemSubjectWrongSortValue).text =
                subjectEntity.chapterName ?: subjectEntity.chapterString
        }

        /**
         * Shows all four options, undoing the type 1 hiding of C and D, labels them from answer1
         * to answer4 and colors the correct ones.
         */
        private fun setOptions(itemView: View, subjectEntity: SubjectEntity) {
            itemView.findViewById<TextView>(R.id.subjectRadioBtnC).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.subjectRadioBtnD).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.subjectRadioBtnA).text =
                "A、${subjectEntity.answer1}"
            itemView.findViewById<TextView>(R.id.subjectRadioBtnB).text =
                "B、${subjectEntity.answer2}"
            itemView.findViewById<TextView>(R.id.subjectRadioBtnC).text =
                "C、${subjectEntity.answer3}"
            itemView.findViewById<TextView>(R.id.subjectRadioBtnD).text =
                "D、${subjectEntity.answer4}"
            // A multi-digit answer colors each option whose digit it contains, so "24" colors B
            // and D. The answer letter is then left to the caller.
            if (subjectEntity.answer.length > 1) {
                if (subjectEntity.answer.contains("1"))
                    itemView.findViewById<TextView>(R.id.subjectRadioBtnA)
                        .setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.bottomMenuSelectColor
                            )
                        )
                if (subjectEntity.answer.contains("2"))
                    itemView.findViewById<TextView>(R.id.subjectRadioBtnB)
                        .setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.bottomMenuSelectColor
                            )
                        )
                if (subjectEntity.answer.contains("3"))
                    itemView.findViewById<TextView>(R.id.subjectRadioBtnC)
                        .setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.bottomMenuSelectColor
                            )
                        )
                if (subjectEntity.answer.contains("4"))
                    itemView.findViewById<TextView>(R.id.subjectRadioBtnD)
                        .setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.bottomMenuSelectColor
                            )
                        )
            } else {
                // A one-digit answer colors one option and writes its letter. Any other single
                // value colors nothing.
                when (subjectEntity.answer) {
                    "1" -> {
                        itemView.findViewById<TextView>(R.id.subjectRadioBtnA)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.bottomMenuSelectColor
                                )
                            )
                        itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue)
                            .text = "A"

                    }
                    "2" -> {
                        itemView.findViewById<TextView>(R.id.subjectRadioBtnB)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.bottomMenuSelectColor
                                )
                            )
                        itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue)
                            .text = "B"
                    }
                    "3" -> {
                        itemView.findViewById<TextView>(R.id.subjectRadioBtnC)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.bottomMenuSelectColor
                                )
                            )
                        itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue)
                            .text = "C"
                    }
                    "4" -> {
                        itemView.findViewById<TextView>(R.id.subjectRadioBtnD)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.bottomMenuSelectColor
                                )
                            )
                        itemView.findViewById<TextView>(R.id.itemSubjectCorrectAnswerValue)
                            .text = "D"
                    }
                }
            }
        }

        /**
         * Puts the given icon in front of the title text.
         */
        private fun setTitleDrawable(
            context: Context,
            drawables: Int,
            title: String,
            textView: TextView
        ) {
            // The ImageSpan replaces the first of the two leading spaces, and the second space
            // keeps a gap between the icon and the title.
            val images = SpannableString("  $title")
            val drawable = ContextCompat.getDrawable(context, drawables)
            // ImageSpan draws the drawable at its bounds, so the icon is 120 by 70 pixels whatever
            // its intrinsic size.
            drawable!!.setBounds(0, 0, 120, 70)
            //替换指定位置的字符
            images.setSpan(
                ImageSpan(
                    drawable
                ),
                0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = images
        }
    }

    companion object {
        /**
         * One stateless callback instance serves every adapter created from this class.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<SubjectEntity> = ItemCallback()
    }

    class ItemCallback : DiffUtil.ItemCallback<SubjectEntity>() {
        /**
         * Rows count as the same question when their ids match, so a refreshed list keeps, moves
         * or drops rows by id rather than by position.
         */
        override fun areItemsTheSame(oldItem: SubjectEntity, newItem: SubjectEntity): Boolean {
            return oldItem.id == newItem.id
        }
        /**
         * Contents are compared with equals(), so whether a row rebinds after a data change
         * depends on SubjectEntity's own equals. The lint check on this comparison is suppressed.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: SubjectEntity, newItem: SubjectEntity): Boolean {
            return oldItem == newItem
        }
    }
}
