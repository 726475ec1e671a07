/*
 * Drives MapDataSource page by page through hand-made callbacks that record what each load
 * returns. Loads are checked after idling the main looper, where the results arrive. The JVM
 * property amap.search.rcode set to 1804 makes the search fail, and each failure leaves a retry on
 * the source. Invoking that retry reruns the failed load with its original callback. The property
 * is JVM-wide, so tearDown clears it. The last test points the violation-area source at a server
 * that has been stopped.
 */
package com.rallaria.jiakaojiaxiaobaodian.datasource

import android.os.Looper
import androidx.paging.PageKeyedDataSource
import com.amap.api.services.core.PoiItem
import com.rallaria.jiakaojiaxiaobaodian.activitys.MapDetailsViewModel
import com.rallaria.jiakaojiaxiaobaodian.model.ViolationFrequentlyAreaEntity
import com.rallaria.jiakaojiaxiaobaodian.room.repository.Repository
import com.rallaria.jiakaojiaxiaobaodian.room.waitUntil
import com.rallaria.jiakaojiaxiaobaodian.startStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Paging rules of MapDataSource over the POI search stand-in (21 schools within 10 km of the point,
 * 30 in the city), and ViolationFrequentlyAreaDataSource's failed request.
 */
@RunWith(RobolectricTestRunner::class)
class MapDataSourceTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var source: MapDataSource

    private class FirstPage : PageKeyedDataSource.LoadInitialCallback<Int, PoiItem>() {
        var items: List<PoiItem>? = null
        /**
         * -1 is not a page key the source hands out, so it shows that onResult was never called;
         * this keeps "not called" apart from a null key.
         */
        var previous: Int? = -1
        var next: Int? = -1
        /**
         * The five-argument form is forwarded so that either onResult call is recorded the same
         * way.
         */
        override fun onResult(data: List<PoiItem>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) =
            onResult(data, previousPageKey, nextPageKey)

        override fun onResult(data: List<PoiItem>, previousPageKey: Int?, nextPageKey: Int?) {
            items = data; previous = previousPageKey; next = nextPageKey
        }
    }

    private class NextPage : PageKeyedDataSource.LoadCallback<Int, PoiItem>() {
        var items: List<PoiItem>? = null
        var next: Int? = null
        override fun onResult(data: List<PoiItem>, adjacentPageKey: Int?) {
            items = data; next = adjacentPageKey
        }
    }

    @Before
    fun setUp() {
        val viewModel = MapDetailsViewModel(app)
        // A fixed point, city and 10000 m radius give the 21-school result set the first test
        // pages through.
        viewModel.lat = 39.9087
        viewModel.lon = 116.3975
        viewModel.cityCode = "010"
        viewModel.distance.value = 10000
        source = MapDataSource(app, viewModel)
    }

    @After
    fun tearDown() {
        // System properties outlive a test, so a failure code left set would break whichever test
        // runs next.
        System.clearProperty("amap.search.rcode")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun loadsPageOneThenTheNextPagesAndStopsAfterTheLast() {
        val first = FirstPage()
        // The page size is 20, with placeholders off.
        source.loadInitial(PageKeyedDataSource.LoadInitialParams(20, false), first)
        idle()
        assertEquals(20, first.items!!.size)
        assertNull(first.previous)
        // The page is the first of 21 results at 20 per page. It is full, has no previous key, and
        // names page 2 next.
        assertEquals(2, first.next)
        assertEquals(NetWorkStatus.INITIAL_LOADING, source.netWorkStatus.value)

        val second = NextPage()
        source.loadAfter(PageKeyedDataSource.LoadParams(2, 20), second)
        idle()
        // Page 2 holds the remaining 21 - 20 = 1 school, yet key 3 is still handed out.
        assertEquals(1, second.items!!.size)
        assertEquals(3, second.next)
        assertEquals(NetWorkStatus.LODING, source.netWorkStatus.value)

        // Page 3 is past the page count (2): no result is handed on and the list is complete.
        val third = NextPage()
        // Key 3 is past the page count of 2. The callback is never called, and the status becomes
        // COMPLETED.
        source.loadAfter(PageKeyedDataSource.LoadParams(3, 20), third)
        idle()
        assertNull(third.items)
        assertEquals(NetWorkStatus.COMPLETED, source.netWorkStatus.value)
    }

    @Test
    fun aFailedSearchReportsAnErrorAndItsRetryLoadsThePageAgain() {
        System.setProperty("amap.search.rcode", "1804")
        val first = FirstPage()
        source.loadInitial(PageKeyedDataSource.LoadInitialParams(20, false), first)
        idle()
        assertNull(first.items)
        assertEquals(NetWorkStatus.ERRIR, source.netWorkStatus.value)

        System.clearProperty("amap.search.rcode")
        // Retry reloads the failed first page into the same FirstPage, so first fills in now.
        source.retry!!.invoke()
        idle()
        assertEquals(20, first.items!!.size)
        assertEquals(2, first.next)
        // A successful load clears the retry.
        assertNull(source.retry)

        System.setProperty("amap.search.rcode", "1804")
        val second = NextPage()
        source.loadAfter(PageKeyedDataSource.LoadParams(2, 20), second)
        idle()
        assertNull(second.items)
        assertEquals(NetWorkStatus.ERRIR, source.netWorkStatus.value)
        // A failed later page leaves a retry of its own, which reruns loadAfter into the same
        // NextPage.
        assertNotNull(source.retry)

        System.clearProperty("amap.search.rcode")
        source.retry!!.invoke()
        idle()
        assertEquals(1, second.items!!.size)
        assertEquals(3, second.next)
    }

    @Test
    fun withNoDistanceSetTheWholeCityIsSearched() {
        // With no distance the whole city is searched: 30 schools give a full page of 20 and then
        // 10.
        val viewModel = MapDetailsViewModel(app).apply { cityCode = "010"; distance.value = null }
        val city = MapDataSource(app, viewModel)
        val first = FirstPage()
        city.loadInitial(PageKeyedDataSource.LoadInitialParams(20, false), first)
        idle()
        assertEquals(20, first.items!!.size)
        val second = NextPage()
        city.loadAfter(PageKeyedDataSource.LoadParams(2, 20), second)
        idle()
        assertEquals(10, second.items!!.size)
    }

    @Test
    fun aFailedViolationAreaRequestReportsAnErrorAndARetry() {
        // The base URL now points at a closed port, so the request fails to connect.
        startStandInServer().stop() // nothing answers at the app's base URL
        val areas = ViolationFrequentlyAreaDataSource("北京", Repository(app))
        areas.loadInitial(PageKeyedDataSource.LoadInitialParams(10, false),
            object : PageKeyedDataSource.LoadInitialCallback<Int, ViolationFrequentlyAreaEntity>() {
                override fun onResult(data: List<ViolationFrequentlyAreaEntity>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) {}
                override fun onResult(data: List<ViolationFrequentlyAreaEntity>, previousPageKey: Int?, nextPageKey: Int?) {}
            })
        // The request completes off the main thread, so waitUntil polls for the status instead of
        // idling once.
        waitUntil { areas.netWorkStatus.value == NetWorkStatus.ERRIR }
        assertNotNull(areas.retry)
    }
}
