/*
 * A view model for a map screen that finds nearby places of one kind around the user's position
 * and plans a driving route to a chosen one. Location fixes arrive through the UtilLocation
 * callback, which stores bdLocation and posts it. poiSearch needs that stored location. The POI
 * listener then turns each result into marker options, a distance-sorted poiList and the bound
 * items list. getRoutePlan also needs bdLocation, and its listener posts either the first driving
 * route or a failure status. init registers the listeners and shows a loading entry, and onCleared
 * destroys the searchers and stops location.
 */
package com.melnotra.gztq.ui.home

import android.app.Application
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.melnotra.gztq.App
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.DiscountGasInfo
import com.melnotra.gztq.model.LoadingInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.ui.adapter.CommonAdapter
import com.melnotra.gztq.util.UtilConfig
import com.melnotra.gztq.util.UtilLocation
import com.melnotra.gztq.util.UtilSp

import io.reactivex.subjects.PublishSubject

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class ServiceStationViewModel(application: Application) : AndroidViewModel(application) {
    private val appModule: AppModule = AppModule()
    val uiStatusLiveData = MutableLiveData<UIStatusInfo>()

    // 选择地图
    val choiceMapList = mutableListOf<Any>()

    // POI搜索结果的集合
    val poiList = mutableListOf<PoiInfo>()

    // 定位回调实现LiveData
    val locationLiveData = MutableLiveData<BDLocation>()

    // 异步定位处理器
    private val utilLocation: UtilLocation = UtilLocation()

    // 地址标记
    val overlayOptions: MutableList<MarkerOptions> = mutableListOf()
    val markerList: MutableList<Marker> = mutableListOf()
    /**
     * Receives the overlayOptions list object itself, not a snapshot, so an observer holding it
     * sees the list change when the next result clears and refills it.
     */
    val overlayOptionsLiveData: MutableLiveData<List<MarkerOptions>> = MutableLiveData()
    val drivingRouteLineLiveData: MutableLiveData<DrivingRouteLine> = MutableLiveData()


    // sp作用的userId
    val userId: String = UtilSp.getSpData(application, "userSid", UtilSp.SP_TYPE_STRING) as String

    /**
     * 定位结果
     */
    var bdLocation: BDLocation? = null

    /**
     * Read by the POI listener. A discount banner is inserted only when this is true, UtilConfig
     * allows it, and the list is long enough.
     */
    var showBanner: Boolean = false

    // POI Marker图标
    var bitmapDescriptor: BitmapDescriptor? = null

    /**放大的图标*/
    var bigBitmapDescriptor: BitmapDescriptor? = null

    // 当前选择的站点
    var currentPoiInfo: PoiInfo? = null

    /**获取路线的终点*/
    var endPoiInfo: PoiInfo? = null

    // 搜索关键字
    private var searchKey: String? = null

    interface OnClickListener {
        fun onClick(info: PoiInfo)

        fun navigation(info: PoiInfo)
    }

    /**
     * 列表适配器
     */
    val adapter: CommonAdapter<Any> = CommonAdapter()

    /**
     * 列表
     */
    val items: ObservableArrayList<Any> = ObservableArrayList()

    /**
     * 列表项布局绑定（数字为 BR 变量 id）
     */
    var itemBinding: OnItemBindClass<Any> = OnItemBindClass<Any>().apply {
        // Each kind of object put into items picks its layout here: loadingInfo from init, the
        // String footers the POI listener appends for no data or no more data, and the
        // DiscountGasInfo banners.
        map(LoadingInfo::class.java, 7, R.layout.item_service_loading_layout)
        // 没有更多数据
        map(String::class.java, 9, R.layout.poi_foot_layout)
        //折扣油列表
        map(DiscountGasInfo::class.java) { itemBinding, _, _ ->
            itemBinding.set(BR.info, R.layout.layout_discount_gas)
            // The lambda runs when a banner row is bound, after construction has finished, so
            // psDiscountGas is already set even though it is declared below.
            itemBinding.bindExtra(BR.listener, View.OnClickListener { psDiscountGas.onNext(Unit) })
        }
    }

    /**
     * A PublishSubject only reaches subscribers present at the time, so banner clicks made before
     * anything subscribes are dropped.
     */
    val psDiscountGas = PublishSubject.create<Unit>()

    /**
     * 定位监听回调
     */
    private val locationListener = object : UtilLocation.LocateCallback {
        // bdLocation is the position that poiSearch and getRoutePlan read. postValue lets this
        // callback deliver from any thread.
        override fun onReceiveLocation(location: BDLocation, myLocData: MyLocationData, msu: MapStatusUpdate) {
            // 定位到地理位置的回调
            bdLocation = location
            locationLiveData.postValue(bdLocation)
        }

        // Nothing is reset here, so bdLocation keeps its last fix. Before the first fix it stays
        // null, and searches and route plans do nothing.
        override fun onLocateFailed() {
        }
    }

    /**
     * 列表排序
     */
    private fun poiSort() {
        // Compares distances by subtraction, with a missing detail counted as 0. Distances 800,
        // none and 300 sort to none, 300, 800. sortWith is stable, so ties keep the search order.
        poiList.sortWith(kotlin.Comparator { o1, o2 ->
            (o1?.poiDetailInfo?.distance ?: 0) - (o2?.poiDetailInfo?.distance ?: 0)
        })
    }

    /**
     * poi(Point of Interest)
     * 兴趣点搜索回调
     */
    private val poiListener: OnGetPoiSearchResultListener = object : OnGetPoiSearchResultListener {
        // A null result only replaces the list with the no-data footer; poiList and the markers
        // keep the previous stations.
        override fun onGetPoiResult(poiResult: PoiResult?) {
            if (poiResult == null) {
                items.clear()
                items.add(getApplication<Application>().getString(R.string.no_data))
                return
            }
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                val allPoi = poiResult.allPoi
                if (allPoi != null) {
                    // A new result replaces the stations and markers of the one before.
                    overlayOptions.clear()
                    poiList.clear()
                    // Each place is stored in its marker's bundle under "info" so a marker click
                    // can recover the PoiInfo. Markers use the small icon chosen by setPoiIcon.
                    allPoi.forEach { location ->
                        val bundle = Bundle()
                        bundle.putParcelable("info", location)
                        val pos = LatLng(location.location.latitude, location.location.longitude)
                        val option = MarkerOptions()
                                .position(pos)
                                .extraInfo(bundle)
                                .icon(bitmapDescriptor)
                        // The same mutable list is posted after each addition.
                        overlayOptions.add(option)
                        overlayOptionsLiveData.postValue(overlayOptions)
                    }
                    // items is rebuilt from the whole sorted list.
                    poiList.addAll(poiResult.allPoi)
                    // Sorting happens before items is filled, so the list rows appear nearest
                    // first while overlayOptions keeps the search order.
                    poiSort()
                    items.clear()
                    items.addAll(poiList)
                    // The footer goes last, so it counts toward the size check below.
                    items.add(getApplication<Application>().getString(R.string.no_more_date))
                    // 添加打折油广告
                    if (items.size >= 3) {
                        // Three items means at least two stations plus the footer. The banner then
                        // goes at index 2, after the second station. With two stations it lands
                        // just before the footer.
                        if (UtilConfig.showDiscountGAS() && showBanner) {
                            val info = DiscountGasInfo("")
                            items.add(2, info)
                        }
                    }
                }
                // No-data shows when no station is held. A result without a list keeps the earlier
                // stations.
                if (poiList.isEmpty()) {
                    items.clear()
                    items.add(getApplication<Application>().getString(R.string.no_data))
                }
            } else {
                // A failed search clears only the visible list; poiList and overlayOptions still
                // hold the last good result.
                items.clear()
                items.add(getApplication<Application>().getString(R.string.no_data))
            }
        }

        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult?) {

        }

        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult?) {
        }

        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult?) {}
    }

    /**
     * 路径规划处理器
     */
    private val mRoutePlanSearchListener = object : OnGetRoutePlanResultListener {
        override fun onGetWalkingRouteResult(walkingRouteResult: WalkingRouteResult?) {}

        override fun onGetTransitRouteResult(transitRouteResult: TransitRouteResult?) {}

        override fun onGetMassTransitRouteResult(massTransitRouteResult: MassTransitRouteResult?) {}

        override fun onGetDrivingRouteResult(drivingRouteResult: DrivingRouteResult?) {
            if (drivingRouteResult == null || drivingRouteResult.routeLines.size <= 0) {
                // The failure is tagged with DrivingRouteLine's class name, alongside the message,
                // in uiStatusLiveData.
                uiStatusLiveData.postValue(UIStatusInfo(false, "没有找到路线",
                        DrivingRouteLine::class.java.name))
                return
            }
            // Only the first of the returned route lines is posted; any others are ignored.
            drivingRouteLineLiveData.postValue(drivingRouteResult.routeLines[0])
        }

        override fun onGetIndoorRouteResult(indoorRouteResult: IndoorRouteResult?) {

        }

        override fun onGetBikingRouteResult(bikingRouteResult: BikingRouteResult?) {}
    }

    /**
     * poi搜索
     * @param keyWord 关键词
     */
    fun poiSearch(keyWord: String) {
        // Without a location fix nothing is sent, so no callback arrives and items keep showing
        // the loading entry.
        bdLocation?.let {
            if (bitmapDescriptor == null) {
                setPoiIcon(keyWord = keyWord)
            }
            // The query uses searchKey, not keyWord. setPoiIcon sets it and runs only while
            // bitmapDescriptor is null, so the first keyword fixes both the icons and the query
            // for this view model.
            val option = PoiNearbySearchOption()
                    .keyword(searchKey)
                    .scope(2)
                    .pageCapacity(10)
                    .location(LatLng(it.latitude, it.longitude))
                    .radius(5000)
                    .radiusLimit(true)
            // The search is asynchronous, and its result arrives in poiListener. pageCapacity caps
            // it at 10 places, and radiusLimit keeps them within the 5000-metre radius.
            mPoiSearch.searchNearby(option)
        }
    }

    /**
     * 设置Marker图标
     */
    private fun setPoiIcon(keyWord: String) {
        // Matches the keyword against localized string resources, so a keyword passes the check
        // only if it equals the resource text in the current language. Any other keyword is
        // searched as given, with the location shape as both icons.
        when (keyWord) {
            getApplication<App>().getString(R.string.dmv) -> {
                searchKey = keyWord
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_dnv)
                bigBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_big_dnv)
            }
            getApplication<App>().getString(R.string.gas_station) -> {
                searchKey = keyWord
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_gas_station)
                bigBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_big_gas_station)
            }
            getApplication<App>().getString(R.string.park) -> {
                searchKey = keyWord
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_park)
                bigBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_big_park)
            }
            getApplication<App>().getString(R.string.car_wash) -> {
                searchKey = keyWord
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_car_wash)
                bigBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_big_car_wash)
            }
            getApplication<App>().getString(R.string.repair_shop) -> {
                // The repair-shop case is the one branch that changes the query, prefixing the
                // keyword instead of using it unchanged.
                searchKey = "汽车$keyWord"
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_repair_shop)
                bigBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_big_repair_shop)
            }
            else -> {
                searchKey = keyWord
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.shape_map_my_location)
                bigBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.shape_map_my_location)
            }
        }
    }

    /**
     * 得到路线规划结果
     */
    fun getRoutePlan(info: PoiInfo) {
        // The local copy shadows the property. Without a fix the method returns before endPoiInfo
        // is set.
        val bdLocation = bdLocation ?: return
        // Recorded before the asynchronous search, so endPoiInfo names the destination of the
        // latest request even if its route fails.
        endPoiInfo = info
        // 搜索起点
        val start = PlanNode.withLocation(LatLng(bdLocation.latitude, bdLocation.longitude))
        // 搜索终点
        val to = PlanNode.withLocation(info.location)
        // The result is delivered to mRoutePlanSearchListener, which posts to
        // drivingRouteLineLiveData or uiStatusLiveData.
        mRoutePlanSearch.drivingSearch((DrivingRoutePlanOption().from(start).to(to)))
    }

    /**
     * 开始定位
     */
    fun locationStart() {
        // Fixes reach locationListener, which init registers on this same utilLocation.
        utilLocation.requestLocation()
    }

    // Each instance has its own searchers: init registers its listeners on them, and onCleared
    // destroys them.
    // poi搜索
    val mPoiSearch: PoiSearch = PoiSearch.newInstance()

    // 路径规划
    val mRoutePlanSearch: RoutePlanSearch = RoutePlanSearch.newInstance()

    companion object {
        // A single LoadingInfo shared by every instance, used as the placeholder row until the
        // first search result replaces items.
        val loadingInfo: LoadingInfo = LoadingInfo("加载中...")
    }

    override fun onCleared() {
        super.onCleared()
        // After destroy these searchers cannot be reused, which is why each view model creates its
        // own instead of sharing them.
        mRoutePlanSearch.destroy()
        mPoiSearch.destroy()
        utilLocation.stop()
        // Location is stopped first and then the listener is removed, so no fix reaches this
        // cleared view model.
        utilLocation.removeLocationListener(locationListener)
    }

    /**
     * Kotlin runs property initializers and init blocks in text order. Placing init last ensures
     * mPoiSearch, mRoutePlanSearch and both listeners already exist when they are registered here.
     */
    init {
        // 选择地图
        val mapList = application.resources.getStringArray(R.array.choice_map)
        // choiceMapList is filled from a string array resource and is not changed anywhere else in
        // the code shown.
        choiceMapList.addAll(mapList.toList())
        // 注册定位监听
        utilLocation.addLocationListener(locationListener)
        // 注册监听
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener)
        mRoutePlanSearch.setOnGetRoutePlanResultListener(mRoutePlanSearchListener)
        // 加载中
        items.add(loadingInfo)
    }
}
