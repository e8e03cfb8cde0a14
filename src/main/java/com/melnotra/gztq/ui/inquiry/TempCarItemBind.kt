/*
 * Binds each CarInfo to the car number row for ViolationsInquiryFragmentTemp and attaches a
 * TempCarClickListener as the row's item click listener.
 */
package com.melnotra.gztq.ui.inquiry

import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.model.CarInfo
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

internal class TempCarItemBind(val fragment: ViolationsInquiryFragmentTemp): OnItemBind<CarInfo> {

    override fun onItemBind(itemBinding: ItemBinding<*>, i: Int, carInfo: CarInfo) {
        // 数据绑定生成的变量 id
        itemBinding.set(BR.info, R.layout.item_car_number)
        itemBinding.bindExtra(BR.onItemClickListener, TempCarClickListener(this))
    }

}
