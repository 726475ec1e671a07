/*
 * Shows a paged, pull-to-refresh list of places found around a point passed in the fragment
 * arguments, and lets the user call a place or get a route to it. onCreate copies the arguments
 * into the shared view model. onViewCreated wires the RecyclerView adapter, whose rows call back
 * through MapItemOnClick, and observes the paged list and the network status. The options menu
 * writes a new radius into the view model and invalidates the data source so paging reloads.
 * Calling first asks for CALL_PHONE under request code 102, and the result handler only reports a
 * refusal.
 */
package com.rallaria.jiakaojiaxiaobaodian.activitys

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.google.android.material.snackbar.Snackbar
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.MapDetailAdapter
import com.rallaria.jiakaojiaxiaobaodian.datasource.NetWorkStatus
import com.rallaria.jiakaojiaxiaobaodian.interfaces.MapItemOnClick
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

class MapDetailsActivity : BaseFragment(), MapItemOnClick {

    /**
     * viewModels() scopes the view model to this fragment, so the search inputs survive
     * configuration changes.
     */
    private val mapDetailsViewModel: MapDetailsViewModel by viewModels()
    private lateinit var mapDetailAdapter: MapDetailAdapter
    private var poiSearch: PoiSearch? = null
    /**
     * Holds the menu item that shows the current radius; it stays null until onCreateOptionsMenu
     * runs, which is why it is used with ?. calls.
     */
    private var menuText: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this a fragment never gets onCreateOptionsMenu or onOptionsItemSelected.
        setHasOptionsMenu(true)
        arguments?.apply {
            // getDouble gives 0.0 for a missing key, the same as the view model's default.
            mapDetailsViewModel.lat = getDouble("lat")
            mapDetailsViewModel.lon = getDouble("lon")
            // The template turns a missing cityCode into the text "null", not an empty string.
            mapDetailsViewModel.cityCode = "${getString("cityCode")}"
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_map_details, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host activity is not MainActivity.
        mapDetailsViewModel.activity = requireActivity() as MainActivity

        requireView().findViewById<RecyclerView>(R.id.mapDetailRecyclerView).layoutManager = LinearLayoutManager(requireContext())
        mapDetailAdapter = MapDetailAdapter(requireContext(), mapDetailsViewModel, this)
        requireView().findViewById<RecyclerView>(R.id.mapDetailRecyclerView).adapter = mapDetailAdapter

        // initView needs the inflated view, so it runs here and not in onCreate.
        initView()

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // recreating the view does not stack duplicate observers.
        mapDetailsViewModel.pagedListLiveData.observe(viewLifecycleOwner, Observer {
            mapDetailAdapter.submitList(it)
        })

        mapDetailsViewModel.networkStatus.observe(viewLifecycleOwner, Observer {
            mapDetailAdapter.updateNetworkStatus(it)

            // The spinner shows only during the initial load; other statuses reach only the
            // adapter.
            requireView().findViewById<SwipeRefreshLayout>(R.id.mapDetailSwipeRresh).isRefreshing = it == NetWorkStatus.INITIAL_LOADING
        })
    }

    private fun initView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.mapDetailSwipeRresh).setColorSchemeColors(
            getColor(requireContext(), R.color.colorAccent),
            Color.MAGENTA,
            Color.GREEN,
            Color.RED,
            Color.CYAN,
            Color.BLUE
        )

        requireView().findViewById<SwipeRefreshLayout>(R.id.mapDetailSwipeRresh).setOnRefreshListener {
            // Invalidating the current data source makes paging build a new one that starts from
            // the first page.
            mapDetailsViewModel.refresh()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.map_detail_menu, menu)
        menuText = menu.findItem(R.id.menuText)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each radius option sets distance in metres, refreshes, and relabels the menu; for
        // example tenThousand gives 10000 and the title "10000米", while wholeCity stores -1
        // instead of a radius.
        when (item.itemId) {
            R.id.eightThousand -> {
                // The value is set before refresh(), so a data source built by the invalidation
                // already finds it on the view model.
                mapDetailsViewModel.distance.value = 8000
                mapDetailsViewModel.refresh()
                menuText?.title = "8000米"
            }

            R.id.tenThousand -> {
                mapDetailsViewModel.distance.value = 10000
                mapDetailsViewModel.refresh()
                menuText?.title = "10000米"
            }

            R.id.fiveThousand -> {
                mapDetailsViewModel.distance.value = 5000
                mapDetailsViewModel.refresh()
                menuText?.title = "5000米"
            }

            R.id.twoThousand -> {
                mapDetailsViewModel.distance.value = 2000
                mapDetailsViewModel.refresh()
                menuText?.title = "2000米"
            }

            R.id.wholeCity -> {
                mapDetailsViewModel.distance.value = -1
                mapDetailsViewModel.refresh()
                menuText?.title = "全城"
            }

            else -> {
                // Unknown items go to the default handling; the branches above return true to
                // consume the selection.
                return super.onOptionsItemSelected(item)
            }
        }

        return true
    }

    //监听item按钮的点击事件
    override fun onPhoneClicked(view: View, phoneNum: String) {

        // Without the permission it only asks and returns; the number is not kept, so the user
        // must tap again after granting.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 102)
        } else {
            // ACTION_CALL places the call at once, which is why CALL_PHONE is checked first.
            val intent = Intent(Intent.ACTION_CALL)
            val data = Uri.parse("tel:${phoneNum}")
            intent.data = data
            requireActivity().startActivity(intent)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 102 matches the request above; only a refusal shows a message, and a grant does not
        // place the call.
        if (requestCode == 102) {
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Snackbar.make(requireView().findViewById<RecyclerView>(R.id.mapDetailRecyclerView), "未允许拨打电话权限", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRouteClicked(view: View, result: PoiItem) {

        // The web template is given longitude before latitude, while the app template below is
        // given latitude first; the snippet fills the last placeholder of each.
        val urlText = String.format(
            getString(R.string.item_violation_frequently_area_map_web_url),
            result.latLonPoint.longitude, result.latLonPoint.latitude, result.snippet
        )
        val webUrl = Uri.parse(urlText)

        val url = String.format(
            getString(R.string.item_violation_frequently_area_map_app_url),
            result.latLonPoint.latitude, result.latLonPoint.longitude, result.snippet
        )
        val mapUri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, mapUri)

        // A null result means no installed app handles the map URI, so the web URL is opened
        // instead.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            view.context.startActivity(intent)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, webUrl)
            view.context.startActivity(intent)
        }
        // The snippet is shown whichever of the two intents was started.
        Toast.makeText(requireActivity(), result.snippet, Toast.LENGTH_SHORT).show()
    }

}
