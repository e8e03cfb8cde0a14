/*
 * A ViewModel whose subclasses collect RxJava subscriptions in disposableList; onCleared disposes
 * each one not yet disposed.
 */
package com.melnotra.gztq.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable

open class BaseViewModel : ViewModel() {

    val disposableList = mutableListOf<Disposable>()

    override fun onCleared() {
        super.onCleared()
        disposableList.forEach {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }
}
