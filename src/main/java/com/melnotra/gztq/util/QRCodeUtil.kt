/*
 * Encodes a string as a QR code bitmap with ZXing, copying the bit matrix to pixels one at a time.
 */
package com.melnotra.gztq.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeUtil {

    /**
     * A black-on-white QR code of content, width x height pixels; null when content is empty or
     * cannot be encoded.
     */
    fun createQRCodeBitmap(content: String, width: Int, height: Int): Bitmap? {
        if (content.isEmpty() || width <= 0 || height <= 0) return null
        return try {
            // UTF-8 allows content beyond ASCII, and margin 1 keeps a quiet zone one module wide.
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // Pixels go in row-major order at index y*width+x, which is the layout
                    // createBitmap expects.
                    pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            // Only encoding failures are caught; they are logged and give null.
            KLog.log("QRCodeUtil: ${e.message}")
            null
        }
    }
}
