/*
 * Holds one option record parsed with Gson; the JSON key place_id fills placeId.
 */
package com.melnotra.gztq.model

import com.google.gson.annotations.SerializedName

/**
 * Because option is typed Any, its runtime type follows whatever JSON value Gson finds there.
 */
data class FeedbackConfigOption(val id: Int,
                                val key: String,
                                val name: String,
                                val option: Any,
                                @SerializedName("place_id") val placeId: Int,
                                val sort: Int,
                                val type: String)
