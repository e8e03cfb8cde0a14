/*
 * Holds the data for the emergency call screens: two ServiceCallFragment tabs and, depending on
 * type, a fixed list of provider entries in callItems. callItems is drawn through callAdapter with
 * callItemBinding, which lays out each EmergencyCallInfo with first_aid_call_item and gives it a
 * listener that dials its phoneNumber. The constructor type picks the list: 1 fills the roadside
 * assistance entries, 2 the insurance claim entries, and any other value leaves the list empty.
 * ViewModelFactory is the way type reaches the constructor, because ViewModelProvider needs a
 * factory to pass constructor arguments.
 */
package com.melnotra.gztq.ui.home

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseFragment
import com.melnotra.gztq.model.EmergencyCallInfo
import com.melnotra.gztq.ui.adapter.CommonAdapter
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import com.melnotra.gztq.util.UtilDevice

/**
 * type is only read in init and is not kept as a property, so it cannot be changed or read after
 * construction.
 */
class EmergencyCallViewModel(type: Int = 0, application: Application) : AndroidViewModel(application) {

    /**
     * Filled in init with one fragment per tab; the activity's pager adapter reads it, and tab
     * order is the order of adding.
     */
    val fragmentList = mutableListOf<BaseFragment>()

    // -------------------------------------- 使用OnItemBindClass，实现绑定Rv item数据的类型不一样

    val callAdapter = CommonAdapter<Any>()
    /**
     * Entries are added only in init; as an ObservableArrayList it would also notify a bound list
     * of later changes.
     */
    val callItems = ObservableArrayList<Any>()
    /**
     * Only EmergencyCallInfo is mapped. Each such item is drawn with first_aid_call_item and
     * receives the click listener as the onClickListener extra.
     */
    var callItemBinding = OnItemBindClass<Any>().apply {
        map(EmergencyCallInfo::class.java, OnItemBind<EmergencyCallInfo> { itemBinding, _, _ ->
            itemBinding.set(BR.info, R.layout.first_aid_call_item)
            // A new listener object is created each time this item binding is resolved; it keeps
            // only the application, not any Activity.
            itemBinding.bindExtra(BR.onClickListener, object : OnClickListener {

                override fun onClick(info: EmergencyCallInfo) {
                    // Dials phoneNumber, not call, so menu steps such as 转3 are never part of the
                    // dialled number.
                    UtilDevice.callPhone(application.applicationContext, info.phoneNumber)
                }
            })
        })
    }

    init {
        // The arguments 1 and 2 match the type values handled below, with 1 for roadside
        // assistance and 2 for insurance claims.
        fragmentList.add(ServiceCallFragment(1)) // 道路救援
        fragmentList.add(ServiceCallFragment(2)) //  车险报案

        if (type == 1) { // 道路救援
            // call shows the full menu path, while phoneNumber holds only the digits
            // to dial. For "95500转3转3" the call goes to 95500, and the menu choices after 转 are
            // not dialled.
            callItems.add(
                EmergencyCallInfo(
                    name = "太平洋车险免费救援",
                    call = "95500转3转3",
                    phoneNumber = "95500"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "人保车险免费救援",
                    call = "95518转9",
                    phoneNumber = "95518"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "平安车险免费救援",
                    call = "95511转5转2",
                    phoneNumber = "95511"
                )
            )
            // With no menu path, call and phoneNumber are the same string, so the shown number is
            // the dialled one.
            callItems.add(
                EmergencyCallInfo(
                    name = "大陆汽车免费救援",
                    call = "4008181010",
                    phoneNumber = "4008181010"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "中石化免费救援",
                    call = "95105988转7",
                    phoneNumber = "95105988"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "中联车盟道路救援",
                    call = "4008108208",
                    phoneNumber = "4008108208"
                )
            )
        } else if (type == 2) { // 车险报案

            // In this branch every entry has call equal to phoneNumber, so each list row shows
            // exactly the number it dials.
            callItems.add(
                EmergencyCallInfo(
                    name = "太平洋汽车保险",
                    call = "95500",
                    phoneNumber = "95500"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "中国人保汽车保险",
                    call = "95518",
                    phoneNumber = "95518"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "平安汽车保险",
                    call = "95512",
                    phoneNumber = "95512"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "中华联合汽车保险",
                    call = "95585",
                    phoneNumber = "95585"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "安邦汽车保险",
                    call = "95569",
                    phoneNumber = "95569"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "中国人寿保险",
                    call = "95519",
                    phoneNumber = "95519"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "安诚汽车保险",
                    call = "95544",
                    phoneNumber = "95544"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "华安汽车保险",
                    call = "95556",
                    phoneNumber = "95556"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "民安汽车保险",
                    call = "95506",
                    phoneNumber = "95506"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "天平汽车保险",
                    call = "95550",
                    phoneNumber = "95550"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "渤海汽车保险",
                    call = "4006116666",
                    phoneNumber = "4006116666"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "华泰汽车保险",
                    call = "4006095509",
                    phoneNumber = "4006095509"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "永城汽车保险",
                    call = "95552",
                    phoneNumber = "95552"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "都邦汽车保险",
                    call = "95586",
                    phoneNumber = "95586"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "阳光汽车保险",
                    call = "95510",
                    phoneNumber = "95510"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "天安汽车保险",
                    call = "95505",
                    phoneNumber = "95505"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "永安汽车保险",
                    call = "95502",
                    phoneNumber = "95502"
                )
            )
            callItems.add(
                EmergencyCallInfo(
                    name = "大地汽车保险",
                    call = "95590",
                    phoneNumber = "95590"
                )
            )

        }
    }

    class ViewModelFactory(val type: Int = 0/* 1-道路救援 2-车险报案*/, val application: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // modelClass is ignored and the cast is unchecked, so this factory returns an
            // EmergencyCallViewModel whatever class is requested.
            return EmergencyCallViewModel(type, application) as T
        }
    }

    /**
     * Passed to each item layout as the onClickListener extra.
     */
    interface OnClickListener {
        /**
         * Receives the bound item itself; the implementation in callItemBinding dials
         * info.phoneNumber.
         */
        fun onClick(info: EmergencyCallInfo)
    }
}
