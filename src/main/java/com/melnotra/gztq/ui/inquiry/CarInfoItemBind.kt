/*
 * Binds each CarInfo in the inquiry list to the car-info row layout and gives the row a
 * CarInfoClickListener, which reaches the fragment through this binder.
 */
package com.melnotra.gztq.ui.inquiry

import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.model.CarInfo
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

internal class CarInfoItemBind(val fragment: ViolationsInquiryFragment): OnItemBind<CarInfo> {

    override fun onItemBind(itemBinding: ItemBinding<*>, i: Int, info: CarInfo) {
        // 数据绑定生成的变量 id
        itemBinding.set(BR.carInfo, R.layout.item_inquire_car_info)
        itemBinding.bindExtra(BR.onClickListener, CarInfoClickListener(this))
    }

}
