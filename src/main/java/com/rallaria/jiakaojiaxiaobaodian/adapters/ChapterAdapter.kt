/*
 * Lists chapters as rows that show a name and a count. Tapping a row navigates from the chapter
 * exercises screen to the chapter practice screen. The keMu value given to the constructor is
 * passed to every holder and sent in the navigation arguments together with the tapped row's
 * position and title. setList swaps the list without notifying the adapter, so the caller
 * refreshes it.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.RecyclerView
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainActivity
import com.rallaria.jiakaojiaxiaobaodian.model.ChapterModel

class ChapterAdapter internal constructor(private val keMu: Int) :
    RecyclerView.Adapter<ChapterAdapter.ViewHolder?>() {
    private var mList: List<ChapterModel> = emptyList()

    fun setList(list: List<ChapterModel>) {
        this.mList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.newInstance(parent, keMu)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(mList[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(chapterModel: ChapterModel) {
            itemView.findViewById<AppCompatTextView>(R.id.title).text = chapterModel.name
            itemView.findViewById<AppCompatTextView>(R.id.number).text = chapterModel.count
        }

        companion object {
            fun newInstance(parent: ViewGroup, keMu: Int): ViewHolder {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_chapter, parent, false)
                val holder = ViewHolder(view)
                // The listener is attached once, when the holder is created, not on each bind. It
                // therefore reads layoutPosition and the title text at tap time, and these
                // describe whatever chapter the holder shows at that moment.
                holder.itemView.findViewById<View>(R.id.view).setOnClickListener {
                    val bundle = Bundle().also {
                        // The practice screen receives source "c", key as keMu, position as the
                        // zero-based row index, and title as the displayed chapter name with
                        // surrounding whitespace trimmed. For example, a tap on the third row with
                        // keMu 1 sends position 2 and key 1.
                        it.putString("source", "c")
                        it.putInt("key", keMu)
                        it.putInt("position", holder.layoutPosition)
                        it.putString(
                            "title",
                            holder.itemView.findViewById<AppCompatTextView>(R.id.title).text.toString()
                                .trim()
                        )
                    }
                    // The controller is looked up from the tapped view, so the list must sit
                    // inside a navigation host whose current destination owns this action.
                    val nav = Navigation.findNavController(it)
                    nav.navigate(
                        R.id.action_chapterExercisesFragment_to_chapterPracticeFragment,
                        bundle
                    )
                    // The action bar is bound to the nav controller once (no drawer, and the up
                    // fallback returns false) unless the activity already did.
                    val configuration = AppBarConfiguration.Builder(nav.graph).setDrawerLayout(null)
                        .setFallbackOnNavigateUpListener { false }
                        .build()
                    // The cast requires the tapped view's context to be a MainActivity.
                    MainActivity.setupActionBarWithNavController(it.context as MainActivity, nav, configuration)
                }
                return holder
            }
        }
    }

}
