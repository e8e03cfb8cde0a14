package com.melnotra.gztq.base

import io.reactivex.disposables.Disposable

/**
 * Subscriptions kept under a tag (usually the owner's class name).
 */
object DisposedManager {

    private val disposables = mutableMapOf<String, MutableList<Disposable>>()

    @Synchronized
    fun addDisposed(tag: String, disposable: Disposable) {
        disposables.getOrPut(tag) { mutableListOf() }.add(disposable)
    }
}
