/*
 * Identifies one reported item by its id, rtype and third_id.
 */
package com.melnotra.gztq.model

data class ADReportDataInfo(
    val id: String,
    val rtype: String,
    val third_id: String
)
