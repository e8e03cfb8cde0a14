/*
 * Presents one selectable group built from a ServiceListInfo, whose name becomes the title and
 * whose sub entries fill the list. Each ServiceItemInfo row is bound to item_service with a click
 * listener. The listener flips selection, refreshes that row and forwards the item to the optional
 * ServiceClickListener. resetStatus clears every selection in one pass.
 */
package com.melnotra.gztq.ui.home

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseViewModel
import com.melnotra.gztq.model.ServiceItemInfo
import com.melnotra.gztq.model.ServiceListInfo
import com.melnotra.gztq.ui.adapter.CommonAdapter

import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class ServiceFilterViewModel(info: ServiceListInfo, mServiceClickListener: DnvViewModel.ServiceClickListener?):BaseViewModel() {

    val title = ObservableField<String?>()
    val adapter = CommonAdapter<Any>()
    val items = ObservableArrayList<Any>()

    var itemBinding = OnItemBindClass<Any>()

    init {
        itemBinding.map(ServiceItemInfo::class.java, OnItemBind { itemBinding, i, serviceInfo ->
            // 7 and 11 are the generated binding variable ids used by item_service
            itemBinding.set(BR.info, R.layout.item_service)
            itemBinding.bindExtra(BR.onClickListener, object : OnItemClickListener {
                override fun onItemClick(info: ServiceItemInfo) {
                    info.selected = !info.selected
                    // Only the clicked position is refreshed, so the row redraws with its toggled
                    // selected state.
                    adapter.notifyItemChanged(i)
                    if (mServiceClickListener != null) {
                        mServiceClickListener.onClick(info)
                    }
                }
            })
        })
        items.addAll(info.sub)
        title.set(info.name)
    }
    interface OnItemClickListener {
        fun onItemClick(info: ServiceItemInfo)
    }

    /**
     * Selections are cleared without notifying the click listener, so callers must clear any
     * dependent filter state themselves, as the reset button does with serviceFilter.
     */
    fun resetStatus() {
        for (obj in items) {
            if (obj is ServiceItemInfo) {
                obj.selected = false
            }
        }
        adapter.notifyDataSetChanged()
    }

}
