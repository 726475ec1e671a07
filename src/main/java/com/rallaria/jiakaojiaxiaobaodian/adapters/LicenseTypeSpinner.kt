/*
 * Feeds a spinner with license type names and colours the item at mPosition with the selected
 * colour and every other item with the unselected one. setData and setSelectPosition each replace
 * their state and call notifyDataSetChanged, so the spinner redraws with the new list or
 * highlight. getView reuses convertView through a ViewHolder stored in the view's tag.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.room.entity.LicenseTypeEntity

class LicenseTypeSpinner : BaseAdapter() {

    /**
     * Starts at 0, so the first entry is highlighted until setSelectPosition is called. It is not
     * checked against the list, and a value outside it highlights nothing.
     */
    private var mPosition = 0

    private var list: List<LicenseTypeEntity> = listOf()

    fun setSelectPosition(position: Int) {
        mPosition = position
        notifyDataSetChanged()
    }

    fun setData(list: List<LicenseTypeEntity>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        // A new view is inflated and its TextView is cached in a holder kept as the tag. A reused
        // view returns that holder, which works only because every convertView comes from this
        // method.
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
        // Both branches set a colour, because a reused view may still carry the other one.
        if (mPosition == position) {
            holder.text.setTextColor(
                ContextCompat.getColor(
                    holder.text.context, R.color.bottomMenuSelectColor
                )
            )
        } else {
            holder.text.setTextColor(
                ContextCompat.getColor(
                    holder.text.context, R.color.bottomMenuNoSelectColor
                )
            )
        }
        holder.text.text = list[position].name
        return view
    }


    override fun getItem(position: Int): Any = list[position]

    /**
     * The id is simply the position, so ids change whenever the list is replaced.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = list.size

    class ViewHolder {
        lateinit var text: TextView
    }
}
