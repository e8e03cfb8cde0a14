/*
 * Lets the rationale shown for openPicDialog resume or abandon the permission request; the
 * activity is held weakly so a pending request does not keep it alive, and both actions do nothing
 * once it is gone.
 */
package com.melnotra.gztq.ui.inquiry

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

// 实现 PermissionRequest 接口用来授权发起 Request

internal class UploadInfoActivityOpenPicDialogPermissionRequest(target: UploadInfoActivity) : PermissionRequest {

    private val weakTarget: WeakReference<UploadInfoActivity> = WeakReference(target)

    override fun proceed() {

        val target = weakTarget.get() ?: return

        ActivityCompat.requestPermissions(target, PERMISSION_OPENPICDIALOG, REQUEST_OPENPICDIALOG)
    }

    override fun cancel() {

        val target = weakTarget.get() ?: return

        target.openPicDialogDenied()
    }
}
