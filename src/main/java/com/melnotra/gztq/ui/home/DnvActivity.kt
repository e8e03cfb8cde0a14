/*
 * Shows a city's DnvInfo records both as a paged list inside a bottom sheet and as markers on a
 * Baidu map, with a city picker, area and service filter panels, and a detail panel. DnvViewModel
 * owns the lists, adapters, overlay options and markers. The activity binds item layouts, reacts
 * to uiStatusLiveData events and redraws the map to match. Picking a list item or a marker stores
 * its index in mDnvPosition and requests details. On success only that marker stays on the map;
 * closing the details sets the index back to -1 and redraws every marker. Each marker change ends
 * in getMapCenterInfo, which recenters the map into the area the sheet leaves uncovered.
 */
package com.melnotra.gztq.ui.home

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.baidu.mapapi.animation.Animation
import com.baidu.mapapi.animation.ScaleAnimation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityDnvBinding
import com.melnotra.gztq.model.AreaInfo
import com.melnotra.gztq.model.CityInfo
import com.melnotra.gztq.model.DnvInfo
import com.melnotra.gztq.ui.dialog.ChoiceMapDialog
import com.melnotra.gztq.util.UtilDrawable
import com.melnotra.gztq.util.UtilMap
import com.melnotra.gztq.util.canClick

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

import com.melnotra.gztq.util.UtilDevice

class DnvActivity : BaseActivity() {

