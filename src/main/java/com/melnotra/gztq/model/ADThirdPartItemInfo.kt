/*
 * Carries one mutable type string for a third-party ad item.
 */
package com.melnotra.gztq.model

data class ADThirdPartItemInfo(
    var type: String = "",
)
