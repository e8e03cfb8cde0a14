/*
 * Runs the download and upload helpers over a 50,000-byte pattern and checks both the bytes moved
 * and the values they emit through RxJava Flowables. The download emits progress numbers and then
 * the saved file's path. The upload emits progress while UploadRequestBody writes the file into an
 * okio Buffer.
 */
package com.melnotra.gztq.http

import com.melnotra.gztq.http.custom.DownLoadOnSubscribe
import com.melnotra.gztq.http.custom.UploadOnSubscribe
import com.melnotra.gztq.http.custom.UploadRequestBody
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.File
import java.nio.file.Files
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class TransferTest {

    /**
     * Byte i holds i mod 251, so the values run 0 to 250 and then repeat: byte 251 is 0 again.
     */
    private val bytes = ByteArray(50_000) { (it % 251).toByte() }

    @Test
    fun downloadSavesTheBodyAndEndsWithTheFilesPath() {
        val dir = Files.createTempDirectory("download").toFile()

        val items = Flowable.create(DownLoadOnSubscribe(bytes.toResponseBody(), dir.path, "apk"),
            BackpressureStrategy.BUFFER).test().assertComplete().values()

        val saved = File(dir, "apk")
        assertArrayEquals(bytes, saved.readBytes())
        assertEquals(saved.absolutePath, items.last())
        // The value just before the path is 100, the final progress.
        assertEquals(100, items[items.size - 2])
        dir.deleteRecursively()
    }

    @Test
    fun uploadReportsProgressWhileTheFileIsWritten() {
        val file = File.createTempFile("upload", ".jpg").apply { writeBytes(bytes) }
        val progress = UploadOnSubscribe()
        // Subscribed before writeTo, so the observer is attached to progress when the body starts
        // reporting.
        val events = Flowable.create(progress, BackpressureStrategy.BUFFER).test()
        val sink = Buffer()

        UploadRequestBody(file).apply { uploadOnSubscribe = progress }.writeTo(sink)

        assertEquals(bytes.size.toLong(), sink.size)
        events.assertComplete()
        assertEquals(0, events.values().first())
        file.delete()
    }
}
