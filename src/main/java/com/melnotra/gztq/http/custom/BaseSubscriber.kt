/*
 * A base subscriber for network Flowables. On start it requests an unbounded number of items and
 * passes itself to the start hook. On error it picks a user-facing message by exception type,
 * prints the stack trace and hands the message to the abstract onError(String).
 */
package com.melnotra.gztq.http.custom

import com.melnotra.gztq.util.KLog
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.ResourceSubscriber
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

abstract class BaseSubscriber<T> : ResourceSubscriber<T>() {
    override fun onStart() {
        super.onStart()
        // Long.MAX_VALUE means an unbounded request, so backpressure never holds the upstream
        // back.
        request(Long.MAX_VALUE)
        start(this)
    }

    open fun start(d: Disposable) {}

    override fun onNext(t: T) {

    }

    override fun onError(t: Throwable) {
        KLog.log("onError-----$t")
        // These checks must come before the IOException branch: ConnectException,
        // SocketTimeoutException and UnknownHostException are all IOExceptions.
        if (t is ConnectException
                || t is TimeoutException
                || t is SocketTimeoutException
                || t is UnknownHostException) {
            onNormalError(t, "网络连接异常")
        } else if (t is HttpException) {
            onNormalError(t, "服务器开小差")
        } else if (t is IOException) {
            onNormalError(t, "数据解析错误")
        } else  {
            onNormalError(t, "服务器异常")
        }
    }

    open fun onNormalError(e: Throwable, uiMsg: String) {
        e.printStackTrace()
        onError(uiMsg)
    }

    abstract fun onError(msg: String)

    override fun onComplete() {

    }
}
