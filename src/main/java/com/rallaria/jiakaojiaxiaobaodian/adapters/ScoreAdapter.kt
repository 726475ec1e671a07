/*
 * Shows a list of ScoreEntity records as rows, each giving the date of the attempt, the time it
 * took and the score. setList swaps in a new list that getItemCount and onBindViewHolder then read
 * by position. ViewHolder.newInstance inflates the row layout, and bindView fills the row's three
 * text views.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.room.entity.ScoreEntity

import java.text.SimpleDateFormat
import java.util.TimeZone

class ScoreAdapter :
    RecyclerView.Adapter<ScoreAdapter.ViewHolder>() {

    /**
     * Starts empty, so no rows are shown until setList is called; only setList assigns it, always
     * replacing the whole list.
     */
    private var mList :List<ScoreEntity> = listOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list : List<ScoreEntity>){
        mList= list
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
        @SuppressLint("SetTextI18n")
        fun bindView(scoreEntity: ScoreEntity) {
            // Only the date is shown, formatted in the device's default time zone, so the same
            // instant can show a different day on devices in other zones.
            val dateTime=SimpleDateFormat("yyyy-MM-dd").format(scoreEntity.operatingTime)
            itemView.findViewById<TextView>(R.id.operatingTime).text = dateTime

            // The "mm:ss" pattern drops hours, so a duration of 3,725,000 ms (1 h 2 min 5 s) shows
            // as 02:05. Formatted in UTC, the duration gets no zone offset added.
            val timeConsuming=SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(scoreEntity.timeConsuming)
            // The "mm:ss" text is not shown bare but is placed into the score_item_time_consuming
            // format string.
            itemView.findViewById<TextView>(R.id.timeConsuming).text = String.format(itemView.context.getString(R.string.score_item_time_consuming),timeConsuming)
            itemView.findViewById<TextView>(R.id.score).text = String.format(itemView.context.getString(R.string.score_item_score),scoreEntity.score)
        }

        companion object {
            fun newInstance(parent: ViewGroup): ViewHolder {

                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // is still passed so the layout's params are resolved against it.
                val root =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_score, parent, false)
                return ViewHolder(root)
            }
        }
    }
}
