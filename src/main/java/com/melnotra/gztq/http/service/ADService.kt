/*
 * Declares the Retrofit endpoints for ad labels, ad lists, feed detail and receive-log reports.
 * Each endpoint uses an absolute URL, so the base URL does not apply. Kotlin default arguments
 * fill in app_id and a new log_id from UtilComm.createRandomStr(8) on every call, so callers pass
 * only user, channel, id or report values.
 */
package com.melnotra.gztq.http.service

import com.melnotra.gztq.model.ADLabelsInfo
import com.melnotra.gztq.model.ADListInfo
import com.melnotra.gztq.model.ADReportInfo
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.XiGuangFeedDetail
import com.melnotra.gztq.util.UtilComm

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ADService {
    @GET("https://feeds.example/HttpService/app_labels")
    fun getADLabels(
        @Query("app_id") appId: String = XI_GUANG_APP_ID,
        @Query("log_id") logId: String = UtilComm.createRandomStr(8)
    ): Flowable<HttpResponseInfo<List<ADLabelsInfo>>>

    @GET("https://feeds.example/HttpService/get_news_detail")
    fun getAdDetail(
        @Query("app_id") appId: String = XI_GUANG_APP_ID,
        @Query("user_id") userId: String,
        @Query("id") id: String,
        @Query("log_id") logId: String = UtilComm.createRandomStr(8)
    ): Flowable<XiGuangFeedDetail>

    @GET("https://ads.example/HttpService/rec2")
    fun getAdList(
        @Query("app_id") appId: String = XI_GUANG_APP_ID,
        @Query("user_id") userId: String,
        @Query("name") channel: String,
        @Query("size") size: Int = 10,
        @Query("log_id") logId: String = UtilComm.createRandomStr(8),
        @Query("res_type") resType: String = "news",//video:视频
    ): Flowable<HttpResponseInfo<ADListInfo>>

    @POST("https://ads.example/HttpService/ReceiveLog")
    fun feedReceiveLog(@Body feedReport: ADReportInfo): Flowable<HttpResponseInfo<Any>>

    companion object {
        const val XI_GUANG_APP_ID = "YOUR_APP_ID"
    }
}
