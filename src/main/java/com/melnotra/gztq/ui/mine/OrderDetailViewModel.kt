/*
 * Holds the order shown by OrderDetailActivity and runs its network actions: fetching payment
 * parameters for a first or supplement payment, and cancelling the order. Every result is posted
 * to uiStatus as a UIStatusInfo whose type is GET_PAYMENT_INFO or CANCEL_ORDER. Each
 * subscription's Disposable is added to the base class's disposableList. When payment parameters
 * arrive, pay copies order details into the global App.paymentOrderInfo, shaped by the order's
 * wzfl, and sends a WeChat OpenSDK PayReq.
 */
package com.melnotra.gztq.ui.mine

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.melnotra.gztq.App
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.OrderInfo
import com.melnotra.gztq.model.PaymentInfo
import com.melnotra.gztq.model.PaymentInquiryInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.model.ViolationInquiryInfo
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.add
import io.reactivex.disposables.Disposable

class OrderDetailViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Empty until the activity's initData sets it; pay reads it to fill App.paymentOrderInfo.
     */
    var orderInfo = ObservableField<OrderInfo>()
    /**
     * Set by the activity from its Intent and sent back in the cancel result.
     */
    var index = -1
    private val appModule = AppModule()
    /**
     * A single LiveData carries the results of all operations; the type string tells the observer
     * which one finished. Its value is assigned directly, which LiveData allows only on the main
     * thread.
     */
    val uiStatus = MutableLiveData<UIStatusInfo>()
    var paymentInfo: PaymentInfo? = null

    companion object {
        const val GET_PAYMENT_INFO = "getPaymentInfo"
        const val CANCEL_ORDER = "cancelOrder"
    }

    fun getPaymentInfo(userId: String, payType: String, uuid: String) {
        appModule.getPaymentInfo(userId, payType, uuid,
            object : BaseSubscriber<HttpResponseInfo<PaymentInfo>>() {
                override fun onError(message: String) {
                    KLog.log("失败了")
                    uiStatus.value = UIStatusInfo(false, message, GET_PAYMENT_INFO)
                }

                override fun start(d: Disposable) {
                    super.start(d)
                    d.add(disposableList)
                }

                // Null data counts as a failure carrying the server's message. Non-null data
                // starts pay and reports success, which means the pay request was sent, not that
                // payment completed.
                override fun onNext(t: HttpResponseInfo<PaymentInfo>) {
                    super.onNext(t)
                    KLog.log(t.toString())
                    if (t.data != null) {
                        pay(t.data!!)
                        KLog.log("去支付")
                        uiStatus.value = UIStatusInfo(true, "", GET_PAYMENT_INFO)
                    } else {
                        KLog.log("支付信息不正确===$t")
                        uiStatus.value = UIStatusInfo(false, t.message, GET_PAYMENT_INFO)
                    }
                }
            })

    }

    fun getSupplementPaymentInfo(userId: String, payType: String, supplementId: String) {
        // AppModule takes supplementId before payType here, the reverse of getPaymentInfo's
        // payType-then-uuid order.
        appModule.getSupplementPaymentInfo(userId, supplementId, payType,
            object : BaseSubscriber<HttpResponseInfo<PaymentInfo>>() {
                override fun onError(message: String) {
                    KLog.log("失败了")
                    // Reuses GET_PAYMENT_INFO so the activity handles both payment paths with one
                    // branch.
                    uiStatus.value = UIStatusInfo(false, message, GET_PAYMENT_INFO)
                }

                override fun start(d: Disposable) {
                    super.start(d)
                    d.add(disposableList)
                }

                override fun onNext(t: HttpResponseInfo<PaymentInfo>) {
                    super.onNext(t)
                    KLog.log(t.toString())
                    if (t.data != null) {
                        pay(t.data!!)
                        KLog.log("去支付")
                        uiStatus.value = UIStatusInfo(true, "", GET_PAYMENT_INFO)
                    } else {
                        KLog.log("支付信息不正确===$t")
                        uiStatus.value = UIStatusInfo(false, t.message, GET_PAYMENT_INFO)
                    }
                }
            })
    }

    /**
     * Keeps the parameters and also publishes them through App.paymentOrderInfo with goResultPage
     * and buyMembership set to false.
     */
    fun pay(info: PaymentInfo) {
        paymentInfo = info
        paymentInfo?.goResultPage = false
        App.paymentOrderInfo.buyMembership = false
        App.paymentOrderInfo.paymentInfo = paymentInfo
        val order = orderInfo.get()
        // With no order loaded, the order details in App.paymentOrderInfo are left as they were,
        // but the pay request is still sent.
        if (order != null) {
            // A wzfl of 1 gets one PaymentInquiryInfo. Any other value gets a one-item,
            // pre-selected ViolationInquiryInfo list.
            if (order.wzfl == 1) {
                val t = PaymentInquiryInfo()
                t.hphm = order.hphm ?: ""
                t.wfsj = order.wfsj
                t.wzfl = order.wzfl
                t.dsr = order.dsr
                t.lateFine = order.lateFine
                t.price = order.price
                // price_fast takes the same order.price as price, and number takes the same jdsbh.
                t.price_fast = order.price
                t.service_price = order.service_price
                t.fkje = order.fkje
                t.jdsbh = order.jdsbh
                t.number = order.jdsbh
                t.quicken = order.fast == 1
                t.service_fast_price = order.service_price
                App.paymentOrderInfo.paymentInquiryInfo = t
                App.paymentOrderInfo.paymentInfo?.quickening = order.fast == 1
            } else {
                val infoList = mutableListOf<ViolationInquiryInfo>()
                val info = ViolationInquiryInfo()
                info.wfdz = order.wfdz
                info.wfxwzt = order.wfxwzt
                info.wzfl = order.wzfl
                info.service_price = order.service_price
                info.hphm = order.hphm
                info.fkje = order.fkje
                info.lateFine = order.lateFine
                info.wfjfs = order.wfjfs
                info.wfsj = order.wfsj
                info.isSelected = true
                infoList.add(info)
                App.paymentOrderInfo.violationList = infoList
            }
        }
        // The API is created with a null app id and then registered with the same id string that
        // is set on the request.
        val msgApi = WXAPIFactory.createWXAPI(getApplication<Application>(), null)
        msgApi.registerApp("YOUR_WECHAT_APP_ID")
        val request = PayReq()
        request.appId = "YOUR_WECHAT_APP_ID"
        // Each remaining PayReq field is copied unchanged from the PaymentInfo returned by the
        // server.
        request.partnerId = info.partnerId
        request.prepayId = info.prepayId
        request.packageValue = info.packageName
        request.nonceStr = info.nonceStr
        request.timeStamp = info.timeStamp
        request.sign = info.paySign
        msgApi.sendReq(request)
    }

    fun cancelOrder(userId: String, orderId: String) {
        appModule.cancelOrder(userId, orderId, object : BaseSubscriber<HttpResponseInfo<String>>() {
            override fun start(d: Disposable) {
                super.start(d)
                d.add(disposableList)
            }

            override fun onNext(t: HttpResponseInfo<String>) {
                super.onNext(t)
                // isSuccess alone decides the outcome. A failure carries the server's message,
                // which the activity shows as a toast.
                if (t.isSuccess) {
                    uiStatus.value = UIStatusInfo(true, "", CANCEL_ORDER)
                } else {
                    uiStatus.value = UIStatusInfo(false, t.message, CANCEL_ORDER)
                }
            }

            override fun onError(message: String) {
                uiStatus.value = UIStatusInfo(false, message, CANCEL_ORDER)
            }
        })
    }
}
