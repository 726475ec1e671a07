/*
 * Shows a list of IconTrickModel rows, each with a title, a count and four images that Glide loads
 * from a fixed base URL prefix joined to the model's four icon paths. The owning screen passes the
 * list through setData, and onBindViewHolder hands each item to ViewHolder.bindView. Click
 * handling is attached once in ViewHolder.newInstance. A tap puts the row's position into a bundle
 * under "position", navigates to the details destination, and then wires the MainActivity action
 * bar to the same NavController.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainActivity
import com.rallaria.jiakaojiaxiaobaodian.model.IconTrickModel
import kotlinx.android.synthetic.main.item_icon_tricks.view.*

class IconTricksAdapter : RecyclerView.Adapter<IconTricksAdapter.ViewHolder>() {

    // Starts empty, so getItemCount reports 0 and no rows are bound until setData supplies a list.
    private var mList: List<IconTrickModel> = emptyList()

    fun setData(list: List<IconTrickModel>) {
        mList = list;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflation and the click listener both live in newInstance, so each holder gets its
        // listener once and binding never adds another.
        return ViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes mList directly, so it must stay below the size that getItemCount
        // reports.
        holder.bindView(mList[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(model: IconTrickModel) {
            itemView.title.text = model.title
            itemView.imageNum.text = model.count
            // Every image URL is the same base prefix followed by the model's relative icon path.
            val url1 = "http://www.images.example/html/jiakaojiaxiao/" + model?.iconurl1
            val url2 = "http://www.images.example/html/jiakaojiaxiao/" + model?.iconurl2
            val url3 = "http://www.images.example/html/jiakaojiaxiao/" + model?.iconurl3
            val url4 = "http://www.images.example/html/jiakaojiaxiao/" + model?.iconurl4

            // The placeholder shows until loading finishes, and loading into an ImageView a
            // recycled holder already used replaces Glide's earlier request for that view.
            Glide.with(itemView).load(url1)
                .placeholder(R.drawable.ic_placeholder)
                .into(itemView.image1)
            Glide.with(itemView)
                .load(url2)
                .placeholder(R.drawable.ic_placeholder)
                .into(itemView.image2)
            Glide.with(itemView)
                .load(url3)
                .placeholder(R.drawable.ic_placeholder)
                .into(itemView.image3)
            Glide.with(itemView)
                .load(url4)
                .placeholder(R.drawable.ic_placeholder)
                .into(itemView.image4)
        }

        companion object {
            fun newInstance(parent: ViewGroup): ViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_icon_tricks, parent, false)
                val holder = ViewHolder(view)
                holder.itemView.setOnClickListener {
                    val bundle = Bundle()
                    // layoutPosition is read when the tap happens, not when the holder is created,
                    // so a recycled holder passes the row it currently shows.
                    bundle.putInt("position", holder.layoutPosition)
                    // Finds the NavController by walking up from the tapped view.
                    val navController = Navigation.findNavController(it)
                    // Built from the whole graph, whose start destination counts as top level,
                    // with no drawer and a fallback that reports navigate-up as unhandled.
                    val config =
                        AppBarConfiguration.Builder(navController.graph).setDrawerLayout(null)
                            .setFallbackOnNavigateUpListener { false }
                            .build()
                    navController.navigate(
                        R.id.action_iconTricksFragment_to_iconTricksDetailsFragment,
                        bundle
                    )
                    // Runs after navigate and casts the item view's context to MainActivity, so
                    // hosting this adapter in any other context throws ClassCastException.
                    MainActivity.setupActionBarWithNavController(
                        holder.itemView.context as MainActivity,
                        navController,
                        config
                    )
                }
                return holder
            }
        }

    }


}
