/*
 * Holds the activity weakly so that a pending rationale prompt does not keep a destroyed activity
 * alive. proceed() issues the system location request, and cancel() reports the refusal as a
 * denial.
 */
package com.melnotra.gztq.ui.home

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class ChooseCityActivityGetLocationPermissionRequest(target: ChooseCityActivity) :
        PermissionRequest {
    private val weakTarget: WeakReference<ChooseCityActivity> = WeakReference(target)

    override fun proceed() {
        // Once the activity has been collected, proceed and cancel both do nothing.
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_CITY_GETLOCATION, REQUEST_CITY_GETLOCATION)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onLocationDenied()
    }
}
