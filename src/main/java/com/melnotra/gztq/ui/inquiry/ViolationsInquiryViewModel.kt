/*
 * Drives the violation inquiry screen: network requests go through AppModule, and each outcome is
 * reported to the view on the single uiStatus LiveData, tagged with one of the companion
 * constants. getAppConfig caches the server config and either starts inquiry or reports
 * maintenance. inquiry reads carInfo, totals the returned records back into it, saves it through
 * ViolationRecord and posts car events. recentQuery fills items from saved records, getLicenseList
 * feeds grouping to build licenseMap, and getCarType loads the car types for carNumberPrefix.
 */
package com.melnotra.gztq.ui.inquiry

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.db.ViolationRecord
import com.melnotra.gztq.event.EventCarStatus
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.model.CarTypeListInfo
import com.melnotra.gztq.model.ConfigInfo
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.LicenseInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.model.ViolationInquiryInfo
import com.melnotra.gztq.ui.adapter.CommonAdapter
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.UtilConfig
import com.melnotra.gztq.util.UtilFormat
import com.melnotra.gztq.util.add

import io.reactivex.disposables.Disposable

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class ViolationsInquiryViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Type tags carried by UIStatusInfo so one observer can tell which request a status belongs
     * to; every car type failure uses GET_CAR_TYPE_AND_SHOW, whatever autoShowDialog was.
     */
    companion object {
        const val VIOLATION_INQUIRY: String = "violationInquiry"
        const val MAINTAIN: String = "maintain"
        const val UPDATE_AREA: String = "updateArea"
        const val GET_CAR_TYPE_AND_SHOW: String = "getCarTypeAndShow"
        const val GET_CAR_TYPE: String = "getCarType"
    }

    private val appModel = AppModule()

    /**
     * getAppConfig sets the value directly, while every other request uses postValue, which may be
     * called from any thread.
     */
    val uiStatus = MutableLiveData<UIStatusInfo>()

    /**
     * Replaced only when a license response has data; grouping sorts it in place.
     */
    private val licenseList = ArrayList<LicenseInfo>()

    /**
     * Supplies every inquiry parameter and receives the computed totals and query time; this same
     * object is saved and sent in the car events.
     */
    var carInfo = CarInfo()

    /**
     * Holds the server queryStatus after a successful response, 1000 after an unsuccessful one and
     * 10 after a request error; 8, 9 and 10 are shown with the fixed busy text.
     */
    var inquiryStatus = 0    //查询结果状态

    val hasRecord = ObservableBoolean(false)

    /**
     * Sent as the region argument of getCarTypeList.
     */
    var carNumberPrefix = "粤A"
    var carType: String? = null

    /**
     * Replaced by the records of the last successful inquiry that returned data.
     */
    val list = mutableListOf<ViolationInquiryInfo>()

    /**
     * Filled by recentQuery with the saved records for one user.
     */
    val items = ObservableArrayList<Any>()
    val itemBinding = OnItemBindClass<Any>()
    val adapter = CommonAdapter<Any>()

    var inquiryResult = ""

    /**
     * 获取查询设置条件
     * 为0时为正常查询，不为0是，查询系统维护，并获取维护提示语
     * */
    fun getAppConfig() {
        // The disposable is kept in disposableList, which comes from the base class.
        appModel.getAppConfig(object : BaseSubscriber<List<ConfigInfo>>() {
            override fun start(d: Disposable) {
                super.start(d)
                disposableList.add(d)
            }

            override fun onNext(t: List<ConfigInfo>) {
                super.onNext(t)
                // Later entries with the same key overwrite earlier ones; when the list is empty
                // nothing is cached, inquiry does not run and no status is posted.
                val map = HashMap<String, String>()
                if (t.isNotEmpty()) {
                    t.forEach {
                        map[it.key] = it.value
                    }
                    // The old cached map is deleted before the new one is saved under the key
                    // "ConfigInfo".
                    UtilConfig.deleteObjectFromCache(getApplication(), ConfigInfo::class.java.simpleName)
                    UtilConfig.saveObjToCache(getApplication(), ConfigInfo::class.java.simpleName, map)
                    // A missing flag or the value "0" runs the inquiry; any other value becomes
                    // the message posted with MAINTAIN.
                    if (map.containsKey("offwzsearch")) {
                        val offWz = map["offwzsearch"]
                        if (offWz == "0") {
                            inquiry()
                        } else {
                            uiStatus.value = UIStatusInfo(true, offWz!!, MAINTAIN)
                        }
                    } else {
                        inquiry()
                    }
                }
            }

            // A failed config request is reported as MAINTAIN with a fixed retry message, so the
            // view handles it like maintenance.
            override fun onError(message: String) {
                uiStatus.value = UIStatusInfo(true, "提交失败,请重试", MAINTAIN)
            }
        })
    }

    /**
     * 违章查询
     * */
    fun inquiry() {
        // carInfo must already hold the car's fields, because they are sent as they stand.
        appModel.violationInquiry(
                carInfo.userId,
                carInfo.plateNo,
                carInfo.carType,
                carInfo.engineNumber,
                carInfo.vin,
                carInfo.sfzmhm,
                carInfo.dabh,
                carInfo.phone,
                object : BaseSubscriber<HttpResponseInfo<List<ViolationInquiryInfo>>>() {
                    override fun start(d: Disposable) {
                        super.start(d)
                        // Passes disposableList to the add extension imported from util.
                        d.add(disposableList)
                    }

                    override fun onNext(t: HttpResponseInfo<List<ViolationInquiryInfo>>) {
                        super.onNext(t)
                        if (t.isSuccess) {  // 走成功回调
                            // A successful response with null data skips the totals and storage,
                            // but a status is still posted.
                            t.data?.let {
                                var points = 0  //记扣分
                                var task = 0 //记待办事
                                var fines = 0.0 //记罚款
                                // Each record counts as one pending task. For example, two records
                                // with 3 and 6 points and fines of 200.0 and 50.5 give task 2, points
                                // 9 and fines 250.5.
                                for (p in it) {
                                    task++
                                    points += p.wfjfs
                                    fines += p.fkje
                                }

                                // Totals are stored as strings on carInfo.
                                carInfo.waitingTask = task.toString()
                                carInfo.deductMarks = points.toString()
                                carInfo.penalty = UtilFormat.numberFormat(fines, -2)

                                // The query time is set before the record is added, so the saved
                                // entry carries it.
                                carInfo.queryTime = System.currentTimeMillis()
                                ViolationRecord.get().add(carInfo)
                                list.clear()
                                list.addAll(it)

                                // Both events carry the updated carInfo.
                                EventBus.getDefault().post(EventCarStatus(EventCarStatus.UPDATE_CAR, any = carInfo))
                                EventBus.getDefault().post(EventCarStatus(EventCarStatus.REFRESH_CAR_LIST, any = carInfo))

                            }

                            // If reading the status or message throws, the trace is printed and
                            // the status is still posted below.
                            try {
                                inquiryStatus = t.queryStatus
                                inquiryResult = if (inquiryStatus == 8 || inquiryStatus == 9 || inquiryStatus == 10) {
                                    //8,9,10,查询结果为系统繁忙或者其他的通用错误提示
                                    "系统繁忙，请稍后查询"
                                } else {
                                    t.resultMsg
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // The observer reads inquiryStatus and inquiryResult; the status
                            // itself carries only the type.
                            uiStatus.postValue(UIStatusInfo(true, type = VIOLATION_INQUIRY))
                        } else {  // 服务器返回其他信息，在此处处理, 加入返回信息，界面提示错误信息
                            // Since 1000 is not 8, 9 or 10, the condition below is false and
                            // t.message becomes the result.
                            inquiryStatus = 1000
                            inquiryResult = if (inquiryStatus == 8 || inquiryStatus == 9 || inquiryStatus == 10) {
                                //8,9,10,查询结果为系统繁忙或者其他的通用错误提示
                                "系统繁忙，请稍后查询"
                            } else {
                                t.message
                            }

                            uiStatus.postValue(UIStatusInfo(true, type = VIOLATION_INQUIRY))
                        }
                    }

                    override fun onError(message: String) {
                        // A request error sets status 10 with the same busy text used for codes 8
                        // to 10.
                        inquiryStatus = 10
                        inquiryResult = "系统繁忙，请稍后查询"

                        uiStatus.postValue(UIStatusInfo(true, type = VIOLATION_INQUIRY))
                    }
                })
    }

    fun recentQuery(userId: String) {
        KLog.log("recentQuery----$userId")
        // An empty userId returns before any change, leaving items and hasRecord as they were.
        if (userId.isEmpty()) return
        val records = ViolationRecord.get().selectByUserId(userId)
        for (p in records) {
            KLog.log("${p.plateNo}---${p.carType}")
            KLog.log("${p.vin}---${p.engineNumber}")
        }
        // items is replaced, not appended to, so it holds only this user's records.
        items.clear()
        items.addAll(records)

        if (items.size > 0) hasRecord.set(true)
        else hasRecord.set(false)
    }

    /**
     * Maps each license_cn to its letter codes; grouping adds to this map and does not clear it.
     */
    val licenseMap = mutableMapOf<String, MutableList<String>>()

    /*
    * 获取车牌地域代码
    * */
    fun getLicenseList() {
        appModel.getLicenseList(object : BaseSubscriber<HttpResponseInfo<List<LicenseInfo>>>() {
            override fun start(d: Disposable) {
                super.start(d)
            }

            override fun onNext(t: HttpResponseInfo<List<LicenseInfo>>) {
                super.onNext(t)
                // Null data keeps the previous licenseList, which is regrouped if it is not empty.
                t.data?.let {
                    licenseList.clear()
                    licenseList.addAll(it)
                }

                if (licenseList.isNotEmpty()) grouping()
                else {
                    uiStatus.postValue(UIStatusInfo(false, getString(R.string.no_data_retry), UPDATE_AREA))
                }
            }

            override fun onError(message: String) {
                uiStatus.postValue(UIStatusInfo(false, message, UPDATE_AREA))
            }
        })
    }

    fun grouping() {

        // Sorting by license_en first keeps each region's letters in ascending order, and an empty
        // code sorts before any letter. Example: entries (粤, C) and (粤, A) become 粤 → [A, C].
        licenseList.sortWith(Comparator { p1, p2 ->
            p1.license_en.compareTo(p2.license_en)
        })

        for (p in licenseList) {
            // For a region already in the map, an entry with an empty code adds nothing.
            if (licenseMap.containsKey(p.license_cn)) {
                if (p.license_en.isNotEmpty()) {
                    licenseMap[p.license_cn]?.add(p.license_en)
                }
            } else {
                if (p.license_en.isNotEmpty()) {
                    val list = mutableListOf<String>()
                    list.add(p.license_en)
                    licenseMap[p.license_cn] = list
                } else {
                    // 无字母代码时按 A-Z 全部填充
                    val list = mutableListOf<String>()
                    // A region first seen with an empty code gets all 26 letters from A to Z.
                    for (i in 'A'..'Z') {
                        list.add("$i")
                    }
                    licenseMap[p.license_cn] = list
                }
            }
        }

        uiStatus.postValue(UIStatusInfo(true, type = UPDATE_AREA))
    }

    /**
     * Holds the first element of the last car type response that listed types.
     */
    var carTypeListInfo = ObservableField<CarTypeListInfo>()
    val carTypeList = mutableListOf<List<String>>()

    /*
    * 获取地域支持的车辆类型
    * */
    fun getCarType(autoShowDialog: Boolean = true) {
        // Only the first element of the response is used, and it counts as data only if its
        // support_Cartype_New list is not empty.
        appModel.getCarTypeList(carNumberPrefix ?: "粤A", object : BaseSubscriber<HttpResponseInfo<List<CarTypeListInfo>>>() {
            override fun start(d: Disposable) {
                super.start(d)
            }

            override fun onNext(t: HttpResponseInfo<List<CarTypeListInfo>>) {
                super.onNext(t)
                t.data?.let {
                    if (it.isNotEmpty() && it[0].support_Cartype_New.isNotEmpty()) {
                        carTypeListInfo.set(it[0])
                        carTypeList.clear()
                        carTypeList.addAll(it[0].support_Cartype_New)
                        // autoShowDialog picks the tag only on success, so the view can load the
                        // types without opening the dialog.
                        if (autoShowDialog) {
                            uiStatus.postValue(UIStatusInfo(true, type = GET_CAR_TYPE_AND_SHOW))
                        } else {
                            uiStatus.postValue(UIStatusInfo(true, type = GET_CAR_TYPE))
                        }
                    } else {
                        uiStatus.postValue(UIStatusInfo(false, getString(R.string.no_data_retry), GET_CAR_TYPE_AND_SHOW))
                    }
                } ?: uiStatus.postValue(UIStatusInfo(false, getString(R.string.no_data_retry), GET_CAR_TYPE_AND_SHOW))
            }

            override fun onError(message: String) {
                // Request errors post the server message with the showing tag.
                uiStatus.postValue(UIStatusInfo(false, message, GET_CAR_TYPE_AND_SHOW))
            }
        })
    }
}
