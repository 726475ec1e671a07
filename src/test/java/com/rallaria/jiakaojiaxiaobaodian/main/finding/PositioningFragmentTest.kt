/*
 * Robolectric tests of MainActivity's driving-school tab, run with two shadows over AMap SDK
 * classes. RecordingAMap copies every MarkerOptions passed to AMap.addMarker into a shared static
 * list, then calls the real method. CountingMapView counts TextureMapView.onDestroy calls in a
 * static counter before calling through. openTheTab builds the activity and switches the bottom
 * navigation to the tab, and openTheTabAndGrantLocation adds a granted permission result on top of
 * that. Both recorded values live in companion objects, so each test resets the one it reads
 * before acting.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.finding

import android.Manifest
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.AMap
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowViewGroup
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** Notes the markers put on any AMap (the 3D map draws nothing here) and adds them as usual. */
@Implements(AMap::class)
class RecordingAMap {
    /**
     * Robolectric injects the AMap instance being shadowed here, so the call can be forwarded to
     * it.
     */
    @RealObject
    private lateinit var real: AMap

    /**
     * Replaces addMarker on every AMap. The options are recorded before the real call, so the list
     * holds them even if that call fails.
     */
    @Implementation
    fun addMarker(options: MarkerOptions): Marker {
        added.add(options)
        // The @Direct reflector reaches AMap's own addMarker. Calling real.addMarker instead would
        // enter this shadow again and recurse.
        return reflector(Real::class.java, real).addMarker(options)
    }

    /**
     * Reflector view of AMap, used only to reach the unshadowed method.
     */
    @ForType(AMap::class)
    interface Real {
        @Direct
        fun addMarker(options: MarkerOptions): Marker
    }

    companion object {
        /**
         * Static for the whole test JVM and not cleared by the shadow, so a test that reads it
         * clears it first.
         */
        val added = mutableListOf<MarkerOptions>()
    }
}

/** Counts the map views destroyed. */
@Implements(TextureMapView::class)
class CountingMapView : ShadowViewGroup() {
    /**
     * The TextureMapView being shadowed, injected so onDestroy can be forwarded to it.
     */
    @RealObject
    private lateinit var real: TextureMapView

    /**
     * Counts before forwarding, so a destroy is counted even if the real teardown throws. The
     * reflector call avoids re-entering this shadow.
     */
    @Implementation
    fun onDestroy() {
        destroyed++
        reflector(Real::class.java, real).onDestroy()
    }

    @ForType(TextureMapView::class)
    interface Real {
        @Direct
        fun onDestroy()
    }

    companion object {
        /**
         * Shared across tests, so leavingTheTabDestroysItsMap sets it to 0 before opening the tab.
         */
        var destroyed = 0
    }
}

/** Starts MainActivity and opens the driving-school tab. */
fun openTheTab(): MainActivity {
    // lifecycle keeps the first test's Application in its static factory: forget it.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
        .apply { isAccessible = true }.set(null, null)
    // setup() drives the activity through create, start and resume before the tab is chosen.
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    // Setting the selected item id goes through the bottom navigation's selection handling, the
    // same path as a tap.
    main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.positioningFragment
    // Runs the tasks posted by the tab switch, such as the fragment transaction, before the
    // activity is returned.
    ShadowLooper.idleMainLooper()
    return main
}

/**
 * Opens the driving-school tab and, as on a first run, grants the location it asks for; the tab
 * then searches again around the fix (the location stand-in's default, central Beijing).
 */
fun openTheTabAndGrantLocation(): MainActivity {
    val main = openTheTab()
    val request = shadowOf(main).lastRequestedPermission
    // Holds one PERMISSION_GRANTED per requested permission, so the results line up index by index
    // with the names.
    val granted = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
    // Granted at the application before the callback runs, so any permission check made inside the
    // callback already sees the grant.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
    // Delivers the result with the request code the activity itself used, as the system would
    // after its dialog.
    main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted)
    // Lets the work that the callback posts run before returning.
    ShadowLooper.idleMainLooper()
    return main
}

/**
 * Both SDK classes are listed as instrumented, so Robolectric rewrites them and the shadows above
 * take effect.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingAMap::class, CountingMapView::class], instrumentedPackages = ["com.amap.api.maps.AMap", "com.amap.api.maps.TextureMapView"])
class PositioningFragmentTest {

    @Test
    fun theTabOpensAroundTheFixAndMarksEachDrivingSchoolWithin50Km() {
        RecordingAMap.added.clear()
        // Set only while the tab opens and cleared in finally, so it cannot reach other tests in
        // the same JVM. Anything that reads it must do so before openTheTab returns.
        System.setProperty("amap.location", "31.2304,121.4737,上海市,021")
        try {
            // Location was granted before: the tab asks nothing and searches around the fix.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            openTheTab()
        } finally {
            System.clearProperty("amap.location")
        }

        val titles = RecordingAMap.added.map { it.title }
        // The markers must match in exact order and number, so an extra or missing school fails
        // the list comparison.
        assertEquals(listOf("申城驾校(人民广场报名处)", "浦江驾校(陆家嘴报名处)", "徐汇驾校", "普陀驾校", "闵行驾校"), titles)
        val first = RecordingAMap.added.first()
        assertEquals("地址：黄浦区西藏中路268号", first.snippet)
        // Checked to within 1e-6 degrees, so any value from 31.239745 to 31.239747 passes.
        assertEquals(31.239746, first.position.latitude, 1e-6)
    }

    @Test
    fun leavingTheTabDestroysItsMap() {
        // Reset because the counter is static.
        CountingMapView.destroyed = 0
        val main = openTheTab()
        // Switching to the home tab removes the driving-school fragment, which is expected to
        // destroy its map view.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.homeFragment
        ShadowLooper.idleMainLooper()
        // Exactly one destroy is expected: a missed one gives 0 and a doubled one gives 2.
        assertEquals(1, CountingMapView.destroyed)
    }
}
