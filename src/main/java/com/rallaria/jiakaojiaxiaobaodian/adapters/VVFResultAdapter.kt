/*
 * Shows a list of ListBean records, one card each, with time, address, content, score and price.
 * ListAdapter uses ItemCallback on a background diff to match old and new rows by their time
 * field. After every new list is in, all rows are bound again. During that bind, ViewHolder fills
 * the text views from string templates and sets the card's margins by its position: extra top
 * space for the first row, a small bottom gap for every row.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.model.ListBean
import com.rallaria.jiakaojiaxiaobaodian.utils.DimenUtils

class VVFResultAdapter : ListAdapter<ListBean, VVFResultAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * One callback instance is shared by every adapter, since it holds no state.
         */
        private val DIFF_CALLBACK = ItemCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.newInstance(parent)
    }

    /**
     * Rows that moved to or from the top keep the margin of their old place unless bound again,
     * so every row is rebound once a new list is in.
     */
    override fun onCurrentListChanged(previousList: MutableList<ListBean>, currentList: MutableList<ListBean>) {
        // On an empty list the range has zero items, so nothing is rebound.
        notifyItemRangeChanged(0, currentList.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(result: ListBean) {
            itemView.findViewById<TextView>(R.id.time).text = result.time
            // Each string resource is used as a format template that takes the single field as its
            // only argument.
            itemView.findViewById<TextView>(R.id.address).text =
                String.format(itemView.context.getString(R.string.v_v_f_result_illegal_location), result.address)
            itemView.findViewById<TextView>(R.id.content).text =
                String.format(itemView.context.getString(R.string.v_v_f_result_illegal_content), result.content)
            itemView.findViewById<TextView>(R.id.fraction).text =
                String.format(itemView.context.getString(R.string.v_v_f_result_illegal_fraction), result.score)
            itemView.findViewById<TextView>(R.id.moneyButton).text =
                String.format(itemView.context.getString(R.string.v_v_f_result_illegal_money), result.price)

            // The first item gets extra top margin
            if (layoutPosition == 0) {
                val layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Only the top row gets 60dp above it; every row gets 5dp below, each converted to
                // pixels by DimenUtils.dip2px.
                layoutParams.setMargins(
                    0,
                    DimenUtils.dip2px(itemView.context, 60f),
                    0,
                    DimenUtils.dip2px(itemView.context, 5f)
                )
                // The margins go on the inner R.id.linear view, not on itemView itself.
                itemView.findViewById<LinearLayout>(R.id.linear).layoutParams = layoutParams
            } else {
                val layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(0, 0, 0, DimenUtils.dip2px(itemView.context, 5f))
                itemView.findViewById<LinearLayout>(R.id.linear).layoutParams = layoutParams
            }
        }

        companion object {
            fun newInstance(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row itself; parent is still
                // passed so the layout's own params resolve against it.
                val view = layoutInflater.inflate(R.layout.item_fragment_v_v_f_result, parent, false)

                return ViewHolder(view)
            }
        }
    }

    /**
     * Rows count as the same item when their time strings match, so two entries with equal times
     * are paired as one row. Their contents then differ only if ListBean's equals says so.
     */
    class ItemCallback : DiffUtil.ItemCallback<ListBean>() {
        override fun areItemsTheSame(oldItem: ListBean, newItem: ListBean): Boolean {
            return oldItem.time == newItem.time
        }

        override fun areContentsTheSame(oldItem: ListBean, newItem: ListBean): Boolean {
            return oldItem == newItem
        }
    }
}
