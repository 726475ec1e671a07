/*
 * Shows a paged list of places (AMap PoiItem) as rows, with an optional footer row appended after
 * them whose presence follows the status passed to updateNetworkStatus. The hasFooter flag adds
 * one to getItemCount and makes the last position report the footer view type; the footer holder
 * is bound with the last stored status, and tapping it calls the view model's retry. Place rows go
 * through MapViewHolder, which fills in distance, rating, phone and route views and forwards phone
 * and route taps to MapItemOnClick. Each notify call must be issued when hasFooter already gives
 * the count it refers to.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MapDetailsViewModel
import com.rallaria.jiakaojiaxiaobaodian.datasource.NetWorkStatus
import com.rallaria.jiakaojiaxiaobaodian.interfaces.MapItemOnClick
import java.text.DecimalFormat

class MapDetailAdapter(private val context: Context, private val mapDetailsViewModel: MapDetailsViewModel, private val mapItemOnClick: MapItemOnClick) :
    PagedListAdapter<PoiItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private var hasFooter: Boolean = false
    private var netWorkStatus: NetWorkStatus? = null

    fun updateNetworkStatus(networkStatus: NetWorkStatus?) {
        this.netWorkStatus = networkStatus
        // INITIAL_LOADING removes the footer; any other status, including null, shows it.
        if (networkStatus === NetWorkStatus.INITIAL_LOADING) {
            hideFooterView()
        } else {
            showFooterView()
        }
    }

    private fun showFooterView() {
        if (hasFooter) {
            // The footer already exists, so only its row is rebound to show the new status.
            notifyItemChanged(itemCount - 1)
        } else {
            // The flag is set before notifying so itemCount already includes the footer: with 20
            // places, itemCount becomes 21 and the insert is announced at position 20.
            hasFooter = true
            notifyItemInserted(itemCount - 1)
        }
    }

    /**
     * The removal is announced while hasFooter is still true, so itemCount - 1 still points at
     * the footer row being removed.
     */
    private fun hideFooterView() {
        //只有之前加入了footer才删除
        if (hasFooter) {
            notifyItemRemoved(itemCount - 1)
        }
        hasFooter = false
    }

    /**
     * Reports the paged item count plus one while the footer is shown; footer position logic in
     * the other methods relies on this.
     */
    override fun getItemCount(): Int {
        var itemCount = super.getItemCount()
        if (hasFooter) itemCount += 1
        return itemCount
    }

    /**
     * Only the final position can be the footer, and only while hasFooter is true; the two type
     * ids are read from integer resources, so they must differ.
     */
    override fun getItemViewType(position: Int): Int {
        // 已添加Footer 并且是最后一位
        return if (hasFooter && position == itemCount - 1)
            context.resources.getInteger(R.integer.footer)
        else
            context.resources.getInteger(R.integer.normal)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The retry listener is attached once when the footer holder is created, not on every
            // bind.
            context.resources.getInteger(R.integer.footer) -> FooterViewHolder.newInstance(parent).also { holder ->
                holder.itemView.setOnClickListener { mapDetailsViewModel.retry() }
            }
            else -> MapViewHolder.newInstance(parent, mapItemOnClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The footer is bound with whatever status was stored last, which may be null.
            context.resources.getInteger(R.integer.footer) -> (holder as FooterViewHolder).bindWithFooter(netWorkStatus)
            context.resources.getInteger(R.integer.normal) -> {
                val poiItem = getItem(position)
                // With placeholders, getItem can return null, and such a row is left unbound.
                if (poiItem != null)
                    (holder as MapViewHolder).bindWithMapItem(poiItem)
            }
        }
    }

    class MapViewHolder(itemView: View, private val mapItemOnClick: MapItemOnClick) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun newInstance(parent: ViewGroup, mapItemOnClick: MapItemOnClick): MapViewHolder =
                MapViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_map_details, parent, false),
                    mapItemOnClick
                )
        }

        fun bindWithMapItem(poiItem: PoiItem) {
            itemView.findViewById<TextView>(R.id.poiName).text = poiItem.title
            // A distance of -1 hides the distance view; the visibility is reset both ways because
            // rows are reused.
            if (poiItem.distance == -1) {
                itemView.findViewById<TextView>(R.id.poiDistance).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.poiDistance).visibility = View.VISIBLE
                // Under 1000 the value is shown as whole metres, otherwise as kilometres with one
                // decimal: 1534 becomes "1.5公里".
                val distance = if (poiItem.distance < 1000) {
                    "${poiItem.distance}米"
                } else {
                    "${DecimalFormat("0.0").format(poiItem.distance.toFloat() / 1000)}公里"
                }
                itemView.findViewById<TextView>(R.id.poiDistance).text = distance
            }

            // An empty rating string hides the bar; other text is parsed with toFloat, which
            // throws NumberFormatException if it is not a number.
            when (poiItem.poiExtension.getmRating().length) {
                0 -> {
                    itemView.findViewById<AppCompatRatingBar>(R.id.poiRatingBar).visibility = View.GONE
                }
                else -> {
                    itemView.findViewById<AppCompatRatingBar>(R.id.poiRatingBar).visibility = View.VISIBLE
                    itemView.findViewById<AppCompatRatingBar>(R.id.poiRatingBar).rating = poiItem.poiExtension.getmRating().toFloat()
                }
            }

            // INVISIBLE rather than GONE keeps the icon's space in the layout when there is no
            // phone number.
            if (poiItem.tel.isEmpty()) {
                itemView.findViewById<ImageView>(R.id.poiPhone).visibility = View.INVISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.poiPhone).visibility = View.VISIBLE
            }

            // An empty snippet also empties the text, so a reused row does not keep the previous
            // place's address; the route icon is hidden then.
            if (poiItem.snippet.isEmpty()) {
                itemView.findViewById<TextView>(R.id.poiSnippet).text = poiItem.snippet
                itemView.findViewById<ImageView>(R.id.poiRoute).visibility = View.INVISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.poiSnippet).text = poiItem.snippet
                itemView.findViewById<ImageView>(R.id.poiRoute).visibility = View.VISIBLE
            }

            // Listeners are replaced on every bind, so each tap refers to the place currently
            // shown in the reused row.
            itemView.findViewById<ImageView>(R.id.poiPhone).setOnClickListener { view ->
                mapItemOnClick.onPhoneClicked(view, poiItem.tel)
            }

            itemView.findViewById<ImageView>(R.id.poiRoute).setOnClickListener { view ->
                mapItemOnClick.onRouteClicked(view, poiItem)
            }

        }
    }

    companion object {
        /**
         * Diff callback the PagedListAdapter uses to compute list differences when new
         * PagedLists arrive.
         */
        private val DIFF_CALLBACK = MapDetailItemCallback()

    }
}
