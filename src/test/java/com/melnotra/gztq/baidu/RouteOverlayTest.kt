/*
 * Exercises two Baidu map overlays on a MapView's map under Robolectric, using one fixed user
 * point and one fixed station point. DrivingRouteOverlay is fed the first driving route that
 * RoutePlanSearch returns between the two points. LocationAndStationOverlay marks both points and
 * then frames them through zoomToSpan.
 */
package com.melnotra.gztq.baidu

import android.graphics.Point
import android.os.Looper
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouteOverlayTest {
    /**
     * The station lies north-east of the user, with both coordinates larger, which is what makes
     * the user..station ranges in the first test non-empty.
     */
    private val user = LatLng(23.1291, 113.2644)
    private val station = LatLng(23.1354, 113.2751)
    private val map = MapView(RuntimeEnvironment.getApplication()).map

    /**
     * Coordinates must agree to within 1e-9 degrees.
     */
    private fun assertAt(expected: LatLng, actual: LatLng) {
        assertEquals(expected.latitude, actual.latitude, 1e-9)
        assertEquals(expected.longitude, actual.longitude, 1e-9)
    }

    private fun plannedRoute(): DrivingRouteLine {
        var line: DrivingRouteLine? = null
        val search = RoutePlanSearch.newInstance()
        search.setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
            override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {}
            override fun onGetTransitRouteResult(result: TransitRouteResult?) {}
            override fun onGetMassTransitRouteResult(result: MassTransitRouteResult?) {}
            override fun onGetDrivingRouteResult(result: DrivingRouteResult?) {
                // Only the driving callback records anything; it keeps the first route line, or
                // null if there is none.
                line = result?.routeLines?.firstOrNull()
            }
            override fun onGetIndoorRouteResult(result: IndoorRouteResult?) {}
            override fun onGetBikingRouteResult(result: BikingRouteResult?) {}
        })
        search.drivingSearch(DrivingRoutePlanOption().from(PlanNode.withLocation(user)).to(PlanNode.withLocation(station)))
        // Idling delivers the search result to the listener before line is read; `!!` throws if no
        // route arrived.
        shadowOf(Looper.getMainLooper()).idle()
        return line!!
    }

    @Test
    fun routeIsDrawnFromTheUserToTheStation() {
        val overlay = DrivingRouteOverlay(map)
        // An overlay without data yields no options.
        assertTrue(overlay.getOverlayOptions().isEmpty())
        overlay.setData(plannedRoute())
        // single() fails if the route produces anything besides one polyline, such as markers.
        val line = overlay.getOverlayOptions().single() as PolylineOptions
        assertAt(user, line.points.first())
        assertAt(station, line.points.last())
        // Every point lies within the rectangle the two ends span.
        line.points.forEach {
            assertTrue(it.latitude in user.latitude..station.latitude)
            assertTrue(it.longitude in user.longitude..station.longitude)
        }
    }

    @Test
    fun endsAreMarkedAndTheMapCentredBetweenThem() {
        val overlay = LocationAndStationOverlay(map)
        overlay.setLocationAndStation(user, station)
        // The markers come in order: the location first, then the station.
        val markers = overlay.getOverlayOptions().map { (it as MarkerOptions).position }
        assertEquals(2, markers.size)
        assertAt(user, markers[0])
        assertAt(station, markers[1])

        // The map centres on the midpoint, here latitude (23.1291 + 23.1354) / 2 = 23.13225 and
        // longitude 113.26975, and targetScreen becomes the point (160, 200).
        overlay.zoomToSpan(160, 200)
        val status = map.mapStatus
        assertAt(LatLng((user.latitude + station.latitude) / 2, (user.longitude + station.longitude) / 2), status.target)
        assertEquals(Point(160, 200), status.targetScreen)
        val spanZoom = status.zoom

        // Without a station only the location is marked, and the map centres on it, closer in.
        overlay.setLocationAndStation(user, null)
        // Setting new positions replaces the earlier markers instead of adding to them.
        assertEquals(1, overlay.getOverlayOptions().size)
        overlay.zoomToSpan(160, 200)
        assertAt(user, map.mapStatus.target)
        assertTrue(map.mapStatus.zoom > spanZoom)
    }
}
