package com.melnotra.gztq.model

import com.melnotra.gztq.App

import com.melnotra.gztq.util.UtilDevice

/**
 * networkStatus is 1 when connected, 0 otherwise, rechecked on every read.
 */
data class LoadingInfo(
        var loadingStr: String = "加载中...",
        var _networkStatus: Int = 1
) {
    // Reads always reflect the current connectivity, not the stored value
    var networkStatus: Int = 0
        get() = if (UtilDevice.isNetWorkConnected(App.instance)) 1 else 0
}
