package com.melnotra.gztq.ui.home

import android.os.Looper
import com.baidu.location.LocationClient
import com.baidu.mapapi.search.core.PoiInfo
import com.melnotra.gztq.App
import com.melnotra.gztq.R
import com.melnotra.gztq.model.LoadingInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ServiceStationSearchTest {
    private val app = RuntimeEnvironment.getApplication() as App

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun clearLocation() {
        System.clearProperty(LocationClient.LOCATION_PROPERTY)
    }

    private fun locatedViewModel(): ServiceStationViewModel {
        System.setProperty(LocationClient.LOCATION_PROPERTY, "23.1291,113.2644")
        val viewModel = ServiceStationViewModel(app)
        viewModel.locationStart()
        idle()
        return viewModel
    }

    @Test
    fun stationsOfTheTypeWithin5kmComeNearestFirstAndARouteIsPlannedToOne() {
        val viewModel = locatedViewModel()
        viewModel.poiSearch(app.getString(R.string.gas_station))
        idle()
        // Of the four gas stations listed, three lie within 5 km: about 500 m, 2.4 km and 4.2 km.
        val found = viewModel.items.filterIsInstance<PoiInfo>()
        assertEquals(listOf("城中加油站", "东站加油站", "北郊加油站"), found.map { it.name })
        val distances = found.map { it.poiDetailInfo.distance }
        assertEquals(500.0, distances[0].toDouble(), 10.0)
        assertEquals(2419.0, distances[1].toDouble(), 20.0)
        assertEquals(4178.0, distances[2].toDouble(), 30.0)
        assertEquals(app.getString(R.string.no_more_date), viewModel.items.last())
        assertEquals(3, viewModel.overlayOptions.size)

        // The route to the nearest runs 300 m north, then 400 m east.
        viewModel.getRoutePlan(found[0])
        idle()
        val line = viewModel.drivingRouteLineLiveData.value!!
        assertEquals(700.0, line.distance.toDouble(), 10.0)
        assertEquals(found[0].location.latitude, line.terminal.location.latitude, 1e-9)
        assertEquals(found[0].location.longitude, line.terminal.location.longitude, 1e-9)
    }

    @Test
    fun withoutALocationNothingIsSearched() {
        val viewModel = ServiceStationViewModel(app)
        viewModel.locationStart()
        idle()
        viewModel.poiSearch(app.getString(R.string.gas_station))
        idle()
        assertNull(viewModel.bdLocation)
        assertTrue(viewModel.items.single() is LoadingInfo)
    }
}
