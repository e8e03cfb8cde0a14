/*
 * Lets the rationale UI resume or abandon the camera request later; the fragment is held weakly,
 * so once it is collected both proceed and cancel do nothing.
 */
package com.melnotra.gztq.ui.payment

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class PenaltyPaymentNewFragmentScanPermissionRequest(
    target: PenaltyPaymentNewFragment
) : PermissionRequest {
    private val weakTarget: WeakReference<PenaltyPaymentNewFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_SCAN, REQUEST_SCAN)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.denied()
    }
}
