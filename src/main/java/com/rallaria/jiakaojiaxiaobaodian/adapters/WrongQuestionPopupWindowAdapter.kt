/*
 * Lists wrong-answer records as numbered cells for a popup sheet, each tinted by whether it was
 * answered right. Items arrive through ListAdapter's submitList and are diffed with DIFF_CALLBACK.
 * onBindViewHolder fetches each entity by position, and bindView sets its colors and number.
 * newInstance builds each ViewHolder and wires a click that reports the tapped position to the
 * BottomSheetClickListener given to the adapter.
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
import com.rallaria.jiakaojiaxiaobaodian.room.entity.WrongQuestionsEntity

/**
 * describe: 错题 PopupWindow列表适配器
 */
class WrongQuestionPopupWindowAdapter(private val bottomSheetClickListener: BottomSheetClickListener) :
    ListAdapter<WrongQuestionsEntity, WrongQuestionPopupWindowAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {


    class ViewHolder(itemView: View, val bottomSheetClickListener: BottomSheetClickListener) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Cells are numbered by position, not by any field of the entity: position 0 shows "1" and
         * position 4 shows "5".
         */
        fun bindView(subjectEntity: WrongQuestionsEntity) {

            //判断对错  为PopupWindow条目添加背景
            if (subjectEntity.rightOrWrong == 1) {
                itemView.findViewById<TextView>(R.id.textView)
                    .setBackgroundResource(R.drawable.bottom_sheet_line_blue)
                itemView.findViewById<TextView>(R.id.textView)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.blueOr05))
            } else if (subjectEntity.rightOrWrong == 0) {
                itemView.findViewById<TextView>(R.id.textView)
                    .setBackgroundResource(R.drawable.bottom_sheet_line_red)
                itemView.findViewById<TextView>(R.id.textView)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.end))
            } else {
                itemView.findViewById<TextView>(R.id.textView)
                    .setBackgroundResource(R.drawable.bottom_sheet_line_default)
                itemView.findViewById<TextView>(R.id.textView)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color._6OrA5))
            }

            itemView.findViewById<TextView>(R.id.textView).text =
                (layoutPosition + 1).toString()


        }

        companion object {
            fun newInstance(
                parent: ViewGroup,
                mBottomSheetClickListener: BottomSheetClickListener
            ): ViewHolder {
                return ViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_popupwindow, parent, false),
                    mBottomSheetClickListener
                ).apply {
                    itemView.setOnClickListener {
                        // Reports layoutPosition, which is the displayed number minus one.
                        bottomSheetClickListener.onClick(layoutPosition)
                    }
                }
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.newInstance(parent, bottomSheetClickListener)


    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // getItem reads the entity at this position in the current list. A null entity leaves the
        // cell unbound.
        getItem(position)?.let { holder.bindView(it) }

    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WrongQuestionsEntity>() {
            override fun areItemsTheSame(
                oldItem: WrongQuestionsEntity,
                newItem: WrongQuestionsEntity
            ): Boolean {
                // Entities with an equal question are treated as the same row when old and new
                // lists are diffed.
                return oldItem.question == newItem.question

            }

            override fun areContentsTheSame(
                oldItem: WrongQuestionsEntity,
                newItem: WrongQuestionsEntity
            ): Boolean {
                // Always false, so every matched item is rebound after each submitList, which also
                // refreshes its number and colors.
                return false
            }
        }
    }
}
