/*
 * Service entry holding a code, a name and a mutable selection flag that starts unselected.
 */
package com.melnotra.gztq.model

data class ServiceItemInfo(val code: String, val name: String, var selected: Boolean = false)
