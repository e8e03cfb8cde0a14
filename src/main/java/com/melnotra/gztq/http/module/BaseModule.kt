/*
 * Hands subclasses one shared transformer, cast to their element type, that runs work on the IO
 * scheduler and delivers results on the main thread.
 */
package com.melnotra.gztq.http.module

import io.reactivex.FlowableTransformer

open class BaseModule {

    private val schedulers: FlowableTransformer<Any, Any>

    init {
        schedulers = SchedulersTransformer
    }

    fun <T> applySchedulers(): FlowableTransformer<T, T> {
        return schedulers as FlowableTransformer<T, T>
    }
}
