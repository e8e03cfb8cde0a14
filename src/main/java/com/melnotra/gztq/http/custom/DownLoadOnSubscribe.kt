/*
 * Streams a response body to a file on the subscriber's thread. Progress goes through the same
 * emitter that later carries the result, so subscribers tell the two apart by type: an Int for
 * progress, a String for the path.
 */
package com.melnotra.gztq.http.custom

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import java.io.File
import java.io.IOException
import okhttp3.ResponseBody

/**
 * Saves the body as path/fileName, emitting the percentage written (Int) as it goes and then the
 * saved file's absolute path (String).
 */
class DownLoadOnSubscribe(
    private val responseBody: ResponseBody,
    private val path: String,
    private val fileName: String
) : FlowableOnSubscribe<Any> {

    override fun subscribe(e: FlowableEmitter<Any>) {
        val file = File(path, fileName)
        try {
            // contentLength is -1 when the length is unknown; then only the initial 0 and the path
            // are emitted.
            val total = responseBody.contentLength()
            var written = 0L
            // Because lastPercent starts at -1, the first computed percent is always sent.
            var lastPercent = -1
            e.onNext(0)
            responseBody.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        written += read
                        if (total > 0) {
                            // Uses Long arithmetic. For example, 1,024 of 2,048 bytes gives 50,
                            // which is sent once.
                            val percent = (written * 100 / total).toInt()
                            if (percent != lastPercent) {
                                lastPercent = percent
                                e.onNext(percent)
                            }
                        }
                    }
                }
            }
            e.onNext(file.absolutePath)
            e.onComplete()
        } catch (ex: IOException) {
            // The partly written file stays where it is.
            e.onError(ex)
        }
    }
}
