/*
 * Gates saveQRCode behind both external storage permissions, requesting them under request code 0
 * and saving once they are granted.
 */
package com.melnotra.gztq.ui.mine

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * The result handler matches this code to recognise its own request.
 */
private const val REQUEST_SAVEQRCODE = 0

private val PERMISSION_SAVEQRCODE = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)

/** aboutUsActivity Def Impl  */
fun AboutUsActivity.saveQRCodeWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SAVEQRCODE)) {
    saveQRCode()
  } else {
    ActivityCompat.requestPermissions(this, PERMISSION_SAVEQRCODE, REQUEST_SAVEQRCODE)
  }
}

fun AboutUsActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_SAVEQRCODE -> {
      // The save runs only if every grant result is granted. A denial ends silently here.
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        saveQRCode()
      }
    }
  }
}
