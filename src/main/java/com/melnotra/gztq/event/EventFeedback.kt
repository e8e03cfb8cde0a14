/*
 * Event carrying a feedback type string that defaults to "0".
 */
package com.melnotra.gztq.event

data class EventFeedback(val type:String ="0")
