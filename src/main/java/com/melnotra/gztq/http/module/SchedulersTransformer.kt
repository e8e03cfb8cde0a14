/*
 * Subscribes upstream on RxJava's IO scheduler and moves every emission, error and completion to
 * the Android main thread. Modules apply it through compose().
 */
package com.melnotra.gztq.http.module

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal object SchedulersTransformer : FlowableTransformer<Any, Any> {
    override fun apply(upstream: Flowable<Any>): Flowable<Any> {
        return upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
