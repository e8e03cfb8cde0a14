/*
 * Robolectric tests for ServiceStationViewModel under the App application. The location comes from
 * the location client's system property, set to a fixed coordinate before each model starts
 * locating and cleared after every test. locatedViewModel idles the looper so the location is
 * delivered before any search. The tests check the station list with its markers, route planning
 * to a station, repeat searches on one model against a second model, and the DMV keyword.
 */
package com.melnotra.gztq.ui.home

import android.os.Looper
import com.baidu.location.LocationClient
import com.baidu.mapapi.search.core.PoiInfo
import com.melnotra.gztq.App
import com.melnotra.gztq.R
import org.junit.After
import org.junit.Assert.assertEquals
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
        // Clearing the property means a later test without its own location gets the locating
        // error, not this coordinate.
        System.clearProperty(LocationClient.LOCATION_PROPERTY)
    }

    private fun locatedViewModel(): ServiceStationViewModel {
        // Latitude and longitude with no third part, so the location's city is empty.
        System.setProperty(LocationClient.LOCATION_PROPERTY, "23.1291,113.2644")
        val viewModel = ServiceStationViewModel(app)
        viewModel.locationStart()
        // The location result is posted to the main looper, so idling delivers it before the model
        // is returned.
        idle()
        return viewModel
    }

    @Test
    fun stationsFoundAreListedWithTheirMarkersAndARouteIsPlannedToOne() {
        val viewModel = locatedViewModel()
        viewModel.poiSearch(app.getString(R.string.gas_station))
        idle()
        // The stations found are listed as the search gives them, each with its marker, and the list closes with the no-more row.
        val found = viewModel.items.filterIsInstance<PoiInfo>()
        assertTrue(found.isNotEmpty())
        assertEquals(app.getString(R.string.no_more_date), viewModel.items.last())
        // One marker per station found.
        assertEquals(found.size, viewModel.overlayOptions.size)

        // The route is planned to the chosen station.
        viewModel.getRoutePlan(found[0])
        idle()
        val line = viewModel.drivingRouteLineLiveData.value!!
        // A tolerance of 1e-9 compares the coordinates as doubles.
        assertEquals(found[0].location.latitude, line.terminal.location.latitude, 1e-9)
        assertEquals(found[0].location.longitude, line.terminal.location.longitude, 1e-9)
    }

    @Test
    fun aSecondSearchReplacesTheStationsAndEachScreenGetsItsOwnResults() {
        val viewModel = locatedViewModel()
        // A second located model that never searches, to show that results do not spread between
        // instances.
        val other = locatedViewModel()
        viewModel.poiSearch(app.getString(R.string.gas_station))
        idle()
        val found = viewModel.items.filterIsInstance<PoiInfo>()
        assertTrue(found.isNotEmpty())
        viewModel.poiSearch(app.getString(R.string.gas_station))
        idle()
        // Same names in the same order, so a repeat search replaces the list rather than appending
        // to it.
        assertEquals(found.map { it.name }, viewModel.items.filterIsInstance<PoiInfo>().map { it.name })
        assertEquals(found.size, viewModel.overlayOptions.size)
        // The other model still holds only its loading row.
        assertEquals(listOf<Any>(ServiceStationViewModel.loadingInfo), other.items.toList())
    }

    @Test
    fun theDmvKeywordFindsDmvOffices() {
        val viewModel = locatedViewModel()
        viewModel.poiSearch(app.getString(R.string.dmv))
        idle()
        assertEquals(listOf("城区车管所"), viewModel.items.filterIsInstance<PoiInfo>().map { it.name })
    }
}
