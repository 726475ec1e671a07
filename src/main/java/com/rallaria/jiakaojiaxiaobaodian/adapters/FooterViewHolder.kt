/*
 * Shows paging state in a RecyclerView footer row: newInstance inflates view_loading_footer, and
 * bindWithFooter turns a NetWorkStatus into status text, progress-bar visibility and clickability.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.datasource.NetWorkStatus

class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun newInstance(parent: ViewGroup): FooterViewHolder {
            // Passing the parent with attachToRoot false lets the parent's layout params apply,
            // while RecyclerView attaches the view itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_loading_footer, parent, false)
            return FooterViewHolder(view)
        }
    }

    /**
     * Binds data with views.
     *
     * @param netWorkStatus the new status to be binded.
     */
    fun bindWithFooter(netWorkStatus: NetWorkStatus?) {
        // Only ERRIR leaves the row clickable; null and every status other than COMPLETED and
        // ERRIR fall to the else branch, which shows the loading text with a visible progress bar.
        when (netWorkStatus) {
            NetWorkStatus.COMPLETED -> {
                itemView.findViewById<TextView>(R.id.footerStatus).text = itemView.context.getString(R.string.completed)
                itemView.findViewById<ProgressBar>(R.id.footerProgressBar).visibility = View.GONE
                itemView.isClickable = false
            }
            NetWorkStatus.ERRIR -> {
                itemView.findViewById<TextView>(R.id.footerStatus).text = itemView.context.getString(R.string.failed)
                itemView.findViewById<ProgressBar>(R.id.footerProgressBar).visibility = View.GONE
                itemView.isClickable = true
            }
            else -> {
                itemView.findViewById<TextView>(R.id.footerStatus).text = itemView.context.getString(R.string.loading)
                itemView.findViewById<ProgressBar>(R.id.footerProgressBar).visibility = View.VISIBLE
                itemView.isClickable = false
            }
        }
    }
}
