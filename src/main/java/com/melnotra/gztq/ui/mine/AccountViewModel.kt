/*
 * Loads the signed-in user's profile and binds a WeChat login result to an account through
 * AppModule, and reports both outcomes on one LiveData. Each request registers its Disposable with
 * disposableList when it starts. Profile results go into userInfo and shared preferences, and
 * uiStatus carries a UIStatusInfo whose type is GET_USER_INFO or BINDING_WECHAT.
 */
package com.melnotra.gztq.ui.mine

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.model.UserInfo
import com.melnotra.gztq.util.UtilSp
import com.melnotra.gztq.util.add
import io.reactivex.disposables.Disposable

class AccountViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * These tags are placed in UIStatusInfo.type. Both requests post to the same uiStatus, so
     * observers must check type to tell which call finished.
     */
    companion object {
        const val BINDING_WECHAT = "bindingWechat"
        const val GET_USER_INFO = "getUserInfo"
    }

    val uiStatus = MutableLiveData<UIStatusInfo>()

    val userInfo: ObservableField<UserInfo> = ObservableField()
    var heatUrl = ""

    private val appModule = AppModule()

    fun getUserInfo(userId:String) {
        appModule.getUserInfo(userId, object : BaseSubscriber<HttpResponseInfo<UserInfo>>() {
            override fun start(d: Disposable) {
                super.start(d)
                d.add(disposableList)
            }

            override fun onNext(t: HttpResponseInfo<UserInfo>) {
                super.onNext(t)
                // A null data still reports success below; in that case only the stored profile is
                // skipped.
                val user = t.data
                user?.let {
                    userInfo.set(user)

                    // The profile is cached as a JSON string under the shared-preferences key
                    // userInfo, replacing any earlier copy.
                    val phone = Gson().toJson(it)
                    val ctx = getApplication<Application>()
                    UtilSp.saveSpData(ctx, "userInfo", phone)
                }
                uiStatus.value = UIStatusInfo(true, type = GET_USER_INFO)
            }

            override fun onError(message: String) {
                // Unlike bindingWechat, a failure here carries no message.
                uiStatus.value = UIStatusInfo(false, type = GET_USER_INFO)
            }
        })
    }

    /**
     * 绑定微信
     */
    fun bindingWechat( userId:String,json: String) {
        // Form fields for the binding request: the raw login result, a fixed login type of 1, and
        // the user id under msid.
        val data = mutableMapOf<String, String>()
        data["wx_app_login_res"] = json
        data["wx_app_login_type"] = "1"
        data["msid"] = userId
        appModule.binding(data, object : BaseSubscriber<HttpResponseInfo<String>>() {
            override fun start(d: Disposable) {
                super.start(d)
                d.add(disposableList)
            }

            override fun onNext(t: HttpResponseInfo<String>) {
                super.onNext(t)
                // A response that arrives but is not isSuccess still counts as a failure and
                // forwards the server's message.
                if (t.isSuccess) {
                    uiStatus.value = UIStatusInfo(true, type = BINDING_WECHAT)
                } else {
                    uiStatus.value = UIStatusInfo(false, t.message, BINDING_WECHAT)
                }
            }

            override fun onError(message: String) {
                uiStatus.value = UIStatusInfo(false, message, BINDING_WECHAT)
            }
        })
    }

}
