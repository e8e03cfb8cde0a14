package com.melnotra.gztq.http.custom

import com.melnotra.gztq.util.KLog
import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.Source

/**
 * Wraps a body to count bytes as they are read. Content type and length come from the wrapped
 * body.
 */
class ProgressResponseBody(private val responseBody: ResponseBody) : ResponseBody() {
    /**
     * Returns the Content-Type header for this body.
     */
    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    /**
     * Returns the number of bytes that will be returned by [source], or -1 if that count is
     * unknown.
     */
    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    /**
     * Source of the HTTP body data.
     *
     *
     * Note that this source cannot be consumed multiple times.
     * 返回包装了进度统计的 BufferedSource，只创建一次并缓存。
     */
    override fun source(): BufferedSource {
        KLog.log("source bufferedSource")
        // A second wrapper would share the same underlying source and restart its count at zero.
        if (bufferedSource == null) {
            bufferedSource = source(responseBody.source()).buffer()
        }

        return bufferedSource!!
    }

    private var bufferedSource: BufferedSource? = null

    private fun source(source: Source): Source {
        KLog.log("source Source")
        /*
        用 ForwardingSource 包装原始 Source，在每次 read 时累计已读取的字节数
         */
        return object : ForwardingSource(source) {
            var bytesReaded: Long = 0
            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {
                //bytesRead 是本次读取到的字节数，==-1 表示读到末尾
                val bytesRead = super.read(sink, byteCount)
                // The -1 returned at end of stream is not added. For example, reads of 8192, 8192
                // and 3000 followed by -1 give 19384.
                bytesReaded += if (bytesRead == -1L) 0 else bytesRead
                //bytesReaded/responseBody.contentLength() 即为下载进度
                KLog.log("进度-----$bytesReaded")
                return bytesRead
            }
        }
    }
}
