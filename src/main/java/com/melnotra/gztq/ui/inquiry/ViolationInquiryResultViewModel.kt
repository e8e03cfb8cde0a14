/*
 * Holds the violation list for an inquiry result and tracks which violations are selected. setData
 * puts offerable items (offerStatus 1) first and preselects them. It also flags the first
 * non-offerable item as a section head and fills violationList and the bound items. setScore then
 * sums wfjfs over the selected items into score and refreshes selectedItem, task and selectAll.
 * Item clicks and selectAll(Boolean) change isSelected and call setScore again, so violationList
 * and items must keep the same order for the index-based writes to hit the same entry.
 */
package com.melnotra.gztq.ui.inquiry

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.melnotra.gztq.ItemClickListener
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseViewModel
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.model.CarTypeListInfo
import com.melnotra.gztq.model.PaymentInfo
import com.melnotra.gztq.model.ViolationInquiryInfo
import com.melnotra.gztq.ui.adapter.CommonAdapter
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class ViolationInquiryResultViewModel :BaseViewModel(){
    /**
     * Number of offerable items given to the last setData call, compared with the selection count
     * in setScore.
     */
    var count=0
    var inquiryStatus=0
    var carInfo: CarInfo = CarInfo()
    val paymentInfo = PaymentInfo()
    val violationList = mutableListOf<ViolationInquiryInfo> ()
    var carTypeListInfo= ObservableField<CarTypeListInfo>()
    var errorMessage = ""

    val task= ObservableField<String>("0")
    val selectedItem=ObservableField<String>("0")
    val score=ObservableField<String>("0")

    val items = ObservableArrayList<Any>()
    val adapter = CommonAdapter<Any>()

    val itemBinding = OnItemBindClass<Any>().apply {
        // i is the item's position in items; the toggled object is written back at that position
        // in both violationList and items, and setting items[i] notifies the bound list.
        map(ViolationInquiryInfo::class.java, OnItemBind<ViolationInquiryInfo> { itemBinding, i, binding ->
            itemBinding.set(BR.info, R.layout.item_violation_info)
            itemBinding.bindExtra(BR.onClickListener,object :ItemClickListener{
                // Only items that can be offered may be toggled
                override fun onItemClick(any: Any?) {
                    if(any is ViolationInquiryInfo){
                        if(any.offerStatus==1) {
                            any.isSelected = !any.isSelected
                            violationList[i] = any
                            items[i]=any
                            setScore()
                        }
                    }
                }
            })
        })
    }

    val shareAdapter=CommonAdapter<Any>()
    val shareItemBinding = OnItemBindClass<Any>().apply {
        map(ViolationInquiryInfo::class.java, OnItemBind<ViolationInquiryInfo> { itemBinding, i, binding ->
            itemBinding.set(BR.info, R.layout.item_violation_info_share)
        })
    }

    val selectAll =MutableLiveData(true)

    /**
     * Example: two selected items with wfjfs 3 and 6 give score "9", selectedItem "2" and task "已选
     * 2 单违章".
     */
    fun setScore(){
        var seleceCount=0
        var selectedItemCount=0
        var scoreCount=0
        violationList.forEach {
            if (it.isSelected) {
                scoreCount+=it.wfjfs
                selectedItemCount+=1
                seleceCount+=1
            }
        }
        if(seleceCount>0){
            selectedItem.set(selectedItemCount.toString())
            task.set("已选 $selectedItemCount 单违章")
        }else{
            selectedItem.set("0")
            task.set("全选")
        }
        // count is the number of offerable items setData was given, so "select all" holds only
        // while all of them are selected.
        selectAll.value = count == seleceCount
        score.set(scoreCount.toString())
    }

    fun setData(info:MutableList<ViolationInquiryInfo>?){
        // Null or empty input leaves the previous list, count and score unchanged.
        if(info==null||info.isEmpty()){
            return
        }else{
            count=0
            var isFirst=true
            // Offerable items come first and start selected
            info.forEach {
                if(it.offerStatus==1){
                    it.index=1
                    it.isSelected=true
                    count+=1
                }else{
                    it.index=2
                }
            }
            // The sort is stable, so each group keeps its incoming order, with index 1 ahead of
            // index 2.
            info.sortWith(Comparator { left, right -> left.index-right.index })
            // Mark the first non-offerable item as a section head
            info.forEach {
                if (it.index==2&&isFirst){
                    isFirst=false
                    it.isHead=true
                }
            }
            // violationList and items end up holding the same objects that were passed in.
            violationList.clear()
            violationList.addAll(info)
            items.clear()
            items.addAll(violationList)
            setScore()
        }
    }

    /**
     * Non-offerable items keep their current isSelected value.
     */
    fun selectAll(select:Boolean){
        violationList.forEach {
            if(it.offerStatus==1) {
                it.isSelected = select
            }
        }
        // The objects in items are changed in place without being replaced, so the adapter is told
        // to redraw.
        adapter.notifyDataSetChanged()
        setScore()
    }
}