    private lateinit var viewModel: DnvViewModel
    private lateinit var binding: ActivityDnvBinding
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Holds no value in the code shown here; it is declared and never assigned.
     */
    private var tempMarker: Marker? = null
    /**
     * The bottom sheet's scroll offset, saved when the detail panel opens and restored when it
     * closes, so the list returns to the same place.
     */
    private var mY: Int = 0
    /**
     * Both animators are built once, on the first showDetails call, from topLayout's height at
     * that moment.
     */
    private var animationDown: ObjectAnimator? = null
    private var animationUp: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dnv)
        viewModel = ViewModelProvider(this).get(DnvViewModel::class.java)
        binding.viewModel = viewModel
        // The order matters: initView creates mBottomSheetBehavior and the item bindings, and
        // setListener needs both. initData sets cityName before the first load.
        initView()
        initData()
        setListener()
        setDataListener()
        showAd(binding.adLayout)
        // true starts a fresh load and is used after every city or filter change. The scroll
        // listener passes false to fetch the next page.
        viewModel.getData(true)
    }

    override fun initData() {
        super.initData()
        // When the intent has no "city" extra, the title and city label stay unchanged and no area
        // list is requested.
        viewModel.cityName = intent.getStringExtra("city")
        viewModel.cityName?.let {
            findViewById<TextView>(R.id.cityTv).text = it
            binding.titleLayout.titleTv.text = it + "车管所"
            viewModel.getAreaList()
        }

        // The filter fragments are held by the ViewModel, so the same instance can already be
        // attached. Adding an attached fragment again throws. commitNow attaches them
        // synchronously, before the listeners are set.
        if (!viewModel.areaFilterFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.filterContainerAreaLayout, viewModel.areaFilterFragment)
                .commitNow()
        }
        if (!viewModel.serviceFilterFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.filterContainerServiceLayout, viewModel.serviceFilterFragment)
                .commitNow()
        }
    }

    override fun initView() {
        super.initView()

        //中间可下拉布局先展示为半屏 点击之后显示全屏
        binding.bottomSheet.layoutParams.height = (resources.displayMetrics.heightPixels * 0.5).toInt()
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Clicking an area marks only the entries with the same qu as selected and redraws the
        // list. It then sets the label and areaName, reloads from scratch and closes the area
        // panel.
        viewModel.areaItemBinding.map(
            AreaInfo::class.java,
            object : OnItemBind<AreaInfo> {
                override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: AreaInfo) {
                    // 7 and 11 are the generated BR ids of the item variable and the click listener
                    itemBinding.set(BR.info, R.layout.item_area)
                    itemBinding.bindExtra(BR.onClickListener, object : DnvViewModel.AreaClickListener {
                        override fun onClick(info: AreaInfo) {
                            viewModel.areaItems.forEach {
                                if(it is AreaInfo){
                                    it.selected = info.qu == it.qu
                                }
                            }
                            viewModel.areaAdapter.notifyDataSetChanged()
                            // The "全部" entry keeps "全部" as areaName but shows the longer "全部地区"
                            // label.
                            if (info.qu == "全部") {
                                binding.areaTv.text = "全部地区"
                                viewModel.areaName = info.qu
                            } else {
                                binding.areaTv.text = info.qu
                                viewModel.areaName = info.qu
                            }
                            viewModel.getData(true)
                            // close=true: the panel is open while an item is clicked, so this
                            // toggle hides it and restores the grey closed style.
                            resetFilterUI(FILTER_QU, true)
                        }
                    })
                }
            })

        viewModel.itemBinding.map(
            DnvInfo::class.java,
            object : OnItemBind<DnvInfo> {
                // The adapter position becomes mDnvPosition, which hideOtherOverlay uses as an
                // index into overlayOptions. List order and overlay order must therefore match.
                override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: DnvInfo) {
                    itemBinding.set(BR.info, R.layout.item_dnv)
                    itemBinding.bindExtra(BR.onClickListener, object : DnvViewModel.DnvClickListener {
                        override fun onClick(info: DnvInfo) {
                            showLoadingDialog()
                            viewModel.mDnvPosition = position
                            viewModel.getDetail(info)
                        }

                        override fun onClickPhone(info: DnvInfo) {
                            UtilDevice.callPhone(this@DnvActivity, info.tel)
                        }
                    })
                }
            })
    }

    /**
     * 事件相关
     */
    override fun setListener() {
        super.setListener()
        binding.titleLayout.backIv.setOnClickListener { finish() }

        //选择城市
        binding.filterCityLayout.setOnClickListener {
            MobclickAgent.onEvent(this@DnvActivity, "clickv014")
            binding.filterContainerAreaLayout.visibility = View.GONE
            binding.filterContainerServiceLayout.visibility = View.GONE

            startActivityForResult(Intent(this@DnvActivity, ChooseCityActivity::class.java), 100)
        }

        //选择地区
        binding.filterAreaLayout.setOnClickListener {
            MobclickAgent.onEvent(this@DnvActivity, "clickv015")
            // close is true exactly when the panel is visible, so the same tap opens a closed
            // panel (blue, arrow at -90) and closes an open one (grey, arrow at 90).
            resetFilterUI(FILTER_QU, binding.filterContainerAreaLayout.visibility != View.GONE)
        }

        //业务筛选
        binding.filterServiceLayout.setOnClickListener {
            resetFilterUI(FILTER_SERVICE, binding.filterContainerServiceLayout.visibility != View.GONE)
        }

        // A tap on the panel container follows the same toggle rule as the filter header.
        binding.filterContainerAreaLayout.setOnClickListener {
            resetFilterUI(FILTER_QU, binding.filterContainerAreaLayout.visibility != View.GONE)
        }

        binding.filterContainerServiceLayout.setOnClickListener {
            resetFilterUI(FILTER_SERVICE, binding.filterContainerServiceLayout.visibility != View.GONE)
        }

        // addOverlay already recenters as if the sheet were expanded. The last call recenters
        // again using the sheet's real state.
        binding.hideIv.setOnClickListener {
            showDetails(false)
            addOverlay()
            getMapCenterInfo(mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
        }


        // With details showing, only markerList[0] exists. It gets the smaller icon when the sheet
        // is expanded and the larger one when collapsed.
        mBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        getMapCenterInfo(true)
                        if (binding.detailsLayout.visibility == View.VISIBLE)
                            if (viewModel.markerList.isNotEmpty())
                                viewModel.markerList[0].icon = viewModel.bitmapDescriptor
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        getMapCenterInfo(false)
                        if (binding.detailsLayout.visibility == View.VISIBLE)
                            if (viewModel.markerList.isNotEmpty())
                                viewModel.markerList[0].icon = viewModel.bigBitmapDescriptor
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // canClick guards against repeated taps. The call is skipped until details have been
        // loaded.
        binding.phoneTv.setOnClickListener {
            if (it.canClick()) {
                val dnv = viewModel.dnvDetailInfo.get()
                if (dnv != null) {
                    UtilDevice.callPhone(this@DnvActivity, dnv.tel)
                }

            }
        }
        binding.navigationIv.setOnClickListener {
            if (it.canClick()) {
                MobclickAgent.onEvent(this@DnvActivity, "clickv013")
                viewModel.dnvDetailInfo.get()?.let { info ->
                    choiceMap(info)
                }
            }
        }

        // Each marker's extraInfo carries its list index and its DnvInfo. Returning true consumes
        // the click, so the map does not apply its own marker handling.
        binding.mapView.map.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                marker?.let {
                    MobclickAgent.onEvent(this@DnvActivity, "clickv031")

                    it.setToTop()
                    showLoadingDialog()
                    viewModel.mDnvPosition = it.extraInfo.getInt("index")
                    viewModel.getDetail(it.extraInfo.getSerializable("info") as DnvInfo)
                }
                return true
            }
        })
        // Infinite scroll runs only while the list is shown. With 3000 px of content, a 1000 px
        // viewport and dp_53 equal to 150 px, the next page is requested once scrollY reaches
        // 1850. The noMoreData and isRunning checks stop duplicate or useless requests.
        binding.bottomSheet.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (binding.detailsLayout.visibility == View.GONE) {
                val view = v.getChildAt(0)
                if (scrollY >= view.measuredHeight - v.measuredHeight - resources.getDimensionPixelSize(R.dimen.dp_53)) {
                    if (viewModel.noMoreData || viewModel.isRunning)
                        return@OnScrollChangeListener
                    viewModel.getData(false)
                }
            }

        })
    }

    /**
     * Opens a chooser built from choiceMapList and hands the place's coordinates to an external
     * map app.
     */
    private fun choiceMap(info: DnvInfo) {
        // A latitude or longitude of exactly 0.0 is treated as missing, and no route is offered.
        if(info.latitude==0.0||info.longitude==0.0){
            showToast("位置信息不完整无法规划路线")
            return
        }
        val dialog: ChoiceMapDialog = ChoiceMapDialog(list = viewModel.choiceMapList)
        dialog.setDialogListener(object : ChoiceMapDialog.DialogListener {
            override fun onCancel() {
            }

            override fun onItemClick(any: Any?) {
                if (any is String) {
                    // Entries 0, 1 and 2 of choiceMapList are tied by position to the three
                    // package names below, so that list's order must match. The third call passes
                    // no place name. A false result from openMap shows the "check installed"
                    // toast.
                    when (any.toString()) {
                        viewModel.choiceMapList[0] -> {
                            if (!UtilMap.openMap("com.autonavi.minimap", info.latitude, info.longitude, info.name))
                                showToast(getString(R.string.check_map_installed))
                        }
                        viewModel.choiceMapList[1] -> {
                            if (!UtilMap.openMap("com.tencent.map", info.latitude, info.longitude, info.name))
                                showToast(getString(R.string.check_map_installed))
                        }
                        viewModel.choiceMapList[2] -> {
                            if (!UtilMap.openMap("com.baidu.BaiduMap", info.latitude, info.longitude))
                                showToast(getString(R.string.check_map_installed))
                        }
                    }
                }
            }
        })
        dialog.show(supportFragmentManager, DnvActivity::class.java.name)
    }

    /**
     * show=true slides topLayout up by its own height and swaps the list for the detail panel. It
     * saves the scroll offset, grows the sheet to 70% of the screen and expands it. show=false
     * reverses the slide and restores the list at 50%.
     */
    private fun showDetails(show: Boolean) {
        if (null == animationDown) {
            animationDown = ObjectAnimator.ofFloat(binding.topLayout, "translationY", -binding.topLayout.height.toFloat(), 0f)
            animationDown?.duration = 500
        }
        if (null == animationUp) {
            animationUp = ObjectAnimator.ofFloat(binding.topLayout, "translationY", 0f, -binding.topLayout.height.toFloat())
            animationUp?.duration = 500
        }
        if (show) {
            animationUp?.start()
        } else {
            animationDown?.start()
        }

        binding.dnvRv.visibility = if (show) View.GONE else View.VISIBLE
        binding.detailsLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.hideIv.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            mY = binding.bottomSheet.scrollY
            binding.bottomSheet.layoutParams.height = (resources.displayMetrics.heightPixels * 0.7).toInt()
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            // Setting the index back to -1 makes getMapCenterInfo average every item instead of
            // reading the single detail marker.
            viewModel.mDnvPosition = -1
            binding.bottomSheet.layoutParams.height = (resources.displayMetrics.heightPixels * 0.5).toInt()
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The saved offset is applied in a callback posted 10 ms later, not right after the
            // height and visibility changes.
            binding.bottomSheet.postDelayed({
                binding.bottomSheet.scrollTo(0, mY)
            }, 10)
        }
    }

    override fun setDataListener() {
        super.setDataListener()
        // Events are told apart by their type string. "notifyData" follows a list load, the
        // ServiceFilterFragment simple name follows a service choice, and the DnvInfo class name
        // follows a detail request.
        viewModel.uiStatusLiveData.observe(this, Observer {
            when (it.type) {
                "serviceFilter" -> {
                }
                ServiceFilterFragment::class.java.simpleName -> {
                    // Toggles the service panel with close=true, giving it the closed style.
                    resetFilterUI(FILTER_SERVICE, true)
                }
                "notifyData" -> {
                    if (it.status) {
                        if (viewModel.dnvList.isEmpty()) {
                            binding.noDataLayout.visibility = View.VISIBLE
                        } else {
                            // Fewer than 4 entries in items half-expand the sheet at 40% of the
                            // height; longer lists expand it fully.
                            if (viewModel.items.size < 4) {
                                mBottomSheetBehavior.setHalfExpandedRatio(0.4f)
                                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                            } else {
                                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }

                            // When message is "0", only tempOverlayOptions are added on top of the
                            // current markers. Otherwise the map is cleared and every overlay is
                            // drawn again.
                            if (it.message == "0") {
                                viewModel.markerList.addAll(binding.mapView.map.addOverlays(viewModel.tempOverlayOptions) as List<Marker>)
                                getMapCenterInfo(true)
                            } else {
                                addOverlay()
                            }
                            binding.noDataLayout.visibility = View.GONE

                        }
                    }
                }

                DnvInfo::class.java.name -> {
                    dismissLoadingDialog()
                    if (it.status) {
                        // showDetails runs first because it lays out the detail panel that
                        // getMapCenterInfo measures. hideOtherOverlay then leaves only the
                        // selected marker.
                        showDetails(true)
                        hideOtherOverlay()
                    } else {
                        showToast(it.message)
                    }
                }
            }
        })
    }

    /**
     * Requires mDnvPosition to be set. The single marker becomes markerList[0], which
     * getMapCenterInfo reads whenever the index is not -1.
     */
    private fun hideOtherOverlay() {
        viewModel.markerList.clear()
        binding.mapView.map.clear()
        viewModel.markerList.add(binding.mapView.map.addOverlay(viewModel.overlayOptions[viewModel.mDnvPosition]) as Marker)
        getMapCenterInfo(true)
    }

    //添加mark
    private fun addOverlay() {
        // markerList is cleared together with the map so that it holds only markers currently
        // drawn.
        viewModel.markerList.clear()
        binding.mapView.map.clear()
        viewModel.markerList.addAll(binding.mapView.map.addOverlays(viewModel.overlayOptions) as List<Marker>)
        getMapCenterInfo(true)
    }

    /**
     * Finds the center as the selected marker's position or the mean of all DnvInfo coordinates.
     * For example, (30.0, 120.0) and (32.0, 122.0) give (31.0, 121.0). It then works out the
     * visible map height from the sheet state and the panel shown.
     */
    private fun getMapCenterInfo(isOpen: Boolean) {
        var latitudeCount = 0.0
        var longitudeCount = 0.0
        var markCount = 0
        var height = 0
        if (viewModel.mDnvPosition != -1) {
            latitudeCount = viewModel.markerList[0].position.latitude
            longitudeCount = viewModel.markerList[0].position.longitude
            markCount = 1
        } else {
            viewModel.items.forEach {
                if (it is DnvInfo) {
                    markCount++
                    latitudeCount += it.latitude
                    longitudeCount += it.longitude
                }
            }
        }
        // When there is nothing to center on, the map is left as it is.
        if (markCount == 0)
            return

        if (isOpen) {
            height = if (binding.detailsLayout.visibility == View.GONE)
                // Open sheet with the list shown: for example, a 1800 px map, a 2000 px screen and
                // a 100 px topLayout give 1800 - 1000 + 200 = 1000 px.
                binding.mapView.height - (resources.displayMetrics.heightPixels * 0.5).toInt() + binding.topLayout.height * 2
            else
                binding.mapView.height - (resources.displayMetrics.heightPixels * 0.7).toInt() + resources.getDimensionPixelSize(R.dimen.dp_40)
        } else
            height = if (binding.detailsLayout.visibility == View.GONE)
                // With the sheet collapsed, the list case uses the whole map height, and the
                // detail case subtracts the sheet's peek height.
                binding.mapView.height
            else
                binding.mapView.height - mBottomSheetBehavior.peekHeight
        if (markCount == 1)
            mapCenter(latitudeCount, longitudeCount, height)
        else if (markCount > 1)
            mapCenter(latitudeCount / markCount, longitudeCount / markCount, height)

    }

    /**
     * First fits the map to the bounds of all markers, which sets a zoom that shows them all. Then
     * it animates to the center at that zoom. The target point is horizontally centered, and
     * vertically sits at height/2 minus dp_28; for example, 1000 and 84 px give y = 416.
     */
    private fun mapCenter(lat: Double, lng: Double, height: Int) {
        val boundsBuilder = LatLngBounds.Builder()
        viewModel.markerList.forEach {
            if (it is Marker)
                boundsBuilder.include(it.position)
        }
        binding.mapView.map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(boundsBuilder.build()))
        val centerXY = LatLng(lat, lng)
        val mapStatus = MapStatus.Builder().target(centerXY).zoom(binding.mapView.map.mapStatus.zoom).targetScreen(Point(getScreenWidth() / 2, height / 2 - resources.getDimensionPixelSize(R.dimen.dp_28))).build()
        binding.mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
    }

    /**
     * 筛选逻辑
     */
    fun resetFilterUI(type: Int, close: Boolean) {
        when (type) {
            FILTER_QU -> {
                //地区筛选
                binding.filterContainerServiceLayout.visibility = View.GONE

                if (binding.filterContainerAreaLayout.visibility == View.GONE)
                    binding.filterContainerAreaLayout.visibility = View.VISIBLE
                else
                    binding.filterContainerAreaLayout.visibility = View.GONE

                binding.serviceTv.setTextColor(ContextCompat.getColor(this@DnvActivity, R.color.black_title))
                binding.serviceArrowIv.rotation = 90f
                UtilDrawable.tint(binding.serviceArrowIv.drawable, ContextCompat.getColor(this@DnvActivity, R.color.gray_title))
                // Runs after the service label was reset, so an active service filter keeps the
                // label blue while the area panel is open.
                setServiceFilterUI()

                if (close) {
                    binding.areaTv.setTextColor(ContextCompat.getColor(this@DnvActivity, R.color.black_title))
                    binding.areaArrowIv.rotation = 90f
                    UtilDrawable.tint(binding.areaArrowIv.drawable, ContextCompat.getColor(this@DnvActivity, R.color.gray_title))
                } else {
                    binding.areaTv.setTextColor(ContextCompat.getColor(this@DnvActivity, R.color.blue))
                    binding.areaArrowIv.rotation = -90f
                    UtilDrawable.tint(binding.areaArrowIv.drawable, ContextCompat.getColor(this@DnvActivity, R.color.blue))
                }
            }
            FILTER_SERVICE -> {
                //业务筛选
                binding.filterContainerAreaLayout.visibility = View.GONE

                if (binding.filterContainerServiceLayout.visibility == View.GONE)
                    binding.filterContainerServiceLayout.visibility = View.VISIBLE
                else
                    binding.filterContainerServiceLayout.visibility = View.GONE

                binding.areaTv.setTextColor(ContextCompat.getColor(this@DnvActivity, R.color.black_title))
                binding.areaArrowIv.rotation = 90f
                UtilDrawable.tint(binding.areaArrowIv.drawable, ContextCompat.getColor(this@DnvActivity, R.color.gray_title))

                if (close) {
                    binding.serviceTv.setTextColor(ContextCompat.getColor(this@DnvActivity, R.color.black_title))
                    binding.serviceArrowIv.rotation = 90f
                    UtilDrawable.tint(binding.serviceArrowIv.drawable, ContextCompat.getColor(this@DnvActivity, R.color.gray_title))
                } else {
                    binding.serviceTv.setTextColor(ContextCompat.getColor(this@DnvActivity, R.color.blue))
                    binding.serviceArrowIv.rotation = -90f
                    UtilDrawable.tint(binding.serviceArrowIv.drawable, ContextCompat.getColor(this@DnvActivity, R.color.blue))
                }
                // Runs last, so a non-empty serviceFilter keeps the label blue even when
                // close=true.
                setServiceFilterUI()
            }
        }
    }

    /**
     * Marks the service label as active while serviceFilter is non-empty. The arrow is turned back
     * only when the panel is hidden, so an open panel keeps its -90 arrow.
     */
    private fun setServiceFilterUI() {
        if (viewModel.serviceFilter.isNotEmpty()) {
            binding.serviceTv.setTextColor(ContextCompat.getColor(this@DnvActivity, R.color.blue))
            if (binding.filterContainerServiceLayout.visibility == View.GONE)
                binding.serviceArrowIv.rotation = 90f
            UtilDrawable.tint(binding.serviceArrowIv.drawable, ContextCompat.getColor(this@DnvActivity, R.color.blue))
        }
    }

    /**
     * 设置动画（缩放动画）
     */
    private fun getScaleAnimation(): Animation {
        val scaleAnimation = ScaleAnimation(1f, 1.2f, 1f)
        scaleAnimation.setDuration(1000)
        scaleAnimation.setRepeatMode(Animation.RepeatMode.RESTART)
        scaleAnimation.setRepeatCount(0)
        return scaleAnimation
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the city picker's result counts: request code 100, RESULT_OK and a non-null Intent.
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            val extras: Bundle? = data.extras
            viewModel.city = extras?.get("city") as CityInfo?
            viewModel.city?.let {
                // Picking the current city again changes nothing.
                if (it.cityName == viewModel.cityName) return@let
                viewModel.cityName = it.cityName

                binding.cityTv.text = it.cityName
                binding.titleLayout.titleTv.text = it.cityName + "车管所"
                viewModel.getAreaList()
                // An empty areaName stands for all areas, and the following load starts from
                // scratch for the new city.
                viewModel.areaName = ""
                findViewById<TextView>(R.id.areaTv).text = "全部区域"
                viewModel.getData(true)
            }
        }
    }

    /**
     * Filter kinds accepted by resetFilterUI; any other value makes it do nothing.
     */
    companion object {
        private const val FILTER_QU: Int = 1
        private const val FILTER_SERVICE = 2

    }
}
