/*
 * Shows chapter rows for one subject, keMu, with a number, name and count, and opens chapter
 * practice for the tapped chapter. setList supplies the rows. Each holder's click handler is set
 * once in newInstance; it packs the subject, chapter index and chapter name into a bundle,
 * navigates, then rewires the action bar.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.RecyclerView
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainActivity
import com.rallaria.jiakaojiaxiaobaodian.model.ChapterModel

class RandomAdapter(private val keMu: Int) : RecyclerView.Adapter<RandomAdapter.ViewHolder>() {
    private var mList = listOf<ChapterModel>()
    /**
     * Only swaps the list reference. It does not notify the adapter, so this call alone causes no
     * redraw.
     */
    fun setList(list: List<ChapterModel>) {
        mList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.newInstance(parent, keMu)

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(mList[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun newInstance(parent: ViewGroup, keMu: Int): ViewHolder {
                val holder = ViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_random, parent, false)
                )
                with(holder) {
                    // Taps are caught on the inner R.id.view, not on the whole row.
                    itemView.findViewById<View>(R.id.view).setOnClickListener {
                        // position is 0-based, so the third row sends 2, while the row's number
                        // label shows chapterModel.id. The title is read back from the bound name
                        // TextView and trimmed, so it matches what the row displays.
                        val bundle = Bundle().apply {
                            //标识来源
                            putString("source", "r")
                            //科目
                            putInt("key", keMu)
                            //章节数
                            putInt("position", layoutPosition)
                            //章节名
                            putString(
                                "title",
                                itemView.findViewById<TextView>(R.id.name).text.toString().trim()
                            )
                        }
                        val navController = Navigation.findNavController(it)
                        navController.navigate(
                            R.id.action_randomPracticeFragment_to_chapterPracticeFragment,
                            bundle
                        )
                        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                            .setDrawerLayout(null)
                            .setFallbackOnNavigateUpListener { false }
                            .build()
                        // Casting the view's context to MainActivity requires the row to live in
                        // that activity's context; otherwise the cast throws.
                        MainActivity.setupActionBarWithNavController(
                            (it.context as MainActivity), navController, appBarConfiguration
                        )
                    }
                }
                return holder
            }
        }

        fun bindView(chapterModel: ChapterModel) {
            with(itemView) {
                findViewById<TextView>(R.id.name).text = chapterModel.name
                findViewById<TextView>(R.id.count).text = chapterModel.count
                // id is converted with toString, while name and count are assigned as they stand.
                findViewById<TextView>(R.id.number).text = chapterModel.id.toString()
            }
        }
    }
}
