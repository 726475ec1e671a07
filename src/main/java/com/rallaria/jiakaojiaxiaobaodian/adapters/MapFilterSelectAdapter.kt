/*
 * Shows an array of strings as single-line text rows and draws a check icon at the right end of
 * the first row only.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rallaria.jiakaojiaxiaobaodian.R

class MapFilterSelectAdapter(private var dataList: Array<String>, private val context: Context) :
    RecyclerView.Adapter<MapFilterSelectAdapter.ViewHolder>() {
    /**
     * 加载复用的布局，也可自己写一个布局
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 绑定数据到item
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.item.text = dataList[position] //加载每个item的值

        // The first entry always carries the check mark, whichever entry the caller regards as
        // selected.
        if (position == 0) {
            holder.item.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(context, R.drawable.ic_check), null
            )  //设置右边的图标
        } else {
            // 复用的item需清除图标
            holder.item.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * text1 is the TextView inside the framework's simple_list_item_1 layout inflated above.
         */
        val item: TextView = itemView.findViewById(android.R.id.text1)
    }
}
