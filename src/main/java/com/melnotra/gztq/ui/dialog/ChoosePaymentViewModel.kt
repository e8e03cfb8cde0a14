/*
 * Seeds the payment picker with two methods, the first one selected, and tracks the selected row's
 * index in mPosition.
 */
package com.melnotra.gztq.ui.dialog

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.model.PaymentMethodInfo
import com.melnotra.gztq.ui.adapter.CommonAdapter
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class ChoosePaymentViewModel constructor(application: Application) : BaseAndroidViewModel(application) {
    /**
     * Must index the item whose selected flag is true; 0 matches the first entry added below.
     */
    var mPosition = 0
    //items
    val items = ObservableArrayList<Any>()
    //适配器
    val adapter: CommonAdapter<Any> = CommonAdapter()
    //itemBinding
    val itemBinding = OnItemBindClass<Any>()

    init {
        // The order sets the index that onConfirm reports: 0 for the ali_pay entry, 1 for
        // wechat_pay.
        items.add(PaymentMethodInfo(R.mipmap.ic_add_pic, getString(R.string.ali_pay), true))
        items.add(PaymentMethodInfo(R.mipmap.ic_add_pic, getString(R.string.wechat_pay), false))
    }
}
