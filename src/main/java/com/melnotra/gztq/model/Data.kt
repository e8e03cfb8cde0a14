/*
 * Groups the privacy_policy, url and version strings as one read-only value.
 */
package com.melnotra.gztq.model

data class Data(
    val privacy_policy: String,
    val url: String,
    val version: String
)
