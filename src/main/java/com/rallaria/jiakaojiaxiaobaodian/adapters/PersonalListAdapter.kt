/*
 * Shows a second list of PersonalViewModel entries and maps each tap to an action chosen by the
 * row's value in personalList2Class. Rows bind a label from personalList2String and a Glide-loaded
 * icon from personalList2Image, whose size is the item count. Values that are neither -1 nor -2
 * are used as navigation ids, and the action bar is then rebound through MainActivity as in the
 * grid adapter.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainActivity
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.PersonalViewModel

/**
 * Taps cast this context to MainActivity when navigating, and pass it to toAppStore for the -2
 * case.
 */
class PersonalListAdapter (val context: Context, val viewModel: PersonalViewModel) : RecyclerView.Adapter<PersonalListAdapter.ViewHolder>(){

    class ViewHolder (view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_persional_list2, parent, false)

        val holder = ViewHolder(view)
        /**
         * The position is read at tap time, so the action follows whatever row the recycled holder
         * now shows.
         */
        holder.itemView.setOnClickListener {
            // -1 does nothing, -2 opens the app store, anything else is a navigation destination
            when (viewModel.personalList2Class()[holder.layoutPosition]) {
                -1 -> Unit
                -2 -> {
                    // Only the context is passed on here, and no navigation or action-bar setup
                    // happens for this case.
                    viewModel.toAppStore(context)
                }
                else -> {
                    val navController = Navigation.findNavController(it)
                    val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                        .setDrawerLayout(null)
                        .setFallbackOnNavigateUpListener { false }
                        .build()
                    // The same value that failed to match -1 and -2 is passed to navigate as a
                    // destination or action id.
                    navController.navigate(viewModel.personalList2Class()[holder.layoutPosition])

                    MainActivity.setupActionBarWithNavController(
                        context as MainActivity,
                        navController,
                        appBarConfiguration
                    )
                }
            }

        }
        return holder
    }

    override fun getItemCount(): Int {
        // The count comes from the image list alone, and the string and class lists are indexed
        // with the same positions.
        return viewModel.personalList2Image().size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.text).text = viewModel.personalList2String()[position]
        // Glide loads into the ImageView using the adapter's stored context rather than the
        // parent's.
        holder.itemView.findViewById<ImageView>(R.id.image)
            .apply {
                Glide.with(context)
                    .load(viewModel.personalList2Image()[position])
                    .into(this)
            }
        // Only the row at position 3 gets versionName in textNum; other rows get it emptied, as a
        // reused holder may have shown row 3.
        if (position == 3){
            holder.itemView.findViewById<TextView>(R.id.textNum).apply {
                text = viewModel.versionName.value
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.textNum).text = ""
        }
    }



}
