/*
 * Serializable record of a location's address, region, coordinates, contacts and services, with
 * business status and a joined service-name string computed from its fields.
 */
package com.melnotra.gztq.model

import java.io.Serializable

data class DnvInfo(
    val address: String,
    val area_id: Any,
    val area_name: String,
    val city_id: Int,
    val city_name: String,
    val district_py: Any,
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val province_id: Int,
    val province_name: String,
    val scope: String,
    val tel: String,
    val work_time: String,
    var services: List<ServiceItemInfo>? = null
) : Serializable {


    /**
     * 是否含有专业服务
     */
    private var hasBusiness: Boolean = false

    fun setHasBusiness(has: Boolean) {
        hasBusiness = has
    }

    fun getHasBusiness(): Boolean {
        // True if the flag was set or scope is non-empty, so passing false cannot override a
        // non-empty scope.
        return hasBusiness || scope.isNotEmpty()
    }

    fun getService(): String {
        val sb = StringBuffer()
        services?.let {
            for (service in it) {
                sb.append(service.name).append(",")
            }
        }
        if (sb.isNotEmpty()) {
            // Removes the trailing comma: services A and B yield "A,B"; null or empty services
            // yield an empty string.
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }

}
