/*
 * Drives an add or edit car screen: it loads plate areas and groups them by area, loads the
 * vehicle types allowed for a plate prefix, and sends add, update and delete requests through
 * AppModule. Every outcome is posted to uiStatus with one of the companion constants as its last
 * argument, so one observer can tell which request a status belongs to. Vehicle types are held as
 * CarTypeInfo objects in carTypeItems and drawn by carTypeAdapter, with the row layout chosen by
 * carTypeBinding. The selected row is tracked twice: by the selected flag on each item and by the
 * index in ldCarPosition. The order of calls matters: isAdd, carType and carNumberPrefix must be
 * set before loadCarType, and carNumber before resetCarTypeStatus or a click.
 */
package com.melnotra.gztq.ui.car

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.databinding.ItemCarTypeBinding
import com.melnotra.gztq.db.ViolationRecord
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.model.CarTypeInfo
import com.melnotra.gztq.model.CarTypeListInfo
import com.melnotra.gztq.model.CommonInfo
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.LicenseInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.util.add
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class EditCarViewModel(application: Application): BaseAndroidViewModel(application) {
    private val appModel by lazy {
        AppModule()
    }

    /**
     * UPDATE_AREA and GET_CAR_TYPE tag results of loadLicenseList/grouping and loadCarType. ADD,
     * UPDATE and DELETE tag results of addCar, updateCar and deleteCar; EDIT is not posted by any
     * method here.
     */
    companion object {
        const val UPDATE_AREA = "updateArea"
        const val GET_CAR_TYPE = "getCarType"

        const val ADD = "1"
        const val EDIT = "2"
        const val DELETE = "3"
        const val UPDATE = "4"
    }

    val uiStatus by lazy {
        MutableLiveData<UIStatusInfo>()
    }

    /**
     * Holds the raw server list from loadLicenseList; grouping sorts it in place and reads it to
     * fill licenseMap.
     */
    val licenseList = mutableListOf<LicenseInfo>()
    var isAdd = true
    var carNumberPrefix = ""
    /**
     * Keyed by license_cn, each value holds the letter entries offered for that area. grouping
     * only adds to this map and never clears it.
     */
    val licenseMap = mutableMapOf<String, MutableList<LicenseInfo>>()
    /**
     * One inner list per supported type, copied from support_Cartype_New. It is emptied when a
     * type request starts, then refilled only when the response holds usable types.
     */
    val carTypeList = mutableListOf<MutableList<String>>()
    var carModel = "1"
    var carTypeListInfo = ObservableField<CarTypeListInfo>()
    var carId = ""
    /**
     * Index of the selected row in carTypeItems, or -1 when none. The click handler reads it with
     * !!, so it must never be set to null.
     */
    var ldCarPosition = MutableLiveData(-1)
    /**
     * 0 when carNumber has neither 7 nor 8 characters, so every type is enabled; 1 or 2 limits
     * which carModel values can be chosen. It is set only by resetCarTypeStatus.
     */
    var plateCategory = 0
    var carNumber: String? = null
    var carType: String? = null

    fun loadLicenseList() {
        appModel.getLicenseList(object : BaseSubscriber<HttpResponseInfo<List<LicenseInfo>>>() {
            override fun onNext(t: HttpResponseInfo<List<LicenseInfo>>) {
                super.onNext(t)
                // When data is null the previous licenseList is kept, so an earlier non-empty list
                // is grouped again rather than reported as empty.
                if (t.data != null) {
                    licenseList.clear()
                    licenseList.addAll(t.data!!)
                }
                if (licenseList.isNotEmpty()) {
                    grouping()
                } else {
                    this@EditCarViewModel.uiStatus.postValue(
                        UIStatusInfo(
                            false,
                            t.message,
                            UPDATE_AREA
                        )
                    )
                }
            }

            override fun start(d: Disposable) {
                super.start(d)
                d add disposableList
            }

            override fun onError(message: String) {
                this@EditCarViewModel.uiStatus.postValue(
                    UIStatusInfo(
                        false,
                        message,
                        UPDATE_AREA
                    )
                )
            }
        })
    }

    fun grouping() {
        // An empty license_en sorts before any letter, so an area with no letter is met first and
        // gets its A to Z list. Lettered entries for the same area are then appended after Z.
        licenseList.sortWith(Comparator { info1, info2 ->
            info1.license_en.compareTo(info2.license_en)
        })
        // For an area seen before, an entry is added only if it has a letter. An area's second
        // entry with an empty license_en is dropped, so at most one A to Z list is built per area.
        licenseList.forEach { element ->
            if (licenseMap.containsKey(element.license_cn)) {
                if (element.license_en.isNotEmpty()) {
                    licenseMap[element.license_cn]?.add(element)
                }
            } else {
                if (element.license_en.isNotEmpty()) {
                    licenseMap[element.license_cn] = mutableListOf(element)
                } else {
                    // No letter given for this area: offer A to Z
                    val itemList = mutableListOf<LicenseInfo>()
                    for (element2 in 'A'..'Z') {
                        itemList.add(
                            LicenseInfo(
                                license_en = element2.toString(),
                                is_search = element.is_search
                            )
                        )
                    }
                    licenseMap[element.license_cn] = itemList
                }
            }
        }
        uiStatus.postValue(UIStatusInfo(true, "", UPDATE_AREA))
    }

    fun loadCarType() {
        // The prefix is required because it is the only key sent to the server, upper-cased. With
        // it empty no request is made and a failure is posted under GET_CAR_TYPE.
        if (carNumberPrefix.isEmpty()) {
            uiStatus.postValue(UIStatusInfo(false, "车牌信息不完整", GET_CAR_TYPE))
            return
        }
        appModel.getCarTypeList(
            carNumberPrefix.toUpperCase(),
            object : BaseSubscriber<HttpResponseInfo<List<CarTypeListInfo>>>() {
                override fun onNext(t: HttpResponseInfo<List<CarTypeListInfo>>) {
                    super.onNext(t)
                    if (t.data == null) {
                        uiStatus.postValue(UIStatusInfo(false, t.message, GET_CAR_TYPE))
                    } else {
                        // Only the first element of data is ever used. An empty data list, or a
                        // first element with no types, is reported as a failure with the server
                        // message.
                        if (t.data!!.isEmpty() || t.data!![0].support_Cartype_New.isEmpty()) {
                            uiStatus.postValue(UIStatusInfo(false, t.message, GET_CAR_TYPE))
                        } else {
                            carTypeListInfo.set(t.data!![0])
                            carTypeList.clear()
                            carTypeList.addAll(t.data!![0].support_Cartype_New.map { it.toMutableList() })
                            var index = -1
                            carTypeItems.clear()
                            // Each inner list must hold at least three strings, or element[2]
                            // throws. In add mode the first type is preselected and index ends at
                            // 0. In edit mode the type whose element[0] equals carType is selected
                            // and index is its position.
                            t.data!![0].support_Cartype_New.forEachIndexed { index1, element ->
                                val selected = if (isAdd) {
                                    if (index1 == 0) {
                                        index = index1
                                        true
                                    } else {
                                        false
                                    }
                                } else {
                                    // For example, with carType "B" and types [["A",…],["B",…]],
                                    // index becomes 1. If no element[0] matches, index stays -1
                                    // and no row is selected. If two match, both rows are marked
                                    // selected and index holds the later one.
                                    if (element[0] == carType) index = index1
                                    element[0] == carType
                                }
                                carTypeItems.add(
                                    CarTypeInfo(
                                        selected,
                                        element[0],
                                        element[1],
                                        element[2]
                                    )
                                )
                            }
                            uiStatus.postValue(UIStatusInfo(true, "", GET_CAR_TYPE))
                            // Set after the success status is posted; in add mode this is 0, since
                            // the list is known to be non-empty here.
                            ldCarPosition.value = index
                        }
                    }
                }

                override fun start(d: Disposable) {
                    super.start(d)
                    d add disposableList
                    // Clearing on subscribe means a failed or empty response leaves no stale types
                    // from an earlier prefix on screen.
                    carTypeList.clear()
                    carTypeItems.clear()
                }

                override fun onError(message: String) {
                    uiStatus.postValue(UIStatusInfo(false, message, GET_CAR_TYPE))
                }
            })
    }

    fun addCar(carInfo: CarInfo) {
        appModel.addCar(carInfo, object : BaseSubscriber<HttpResponseInfo<CommonInfo>>() {
            override fun onNext(t: HttpResponseInfo<CommonInfo>) {
                super.onNext(t)
                // On success the new id from the server is kept in carId. If data is null, carId
                // keeps its previous value.
                if (t.isSuccess) {
                    if (t.data != null) {
                        carId = t.data!!.id
                    }
                    if (ViolationRecord.get().select(carInfo.plateNo) != null) {
                        ViolationRecord.get().add(carInfo)
                    }
                    uiStatus.postValue(UIStatusInfo(true, "", ADD))
                } else {
                    uiStatus.postValue(UIStatusInfo(false, t.message, ADD))
                }
            }

            override fun start(d: Disposable) {
                super.start(d)
            }

            override fun onError(message: String) {
                uiStatus.postValue(UIStatusInfo(false, message, ADD))
            }
        })
    }

    fun updateCar(carInfo: CarInfo) {
        appModel.updateCar(carInfo, object : BaseSubscriber<HttpResponseInfo<CommonInfo>>() {
            override fun onNext(t: HttpResponseInfo<CommonInfo>) {
                super.onNext(t)
                if (t.isSuccess) {
                    uiStatus.postValue(UIStatusInfo(true, "", UPDATE))
                } else {
                    uiStatus.postValue(UIStatusInfo(false, t.message, UPDATE))
                }
            }

            override fun start(d: Disposable) {
                super.start(d)
            }

            override fun onError(message: String) {
                uiStatus.postValue(UIStatusInfo(false, message, UPDATE))
            }
        })
    }

    fun deleteCar(userId: String, carId: String) {
        appModel.deleteCar(userId, carId, object : BaseSubscriber<HttpResponseInfo<String>>() {
            override fun onNext(t: HttpResponseInfo<String>) {
                super.onNext(t)
                if (t.isSuccess) {
                    uiStatus.postValue(UIStatusInfo(true, "", DELETE))
                } else {
                    uiStatus.postValue(UIStatusInfo(false, t.message, DELETE))
                }
            }

            override fun start(d: Disposable) {
                super.start(d)
            }

            override fun onError(message: String) {
                uiStatus.postValue(UIStatusInfo(false, message, DELETE))
            }
        })
    }

    fun resetCarTypeStatus() {
        // 8 characters: category 1 (car model "2"), 7 characters: category 2, otherwise 0
        plateCategory = when (carNumber?.length) {
            8 -> 1
            7 -> 2
            else -> 0
        }
        // Every item is unselected first. Writing each item back through set makes the
        // ObservableArrayList report a change, even though the same object is stored.
        carTypeItems.forEachIndexed { index, carTypeInfo ->
            (carTypeInfo as CarTypeInfo).selected = false
            carTypeItems[index] = carTypeInfo
        }
        var carTypePosition = -1
        // Picks the first row that fits the category. For example, with carModel values
        // "1","2","1": length 8 gives position 1, length 7 gives position 0, and any other length
        // gives -1, so nothing is selected.
        loop@ for ((index, carTypeInfo) in carTypeItems.withIndex()) {
            when (plateCategory) {
                1 -> {
                    if ((carTypeInfo as CarTypeInfo).carModel == "2") {
                        carTypePosition = index
                        break@loop
                    }
                }
                2 -> {
                    if ((carTypeInfo as CarTypeInfo).carModel != "2") {
                        carTypePosition = index
                        break@loop
                    }
                }
                else -> {}
            }
        }
        // Always published, including -1, so a later click does not clear a row chosen before
        // carNumber changed.
        ldCarPosition.value = carTypePosition
        if (carTypePosition >= 0) {
            val carTypeInfo = carTypeItems[carTypePosition] as CarTypeInfo
            carTypeInfo.selected = true
            carTypeItems[carTypePosition] = carTypeInfo
        }
        // A full refresh is needed because plateCategory changes the colour of unselected rows
        // too, not only the rows whose selection moved.
        carTypeAdapter.notifyDataSetChanged()
    }

    val carTypeAdapter by lazy {
        CarTypeAdapter<Any>()
    }

    /**
     * An inner class, so binding reads the live plateCategory, ldCarPosition and carTypeItems of
     * this view model. Only ItemCarTypeBinding rows are styled here.
     */
    inner class CarTypeAdapter<T>: BindingRecyclerViewAdapter<T>() {
        override fun onBindBinding(
            binding: ViewDataBinding,
            variableId: Int,
            layoutRes: Int,
            position: Int,
            item: T
        ) {
            super.onBindBinding(binding, variableId, layoutRes, position, item)
            if (binding is ItemCarTypeBinding) {
                val info = item as CarTypeInfo
                if (info.selected) {
                    binding.carNumberTv.setBackgroundResource(R.drawable.shape_blue_8_bg_side_blue_r4)
                    binding.carNumberTv.setTextColor(ContextCompat.getColor(binding.root.context, R.color.blue))
                } else {
                    // Unselected rows are dark when no category is set or when the row fits it.
                    // For example, plateCategory 2 with carModel "2" gives false == true, so the
                    // row gets the hint colour.
                    if (plateCategory == 0) {
                        binding.carNumberTv.setBackgroundResource(R.drawable.shape_gray_r4)
                        binding.carNumberTv.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray_dark_title))
                    } else {
                        if ((plateCategory == 1) ==
                            (info.carModel == "2")) {
                            binding.carNumberTv.setBackgroundResource(R.drawable.shape_gray_r4)
                            binding.carNumberTv.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray_dark_title))
                        } else {
                            binding.carNumberTv.setBackgroundResource(R.drawable.shape_gray_r4)
                            binding.carNumberTv.setTextColor(ContextCompat.getColor(binding.root.context, R.color.hint))
                        }
                    }
                }
                binding.carNumberTv.setOnClickListener { view ->
                    carTypeClick.onNext(ldCarPosition.value!!)
                    if (isAdd) {
                        if (ldCarPosition.value!! >= 0) {
                            val oldCarTypeInfo = carTypeItems[ldCarPosition.value!!] as CarTypeInfo
                            oldCarTypeInfo.selected = false
                            carTypeItems[ldCarPosition.value!!] = oldCarTypeInfo
                        }
                        val carTypeInfo = carTypeItems[position] as CarTypeInfo
                        // Add mode checks the length of carNumber directly rather than
                        // plateCategory, so a row that does not fit is refused even if
                        // resetCarTypeStatus has not been called since carNumber changed.
                        when (carNumber?.length) {
                            7 -> if (carTypeInfo.carModel == "2") return@setOnClickListener
                            8 ->  if (carTypeInfo.carModel != "2") return@setOnClickListener
                        }
                        info.selected = true
                        carTypeItems[position] = info
                        ldCarPosition.value = position // for 下次点击
                        view.requestFocus()
                    } else {
                        // Edit mode accepts only rows that fit plateCategory, using the same test
                        // as the colouring above. It clears every row before selecting, so at most
                        // one row stays selected even after loadCarType marked several.
                        if (plateCategory == 0 || ((plateCategory == 1) == (info.carModel == "2"))) {
                            carTypeItems.forEachIndexed { index, carTypeInfo ->
                                (carTypeInfo as CarTypeInfo).selected = false
                                carTypeItems[index] = carTypeInfo
                            }
                            info.selected = true
                            carTypeItems[position] = info
                            ldCarPosition.value = position
                            view.requestFocus()
                        }
                    }
                }
            }
        }

    }

    /**
     * Holds only CarTypeInfo objects, although it is typed Any; both the adapter and
     * resetCarTypeStatus cast every item without checking.
     */
    val carTypeItems by lazy {
        ObservableArrayList<Any>()
    }

    /**
     * Binds each CarTypeInfo into item_car_type through the BR.info variable; no other item class
     * is mapped.
     */
    val carTypeBinding by lazy {
        OnItemBindClass<Any>().map(
            CarTypeInfo::class.java,
            OnItemBind<CarTypeInfo> { itemBinding, _, _ ->
                itemBinding.set(
                    BR.info,
                    R.layout.item_car_type
                )
            })
    }

    /**
     * A PublishSubject, so a subscriber sees only the clicks made after it subscribes.
     */
    val carTypeClick by lazy {
        PublishSubject.create<Int>()
    }
}
