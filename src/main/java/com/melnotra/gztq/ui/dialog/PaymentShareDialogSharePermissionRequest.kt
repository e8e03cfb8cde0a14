/*
 * Carries the share type from the permission check to the later grant. It holds the dialog only
 * weakly, so proceed, cancel and grant do nothing once the dialog has been collected.
 */
package com.melnotra.gztq.ui.dialog

import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class PaymentShareDialogSharePermissionRequest(target: PaymentShareDialog, private val type:Int) :
    GrantableRequest {
    private val weakTarget: WeakReference<PaymentShareDialog> = WeakReference(target)

    override fun proceed() {
        weakTarget.get()?.requestPermissions(PERMISSION_SHARE, REQUEST_SHARE)
    }

    override fun cancel() {
        weakTarget.get()?.denied()
    }

    override fun grant() {
        weakTarget.get()?.share(type)
    }
}
