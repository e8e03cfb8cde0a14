/*
 * Picks a storage root and converts between image file paths and MediaStore content URIs.
 * getRootPath chooses an app-private directory. getImagePath turns a picker result URI into a
 * filesystem path by checking its authority and scheme and querying the DATA column.
 * getImageContentUri works the other way, looking up or inserting a MediaStore row for a file, and
 * each query closes its cursor before returning.
 */
package com.melnotra.gztq.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File

/**
 * 对sdcard的操作util
 */
object UtilPath {
    /**
     * 规则:   如果外部存储已挂载且不可移除, 则返回应用外部文件目录  否则返回内部文件夹路径
     */
    fun getRootPath(context: Context): String {
        // Removable storage falls back to internal storage, and so does a null result from
        // getExternalFilesDir.
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
            && !Environment.isExternalStorageRemovable()
        ) {
            val cachePath = context.getExternalFilesDir(null)?.absolutePath
            cachePath ?: context.filesDir.absolutePath
        } else {
            context.filesDir.absolutePath
        }
    }

    //处理4.4以上图片的路径问题
    fun getImagePath(context: Context, data: Intent): String? {
        var imagePath: String? = null
        val uri = data.data
        if (uri != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The meaning of a document URI's id depends on the provider authority, so each
                // known authority is decoded differently. Any other authority leaves the result
                // null.
                if (DocumentsContract.isDocumentUri(context, uri)) {
                    //如果是document类型的Uri,则通过document id处理
                    val docId = DocumentsContract.getDocumentId(uri)
                    if ("com.android.providers.media.documents" == uri.authority) {
                        // Media document ids look like "image:42". The part after the colon is
                        // used as the row _ID in the external images table.
                        val colSplit = docId.split(":".toRegex()).toTypedArray()
                        val selection = MediaStore.Images.Media._ID + "=" + colSplit[1]
                        imagePath =
                            getImagePath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
                    } else if ("com.android.providers.downloads.documents" == uri.authority) {
                        //如果是downloads类型的Uri 则通过普通流程处理
                        val downloadId = docId.toLongOrNull()
                        // A numeric id maps to a public downloads row. An id of the form
                        // "raw:/path" already holds the path after its four-character prefix.
                        if (downloadId != null) {
                            val contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"),
                                downloadId
                            )
                            imagePath = getImagePath(context, contentUri, null)
                        } else if (docId.startsWith("raw:")) {
                            imagePath = docId.substring(4)
                        }
                    }
                } else {
                    if ("content".equals(uri.scheme, ignoreCase = true)) {
                        //如果是content类型的Uri
                        imagePath = getImagePath(context, uri, null)
                    } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                        //如果是file类型的Uri,直接获取图片路径即可
                        imagePath = uri.path
                    }
                }
            } else {
                // Before KitKat, any picker URI is queried directly.
                imagePath = getImagePath(context, uri, null)
            }
        }
        return imagePath
    }

    private fun getImagePath(context: Context, uri: Uri, selection: String?): String? {
        var path: String? = null
        val cursor = context.contentResolver.query(uri, null, selection, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first row is read, and a null cursor or an empty result gives null.
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            cursor.close()
        }
        return path
    }

    /**
     * 将文件路径转换为Uri资源路径
     *
     * @param context   上下文对象
     * @param imageFile 要转换的图片文件
     */
    fun getImageContentUri(context: Context, imageFile: File): Uri? {
        val filePath = imageFile.absolutePath
        val cr = context.contentResolver
        // Looks for an existing MediaStore row whose DATA column equals the file's absolute path.
        val cursor = cr.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=? ",
            arrayOf(filePath),
            null
        )
        return if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            cursor.close()
            val baseUri = Uri.parse("content://media/external/images/media")
            Uri.withAppendedPath(baseUri, "" + id)
        } else {
            cursor?.close()
            // When no row matches, an existing file is registered by inserting its path, and the
            // URI from the insert is returned. A missing file gives null.
            if (imageFile.exists()) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, filePath)
                cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } else {
                null
            }
        }
    }
}
