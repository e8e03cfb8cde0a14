/*
 * Runs downloads as queued background work, one url per intent. The shared urlList holds a url
 * from the subscriber's onStart until onComplete or onError, so a second request for it is dropped
 * meanwhile. The subscriber given to AppModule.download logs any Int it emits and passes any
 * String it emits to UtilComm.installApk.
 */
package com.melnotra.gztq.service

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService
import com.blankj.utilcode.util.ToastUtils

import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.UtilComm

import io.reactivex.subscribers.ResourceSubscriber

class DownloadService : JobIntentService() {

    private val appModule = AppModule()

    override fun onHandleWork(intent: Intent) {

        // Intents without a url extra are ignored, and a url already in urlList is skipped rather
        // than downloaded twice.
        intent.getStringExtra("url")?.let { url ->
            if (!urlList.contains(url)) {
                download(url)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        KLog.log("service onDestroy")

    }

    private fun download(url: String) {
        appModule.download(url, object : ResourceSubscriber<Any>() {
            override fun onStart() {
                super.onStart()
                // Unbounded demand lets every emission through, and the url is recorded as busy
                // only once the subscription has started.
                request(Long.MAX_VALUE)
                urlList.add(url)
            }

            override fun onComplete() {
                urlList.remove(url)
            }

            override fun onNext(t: Any?) {

                if (t != null) {

                    if (t is Int) {
                        KLog.log("download=int==" + t)
                    }

                    if (t is String) {
                        UtilComm.installApk(t)
                    }
                }

            }

            override fun onError(t: Throwable) {
                KLog.log("download error==" + t.message)
                ToastUtils.showShort("下载出错了请重试")
                urlList.remove(url)
            }
        })
    }

    companion object {

        const val ID = 1000

        /**
         * Lives in the companion, so it is shared by every service instance rather than reset per
         * job.
         */
        val urlList = mutableListOf<String>()

        fun enqueueWork(context: Context, work: Intent) {
            // Uses the literal 1000, the same value as ID, as the job id for all download work.
            enqueueWork(context, DownloadService::class.java, 1000, work)
        }
    }
}
