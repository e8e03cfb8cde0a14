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

    /** Disposes and forgets the subscriptions kept under tag; the owner calls it when destroyed. */
    @Synchronized
    fun removeDisposed(tag: String) {
        disposables.remove(tag)?.forEach { it.dispose() }
    }
}
