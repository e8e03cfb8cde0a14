package com.melnotra.gztq.baidu

import android.graphics.Color
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRouteLine

/**
 * Draws a driving route as one line from its start through every step's way points to its end.
 */
class DrivingRouteOverlay(baiduMap: BaiduMap) : OverlayManager(baiduMap) {

    private var routeLine: DrivingRouteLine? = null

    fun setData(line: DrivingRouteLine) {
        routeLine = line
    }

    /** Empty until setData, or when the route has fewer than two points. */
    override fun getOverlayOptions(): List<OverlayOptions> {
        val line = routeLine ?: return emptyList()
        val points = mutableListOf<LatLng>()
        line.starting?.location?.let { points.add(it) }
        line.allStep?.forEach { step -> step.wayPoints?.let { points.addAll(it) } }
        line.terminal?.location?.let { points.add(it) }
        if (points.size < 2) {
            return emptyList()
        }
        return listOf(PolylineOptions().points(points).width(ROUTE_WIDTH).color(ROUTE_COLOR))
    }

    companion object {
        private const val ROUTE_WIDTH = 10
        private val ROUTE_COLOR = Color.argb(0xCC, 0x33, 0x85, 0xFF)
    }
}
