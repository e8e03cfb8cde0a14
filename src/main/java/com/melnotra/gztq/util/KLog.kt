package com.melnotra.gztq.util

import android.util.Log

/**
 * The app's log: one tag, printed only while showLog(true) is in force.
 */
object KLog {

    private const val TAG = "KLog"
    private var show = true

    fun showLog(show: Boolean) {
        this.show = show
    }

    fun log(msg: String) {
        if (show) Log.d(TAG, msg)
    }
}
