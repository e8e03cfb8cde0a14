/*
 * Shows nearby service stations of one type on a Baidu map, with a scrolling list and a detail
 * panel. onCreate wires the view model, then runs initView, initData, setListener and
 * setDataListener in that order before calling locationStart. The first location fix centres the
 * map and calls poiSearch, and the resulting marker options arrive through overlayOptionsLiveData,
 * where they are drawn and framed. Tapping a marker or a list row enlarges that marker, slides the
 * title bar away and fills the detail panel; showList restores the markers, title and list.
 * Selection state is shared through tempMarker, viewModel.markerList and viewModel.currentPoiInfo,
 * and navigation hands the chosen station to an external map app picked in ChoiceMapDialog.
 */
package com.melnotra.gztq.ui.home

import android.animation.ObjectAnimator
import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.baidu.mapapi.animation.Animation
import com.baidu.mapapi.animation.ScaleAnimation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.baidu.DrivingRouteOverlay
import com.melnotra.gztq.baidu.LocationAndStationOverlay
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityServiceStationBinding
import com.melnotra.gztq.ui.dialog.ChoiceMapDialog
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.UtilFormat
import com.melnotra.gztq.util.UtilMap
import com.melnotra.gztq.util.add
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * 服务站界面
 * */
class ServiceStationActivity : BaseActivity() {

    /**
     * Binding for activity_service_station; every map, list and panel access goes through it, so
     * onCreate must set it before initView runs.
     */
    private lateinit var binding: ActivityServiceStationBinding

    /**
     * Holds location, search results, markers and icon descriptors; it comes from
     * ViewModelProvider, so it is scoped to this activity.
     */
    private lateinit var viewModel: ServiceStationViewModel

    /**
     * Station type read from the "stationType" extra. It is the poiSearch keyword, part of the
     * title and the key that uploadUMEvent compares against string resources.
     */
    private var stationTypeStr: String? = null

    /**
     * Built in initData and registered in setListener, so setListener has to run after initData
     * for the map to receive a non-null listener.
     */
    private var markerListener: BaiduMap.OnMarkerClickListener? = null

    /**
     * Title slide animators, created lazily by setTopStatus on its first call and reused
     * afterwards.
     */
    private var animationDown: ObjectAnimator? = null
    private var animationUp: ObjectAnimator? = null

    /**
     * Marker currently shown enlarged; its icon goes back to the normal descriptor when another
     * marker is chosen or the list is shown.
     */
    private var tempMarker: Marker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is fetched before the layout is inflated so it can be assigned to the
        // binding variable straight away.
        viewModel = ViewModelProvider(this).get(ServiceStationViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_station)
        binding.viewModel = viewModel

        initView()

        initData()

        setListener()

        setDataListener()

