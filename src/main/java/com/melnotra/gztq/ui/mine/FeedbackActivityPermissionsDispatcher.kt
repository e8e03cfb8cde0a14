/*
 * Gates FeedbackActivity's camera and photo-album actions behind runtime permissions, using
 * extension functions. Each WithPermissionCheck call runs its action at once if every permission
 * in its array is already held. Otherwise it requests them under that action's own request code.
 * The activity must pass its permission result to onRequestPermissionsResult here. That function
 * matches the code back to the action and then runs it, or reports a denial or a never-ask-again
 * state.
 */
@file:JvmName("FeedbackActivityPermissionsDispatcher")

package com.melnotra.gztq.ui.mine

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * Each action has its own request code, so the result callback can tell which action asked.
 */
private const val REQUEST_OPENCAMERA = 2

private val PERMISSION_OPENCAMERA = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.CAMERA")

private const val REQUEST_OPENPHOTOALBUM = 3

private val PERMISSION_OPENPHOTOALBUM = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE")

fun FeedbackActivity.openCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENCAMERA)) {
        openCamera()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA)
    }
}

fun FeedbackActivity.openPhotoAlbumWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENPHOTOALBUM)) {
        openPhotoAlbum()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_OPENPHOTOALBUM, REQUEST_OPENPHOTOALBUM)
    }
}

/**
 * Request codes other than the two defined here fall through the when and are ignored.
 */
fun FeedbackActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENCAMERA -> {
            // The action runs only if every entry in grantResults is granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openCamera()
            } else {
                // If the system would no longer show a rationale after a denial, the denial is
                // treated as never-ask-again; otherwise it is a plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENCAMERA)) {
                    openCameraNeverAskAgain()
                } else {
                    openCameraDenied()
                }
            }
        }
        REQUEST_OPENPHOTOALBUM -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openPhotoAlbum()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENPHOTOALBUM)) {
                    openPhotoAlbumNeverAskAgain()
                } else {
                    openPhotoAlbumDenied()
                }
            }
        }
    }
}
