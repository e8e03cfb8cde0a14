/*
 * When the save timer fires, copies the trimmed form fields and the view model's car type and
 * model into the activity's carInfo. It then posts carInfo as UPDATE_CAR and closes the screen.
 */
package com.melnotra.gztq.ui.car

import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.event.EventCarStatus

import io.reactivex.functions.Consumer

class SaveCarConsumer<T>(private val observer: EditCarInfoObserver<T>) :
    Consumer<Long> {
    override fun accept(aLong: Long?) {
        // carType!! throws if the view model has no car type, before any field is copied or any
        // event is posted.
        observer.activity.carInfo.carType = observer.activity.viewModel.carType!!
        observer.activity.carInfo.engineNumber =
            observer.activity.binding.engineNumberEt.text.toString().trim()
        observer.activity.carInfo.vin = observer.activity.binding.carCodeEt.text.toString().trim()
        observer.activity.carInfo.sfzmhm = observer.activity.binding.drivingNumberEt.text.trim().toString()
        observer.activity.carInfo.dabh = observer.activity.binding.fileNumberEt.text.trim().toString()
        observer.activity.carInfo.phone = observer.activity.binding.phoneNumberEt.text.trim().toString()
        observer.activity.carInfo.carModel = observer.activity.viewModel.carModel.toInt()
        EventBus.getDefault().post(
            EventCarStatus(
                EventCarStatus.UPDATE_CAR,
                any = observer.activity.carInfo
            )
        )
        observer.activity.finish()
    }
}
