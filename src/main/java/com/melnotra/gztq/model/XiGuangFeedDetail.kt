/*
 * Holds one feed detail response for Gson: SerializedName maps snake_case JSON keys onto these
 * properties, and unannotated properties must match their key exactly.
 */
package com.melnotra.gztq.model

import com.google.gson.annotations.SerializedName

/**
 * Properties are declared non-null, but Gson can still leave one null when its key is absent.
 */
class XiGuangFeedDetail(
    @SerializedName("audio_url")
    val audioUrl: String,
    val author: String,
    val category: String,
    val content: List<XiGuangFeedDetailContent>,
    val duration: Long,
    val errmsg: String,
    val errno: Int,
    val id: String,
    @SerializedName("news_source")
    val newsSource: String,
    @SerializedName("news_title")
    val newsTitle: String,
    @SerializedName("org_url")
    val orgUrl: String,
    @SerializedName("pub_time")
    val pubTime: Long,
    @SerializedName("site_name")
    val siteName: String,
    @SerializedName("sub_cagetory")
    val subCagetory: String,
    @SerializedName("third_id")
    val thirdId: String,
    val type: Int
)
