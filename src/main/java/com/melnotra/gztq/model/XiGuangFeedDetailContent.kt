/*
 * One content item of a feed detail, filled by Gson using the exact property names.
 */
package com.melnotra.gztq.model

data class XiGuangFeedDetailContent(
    val data: String,
    val type: String,
    val height: Int,
    val width: Int,
    val duration: Long,
    val size: Double
)
