/*
 * Backs a paged list of numbered answer-sheet cells, one per SubjectEntity, whose colors show the
 * value of each entity's rightOrWrong. PagedListAdapter compares incoming lists through
 * ItemCallback. onCreateViewHolder builds each holder with the shared BottomSheetClickListener,
 * and onBindViewHolder hands non-null items to bindView. A tap reports the tapped row's position
 * to that listener.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.interfaces.BottomSheetClickListener
import com.rallaria.jiakaojiaxiaobaodian.room.entity.SubjectEntity

class PopupWindowAdapter(private val bottomSheetClickListener: BottomSheetClickListener) :
    PagedListAdapter<SubjectEntity, PopupWindowAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = ItemCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.newInstance(parent, bottomSheetClickListener)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet; those holders are skipped
        // and keep whatever look they last had.
        getItem(position)?.let {
            holder.bindView(it)
        }
    }

    class ViewHolder(
        itemView: View,
        val bottomSheetClickListener: BottomSheetClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        companion object {
            fun newInstance(
                parent: ViewGroup,
                mBottomSheetClickListener: BottomSheetClickListener
            ) = ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_popupwindow, parent, false),
                mBottomSheetClickListener
            ).apply {
                // The listener is attached once per holder, and layoutPosition is read at tap
                // time, so a recycled holder reports the row it currently shows.
                itemView.setOnClickListener {
                    bottomSheetClickListener.onClick(layoutPosition)
                }
            }
        }

        fun bindView(subjectEntity: SubjectEntity) {
            with(itemView) {
                // A rightOrWrong of 1 gives the blue style and 0 gives the red style; any other
                // value falls through to the default style.
                when (subjectEntity.rightOrWrong) {
                    1 -> {
                        findViewById<TextView>(R.id.textView).run {
                            setBackgroundResource(R.drawable.bottom_sheet_line_blue)
                            setTextColor(ContextCompat.getColor(context, R.color.blueOr05))
                        }
                    }

                    0 -> {
                        findViewById<TextView>(R.id.textView).run {
                            setBackgroundResource(R.drawable.bottom_sheet_line_red)
                            setTextColor(ContextCompat.getColor(context, R.color.end))
                        }
                    }

                    else -> {
                        findViewById<TextView>(R.id.textView).run {
                            setBackgroundResource(R.drawable.bottom_sheet_line_default)
                            setTextColor(ContextCompat.getColor(context, R.color._6OrA5))
                        }
                    }
                }
                // The label is the 1-based layout position: the holder at position 0 shows "1",
                // and position 9 shows "10".
                findViewById<TextView>(R.id.textView).text = (layoutPosition + 1).toString()
            }
        }
    }

    /**
     * Items match by question alone. Because areContentsTheSame always returns false, every
     * matched item is rebound whenever a new list arrives, so color changes are redrawn.
     */
    class ItemCallback : DiffUtil.ItemCallback<SubjectEntity>() {
        /**
         * 是否是同一个Item(用来确定是否数据插入或移除导致的刷新)
         */
        override fun areItemsTheSame(
            oldItem: SubjectEntity, newItem: SubjectEntity
        ) = oldItem.question == newItem.question

        /**
         * 如果是同一个Item,则判断内容是否有变化(true:不刷新 false:刷新)
         */
        override fun areContentsTheSame(oldItem: SubjectEntity, newItem: SubjectEntity) =
            false
    }
}
