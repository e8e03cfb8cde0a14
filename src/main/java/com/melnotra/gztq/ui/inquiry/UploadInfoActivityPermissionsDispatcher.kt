/*
 * Gates openPicDialog on storage and camera permissions for UploadInfoActivity.
 * openPicDialogWithPermissionCheck opens the dialog at once when every permission is held,
 * otherwise shows the rationale with a PermissionRequest or asks the system directly under
 * REQUEST_OPENPICDIALOG. The activity has to forward its onRequestPermissionsResult here so the
 * answer is routed to openPicDialog, openPicDialogNeverAskAgain or openPicDialogDenied.
 */
@file:JvmName("UploadInfoActivityPermissionsDispatcher")

package com.melnotra.gztq.ui.inquiry

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

// 定义一个 const int 来区分不同类型的权限请求

internal const val REQUEST_OPENPICDIALOG = 10

// 定义一个 array 存储 openPicDialog 所需要的权限

internal val PERMISSION_OPENPICDIALOG: Array<String> = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.CAMERA")

// 扩展函数：检查权限后调用 openPicDialog()

fun UploadInfoActivity.openPicDialogWithPermissionCheck() {

    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENPICDIALOG)) {
        openPicDialog()
    } else {

        // 如果你的用户已经拒绝过一次该权限申请，在这里你可以提供一些别的东西，例如一个提示框

        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENPICDIALOG)) {
            showRationaleForOpenPicDialog(
                    UploadInfoActivityOpenPicDialogPermissionRequest(this))

        } else {

            // 用户从未拒绝过权限申请，请求权限

            // 这个方法需要一个 requestCode 参数，用来回调结果使用的。

            ActivityCompat.requestPermissions(
                    this, PERMISSION_OPENPICDIALOG, REQUEST_OPENPICDIALOG)
        }
    }
}

// 在 Activity 的 onRequestPermissionsResult 中调用此扩展函数处理权限申请结果


fun UploadInfoActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {

    // Any other request code reaches the empty branch and is ignored here.
    when (requestCode) {
        // A denial is split by the rationale flag read after the answer: false after a refusal
        // means the user chose not to be asked again.
        REQUEST_OPENPICDIALOG -> {

            // 收到权限申请的结果
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // 权限被授权
                openPicDialog()
            } else {

                // 当用户点击过 do not ask again 时显示

                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENPICDIALOG)) {
                    openPicDialogNeverAskAgain()
                } else {

                    // 权限被未授权

                    openPicDialogDenied()
                }
            }
        }
        else -> {
            // 不认识的 requestCode
        }
    }
}
