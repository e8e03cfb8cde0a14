/*
 * Named service group whose mutable sub list holds its ServiceItemInfo entries.
 */
package com.melnotra.gztq.model

data class ServiceListInfo(val code: String, val name: String, val sub: MutableList<ServiceItemInfo>)
