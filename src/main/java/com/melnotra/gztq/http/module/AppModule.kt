/*
 * Wraps the app's remote calls so screens can pass plain arguments and a subscriber instead of
 * touching the network service directly. Most methods get a Flowable from
 * NetworkHelper.getService(), pass it through applySchedulers() inherited from BaseModule, and
 * subscribe the caller's BaseSubscriber, so results and errors reach the caller only through that
 * subscriber. Several methods first build a String map of request fields, always adding the
 * required keys and adding optional ones only when they are non-empty. uploadPic merges a second
 * stream into the response, download swaps applySchedulers() for DownloadTransformer and
 * Schedulers.io(), and supplementData takes no subscriber. The class declares no fields, so its
 * calls can be made in any order.
 */
package com.melnotra.gztq.http.module

import com.melnotra.gztq.http.NetworkHelper
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.custom.DownloadTransformer
import com.melnotra.gztq.http.custom.UploadOnSubscribe
import com.melnotra.gztq.http.custom.UploadRequestBody
import com.melnotra.gztq.model.AgreementInfo
import com.melnotra.gztq.model.AreaListInfo
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.model.CarTypeListInfo
import com.melnotra.gztq.model.CityListInfo
import com.melnotra.gztq.model.CommonInfo
import com.melnotra.gztq.model.ConfigInfo
import com.melnotra.gztq.model.DnvInfo
import com.melnotra.gztq.model.FeedbackConfig
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.LicenseInfo
import com.melnotra.gztq.model.OrderInfo
import com.melnotra.gztq.model.PaymentInfo
import com.melnotra.gztq.model.PaymentInquiryInfo
import com.melnotra.gztq.model.QueriesRechargeInfo
import com.melnotra.gztq.model.ServiceListInfo
import com.melnotra.gztq.model.UserInfo
import com.melnotra.gztq.model.VersionInfo
import com.melnotra.gztq.model.ViolationInquiryInfo

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableSubscriber
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlin.Unit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every method returns Unit and subscribes as soon as it is called. Calling a method twice
 * therefore sends two requests, and any cancelling has to go through the subscriber that was
 * passed in.
 */
class AppModule : BaseModule() {

    /**
     * The companion object is empty and adds no shared members or state.
     */
    companion object

