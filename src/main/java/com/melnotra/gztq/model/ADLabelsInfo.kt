/*
 * Describes one tab label by name, position and tab id, Java-serializable.
 */
package com.melnotra.gztq.model

import java.io.Serializable

data class ADLabelsInfo(
    val name: String,
    val position: Int,
    val tab_id: String
):Serializable
