/*
 * Wraps one Baidu LocationClient set up for high-accuracy GPS fixes in bd09ll coordinates with
 * address and direction, and passes each fix to registered LocateCallback listeners. The instance
 * registers itself as the client's listener when constructed, so callers only add callbacks and
 * then call start or requestLocation. For every fix, each callback gets either onLocateFailed or
 * the BDLocation together with map-ready MyLocationData and a MapStatusUpdate centred on the fix.
 */
package com.melnotra.gztq.util

import android.content.Context
import android.location.LocationManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.melnotra.gztq.App

class UtilLocation : BDAbstractLocationListener() {
    private val locationClient = LocationClient(App.instance)

    /**
     * This is public and mutable. Changes reach the client only when setLocOption is called again,
     * as setSpanTime does.
     */
    val locationOption = LocationClientOption().apply {
        locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        coorType = "bd09ll"
        setOpenGps(true)
        setIsNeedAddress(true)
        setNeedDeviceDirect(true)
    }
    /**
     * Callbacks stay strongly referenced until removed, and adding one that is already registered
     * does nothing.
     */
    private val locationCallbackList: MutableList<LocateCallback> = mutableListOf()
    private val sbLocationInfo = StringBuffer()

    /**
     * Options are applied and this listener registered here, so fixes arrive as soon as start is
     * called, with no further setup.
     */
    init {
        locationClient.setLocOption(locationOption)
        locationClient.registerLocationListener(this)
    }

    fun start() {
        locationClient.start()
    }

    fun requestLocation() {
        // Starts the client first when needed, so a single request works without a prior start
        // call.
        if (!locationClient.isStarted) {
            start()
        }
        locationClient.requestLocation()
    }

    fun stop() {
        locationClient.stop()
    }

    fun addLocationListener(callback: LocateCallback) {
        if (!locationCallbackList.contains(callback)) {
            locationCallbackList.add(callback)
        }
    }

    fun removeLocationListener(callback: LocateCallback) {
        locationCallbackList.remove(callback)
    }

    fun removeAllLocationListener() {
        locationCallbackList.clear()
    }

    fun getLastLocation(): BDLocation? {
        return locationClient.lastKnownLocation
    }

    fun isLocateOpened(): Boolean {
        // Returns true if either the GPS or the network provider is enabled in system settings. It
        // says nothing about the app's location permission.
        val lm = App.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || network
    }

    override fun onReceiveLocation(bdLocation: BDLocation?) {
        KLog.log("onReceiveLocation---------")
        locationCallbackList.forEach {
            // A fix with no time string counts as a failure. The check runs per callback, so with
            // no callbacks registered nothing is built or logged.
            if (bdLocation == null || bdLocation.time.isNullOrEmpty()) {
                it.onLocateFailed()
            } else {
                // Logged once per callback, because it sits inside the loop.
                printLocationInfo(bdLocation)
                val locData = MyLocationData.Builder()
                    .accuracy(bdLocation.radius)
                    .direction(bdLocation.direction)
                    .latitude(bdLocation.latitude)
                    .longitude(bdLocation.longitude)
                    .satellitesNum(bdLocation.satelliteNumber)
                    .speed(bdLocation.speed)
                    .build()

                // Moves the map centre to the fix without changing the zoom.
                val msu =
                    MapStatusUpdateFactory.newLatLng(LatLng(bdLocation.latitude, bdLocation.longitude))
                it.onReceiveLocation(bdLocation, locData, msu)
            }
        }
    }

    fun setSpanTime(timeMillisecond: Int) {
        // Re-applying the whole option object is what makes the new interval take effect on the
        // running client.
        this.locationOption.scanSpan = timeMillisecond
        locationClient.setLocOption(locationOption)
    }

    private fun printLocationInfo(location: BDLocation) {
        sbLocationInfo.run {
            // Clears the reused buffer so each log holds only the current fix. An unknown location
            // type leaves the type field empty.
            setLength(0)
            append("定位时间：").append(location.time).append("\n")
            append("定位类型：")
            when (location.locType) {
                BDLocation.TypeGpsLocation -> append("GPS")
                BDLocation.TypeNetWorkLocation -> append("网络")
                BDLocation.TypeCacheLocation -> append("缓存")
                BDLocation.TypeOffLineLocation -> append("离线")
                else -> append("")
            }
            append("\n")
            append("地址:").append(location.addrStr).append("\n")
            append("经度：").append(location.longitude).append("\n")
            append("纬度：").append(location.latitude).append("\n")
            append("======================================")
        }
        KLog.log(sbLocationInfo.toString())
    }

    interface LocateCallback {
        fun onReceiveLocation(
            location: BDLocation,
            myLocData: MyLocationData,
            mapStatusUpdate: MapStatusUpdate
        )

        fun onLocateFailed()
    }
}
