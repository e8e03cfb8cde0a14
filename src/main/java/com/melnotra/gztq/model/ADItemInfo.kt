/*
 * Holds one content item's fields (title, source, images, counts, scores) as plain data, plus a
 * time string derived from create_time. Serializable lets instances travel through Java
 * serialization.
 */
package com.melnotra.gztq.model

import com.melnotra.gztq.util.UtilFormat
import java.io.Serializable

data class ADItemInfo(
    val author: String,
    val cagetory: String,
    val categories: String,
    val click_count: Int,
    val comment_count: Int,
    val create_time: Long,
    val duration: Int,
    val height: Int,
    val id: String,
    val list_images: List<String>,
    val news_source: String,
    val news_title: String,
    val org_url: String,
    val pub_time: Int,
    val quality_score: Double,
    val rel_score: Double,
    val site_name: String,
    val tags: List<Any>,
    val third_id: String,
    val type: String,
    val up_count: Int,
    val user_defined: String,
    val width: Int
) : Serializable {
    // Always re-formatted from create_time (seconds) on read
    var time:String? = null
    get() {
        // create_time is multiplied by 1000 before formatting, e.g. 1700000000 becomes
        // 1700000000000, and the backing field is overwritten on each read.
        field = UtilFormat.timeFormat(create_time * 1000)
        return field
    }
}
