/*
 * Holds a single load-more label string, which falls back to a fixed default when none is passed.
 */
package com.melnotra.gztq.model

data class LoadMoreInfo(
        val loadStr: String = "点击加载更多"
)
