/*
 * Shows DetailsResult rows with a title, a description and one image that Glide loads from a fixed
 * base URL prefix plus the entry's imageurl. One adapter-wide flag, set through setShowDetails,
 * decides in onBindViewHolder whether every row's description is visible or collapsed with GONE.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.model.DetailsResult
import kotlinx.android.synthetic.main.item_icon_tricks_details.view.*

class IconTricksDetailsAdapter : RecyclerView.Adapter<IconTricksDetailsAdapter.ViewHolder>() {

    private var mList: List<DetailsResult> = emptyList()

    // Defaults to true, so descriptions show until setShowDetails(false) is called. Changing it
    // touches no views, so rows keep their old visibility until they are bound again.
    private var isShowDetails: Boolean = true

    fun setData(list: List<DetailsResult>) {
        mList = list;
    }

    fun setShowDetails(isShowDetails: Boolean) {
        this.isShowDetails = isShowDetails
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(mList[position])
        // Both branches set visibility, because a recycled holder keeps whatever state its
        // previous row left.
        if (isShowDetails) {
            holder.itemView.content.visibility = View.VISIBLE
        } else {
            holder.itemView.content.visibility = View.GONE
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(model: DetailsResult) {
            itemView.title.text = model.title
            itemView.content.text = model.desc
            val url1 = "http://www.images.example/html/jiakaojiaxiao/" + model.imageurl

            // The placeholder shows while the image loads or after a failed load.
            Glide.with(itemView).load(url1)
                .placeholder(R.drawable.ic_placeholder)
                .into(itemView.image)
        }

        companion object {
            fun newInstance(parent: ViewGroup): ViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_icon_tricks_details, parent, false)

                return ViewHolder(view)
            }
        }
    }

}
