/*
 * Read-only image upload result holding error_code, error_message, exectime, newfacepath and file.
 */
package com.melnotra.gztq.model

data class UploadImageInfo(val error_code: Int, val error_message: String, val exectime: String, val newfacepath: String, val file:String)
