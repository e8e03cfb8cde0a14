/*
 * Holds the counts shown on the recharge result page and resends a WeChat payment from it.
 * payTotal and total are observable fields that the bound layout reads, and the activity fills
 * them. pay turns the stored order fields into a PayReq for the WeChat OpenSDK and sends it.
 */
package com.melnotra.gztq.ui.mine

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.PaymentInfo
import com.melnotra.gztq.model.UIStatusInfo

class RechargeResultViewModel(application: Application) : BaseAndroidViewModel(application) {

    companion object {
        const val GET_USER_INFO = "getUserInfo"
    }

    val uiStatus = MutableLiveData<UIStatusInfo>()

    private val appModule = AppModule()

    val payTotal = ObservableField<Int>(0)
    val total = ObservableField<Int>(0)

    /*
    * 支付方法
    * */
    fun pay(info: PaymentInfo) {
        info.apply {
            // Marks the order with goResultPage false, the opposite of the value RechargeViewModel
            // sets on the first attempt.
            goResultPage = false
        }
        val api = WXAPIFactory.createWXAPI(getApplication<Application>(), null)
        api.registerApp("YOUR_WECHAT_APP_ID")

        val req = PayReq().apply {
            appId = "YOUR_WECHAT_APP_ID"
            partnerId = info.partnerId
            prepayId = info.prepayId
            packageValue = info.packageName
            nonceStr = info.nonceStr
            timeStamp = info.timeStamp
            sign = info.paySign
        }
        api.sendReq(req)
    }
}
