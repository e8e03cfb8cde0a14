/*
 * FAQ entry with a mutable selected flag, false by default.
 */
package com.melnotra.gztq.model

data class FAQInfo(val title: String, val content: String, var selected: Boolean = false)
