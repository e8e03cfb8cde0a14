/*
 * Handles a tap on a car number row in ViolationsInquiryFragmentTemp. It stores the chosen CarInfo
 * in the shared view model and then hands that stored value back to the fragment.
 */
package com.melnotra.gztq.ui.inquiry

import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.ItemClickListener
import com.melnotra.gztq.model.CarInfo

internal class TempCarClickListener(private val itemBind: TempCarItemBind): ItemClickListener {

    override fun onItemClick(any: Any?) {
        // Null items, and items that are not CarInfo, are ignored without any event.
        if (any == null) {
            return
        }
        if (any is CarInfo) {
            MobclickAgent.onEvent(itemBind.fragment.requireContext(), "clickv040")
            itemBind.fragment.viewModel.carInfo = any
            itemBind.fragment.setCarInfo(itemBind.fragment.viewModel.carInfo)
        }
    }

}
