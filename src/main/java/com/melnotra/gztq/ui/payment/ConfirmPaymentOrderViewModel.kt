/*
 * Creates a payment order on the server and hands the returned parameters to the WeChat SDK.
 * createOrder either reuses an already signed PaymentInfo or requests a new one through AppModule.
 * It reports each outcome through uiStatus tagged ADD_ORDER and calls pay on success. pay copies
 * the order, the quickening flag and result into App.paymentOrderInfo for the result screen, so
 * result must be set before pay runs.
 */
package com.melnotra.gztq.ui.payment

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.melnotra.gztq.App
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.PaymentInfo
import com.melnotra.gztq.model.PaymentInquiryInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.UtilComm
import com.melnotra.gztq.util.add
import io.reactivex.disposables.Disposable

class ConfirmPaymentOrderViewModel(application: Application) : BaseAndroidViewModel(application) {
    private val appModule = AppModule()
    val uiStatus = MutableLiveData<UIStatusInfo>()
    /**
     * When true, createOrder prefixes the uuids with "F_", and pay copies the flag into
     * PaymentInfo and the inquiry result.
     */
    val quickening = ObservableBoolean()

    val number = ObservableField<String>()
    val price = ObservableField<String>("0")

    val result = ObservableField<PaymentInquiryInfo>()

    var paymentInfo = PaymentInfo()
    /**
     * Holds the server code of the last failed addOrder response, or -1 after a request error.
     */
    var errorCode = -1

    companion object {
        //添加订单
        const val ADD_ORDER = "addOrder"
    }

    /**
     * 添加订单
     */
    fun createOrder(userId: String) {
        // A non-empty paySign means this order was already created and signed, so the stored
        // PaymentInfo is paid again without a new request.
        if (paymentInfo.paySign.isNotEmpty()) {
            pay(paymentInfo)
        } else {
            // With quickening on and uuids "12", the order is sent with "F_12"; otherwise the
            // uuids pass through unchanged.
            val quickening = if (quickening.get()) {
                "F_"
            } else {
                ""
            }
            appModule.addPaymentOrder(
                userId,
                "4",
                quickening + paymentInfo.uuids,
                paymentInfo.name,
                paymentInfo.phone,
                object : BaseSubscriber<HttpResponseInfo<PaymentInfo>>() {

                    override fun start(d: Disposable) {
                        super.start(d)
                        d.add(disposableList)
                    }

                    override fun onNext(t: HttpResponseInfo<PaymentInfo>) {
                        super.onNext(t)
                        KLog.log("=============" + t.isSuccess)
                        if (t.isSuccess) {
                            // Success is posted before pay runs; a response with null data still
                            // posts success but starts no payment.
                            uiStatus.value = UIStatusInfo(true, type = ADD_ORDER)
                            KLog.log("支付连接---" + t.data)
                            t.data?.let { pay(it) }
                        } else {
                            errorCode = t.code
                            uiStatus.value = UIStatusInfo(false, t.message, ADD_ORDER)
                        }
                    }

                    override fun onError(message: String) {
                        // Resets errorCode so that a code from an earlier failed response is not
                        // read as the cause of this error.
                        errorCode = -1
                        uiStatus.value = UIStatusInfo(false, message, ADD_ORDER)
                    }
                }
            )
        }
    }

    fun pay(info: PaymentInfo) {
        paymentInfo = info
        paymentInfo.quickening = quickening.get()

        // PaymentResultActivity restores its state from App.paymentOrderInfo in initData.
        App.paymentOrderInfo.paymentInfo = paymentInfo
        App.paymentOrderInfo.buyMembership = false

        App.paymentOrderInfo.paymentInquiryInfo = result.get()
        App.paymentOrderInfo.paymentInquiryInfo!!.quicken = quickening.get()

        // The PayReq is built from the server-supplied PaymentInfo fields, which must match its
        // sign; sendReq only dispatches the request and this method does not wait for a result.
        val api: IWXAPI = WXAPIFactory.createWXAPI(getApplication<Application>(), null)
        api.registerApp("YOUR_WECHAT_APP_ID")
        val req = PayReq()
        req.appId = "YOUR_WECHAT_APP_ID"
        req.partnerId = info.partnerId
        req.prepayId = info.prepayId
        req.packageValue = info.packageName
        req.nonceStr = info.nonceStr
        req.timeStamp = info.timeStamp
        req.sign = info.paySign
        KLog.log("sign====" + req.sign)

        api.sendReq(req)
    }

    /**
     * 微信支付签名
     * 1.所有参与传参的参数按照accsii排序（升序）
     * 2.拼接api密钥
     */
    private fun createSign(map: HashMap<String, String>): String {
        // Sorts entries by key in ascending order, joins them as key=value&, appends the key pair
        // last, and returns the uppercased UtilComm.md5 of the whole string; for example, {b=2,
        // a=1} becomes "a=1&b=2&key=..." before hashing.
        val sb = StringBuffer()
        //所有参与传参的参数按照accsii排序（升序）
        val sortedItems = map.entries.sortedBy {
            it.key
        }
        val sortedMap = sortedItems.associateTo(LinkedHashMap<String, String>()) {
            it.key to it.value
        }
        for ((key, value) in sortedMap.entries) {
            val format = String.format("%s=%s&", key, value)
            sb.append(format)
        }
        sb.append(
            String.format(
                "%s=%s",
                "key",
                "YOUR_WECHAT_PAY_API_KEY"
            )
        )

        return UtilComm.md5(sb.toString()).toUpperCase()
    }
}
