/*
 * Backs the home screen: it fills the shortcut grid, keeps several observable car lists that
 * separate adapters show, and runs the network calls for config, cars, licences, orders, user
 * info, version and violation queries. Each result is reported on the single uiStatus LiveData,
 * where the type field (a companion constant) names the call and the boolean tells how it went.
 * The car lists are kept in step by EventCarStatus events on the app event bus, which this view
 * model both posts and consumes, so a finished violation query updates the matching rows and then
 * reloads the lists. Subscriptions are collected in getDisposableList().
 */
package com.melnotra.gztq

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.db.ViolationRecord
import com.melnotra.gztq.event.EventCarStatus
import com.melnotra.gztq.event.EventUserInfoStatus
import com.melnotra.gztq.http.NetworkHelper
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.ADLabelsInfo
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.model.CarTypeListInfo
import com.melnotra.gztq.model.CityInfo
import com.melnotra.gztq.model.ConfigInfo
import com.melnotra.gztq.model.HomeFunctionInfo
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.LicenseInfo
import com.melnotra.gztq.model.LoadFailInfo
import com.melnotra.gztq.model.LoadingInfo
import com.melnotra.gztq.model.OrderInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.model.UserInfo
import com.melnotra.gztq.model.VersionInfo
import com.melnotra.gztq.model.ViolationInquiryInfo
import com.melnotra.gztq.ui.adapter.CommonAdapter
import com.melnotra.gztq.util.UtilComm
import com.melnotra.gztq.util.UtilConfig
import com.melnotra.gztq.util.UtilFormat
import com.melnotra.gztq.util.UtilSp
import com.melnotra.gztq.util.add
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import com.melnotra.gztq.util.UtilDevice

/**
 * The Application passed in must be an App, since the event listener and several list paths cast
 * application or getApplication() to App.
 */
class MainViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Requests here take a BaseSubscriber callback, while the chained flows in
     * checkTheNumberOfQueries, inquiry and payForAnother call NetworkHelper.getService() directly
     * and compose the responses themselves.
     */
    private val appModule = AppModule()

    /**
     * The constants are the type tags put on uiStatus values, so an observer tells calls apart by
     * comparing against these strings.
     */
    companion object {
        const val GET_USER_INFO = "getUserInfo"
        const val REMAINING = "remaining "
        const val NO_LOGIN = "noLogin"
        const val ADDITIONAL_INFO = "AdditionalInfo"
        const val GET_CAR_LIST = "getCarList"
        const val VERSION_INFO = "versionInfo"
        const val MAINTAIN = "maintain"
        const val INSUFFICIENT_NUM_OF_QUERIES = "insufficientNumOfQueries"
        const val PAY_FOR_ANOTHER = "payForAnother"
        const val ORDER_STATUS = "orderStatus"
        const val VIOLATION_INQUIRY = "violationInquiry"
        const val ADD_CAR = "addCar"
        const val DELETE_CAR = "deleteCar"
        const val BIND_CARS = "bindCars"
        const val DISCOUNT_GAS = "discountGas"
        const val SHOW_BIND_CARS_DIALOG = "showBindCarsDialog"

        // One shared instance serves as the loading row in every list, so remove(loadingInfo)
        // finds the exact object that start() put in.
        val loadingInfo = LoadingInfo("加载中...")
        val loadFailInfo=LoadFailInfo()
    }

    /**
     * 临时车辆信息
     */
    var carInfo: CarInfo? = null

    /**
     * Some paths use value, which runs only on the main thread, and the event listeners and
     * car-list callbacks use postValue; if several postValue calls happen before the main thread
     * runs, only the last one is delivered.
     */
    val uiStatus = MutableLiveData<UIStatusInfo>()

    /**
     * Kept so getUserInfo can dispose the previous user-info request before it starts another.
     */
    var userInfoDisposable: Disposable? = null

    /**
     * Kept so getOrderList can dispose the previous order request before it starts another.
     */
    var getOrderDisposable: Disposable? = null

    val orderPending: ObservableField<Int> = ObservableField(0)

    var detailPosition: Int = -1

    var city: CityInfo? = null

    val informationLabelList: MutableLiveData<List<ADLabelsInfo>> = MutableLiveData()

    var versionInfo: VersionInfo? = null

    val adapter: CommonAdapter<Any> = CommonAdapter()
    val functionItems: ObservableList<Any> = ObservableArrayList()
    val functionItemBinding = OnItemBindClass<Any>()

    /**
     * The order of the adds here is the order of the grid: discount gas comes first and driving
     * services comes last, and each appears only when its UtilConfig flag is on.
     */
    init {
        if (UtilConfig.showDiscountGAS()) {
            val discountGAS = application.getString(R.string.discount_gas)
            functionItems.add(HomeFunctionInfo(R.mipmap.ic_discount_gas, discountGAS, true, "折扣"))
        }
        val emergencyCall = application.getString(R.string.emergency_call)
        functionItems.add(HomeFunctionInfo(R.mipmap.ic_emergency_call, emergencyCall))

        val gasStation = application.getString(R.string.gas_station)
        functionItems.add(HomeFunctionInfo(R.mipmap.ic_gas_station, gasStation))

        val park = application.getString(R.string.park)
        functionItems.add(HomeFunctionInfo(R.mipmap.ic_park, park))

        val carWash = application.getString(R.string.car_wash)
        functionItems.add(HomeFunctionInfo(R.mipmap.ic_car_wash, carWash))

        val repairShop = application.getString(R.string.repair_shop)
        functionItems.add(HomeFunctionInfo(R.mipmap.ic_repair_shop, repairShop))

        val dmv = application.getString(R.string.dmv)
        functionItems.add(HomeFunctionInfo(R.mipmap.ic_dmv, dmv))
        if (UtilConfig.showDrivingServices()) {
            val drivingServices = application.getString(R.string.driving_services)
            functionItems.add(HomeFunctionInfo(R.drawable.ic_driving_services, drivingServices))
        }
    }


    // 7: binding variable id of the loading item
    val carAdapter = CommonAdapter<Any>()
    val carItems: ObservableList<Any> = ObservableArrayList()
    /**
     * Only LoadingInfo gets a layout in this binding, shown as the item_loading_car row.
     */
    val carItemBinding = OnItemBindClass<Any>().map(LoadingInfo::class.java, BR.info, R.layout.item_loading_car)

    val carMineAdapter = CommonAdapter<Any>()
    /**
     * carMineAdapter has no list of its own here; the UPDATE_CAR handler notifies it at the same
     * indices it uses for carItems.
     */
    val carMineItemBinding = OnItemBindClass<Any>().map(LoadingInfo::class.java, BR.info, R.layout.item_loading_car)

    //筛选绑定的车辆列表
    val selectedCarList: ObservableList<Any> = ObservableArrayList()
    val carDialogAdapter = CommonAdapter<Any>()
    /**
     * Gets only CarInfo entries, never the loading row or the add-car marker, and getCarList's
     * start() leaves it as it is.
     */
    val carDialogItems: ObservableList<Any> = ObservableArrayList()
    val carDialogItemBinding = OnItemBindClass<Any>().map(LoadingInfo::class.java, BR.info, R.layout.item_loading_car)


    /**
     * 车辆信息——违章查询列表
     */
    val carInquireItems: ObservableList<Any> = ObservableArrayList()
    val carInquireAdapter = CommonAdapter<Any>()
    val carInquireItemBinding = OnItemBindClass<Any>().map(LoadingInfo::class.java, BR.info, R.layout.item_loading_car)

    /**
     * 车辆管理列表
     */
    val carManagerItems: ObservableList<Any> = ObservableArrayList()
    val carManagerAdapter = CommonAdapter<Any>()
    val carManagerItemBinding = OnItemBindClass<Any>().map(LoadingInfo::class.java, BR.info, R.layout.item_loading_car)


    init {
        // Each EventUserInfoStatus triggers a fresh getUserInfo for App.userId, and inquiry posts
        // this event after every query response, so the stored user info is reloaded after each
        // query.
        val disposable = EventBus.default.toObservable(EventUserInfoStatus::class.java)
                .subscribe({
                    getUserInfo((application as App).userId)
                }, {
                    it.printStackTrace()
                })
        add(disposable, getDisposableList())

        // type: 0 删除车辆, 1 添加车辆, 2 更新车辆, 3 刷新车辆列表
        val disposable1 = EventBus.default.toObservable(EventCarStatus::class.java)
                .subscribe({
                    //更新事件
                    when (it.type) {
                        EventCarStatus.UPDATE_CAR -> {
                            val any = it.any
                            if (any != null) {
                                // Every entry whose plateNo equals the event car's plateNo is
                                // replaced by the event object, and the row is redrawn;
                                // carDialogItems is not updated by this event.
                                carItems.forEachIndexed { index, any2 ->
                                    if (any2 is CarInfo && any is CarInfo) {
                                        if (any2.plateNo == any.plateNo) {
                                            carItems[index] = any
                                            carAdapter.notifyItemChanged(index)
                                            carMineAdapter.notifyItemChanged(index)
                                        }
                                    }
                                }

                                carManagerItems.forEachIndexed { index, any2 ->
                                    if (any2 is CarInfo && any is CarInfo) {
                                        if (any2.plateNo == any.plateNo) {
                                            carManagerItems[index] = any
                                            carManagerAdapter.notifyItemChanged(index)
                                        }
                                    }
                                }

                                carInquireItems.forEachIndexed { index, any2 ->
                                    if (any2 is CarInfo && any is CarInfo) {
                                        if (any2.plateNo == any.plateNo) {
                                            carInquireItems[index] = any
                                            carInquireAdapter.notifyItemChanged(index)
                                        }
                                    }
                                }
                            }
                        }

                        EventCarStatus.ADD_CAR -> {
                            val any = it.any
                            if (any != null) {
                                if (any is CarInfo) {
                                    // With a CarInfo that carItems does not already contain, the
                                    // car goes to the front of carItems and to the end of the
                                    // other three lists; the ADD_CAR status is posted for any
                                    // non-null payload, even when nothing was added.
                                    if (!carItems.contains(any)) {
                                        any.initViolationInfo()
                                        carItems.add(0, any)
                                        carInquireItems.add(any)
                                        carDialogItems.add(any)
                                        carManagerItems.add(any)
                                    }
                                }
                                // postValue is used because this runs in the event bus callback,
                                // which is not known to be on the main thread.
                                uiStatus.postValue(UIStatusInfo(true, type = ADD_CAR))
                            }

                        }

                        EventCarStatus.DELETE_CAR -> {
                            val any = it.any
                            if (any != null) {
                                if (any is CarInfo) {
                                    var carInfo: CarInfo? = null
                                    // The loop keeps the last entry whose plate matches, so for
                                    // carItems [A(plate X), B(plate Y)] and an event car with
                                    // plate Y, B is chosen and that object is removed from all
                                    // four lists. DELETE_CAR is posted only when a match was
                                    // found.
                                    carItems.forEach { any2 ->
                                        if (any2 is CarInfo && any is CarInfo) {
                                            if (any2.plateNo == any.plateNo) {
                                                carInfo = any2
                                            }
                                        }
                                    }
                                    carInfo?.let {
                                        carItems.remove(it)
                                        carInquireItems.remove(it)
                                        carDialogItems.remove(it)
                                        carManagerItems.remove(it)
                                        uiStatus.postValue(UIStatusInfo(true, type = DELETE_CAR))
                                    }
                                }
                            }
                        }
                        EventCarStatus.REFRESH_CAR_LIST -> {
                            // A refresh reloads everything from the server through getCarList,
                            // which resets the lists to a loading row first.
                            getCarList()
                        }
                    }
                }, {
                    it.printStackTrace()
                })
        add(disposable1, getDisposableList())
    }


    /**
     * Fetches the key/value config and caches it as a map under the ConfigInfo simple class name,
     * for UtilConfig to read later.
     */
    fun getAppConfig() {
        appModule.getAppConfig(object : BaseSubscriber<List<ConfigInfo>>() {
            override fun start(d: Disposable) {
                super.start(d)
                getDisposableList().add(d)
            }

            override fun onNext(t: List<ConfigInfo>) {
                super.onNext(t)
                // A key that appears twice keeps the later value, so [(a,1),(a,2)] caches a=2.
                // With an empty list the cache is left as it is.
                val map = mutableMapOf<String, String>()
                if (t.isNotEmpty()) {
                    t.forEach {
                        map[it.key] = it.value
                    }

                    // 缓存app config
                    UtilConfig.deleteObjectFromCache(getApplication(), ConfigInfo::class.java.simpleName)
                    UtilConfig.saveObjToCache(getApplication(), ConfigInfo::class.java.simpleName, map)
                }
            }

            // A failed request leaves the cached config as it is and reports nothing on uiStatus.
            override fun onError(message: String) {

            }
        })
    }


    /** A failed car or licence list request ends the loading row and leaves the add-car entry. */
    private fun endCarLoadingAfterFailure() {
        carItems.remove(loadingInfo)
        carInquireItems.remove(loadingInfo)
        carManagerItems.remove(loadingInfo)
        // The marker goes last in carItems but first in carInquireItems, matching the layout
        // getCarList builds after a successful load.
        carItems.add((getApplication() as App).getString(R.string.add_new_car))
        carInquireItems.add(0, (getApplication() as App).getString(R.string.add_new_car))
    }

    fun getCarList() {

        // A non-empty userSid is taken as logged in; an empty one goes straight to the NO_LOGIN
        // branch at the end.
        val userSid = UtilSp.getSpData(getApplication(), "userSid") as String
        if (userSid.isNotEmpty()) {
            // The licence list is fetched first because each car's maintenance flag is computed
            // from it; the car list request starts only after the licence list succeeds.
            appModule.getLicenseList(object : BaseSubscriber<HttpResponseInfo<List<LicenseInfo>>>() {
                override fun onNext(t: HttpResponseInfo<List<LicenseInfo>>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        val licenseList = t.data
                        appModule.getCarList(userSid, object : BaseSubscriber<HttpResponseInfo<List<CarInfo>>>() {
                            override fun onNext(t: HttpResponseInfo<List<CarInfo>>) {
                                super.onNext(t)
                                // This response code is handled as logged out: the login screen is
                                // opened, the loading rows give way to the add_car marker, and
                                // NO_LOGIN is posted.
                                if (t.code == 8684) {
                                    //未登录
                                    App.instance.goLogin()
                                    carItems.remove(loadingInfo)
                                    carInquireItems.remove(loadingInfo)
                                    carManagerItems.remove(loadingInfo)
                                    carItems.add((getApplication() as App).getString(R.string.add_car))
                                    carInquireItems.add((getApplication() as App).getString(R.string.add_car))
                                    uiStatus.postValue(UIStatusInfo(type = NO_LOGIN))
                                } else {
                                    // When data is null nothing in this block runs, so the loading
                                    // rows stay and no GET_CAR_LIST status is posted.
                                    t.data?.let { carList ->

                                        carList.forEach {
                                            it.initViolationInfo()
                                        }

                                        // All four lists are cleared, loading rows included, so
                                        // the rebuild starts empty.
                                        carItems.clear()
                                        carDialogItems.clear()
                                        carInquireItems.clear()
                                        carManagerItems.clear()

                                        carList.forEach { carInfo ->
                                            if (carInfo.is_bind == 1) {
                                                carInfo.maintenance = true
                                                licenseList?.forEach {
                                                    if (carInfo.plateNo.contains(it.license)) {
                                                        carInfo.maintenance = !it.is_search
                                                    }
                                                }
                                                carItems.add(carInfo)
                                                carDialogItems.add(carInfo)
                                                carInquireItems.add(carInfo)
                                                carManagerItems.add(carInfo)
                                            }
                                        }
                                        // The marker goes at the end of carItems and at index 0 of
                                        // carInquireItems.
                                        carItems.add((getApplication() as App).getString(R.string.add_new_car))
                                        carInquireItems.add(0, (getApplication() as App).getString(R.string.add_new_car))

                                        uiStatus.postValue(UIStatusInfo(true, type = GET_CAR_LIST))
                                    }
                                }
                            }

                            // A failed car list request clears the loading rows, adds the add-car
                            // markers, and reports the message as a failed GET_CAR_LIST.
                            override fun onError(message: String) {
                            endCarLoadingAfterFailure()
                                uiStatus.postValue(UIStatusInfo(false, message = message, type = GET_CAR_LIST))
                            }
                        })
                    } else {
                        // A licence response that reports failure ends loading the same way and
                        // passes the server's message on.
                        endCarLoadingAfterFailure()
                        uiStatus.postValue(UIStatusInfo(false, message = t.message, type = GET_CAR_LIST))
                    }
                }


                // Runs before the request: three lists are reset to just the shared loading row,
                // while carDialogItems is left untouched.
                override fun start(d: Disposable) {
                    super.start(d)
                    carItems.clear()
                    carInquireItems.clear()
                    carManagerItems.clear()
                    carItems.add(loadingInfo)
                    carManagerItems.add(loadingInfo)
                    carInquireItems.add(loadingInfo)
                }

                override fun onError(message: String) {
                    endCarLoadingAfterFailure()
                    uiStatus.postValue(UIStatusInfo(false, message = message, type = GET_CAR_LIST))
                }
            })
        } else {
            // Without a session the add_car marker, not add_new_car, is appended to both lists
            // without clearing them.
            carItems.add((getApplication() as App).getString(R.string.add_car))
            carInquireItems.add((getApplication() as App).getString(R.string.add_car))
            uiStatus.postValue(UIStatusInfo(type = NO_LOGIN))
        }


    }


    /**
     * Posts the refresh event, whose handler calls getCarList, and reports GET_CAR_LIST success at
     * once, before the reload has finished.
     */
    fun saveFiltrateCar() {
        EventBus.default.post(EventCarStatus(EventCarStatus.REFRESH_CAR_LIST))
        uiStatus.postValue(UIStatusInfo(true, type = GET_CAR_LIST))
    }


    /**
     * 查询版本信息
     */
    fun loadVersionInfo() {
        // The app's current version code is sent as a string; the reply is kept in versionInfo for
        // downloadApp.
        appModule.getVersionInfo(UtilDevice.getVersionCode().toString(), object : BaseSubscriber<VersionInfo>() {
            override fun start(d: Disposable) {
                super.start(d)
                add(d, getDisposableList())
            }

            override fun onNext(t: VersionInfo) {
                super.onNext(t)
                versionInfo = t
                // value is set directly, so these callbacks must run on the main thread.
                uiStatus.value = UIStatusInfo(true, type = VERSION_INFO)
            }

            override fun onError(message: String) {
                uiStatus.value = UIStatusInfo(false, type = VERSION_INFO)
            }
        })
    }


    /**
     * Replaced as a whole on each response that carries data; a failed request leaves the previous
     * orders in place.
     */
    val orderList = mutableListOf<OrderInfo>()

    /**
     * A null or empty userId sends no request and reports nothing.
     */
    fun getOrderList(userId: String) {
        if (!userId.isNullOrEmpty()) {
            getOrderDisposable?.dispose()
            appModule.getOrderList(userId, "", object : BaseSubscriber<HttpResponseInfo<List<OrderInfo>>>() {
                override fun start(d: Disposable) {
                    super.start(d)
                    add(d, getDisposableList())
                    getOrderDisposable = d
                }

                override fun onNext(t: HttpResponseInfo<List<OrderInfo>>) {
                    super.onNext(t)
                    // ORDER_STATUS is reported as successful even when data is null, and in that
                    // case the old list is kept.
                    t.data?.let {
                        orderList.clear()
                        orderList.addAll(it)
                    }
                    uiStatus.value = UIStatusInfo(true, type = ORDER_STATUS)
                }

                override fun onError(message: String) {

                }
            })
        }
    }


    fun getUserInfo(userId: String) {
        // Disposing the previous request first means only the latest user-info call can write to
        // storage.
        userInfoDisposable?.dispose()
        appModule.getUserInfo(userId, object : BaseSubscriber<HttpResponseInfo<UserInfo>>() {
            override fun start(d: Disposable) {
                super.start(d)
                add(d, getDisposableList())
                userInfoDisposable = d
            }

            override fun onNext(t: HttpResponseInfo<UserInfo>) {
                super.onNext(t)
                if (t.data != null) {
                    val userInfo = t.data
                    // The user object is stored as Gson JSON under "userInfo" in shared
                    // preferences, and GET_USER_INFO is posted only when the response carries
                    // data.
                    val json = Gson().toJson(userInfo)
                    UtilSp.saveSpData(getApplication(), "userInfo", json)
                    uiStatus.value = UIStatusInfo(true, type = GET_USER_INFO)
                }
            }

            override fun onError(message: String) {
            }
        })
    }


    /**
     * 下载app最新版本
     * @param url 下载地址
     */
    fun downloadApp(url: String) {
        // The file is fetched from versionInfo.url. Nothing starts while versionInfo is null or
        // its url is empty, and no status is posted on completion or error.
        versionInfo?.let {
            if (it.url.isNotEmpty()) {
                appModule.download(it.url, object : ResourceSubscriber<Any>() {
                    override fun onStart() {
                        super.onStart()
                        // Asks for every item at once and adds this subscriber to the disposable
                        // list, so the download can be cancelled along with the other requests.
                        request(Long.MAX_VALUE)
                        add(this, getDisposableList())
                    }

                    override fun onNext(t: Any?) {
                        t?.let {
                            val isInteger = it is Int
                            // Only String emissions lead to an install, with the emitted string
                            // passed to installApk; values of other types are ignored.
                            if (it is String) {
                                UtilComm.installApk(it)
                            }
                        }
                    }

                    override fun onComplete() {

                    }

                    override fun onError(t: Throwable?) {

                    }
                })
            }
        }

    }


    /**
     * 查询剩余次数 判断是进入添加其他信息view还是直接进入违章查询页面
     * @param userId 用户Id
     */
    fun checkTheNumberOfQueries(userId: String, info: CarInfo) {
        // The car is kept in carInfo before any check runs, so it is set even when maintenance or
        // an empty quota stops the query.
        carInfo = info
        // Config is fetched first, and the flatMap decides whether the user-info request runs at
        // all. The config map is cached the same way as in getAppConfig.
        NetworkHelper.getService().getAppConfig().flatMap({
            //维护配置
            var maintainInfo: ConfigInfo? = null
            val map = mutableMapOf<String, String>()
            var isCloseQuery = false // 是否不用调接口判断剩余次数
            it.let {
                if (it.isNotEmpty()) {
                    it.forEach {
                        map[it.key] = it.value
                    }
                    //缓存app config
                    UtilConfig.deleteObjectFromCache(getApplication(), ConfigInfo::class.java.simpleName)
                    UtilConfig.saveObjToCache(getApplication(), ConfigInfo::class.java.simpleName, map)
                    //系统维护提示语
                    if (map.containsKey("offwzsearch") && map["offwzsearch"] != "0") {
                        maintainInfo = ConfigInfo("offwzsearch", map["offwzsearch"].toString())
                        isCloseQuery = true
                    }
                }
            }
            // With an empty config list, or with the flag missing or "0", the flow goes on to the
            // user's remaining query count.
            if (isCloseQuery) {
                Flowable.just(maintainInfo)
            } else
                NetworkHelper.getService().getUserInfo(userId)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun start(d: Disposable) {
                        super.start(d)
                        add(d, getDisposableList())
                    }

                    override fun onNext(t: Any) {
                        super.onNext(t)
                        if (t is ConfigInfo)
                            uiStatus.value = UIStatusInfo(true, type = MAINTAIN, message = t.value)
                        else if (t is CarInfo) {
                            uiStatus.value = UIStatusInfo(true, type = ADDITIONAL_INFO)
                        } else if (t is HttpResponseInfo<*>) {
                            // Free and paid counts are added together: free 0 and paid 2 gives 2,
                            // so the query starts, while 0 and 0 posts
                            // INSUFFICIENT_NUM_OF_QUERIES. Missing user data gets the fixed retry
                            // message under MAINTAIN.
                            val userInfo = t.data as? UserInfo
                            if (userInfo == null) {
                                uiStatus.value = UIStatusInfo(true, type = MAINTAIN, message = "提交失败,请重试")
                            } else if ((userInfo.free_query_num + userInfo.pay_query_num) == 0) {
                                uiStatus.value = UIStatusInfo(true, type = INSUFFICIENT_NUM_OF_QUERIES)
                            } else {
                                inquiry(info)
                            }
                        }
                    }

                    // Errors are posted with a true flag and the MAINTAIN type, so the observer
                    // shows the retry message rather than a failure state.
                    override fun onError(message: String) {
                        uiStatus.value = UIStatusInfo(true, type = MAINTAIN, message = "提交失败,请重试")
                    }

                })
    }


    /**
     * inquiryStatus, inquiryResult and list hold the last query's outcome, to be read once
     * VIOLATION_INQUIRY is posted.
     */
    var inquiryStatus = 0
    var inquiryResult = ""
    val list = mutableListOf<ViolationInquiryInfo>()

    /**
     * The car being queried; inquiry sets it and fills in its counts in place when results arrive.
     */
    var mCarInfo = CarInfo()

    var carTypeListInfo: ObservableField<CarTypeListInfo> = ObservableField()

    /**
     * 提交订单，开始查询
     * @param carInfo 车辆信息
     */
    fun inquiry(carInfo: CarInfo) {
        mCarInfo = carInfo
        // The first two plate characters, uppercased, pick the car type list, so plateNo must have
        // at least two characters or substring throws.
        NetworkHelper.getService().carTypeList(carInfo.plateNo.substring(0, 2).toUpperCase()).flatMap {
            // An empty type list keeps the server message in inquiryResult and ends the chain with
            // an error, so no violation query is sent.
            if (it.data.isNullOrEmpty()) {
                inquiryResult = it.message
                return@flatMap Flowable.error<Any>(Throwable(it.message))
            }
            // Only the first type entry is published for binding.
            carTypeListInfo.set(it.data?.get(0))
            // A linked map keeps insertion order. msid, hphm and hpzl are always sent, and the
            // other fields only when they are non-empty.
            val hashMap = linkedMapOf<String, String>()
            hashMap["msid"] = mCarInfo.userId
            hashMap["hphm"] = mCarInfo.plateNo//号牌号码
            hashMap["hpzl"] = mCarInfo.carType//号牌类型
            if (!TextUtils.isEmpty(mCarInfo.engineNumber)) hashMap["fdjh"] = mCarInfo.engineNumber//发动机号
            if (!TextUtils.isEmpty(mCarInfo.vin)) hashMap["vin"] = mCarInfo.vin//VIN
            if (!TextUtils.isEmpty(mCarInfo.sfzmhm)) hashMap["sfzmhm"] = mCarInfo.sfzmhm//证件号码
            if (!TextUtils.isEmpty(mCarInfo.dabh)) hashMap["dabh"] = mCarInfo.dabh//档案编号
            if (!TextUtils.isEmpty(mCarInfo.phone)) {
                hashMap["phone"] = mCarInfo.phone //预留电话
            }
            return@flatMap NetworkHelper.getService().violationInquiry(hashMap)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun start(d: Disposable) {
                        super.start(d)
                        add(d, getDisposableList())
                    }

                    override fun onNext(t: Any) {
                        super.onNext(t)
                        if (t is ConfigInfo) {
                            uiStatus.value = UIStatusInfo(true, type = MAINTAIN, message = t.value)
                        } else {
                            // Posted before the result is checked, so user info is refreshed after
                            // failed queries too.
                            EventBus.default.post(EventUserInfoStatus())
                            t as HttpResponseInfo<*>
                            if (t.isSuccess) {
                                val resultList = t.data as List<ViolationInquiryInfo>?
                                resultList?.let {
                                    var fkje = 0.0
                                    var wfjfs = 0
                                    // Fines and points are summed over all records: fines 100.0
                                    // and 50.0 with points 3 and 0 give penalty from 150.0,
                                    // deductMarks "3" and waitingTask "2".
                                    for (i in resultList.indices) {
                                        val item = resultList[i]
                                        fkje += item.fkje
                                        wfjfs += item.wfjfs
                                    }
                                    mCarInfo.apply {
                                        //待处理任务
                                        waitingTask = resultList.size.toString()
                                        //扣分
                                        deductMarks = wfjfs.toString()
                                        //罚款
                                        penalty = UtilFormat.numberFormat(fkje, -2)
                                        queryTime = System.currentTimeMillis()
                                    }
                                    // The updated car is added to ViolationRecord before the list
                                    // events go out, so later readers see the new counts.
                                    ViolationRecord.get().add(mCarInfo)
                                    list.clear()
                                    list.addAll(resultList)
                                    // UPDATE_CAR first replaces matching rows with mCarInfo, then
                                    // REFRESH_CAR_LIST makes getCarList reload every list from the
                                    // server.
                                    EventBus.default.post(EventCarStatus(EventCarStatus.UPDATE_CAR, any = mCarInfo))
                                    EventBus.default.post(EventCarStatus(EventCarStatus.REFRESH_CAR_LIST, any = mCarInfo))
                                }

                                // If reading queryStatus or resultMsg throws, the exception is
                                // printed, the earlier values stay, and VIOLATION_INQUIRY is still
                                // posted.
                                try {
                                    inquiryStatus = t.queryStatus
                                    // Statuses 8, 9 and 10 get a fixed message in place of the
                                    // server's resultMsg.
                                    inquiryResult = if (inquiryStatus == 8 || inquiryStatus == 9 || inquiryStatus == 10) {
                                        "系统繁忙，请稍后查询"
                                    } else {
                                        t.resultMsg
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                uiStatus.postValue(UIStatusInfo(true, type = VIOLATION_INQUIRY))
                            } else {
                                // inquiryStatus is set to 1000, so the 8/9/10 check never matches
                                // on this path and the server's message becomes the result.
                                inquiryStatus = 1000
                                inquiryResult = if (inquiryStatus == 8 || inquiryStatus == 9 || inquiryStatus == 10) {
                                    "系统繁忙，请稍后查询"
                                } else {
                                    t.message
                                }
                                uiStatus.postValue(UIStatusInfo(true, type = VIOLATION_INQUIRY))
                            }
                        }

                    }

                    override fun onError(message: String) {
                        // Status 10 and the fixed message put errors on the same footing as
                        // statuses 8 to 10, but the posted flag is false and carries the error
                        // message.
                        inquiryStatus = 10
                        inquiryResult = "系统繁忙，请稍后查询"
                        uiStatus.postValue(UIStatusInfo(false, message = message, type = VIOLATION_INQUIRY))
                    }
                })
    }


    /**
     * 绑定新车辆
     * @param msid 用户ID
     * @param carIds 选中的车辆
     */
    fun bindCars(msid: String, carIds: String) {
        // Any response that arrives, whatever its success field, rebuilds the lists from the local
        // selection.
        appModule.bindCars(msid, carIds, object : BaseSubscriber<HttpResponseInfo<String>>() {
            override fun start(d: Disposable) {
                super.start(d)
                add(d, getDisposableList())
            }

            override fun onNext(t: HttpResponseInfo<String>) {
                super.onNext(t)
                // All four lists are cleared, then only the selected CarInfo entries from
                // selectedCarList are copied back, in their order.
                carItems.clear()
                carDialogItems.clear()
                carInquireItems.clear()
                carManagerItems.clear()

                //筛选选中的车辆并添加到主UI中
                selectedCarList.forEach {
                    if (it is CarInfo && it.isSelected) {
                        carItems.add(it)
                        carInquireItems.add(it)
                        carDialogItems.add(it)
                        carManagerItems.add(it)
                    }
                }
                selectedCarList.clear()
                //添加新车辆―标记
                carItems.add(getString(R.string.add_new_car))
                // Same marker layout as getCarList: last in carItems and first in carInquireItems.
                carInquireItems.add(0,getString(R.string.add_new_car))

                // saveFiltrateCar posts GET_CAR_LIST with postValue while BIND_CARS is set at once
                // with value, so observers get BIND_CARS first and GET_CAR_LIST after it; the
                // refresh event then reloads the lists from the server.
                saveFiltrateCar()
                uiStatus.value = UIStatusInfo(true, type = BIND_CARS)
            }

            override fun onError(message: String) {
                uiStatus.value = UIStatusInfo(false, type = BIND_CARS, message = message)
            }

        })
    }


    /**
     * 代缴罚款前的准备
     * @param userId 用户ID
     */
    fun payForAnother(userId: String, number: String) {
        // Follows the same path as checkTheNumberOfQueries, but it is gated by offxcsearch, and
        // with queries left it posts PAY_FOR_ANOTHER carrying number as its message instead of
        // starting a query.
        NetworkHelper.getService().getAppConfig().flatMap {
            //维护配置
            var maintainInfo: ConfigInfo? = null
            val map = mutableMapOf<String, String>()
            var isCloseQuery = false // 是否不用调接口判断剩余次数
            it.let {
                if (it.isNotEmpty()) {
                    it.forEach {
                        map[it.key] = it.value
                    }
                    //缓存app config
                    UtilConfig.deleteObjectFromCache(getApplication(), ConfigInfo::class.java.simpleName)
                    UtilConfig.saveObjToCache(getApplication(), ConfigInfo::class.java.simpleName, map)
                    //系统维护提示语
                    if (map.containsKey("offxcsearch") && map["offxcsearch"] != "0") {
                        maintainInfo = ConfigInfo("offxcsearch", map["offxcsearch"].toString())
                        isCloseQuery = true
                    }
                }
            }
            // With an empty config list, or with offxcsearch missing or "0", the user's remaining
            // query count decides the outcome.
            if (isCloseQuery) {
                Flowable.just(maintainInfo)
            } else
                NetworkHelper.getService().getUserInfo(userId)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun start(d: Disposable) {
                        super.start(d)
                        add(d, getDisposableList())
                    }

                    override fun onNext(t: Any) {
                        super.onNext(t)
                        if (t is ConfigInfo) {
                            uiStatus.value = UIStatusInfo(true, type = MAINTAIN, message = t.value)
                        } else if (t is HttpResponseInfo<*>) {
                            // Example: free 1 and paid 0 sums to 1, so PAY_FOR_ANOTHER is posted;
                            // 0 and 0 posts INSUFFICIENT_NUM_OF_QUERIES.
                            val userInfo = t.data as? UserInfo
                            if (userInfo == null) {
                                uiStatus.value = UIStatusInfo(true, type = MAINTAIN, message = "提交失败,请重试")
                            } else if ((userInfo.free_query_num + userInfo.pay_query_num) == 0) {
                                uiStatus.value = UIStatusInfo(true, type = INSUFFICIENT_NUM_OF_QUERIES)
                            } else {
                                uiStatus.value = UIStatusInfo(true, type = PAY_FOR_ANOTHER, message = number)
                            }
                        }
                    }

                    override fun onError(message: String) {
                        uiStatus.value = UIStatusInfo(true, type = MAINTAIN, message = "提交失败,请重试")
                    }
                })
    }


    /**
     * Holds the URL from the last successful discountGasUrl call; failures leave the old value.
     */
    val discountGasLd = MutableLiveData<String>()

    fun discountGasUrl(msid: String) {
        appModule.discountGasUrl(msid, object : BaseSubscriber<HttpResponseInfo<String>>() {
            override fun start(d: Disposable) {
                super.start(d)
                add(d, getDisposableList())
            }

            override fun onNext(t: HttpResponseInfo<String>) {
                super.onNext(t)
                if (t.isSuccess) {
                    // DISCOUNT_GAS is posted as successful even when isSuccess is false; in that
                    // case discountGasLd keeps its previous value.
                    discountGasLd.value = t.data
                }
                uiStatus.value = UIStatusInfo(true, type = DISCOUNT_GAS)
            }

            override fun onError(message: String) {
                uiStatus.value = UIStatusInfo(false, type = DISCOUNT_GAS, message = message)
            }
        })
    }


    /**
     * Click callback for items in a binding list, handing over the clicked item untyped as Any.
     */
    interface FunctionOnClickListener {
        fun onClick(info: Any)
    }

}
