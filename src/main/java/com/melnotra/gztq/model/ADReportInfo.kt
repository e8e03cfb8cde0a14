/*
 * Groups ADReportDataInfo entries under one action type, app, user, log id and timestamp.
 */
package com.melnotra.gztq.model

data class ADReportInfo(
    val action_type: Int,
    val app_id: String,
    val data: List<ADReportDataInfo>,
    val log_id: String,
    val timestamp: Long,
    val user_id: String
)
