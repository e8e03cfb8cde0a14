/*
 * Handles UIStatusInfo results from the car edit screen by switching on their type string:
 * car-type loading, add, delete, save and area lookup. Each handled branch first dismisses the
 * loading dialog. A successful add posts ADD_CAR and reopens MainActivity. A successful delete or
 * save starts a 500 ms main-thread timer whose consumer posts the event and finishes the activity.
 */
package com.melnotra.gztq.ui.car

import android.content.Intent
import androidx.lifecycle.Observer

import com.melnotra.gztq.MainActivity
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.event.EventCarStatus
import com.melnotra.gztq.model.LicenseInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.util.UtilSp

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * activity is internal so DeleteCarConsumer and SaveCarConsumer can read the screen's car info,
 * view model and bindings through this observer.
 */
class EditCarInfoObserver<T>(internal val activity: EditCarInfoActivity) :
    Observer<T> {
    override fun onChanged(value: T) {
        // The cast throws ClassCastException for any value that is not a UIStatusInfo, and the
        // destructuring reads its first three components as status, message and type.
        val (status, message, type) = value as UIStatusInfo
        // A type not listed here falls through with no action, and the loading dialog is not
        // dismissed.
        when (type) {
            "getCarType" -> {
                activity.dismissLoadingDialog()
                if (!status) {
                    // message!! throws if a failure arrives without a message.
                    activity.showToast(message!!)
                }
            }
            "1" -> {
                activity.dismissLoadingDialog()
                if (status) {
                    // Copy the view model's id and model into carInfo before it is posted and
                    // passed to MainActivity.
                    activity.carInfo.id = activity.viewModel.carId
                    activity.carInfo.carModel = activity.viewModel.carModel.toInt()
                    EventBus.getDefault()
                        .post(
                            EventCarStatus(
                                EventCarStatus.ADD_CAR,
                                any = activity.carInfo
                            )
                        )
                    activity.startActivity(
                        Intent(
                            activity,
                            MainActivity::class.java
                        ).putExtra("index", 1).putExtra("info", activity.carInfo)
                    )
                    activity.finish()
                } else {
                    if (message!!.isNotEmpty()) {
                        // This one server message marks the driving licence field instead of
                        // showing a toast, other non-empty messages are toasted, and an empty one
                        // is ignored.
                        if (message == "驾驶证号格式错误") {
                            activity.drivingNumberStatus(true)
                        } else {
                            activity.showToast(message)
                        }
                    }
                }
            }
            "3" -> {
                activity.dismissLoadingDialog()
                if (status) {
                    activity.showToast("删除车辆成功")
                    // Wait 500 ms so the toast shows before the event is posted and the screen
                    // closes; on the main thread, where the listeners change bound car lists.
                    Flowable.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(
                        DeleteCarConsumer(
                            this
                        )
                    )
                } else {
                    if (message!!.isNotEmpty()) {
                        activity.showToast(message)
                    }
                }
            }
            "4" -> {
                activity.dismissLoadingDialog()
                if (status) {
                    activity.showToast("保存车辆信息成功")
                    // Same delay as delete, after which SaveCarConsumer copies the form into
                    // carInfo and posts UPDATE_CAR.
                    Flowable.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(
                        SaveCarConsumer(
                            this
                        )
                    )
                } else {
                    if (message!!.isNotEmpty()) {
                        if (message == "驾驶证号格式错误") {
                            activity.drivingNumberStatus(true)
                        } else {
                            activity.showToast(message)
                        }
                    }
                }
            }
            "updateArea" -> {
                activity.dismissLoadingDialog()
                if (status) {
                    // The as String cast assumes the preference under currentCity is stored as a
                    // string.
                    val city = UtilSp.getSpData(
                        activity,
                        "currentCity",
                        UtilSp.SP_TYPE_STRING
                    ) as String
                    // The labelled run lets return@run leave both nested forEach loops after the
                    // first city match.
                    run {
                        activity.viewModel.licenseList.forEach {
                            if (it.city_name == city) {
                                // Fields are prefilled only when either plate field is empty, so a
                                // plate already entered is kept, and a match still ends the
                                // search.
                                if (activity.binding.carNumberProvinceEt.text.toString().isEmpty() ||
                                    activity.binding.carNumberPrefixEt.text.toString().isEmpty()) {
                                    if (!it.is_search) {
                                        // Fall back to the first searchable entry; leave the fields empty if none exists
                                        activity.viewModel.licenseList.forEach { item ->
                                            if (item.is_search) {
                                                activity.binding.carNumberProvinceEt.setText(item.license_cn)
                                                activity.binding.carNumberPrefixEt.setText(item.license_en)
                                                return@run
                                            }
                                        }
                                        return@run
                                    }
                                    activity.binding.carNumberProvinceEt.setText(it.license_cn)
                                    activity.binding.carNumberPrefixEt.setText(it.license_en)
                                }
                                return@run
                            }
                        }
                    }
                    // Build one keyboard entry per licenseMap key, marked searchable if any
                    // license under it is searchable. For example, a key whose licenses have
                    // is_search false and true becomes one entry with is_search true.
                    val licenseList = ArrayList<LicenseInfo>()
                    activity.viewModel.licenseMap.forEach {
                        val isSearch = kotlin.run {
                            var item = false
                            it.value.forEach {license->
                                if (license.is_search) {
                                    item = true
                                }
                            }
                            item
                        }
                        licenseList.add(LicenseInfo(license_cn = it.key, is_search = isSearch))
                    }
                    activity.binding.keyboardView.setData(licenseList)
                } else {
                    // A failed area lookup shows the toast and then closes the screen, and
                    // message!! throws if the message is null.
                    activity.showToast(message!!)
                    activity.finish()
                }
            }
        }
    }
}
