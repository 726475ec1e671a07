/*
 * Feeds a spinner with traffic management bureau entries, showing each entry's province and
 * coloring the selected position differently from the rest. setData replaces the entries and
 * setSelectPosition moves the highlight, and both call notifyDataSetChanged so the spinner
 * redraws.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.room.entity.TrafficManagementBureauEntity

class CarORGSpinner : BaseAdapter() {
    /**
     * Highlighted index. It starts at 0, so the first entry is colored as selected before any call
     * to setSelectPosition.
     */
    private var mPosition: Int = 0
    private var list: List<TrafficManagementBureauEntity> = emptyList()
    fun setSelectPosition(position: Int) {
        mPosition = position
        notifyDataSetChanged()
    }

    fun setData(list: List<TrafficManagementBureauEntity>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View
        // A new row is inflated only when no recycled view is given. Its holder is stored in the
        // view's tag, so a recycled row reuses the same TextView lookup.
        if (convertView == null) {
            holder = ViewHolder()
            view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_spinner_text_view, parent, false)
            if (view == null) throw NullPointerException()
            holder.text = view.findViewById(R.id.spinnerItem)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        // Both branches set a color on every bind because a recycled row may still carry the other
        // color.
        if (mPosition == position) {
            holder.text.setTextColor(ContextCompat.getColor(holder.text.context, R.color.bottomMenuSelectColor))
        } else {
            holder.text.setTextColor(ContextCompat.getColor(holder.text.context, R.color.bottomMenuNoSelectColor))
        }
        holder.text.text = list[position].province
        return view
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    class ViewHolder {
        lateinit var text: TextView
    }

}
