/*
 * Groups stateless helpers that the app calls directly. They hash text and make random strings,
 * decode images at reduced size and turn them upright, and write bitmaps or byte arrays to files.
 * They also measure and empty folders, and hand text or files to the mail chooser, clipboard and
 * package installer. getBitmap is the main chained path: it reads only the image bounds, picks a
 * power-of-two sample size and decodes. It then asks readPictureDegree for the EXIF angle and
 * passes both to rotaingImageView. Most failures are printed and turned into an empty string, null
 * or false rather than thrown.
 */
package com.melnotra.gztq.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.content.FileProvider

import com.melnotra.gztq.App

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.text.DecimalFormat
import java.util.Random

object UtilComm {
    /**
     * 生成MD5
     *
     * @param string 原始字符串
     * @return MD5字符串
     */
    fun md5(string: String): String {
        // A failed digest lookup or encoding is printed and yields an empty string instead of a
        // hash.
        val hash: ByteArray
        try {
            hash =
                MessageDigest.getInstance("MD5").digest(string.toByteArray(charset("UTF-8")))
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        val hex = StringBuffer()
        for (aHash in hash) {
            // Masking with 0xFF turns the signed byte into 0..255, and a single hex digit gets a
            // leading zero so each byte gives two characters. Byte -1 becomes 255, "ff"; byte 10
            // becomes "a", written as "0a". The result is 32 lowercase characters.
            val b = aHash.toInt() and 0xFF
            if (Integer.toHexString(b).length == 1) {
                hex.append("0")
            }
            hex.append(Integer.toHexString(b))
        }
        return hex.toString()
    }

    /**
     * 获取字符串的后缀
     * @param url
     * @param decollator 分隔符
     * @return
     */
    fun getUrlSuffix(url: String, decollator: String = "."): String {
        // Returns the text after the last decollator, or empty when there is none: "a/b.tar.gz"
        // gives "gz", "readme" gives "".
        if (url.isEmpty()) return ""
        if (!url.contains(decollator)) return ""
        return url.substringAfterLast(decollator)
    }

    /**
     * 通过文件获取bitmap
     * @param file
     * @param size 缩放的参考边长
     * @return
     */
    fun getBitmap(file: File, size: Int): Bitmap? {
        var bitmap: Bitmap? = null
        if (file.exists()) {
            try {
                val fis = FileInputStream(file)
                val options = BitmapFactory.Options()// 不去真的解析图片，只是获取图片的头部信息，包含宽高等；
                options.inJustDecodeBounds = true
                fis.use { BitmapFactory.decodeStream(it, null, options) }
                var width = options.outWidth
                var height = options.outHeight
                var sampleScale = 1//缩放比例
                // Halves both sides together while each half still reaches size, so both decoded
                // sides stay at least size and close to it. For example, 4000x3000 with size 1000
                // becomes 2000x1500 with scale 2, then stops because 1500/2 is below 1000.
                while (width / 2 >= size && height / 2 >= size) {
                    width /= 2
                    height /= 2
                    sampleScale *= 2
                }
                val options1 = BitmapFactory.Options()
                options1.inSampleSize = sampleScale//设置缩放比例
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    options1.outConfig = Bitmap.Config.ARGB_8888
                // A second stream is opened because the bounds pass consumed and closed the first
                // one.
                val bitmap1 = FileInputStream(file).use { BitmapFactory.decodeStream(it, null, options1) }
                val path = file.path
                // The EXIF angle is read from the path, and the decoded bitmap is rotated by it so
                // the result is upright; a null decode passes through as null.
                val degree = readPictureDegree(path)
                bitmap = rotaingImageView(degree.toFloat(), bitmap1)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }

        }
        return bitmap
    }

    /**
     * 保存图片到本地
     * @param context
     * @param mBitmap
     * @param quality 压缩质量
     * @param path  存储目录
     * @return 文件路径名
     */
    fun saveBitmapToSdcard(context: Context, mBitmap: Bitmap, quality: Int, path: String = UtilPath.getRootPath(context)): String {
        // The name is the current time in milliseconds, so two saves in the same millisecond and
        // directory target one file, and the earlier file is deleted first.
        val f = File(path + File.separator + System.currentTimeMillis() + ".jpg")
        KLog.log("文件地址----" + f.path)
        var fos: FileOutputStream? = null
        try {
            if (f.exists()) {
                f.delete()
            }
            f.createNewFile()
            fos = FileOutputStream(f)
            mBitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
            fos.flush()
        } catch (e: IOException) {
            // On an I/O failure the stream is still closed in finally, and an empty string is
            // returned instead of a path.
            e.printStackTrace()
            return ""
        } finally {
            fos?.close()
        }
        return f.absolutePath
    }

    /**
     * 生成随机字符串
     * @param length 字母个数
     * @return 随机字符串
     */
    fun createRandomStr(length: Int): String {
        // Each character is drawn independently from randomCharset, so characters can repeat;
        // length 0 gives an empty string.
        val random = Random()
        val sb = StringBuffer()
        for (i in 0 until length) {
            // 62 is the length of randomCharset; change both together.
            sb.append(randomCharset[random.nextInt(62)])
        }
        return sb.toString()
    }

    /**
     * 数字，字母，作为随机字符串的原料
     */
    private val randomCharset = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    /**
     * 获取文件夹大小
     * @param context
     * @param path 文件夹路径
     * @return 文件夹大小
     */
    fun getCacheSize(context: Context, path: String): String {
        // A missing path is created as a directory first, so an absent folder reports "0.00KB" and
        // is left behind empty. Directories are summed recursively and a plain file goes through
        // getFileSizes. Any exception is printed and yields an empty string.
        try {
            val file = File(path)
            if (!file.exists()) {
                file.mkdirs()
            }
            val blockSize: Long
            blockSize = if (file.isDirectory) getFileSize(file) else getFileSizes(file)
            return FormetFileSize(blockSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取文件夹大小
     * @param f
     * @return 大小
     */
    private fun getFileSize(f: File): Long {
        var size: Long = 0
        val flist = f.listFiles()
        // Recurses into subdirectories and adds each plain file's length, so the total counts file
        // bytes only.
        for (i in flist.indices) {
            if (flist[i].isDirectory) {
                size = size + getFileSize(flist[i])
            } else {
                size = size + flist[i].length()
            }
        }
        return size
    }

    /**
     * 获取文件大小
     * @param file
     * @return 大小
     */
    @Throws(IOException::class)
    private fun getFileSizes(file: File): Long {
        var size: Long = 0
        if (file.exists()) {
            val fis = FileInputStream(file)
            // The size is what available() reports on a fresh stream at position zero; being an
            // Int, it can't exceed Int.MAX_VALUE.
            size = fis.use { it.available().toLong() }
        } else {
            // A missing file is created empty and reported as size 0.
            file.createNewFile()
            println("文件不存在")
        }
        return size
    }

    /**
     * 以最大为单位规格化文件大小
     * @param fileS
     * @return 文件大小
     */
    private fun FormetFileSize(fileS: Long): String {
        var fileSizeString: String? = null
        val df = DecimalFormat("0.00")
        // Sizes of at least 1048576 bytes are shown in MB and smaller positive ones in KB, each
        // with two decimals. For example, 1572864 gives "1.50MB" and 512 gives "0.50KB"; zero or a
        // negative size gives "0.00KB".
        fileSizeString = if (fileS > 0) {
            if (fileS / (1024 * 1024) >= 1) {
                df.format(fileS.toDouble() / (1024 * 1024)) + "MB"
            } else {
                df.format(fileS.toDouble() / 1024) + "KB"
            }
        } else {
            "0.00KB"
        }
        return fileSizeString
    }

    /**
     * 删除文件夹或文件
     * @param file
     */
    fun delete(file: File) {
        // Walks the tree depth-first deleting only plain files, so every directory, including file
        // itself, remains. For a plain file, listFiles returns null and nothing happens.
        val files = file.listFiles()
        if (files != null) {
            for (f in files) {
                if (f.isDirectory) {
                    delete(f)
                } else {
                    f.delete()
                }
            }
        }
    }

    /**
     * 发送邮件
     * @param title 标题
     * @param content 内容
     * @param address 发送人地址
     */
    fun sendEmail(context: Context, title: String = "", content: String = "", address: String) {
        val data = Intent(Intent.ACTION_SEND)
        data.type = "text/plain"
        // EXTRA_EMAIL takes a string array of recipients, so the single address is wrapped; the
        // chooser lets the user pick the app.
        data.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        data.putExtra(Intent.EXTRA_SUBJECT, title)
        data.putExtra(Intent.EXTRA_TEXT, content)
        context.startActivity(Intent.createChooser(data, "选择"))
    }

    /**
     * 复制数据到粘贴板
     * @param text
     */
    fun copyText(context: Context, text: String) {
        // The clip label is empty; the text replaces whatever was on the primary clip.
        val clipData = ClipData.newPlainText("", text)
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(clipData)
    }

    /**
     * 安装Apk
     * @param filePath 文件地址
     */
    fun installApk(filePath: String) {
        KLog.log("installApk----" + filePath)
        if (filePath.isEmpty()) {
            return
        }
        // An empty path or a missing file returns silently without launching anything.
        val file = File(filePath)
        if (!file.exists()) {
            return
        }
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            //由于没有在Activity环境下启动Activity,设置下面的标签
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // From API 24 a file URI can't be handed to another app, so the file is exposed
            // through FileProvider. The authority string must match the provider declared for this
            // app, or getUriForFile throws into the catch below.
            if (Build.VERSION.SDK_INT >= 24) {
                // 7.0以上
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                val contentUri: Uri = FileProvider.getUriForFile(App.instance, "com.melnotra.gztq.fileprovider", file)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            }
            App.instance.startActivity(intent)
        } catch (e: Exception) {
            // Any failure, such as no activity to handle the intent, is only logged.
            KLog.log("e----" + e.toString())
        }
    }


    /**
     * 根据 byte 创建指定的文件
     * @param bytes 文件的字节码
     * @param path 文件完整路径
     * @return true or false
     */
    fun createFileWithByte(bytes: ByteArray?, path: String?): Boolean {
        var bos: BufferedOutputStream? = null
        var fos: FileOutputStream? = null
        var file: File? = null
        try {
            // A null or empty path returns false before anything is opened; an existing file is
            // replaced, not appended to.
            if (TextUtils.isEmpty(path)) return false
            file = File(path)
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            fos = FileOutputStream(file)
            bos = BufferedOutputStream(fos)
            // A null bytes array makes write throw, which lands in the Exception branch and
            // returns false.
            bos.write(bytes)
            bos.flush()
        } catch (e: Exception) {
            // On an Exception the streams are closed and false is returned; if closing fos fails,
            // bos is not closed.
            e.printStackTrace()
            try {
                fos?.close()
            } catch (ee: IOException) {
                ee.printStackTrace()
                return false
            }
            try {
                bos?.close()
            } catch (ee: Exception) {
                ee.printStackTrace()
            }
            return false
        } catch (e: Throwable) {
            try {
                fos?.close()
            } catch (ee: IOException) {
                ee.printStackTrace()
                return false
            }
            try {
                bos?.close()
            } catch (ee: Exception) {
                ee.printStackTrace()
                return false
            }
            throw e
        }
        // On success the streams are closed here; a failure to close still makes the result false,
        // even though the bytes were written and flushed.
        try {
            fos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
        try {
            bos?.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }


    /**
     * 读取图片的旋转的角度
     *
     * @param path 图片绝对路径
     * @return 图片的旋转角度
     */
    fun readPictureDegree(path: String): Int {
        var degree = 0
        try {
            val exifInterface = ExifInterface(path)
            // A missing orientation tag defaults to normal. Flipped and transposed orientations
            // fall through the when like normal and give 0, as does an unreadable file.
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }

    /**
     * 旋转图片
     *
     * @param angle
     * @param bitmap
     * @return Bitmap 旋转后的图片
     */
    fun rotaingImageView(angle: Float, bitmap: Bitmap?): Bitmap? {
        // createBitmap applies the rotation to the whole bitmap and sizes the result to the
        // rotated bounds, so 90 or 270 swaps width and height; filtering smooths the resampled
        // pixels.
        val matrix = Matrix()
        matrix.postRotate(angle)
        if (bitmap != null) {
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        return null
    }
}
