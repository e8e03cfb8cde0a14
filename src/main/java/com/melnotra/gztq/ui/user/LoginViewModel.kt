/*
 * Drives phone-code login, WeChat login and phone binding against AppModule, and reports each
 * outcome through uiStatus. Each outcome is a UIStatusInfo whose tag (verificationCode, login,
 * weChatLogin or bindingPhone) tells the observer which request finished. imageCode and
 * imageCodeRequestCode hold shared image-captcha state: the screen sets imageCode and calls
 * createImageRequestCode before getVerificationCode, and login and bindingPhone reuse imageCode.
 * Every request registers its Disposable in disposableList from BaseAndroidViewModel. A successful
 * login by either route stores the user JSON, msid and is_cancel in shared preferences and posts a
 * LOGIN EventUserStatus.
 */
package com.melnotra.gztq.ui.user

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.umeng.analytics.AnalyticsConfig
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.event.EventUserStatus
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.model.UserInfo
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.UtilSp
import com.melnotra.gztq.util.add

import io.reactivex.disposables.Disposable

import com.melnotra.gztq.util.UtilDevice

class LoginViewModel(application: Application) : BaseAndroidViewModel(application) {

    companion object {
        const val VERIFICATION_CODE = "verificationCode"
        const val BINDING_PHONE = "bindingPhone"
    }

    val uiStatus = MutableLiveData<UIStatusInfo>()
    /**
     * Holds the server error_code after a phone login (0 on success) or -1 after a thrown error;
     * wechatLogin never updates it.
     */
    var loginError = 0

    private val userModule = AppModule()

    /**
     * Sent unchanged as the purpose of the verification-code request.
     */
    var type = "登录"
    var imageCode = ""
    var imageCodeRequestCode = ""

    /**
     * Reads the millisecond clock twice and joins the two readings, so a 13-digit reading T gives
     * a 26-character string, normally T followed by T. The halves can differ by one if the clock
     * ticks between the reads. The result is also kept in imageCodeRequestCode for
     * getVerificationCode.
     */
    fun createImageRequestCode(): String {
        imageCodeRequestCode = System.currentTimeMillis().toString() +
                System.currentTimeMillis().toString()

        KLog.log("imageCodeRequestCode==$imageCodeRequestCode")

        return imageCodeRequestCode
    }

    fun getVerificationCode(phone: String) {

        // Sends whatever imageCodeRequestCode and imageCode hold at call time, so both must be set
        // before this runs.
        userModule.getVerificationCode(phone, imageCodeRequestCode, imageCode,
            type, object : BaseSubscriber<HttpResponseInfo<String>>() {

                override fun start(d: Disposable) {
                    super.start(d)
                    d.add(disposableList)
                }

                override fun onNext(t: HttpResponseInfo<String>) {
                    super.onNext(t)
                    var message = t.message
                    // On success the server text is replaced with a fixed confirmation. On failure
                    // only code 1 gets the fixed rate-limit text; every other failure keeps the
                    // server message.
                    if (t.isSuccess) {
                        message = "验证码已发送"
                    } else {
                        if (t.code == 1) {
                            message = "您的操作过于频繁，请于1分钟后重新尝试"
                        }
                    }
                    // postValue lets this callback run off the main thread; the observer gets the
                    // value later on the main thread.
                    uiStatus.postValue(
                        UIStatusInfo(
                            t.isSuccess, message,
                            VERIFICATION_CODE
                        )
                    )
                }

                override fun onError(message: String) {
                    uiStatus.postValue(
                        UIStatusInfo(
                            false, message,
                            VERIFICATION_CODE
                        )
                    )
                }

            })
    }

    fun login(phone: String, phoneCode: String) {

        val mapParameter = mutableMapOf<String, String>()
        mapParameter["telephone"] = phone
        mapParameter["captcha_code"] = imageCode
        mapParameter["telephone_code"] = phoneCode
        mapParameter["regchannel"] = "AndroidApp"
        // The Umeng channel the app was packaged with, sent so the server can record where the
        // install came from.
        val channel = AnalyticsConfig.getChannel(getApplication())
        mapParameter["channel"] = channel
        mapParameter["version"] = UtilDevice.getVersionCode().toString()


        userModule.login(mapParameter, object : BaseSubscriber<UserInfo>() {
            override fun start(d: Disposable) {
                super.start(d)
                d.add(disposableList)
            }

            override fun onNext(t: UserInfo) {
                super.onNext(t)

                // Only error_code 0 counts as a login: just then the whole UserInfo is saved as
                // JSON and other screens are notified.
                if (t.error_code == 0) {
                    val gsonStr = Gson().toJson(t)

                    // 保存用户信息到SP中
                    UtilSp.run {
                        saveSpData(getApplication(), "userInfo", gsonStr)
                        saveSpData(getApplication(), "userSid", t.msid)
                        saveSpData(getApplication(), "comeback", t.is_cancel)
                    }

                    // 发送通知到各个页面
                    EventBus.getDefault().post(
                        EventUserStatus(EventUserStatus.LOGIN)
                    )
                }

                // Set for success and failure alike, before the status is posted, so an observer
                // reacting to uiStatus can read the code.
                loginError = t.error_code

                // When error_message is null, let yields null and null itself is posted, so the
                // observer must handle a null UIStatusInfo.
                uiStatus.postValue(
                    t.error_message?.let { it ->
                        UIStatusInfo(
                            t.error_code == 0, it, "login"
                        )
                    }
                )
            }

            // A thrown error carries no server code, so -1 marks it and a fixed failure message is
            // shown.
            override fun onError(e: Throwable) {
                super.onError(e)
                loginError = -1
                uiStatus.postValue(
                    UIStatusInfo(
                        false, "登录失败", "login"
                    )
                )
            }

            override fun onError(message: String) {

            }

        })
    }

