/*
 * Holds a load-failure message; callers may replace the default Chinese prompt.
 */
package com.melnotra.gztq.model

data class LoadFailInfo(val loadStr: String = "加载失败,点击重新加载")
