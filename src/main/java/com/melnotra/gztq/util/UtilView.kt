/*
 * Click throttling and RxJava disposable collection, with top-level wrappers given JVM names for
 * Java callers.
 */
package com.melnotra.gztq.util

import android.view.View
import io.reactivex.disposables.Disposable

// 上次点击的时间戳
var interval: Long = 0
fun View.canClick(): Boolean {
    // interval is one timestamp shared by all views and is reset on every call. Rapid taps
    // therefore keep being rejected until 500 ms pass with no tap at all.
    return if (System.currentTimeMillis() - interval > 500) {
        interval = System.currentTimeMillis()
        true
    } else {
        interval = System.currentTimeMillis()
        false
    }
}
infix fun Disposable.add(list: MutableList<Disposable>) {
    list.add(this)
}

@JvmName("canClickView")
fun canClick(view: View): Boolean = view.canClick()

@JvmName("addDisposable")
fun add(d: Disposable, list: MutableList<Disposable>) = d.add(list)
