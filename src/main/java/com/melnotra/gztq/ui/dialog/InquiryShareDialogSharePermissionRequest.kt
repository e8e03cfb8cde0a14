/*
 * Carries one deferred share of a given type for InquiryShareDialog: proceed asks for permission
 * again, cancel reports denial, and grant performs the share.
 */
package com.melnotra.gztq.ui.dialog

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class InquiryShareDialogSharePermissionRequest(
    target: InquiryShareDialog,
    private val type: Int
) : GrantableRequest {
    /**
     * Held weakly so a pending request does not keep a closed dialog alive; each action does
     * nothing once the dialog is gone.
     */
    private val weakTarget: WeakReference<InquiryShareDialog> = WeakReference(target)

    override fun proceed() {
        // 6 is the share request code used by the dispatcher
        weakTarget.get()?.requestPermissions(
            PERMISSION_INQUIRY_SHARE,
            6
        )
    }

    override fun cancel() {
        weakTarget.get()?.denied()
    }

    override fun grant() {
        weakTarget.get()?.share(type)
    }
}
