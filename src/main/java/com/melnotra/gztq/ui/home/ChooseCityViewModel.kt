/*
 * Backs the city picker screen. loadCityList fetches the city groups from AppModule, flattens and
 * sorts them, fills the list items, and builds letter groups for the index. searchCity filters the
 * loaded cities by prefix. The UtilLocation listener records a location fix, and the city getter
 * maps that fix onto a loaded CityInfo. uiStatus carries both load and location states, and
 * location states are tagged with IN_LOCATION.
 */
package com.melnotra.gztq.ui.home

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MyLocationData
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseViewModel
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.CityInfo
import com.melnotra.gztq.model.CityListInfo
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.ui.adapter.CommonAdapter
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.UtilLocation
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import java.util.Locale
import java.util.regex.Pattern

class ChooseCityViewModel : BaseViewModel(){
    companion object{
        /**
         * Tag placed in UIStatusInfo so observers can tell location progress apart from
         * list-loading status.
         */
        const val IN_LOCATION = "infLocation"
    }
    private val appModel = AppModule()
    val uiStatus = MutableLiveData<UIStatusInfo>()
    var cityName = ObservableField<String>()

    val utilLocation = UtilLocation()
    /**
     * Both outcomes clear the busy flag, stamp locationTime and stop UtilLocation, so each
     * getLocation call yields at most one result.
     */
    private val locationCallBack = object : UtilLocation.LocateCallback{
            override fun onReceiveLocation(location: BDLocation, mLocationData: MyLocationData, mapStatus: MapStatusUpdate) {
                uiStatus.value = UIStatusInfo(false, "", IN_LOCATION)
                locationTime = System.currentTimeMillis()
                bdLocation = location
                cityName.set(bdLocation!!.city)
                utilLocation.stop()
            }

            override fun onLocateFailed() {
                uiStatus.value = UIStatusInfo(false, "", IN_LOCATION)
                locationTime = System.currentTimeMillis()
                KLog.log("失败了")
                cityName.set("定位失败,请重试")
                utilLocation.stop()

            }
        }

    /**
     * Stays 0 until the first result arrives, so the first getLocation always passes the time
     * check.
     */
    var locationTime = 0L
    var bdLocation:BDLocation? = null

    init {
        utilLocation.addLocationListener(locationCallBack)
    }

    val cityLetters = MutableLiveData<List<String>>()
    val cityList = mutableListOf<CityInfo>()
    val adapter: CommonAdapter<Any> = CommonAdapter()
    val items: ObservableList<Any> = ObservableArrayList()
    val itemBinding: OnItemBindClass<Any> = OnItemBindClass<Any>()
        .apply {
            // 9 is the generated binding variable id
            map(String::class.java, 9, R.layout.nodata_layout)
        }
    /**
     * Maps a groupTitle to its cities. letters keeps the titles in first-seen order, and indexMap
     * keeps each title's first position in cityList. Because the list is sorted first, these
     * positions match items. For example, sorted [A1, A2, B1] gives letters [A, B] and indexMap
     * {A:0, B:2}.
     */
    val cityMap = mutableMapOf<String, MutableList<CityInfo>>()
    private val letters = mutableListOf<String>()
    val indexMap = mutableMapOf<String, Int>()

    private fun cityGrouping(){
        // Grouping runs only while cityMap is empty, so later calls keep the first grouping.
        if (cityMap.isEmpty()){
            for ((index,city) in cityList.withIndex()){
                if (cityMap.containsKey(city.groupTitle)){
                    cityMap[city.groupTitle]?.add(city)
                }else{
                    letters.add(city.groupTitle)
                    indexMap[city.groupTitle] = index
                    cityMap[city.groupTitle] = mutableListOf<CityInfo>().apply { this.add(city) }
                }
            }
            cityLetters.postValue(letters)
        }
    }


    val searchAdapter: CommonAdapter<Any> = CommonAdapter()
    private val searchList = mutableListOf<CityInfo>()
    val searchItems: ObservableList<Any> = ObservableArrayList()
    val searchLiveData = MutableLiveData<List<CityInfo>>()
    /**
     * Always clears the old results first, so an empty query leaves an empty list. The query is
     * upper-cased and quoted into "^(…)\S*". A city matches when its raw name, or its upper-cased
     * spelling, starts with the query and has no whitespace after it. For example, "bei" matches
     * the spelling "beijing".
     */
    fun searchCity(cityName: String){
        searchList.clear()
        searchItems.clear()
        searchAdapter.notifyDataSetChanged()
        if (cityName.isEmpty()){
            return
        }
        val regex = StringBuilder()
        regex.append("^(").append(Pattern.quote(cityName.toUpperCase(Locale.getDefault()))).append(")\\S*")
        val pattern = Pattern.compile(regex.toString())
        for (city in cityList){
            if (pattern.matcher(city.cityName).matches() || pattern.matcher(city.cityNameSpell.toUpperCase(
                    Locale.getDefault())).matches()){
                searchList.add(city)
            }
        }
        searchItems.addAll(searchList)
        searchLiveData.postValue(searchList)
        if (searchList.isEmpty()){
            // Placeholder string; itemBinding maps String items to nodata_layout.
            searchItems.add("没有匹配的城市")
        }

    }
    fun loadCityList(){
        appModel.getCityList(object : BaseSubscriber<HttpResponseInfo<List<CityListInfo>>>(){
            override fun onNext(t: HttpResponseInfo<List<CityListInfo>>) {
                super.onNext(t)
                // Flattens every CityListInfo.citys into cityList. sort() then uses CityInfo's
                // natural ordering before items and the grouping are filled.
                t.data?.apply {
                    for (cityList in this){
                        for (city in cityList.citys){
                            this@ChooseCityViewModel.cityList.add(city)
                        }
                    }
                }
                cityList.sort()
                this@ChooseCityViewModel.items.addAll(cityList)
                cityGrouping()
                uiStatus.postValue(UIStatusInfo(true))
            }

            override fun onError(e: String) {
                KLog.log("失败了")
                uiStatus.postValue(UIStatusInfo(false, e))
            }
        })
    }

    /**
     * Returns the first loaded city whose cityName appears inside the located city string. For
     * example, a located city "Xcity" matches cityName "X". It returns null when there is no fix
     * or no match, and it rescans the list on every access.
     */
    val city: CityInfo? get() {
        bdLocation.apply {
            for (i in cityList){
                if (this?.city != null && this.city.isNotEmpty() && this.city.contains(i.cityName)){
                    KLog.log("找到了"+i.cityName)
                    return i
                }
            }
        }
        KLog.log("找不到")
        return null
    }

    fun getLocation() {
        // Starts a new request only if there is no fix yet, or more than 1000 ms have passed since
        // the last result. For example, a call made 500 ms after a result does nothing.
        if (System.currentTimeMillis() - locationTime > 1000 || bdLocation == null){
            utilLocation.requestLocation()
            uiStatus.value = UIStatusInfo(true, "", IN_LOCATION)
            cityName.set("定位中")
        }
    }



    override fun onCleared() {
        super.onCleared()
    }
    interface OnClickListener{
        fun onClick(cityInfo: CityInfo)
    }
}
