/*
 * Holds a single read-only string id, compared by value.
 */
package com.melnotra.gztq.model

data class CommonInfo(
    val id: String
)
