package com.melnotra.gztq.baidu

import android.graphics.Point
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.melnotra.gztq.R

/**
 * Marks the user's location and the chosen station at the ends of a route.
 */
class LocationAndStationOverlay(baiduMap: BaiduMap) : OverlayManager(baiduMap) {

    private var location: LatLng? = null
    private var station: LatLng? = null

    /** Without a station only the location is marked. */
    fun setLocationAndStation(location: LatLng, station: LatLng?) {
        this.location = location
        this.station = station
    }

    override fun getOverlayOptions(): List<OverlayOptions> {
        val options = mutableListOf<OverlayOptions>()
        location?.let {
            options.add(MarkerOptions().position(it)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.shape_map_my_location)))
        }
        // The station's type is not passed in, so one enlarged station icon stands for all types.
        station?.let {
            options.add(MarkerOptions().position(it)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_big_gas_station)))
        }
        return options
    }

    /**
     * Fits the map to both points to get a zoom level, zooms out one level from it for margin, and
     * puts the points' centre at screen point (x, y), as ServiceStationActivity.mapCenter does for
     * the station markers.
     */
    fun zoomToSpan(x: Int, y: Int) {
        val builder = LatLngBounds.Builder()
        location?.let { builder.include(it) }
        station?.let { builder.include(it) }
        val bounds = builder.build() ?: return
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds))
        val mapStatus = MapStatus.Builder().target(bounds.center)
            .zoom(baiduMap.mapStatus.zoom - 1)
            .targetScreen(Point(x, y))
            .build()
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
    }
}
