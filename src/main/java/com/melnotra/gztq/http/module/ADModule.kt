/*
 * Fetches ad labels, ad lists and feed detail, and posts receive logs, each by calling ADService
 * through NetworkHelper, composing the shared schedulers transformer and subscribing the caller's
 * BaseSubscriber. List and detail requests send a per-install id from shared preferences as
 * user_id. That id is created when the stored value is empty, so no setup call is needed first.
 */
package com.melnotra.gztq.http.module

import com.melnotra.gztq.App
import com.melnotra.gztq.http.NetworkHelper
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.model.ADLabelsInfo
import com.melnotra.gztq.model.ADListInfo
import com.melnotra.gztq.model.ADReportInfo
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.XiGuangFeedDetail
import com.melnotra.gztq.util.UtilSp

import java.util.UUID

class ADModule : BaseModule() {
    val deviceId: String
        get() {
            // Every read goes to shared preferences. Once an id is saved, later reads return it,
            // so all requests from this install share one user id.
            var uuid = UtilSp.getSpData(App.instance, "UUID", UtilSp.SP_TYPE_STRING) as String
            // Generate and persist an id the first time one is needed
            if (uuid.isEmpty()) {
                uuid = UUID.randomUUID().toString()
                UtilSp.saveSpData(App.instance, "UUID", uuid)
            }
            return uuid
        }

    fun getADLabels(subscriber: BaseSubscriber<HttpResponseInfo<List<ADLabelsInfo>>>) {
        NetworkHelper.getADService()
            .getADLabels()
            .compose(applySchedulers())
            .subscribe(subscriber)
    }

    fun getAdList(channel: String, subscriber: BaseSubscriber<HttpResponseInfo<ADListInfo>>) {
        // Only the exact channel name "视频" maps to res_type "video". Every other channel,
        // including an empty one, requests "news".
        val resType = if (channel == "视频") {
            "video"
        } else {
            "news"
        }
        NetworkHelper.getADService()
            .getAdList(userId = deviceId, channel = channel, resType = resType)
            .compose(applySchedulers())
            .subscribe(subscriber)
    }

    fun getDetail(id: String, subscriber: BaseSubscriber<XiGuangFeedDetail>) {
        NetworkHelper.getADService()
            .getAdDetail(userId = deviceId, id = id)
            .compose(applySchedulers())
            .subscribe(subscriber)
    }

    fun feedReceiveLog(info: ADReportInfo, subscriber: BaseSubscriber<HttpResponseInfo<*>>) {
        NetworkHelper.getADService()
            .feedReceiveLog(info)
            .compose(applySchedulers())
            .subscribe(subscriber)
    }
}
