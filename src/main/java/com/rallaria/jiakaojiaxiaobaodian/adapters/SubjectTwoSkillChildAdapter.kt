/*
 * Shows a fixed list of SubListResult items, each with an optional image, a title and indented
 * detail lines. The list comes in through the constructor and is not replaced later.
 * SubjectTwoSkillGroupAdapter builds one of these adapters for each group row it binds.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.model.SubListResult

class SubjectTwoSkillChildAdapter(private val mList: List<SubListResult>) :
    RecyclerView.Adapter<SubjectTwoSkillChildAdapter.ViewHolder>() {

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

        fun bindView(subListResult: SubListResult) {
           // TextUtils.isEmpty is true for null as well as for empty text. Both branches set the
           // visibility because a recycled holder may still show the previous item's image.
           if (!TextUtils.isEmpty(subListResult.image)) {
               itemView.findViewById<ImageView>(R.id.titleImage).visibility = View.VISIBLE
               // The image name is appended to a fixed server path, and Glide shows ic_placeholder
               // while the download is still in progress.
               val photo = "http://www.assets-server.example/html/jiakaojiaxiao/source/${subListResult.image}"
               Glide.with(itemView)
                   .load(photo)
                   .placeholder(R.drawable.ic_placeholder)
                   .into(itemView.findViewById<ImageView>(R.id.titleImage))
           }else{
               itemView.findViewById<ImageView>(R.id.titleImage).visibility = View.GONE
           }

            itemView.findViewById<TextView>(R.id.title).text = subListResult.title

            itemView.findViewById<TextView>(R.id.detail).text = ""
            var joinedLines = ""
            subListResult.det.forEach {
                // Each detail line is indented with two ideographic spaces (U+3000) and ends with
                // a newline.
                joinedLines += "\u3000\u3000$it\n"
            }

            itemView.findViewById<TextView>(R.id.detail).text = joinedLines

        }

        companion object {
            @SuppressLint("InflateParams")
            fun newInstance(parent: ViewGroup): ViewHolder {

                val root =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_subject_two_child_skill_child, parent, false)
                return ViewHolder(root)
            }
        }
    }
}
