/*
 * Lays out one SubjectTwoChildModel as a header row followed by one row per sub-result. setData
 * joins the model's jiannjie lines into the header title and keeps result.sub as the child list.
 * getItemCount adds one row for the header, and onBindViewHolder shifts child positions down by
 * one to index that list. View type 0 picks the header holder, and any other type picks the child
 * holder.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.model.SubResultBean
import com.rallaria.jiakaojiaxiaobaodian.model.SubjectTwoChildModel

class SubjectTwoChildAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mList: List<SubResultBean> = listOf()
    /**
     * Null until setData runs; while it is null, onBindViewHolder returns early and the header row
     * is left unbound.
     */
    private var titleString: String? = null

    /**
     * Each line gets a trailing newline, so the lines a and b give "a\nb\n"; an empty jiannjie
     * gives an empty but non-null title.
     */
    fun setData(model: SubjectTwoChildModel) {

        var joinedLines = ""
        model.result.jiannjie.forEach {
            joinedLines += "$it\n"
        }

        titleString = joinedLines

        mList = model.result.sub
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) ViewHolder.newInstance(parent)
        else ChildViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        // The extra row is the header, so three sub-results give four rows.
        return mList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Child rows read mList[position - 1], so position 2 binds the second sub-result.
        if (holder.itemViewType == 0) {
            (holder as ViewHolder).bindView(titleString ?: return)
        } else {
            (holder as ChildViewHolder).bindView(mList[position - 1])
        }

    }

    // Position 0 is the header; every other position is a child item
    override fun getItemViewType(position: Int): Int {
        // Because the type equals the position, a recycled holder only ever goes back to the same
        // position.
        return position
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bindView(titleString: String?) {
            // The title is hidden first, so a null title leaves the header collapsed; a non-null
            // title is shown through the default_suo_jin format string.
            itemView.findViewById<TextView>(R.id.groupTitle).visibility = View.GONE

            if (titleString != null) {
                itemView.findViewById<TextView>(R.id.groupTitle).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.groupTitle).text =
                    String.format(itemView.context.getString(R.string.default_suo_jin), titleString)
            }
        }

        companion object {
            @SuppressLint("InflateParams")
            fun newInstance(parent: ViewGroup): ViewHolder {

                val root =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_subject_two_child_group, parent, false)
                return ViewHolder(root)
            }
        }
    }

    class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bindView(subResultBean: SubResultBean) {

            itemView.findViewById<TextView>(R.id.childTitle).text = subResultBean.subTitle

            // Uses the same joining as the header: each subList line ends with a newline before it
            // goes into default_suo_jin.
            var joinedLines = ""
            subResultBean.subList.forEach {
                joinedLines += "$it\n"
            }
            itemView.findViewById<TextView>(R.id.childText).text =
                String.format(itemView.context.getString(R.string.default_suo_jin), joinedLines)

        }

        companion object {
            @SuppressLint("InflateParams")
            fun newInstance(parent: ViewGroup): ChildViewHolder {

                val root =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_subject_two_child_child, parent, false)
                return ChildViewHolder(root)
            }
        }
    }
}
