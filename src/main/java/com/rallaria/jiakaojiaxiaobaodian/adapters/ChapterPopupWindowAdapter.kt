/*
 * Shows a paged list of ChapterEntity answers as numbered cells colored by their rightOrWrong
 * value, and reports taps to a BottomSheetClickListener by position. Rows come from a PagedList
 * compared through DIFF_CALLBACK. Entries match by question, and their contents never count as
 * equal, so each matched entry is rebound whenever a new list arrives. The listener given to the
 * adapter is handed to every holder when the holder is created.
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
import com.rallaria.jiakaojiaxiaobaodian.room.entity.ChapterEntity

class ChapterPopupWindowAdapter internal constructor(private val bottomSheetClickListener: BottomSheetClickListener) :
    PagedListAdapter<ChapterEntity, ChapterPopupWindowAdapter.ViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.newInstance(parent, bottomSheetClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A paged list can hold null placeholders for entries not yet loaded. Those rows are left
        // unbound and keep whatever a recycled holder last showed.
        val chapterEntity = getItem(position)
        if (chapterEntity != null) {
            holder.bindView(chapterEntity)
        }
    }

    class ViewHolder(
        itemView: View,
        private val bottomSheetClickListener: BottomSheetClickListener
    ) :
        RecyclerView.ViewHolder(itemView) {
        fun bindView(chapterEntity: ChapterEntity) {
            // A value of 1 gives a blue outline and blue text, 0 gives red, and any other value
            // gives the default style. Each case sets both background and text color, so a
            // recycled cell never keeps its old style.
            when (chapterEntity.rightOrWrong) {
                1 -> {
                    itemView.findViewById<TextView>(R.id.textView)
                        .setBackgroundResource(R.drawable.bottom_sheet_line_blue)
                    itemView.findViewById<TextView>(R.id.textView).setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.blueOr05
                        )
                    )
                }
                0 -> {
                    itemView.findViewById<TextView>(R.id.textView)
                        .setBackgroundResource(R.drawable.bottom_sheet_line_red)
                    itemView.findViewById<TextView>(R.id.textView).setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.end
                        )
                    )
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.textView)
                        .setBackgroundResource(R.drawable.bottom_sheet_line_default)
                    itemView.findViewById<TextView>(R.id.textView).setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color._6OrA5
                        )
                    )
                }
            }
            // The label is the one-based position, so the entry at position 4 shows 5. It comes
            // from the layout position, not from any field of the entity.
            itemView.findViewById<TextView>(R.id.textView).text =
                (layoutPosition + 1).toString()
        }

        companion object {
            fun newInstance(
                parent: ViewGroup,
                bottomSheetClickListener: BottomSheetClickListener
            ): ViewHolder {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_popupwindow, parent, false)
                val holder = ViewHolder(view, bottomSheetClickListener)
                // Set once at creation. layoutPosition is read at tap time, so the listener
                // receives the cell's current zero-based position, one less than its label.
                holder.itemView.setOnClickListener { holder.bottomSheetClickListener.onClick(holder.layoutPosition) }
                return holder
            }
        }
    }

    class ItemCallback : DiffUtil.ItemCallback<ChapterEntity>() {
        override fun areItemsTheSame(oldItem: ChapterEntity, newItem: ChapterEntity): Boolean {
            // Entries count as the same item when their question values are equal.
            return oldItem.question == newItem.question
        }

        override fun areContentsTheSame(oldItem: ChapterEntity, newItem: ChapterEntity): Boolean {
            // Always false, so every matched item is reported as changed and rebound.
            return false
        }
    }

    companion object {
        private val DIFF_CALLBACK = ItemCallback()
    }

}
