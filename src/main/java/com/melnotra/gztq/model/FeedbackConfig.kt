/*
 * Read-only feedback configuration record carrying title, content, app details, status codes and a
 * list of FeedbackConfigOption entries.
 */
package com.melnotra.gztq.model

data class FeedbackConfig(
    val add_time: String,
    val app_id: Int,
    val app_name: String,
    val content: String,
    val id: Int,
    val name: String,
    val option_type: Int,
    val options: List<FeedbackConfigOption>,
    val show_rate: Int,
    val status: Int,
    val title: String,
    val type: Int
)
