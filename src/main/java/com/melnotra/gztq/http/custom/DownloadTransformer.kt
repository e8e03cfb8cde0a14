/*
 * Turns a Flowable of raw HTTP responses into whatever DownLoadOnSubscribe emits. The file name is
 * the MD5 of url and the directory is the app's external files directory, both fixed once per
 * apply. Responses without a body or source produce nothing, and the rest are buffered without
 * limit.
 */
package com.melnotra.gztq.http.custom

import com.melnotra.gztq.App
import com.melnotra.gztq.util.UtilComm
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import okhttp3.ResponseBody
import org.reactivestreams.Publisher
import retrofit2.Response

class DownloadTransformer(private val url: String) : FlowableTransformer<Response<ResponseBody>, Any> {
    override fun apply(upstream: Flowable<Response<ResponseBody>>): Publisher<Any> {
        val fileName = UtilComm.md5(url)
        val path = App.instance.getExternalFilesDir(null)!!.absolutePath
        return upstream.flatMap { httpPublish ->
            return@flatMap when {
                // An empty Flowable adds no items, so the outer stream just moves on to the next
                // response.
                httpPublish.body() == null -> return@flatMap Flowable.empty<Any>()
                httpPublish.body()?.source() == null -> return@flatMap Flowable.empty<Any>()
                else -> {
                    return@flatMap Flowable.create(DownLoadOnSubscribe(httpPublish.body()!!, path, fileName), BackpressureStrategy.BUFFER)
                }
            }
        }
    }
}
