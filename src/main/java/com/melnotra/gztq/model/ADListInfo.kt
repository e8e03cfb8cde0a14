/*
 * Pairs a count with an item list that may be null.
 */
package com.melnotra.gztq.model

data class ADListInfo(
    val count: Int,
    val data: List<ADItemInfo>?
)