        // Location starts only after every view, listener and observer is set up; the fix it
        // delivers is what starts the station search.
        viewModel.locationStart()
    }

    override fun initView() {
        super.initView()

        // Enables the my-location layer that setMyLocationData in setDataListener draws into;
        // onDestroy disables it again.
        binding.mapView.map.isMyLocationEnabled = true
        binding.mapView.map.setIndoorEnable(true)
        binding.mapView.showZoomControls(false)

        // Each PoiInfo row uses item_service_station and gets a listener whose callbacks capture
        // the row's adapter position.
        viewModel.itemBinding.map(
            PoiInfo::class.java!!,
            object : OnItemBind<PoiInfo> {
                override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, info: PoiInfo) {
                    // data binding variable ids of the item layout
                    itemBinding.set(BR.info, R.layout.item_service_station)
                    itemBinding.bindExtra(
                        BR.onClickListener,
                        object : ServiceStationViewModel.OnClickListener {
                            // A row tap is logged as a list-item event (-1), enlarges the marker
                            // with the same index as the row, centres the map on it and opens the
                            // detail panel.
                            override fun onClick(poiInfo: PoiInfo) {
                                uploadUMEvent(stationTypeStr ?: "", -1)
                                setMarker(position)
                                showDetail(poiInfo)
                            }

                            // Navigation offers the entries of choiceMapList; the picked string is
                            // matched against indexes 0, 1 and 2, each tied to one package name
                            // passed to UtilMap.openMap.
                            override fun navigation(info: PoiInfo) {
                                uploadUMEvent(stationTypeStr ?: "")
                                val licenseNoDialog = ChoiceMapDialog(
                                    list = viewModel.choiceMapList
                                )
                                licenseNoDialog.setDialogListener(object :
                                    ChoiceMapDialog.DialogListener {
                                    override fun onItemClick(o: Any?) {
                                        when (o) {
                                            is String -> {
                                                when {
                                                    // Matching uses string equality, so the order of
                                                    // choiceMapList decides which package each entry
                                                    // launches.
                                                    o.toString().equals(viewModel.choiceMapList[0]) -> {
                                                        if (!UtilMap.openMap(
                                                                "com.autonavi.minimap",
                                                                info.location.latitude,
                                                                info.location.longitude,
                                                                info.name
                                                            )
                                                        ) {
                                                            // A false result from openMap is reported with a
                                                            // toast asking the user to check that the map app is
                                                            // installed.
                                                            showToast(getString(R.string.check_map_installed))
                                                        }
                                                    }
                                                    o.toString().equals(viewModel.choiceMapList[1]) -> {
                                                        if (!UtilMap.openMap(
                                                                "com.tencent.map",
                                                                info.location.latitude,
                                                                info.location.longitude,
                                                                info.name
                                                            )
                                                        ) {
                                                            showToast(getString(R.string.check_map_installed))
                                                        }
                                                    }
                                                    o.toString().equals(viewModel.choiceMapList[2]) -> {
                                                        // Only this call passes no station name, just the
                                                        // coordinates.
                                                        if (!UtilMap.openMap(
                                                                "com.baidu.BaiduMap",
                                                                info.location.latitude,
                                                                info.location.longitude
                                                            )
                                                        ) {
                                                            showToast(getString(R.string.check_map_installed))
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    override fun onCancel() {

                                    }
                                })
                                // The dialog is shown with DnvActivity's class name as its
                                // fragment tag.
                                licenseNoDialog.show(
                                    supportFragmentManager,
                                    DnvActivity::class.java.name
                                )
                            }
                        })
                }
            }
        )
    }

    override fun initData() {
        super.initData()
        if (intent != null) {
            stationTypeStr = intent.getStringExtra("stationType")
            // Only the gas station type turns on the view model's banner.
            val isGasStation = stationTypeStr == getString(R.string.gas_station)
            if (isGasStation) {
                viewModel.showBanner = true
            }
            // A null or empty type leaves no search keyword, so the activity is finished.
            if (stationTypeStr.isNullOrEmpty()) {
                finish()
            }
            // The title is "附近" followed by the type string.
            binding.titleLayout.titleTv.text = "附近${stationTypeStr}"
        }
        // Marker taps reset the previously selected marker, then enlarge, pulse and raise the
        // tapped one before showing its detail.
        markerListener = object : BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                // Type 1 records the tap as a map-marker event.
                uploadUMEvent(stationTypeStr ?: "", 1)
                if (tempMarker != null) {
                    tempMarker!!.icon = viewModel.bitmapDescriptor
                }
                tempMarker = marker
                val scaleAnimation = getScaleAnimation()
                marker.setAnimation(scaleAnimation)
                marker.startAnimation()
                marker.icon = viewModel.bigBitmapDescriptor
                marker.setToTop()
                // The PoiInfo is read back from the marker's extra bundle under the key "info".
                showDetail(marker.extraInfo.getParcelable("info"))
                // Returning true consumes the tap.
                return true
            }
        }
    }

    /**
     * Shows the ad in adLayout and slides the title away only while the detail panel is still
     * hidden, so repeated selections don't replay the animation. poiInfo is stored as
     * currentPoiInfo for the navigation button; a null poiInfo clears that selection and leaves
     * both panels as they were. The distance from poiDetailInfo is formatted by
     * UtilFormat.numberFormat with the arguments 2 and true and wrapped in "距您 … 公里".
     */
    private fun showDetail(poiInfo: PoiInfo?) {
        showAd(binding.adLayout)
        if (binding.detailsLayout.visibility == View.GONE) {
            setTopStatus(true)
        }
        viewModel.currentPoiInfo = poiInfo
        if (poiInfo != null) {
            binding.scrollLayout.visibility = View.GONE
            binding.detailsLayout.visibility = View.VISIBLE
            binding.stationNameTv.text = poiInfo.name
            binding.stationAddressTv.text = poiInfo.address
            binding.distanceTv.text = "距您" + UtilFormat.numberFormat(
                poiInfo.poiDetailInfo.distance.toDouble(),
                2,
                true
            ) + "公里"
        }
    }

    /**
     * 显示服务站列表
     * */
    private fun showStationRv() {
        // The list and detail panels are exclusive: showing one hides the other.
        binding.scrollLayout.visibility = View.VISIBLE
        binding.detailsLayout.visibility = View.GONE
        // Only the icon is reset; tempMarker keeps its reference.
        if (tempMarker != null) {
            tempMarker!!.icon = viewModel.bitmapDescriptor
        }
        val location = viewModel.bdLocation
        // Without a known location, the camera stays where the previous status put it.
        if (location != null) {
            selectLocation(LatLng(location.latitude, location.longitude))
        }
    }

    /**
     * Animates only the map's target; the builder sets no zoom, so the current zoom is kept.
     */
    private fun selectLocation(latLng: LatLng) {
        val builder = MapStatus.Builder()
            .target(latLng)
        val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build())
        binding.mapView.map.animateMapStatus(mapStatusUpdate)
    }

    /**
     * Resets every marker to the normal icon, then enlarges, pulses and raises the one whose index
     * equals position. markerList and poiList are read with the same index, so both must be in row
     * order and position must be a valid poiList index.
     */
    private fun setMarker(position: Int) {
        viewModel.markerList.forEachIndexed { index, marker ->
            marker.icon = viewModel.bitmapDescriptor
            if (position.equals(index)) {
                tempMarker = marker
                marker.icon = viewModel.bigBitmapDescriptor
                val scaleAnimation = getScaleAnimation()
                marker.setAnimation(scaleAnimation)
                marker.startAnimation()
                marker.setToTop()
            }
        }
        // The camera then centres on that station's own coordinates from poiList.
        val location = viewModel.poiList[position].location
        selectLocation(location)
    }

    override fun setListener() {
        super.setListener()
        // hideIv and closeIv both return to the overview through showList.
        binding.hideIv.setOnClickListener {
            showList()
        }
        binding.titleLayout.backIv.setOnClickListener {
            finish()
        }
        // markerListener was created in initData.
        binding.mapView.map.setOnMarkerClickListener(markerListener)
        binding.closeIv.setOnClickListener {
            showList()
        }
        // Acts on the currentPoiInfo set by showDetail and does nothing when no station is
        // selected. It runs the same map-choice flow as the row's navigation callback.
        binding.navigationIv.setOnClickListener {
            viewModel.currentPoiInfo?.let {
                uploadUMEvent(stationTypeStr ?: "")
                val licenseNoDialog = ChoiceMapDialog(
                    list = viewModel.choiceMapList
                )
                licenseNoDialog.setDialogListener(object : ChoiceMapDialog.DialogListener {
                    override fun onItemClick(o: Any?) {
                        when (o) {
                            is String -> {
                                when {
                                    o.toString().equals(viewModel.choiceMapList[0]) -> {
                                        if (!UtilMap.openMap(
                                                "com.autonavi.minimap",
                                                it.location.latitude,
                                                it.location.longitude,
                                                it.name
                                            )
                                        ) {
                                            showToast(getString(R.string.check_map_installed))
                                        }
                                    }
                                    o.toString().equals(viewModel.choiceMapList[1]) -> {
                                        if (!UtilMap.openMap(
                                                "com.tencent.map",
                                                it.location.latitude,
                                                it.location.longitude,
                                                it.name
                                            )
                                        ) {
                                            showToast(getString(R.string.check_map_installed))
                                        }
                                    }
                                    o.toString().equals(viewModel.choiceMapList[2]) -> {
                                        if (!UtilMap.openMap(
                                                "com.baidu.BaiduMap",
                                                it.location.latitude,
                                                it.location.longitude
                                            )
                                        ) {
                                            showToast(getString(R.string.check_map_installed))
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun onCancel() {

                    }
                })
                licenseNoDialog.show(supportFragmentManager, DnvActivity::class.java.name)
            }
        }
    }

    /**
     * Slides the title content out (hideTop true) or back in, using 500 ms translationY
     * animations. The travel distance is the content height read when the animators are first
     * built: a 150 px title moves from 0 to -150 px when hiding. hideIv is visible while the title
     * is hidden and gone otherwise.
     */
    private fun setTopStatus(hideTop: Boolean) {
        if (animationDown == null) {
            animationDown = ObjectAnimator.ofFloat(
                binding.titleLayout.contentLayout,
                "translationY",
                -binding.titleLayout.contentLayout.height.toFloat(),
                0.0f
            )
            animationDown!!.setDuration(500)
        }
        if (animationUp == null) {
            animationUp = ObjectAnimator.ofFloat(
                binding.titleLayout.contentLayout,
                "translationY",
                0.0f,
                -binding.titleLayout.contentLayout.height.toFloat()
            )
            animationUp!!.setDuration(500)
        }
        if (hideTop) {
            animationUp?.start()
            binding.hideIv.visibility = View.VISIBLE
        } else {
            binding.hideIv.visibility = View.GONE
            animationDown?.start()
        }
    }

    /**
     * Restores the overview by sliding the title back and redrawing every marker from
     * viewModel.overlayOptions in place of whatever the map held, such as a route. It then sizes
     * the list and frames the markers around their average position before showing the list.
     */
    fun showList() {
        setTopStatus(false)
        // Clearing the map drops the old Marker objects, so markerList is rebuilt from the freshly
        // added overlays.
        binding.mapView.map.clear()
        viewModel.markerList.clear()
        viewModel.markerList.addAll(
            binding.mapView.map.addOverlays(viewModel.overlayOptions as List<MarkerOptions>) as List<Marker>
        )
        val listHeight: Int
        // Both branches give the list and scroll layout half the screen height, e.g. 1000 px on a
        // 2000 px screen. Only more than two markers also set scrollY to that height minus dp_154,
        // e.g. 1000 - 400 = 600 px if dp_154 resolves to 400 px.
        if (viewModel.markerList.size > 2) {
            listHeight = (getScreenHeight() * 0.5).toInt()
            binding.stationRv.layoutParams.height = listHeight
            binding.scrollLayout.layoutParams.height = listHeight
            binding.scrollLayout.scrollY = listHeight - resources.getDimensionPixelSize(R.dimen.dp_154)
        } else {
            listHeight = (getScreenHeight() * 0.5).toInt()
            binding.stationRv.layoutParams.height = listHeight
            binding.scrollLayout.layoutParams.height = listHeight
        }
        // Sums the coordinates to take their mean; markers at latitudes 30.0 and 30.2 give a
        // centre latitude of 30.1.
        var count = 0
        var lat = 0.0
        var lng = 0.0
        viewModel.markerList.forEach {
            count++
            KLog.log(it.position.latitude.toString() + "===" + it.position.longitude)
            lat += it.position.latitude
            lng += it.position.longitude
        }
        // No markers means no bounds to frame, so the method returns before mapCenter and
        // showStationRv.
        if (count == 0) {
            return
        }
        KLog.log("count====$count")
        when {
            // With one marker, the sums already equal its position, so no division is needed.
            count == 1 -> {
                mapCenter(lat, lng, listHeight)
            }
            count > 1 -> {
                mapCenter(lat / count, lng / count, listHeight)
            }
        }
        // showStationRv then starts its own animation toward the user's location when one is
        // known, after mapCenter's.
        showStationRv()
    }

    override fun setDataListener() {
        super.setDataListener()
        // On each location value, this draws the location dot and animates to zoom 15 with the fix
        // placed at getMapCenterY. It then searches for stations of stationTypeStr.
        viewModel.locationLiveData.observe(this, Observer {
            it?.let { location ->
                val locData = MyLocationData.Builder()
                    .accuracy(location.radius)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.direction).latitude(location.latitude)
                    .longitude(location.longitude)
                    .build()
                binding.mapView.map.setMyLocationData(locData)
                val lng = LatLng(location.latitude, location.longitude)
                val mapStatus =
                    MapStatus.Builder().target(lng).zoom(15f)
                        .targetScreen(Point(getScreenWidth() / 2, getMapCenterY())).build()
                binding.mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
                // The search starts here, so every value delivered by locationLiveData starts a
                // new search.
                viewModel.poiSearch(stationTypeStr!!)
            }
        })
        // Draws search results with the same marker rebuild and list sizing as showList. The
        // height passed to mapCenter is the screen height minus dp_154 instead of the list height.
        viewModel.overlayOptionsLiveData.observe(this, Observer { optList ->
            // The markers of an earlier result are replaced, as in showList.
            binding.mapView.map.clear()
            viewModel.markerList.clear()
            viewModel.markerList.addAll(binding.mapView.map.addOverlays(optList) as List<Marker>)
            val listHeight: Int
            if (optList.size > 2) {
                listHeight = (getScreenHeight() * 0.5).toInt()
                binding.stationRv.layoutParams.height = listHeight
                binding.scrollLayout.layoutParams.height = listHeight
                binding.scrollLayout.scrollY = listHeight - resources.getDimensionPixelSize(R.dimen.dp_154)
            } else {
                listHeight = (getScreenHeight() * 0.5).toInt()
                binding.stationRv.layoutParams.height = listHeight
                binding.scrollLayout.layoutParams.height = listHeight
            }
            var count = 0
            var lat = 0.0
            var lng = 0.0
            viewModel.markerList.forEach {
                count++
                KLog.log(it.position.latitude.toString() + "===" + it.position.longitude)
                lat += it.position.latitude
                lng += it.position.longitude
            }
            // Empty results leave the map cleared and skip framing.
            if (count == 0) {
                return@Observer
            }
            KLog.log("count====$count")
            when {
                count == 1 -> {
                    mapCenter(lat, lng, getScreenHeight() - resources.getDimensionPixelSize(R.dimen.dp_154))
                }
                count > 1 -> {
                    mapCenter(lat / count, lng / count, getScreenHeight() - resources.getDimensionPixelSize(R.dimen.dp_154))
                }
            }
        })
        // A route result replaces everything on the map with the driving route. The location and
        // station pair, and zoomToSpan around half width and getMapCenterY, are added only when
        // bdLocation is known.
        viewModel.drivingRouteLineLiveData.observe(this, Observer {
            binding.mapView.map.clear()
            val overlay = DrivingRouteOverlay(binding.mapView.map)
            overlay.setData(it)
            overlay.addToMap()
            viewModel.bdLocation?.let { location ->
                val locationLatLng =
                    LatLng(location.latitude, location.longitude)
                // The station position comes from endPoiInfo and is null when endPoiInfo is null.
                val stationLatLng = viewModel.endPoiInfo?.location
                val routeOverlay = LocationAndStationOverlay(binding.mapView.map)
                routeOverlay.setLocationAndStation(
                    locationLatLng,
                    stationLatLng
                )
                routeOverlay.addToMap()
                routeOverlay.zoomToSpan(getScreenWidth() / 2, getMapCenterY())
            }
        })

        // Only failures whose type is DrivingRouteLine's class name are shown, as a toast with
        // their message; every other status is ignored here.
        viewModel.uiStatusLiveData.observe(this, Observer {
            when {
                it.type == DrivingRouteLine::class.java.name -> {
                    if (!it.status) {
                        showToast(it.message)
                    }
                }
            }
        })

        // Each emission of psDiscountGas calls openDiscountGAS; the subscription is added to
        // disposableList.
        viewModel.psDiscountGas.subscribe {
            openDiscountGAS()
        }.add(disposableList)
    }

    /**
     * First applies, without animation, a status fitting the bounds of all markers, so the map's
     * zoom fits them. It then animates to one level further out, centred on (lat, lng) placed at
     * mid-width and at height / 2 minus dp_28 from the top. For example, a height of 1000 px and
     * dp_28 of 80 px put the centre at y = 420 px.
     */
    private fun mapCenter(lat: Double, lng: Double, height: Int) {
        val builder = LatLngBounds.Builder()
        viewModel.markerList.forEach {
            // Only Marker entries contribute their positions to the bounds.
            if (it is Marker) {
                builder.include(it.position)
            }
        }
        binding.mapView.map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
        val ll = LatLng(lat, lng)
        val builder1 = MapStatus.Builder().target(ll)
            .zoom(binding.mapView.map.mapStatus.zoom - 1)
            .targetScreen(
                Point(
                    getScreenWidth() / 2,
                    height / 2 - resources.getDimensionPixelSize(R.dimen.dp_28)
                )
            )
        val mapStatus = builder1.build()
        binding.mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
    }

    /**
     * The MapView receives the activity's resume and pause calls before the superclass does.
     */
    override fun onResume() {
        binding.mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    /**
     * Overlays are cleared and the location layer is disabled before the MapView itself is
     * destroyed.
     */
    override fun onDestroy() {
        binding.mapView.map.clear()
        binding.mapView.map.isMyLocationEnabled = false
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Builds a new scale animation on each call: 1.0 to 1.2 and back to 1.0 over 600 ms, played
     * once because the repeat count is 0.
     */
    private fun getScaleAnimation(): Animation {
        val scaleAnimation = ScaleAnimation(1.0f, 1.2f, 1.0f)
        scaleAnimation.setDuration(600)
        scaleAnimation.setRepeatMode(Animation.RepeatMode.RESTART)
        scaleAnimation.setRepeatCount(0)
        return scaleAnimation
    }

    /**
     * Vertical screen point used as the map centre: half of the map view height minus dp_128, e.g.
     * (1800 - 300) / 2 = 750 px when dp_128 resolves to 300 px.
     */
    private fun getMapCenterY(): Int {
        return (binding.mapView.height - resources.getDimensionPixelOffset(R.dimen.dp_128)) / 2
    }

    /**
     * type: 0 导航按钮, 1 点击地图标记, 其他 点击列表项
     * */
    private fun uploadUMEvent(keyWord: String, type: Int = 0) {
        // The keyword is compared with the gas station, park, car wash and repair shop strings.
        // Any other keyword sends no event, including the empty string that callers pass when
        // stationTypeStr is null.
        when {
            keyWord == getString(R.string.gas_station) -> {
                when {
                    // Each type picks one event id per station type, and the id is passed to
                    // MobclickAgent.onEvent unchanged.
                    type == 0 -> {
                        MobclickAgent.onEvent(this, "clickv024")
                    }
                    type == 1 -> {
                        MobclickAgent.onEvent(this, "clickv030")
                    }
                    else -> {
                        MobclickAgent.onEvent(this, "clickv025")
                    }
                }
            }
            keyWord == getString(R.string.park) -> {
                when {
                    type == 0 -> {
                        MobclickAgent.onEvent(this, "clickv027")
                    }
                    type == 1 -> {
                        MobclickAgent.onEvent(this, "clickv029")
                    }
                    else -> {
                        MobclickAgent.onEvent(this, "clickv028")
                    }
                }
            }
            keyWord == getString(R.string.car_wash) -> {
                when {
                    type == 0 -> {
                        MobclickAgent.onEvent(this, "clickv033")
                    }
                    type == 1 -> {
                        MobclickAgent.onEvent(this, "clickv035")
                    }
                    else -> {
                        MobclickAgent.onEvent(this, "clickv034")
                    }
                }
            }
            keyWord == getString(R.string.repair_shop) -> {
                when {
                    type == 0 -> {
                        MobclickAgent.onEvent(this, "clickv037")
                    }
                    type == 1 -> {
                        MobclickAgent.onEvent(this, "clickv039")
                    }
                    else -> {
                        MobclickAgent.onEvent(this, "clickv038")
                    }
                }
            }
        }
    }
}
