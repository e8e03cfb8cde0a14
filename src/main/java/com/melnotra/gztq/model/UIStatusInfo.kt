/*
 * Mutable status flag with a message and a type, each of which can be changed after construction.
 */
package com.melnotra.gztq.model

data class UIStatusInfo(var status: Boolean = false, var message: String = "", var type: String = "")
