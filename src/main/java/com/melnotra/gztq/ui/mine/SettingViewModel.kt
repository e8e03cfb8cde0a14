/*
 * Runs the account-closing request and the check that comes before it, and reports each outcome
 * through LiveData. Each status carries a tag constant so an observer can tell which call it
 * answers. Every subscription is added to the inherited disposableList. closeAccount publishes on
 * uiStatus and, on success, also deletes the user's local ViolationRecord. closeAccountCheck
 * publishes on uiAccountStatus and passes the response code as text.
 */
package com.melnotra.gztq.ui.mine

import androidx.lifecycle.MutableLiveData
import com.melnotra.gztq.base.BaseViewModel
import com.melnotra.gztq.db.ViolationRecord
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.util.add
import io.reactivex.disposables.Disposable

class SettingViewModel : BaseViewModel() {
    companion object {
        /**
         * Tag on statuses from closeAccount.
         */
        const val CLOSE_ACCOUNT = "closeAccount" //关闭账号
        /**
         * Tag on statuses from closeAccountCheck.
         */
        const val CLOSE_ACCOUNT_CHECK = "closeAccountCheck" //账号关闭校验
    }

    val uiStatus = MutableLiveData<UIStatusInfo>()

    private val appModule = AppModule()

    /**
     * 账号注销
     */
    fun closeAccount(userId: String, verificationCode: String) {
        appModule.closeAccount(userId, verificationCode, object : BaseSubscriber<HttpResponseInfo<String>>() {
            override fun start(d: Disposable) {
                super.start(d)
                add(d, disposableList)
            }

            override fun onNext(t: HttpResponseInfo<String>) {
                super.onNext(t)
                if (t.isSuccess) {
                    // Local violation data for this user is removed only after the server confirms
                    // the closing.
                    ViolationRecord.get().delete(userId)
                    uiStatus.value = UIStatusInfo(true, "账号注销成功", CLOSE_ACCOUNT)
                } else {
                    uiStatus.value = UIStatusInfo(false, t.message, CLOSE_ACCOUNT)
                }
            }

            override fun onError(message: String) {
                uiStatus.value = UIStatusInfo(false, message, CLOSE_ACCOUNT)
            }
        })
    }

    /**
     * 账号注销校验
     */
    fun closeAccountCheck(userId: String) {
        appModule.closeAccountCheck(userId, object : BaseSubscriber<HttpResponseInfo<Any>>() {
            override fun start(d: Disposable) {
                super.start(d)
                add(d, disposableList)
            }

            override fun onNext(t: HttpResponseInfo<Any>) {
                super.onNext(t)
                // Any response that arrives counts as true here, even one that is not a success.
                // The outcome is carried only by the code string, so the observer must read it.
                uiAccountStatus.value = UIStatusInfo(true, "${t.code}", CLOSE_ACCOUNT_CHECK)
            }

            override fun onError(message: String) {
                uiAccountStatus.value = UIStatusInfo(false, message, CLOSE_ACCOUNT_CHECK)
            }
        })
    }

    /**
     * Receives only closeAccountCheck results. closeAccount reports on uiStatus instead.
     */
    val uiAccountStatus = MutableLiveData<UIStatusInfo>()
}
