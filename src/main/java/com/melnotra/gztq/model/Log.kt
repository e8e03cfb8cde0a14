/*
 * An immutable record of one entry's time text, remark and integer status, made Serializable for
 * Java object serialization.
 */
package com.melnotra.gztq.model

import java.io.Serializable

data class Log(
        val add_time: String,
        val remark: String,
        val status: Int
):Serializable
