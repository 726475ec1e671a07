/*
 * Shows a list of MockExamEntity rows as numbered cells whose colours follow each entry's
 * rightOrWrong value. ListAdapter diffs submitted lists with ItemCallback, matching entries by id
 * and comparing contents with equals. Each cell's click handler reports the row's layout position
 * to BottomSheetClickListener, and the caller maps that position back to an entry.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.interfaces.BottomSheetClickListener
import com.rallaria.jiakaojiaxiaobaodian.room.entity.MockExamEntity

class MockExamPopupWindowAdapter(private val bottomSheetClickListener: BottomSheetClickListener) :
    ListAdapter<MockExamEntity, MockExamPopupWindowAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.newInstance(parent, bottomSheetClickListener)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows whose getItem result is null are left unbound.
        val mockExamEntity: MockExamEntity? = getItem(position)
        if (mockExamEntity != null) {
            holder.bindView(mockExamEntity)
        }
    }

    class ViewHolder(itemView: View, val bottomSheetClickListener: BottomSheetClickListener) :
        RecyclerView.ViewHolder(itemView) {
        companion object {
            fun newInstance(parent: ViewGroup, mBottomSheetClickListener: BottomSheetClickListener): ViewHolder {
                val holder = ViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_popupwindow, parent, false),
                    mBottomSheetClickListener
                )
                // Attached once per holder. It reads layoutPosition at click time, so the reported
                // index follows the row after moves instead of the position it had when it was
                // created.
                holder.itemView.setOnClickListener {
                    holder.bottomSheetClickListener.onClick(holder.layoutPosition)
                }
                return holder
            }
        }

        fun bindView(mockExamEntity: MockExamEntity) {
            // 1 gives the blue style, 0 the red style, and any other value falls back to the
            // default style; every branch sets both background and text colour, so a reused cell
            // keeps nothing from its previous entry.
            when (mockExamEntity.rightOrWrong) {
                1 -> {
                    itemView.findViewById<TextView>(R.id.textView).setBackgroundResource(R.drawable.bottom_sheet_line_blue)
                    itemView.findViewById<TextView>(R.id.textView)
                        .setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))
                }
                0 -> {
                    itemView.findViewById<TextView>(R.id.textView).setBackgroundResource(R.drawable.bottom_sheet_line_red)
                    itemView.findViewById<TextView>(R.id.textView)
                        .setTextColor(ContextCompat.getColor(itemView.context, R.color.end))
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.textView).setBackgroundResource(R.drawable.bottom_sheet_line_default)
                    itemView.findViewById<TextView>(R.id.textView)
                        .setTextColor(ContextCompat.getColor(itemView.context, R.color._6OrA5))
                }
            }
            // The label comes from the row position, not from the entity: position 0 shows "1" and
            // position 9 shows "10".
            itemView.findViewById<TextView>(R.id.textView).text = (layoutPosition + 1).toString()
        }
    }

    class ItemCallback : DiffUtil.ItemCallback<MockExamEntity>() {
        /**
         * Entries with the same id count as the same item, so a changed entry is rebound in place
         * rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: MockExamEntity, newItem: MockExamEntity): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MockExamEntity, newItem: MockExamEntity): Boolean = oldItem == newItem

    }

    companion object {
        private val DIFF_CALLBACK = ItemCallback()
    }
}
