/*
 * Immutable city record grouping its district list with city and province ids and names.
 */
package com.melnotra.gztq.model

data class AreaListInfo(
    val city_id: Int,
    val city_name: String,
    val city_name_py: String,
    val district_list: List<AreaInfo>,
    val id: Int,
    val lastupdatetime: String,
    val province_id: Int,
    val province_name: String
)
