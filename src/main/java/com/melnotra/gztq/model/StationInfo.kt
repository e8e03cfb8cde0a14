/*
 * Station coordinates, integer distance, name and address, serializable as one object.
 */
package com.melnotra.gztq.model

import java.io.Serializable

data class StationInfo(val lat: Double, val lng: Double, val distance: Int, val name: String, val address: String) :
    Serializable
