/*
 * Picks the row layout for each add-car entry in the inquiry list and attaches an
 * AddCarClickListener, which reaches the fragment's view model through this binder.
 */
package com.melnotra.gztq.ui.inquiry

import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

internal class AddCarItemBind(val fragment: ViolationsInquiryFragment): OnItemBind<String> {

    override fun onItemBind(itemBinding: ItemBinding<*>, i: Int, s: String) {
        // 数据绑定生成的变量 id
        itemBinding.set(BR.name, if (fragment.viewModel.carItems.size > 1) R.layout.item_inquire_add_car_small else R.layout.item_inquire_add_car)
        itemBinding.bindExtra(BR.onClickListener, AddCarClickListener(this))
    }

}
