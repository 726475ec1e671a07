/*
 * Shows video thumbnails from a list of KmrResult, and opens VideoActivity for the tapped one. The
 * list is set from outside through setList, which only swaps the reference. Redrawing is left to
 * the caller's notify calls. Each bind loads the thumb through Glide with a placeholder and wires
 * the card's click to the item's video and title.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.VideoActivity
import com.rallaria.jiakaojiaxiaobaodian.model.KmrResult

class VideoAdapter: RecyclerView.Adapter<VideoAdapter.ViewHolder>() {

    /**
     * Starts empty, so the count is zero until setList is called.
     */
    private var mList = listOf<KmrResult>()

    fun setList(list:List<KmrResult>){
        // No notify is made here, so rows already on screen keep the old data until the adapter is
        // told to refresh.
        mList=list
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

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bindView(kmrResult: KmrResult){
            Glide.with(itemView).load(kmrResult.thumb).placeholder(R.drawable.ic_placeholder)
                .into(itemView.findViewById<AppCompatImageView>(R.id.imageView))

            // The listener is replaced on every bind, so a recycled holder always opens the item
            // it now shows.
            itemView.findViewById<CardView>(R.id.cardView).setOnClickListener {
                itemView.context.startActivity(Intent(itemView.context, VideoActivity::class.java).apply {
                    // The receiving activity must read these extras under the same keys,
                    // "videoUrl" and "title".
                    putExtra("videoUrl",kmrResult.video)
                    putExtra("title",kmrResult.title)
                })
            }
        }

        companion object {
            fun newInstance(parent: ViewGroup): ViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.item_video,parent,false)
                return ViewHolder(view)
            }
        }
    }
}
