/*
 * Gates SupplementActivity.openPicDialog behind storage and camera permissions.
 * openPicDialogWithPermissionCheck opens the dialog at once when all three are granted. Otherwise
 * it shows a rationale through a request object or asks the system directly. The activity's own
 * permission-result callback must forward to onRequestPermissionsResult. That function opens the
 * dialog when every permission is granted, or else reports either never-ask-again or a plain
 * denial.
 */
@file:JvmName("SupplementActivityPermissionsDispatcher")

package com.melnotra.gztq.ui.mine

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_OPENPICDIALOG = 9

internal val PERMISSION_OPENPICDIALOG = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")

fun SupplementActivity.openPicDialogWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENPICDIALOG)) {
        openPicDialog()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENPICDIALOG)) {
            showRationaleForOpenPicDialog(SupplementActivityOpenPicDialogPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_OPENPICDIALOG, REQUEST_OPENPICDIALOG)
        }
    }
}

fun SupplementActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Request codes other than REQUEST_OPENPICDIALOG are ignored.
    when (requestCode) {
        REQUEST_OPENPICDIALOG -> {
            // Passes only if every entry in grantResults is granted, so one refused permission
            // counts as a denial.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openPicDialog()
            } else {
                // After a refusal, Android returns no rationale when the user has chosen not to be
                // asked again, so that case is reported separately.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENPICDIALOG)) {
                    openPicDialogNeverAskAgain()
                } else {
                    openPicDialogDenied()
                }
            }
        }
    }
}
