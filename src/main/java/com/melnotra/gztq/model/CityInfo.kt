package com.melnotra.gztq.model

import java.io.Serializable

/**
 * One city of wz_area_list. Ordered by groupTitle (the A-Z side-bar letter), then by spelling, so a
 * sorted list keeps each group together.
 */
data class CityInfo(
    val cityName: String = "",
    val cityNameSpell: String = "",
    val groupTitle: String = ""
) : Serializable, Comparable<CityInfo> {

    override fun compareTo(other: CityInfo): Int {
        val byGroup = groupTitle.compareTo(other.groupTitle)
        return if (byGroup != 0) byGroup else cityNameSpell.compareTo(other.cityNameSpell)
    }
}
