/*
 * Shows a map centred on the location held in the activity-scoped MainViewModel and adds a marker
 * for each nearby driving school found by a POI keyword search. onViewCreated forwards onCreate to
 * the map view, asks for location permissions if coarse location is missing, then initAmap sets up
 * the location dot, camera and search listener and starts the first search. A granted permission
 * result runs searchNearby again, and its async results come back to the same listener as markers.
 * The options menu item navigates to a map details destination with the same coordinates and city
 * code, and the map view's resume, pause and destroy follow the fragment's.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.finding

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.android.material.snackbar.Snackbar
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainActivity
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainViewModel
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import kotlinx.android.synthetic.main.fragment_positioning.view.*

class PositioningFragment : BaseFragment() {

    // Scoped to the activity, so it is shared with it; supplies lat, lon and cityCode for the
    // camera, search and navigation bundle.
    private lateinit var mainViewModel: MainViewModel
    private lateinit var aMap: AMap
    private lateinit var root: View

    // Assigned in initAmap; until then searchNearby's safe calls do nothing.
    var poiSearch: PoiSearch? = null
    private var moreIconMenuItem: MenuItem? = null

    companion object {
        fun newInstance() = PositioningFragment()
    }

    // setHasOptionsMenu is needed for onCreateOptionsMenu and onOptionsItemSelected to be called
    // for this fragment.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        root = inflater.inflate(R.layout.fragment_positioning, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if ((requireActivity() as MainActivity).supportActionBar != null) {
            (requireActivity() as MainActivity).supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(false)
            }
        }
        // The map view's onCreate is only forwarded while subjectView has no value.
        if (mainViewModel.subjectView.value == null) {
            requireView().positioningMapView.onCreate(savedInstanceState)
        }
        // initView must run before initAmap only to ask for permissions; initAmap searches right
        // away whether or not they were granted.
        initView()
        initAmap()
    }

    // Requests coarse, background and fine location together under code 102, but only when coarse
    // location is not yet granted.
    private fun initView() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                102
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 102 matches the request code used in initView; other codes are ignored here.
        if (requestCode == 102) {
            // Only the first result, coarse location, decides whether the search reruns; an
            // interrupted request has none and counts as refused.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                searchNearby()
            } else {
                Snackbar.make(requireView().positioningMapView, "定位失败", Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

    // Needs the map view from onViewCreated, so it must run after the view exists.
    private fun initAmap() {
        aMap = requireView().positioningMapView.map
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        myLocationStyle.showMyLocation(true)
        aMap.myLocationStyle = myLocationStyle//设置显示小蓝点
        val uiSettings = aMap.uiSettings
        uiSettings.isMyLocationButtonEnabled = true
        aMap.isMyLocationEnabled = true
        // Zoom 13 around the view model's coordinates, independent of the located position.
        aMap.moveCamera(
            CameraUpdateFactory
                .newLatLngZoom(LatLng(mainViewModel.lat(), mainViewModel.lon()), 13f)
        )

        // Keyword search for driving schools with no type filter, limited to the view model's city
        // code.
        val query = PoiSearch.Query("驾校", "", mainViewModel.cityCode())
        // With page 1 and 50 per page, at most 50 POIs are fetched; later pages are never
        // requested.
        query.pageSize = 50// 设置每页最多返回多少条poi item
        query.pageNum = 1//设置查询页码
        poiSearch = PoiSearch(requireActivity(), query)
        poiSearch?.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            // A null result or POI list adds nothing and the result code is not checked; each
            // search adds markers without clearing earlier ones, so a rerun after a permission
            // grant draws them again.
            override fun onPoiSearched(result: PoiResult?, code: Int) {
                result?.pois?.forEach {
                    val latLng = LatLng(it.latLonPoint.latitude, it.latLonPoint.longitude)
                    val markerOptions = MarkerOptions()
                    markerOptions.position(latLng)
                    markerOptions.title(it.toString()).snippet("地址：${it.snippet}")
                    markerOptions.draggable(true)
                    // The drawable is decoded once per POI, so 50 results decode it 50 times.
                    markerOptions.icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.map_sc
                            )
                        )
                    )
                    markerOptions.visible(true)
                    markerOptions.isFlat = true
                    aMap.addMarker(markerOptions)
                }
            }

            override fun onPoiItemSearched(item: PoiItem?, code: Int) {}
        })

        searchNearby()
    }

    // Resets the search bound before each run so it follows the current view model coordinates;
    // 50000 is the radius in metres, a 50 km circle.
    fun searchNearby() {
        poiSearch?.bound = PoiSearch.SearchBound(
            LatLonPoint(mainViewModel.lat(), mainViewModel.lon()), 50000
        ) // 设置搜索的中心点附近
        // Asynchronous; results arrive in the onPoiSearched listener set in initAmap.
        poiSearch?.searchPOIAsyn()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds map_menu items after whatever the superclass placed in the menu.
        inflater.inflate(R.menu.map_menu, menu)
        moreIconMenuItem = menu.findItem(R.id.moreImg)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only moreImg is handled; every item, handled or not, falls through to the super result.
        when (item.itemId) {
            R.id.moreImg -> {
                // The keys lat, lon and cityCode must match what the destination reads.
                val bundle = Bundle()
                bundle.putDouble("lat", mainViewModel.lat())
                bundle.putDouble("lon", mainViewModel.lon())
                bundle.putString("cityCode", mainViewModel.cityCode())
                val navController = findNavController()
                navController.navigate(R.id.action_positioningFragment_to_mapDetailsActivity, bundle)
                // The action bar is tied to the nav controller once (no drawer, and an up fallback
                // that returns false) unless the activity already did.
                val mAppBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                    .setDrawerLayout(null)
                    .setFallbackOnNavigateUpListener { false }.build()
                MainActivity.setupActionBarWithNavController(
                    requireActivity() as MainActivity,
                    navController,
                    mAppBarConfiguration
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // The map view gets onResume before the fragment's super call, and onPause below likewise
        // comes first.
        requireView().positioningMapView?.apply {
            onResume()
        }
        super.onResume()
    }

    override fun onPause() {
        requireView().positioningMapView?.apply {
            onPause()
        }
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    // The map view goes with the view it was created with (onViewCreated).
    override fun onDestroyView() {
        super.onDestroyView()
        // Uses view?. rather than requireView, so a missing view skips the call instead of
        // throwing.
        view?.positioningMapView?.apply {
            onDestroy()
        }
    }

}
