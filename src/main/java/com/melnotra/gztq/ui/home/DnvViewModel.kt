/*
 * Holds the state behind a paged, filterable list of records that are also shown as map markers,
 * with filtering by area and by service category. getData builds a comma-joined list of service
 * codes and requests one page for the current city and area. Each response is appended to dnvList
 * and items, turned into marker options, and followed by a footer item; an observer is then told
 * through uiStatusLiveData. Clicking a service category toggles it in serviceFilter and reloads
 * from page one. Service categories load once at construction, and getAreaList needs cityName set
 * first.
 */
package com.melnotra.gztq.ui.home

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.melnotra.gztq.LoadListener
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.AreaInfo
import com.melnotra.gztq.model.AreaListInfo
import com.melnotra.gztq.model.CityInfo
import com.melnotra.gztq.model.DnvInfo
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.LoadFailInfo
import com.melnotra.gztq.model.LoadingInfo
import com.melnotra.gztq.model.ServiceItemInfo
import com.melnotra.gztq.model.ServiceListInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.ui.adapter.CommonAdapter
import io.reactivex.disposables.Disposable
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

/**
 * Property initializers and the three init blocks run in declaration order, so every item binding
 * is set up before getServiceList runs from the last block.
 */
class DnvViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        /**
         * 地图打点图标
         */
        val bitmapDescriptor: BitmapDescriptor = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_map_dnv)
        /**
         * 加载中item
         */
        val loadingInfo = LoadingInfo("加载中...")
        /**
         * 加载失败item
         */
        val loadFailInfo = LoadFailInfo()

        const val SERVICE_FILTER = "serviceFilter"
    }

    private val appModel = AppModule()
    /**
     * 地图切换数据
     */
    val choiceMapList = mutableListOf<Any>()
    /**
     * getData posts type "notifyData" with "1" for a refresh and "0" for a further page; getDetail
     * posts the DnvInfo class name as its type, with the error message on failure.
     */
    val uiStatusLiveData = MutableLiveData<UIStatusInfo>()
    /**
     * Holds marker options for every loaded page and is cleared on refresh and by cleanOverlay,
     * while tempOverlayOptions holds only the most recent page.
     */
    val overlayOptions = mutableListOf<MarkerOptions>()
    val tempOverlayOptions = mutableListOf<MarkerOptions>()
    val markerList = mutableListOf<Marker>()
    var cityName: String? = null
    /**
     * getData sends both null and "全部" as an empty string.
     */
    var areaName: String? = null
    var areaFilterFragment = AreaFilterFragment()
    val areaAdapter = CommonAdapter<Any>()
    val areaItems = ObservableArrayList<Any>()
    var areaItemBinding: OnItemBindClass<Any>

    init {
        areaItemBinding = OnItemBindClass()
        areaItemBinding
                .map(LoadingInfo::class.java, BR.info, R.layout.item_loading_layout)
    }

    /**
     * 区域选中item回调
     */
    interface AreaClickListener {
        fun onClick(info: AreaInfo)
    }

    val serviceFilter = mutableListOf<ServiceItemInfo>()
    /**
     * Each click flips membership: the first click on an item adds it, the next removes it.
     * contains and remove depend on ServiceItemInfo equality. Every click reloads from page one.
     */
    var mServiceClickListener = object :ServiceClickListener{
        override fun onClick(info: ServiceItemInfo) {
            if (serviceFilter.contains(info)){
                serviceFilter.remove(info)
            }else{
                serviceFilter.add(info)
            }
            // A result set here is replaced by recordcount when the reload succeeds and the
            // fragment is added.
            serviceFilterFragment.setResult(Activity.RESULT_OK)
            getData(true)
        }
    }
    var serviceFilterFragment = ServiceFilterFragment()
    val serviceAdapter = CommonAdapter<Any>()
    val serviceItems = ObservableArrayList<Any>()
    var serviceItemBinding: OnItemBindClass<Any>

    init {
        serviceItemBinding = OnItemBindClass()
        // Every ServiceFilterViewModel item uses item_service_category, bound to BR.viewModel.
        serviceItemBinding.map(ServiceFilterViewModel::class.java) { itemBinding, _, item ->
            val layoutId: Int = R.layout.item_service_category
            itemBinding.set(BR.viewModel, layoutId)
        }
    }

    /**
     * 服务分类选中回调
     */
    interface ServiceClickListener {
        fun onClick(info: ServiceItemInfo)
    }

    var mDnvPosition = -1
    val dnvList = mutableListOf<DnvInfo>()
    var disposable: Disposable? = null
    var detailDisposable: Disposable? = null
    var isRunning = false
    /**
     * The next page to request. It starts at 1 and is incremented only when a response carries
     * non-null data.
     */
    var page = 1
    var noMoreData = false
    val adapter = CommonAdapter<Any>()
    val items = ObservableArrayList<Any>()
    var itemBinding: OnItemBindClass<Any>
    /**
     * The total count from the latest response, reported to the service filter fragment.
     */
    var recordcount = 0
    val dnvDetailInfo = ObservableField<DnvInfo>()
    var city: CityInfo? = null
    /**
     * setOverlayOptions uses this instance icon for each marker.
     */
    var bitmapDescriptor = BitmapDescriptorFactory
            .fromResource(R.mipmap.ic_map_dnv)
    var bigBitmapDescriptor = BitmapDescriptorFactory
            .fromResource(R.mipmap.ic_map_big_dnv)

    init {
        choiceMapList.addAll(application.resources.getStringArray(R.array.choice_map).asList())
        itemBinding = OnItemBindClass()
        // Maps LoadingInfo to the loading row, a String to the footer text and LoadFailInfo to the
        // failure row, whose listener retries with a full refresh.
        itemBinding
                .map(LoadingInfo::class.java, BR.info, R.layout.item_loading_layout)
                .map(String::class.java, BR.message, R.layout.poi_foot_layout)
                .map(LoadFailInfo::class.java) { itemBinding, _, _ ->
                    itemBinding.set(BR.info, R.layout.item_load_fail_layout)
                    itemBinding.bindExtra(BR.onClickListener, object : LoadListener {
                        override fun onLoad() {
                            getData(true)
                        }
                    })
                }
        // Works only because mServiceClickListener is declared earlier and is already initialized
        // when the category view models capture it.
        getServiceList()
    }

    fun getData(refresh: Boolean) {
        // Cancels any request still in flight, so a late response for an old filter or page cannot
        // append to the lists.
        disposable?.dispose()
        // A refresh resets paging and clears the list and marker options, but markerList is left
        // as it is.
        if (refresh) {
            noMoreData = false
            dnvList.clear()
            page = 1
            overlayOptions.clear()
            items.clear()
            items.remove(loadingInfo)
        }
        // For example, codes A and B build "A,B,", and the trailing comma is dropped to give
        // "A,B". With no filter an empty string is sent.
        var serviceIdCategory = StringBuffer()
        serviceFilter.forEach {
            serviceIdCategory.append(it.code).append(",")
        }
        if (serviceIdCategory.isNotEmpty()){
            serviceIdCategory.deleteCharAt(serviceIdCategory.length - 1)
        }
        appModel.getDnvList(cityName
                ?: "", if (areaName == "全部") "" else areaName ?: "", serviceIdCategory.toString(), page, subscriber = object : BaseSubscriber<HttpResponseInfo<List<DnvInfo>>>() {
            override fun start(d: Disposable) {
                super.start(d)
                disposable = d
                // Stays true from subscription until onNext or onError runs.
                isRunning = true
            }

            override fun onNext(t: HttpResponseInfo<List<DnvInfo>>) {
                super.onNext(t)
                isRunning = false
                recordcount = t.recordcount
                // Removing both placeholders before appending leaves at most one footer of that
                // kind.
                items.remove(loadingInfo)
                items.remove(loadFailInfo)
                val data = t.data
                // Read before page is incremented below, so it reflects the page that was
                // requested.
                val firstPage = page == 1
                data?.let {
                    dnvList.addAll(it)
                    items.addAll(it)
                    page++
                    setOverlayOptions(it)
                    // Pages hold up to 10 records. A page of 7 sets noMoreData and ends the list
                    // with a text footer, while a full page of 10 ends it with the loading item.
                    if (it.size < 10) {
                        noMoreData = true
                        items.add("没有更多数据了")
                    } else {
                        items.add(loadingInfo)
                    }
                }
                // The count is only reported while the filter fragment is attached.
                if (serviceFilterFragment.isAdded){
                    serviceFilterFragment.setResult(recordcount)
                }
                if (firstPage){
                    // An empty first page also clears markerList, so no old markers remain for an
                    // empty result.
                    if (data.isNullOrEmpty()){
                        cleanOverlay()
                    }
                }
                uiStatusLiveData.postValue(UIStatusInfo(true, if (refresh) "1" else "0", "notifyData"))
            }

            // Replaces the loading item with the failure item, whose listener retries with a
            // refresh.
            override fun onError(message: String) {
                isRunning = false
                items.remove(loadingInfo)
                if (page == 0) {
                    items.add(loadFailInfo)
                } else {
                    items.add(loadFailInfo)
                }
            }
        })
    }

    fun cleanOverlay(){
        overlayOptions.clear()
        markerList.clear()
    }

    /**
     * The index stored in each bundle counts from 0 within this page, not within dnvList, so the
     * first record of page two also gets index 0.
     */
    fun setOverlayOptions(list: List<DnvInfo>) {
        tempOverlayOptions.clear()
        list.forEachIndexed { index, info ->
            val bundle = Bundle()
            // Requires DnvInfo to be Serializable, because putSerializable takes a Serializable.
            bundle.putSerializable("info", info)
            bundle.putInt("index", index)
            val ll = LatLng(info.latitude, info.longitude)
            val overlay = MarkerOptions().position(ll).extraInfo(bundle).icon(bitmapDescriptor)
            overlayOptions.add(overlay)
            tempOverlayOptions.add(overlay)
        }
    }

    /**
     * A blank AreaInfo is always the first entry, ahead of the fetched districts. The adapter is
     * notified by hand, and an error leaves only that blank entry.
     */
    fun getAreaList() {
        areaItems.clear()
        areaItems.add(AreaInfo())
        appModel.getAreaList(cityName ?: "", object : BaseSubscriber<HttpResponseInfo<AreaListInfo>>() {
            override fun onNext(t: HttpResponseInfo<AreaListInfo>) {
                super.onNext(t)
                t.data?.let { info ->
                    info.district_list?.let {
                        areaItems.addAll(it)
                    }
                }
                areaAdapter.notifyDataSetChanged()
            }

            override fun onError(message: String) {
            }
        })
    }

    /**
     * Adds one ServiceFilterViewModel per category, and all of them share mServiceClickListener.
     * An error leaves serviceItems empty.
     */
    private fun getServiceList() {
        appModel.getServiceList(object : BaseSubscriber<HttpResponseInfo<List<ServiceListInfo>>>() {
            override fun onNext(t: HttpResponseInfo<List<ServiceListInfo>>) {
                super.onNext(t)
                t.data?.let { lists ->
                    lists.forEach { info ->
                        serviceItems.add(ServiceFilterViewModel(info, mServiceClickListener))
                    }
                }
            }

            override fun onError(message: String) {
            }
        })
    }

    interface DnvClickListener {
        fun onClick(info: DnvInfo)
        fun onClickPhone(info: DnvInfo)
    }

    fun getDetail(info: DnvInfo) {
        appModel.getDnvDetail(info.id, object : BaseSubscriber<HttpResponseInfo<DnvInfo>>() {
            override fun start(d: Disposable) {
                super.start(d)
                detailDisposable = d
            }

            override fun onNext(t: HttpResponseInfo<DnvInfo>) {
                super.onNext(t)
                // When data is null, dnvDetailInfo keeps its previous value but success is still
                // posted.
                t.data?.let {
                    dnvDetailInfo.set(it)
                }
                uiStatusLiveData.postValue(UIStatusInfo(true, type = DnvInfo::class.java.name))
            }

            override fun onError(message: String) {
                uiStatusLiveData.postValue(UIStatusInfo(false, message, DnvInfo::class.java.name))
            }

        })
    }

    /**
     * Disposes both list and detail requests, then calls onDestroy on both filter fragments
     * directly.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.let {
            it.dispose()
        }
        detailDisposable?.let {
            it.dispose()
        }
        areaFilterFragment.onDestroy()
        serviceFilterFragment.onDestroy()
    }

}
