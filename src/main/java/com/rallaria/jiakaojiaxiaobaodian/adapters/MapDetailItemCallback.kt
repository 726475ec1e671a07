package com.rallaria.jiakaojiaxiaobaodian.adapters

import androidx.recyclerview.widget.DiffUtil

import com.amap.api.services.core.PoiItem

/**
 * Diff rules of MapDetailAdapter: one place per POI id; a row is redrawn when what it shows changes.
 */
class MapDetailItemCallback : DiffUtil.ItemCallback<PoiItem>() {

    override fun areItemsTheSame(oldItem: PoiItem, newItem: PoiItem): Boolean =
        oldItem.poiId == newItem.poiId

    override fun areContentsTheSame(oldItem: PoiItem, newItem: PoiItem): Boolean =
        oldItem.title == newItem.title && oldItem.snippet == newItem.snippet &&
                oldItem.distance == newItem.distance && oldItem.tel == newItem.tel &&
                oldItem.poiExtension?.getmRating() == newItem.poiExtension?.getmRating()
}
