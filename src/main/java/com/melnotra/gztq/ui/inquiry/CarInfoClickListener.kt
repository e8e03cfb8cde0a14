/*
 * Starts a query for a tapped car row. Unless login is required first, it stamps the current user
 * id onto the CarInfo and asks the shared view model to check the remaining query count.
 */
package com.melnotra.gztq.ui.inquiry

import com.melnotra.gztq.MainViewModel
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.util.KLog

internal class CarInfoClickListener(private val itemBind: CarInfoItemBind): MainViewModel.FunctionOnClickListener {

    override fun onClick(info: Any) {
        if ((itemBind.fragment.requireActivity() as BaseActivity).needLogin()) {
            return
        }
        if (info is CarInfo) {
            KLog.log("车牌信息---" + info)
            // The fragment's uiStatus observer closes this dialog when one of its handled result
            // types arrives.
            itemBind.fragment.showLoadingDialog()
            info.userId = (itemBind.fragment.requireActivity() as BaseActivity).userId
            itemBind.fragment.viewModel.checkTheNumberOfQueries(info.userId, info)
        }
    }

}
