/*
 * Streams a file as an OkHttp request body and reports upload progress to an optional listener as
 * whole percentages, once per change.
 */
package com.melnotra.gztq.http.custom

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * The file as a request body; while it is written, the percentage sent goes to uploadOnSubscribe.
 */
class UploadRequestBody(private val file: File) : RequestBody() {

    var uploadOnSubscribe: UploadOnSubscribe? = null

    override fun contentType(): MediaType? = "image/*".toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        var lastPercent = -1
        file.source().use { source ->
            while (true) {
                // Reads straight into the sink's buffer. Flushing after each chunk makes the
                // percent follow the bytes passed on; for example, 8,192 of 10,000 gives 81.
                val read = source.read(sink.buffer, 8192)
                if (read == -1L) break
                written += read
                sink.flush()
                // A length of zero counts as 100.
                val percent = if (total > 0) (written * 100 / total).toInt() else 100
                if (percent != lastPercent) {
                    lastPercent = percent
                    uploadOnSubscribe?.onRead(percent)
                }
            }
        }
    }
}
