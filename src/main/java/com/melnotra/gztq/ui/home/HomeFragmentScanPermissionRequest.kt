/*
 * Wraps a rationale prompt for HomeFragment: proceed asks again for PERMISSION_SCAN with request
 * code 5, and cancel calls the fragment's denied().
 */
package com.melnotra.gztq.ui.home

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

class HomeFragmentScanPermissionRequest(target: HomeFragment):PermissionRequest {

    /**
     * The fragment is held weakly so a pending prompt does not keep it alive, and both methods do
     * nothing once it has been collected.
     */
    private val weakTarget: WeakReference<HomeFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_SCAN, 5)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.denied()
    }

}
