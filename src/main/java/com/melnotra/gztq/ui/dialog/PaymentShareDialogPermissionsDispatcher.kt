/*
 * Gates PaymentShareDialog.share behind the storage-write permission. shareWithPermissionCheck
 * either shares at once or stores a pending request and then shows a rationale or asks the system.
 * onRequestPermissionsResult later grants, denies or reports never-ask-again, then clears the
 * pending request.
 */
package com.melnotra.gztq.ui.dialog

import android.content.Context
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_SHARE = 7

internal val PERMISSION_SHARE = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * Holds only one request between the check and the result, so a second check before the result
 * arrives replaces the first.
 */
private var PENDING_SHARE: GrantableRequest? = null

fun PaymentShareDialog.shareWithPermissionCheck(type:Int) {
    if (PermissionUtils.hasSelfPermissions(requireActivity() as Context, *PERMISSION_SHARE)) {
        this.share(type)
    } else {
        PENDING_SHARE = PaymentShareDialogSharePermissionRequest(
            this, type
        )
        // The stored request goes to showRationale: its proceed asks the system and its cancel
        // calls denied.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHARE)) {
            PENDING_SHARE?.let { this.showRationale(it) }
        } else {
            this.requestPermissions(PERMISSION_SHARE, REQUEST_SHARE)
        }
    }
}

fun PaymentShareDialog.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SHARE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_SHARE?.grant()
            } else {
                // A denial with no rationale due is treated as never-ask-again; otherwise it is a
                // plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_SHARE
                    )
                ) {
                    this.neverAskAgain()
                } else {
                    this.denied()
                }
            }
            PENDING_SHARE = null
        }
    }
}
