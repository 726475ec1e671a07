/*
 * Feeds a spinner with the lsprefix text of each traffic management bureau entry. It highlights
 * the entry at mPosition in the selected colour and shows the rest in the unselected colour.
 * setSelectPosition and setData each store their value and call notifyDataSetChanged so the
 * spinner redraws. getView reuses convertView through a ViewHolder kept in the view's tag,
 * following the same pattern as LicenseTypeSpinner.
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

class LsPreFixSpinner : BaseAdapter() {

    /**
     * Defaults to 0, so the first prefix is highlighted before any selection. A value with no
     * matching entry leaves every row unhighlighted.
     */
    private var mPosition = 0;

    fun setSelectPosition(position: Int) {
        mPosition = position;
        notifyDataSetChanged()
    }

    /**
     * Starts empty, so getCount is 0 until setData supplies entries.
     */
    private var list: List<TrafficManagementBureauEntity> = listOf()

    fun setData(list: List<TrafficManagementBureauEntity>) {
        this.list = list;
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        // Only a fresh inflation creates a holder and stores it as the tag. A recycled view gets
        // its holder back from that tag.
        val view = if (convertView == null) {
            holder = ViewHolder()
            LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_spinner_text_view, parent, false).apply {
                    holder.text = this.findViewById(R.id.spinnerItem)
                    tag = holder
                }
        } else {
            holder = convertView.tag as ViewHolder
            convertView
        }
        // Both colours are set explicitly, since a reused view could still show the highlight from
        // another position.
        if (mPosition == position) {
            holder.text.setTextColor(
                ContextCompat.getColor(
                    holder.text.context,
                    R.color.bottomMenuSelectColor
                )
            )
        } else {
            holder.text.setTextColor(
                ContextCompat.getColor(
                    holder.text.context,
                    R.color.bottomMenuNoSelectColor
                )
            )
        }
        // Reads the entry at this position, so position must be below getCount.
        holder.text.text = list[position].lsprefix
        return view
    }


    override fun getItem(position: Int): Any = list[position]

    /**
     * Uses the position as the id, so an id does not stay with an entry across setData calls.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = list.size

    class ViewHolder {
        lateinit var text: TextView
    }

}
