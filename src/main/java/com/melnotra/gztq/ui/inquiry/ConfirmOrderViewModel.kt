/*
 * Holds the confirm-order screen state for a set of violations. setData keeps the selected
 * entries, fills the bound list and computes the count, points and fee totals shown on screen.
 * createOrder either requests the payment already stored in paymentInfo again, or submits a new
 * order built from those entries plus the contact and handling data in paymentInfo. A successful
 * reply flows into pay, which publishes the order to App.paymentOrderInfo and launches the WeChat
 * payment request. Results reach the screen through uiStatus tagged ADD_ORDER.
 */
package com.melnotra.gztq.ui.inquiry

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.melnotra.gztq.App
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.PaymentInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.model.ViolationInquiryInfo
import com.melnotra.gztq.ui.adapter.CommonAdapter
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.UtilFormat
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class ConfirmOrderViewModel(application: Application) : BaseAndroidViewModel(application) {


    /**
     * 界面状态
     */
    val uiStatus = MutableLiveData<UIStatusInfo>()
    //列表数据源
    val items = ObservableArrayList<Any>()
    //绑定 RecyclerView
    val adapter: CommonAdapter<Any> = CommonAdapter()
    //RecyclerView 多类型条目绑定
    val itemBinding = OnItemBindClass<Any>().apply {
        map(ViolationInquiryInfo::class.java, 7, R.layout.item_order_violation_info)
    }
    /**
     * Carries the contact name, phone and the handling text and image maps into createOrder; after
     * pay it holds the server's payment reply, whose non-empty paySign makes createOrder skip
     * order submission.
     */
    var paymentInfo = PaymentInfo()


    /**
     * 业务数据
     */
    //提交订单失败时的错误码
    var errorCode: Int = -1
    private val appModule = AppModule()
    /**
     * The five display fields below start at "0" and are only rewritten by setData; the get
     * functions expose them for data binding.
     */
    private var task: ObservableField<String> = ObservableField("0")
    private var score: ObservableField<String> = ObservableField("0")
    private var penalty: ObservableField<String> = ObservableField("0")
    private var serviceCharge: ObservableField<String> = ObservableField("0")
    private var price: ObservableField<String> = ObservableField("0")

    fun getTask() = task
    fun getScore() = score
    fun getPenalty() = penalty
    fun getServiceCharge() = serviceCharge
    fun getPrice() = price

    //待支付的违章信息
    val list: MutableList<ViolationInquiryInfo> = ArrayList()


    /**
     * 给列表数据源设置数据
     */
    fun setData(data: List<ViolationInquiryInfo>) {
        // Only entries with isSelected are taken. list and items are cleared first, so a second
        // call replaces the earlier entries.
        list.clear()
        items.clear()
        // Sums over selected entries: count and points add up, penalty adds fkje plus lateFine,
        // service charge adds service_price, and price is penalty plus service charge; e.g. two
        // entries with fkje 100, lateFine 20 and service_price 10 each give penalty 240, service
        // 20 and price 260 before formatting.
        var count = 0
        var score = 0
        var money = 0.0
        var cost = 0.0
        data.forEach {
            if (it.isSelected) {
                list.add(it)
                count++
                score += it.wfjfs
                money += it.fkje + it.lateFine
                cost += it.service_price
            }
        }
        task.set(count.toString())
        this.score.set(score.toString())
        penalty.set(UtilFormat.numberFormat(money, -2))
        serviceCharge.set(UtilFormat.numberFormat(cost, -2))
        price.set(UtilFormat.numberFormat(money + cost, -2))
        items.addAll(list)

    }

    /**
     * 提交订单
     * @param userId 当前登录用户的用户ID
     */
    fun createOrder(userId: String){
        // A non-empty paySign means paymentInfo already holds a payment reply stored by pay, so
        // that payment is requested again instead of adding another order.
        if (paymentInfo.paySign.isNotEmpty()) {
            pay(paymentInfo)
        } else {
            //准备提交订单的数据
            val sb = StringBuffer()
            // Joins the uuids with commas and no trailing separator, e.g. three entries give
            // "u1,u2,u3"; an empty list gives an empty string.
            for ((index, info) in list.withIndex()) {
                sb.append(info.uuid)
                if (index < list.size - 1) {
                    sb.append(",")
                }
            }
            KLog.log("uuids ----$sb")
            val direction = LinkedHashMap<String, String>()
            direction["msid"] = userId
            direction["uuids"] = sb.toString()
            direction["paytype"] = "4"
            direction["contacts"] = paymentInfo.name
            direction["contacttelphone"] = paymentInfo.phone
            direction["add_channel"] = "AndroidApp"
            // Each handling text or image entry is sent as its own field named with a prefix plus
            // the entry key, e.g. text key a becomes handlInfoMap_a.
            if (paymentInfo.textMap.isNotEmpty()) {
                for ((key, value) in paymentInfo.textMap.entries) {
                    direction["handlInfoMap_$key"] = value
                }
            }
            if (paymentInfo.imageMap.isNotEmpty()) {
                for ((key, value) in paymentInfo.imageMap.entries) {
                    direction["handlInfoImgMap_$key"] = value
                }
            }
            appModule.addOrder(direction, object : BaseSubscriber<HttpResponseInfo<PaymentInfo>>(){
                override fun onNext(t: HttpResponseInfo<PaymentInfo>) {
                    super.onNext(t)
                    // On success the status is reported before pay runs; a success reply with null
                    // data reports success but launches no payment.
                    if (t.isSuccess){
                        uiStatus.value = UIStatusInfo(true,"", ADD_ORDER)
                        t.data?.let { pay(it) }
                    }else{
                        errorCode = t.code
                        uiStatus.value = UIStatusInfo(false,t.message, ADD_ORDER)
                    }
                }

                override fun onError(message: String) {
                    // Transport errors carry no server code, so errorCode is reset to -1 instead
                    // of keeping a code from an earlier failed reply.
                    errorCode = -1
                    uiStatus.value = UIStatusInfo(false,message, ADD_ORDER)
                }
            })
        }
    }

    /**
     * 调起微信支付
     * @param info 微信支付所需要的参数
     */
    fun pay(info: PaymentInfo) {
        // Storing info here is what lets a later createOrder skip resubmission;
        // App.paymentOrderInfo gets the same info, the list object itself (so a later setData
        // changes it too) and buyMembership false.
        paymentInfo = info
        App.paymentOrderInfo.paymentInfo = paymentInfo
        App.paymentOrderInfo.violationList = list
        App.paymentOrderInfo.buyMembership = false
        //调起微信支付
        val wxapi = WXAPIFactory.createWXAPI(getApplication(), null)
        wxapi.registerApp("YOUR_WECHAT_APP_ID")
        val request = PayReq()
        request.appId = "YOUR_WECHAT_APP_ID"
        request.partnerId = info.partnerId
        request.prepayId = info.prepayId
        request.packageValue = info.packageName
        request.nonceStr = info.nonceStr
        request.timeStamp = info.timeStamp
        request.sign = info.paySign
        wxapi.sendReq(request)
    }


    companion object {
        //提交当前违章信息订单
        const val ADD_ORDER = "addOrder"
    }

}
