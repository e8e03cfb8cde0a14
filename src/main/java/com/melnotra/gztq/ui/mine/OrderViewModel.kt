/*
 * Loads a user's orders from AppModule into an observable list that data binding renders, using
 * shared marker objects (a loading placeholder, a "暂无订单" string and a "没有更多订单" footer) that map to
 * their own layouts. Paying first fetches supplement payment info. It then copies that info,
 * together with the order at currentPosition, into the app-wide App.paymentOrderInfo and sends a
 * WeChat PayReq. Cancelling removes the row at the given index. Outcomes of payment and cancel
 * requests are posted to uiStatus, tagged GET_PAYMENT_INFO or CANCEL_ORDER so one observer can
 * tell them apart.
 */
package com.melnotra.gztq.ui.mine

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.melnotra.gztq.App
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.LoadFailInfo
import com.melnotra.gztq.model.LoadingFirstInfo
import com.melnotra.gztq.model.OrderInfo
import com.melnotra.gztq.model.PaymentInfo
import com.melnotra.gztq.model.PaymentInquiryInfo
import com.melnotra.gztq.model.SupplementInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.model.ViolationInquiryInfo
import com.melnotra.gztq.ui.adapter.CommonAdapter
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.add
import io.reactivex.disposables.Disposable
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class OrderViewModel(application: Application) :BaseAndroidViewModel(application) {
    val uiStatus = MutableLiveData<UIStatusInfo>()
    var showOrderTime=ObservableBoolean(false)
    /**
     * Index into items of the order being paid; -1 means none, and pay then skips copying order
     * details. Callers must set it to a valid index of items before pay runs.
     */
    var currentPosition = -1
    private val appModule = AppModule()
    /**
     * Holds mixed element types: OrderInfo rows plus the companion marker objects, each drawn
     * according to its class.
     */
    val items: ObservableList<Any> = ObservableArrayList()
    val itemBinding: OnItemBindClass<Any>
    val adapter = CommonAdapter<Any>()

    /**
     * Row callbacks for the detail, whole-item and cancel actions.
     */
    interface OrderItemClickListener {
        fun onDetail()
        fun onItemClick()
        fun onCancel()
    }

    init {
        // Each class gets its own binding variable and layout, so the plain String noDataInfo
        // binds to BR.message, while both load failures and the noMoreInfo footer use the
        // LoadFailInfo layout.
        val onItemBindClass = OnItemBindClass<Any>()
        //首次加载中
        onItemBindClass.map(LoadingFirstInfo::class.java, BR.info, R.layout.item_information_loading)
        //没有数据的状态
        onItemBindClass.map(String::class.java, BR.message, R.layout.item_information_no_data)
        //加载失败---
        onItemBindClass.map(LoadFailInfo::class.java, BR.info, R.layout.item_load_fail_layout)
        itemBinding = onItemBindClass
    }

    // 在这里添加临时的订单数据
    fun addTempOrder(){
        // Appends one fixed OrderInfo with two supplements to whatever is already listed, without
        // clearing.
        val supplementList=ArrayList<SupplementInfo>()
        supplementList.add(SupplementInfo(3,"","","","100",0.0,"","j,p","","",0))
        supplementList.add(SupplementInfo(2,"","","","100",0.0,"","a","","",0))
        val orderInfo=OrderInfo(1,"123","123123","123123",1,223.0,"粤AFFFFF","123123","123123123","123123",33.0,ArrayList(),1111,"123123123",255.0,25.0,3,true,supplementList,"sdfsdfsdf","sdfsdfsdfsdf","sfsdfs","sdfdsfsd",12,"2020 12 12","sss","sdfsdf",1,"sdfsdf",true)
        items.add(orderInfo)
    }

    /*获取 用户的订单列表*/
    fun getOrderList(userId: String, status: String) {
        // A second call while a request is in flight returns before clearing, so the current list
        // and request stay untouched.
        if (isRunning) {//正在请求数据中，请稍后
            return
        }
        // Clearing here guarantees items is empty when start runs, so the loading placeholder is
        // shown.
        items.clear()
        appModule.getOrderList(userId, status, object : BaseSubscriber<HttpResponseInfo<List<OrderInfo>>>() {
            override fun start(d: Disposable) {
                super.start(d)
                // Registers the subscription in the base class's disposableList through the util
                // add extension.
                d.add(disposableList)
                isRunning = true
                if (items.isEmpty()) {
                    items.add(loadingFirstInfo)
                }
            }

            override fun onNext(t: HttpResponseInfo<List<OrderInfo>>) {
                super.onNext(t)
                KLog.log("请求数据成功===")
                isRunning = false
                // The placeholder is removed first so it never sits among real orders.
                items.remove(loadingFirstInfo)
                val data = t.data
                if (data != null) {
                    if (data.isNotEmpty()) {
                        // When the requested status is "21", every returned order's status is
                        // overwritten with 21 before display.
                        if(status=="21"){
                            for(item in data){
                                item.status=21
                            }
                        }
                        items.addAll(data)
                        // A non-empty result always ends with the noMoreInfo footer; three orders
                        // give four rows.
                        items.add(noMoreInfo)
                    } else {
                        noMoreData = true
                    }
                }
                // Covers both null data and an empty list: either leaves items empty, so the
                // single "暂无订单" row is added.
                if (items.isEmpty()) {
                    items.add(noDataInfo)
                }
            }

            // Failure shows the no-data row and resets isRunning, so a later getOrderList call can
            // retry.
            override fun onError(message: String) {
                KLog.log("请求数据失败===$message")
                noMoreData = true
                items.remove(loadingFirstInfo)
                items.add(noDataInfo)
                isRunning = false
            }

        })
    }

    //是否正在加载订单数据中
    var isRunning = false
    //是否没有更多的数据加载了
    var noMoreData = false
    var paymentInfo: PaymentInfo? = null

   /**
    * Single shared instances, so remove(loadingFirstInfo) finds the exact object that start added.
    */
   companion object{
       val loadingFirstInfo=LoadingFirstInfo()
       const val noDataInfo="暂无订单"
       //没有更多数据
       val  noMoreInfo= LoadFailInfo("没有更多订单")
       const val GET_PAYMENT_INFO="getPaymentInfo"
       const val CANCEL_ORDER="cancelOrder"
   }

    /*
* 先去获取订单完整的支付信息，才能发起支付，才能去支付
* */
    fun getPaymentInfo(userId: String, payType: String, supplementId: String) {
        //获取付款信息
        appModule.getSupplementPaymentInfo(userId, supplementId, payType, object : BaseSubscriber<HttpResponseInfo<PaymentInfo>>() {
            override fun start(d: Disposable) {
                super.start(d)
                d.add(disposableList)
            }

            // On success pay runs before uiStatus reports true, so the WeChat request is already
            // sent when observers react.
            override fun onNext(t: HttpResponseInfo<PaymentInfo>) {
                super.onNext(t)
                KLog.log("$t")
                val data = t.data
                //成功获取支付信息
                if (data != null) {
                    pay(data)
                    KLog.log("去支付")
                    uiStatus.value = UIStatusInfo(true,"",GET_PAYMENT_INFO)
                }else{//后台没有返回数据，暂不能提供支付
                    KLog.log("支付信息不正确===$t")
                    uiStatus.value = UIStatusInfo(false, t.message,GET_PAYMENT_INFO)
                }
            }

            override fun onError(message: String) {
                KLog.log("失败了")
                uiStatus.value = UIStatusInfo(false, message,GET_PAYMENT_INFO)
            }
        })
    }

    /**
     * Writes to the app-wide App.paymentOrderInfo, marking this as a non-membership payment that
     * does not go to the result page.
     */
    fun pay(info: PaymentInfo) {
        this.paymentInfo = info
        App.paymentOrderInfo.buyMembership = false
        this.paymentInfo?.goResultPage = false

                //设置支付的订单的相关信息
                App.paymentOrderInfo.paymentInfo=this.paymentInfo

                // Order details are copied only when a position is selected and that row is an
                // OrderInfo; wzfl decides which shape is stored.
                if(currentPosition!=-1 && items[currentPosition] is OrderInfo){
                    val orderInfo =(items[currentPosition]as OrderInfo)
                    if(orderInfo.wzfl==1){
                        // With wzfl 1, jdsbh fills both jdsbh and number, price fills both price
                        // and price_fast, and service_price fills both service fields. Quickening
                        // is true only when fast equals 1.
                        val paymentInquiry=PaymentInquiryInfo()
                        paymentInquiry.jdsbh=orderInfo.jdsbh
                        paymentInquiry.number=orderInfo.jdsbh
                        paymentInquiry.hphm=orderInfo.hphm?:""
                        paymentInquiry.wfsj=orderInfo.wfsj
                        paymentInquiry.wzfl=orderInfo.wzfl
                        paymentInquiry.dsr=orderInfo.dsr
                        paymentInquiry.lateFine=orderInfo.lateFine
                        paymentInquiry.price=orderInfo.price
                        paymentInquiry.price_fast=orderInfo.price
                        paymentInquiry.service_price=orderInfo.service_price
                        paymentInquiry.fkje=orderInfo.fkje
                        paymentInquiry.quicken=orderInfo.fast==1
                        paymentInquiry.service_fast_price=orderInfo.service_price
                        App.paymentOrderInfo.paymentInfo?.quickening=orderInfo.fast==1
                        App.paymentOrderInfo.paymentInquiryInfo =paymentInquiry
                    }else{
                        //违章
                        val violationList =ArrayList<ViolationInquiryInfo>()
                        val violation=ViolationInquiryInfo()
                        violation.wfdz=orderInfo.wfdz
                        violation.wfxwzt=orderInfo.wfxwzt
                        violation.wzfl=orderInfo.wzfl
                        violation.service_price=orderInfo.service_price
                        violation.hphm=orderInfo.hphm
                        violation.fkje=orderInfo.fkje
                        violation.lateFine=orderInfo.lateFine
                        violation.wfjfs=orderInfo.wfjfs
                        violation.wfsj=orderInfo.wfsj
                        violationList.add(violation)
                        App.paymentOrderInfo.violationList=violationList
                    }
                }

        /*-----------------------------微信支付相关-----------------------------------------*/
        val api = WXAPIFactory.createWXAPI(getApplication<Application>(), null)
        // The SDK API is registered before sending; every other PayReq field comes straight from
        // the server's PaymentInfo.
        api.registerApp("YOUR_WECHAT_APP_ID")
        val request = PayReq()
        request.appId = "YOUR_WECHAT_APP_ID"
        request.partnerId = info.partnerId
        request.prepayId = info.prepayId
        request.packageValue = info.packageName
        request.nonceStr = info.nonceStr
        request.timeStamp = info.timeStamp
        request.sign = info.paySign
        // sendReq only hands the request to WeChat; this method receives no payment result.
        api.sendReq(request)
        /*-----------------------------微信支付相关-----------------------------------------*/
    }


    /**
     *取消订单，成功后从列表中移除该项
     */
    fun cancelOrder(userId: String, orderId: String,position: Int) {
        // Removal is by index, so position must still point at orderId's row when the response
        // arrives.
        appModule.cancelOrder(userId,orderId, object :BaseSubscriber<HttpResponseInfo<String>>(){
            override fun start(d: Disposable) {
                super.start(d)
                d.add(disposableList)
            }

            override fun onError(message: String) {
                uiStatus.value=UIStatusInfo(false,message,CANCEL_ORDER)
            }

            override fun onNext(t: HttpResponseInfo<String>) {
                super.onNext(t)
                // A failed response leaves the list untouched and reports the server message
                // through uiStatus.
                if(t.isSuccess){
                    uiStatus.value=UIStatusInfo(true,"",CANCEL_ORDER)
                    KLog.log("position---$position")
                    items.removeAt(position)
                    // The whole adapter is refreshed after removing the row by index.
                    adapter.notifyDataSetChanged()
                }else{
                    uiStatus.value=UIStatusInfo(false,t.message,CANCEL_ORDER)
                }
            }
        })
    }
}
