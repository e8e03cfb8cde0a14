/*
 * One district entry with city and province ids; only selected is mutable.
 */
package com.melnotra.gztq.model

data class AreaInfo(
    val city_id: Int = 0,
    val district_py: String = "",
    val id: Int = 0,
    val province_id: Int = 0,
    val qu: String = "全部",
    var selected: Boolean = false,
)
