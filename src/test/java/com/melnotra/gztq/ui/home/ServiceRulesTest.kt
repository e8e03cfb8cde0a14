/*
 * Robolectric tests run with the App application and a paused main looper against a local
 * ApiServer. The server starts once per class, and its URL goes into the system property that
 * RetrofitManager reads. Replies come back on other threads, so until spins the main looper until
 * a condition holds. The tests check city grouping, the letter index and search, the DMV list's
 * paging and its area and service filters, and UtilConfig's channel rules for showing the web-page
 * tiles.
 */
package com.melnotra.gztq.ui.home

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.melnotra.gztq.App
import com.melnotra.gztq.model.CityInfo
import com.melnotra.gztq.model.ConfigInfo
import com.melnotra.gztq.model.DnvInfo
import com.melnotra.gztq.model.ServiceItemInfo
import com.melnotra.gztq.util.UtilConfig
import com.renroro.http.retrofit.RetrofitManager
import com.umeng.analytics.AnalyticsConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import stubserver.ApiServer

/** The rules under the service jobs: the city list's grouping and search, the DMV list's paging and filters, the params that show the web-page tiles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ServiceRulesTest {
    /**
     * All tests in the class share this one server. It is started before the first test and
     * stopped after the last one.
     */
    companion object {
        private val server = ApiServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start(0)
            // The property is set before any test builds a Retrofit client, since the server's URL
            // is only known after start.
            System.setProperty(RetrofitManager.DOMAIN_PROPERTY, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication() as App

    /** lifecycle 2.2.0 keeps the first test's Application in a static factory: each test's view models get their own. */
    @Before
    fun freshViewModelFactory() {
        // If a lifecycle upgrade renames this private field, getDeclaredField throws
        // NoSuchFieldException, and every test fails before it runs.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until done holds (replies arrive on other threads). */
    private fun until(done: () -> Boolean) {
        // The deadline is 20 seconds. Past it, the assertion below fails the test instead of
        // looping forever.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Sleeping gives the server threads time to reply before the looper is run again.
            Thread.sleep(20)
        }
    }

    @Test
    fun citiesAreGroupedByLetterInOrderAndFoundByNameOrSpellingPrefix() {
        val model = ChooseCityViewModel()
        model.loadCityList()
        until { model.cityLetters.value != null }
        assertEquals(listOf("B", "C", "F", "G", "H", "S"), model.cityLetters.value)
        assertEquals(listOf("上海", "深圳"), model.cityMap["S"]!!.map { it.cityName })
        // indexMap gives the position of a letter's first city in cityList. Here that is 5, and
        // the entry there is the first S city.
        assertEquals(5, model.indexMap["S"])
        assertEquals("上海", model.cityList[model.indexMap["S"]!!].cityName)

        // "sh" is a spelling prefix shared by both S cities, so both are returned in list order.
        model.searchCity("sh")
        assertEquals(listOf("上海", "深圳"), model.searchItems.map { (it as CityInfo).cityName })
        // A leading character of a city name also matches.
        model.searchCity("广")
        assertEquals(listOf("广州"), model.searchItems.map { (it as CityInfo).cityName })
        // Only a prefix matches, and a space ends a match.
        model.searchCity("hai")
        assertEquals(listOf("没有匹配的城市"), model.searchItems.toList())
        model.searchCity("sh ")
        assertEquals(listOf("没有匹配的城市"), model.searchItems.toList())
        // searchLiveData is read only after the looper runs, so any posted value has arrived.
        // After the failed search it is empty, while searchItems holds the no-match row.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.searchLiveData.value!!.isEmpty())
    }

    /**
     * Keeps only office rows, dropping the loading and no-more rows.
     */
    private fun DnvViewModel.offices() = items.filterIsInstance<DnvInfo>().map { it.name }

    private fun DnvViewModel.load(refresh: Boolean) {
        // Resetting to -1 makes until wait for this request's reply rather than accept the
        // previous request's count.
        recordcount = -1
        getData(refresh)
        until { recordcount != -1 }
    }

    @Test
    fun dmvOfficesComeTenAPageUntilAShortPageEndsTheList() {
        val model = DnvViewModel(app)
        model.cityName = "深圳"
        model.load(true)
        // The first page holds 10 of the 11 offices. The loading row stays last because more
        // remain.
        assertEquals(10, model.offices().size)
        assertEquals(DnvViewModel.loadingInfo, model.items.last())
        assertFalse(model.noMoreData)
        assertEquals(11, model.recordcount)

        // The second page brings the remaining office. That short page ends the list, and the
        // no-more row replaces the loading row.
        model.load(false)
        assertEquals(11, model.offices().size)
        // The set size equals the list size, so the second page repeats no office from the first.
        assertEquals(11, model.offices().toSet().size)
        assertEquals("没有更多数据了", model.items.last())
        assertTrue(model.noMoreData)

        // A refresh starts again from the first page.
        model.load(true)
        // A refresh replaces the list with the first page, and overlayOptions again holds one
        // marker per office shown.
        assertEquals(10, model.offices().size)
        assertEquals(10, model.overlayOptions.size)
    }

    @Test
    fun dmvFiltersSendTheAreaUnlessAllAndEveryChosenService() {
        val model = DnvViewModel(app)
        model.cityName = "深圳"
        // The all-areas value sends no area filter, giving all 11 offices. A named area narrows
        // the count to 3.
        model.areaName = "全部"
        model.load(true)
        assertEquals(11, model.recordcount)
        model.areaName = "南山区"
        model.load(true)
        assertEquals(3, model.recordcount)

        model.cityName = "广州"
        model.areaName = ""
        // serviceFilter accumulates: with one service two offices match, and adding a second
        // leaves only the office offering both.
        model.serviceFilter.add(ServiceItemInfo("101", "机动车检验"))
        model.load(true)
        assertEquals(listOf("广州市车管所天河分所", "广州市车管所白云分所"), model.offices())
        // An office must offer every chosen service.
        model.serviceFilter.add(ServiceItemInfo("201", "驾驶证换证"))
        model.load(true)
        assertEquals(listOf("广州市车管所天河分所"), model.offices())
    }

    /**
     * Caches a one-key ConfigInfo map under the class's simple name, then reads the flag. Any key
     * other than showDiscountGAS reads showDrivingServices.
     */
    private fun showsWith(key: String, value: String?): Boolean {
        UtilConfig.saveObjToCache(app, ConfigInfo::class.java.simpleName, hashMapOf(key to value))
        return if (key == "showDiscountGAS") UtilConfig.showDiscountGAS() else UtilConfig.showDrivingServices()
    }

    @Test
    fun webPageTilesShowForThisChannelWhenAnEntryCoversVersion211() {
        // Nothing is cached yet in this test, so the tile is hidden.
        assertFalse("no params read yet", UtilConfig.showDiscountGAS())
        val channel = AnalyticsConfig.getChannel(app)
        // An empty value shows the tile, but a list with no entry for this channel hides it.
        assertTrue(showsWith("showDiscountGAS", ""))
        // Entries read channel=from-to=flag. For this channel, 100-0=1 and 200-300=1 show the
        // tile, while 100-200, 211-300 and a 0 flag hide it.
        assertTrue(showsWith("showDiscountGAS", "$channel=100-0=1"))
        assertTrue(showsWith("showDiscountGAS", "other=100-0=1,$channel=200-300=1"))
        assertFalse(showsWith("showDiscountGAS", "$channel=100-200=1"))
        assertFalse(showsWith("showDiscountGAS", "$channel=211-300=1"))
        assertFalse(showsWith("showDiscountGAS", "$channel=100-0=0"))
        assertFalse(showsWith("showDiscountGAS", "other=100-0=1"))
        // The driving-service tile reads its own key.
        assertFalse(showsWith("showDrivingService", "$channel=100-200=1"))
        assertTrue(showsWith("showDrivingService", "$channel=100-0=1"))
    }
}
