/*
 * Keeps a Flowable's emitter so callers can push upload progress. Subscribing emits 0, and onRead
 * forwards later values.
 */
package com.melnotra.gztq.http.custom

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

class UploadOnSubscribe : FlowableOnSubscribe<Any> {
    private var flowableEmitter: FlowableEmitter<Any>? = null

    @Throws(Exception::class)
    override fun subscribe(e: FlowableEmitter<Any>) {
        flowableEmitter = e
        e?.onNext(0)
    }

    /**
     * Calls made before subscribe are dropped, because the emitter is still null.
     */
    fun onRead(progress: Int) {
        if (progress >= 100) {
            flowableEmitter?.onComplete()
        }
        flowableEmitter?.onNext(progress)
    }

}
