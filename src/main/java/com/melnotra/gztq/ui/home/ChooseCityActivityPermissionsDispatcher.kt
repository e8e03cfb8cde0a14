/*
 * Gates ChooseCityActivity.getLocation behind the fine-location permission. If the permission is
 * already granted, it runs at once. If the system asks for a rationale, the request object is
 * handed to showRationaleForLocation. Otherwise the permission is requested directly. The result
 * handler then routes to getLocation, onLocationNeverAskAgain or onLocationDenied.
 */
package com.melnotra.gztq.ui.home

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * The same code is used both to issue the request and to match it in onRequestPermissionsResult,
 * so the two must stay equal.
 */
internal const val REQUEST_CITY_GETLOCATION = 1

internal val PERMISSION_CITY_GETLOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

fun ChooseCityActivity.getLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CITY_GETLOCATION)) {
        getLocation()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CITY_GETLOCATION)) {
        showRationaleForLocation(ChooseCityActivityGetLocationPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_CITY_GETLOCATION, REQUEST_CITY_GETLOCATION)
    }
}

/**
 * Call this from the activity's own permission-result callback; request codes other than
 * REQUEST_CITY_GETLOCATION are ignored.
 */
fun ChooseCityActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CITY_GETLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                getLocation()
            } else {
                // After a refusal, a false rationale flag is treated as the "don't ask again"
                // case. A true flag means the user can still be asked later.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CITY_GETLOCATION)) {
                    onLocationNeverAskAgain()
                } else {
                    onLocationDenied()
                }
            }
        }
        else -> {
        }
    }
}
