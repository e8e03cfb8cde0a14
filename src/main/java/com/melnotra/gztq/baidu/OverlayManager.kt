package com.melnotra.gztq.baidu

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.OverlayOptions

/**
 * A group of overlays built from getOverlayOptions and put on the map together.
 */
abstract class OverlayManager(protected val baiduMap: BaiduMap) {

    abstract fun getOverlayOptions(): List<OverlayOptions>

    fun addToMap() {
        baiduMap.addOverlays(getOverlayOptions())
    }
}
