/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Flowable that runs its
 * HTTP request when subscribed. Each method names an absolute URL, or takes one at run time
 * through @Url, so the Retrofit base URL does not choose the host; calls go to update, main API
 * and feedback hosts. Most POSTs are form-encoded, using either named @Field values or a
 * caller-built @FieldMap. Most replies come wrapped in HttpResponseInfo, with the payload type as
 * its parameter. Many calls send the user's msid field, so callers must already hold that value.
 */
package com.melnotra.gztq.http.service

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
import com.melnotra.gztq.model.UploadImageInfo
import com.melnotra.gztq.model.UserInfo
import com.melnotra.gztq.model.VersionInfo
import com.melnotra.gztq.model.ViolationInquiryInfo

import io.reactivex.Flowable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AppService {

    /**
     * The current version string is sent as the appver query parameter. The reply is parsed
     * straight into VersionInfo, not into the HttpResponseInfo wrapper used by the main API.
     */
    @GET("https://update24.vehicle-service.example/checkupdate.php")
    fun getVersionInfo(@Query("appver")currentVersion: String): Flowable<VersionInfo>

    /**获取配置信息*/
    @GET("https://update0.vehicle-service.example/app_params.php?appid=YOUR_APP_ID")
    fun getAppConfig(): Flowable<List<ConfigInfo>>

    /**
     * Each map entry becomes a query parameter appended to the URL, unlike getAppConfig, whose
     * only parameter is fixed in the URL itself.
     */
    @GET("https://api.vehicle-service.example/mobile_api_privacy.php")
    fun getAgreement(@QueryMap map: Map<String,String>): Flowable<HttpResponseInfo<AgreementInfo>>
    //下载
    @Streaming
    @GET
    fun download(@Url url: String): Flowable<Response<ResponseBody>>

    @Multipart
    @POST("https://api.vehicle-service.example/wz/api.php?do=picture_add")
    fun upload(@Part("msid") sid: RequestBody, @Part picture: MultipartBody.Part): Flowable<UploadImageInfo>

    /**
     * Every map entry becomes a form field, so the caller chooses the field names. The reply is
     * parsed as UserInfo directly, while getUserInfo returns UserInfo inside HttpResponseInfo.
     */
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=member_login")
    fun login(@FieldMap map: Map<String, String>): Flowable<UserInfo>

    /**
     * Uses the same free form-map pattern as login, and only a string payload comes back in the
     * wrapper.
     */
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=member_account_bind")
    fun binding(@FieldMap  map: Map<String, String>): Flowable<HttpResponseInfo<String>>

    /**
     * Posts the given value as the single form field msid, even though the Kotlin parameter is
     * called userId.
     */
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=member_check_sid")
    fun checkLoginStatus(@Field("msid")userId: String): Flowable<HttpResponseInfo<String>>

    /**
     * A GET with no arguments, because its do=wz_area_city_list selector is fixed in the URL.
     * Entries come back as LicenseInfo.
     */
    @GET("https://api.vehicle-service.example/wz/api.php?do=wz_area_city_list")
    fun licenseList(): Flowable<HttpResponseInfo<List<LicenseInfo>>>

    //查询用户已添加的车辆
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=wz_car_list")
    fun carList(@Field("msid")id: String): Flowable<HttpResponseInfo<List<CarInfo>>>

    //查询违章
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=wz_query")
    fun violationInquiry(@FieldMap map: Map<String, String>): Flowable<HttpResponseInfo<List<ViolationInquiryInfo>>>

    //创建订单
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=wz_order_add")
    fun addOrder(@FieldMap map: Map<String, String>): Flowable<HttpResponseInfo<PaymentInfo>>

    //创建订单
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=wz_order_add")
    fun addPaymentOrder(@Field("msid") userId: String,
                        @Field("paytype") payType: String,
                        @Field("uuids") uuids: String,
                        @Field("contacts") name: String,
                        @Field("contacttelphone") phone: String,
                        @Field("add_channel") channel: String = "AndroidApp"
    ): Flowable<HttpResponseInfo<PaymentInfo>>

    //获取支付确认
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=wz_order_pay")
    fun getPaymentInfo(@Field("msid") userId: String,
                       @Field("paytype") payType: String,
                       @Field("uuids") uuid: String): Flowable<HttpResponseInfo<PaymentInfo>>

    //获取补单支付确认
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=wz_order_supplement_pay")
    fun getSupplementPaymentInfo(@Field("msid") userId: String,
                                 @Field("supplement_order_id") supplementId: String,
                                 @Field("paytype") paytype: String): Flowable<HttpResponseInfo<PaymentInfo>>

    /**
     * No fields are fixed here, so any filter or paging values must come from the caller's map.
     */
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=wz_order_list")
    fun getOrderList(@FieldMap map: Map<String, String>): Flowable<HttpResponseInfo<List<OrderInfo>>>

    /**
     * Cancelling needs both the msid and the order_id fields, and the reply carries only a string.
     */
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=wz_order_cancel")
    fun cancelOrder(@Field("msid") userId: String, @Field("order_id") orderId: String): Flowable<HttpResponseInfo<String>>

    /**
     * The car's fields are passed as a free map. updateCar posts the same shape to wz_car_update,
     * and both return CommonInfo in the wrapper.
     */
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=wz_car_add")
    fun addCar(@FieldMap map: Map<String, String>): Flowable<HttpResponseInfo<CommonInfo>>

    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=wz_car_update")
    fun updateCar(@FieldMap map: Map<String, String>): Flowable<HttpResponseInfo<CommonInfo>>

    /**
     * Deletion sends car_id together with msid.
     */
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=wz_car_delete")
    fun deleteCar(@Field("msid") id: String, @Field("car_id") carId: String): Flowable<HttpResponseInfo<String>>

    /**
     * Posts msid plus jdsbh. The reply lists PaymentInquiryInfo entries, not the
     * ViolationInquiryInfo that violationInquiry returns.
     */
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=wz_query_locale")
    fun sceneViolationInquiry(@Field("msid") userId: String, @Field("jdsbh") number: String): Flowable<HttpResponseInfo<List<PaymentInquiryInfo>>>

    /**
     * Only the carPrefix field is sent here, with no msid.
     */
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=wz_query_rule")
    fun carTypeList(@Field("carPrefix") carPrefix: String): Flowable<HttpResponseInfo<List<CarTypeListInfo>>>

    // 绑定车辆验证
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=wz_car_bind")
    fun bindCars(@FieldMap map: Map<String, String>): Flowable<HttpResponseInfo<String>>

    //获取验证码
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=member_sms_send")
    fun getVerificationCode(@Field("telephone") phone: String,
                            @Field("captcha_r") imageCodeRequestCode: String,
                            @Field("captcha_code") imageCode: String,
                            @Field("type") type: String
    ): Flowable<HttpResponseInfo<String>>

    //获取城市列表
    @GET("https://api.vehicle-service.example/wz/api.php?do=wz_area_list")
    fun getCityList(): Flowable<HttpResponseInfo<List<CityListInfo>>>

    //获取产品列表
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=wz_query_type")
    fun getProductList(@Field("msid") userId: String, @Field("channel") channel: String = "normal"): Flowable<HttpResponseInfo<List<QueriesRechargeInfo>>>

    // 优惠加油链接
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=cloud_oil_url_get")
    fun discountGasUrl(@Field("msid") userId: String): Flowable<HttpResponseInfo<String>>

    /**
     * Returns UserInfo inside HttpResponseInfo, while login parses UserInfo without the wrapper.
     */
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=member_info")
    fun getUserInfo(@Field("msid") userId: String): Flowable<HttpResponseInfo<UserInfo>>

    //代办查询
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=cgs_list")
    fun dnvList(@Field("city_name") cityName: String,
                @Field("area_name") areaName: String,
                @Field("service_code") serviceFilter: String,
                @Field("page") page: Int,
                @Field("pagesize") pageSize: Int
    ): Flowable<HttpResponseInfo<List<DnvInfo>>>

    //代办查询详情
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=cgs_view")
    fun dnvDetail(@Field("id") id: Int): Flowable<HttpResponseInfo<DnvInfo>>

    //查询区县
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=cgs_area_query")
    fun areaList(@Field("city_name") cityName: String): Flowable<HttpResponseInfo<AreaListInfo>>

    //查询代办类型
    @GET("https://api.vehicle-service.example/wz/api.php?do=cgs_service_list")
    fun serviceList(): Flowable<HttpResponseInfo<List<ServiceListInfo>>>

    //注销账号
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=member_cancel")
    fun closeAccount(@FieldMap map: Map<String, String>): Flowable<HttpResponseInfo<String>>

    /**
     * The payload is typed as Any, so its shape is left to the converter and to whatever type the
     * caller casts it to.
     */
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=member_cancel_check")
    fun closeAccountCheck(@Field("msid") userId: String): Flowable<HttpResponseInfo<Any>>

    /**
     * Posts to wz_query_order_add, a different endpoint from addOrder, yet returns the same
     * PaymentInfo payload.
     */
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=wz_query_order_add")
    fun addRequestOrder(@FieldMap map: Map<String, String>): Flowable<HttpResponseInfo<PaymentInfo>>
    //提交补单资料
    @FormUrlEncoded
    @POST("https://api.vehicle-service.example/wz/api.php?do=wz_order_supplement_handin")
    fun supplementData(@FieldMap map: Map<String, String>): Flowable<HttpResponseInfo<String>>

    @FormUrlEncoded
    @POST("https://feedback.vehicle-service.example/api/api.php?do=feed_add")
    fun addFeedback(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Flowable<HttpResponseInfo<String>>

    //反馈配置
    @FormUrlEncoded
    @POST("https://feedback.vehicle-service.example/api/api.php?do=feed_detail")
    fun feedbackConfig(@Field("place_id") id: String): Flowable<HttpResponseInfo<FeedbackConfig>>

    //反馈事件
    @FormUrlEncoded
    @POST("https://feedback.vehicle-service.example/api/api.php?do=feed_trigger_add")
    fun addFeedbackEvent(@Field("place_id") id: String, @Field("version") version: String): Flowable<HttpResponseInfo<Unit>>
}
