/*
 * Gates the fragment's scan on the camera permission. scanWithPermissionCheck calls scan at once
 * when the permission is already granted. If the system wants a rationale, it offers one instead;
 * otherwise it requests the permission under REQUEST_SCAN. The fragment must forward its result
 * callback to onRequestPermissionsResult, which resumes scan or reports the refusal.
 */
@file:JvmName("PenaltyPaymentNewFragmentPermissionsDispatcher")

package com.melnotra.gztq.ui.payment

import android.Manifest

import permissions.dispatcher.PermissionUtils

internal const val REQUEST_SCAN = 8

internal val PERMISSION_SCAN = arrayOf(Manifest.permission.CAMERA)

fun PenaltyPaymentNewFragment.scanWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SCAN)) {
        this.scan()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this,
                *PERMISSION_SCAN)) {
            this.showRationale(PenaltyPaymentNewFragmentScanPermissionRequest(this))
        } else {
            this.requestPermissions(PERMISSION_SCAN, REQUEST_SCAN)
        }
    }
}

fun PenaltyPaymentNewFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SCAN -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                this.scan()
            } else {
                // After a denial, a missing rationale flag means the user chose not to be asked
                // again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SCAN)) {
                    this.neverAskAgain()
                } else {
                    this.denied()
                }
            }
        }
    }
}
