/*
 * Forwards a rationale dialog's choice for the photo-dialog permissions, either re-asking the
 * system with request code 9 or reporting a denial to SupplementActivity.
 */
package com.melnotra.gztq.ui.mine

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class SupplementActivityOpenPicDialogPermissionRequest(target: SupplementActivity): PermissionRequest {
    /**
     * Held weakly so a pending rationale does not keep the activity alive. If the activity is
     * gone, proceed and cancel do nothing.
     */
    private val weakTarget: WeakReference<SupplementActivity> = WeakReference(target)

    override fun proceed() {
        val target: SupplementActivity = this.weakTarget.get() ?: return
        // Code 9 matches REQUEST_OPENPICDIALOG, so the result is handled by
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(target, PERMISSION_OPENPICDIALOG, 9)
    }

    override fun cancel() {
        val target: SupplementActivity = this.weakTarget.get() ?: return
        target.openPicDialogDenied()
    }
}
