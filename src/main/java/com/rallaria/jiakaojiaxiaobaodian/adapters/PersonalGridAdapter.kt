/*
 * Shows a grid of entries from the lists that PersonalViewModel supplies, and turns a tap into
 * navigation. onBindViewHolder takes each row's label from personalList1String and its icon,
 * loaded by Glide, from personalList1Image. getItemCount counts only the image list, so the label
 * and destination lists are read at the same indexes. On a tap the listener picks a destination,
 * navigates, then passes the activity, controller and an AppBarConfiguration to
 * MainActivity.setupActionBarWithNavController.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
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
 * The context is cast to MainActivity on every tap, so passing any other Context makes a click
 * throw ClassCastException.
 */
class PersonalGridAdapter (val context: Context, val viewModel: PersonalViewModel) : RecyclerView.Adapter<PersonalGridAdapter.ViewHolder>(){

    class ViewHolder (view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_persional_list1, parent, false)
        val holder = ViewHolder(view)
        /**
         * The listener is attached once per holder and reads holder.layoutPosition only when
         * tapped, so a recycled holder acts on the row it currently shows.
         */
        holder.itemView.setOnClickListener {
            // The first five entries send the user to the login screen while not logged in
            if (holder.layoutPosition <= 4) {
                // The compare is against the fixed text literal written here; when userNames holds
                // it, any of positions 0 to 4 goes to the login action.
                if (viewModel.userNames.value.equals("登录")) {
                    val navController = Navigation.findNavController(it)
                    // Built from navController.graph, the configuration treats the graph's start
                    // destination as top level. The fallback returning false reports navigate-up
                    // as unhandled when nothing is left to pop.
                    val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                        .setDrawerLayout(null)
                        .setFallbackOnNavigateUpListener { false }
                        .build()
                    // The action bar, bound once at the activity's start, takes the title of the
                    // destination just reached.
                    navController.navigate(R.id.action_personalFragment_to_loginFragment)

                    MainActivity.setupActionBarWithNavController(
                        context as MainActivity,
                        navController,
                        appBarConfiguration
                    )
                }else{
                    val navController = Navigation.findNavController(it)
                    val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                        .setDrawerLayout(null)
                        .setFallbackOnNavigateUpListener { false }
                        .build()
                    // In the other branch the position doubles as an index into
                    // personalList1Class, so tapping position 2 navigates to the third id in that
                    // list.
                    navController.navigate(viewModel.personalList1Class()[holder.layoutPosition])

                    MainActivity.setupActionBarWithNavController(
                        context as MainActivity,
                        navController,
                        appBarConfiguration
                    )
                }
            }else {
                // Positions 5 and up skip the userNames check and navigate straight to their
                // listed destination.
                val navController = Navigation.findNavController(it)
                val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                    .setDrawerLayout(null)
                    .setFallbackOnNavigateUpListener { false }
                    .build()
                navController.navigate(viewModel.personalList1Class()[holder.layoutPosition])

                MainActivity.setupActionBarWithNavController(
                    context as MainActivity,
                    navController,
                    appBarConfiguration
                )
            }

        }

        return holder
    }

    override fun getItemCount(): Int {
        return viewModel.personalList1Image().size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Label and icon are looked up by the same position, so each row pairs the string and
        // image at one index.
        holder.itemView.findViewById<TextView>(R.id.text).text = viewModel.personalList1String()[position]
        Glide.with(context).load(viewModel.personalList1Image()[position]).into(holder.itemView.findViewById<ImageButton>(R.id.image))
    }
}
