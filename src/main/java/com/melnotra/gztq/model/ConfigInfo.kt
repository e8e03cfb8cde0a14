/*
 * Pairs one read-only configuration key with its string value.
 */
package com.melnotra.gztq.model

data class ConfigInfo(
    val key: String, // dieselCarDefaultName
    val value: String // 柴油车
)
