/*
 * Handles taps on the add-car entry of the inquiry list. When three or more cars already exist, it
 * asks for the bind-cars dialog and stops. Otherwise it logs an analytics event and, for a
 * logged-in user, posts a status update.
 */
package com.melnotra.gztq.ui.inquiry

import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.MainViewModel
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.model.UIStatusInfo

internal class AddCarClickListener(private val itemBind: AddCarItemBind): MainViewModel.FunctionOnClickListener {

    override fun onClick(info: Any) {
        // A size of 3 opens the dialog, while a size of 2 still falls through to the String check.
        if (itemBind.fragment.viewModel.carItems.size > 2) {
            itemBind.fragment.viewModel.uiStatus.value = UIStatusInfo(true, type = "showBindCarsDialog")
            return
        }
        if (info is String) {
            MobclickAgent.onEvent(itemBind.fragment.requireContext(), "clickv004")
            val baseActivity = itemBind.fragment.activity as BaseActivity
            if (baseActivity.userInfo != null) {
                itemBind.fragment.viewModel.uiStatus.value = UIStatusInfo(true, type = "remaining ")
            }

        }

    }

}
