/*
 * Shows a list of LightDataResult rows in a RecyclerView, each inflated from
 * item_analog_voice_child with a numbered title and a description. setList does not send a change
 * notification, so the caller must refresh the adapter itself.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.model.LightDataResult

class AnalogVoiceChildAdapter :
    RecyclerView.Adapter<AnalogVoiceChildAdapter.ViewHolder>() {
    /**
     * Starts empty, so getItemCount returns zero until setList is called.
     */
    private var mList: List<LightDataResult> = emptyList()
    fun setList(list: List<LightDataResult>) {
        this.mList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(mList[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(lightDataResult: LightDataResult) {
            // The number is formatted into the voice_item_number string resource, and the title is
            // appended directly after it, so any separator has to come from that resource.
            itemView.findViewById<TextView>(R.id.title).text =
                itemView.context.getString(R.string.voice_item_number)
                    .format(lightDataResult.number) + lightDataResult.title
            itemView.findViewById<TextView>(R.id.sub).text = lightDataResult.desc
        }

        companion object {
            fun newInstance(parent: ViewGroup): ViewHolder {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_analog_voice_child, parent, false)
                return ViewHolder(view)
            }
        }
    }
}
