/*
 * Lists titles from ProvisionViewModel and opens the matching URL in a web view screen when a row
 * is tapped. The item count follows titleList, and urlList is read at the same index, so urlList
 * must be at least as long. Navigation goes through the tapped view's NavController, and the
 * action bar is then rewired for the new destination.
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
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.ProvisionViewModel

class ProvisionAdapter(
    private val provisionViewModel: ProvisionViewModel
) : RecyclerView.Adapter<ProvisionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_provision, parent, false)
        ).apply {
            // Reading layoutPosition inside the listener ties the url and title to the row shown
            // at tap time. For example, tapping row 2 sends urlList[2] and titleList[2].
            itemView.setOnClickListener { view ->
                val bundle = Bundle().apply {
                    putString("url", provisionViewModel.urlList[layoutPosition])
                    putString("title", provisionViewModel.titleList[layoutPosition])
                }
                val navController = Navigation.findNavController(view)
                val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                    .setDrawerLayout(null)
                    .setFallbackOnNavigateUpListener { false }
                    .build()
                navController.navigate(
                    R.id.action_commonProblemFragment_to_webViewFragment,
                    bundle
                )
                // The view's context is cast to MainActivity, so this works only when the rows are
                // inflated in that activity's context; otherwise the cast throws.
                MainActivity.setupActionBarWithNavController(
                    (view.context as MainActivity), navController, appBarConfiguration
                )
            }
        }

    override fun getItemCount() = provisionViewModel.titleList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.title).text =
            provisionViewModel.titleList[position]
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
