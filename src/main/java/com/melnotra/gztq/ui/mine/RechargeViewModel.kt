/*
 * Backs the recharge screen: it loads the query packages into the bound list, places an order for
 * the chosen one and starts WeChat payment for it. Each request reports to uiStatus with a type
 * tag, PRODUCT_LIST or ADD_ORDER, so one observer can tell the replies apart. A placed order flows
 * from addOrder into pay, which saves it in App.paymentOrderInfo, where the result screen reads
 * payTotal back for display and for retries. Request disposables are added to disposableList.
 */
package com.melnotra.gztq.ui.mine

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.melnotra.gztq.App
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.LoadingInfo
import com.melnotra.gztq.model.PaymentInfo
import com.melnotra.gztq.model.QueriesRechargeInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.ui.adapter.CommonAdapter
import com.melnotra.gztq.util.add

import io.reactivex.disposables.Disposable

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class RechargeViewModel(application: Application) : BaseAndroidViewModel(application) {

    companion object {
        const val PRODUCT_LIST = "productList"
        const val ADD_ORDER = "addOrder"
    }

    private val appModule = AppModule()

    val uiStatus = MutableLiveData<UIStatusInfo>()

    var position = -1
    /**
     * Replaced by each call to pay with the order being paid.
     */
    var paymentInfo = PaymentInfo()

    val adapter = CommonAdapter<Any>()
    val items: ObservableList<Any> = ObservableArrayList<Any>()

    // binding variable ids for the loading and no-data item layouts
    val itemBinding = OnItemBindClass<Any>().apply {
        map(LoadingInfo::class.java, 7, R.layout.item_loading_layout)
        map(String::class.java, 9, R.layout.nodata_layout)
    }

    fun getProductList() {
        appModule.getProductList(getApplication<App>().userId, object : BaseSubscriber<HttpResponseInfo<List<QueriesRechargeInfo>>>() {
            override fun start(d: Disposable) {
                super.start(d)
                add(d, disposableList)
            }

            override fun onNext(t: HttpResponseInfo<List<QueriesRechargeInfo>>) {
                super.onNext(t)
                val data = t.data
                if (data != null) {
                    // Appends the packages after any items already in the list. With null data the
                    // list is left unchanged and a failure is posted.
                    items.addAll(data)

                    uiStatus.value = UIStatusInfo(status = true, type = PRODUCT_LIST)
                } else {
                    uiStatus.value = UIStatusInfo(status = false, message = "获取数据失败,请重试", type = PRODUCT_LIST)
                }
            }

            override fun onError(message: String) {
                uiStatus.value = UIStatusInfo(status = false, message = message, type = PRODUCT_LIST)
            }
        })
    }

    fun addOrder(userId: String, type: String, count: Int) {
        appModule.addRequestOrder(userId, type, object : BaseSubscriber<HttpResponseInfo<PaymentInfo>>() {
            override fun start(d: Disposable) {
                super.start(d)
                add(d, disposableList)
            }

            override fun onNext(t: HttpResponseInfo<PaymentInfo>) {
                super.onNext(t)
                // On success the status is posted before pay runs. If data is null, the success
                // status is still posted but nothing is paid.
                if (t.isSuccess) {
                    uiStatus.value = UIStatusInfo(status = true, message = "", type = ADD_ORDER)
                    t.data?.apply {
                        // The chosen count travels with the order. For example, count 5 gives
                        // payTotal 5, which the result screen adds to the user's stored queries.
                        payTotal = count
                        pay(this)
                    }
                } else {
                    uiStatus.value = UIStatusInfo(status = false, message = t.message, type = ADD_ORDER)
                }
            }

            override fun onError(message: String) {
                uiStatus.value = UIStatusInfo(status = false, message = message, type = ADD_ORDER)
            }
        })
    }

    /*
    * 支付方法
    * */
    fun pay(info: PaymentInfo) {
        this.paymentInfo = info
        info.apply {
            goResultPage = true
        }
        // Stored app-wide before the request goes out, because RechargeResultActivity reads
        // payTotal and the retry order from App.paymentOrderInfo.
        App.paymentOrderInfo.apply {
            this.paymentInfo = this@RechargeViewModel.paymentInfo
            buyMembership = true
        }
        val api = WXAPIFactory.createWXAPI(getApplication<Application>(), null)
        api.registerApp("YOUR_WECHAT_APP_ID")

        // The request carries the order fields returned by addRequestOrder unchanged; sign comes
        // from paySign and packageValue from packageName.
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
