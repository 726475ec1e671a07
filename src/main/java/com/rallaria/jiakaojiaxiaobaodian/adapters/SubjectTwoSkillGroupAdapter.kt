/*
 * Shows each SubResult as a titled group that holds its own nested vertical list. setList replaces
 * the groups as a whole. bindView sets the group title and hands the group's subList to a new
 * SubjectTwoSkillChildAdapter inside the row's RecyclerView.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.model.SubResult

class SubjectTwoSkillGroupAdapter : RecyclerView.Adapter<SubjectTwoSkillGroupAdapter.ViewHolder>() {

    /**
     * Empty until setList is called, so no groups are shown before then.
     */
    private var mList :List<SubResult> = listOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list : List<SubResult>){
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

        fun bindView(result: SubResult) {

            itemView.findViewById<TextView>(R.id.groupTitle).text = result.subTitle

            // A new LinearLayoutManager and child adapter are attached on every bind, so a
            // recycled row shows the current group's items rather than those of the group it last
            // held.
            itemView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(itemView.context)
            itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter = SubjectTwoSkillChildAdapter(result.subList)

        }

        companion object {
            @SuppressLint("InflateParams")
            fun newInstance(parent: ViewGroup): ViewHolder {

                val root =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_subject_two_child_skill_group, parent, false)
                return ViewHolder(root)
            }
        }
    }
}