    /**
     * Logs in with the WeChat authorization result passed through as raw JSON, and with no phone
     * or captcha fields.
     */
    fun wechatLogin(json: String) {

        val mapParameter = mutableMapOf<String, String>()
        mapParameter["wx_app_login_type"] = "1"
        mapParameter["wx_app_login_res"] = json!!
        mapParameter["regchannel"] = "AndroidApp"
        val channel = AnalyticsConfig.getChannel(getApplication())
        mapParameter["channel"] = channel
        mapParameter["version"] = UtilDevice.getVersionCode().toString()


        userModule.login(mapParameter, object : BaseSubscriber<UserInfo>() {
            override fun start(d: Disposable) {
                super.start(d)
                d.add(disposableList)
            }

            override fun onNext(t: UserInfo) {
                super.onNext(t)

                if (t.error_code == 0) {
                    val gsonStr = Gson().toJson(t)

                    // 保存用户信息到SP中
                    UtilSp.run {
                        saveSpData(getApplication(), "userInfo", gsonStr)
                        saveSpData(getApplication(), "userSid", t.msid)
                        saveSpData(getApplication(), "comeback", t.is_cancel)
                    }

                    // 发送通知到各个页面
                    EventBus.getDefault().post(
                        EventUserStatus(EventUserStatus.LOGIN)
                    )
                }

                // bind_phone picks the tag. Bound accounts report under login; unbound ones report
                // under weChatLogin so the screen can go on to phone binding. The tag does not
                // change whether error_code was 0.
                if (t.bind_phone) { //已绑定登录
                    uiStatus.postValue(
                        t.error_message?.let { it ->
                            UIStatusInfo(
                                t.error_code == 0, it, "login"
                            )
                        }
                    )
                } else { //未绑定去绑定
                    uiStatus.postValue(
                        t.error_message?.let { it ->
                            UIStatusInfo(
                                t.error_code == 0, it, "weChatLogin"
                            )
                        }
                    )
                }

            }

            // Thrown errors are reported under weChatLogin, whatever bind_phone would have been.
            override fun onError(t: Throwable) {
                super.onError(t)
                uiStatus.postValue(
                    UIStatusInfo(
                        false, "登录失败", "weChatLogin"
                    )
                )
            }

            override fun onError(message: String) {
            }

        })
    }

    /**
     * userId is sent as msid, the session id that login saves as userSid.
     */
    fun bindingPhone(userId: String, phone: String, phoneCode: String) {
        val mapParameter = mutableMapOf<String, String>()
        mapParameter["telephone"] = phone
        mapParameter["captcha_code"] = imageCode
        mapParameter["telephone_code"] = phoneCode
        mapParameter["msid"] = userId!!


        userModule.binding(mapParameter, object : BaseSubscriber<HttpResponseInfo<String>>() {

            override fun start(d: Disposable) {
                super.start(d)
                // This request's disposable joins disposableList, as do the other requests here.
                d.add(disposableList)
            }

            override fun onNext(t: HttpResponseInfo<String>) {
                super.onNext(t)

                if (t.isSuccess) {

                    // Unlike the other requests, this one sets value directly. LiveData allows
                    // that only on the main thread, so these callbacks must arrive there.
                    uiStatus.value = UIStatusInfo(
                        true, "",
                        BINDING_PHONE
                    )

                } else {

                    uiStatus.value = UIStatusInfo(
                        false, t!!.message, BINDING_PHONE
                    )
                }
            }

            override fun onError(message: String) {
                // Failure here reports the message from the subscriber under the same bindingPhone
                // tag as a rejected response.
                uiStatus.value = UIStatusInfo(
                    false, message, BINDING_PHONE
                )

            }


        })
    }
}
