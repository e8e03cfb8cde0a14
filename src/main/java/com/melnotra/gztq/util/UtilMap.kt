/*
 * Opens an installed third-party map app at a given coordinate, picking the deep-link format by
 * the app's package name. openMap first checks through the package manager that the app is
 * installed. It then builds a view intent bound to that package and starts it from the application
 * context. It returns true only when the app is installed and starting the activity did not throw;
 * an unknown package name gives false.
 */
package com.melnotra.gztq.util

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.melnotra.gztq.App

object UtilMap {
    /**
     * openMap recognises only these three values; any other package name returns false.
     */
    const val BD_PACKAGE_NAME = "com.baidu.BaiduMap"
    const val GD_PACKAGE_NAME = "com.autonavi.minimap"
    const val TX_PACKAGE_NAME = "com.tencent.map"

    private fun isInstallByRead(packageName: String): Boolean {
        // An app counts as installed when the package manager can find its package.
        return try {
            // Flags 0 asks for no extra package details, since only success or
            // NameNotFoundException matters here.
            App.instance.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun openMap(mapPackageName: String, lat: Double, lng: Double, endStation: String = ""): Boolean {
        return when (mapPackageName) {
            BD_PACKAGE_NAME -> {
                //判断是否安装了百度地图app
                if (isInstallByRead(BD_PACKAGE_NAME)) {
                    try {
                        // The Baidu link passes only the coordinate; endStation is not used for
                        // this app.
                        val sb = StringBuffer("baidumap://map/geocoder?").apply {
                            append("location=").append(lat).append(",").append(lng)
                            append("&type=TIME")
                        }
                        Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString())).apply {
                            // Required because the activity is started from the application
                            // context rather than from an Activity.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // Binding the package keeps other apps that handle the same scheme
                            // from receiving the intent.
                            setPackage(BD_PACKAGE_NAME)
                        }.also { App.instance.startActivity(it) }
                        true
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    false
                }
            }
            GD_PACKAGE_NAME -> {
                //判断是否安装了高德地图app
                if (isInstallByRead(GD_PACKAGE_NAME)) {
                    try {
                        // endStation is URL-encoded as the point name, and lat and lon are
                        // appended as plain decimal text.
                        val uri = "androidamap://viewMap?sourceApplication=appname&poiname=${Uri.encode(endStation)}&lat=$lat&lon=$lng&dev=0"
                        val sb = StringBuffer(uri)
                        Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString())).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            setPackage(GD_PACKAGE_NAME)
                        }.also { App.instance.startActivity(it) }
                        true
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    false
                }
            }
            TX_PACKAGE_NAME -> {
                if (isInstallByRead(TX_PACKAGE_NAME)) {
                    try {
                        val uri =
                            "qqmap://map/routeplan?type=drive&from=当前位置&fromcoord=CurrentLocation&to=${Uri.encode(endStation)}&tocoord=$lat,$lng&referer=YOUR_TENCENT_MAP_KEY"
                        val sb = StringBuffer(uri)
                        // Logs the full link before launching it.
                        KLog.log("TX-----$sb")
                        Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString())).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            setPackage(TX_PACKAGE_NAME)
                        }.also { App.instance.startActivity(it) }
                        true
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    false
                }
            }
            else -> false
        }
    }
}
