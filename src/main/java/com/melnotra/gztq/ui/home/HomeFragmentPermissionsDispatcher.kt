/*
 * Permission gates for two HomeFragment actions: scan needs CAMERA and getLocation needs
 * ACCESS_FINE_LOCATION. Each check runs the action at once if granted, otherwise shows a rationale
 * or asks the system with its own request code. The fragment's result callback must call
 * onRequestPermissionsResult, which routes the answer by that code. Location keeps its request in
 * a file-level variable so the station type name survives until the result comes back.
 */
@file:JvmName("HomeFragmentPermissionsDispatcher")

package com.melnotra.gztq.ui.home

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_SCAN = 5
internal val PERMISSION_SCAN = arrayOf("android.permission.CAMERA")

fun HomeFragment.scanWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SCAN)) {
        scan()
    } else {
        when {
            // The scan request object is not stored, so after a rationale the grant path goes only
            // through that object.
            PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SCAN) -> showRationale(HomeFragmentScanPermissionRequest(this))
            else -> requestPermissions(PERMISSION_SCAN, REQUEST_SCAN)
        }
    }
}

internal const val REQUEST_GETLOCATION = 4
internal val PERMISSION_GETLOCATION = arrayOf("android.permission.ACCESS_FINE_LOCATION")
/**
 * One slot for the whole process: a second location check before a result replaces the first
 * request and its station type name.
 */
private var PENDING_GETLOCATION: GrantableRequest? = null

fun HomeFragment.getLocationWithPermissionCheck(stationTypeName: String) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_GETLOCATION)) {
        getLocation(stationTypeName)
    } else {
        PENDING_GETLOCATION = HomeFragmentGetLocationPermissionRequest(this, stationTypeName)
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GETLOCATION)) {
            PENDING_GETLOCATION?.let { showRationaleForLocation(it) }
        } else {
            requestPermissions(PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
        }
    }
}

fun HomeFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GETLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // grant calls getLocation with the station type name saved when the check began.
                PENDING_GETLOCATION?.grant()
            } else {
                // After a denial, Android reports no rationale if the user chose never ask again,
                // which picks onLocationNeverAskAgain over onLocationDenied.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GETLOCATION)) {
                    onLocationNeverAskAgain()
                } else {
                    onLocationDenied()
                }
            }
            // Cleared after every location result, granted or not, so a later result cannot reuse
            // an old station type name.
            PENDING_GETLOCATION = null
        }
        REQUEST_SCAN -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // Scan keeps no pending request, so a grant simply calls scan directly.
                scan()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SCAN)) {
                    neverAskAgain()
                } else {
                    denied()
                }
            }
        }
    }
}