    /**
     * 登录
     */
    fun login(map: MutableMap<String, String>, subscriber: BaseSubscriber<UserInfo>) {
        // The caller's map is sent unchanged. Unlike most methods here, the subscriber receives a
        // bare UserInfo rather than one wrapped in HttpResponseInfo.
        NetworkHelper.getService().login(map)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 请求用户信息
     */
    fun getUserInfo(userId: String, subscriber: BaseSubscriber<HttpResponseInfo<UserInfo>>) {
        NetworkHelper.getService().getUserInfo(userId)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 绑定
     */
    fun binding(map: MutableMap<String, String>, subscriber: BaseSubscriber<HttpResponseInfo<String>>) {
        NetworkHelper.getService().binding(map)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 获取短信验证码
     */
    fun getVerificationCode(phone: String, imageCodeRequestCode: String, imageCode: String, type: String,
                            subscriber: BaseSubscriber<HttpResponseInfo<String>>) {
        // The four strings are passed by position, so swapping phone, imageCodeRequestCode,
        // imageCode or type at a call site still compiles but sends wrong values.
        NetworkHelper.getService().getVerificationCode(
                phone, imageCodeRequestCode, imageCode, type
        )
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 获取城市数据字典
     */
    fun getCityList(subscriber: BaseSubscriber<HttpResponseInfo<List<CityListInfo>>>) {
        NetworkHelper.getService().getCityList()
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 获取城市对应的行政区域数据字典
     */
    fun getAreaList(cityName: String, subscriber: BaseSubscriber<HttpResponseInfo<AreaListInfo>>) {
        NetworkHelper.getService().areaList(cityName)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 获取服务列表(业务类型)
     */
    fun getServiceList(subscriber: BaseSubscriber<HttpResponseInfo<List<ServiceListInfo>>>) {
        NetworkHelper.getService().serviceList()
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 获取网点列表
     */
    fun getDnvList(ityName: String, areaName: String, serviceFilter: String, page: Int,
                   pageSize: Int = 10, subscriber: BaseSubscriber<HttpResponseInfo<List<DnvInfo>>>) {
        // pageSize defaults to 10 but comes before subscriber, so a caller that leaves pageSize
        // out must pass subscriber by name, for example getDnvList(c, a, s, 1, subscriber = sub).
        NetworkHelper.getService().dnvList(ityName, areaName, serviceFilter, page, pageSize)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 获取网点详情
     */
    fun getDnvDetail(id: Int, subscriber: BaseSubscriber<HttpResponseInfo<DnvInfo>>) {
        NetworkHelper.getService().dnvDetail(id)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 获取车牌类型列表
     */
    fun getLicenseList(subscriber: BaseSubscriber<HttpResponseInfo<List<LicenseInfo>>>) {
        NetworkHelper.getService().licenseList()
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * carPrefix is forwarded unchanged. Any filtering by prefix happens in the service call, not
     * here.
     */
    fun getCarTypeList(carPrefix: String,
                       subscriber: BaseSubscriber<HttpResponseInfo<List<CarTypeListInfo>>>) {
        NetworkHelper.getService().carTypeList(carPrefix)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 新增车辆
     */
    fun addCar(carInfo: CarInfo, subscriber: BaseSubscriber<HttpResponseInfo<CommonInfo>>) {
        // The keys msid, hphm and hpzl are always set, even when their values are empty strings,
        // so the request always carries these three fields.
        val map = mutableMapOf<String, String>()
        map["msid"] = carInfo.userId
        map["hphm"] = carInfo.plateNo
        map["hpzl"] = carInfo.carType
        // Each optional field is added only when it is non-empty. For example, with vin = "" and
        // phone = "138", the map gets a phone key and no vin key, so the request omits vin
        // entirely rather than sending it blank.
        if (carInfo.engineNumber.isNotEmpty()) {
            map["fdjh"] = carInfo.engineNumber
        }
        if (carInfo.vin.isNotEmpty()) {
            map["vin"] = carInfo.vin
        }
        if (carInfo.sfzmhm.isNotEmpty()) {
            map["sfzmhm"] = carInfo.sfzmhm
        }
        if (carInfo.dabh.isNotEmpty()) {
            map["dabh"] = carInfo.dabh
        }
        if (carInfo.phone.isNotEmpty()) {
            map["phone"] = carInfo.phone
        }
        NetworkHelper.getService().addCar(map)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 编辑车辆
     */
    fun updateCar(carInfo: CarInfo, subscriber: BaseSubscriber<HttpResponseInfo<CommonInfo>>) {
        // Uses the same key scheme as addCar, so a change to the field names in one of the two
        // methods usually needs the same change in the other.
        val map = mutableMapOf<String, String>()
        map["msid"] = carInfo.userId
        map["hphm"] = carInfo.plateNo
        map["hpzl"] = carInfo.carType
        // car_id is the only key that addCar does not set. It is always sent, so carInfo.id must
        // name the car that is being edited.
        map["car_id"] = carInfo.id
        if (carInfo.engineNumber.isNotEmpty()) {
            map["fdjh"] = carInfo.engineNumber
        }
        if (carInfo.vin.isNotEmpty()) {
            map["vin"] = carInfo.vin
        }
        if (carInfo.sfzmhm.isNotEmpty()) {
            map["sfzmhm"] = carInfo.sfzmhm
        }
        if (carInfo.dabh.isNotEmpty()) {
            map["dabh"] = carInfo.dabh
        }
        if (carInfo.phone.isNotEmpty()) {
            map["phone"] = carInfo.phone
        }
        NetworkHelper.getService().updateCar(map)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 批量关联车辆
     */
    fun bindCars(msid: String, carIds: String, subscriber: BaseSubscriber<HttpResponseInfo<String>>) {
        // carIds is sent as a single string. No splitting, joining or validation happens here, so
        // the caller must format it as the server expects.
        val map = mutableMapOf<String, String>()
        map["msid"] = msid
        map["car_ids"] = carIds
        NetworkHelper.getService().bindCars(map)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 删除车辆
     */
    fun deleteCar(userId: String, carId: String, subscriber: BaseSubscriber<HttpResponseInfo<String>>) {
        NetworkHelper.getService().deleteCar(userId, carId)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 获取车辆列表
     */
    fun getCarList(userId: String, subscriber: BaseSubscriber<HttpResponseInfo<List<CarInfo>>>) {
        NetworkHelper.getService().carList(userId)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 检查当前账号登录状态
     */
    fun checkLoginStatus(userId: String, subscriber: BaseSubscriber<HttpResponseInfo<String>>) {
        NetworkHelper.getService().checkLoginStatus(userId)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 违章查询
     */
    fun violationInquiry(userId: String, carNumber: String, carType: String, engineNumber: String, vin: String,
                         sfzmhm: String, dabh: String, phone: String,
                         subscriber: BaseSubscriber<HttpResponseInfo<List<ViolationInquiryInfo>>>) {
        // Builds the map the same way as addCar, with three required keys and five optional ones.
        // Here the values come from separate parameters rather than from a CarInfo.
        val map = mutableMapOf<String, String>()
        map["msid"] = userId
        map["hphm"] = carNumber
        map["hpzl"] = carType
        if (engineNumber.isNotEmpty()) {
            map["fdjh"] = engineNumber
        }
        if (vin.isNotEmpty()) {
            map["vin"] = vin
        }
        if (sfzmhm.isNotEmpty()) {
            map["sfzmhm"] = sfzmhm
        }
        if (dabh.isNotEmpty()) {
            map["dabh"] = dabh
        }
        if (phone.isNotEmpty()) {
            map["phone"] = phone
        }
        NetworkHelper.getService().violationInquiry(map)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 现场罚款查询
     */
    fun sceneViolationInquiry(userId: String, number: String,
                              subscriber: BaseSubscriber<HttpResponseInfo<List<PaymentInquiryInfo>>>) {
        NetworkHelper.getService().sceneViolationInquiry(userId, number)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 图片上传
     */
    fun uploadPic(userId: String, file: File, subscriber: BaseSubscriber<Any>) {
        // The same UploadOnSubscribe instance is the source of the first merged Flowable and is
        // also attached to the request body. This shared instance is the only link between the
        // body and that stream.
        val uploadOnSubscribe = UploadOnSubscribe()
        val requestBody = UploadRequestBody(file)
                .apply { this.uploadOnSubscribe = uploadOnSubscribe }
        // The file goes into a multipart part named "picture" and keeps its own file name. The
        // user id is sent as a separate multipart/form-data body.
        val part = MultipartBody.Part.createFormData("picture", file.name, requestBody)
        val uid = userId.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // merge subscribes to both sources and passes on items from either one as they arrive, so
        // the subscriber is typed Any and must tell upload-side items apart from the server
        // response. BUFFER queues emissions that the subscriber has not yet requested.
        Flowable.merge(
                Flowable.create(uploadOnSubscribe, BackpressureStrategy.BUFFER),
                NetworkHelper.getService().upload(uid, part)
        )
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 下单
     */
    fun addOrder(map: Map<String, String>, subscriber: BaseSubscriber<HttpResponseInfo<PaymentInfo>>) {
        // The map is read-only here and forwarded as-is, so the caller builds the complete order
        // payload.
        NetworkHelper.getService().addOrder(map)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 下罚款单
     */
    fun addPaymentOrder(userId: String, payType: String, uuids: String, name: String,
                        phone: String,
                        subscriber: BaseSubscriber<HttpResponseInfo<PaymentInfo>>) {
        // Unlike addOrder, the fields are passed as separate arguments in a fixed order, and the
        // result type is the same PaymentInfo wrapper.
        NetworkHelper.getService().addPaymentOrder(userId, payType, uuids, name, phone)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 获取订单列表
     */
    fun getOrderList(userId: String, status: String,
                     subscriber: BaseSubscriber<HttpResponseInfo<List<OrderInfo>>>) {
        // An empty status leaves out the status key, so the map holds only msid. For example,
        // status "" sends {msid}, while status "1" sends {status, msid}.
        val map = mutableMapOf<String, String>()
        if (status.isNotEmpty()) {
            map["status"] = status
        }
        map["msid"] = userId
        NetworkHelper.getService().getOrderList(map)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 获取版本信息
     */
    fun getVersionInfo(currentVersion: String, subscriber: BaseSubscriber<VersionInfo>) {
        // The subscriber receives a bare VersionInfo with no HttpResponseInfo wrapper, so its
        // handling differs from the wrapped calls.
        NetworkHelper.getService().getVersionInfo(currentVersion)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 获取支付相关信息
     */
    fun getPaymentInfo(userId: String, payType: String, uuid: String,
                       subscriber: BaseSubscriber<HttpResponseInfo<PaymentInfo>>) {
        NetworkHelper.getService().getPaymentInfo(userId, payType, uuid)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 用户注销
     */
    fun closeAccount(userId: String, verificationCode: String, subscriber: BaseSubscriber<HttpResponseInfo<String>>) {
        val map = mutableMapOf<String, String>()
        // The verification code is added only when it is non-empty. With an empty code, only msid
        // is sent.
        if (verificationCode.isNotEmpty()) {
            map["telephone_code"] = verificationCode
        }
        map["msid"] = userId
        NetworkHelper.getService().closeAccount(map)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 取消订单
     */
    fun cancelOrder(userId: String, orderId: String, subscriber: BaseSubscriber<HttpResponseInfo<String>>) {
        NetworkHelper.getService().cancelOrder(userId, orderId)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 补充数据接口
     */
    fun supplementData(map: Map<String, String>) {
        // The two empty lambdas drop both the result and any error. Callers get no completion
        // signal and cannot tell whether the request succeeded.
        NetworkHelper.getService().supplementData(map)
                .compose(applySchedulers())
                .subscribe({}, {})
    }

    /**
     * 补充数据支付接口
     */
    fun getSupplementPaymentInfo(userId: String, supplementId: String, payType: String,
                                 subscriber: BaseSubscriber<HttpResponseInfo<PaymentInfo>>) {
        NetworkHelper.getService().getSupplementPaymentInfo(userId, supplementId, payType)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 文件下载
     */
    fun download(url: String, subscriber: FlowableSubscriber<Any>) {
        // DownloadTransformer(url) takes the place of applySchedulers(). Work is started on
        // Schedulers.io(), and this method adds no observeOn, so which thread the subscriber runs
        // on depends on the transformer.
        NetworkHelper.getService().download(url)
                .compose(DownloadTransformer(url))
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber)
    }

    /**
     * 获取app配置
     */
    fun getAppConfig(subscriber: BaseSubscriber<List<ConfigInfo>>) {
        // Like getVersionInfo, the list arrives without an HttpResponseInfo wrapper.
        NetworkHelper.getService().getAppConfig()
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 获取协议
     */
    fun getAgreement(subscriber: BaseSubscriber<HttpResponseInfo<AgreementInfo>>) {
        val map = mutableMapOf<String, String>()
        // appname and version are fixed constants rather than parameters, so every caller requests
        // the same agreement.
        map["appname"] = "安卓查违章"
        map["version"] = "1.2"
        NetworkHelper.getService().getAgreement(map)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 查询充值类型信息
     */
    fun getProductList(userId: String,
                       subscriber: BaseSubscriber<HttpResponseInfo<List<QueriesRechargeInfo>>>) {
        NetworkHelper.getService().getProductList(userId)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 充值下单接口
     */
    fun addRequestOrder(userId: String, type: String,
                        subscriber: BaseSubscriber<HttpResponseInfo<PaymentInfo>>) {
        val map = mutableMapOf<String, String>()
        map["msid"] = userId
        // paytype and add_channel are hard-coded here. Only msid and type vary per call.
        map["paytype"] = "4"
        map["type"] = type
        map["add_channel"] = "AndroidApp"
        NetworkHelper.getService().addRequestOrder(map)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 判断用户是否可以注销
     */
    fun closeAccountCheck(userId: String,
                          subscriber: BaseSubscriber<HttpResponseInfo<Any>>) {
        // The payload is typed Any, so the subscriber has to inspect the HttpResponseInfo itself
        // to decide whether closing the account is allowed.
        NetworkHelper.getService().closeAccountCheck(userId)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 获取加油优惠链接
     */
    fun discountGasUrl(userId: String,
                       subscriber: BaseSubscriber<HttpResponseInfo<String>>) {
        NetworkHelper.getService().discountGasUrl(userId)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 获取意见反馈配置
     */
    fun feedbackConfig(id: String,
                       subscriber: BaseSubscriber<HttpResponseInfo<FeedbackConfig>>) {
        NetworkHelper.getService().feedbackConfig(id)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 提交反馈信息
     */
    fun addFeedback(map: Map<String, Any>,
                    subscriber: BaseSubscriber<HttpResponseInfo<String>>) {
        // Values are Any rather than String, so this map can carry non-string fields, and it is
        // forwarded unchanged.
        NetworkHelper.getService().addFeedback(map)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

    /**
     * 意见反馈埋点
     */
    fun addFeedbackEvent(id: String, version: String,
                         subscriber: BaseSubscriber<HttpResponseInfo<Unit>>) {
        // The payload is Unit, so the subscriber can act only on success or failure, not on
        // returned data.
        NetworkHelper.getService().addFeedbackEvent(id, version)
                .compose(applySchedulers())
                .subscribe(subscriber)
    }

}
