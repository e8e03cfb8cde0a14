/*
 * Gates sharing from InquiryShareDialog on the external-storage write permission.
 * shareWithPermissionCheck either shares at once or stores a pending request, then shows a
 * rationale or asks the system. onRequestPermissionsResult later grants or rejects that stored
 * request and clears it, so it relies on shareWithPermissionCheck having run first.
 */
package com.melnotra.gztq.ui.dialog

import android.Manifest
import androidx.fragment.app.Fragment
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_INQUIRY_SHARE = 6
/**
 * Shared by every dialog instance, holding at most one pending request; each new check overwrites
 * it.
 */
private var PENDING_SHARE: GrantableRequest? = null

internal val PERMISSION_INQUIRY_SHARE =
    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun InquiryShareDialog.shareWithPermissionCheck(type: Int) {
    if (PermissionUtils.hasSelfPermissions(
            requireActivity(),
            *(PERMISSION_INQUIRY_SHARE as Array<String>)
        )
    ) {
        share(type)
    } else {
        PENDING_SHARE = InquiryShareDialogSharePermissionRequest(this, type)
        if (PermissionUtils.shouldShowRequestPermissionRationale(
                this,
                *(PERMISSION_INQUIRY_SHARE as Array<String>)
            )
        ) {
            val request = PENDING_SHARE
            if (request != null) showRationale(request)
        } else {
            requestPermissions(
                PERMISSION_INQUIRY_SHARE,
                REQUEST_INQUIRY_SHARE
            )
        }
    }

}

fun InquiryShareDialog.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_INQUIRY_SHARE -> {
            // Succeeds only if every entry in grantResults is granted; an empty array is not
            // treated as granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_SHARE?.grant()
            } else {
                // A denial with no rationale to show is read as "don't ask again".
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *(PERMISSION_INQUIRY_SHARE as Array<String>)
                    )
                ) {
                    neverAskAgain()
                } else {
                    denied()
                }
            }
            // Cleared on every outcome, so a later result without a new check finds nothing to
            // grant.
            PENDING_SHARE = null
        }
    }
}
