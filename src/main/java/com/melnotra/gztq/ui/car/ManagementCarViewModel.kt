/*
 * Keeps the car list and its dialog copy in step with a server fetch, a bind request and car
 * events arriving on the app's EventBus. carItems is the list the screen binds to: it holds a
 * LoadingInfo placeholder, an "add new car" prompt string or the bound CarInfo entries.
 * carDialogItems holds the same CarInfo entries in the same order, with no placeholders. Each step
 * reports its outcome through uiStatus, tagged with one of the companion constants, so observers
 * can tell which operation finished.
 */
package com.melnotra.gztq.ui.car

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.event.EventCarStatus
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.LoadFailInfo
import com.melnotra.gztq.model.LoadingInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.ui.adapter.CommonAdapter
import com.melnotra.gztq.util.UtilSp
import com.melnotra.gztq.util.add
import io.reactivex.disposables.Disposable
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class ManagementCarViewModel(application: Application) : BaseAndroidViewModel(application) {

    companion object {
        /**
         * A single shared instance, so it can be removed later by reference with
         * carItems.remove(loadingInfo).
         */
        val loadingInfo = LoadingInfo("加载中...")

        val loadFailInfo = LoadFailInfo()

        const val SHOW_TIPS = "showTips"

        const val GET_CAR_LIST = "getCarList"

        const val ADD_CAR = "addCar"

        const val DELETE_CAR = "deleteCar"

        const val BIND_CARS = "bindCars"
    }

    val uiStatus = MutableLiveData<UIStatusInfo>()

    /**
     * Holds the same CarInfo objects as carItems in the same order; index-based updates below rely
     * on that.
     */
    val carDialogItems: ObservableList<Any> = ObservableArrayList()

    /**
     * Read by bindCars, which keeps only the entries whose isSelected is true.
     */
    val selectedCarList: ObservableList<Any> = ObservableArrayList()

    val carAdapter: CommonAdapter<Any> = CommonAdapter()

    /**
     * Mixes LoadingInfo, String prompt rows and CarInfo, which is why the element type is Any.
     */
    val carItems: ObservableList<Any> = ObservableArrayList()

    // 7 is the data binding variable id of the loading item layout
    val carItemBinding: OnItemBindClass<Any> = OnItemBindClass<Any>().apply {
        map(LoadingInfo::class.java, 7, R.layout.item_loading_layout)
    }

    private val appModule = AppModule()

    init {
        // The subscription stays in the disposable list with the request subscriptions; if the
        // handler throws, RxJava ends the stream and only the stack trace is printed.
        val eventCarStatus: Disposable = EventBus.getDefault().toObservable(EventCarStatus::class.java)
            .subscribe({
                when (it.type) {
                    EventCarStatus.DELETE_CAR -> {//删除车辆
                        it.any?.let { any ->
                            if (any is CarInfo) {
                                // Matches by plate number rather than identity, so a different
                                // CarInfo object for the same plate still removes the listed one.
                                val temp = carItems.findLast { item ->
                                    item is CarInfo && item.plateNo == any.plateNo
                                } as? CarInfo
                                if (temp != null) {
                                    carItems.remove(temp)
                                    carDialogItems.remove(temp)
                                }
                            }
                        }
                    }
                    EventCarStatus.ADD_CAR -> {//新增车辆
                        it.any?.let { any ->
                            if (any is CarInfo) {
                                // contains uses CarInfo equality, so a car already present is not
                                // inserted twice; new cars go to the top of both lists.
                                if (!carItems.contains(any)) {
                                    any.initViolationInfo()
                                    carItems.add(0, any)
                                    carDialogItems.add(0, any)
                                }
                            }
                        }
                    }
                    EventCarStatus.UPDATE_CAR -> {//更新车辆
                        it.any?.let { any ->
                            carItems.forEachIndexed { index, carInfo ->
                                if (carInfo is CarInfo && any is CarInfo) {
                                    if (carInfo.plateNo == any.plateNo) {
                                        // Writes the same index in both lists, which assumes
                                        // carDialogItems mirrors carItems position for position.
                                        carItems[index] = any
                                        carDialogItems[index] = any
                                    }
                                }
                            }
                        }
                    }
                }
            }) { it.printStackTrace() }

        add(eventCarStatus, getDisposableList())
    }

    fun getCarList() {
        // The sid comes from shared preferences; with an empty value no request is made and the
        // lists are left unchanged.
        val msid =
            UtilSp.getSpData(getApplication<Application>(), "userSid", UtilSp.SP_TYPE_STRING) as String
        if (msid.isNotEmpty()) {
            appModule.getCarList(msid, object : BaseSubscriber<HttpResponseInfo<List<CarInfo>>>() {

                override fun start(d: Disposable) {
                    super.start(d)
                    add(d, getDisposableList())
                    // Replaces whatever was shown with the loading placeholder while the request
                    // runs.
                    carItems.clear()
                    carItems.add(loadingInfo)
                }

                override fun onNext(t: HttpResponseInfo<List<CarInfo>>) {
                    super.onNext(t)
                    val carList = t.data
                    // A null data field leaves the loading placeholder in place and posts no
                    // status.
                    if (carList != null) {
                        carList.forEach { carInfo ->
                            carInfo.initViolationInfo()
                        }
                        carItems.clear()
                        carDialogItems.clear()
                        if (carList.isEmpty()) {
                            carItems.add(getString(R.string.add_new_car))
                        } else {
                            // Only cars with is_bind == 1 are listed; for example 3 cars with
                            // is_bind 1, 0, 1 give two rows, and a non-empty list with none bound
                            // leaves both lists empty without the prompt row.
                            carList.forEach { carInfo ->
                                if (carInfo.is_bind == 1) {
                                    carItems.add(carInfo)
                                    carDialogItems.add(carInfo)
                                }
                            }
                        }
                        uiStatus.postValue(UIStatusInfo(status = true, type = GET_CAR_LIST))
                    }
                }

                override fun onError(message: String) {
                    // Swaps the placeholder for the prompt row so the user can still add a car
                    // after a failure.
                    carItems.remove(loadingInfo)
                    carItems.add(getString(R.string.add_new_car))
                    uiStatus.postValue(
                        UIStatusInfo(
                            status = false,
                            message = message,
                            type = GET_CAR_LIST
                        )
                    )
                }

            })
        }
    }

    fun bindCars(msid: String, carIds: String) {
        appModule.bindCars(msid, carIds, object : BaseSubscriber<HttpResponseInfo<String>>() {

            override fun start(d: Disposable) {
                super.start(d)
                add(d, getDisposableList())
            }

            override fun onNext(t: HttpResponseInfo<String>) {
                super.onNext(t)
                // Rebuilds both lists from the selection only after the server accepts the bind.
                carItems.clear()
                carDialogItems.clear()
                selectedCarList.forEach {
                    if (it is CarInfo) {
                        if (it.isSelected) {
                            carItems.add(it)
                            carDialogItems.add(it)
                        }
                    }
                }
                saveFiltrateCar()
                // Assigning value requires the main thread; the GET_CAR_LIST status posted by
                // saveFiltrateCar is delivered later, so on the main thread observers see
                // BIND_CARS first.
                uiStatus.value = UIStatusInfo(status = true, type = BIND_CARS)
            }

            override fun onError(message: String) {
                uiStatus.value =
                    UIStatusInfo(status = false, message = message, type = BIND_CARS)
            }

        })
    }

    fun saveFiltrateCar() {
        uiStatus.postValue(
            UIStatusInfo(
                status = true,
                type = GET_CAR_LIST
            )
        )
        // Tells other subscribers to reload their car lists after the local lists have changed.
        EventBus.getDefault().post(EventCarStatus(EventCarStatus.REFRESH_CAR_LIST))
    }

}
