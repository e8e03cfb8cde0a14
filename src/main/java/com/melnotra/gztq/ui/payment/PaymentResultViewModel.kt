/*
 * Holds the state a payment result screen binds to, builds the total payment summary text and
 * sends a WeChat pay request. setPaymentMsg reads isPaymentInquiry, quickening, result and items,
 * so these must be filled before it is called, and it writes only paymentMessage. pay is
 * independent of that state and takes everything from the PaymentInfo passed in.
 */
package com.melnotra.gztq.ui.payment

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.model.PaymentInfo
import com.melnotra.gztq.model.PaymentInquiryInfo
import com.melnotra.gztq.model.ViolationInquiryInfo
import com.melnotra.gztq.ui.adapter.CommonAdapter
import com.melnotra.gztq.util.UtilFormat
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class PaymentResultViewModel(application: Application) : BaseAndroidViewModel(application) {

    val status = ObservableInt()
    val isPaymentInquiry = ObservableBoolean()
    val quickening = ObservableBoolean()
    val result = ObservableField<PaymentInquiryInfo>()
    val items = ObservableArrayList<Any>()
    val adapter = CommonAdapter<Any>()
    // 7 is the generated binding variable id for the item
    val itemBinding = OnItemBindClass<Any>().map(ViolationInquiryInfo::class.java, BR.info, R.layout.item_order_violation_info)
    var paymentInfo: PaymentInfo? = null
    val paymentMessage = ObservableField<String>()

    fun setPaymentMsg() {
        paymentMessage.set(
                if (isPaymentInquiry.get()) {
                    // When result holds no value, the message becomes an empty string.
                    result.get()?.run {
                        // quickening picks the fast price, e.g. price 100 and price_fast 150 with
                        // quickening true gives 150.
                        val price = if (quickening.get()) price_fast else price
                        "总支付${price}元，驾驶证扣除${wfjfs}分"
                    } ?: ""
                } else {
                    var wfjfs = 0
                    var fine = 0.0
                    var servicePrice = 0.0
                    // Only selected ViolationInquiryInfo entries count: selected items with fkje
                    // 200, lateFine 0, service_price 10, wfjfs 3 and fkje 100, lateFine 50,
                    // service_price 10, wfjfs 0 give 370 in total and 3 points; none selected
                    // gives zero for both.
                    items.forEach {
                        if (it is ViolationInquiryInfo && it.isSelected) {
                            wfjfs += it.wfjfs
                            fine += (it.fkje + it.lateFine)
                            servicePrice += it.service_price
                        }
                    }
                    "总支付${UtilFormat.numberFormat(fine + servicePrice, -2)}元，驾驶证扣除${wfjfs}分"
                }
        )
    }

    fun pay(info: PaymentInfo) {
        // A new API object is created and registered on every call.
        val api = WXAPIFactory.createWXAPI(getApplication<Application>(), null).apply { registerApp("YOUR_WECHAT_APP_ID") }
        // Each signed field is copied unchanged from the PaymentInfo.
        val param = PayReq().apply {
            appId = "YOUR_WECHAT_APP_ID"
            partnerId = info.partnerId
            prepayId = info.prepayId
            packageValue = info.packageName
            nonceStr = info.nonceStr
            timeStamp = info.timeStamp
            sign = info.paySign
        }
        api.sendReq(param)
    }
}
