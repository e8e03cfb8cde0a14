/*
 * Plain record for a licence entry with city naming fields; every property has a default, with
 * is_search starting true.
 */
package com.melnotra.gztq.model

data class LicenseInfo(
    val city_first_code: String = "", val city_name: String = "",
    val city_name_py: String = "", val code: String = "",
    val id: Int = 0, val license: String = "",
    val license_cn: String = "", val license_en: String = "",
    val is_search: Boolean = true
)
