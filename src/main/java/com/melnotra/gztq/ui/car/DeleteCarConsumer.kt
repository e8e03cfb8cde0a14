/*
 * Runs when the 500 ms delete timer fires, posts the deleted car through EventBus as DELETE_CAR,
 * then closes the edit screen.
 */
package com.melnotra.gztq.ui.car

import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.event.EventCarStatus

import io.reactivex.functions.Consumer

class DeleteCarConsumer<T>(private val observer: EditCarInfoObserver<T>) :
    Consumer<Long> {
    override fun accept(aLong: Long?) {
        EventBus.getDefault().post(
            EventCarStatus(
                EventCarStatus.DELETE_CAR,
                any = observer.activity.carInfo
            )
        )
        observer.activity.finish()
    }
}
