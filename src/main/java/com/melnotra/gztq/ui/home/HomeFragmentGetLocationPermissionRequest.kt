/*
 * Keeps a pending location permission request for HomeFragment together with the station type
 * name, and on proceed, cancel or grant calls back into the fragment. Because it holds the
 * fragment weakly, each action does nothing once the fragment has been collected.
 */
package com.melnotra.gztq.ui.home

import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class HomeFragmentGetLocationPermissionRequest(target: HomeFragment, private val stationTypeName: String) : GrantableRequest {
    private val weakTarget: WeakReference<HomeFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onLocationDenied()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.getLocation(stationTypeName)
    }
}
