/*
 * Lists LightingPracticeModel items and speaks the tapped item's title with an iFlytek
 * SpeechSynthesizer supplied by the caller. setData replaces the backing list, and
 * ViewHolder.bindView fills each row's texts. The adapter records the tapped position in
 * mPosition, which colours that row's title blueOr05 and every other title blackOrE1. A tap
 * updates mPosition, redraws all rows, stops any speech in progress and starts speaking the new
 * title.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.model.LightingPracticeModel
import com.iflytek.cloud.SpeechSynthesizer

class VoiceAdapter(private val speechSynthesizer: SpeechSynthesizer) :
    RecyclerView.Adapter<VoiceAdapter.ViewHolder>() {

    private var mList = listOf<LightingPracticeModel>()

    /**
     * -1 matches no position, so no title is highlighted until the first tap.
     */
    private var mPosition = -1

    fun setData(mList: List<LightingPracticeModel>) {
        this.mList = mList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(mList[position])

        // Both branches set a colour because a recycled view keeps the colour from its previous
        // bind.
        if (mPosition == position) {
            holder.itemView.findViewById<TextView>(R.id.title).setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.blueOr05
                )
            )
        } else {
            holder.itemView.findViewById<TextView>(R.id.title).setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.blackOrE1
                )
            )
        }

        holder.itemView.setOnClickListener {
            mPosition = position
            // Refreshes the whole list so that the previously highlighted row is rebound and drops
            // its blue colour.
            notifyDataSetChanged()
            // Stopping first cuts off a title that is still being read, so a second tap restarts
            // speech with the new title; null passes no synthesis listener.
            speechSynthesizer.stopSpeaking()
            speechSynthesizer.startSpeaking(mList[position].title, null)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            fun newInstance(parent: ViewGroup): ViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_voice, parent, false)
                return ViewHolder(view)
            }
        }

        fun bindView(data: LightingPracticeModel) {

            // A state longer than two characters shows the fixed label 交替 on the left, while the
            // full state still appears in R.id.state. For example, a three-character state shows
            // 交替 on the left, and a two-character state is shown as it is.
            if (data.state.length > 2) {
                itemView.findViewById<TextView>(R.id.stateLeft).text = "交替"
            } else {
                itemView.findViewById<TextView>(R.id.stateLeft).text = data.state
            }

            itemView.findViewById<TextView>(R.id.state).text = data.state
            itemView.findViewById<TextView>(R.id.title).text = data.title

            itemView.findViewById<TextView>(R.id.answer).let {
                val format = it.context.getString(R.string.voice_item_answer)
                it.text = String.format(format, data.answer)
            }

        }
    }
}
