package com.melnotra.gztq.base

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The app's event bus over RxJava: post hands an event to everyone subscribed to its type at that
 * moment (nothing is kept for later subscribers).
 */
class EventBus private constructor() {

    private val bus = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun <T> toObservable(type: Class<T>): Observable<T> = bus.ofType(type)

    companion object {
        private val bus by lazy { EventBus() }

        @JvmStatic
        fun getDefault(): EventBus = bus

        val default: EventBus
            @JvmName("defaultBus") get() = bus
    }
}
