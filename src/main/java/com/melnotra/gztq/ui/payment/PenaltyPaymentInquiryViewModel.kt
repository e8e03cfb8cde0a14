/*
 * Runs a penalty ticket lookup for a user and ticket number, and exposes the outcome to data
 * binding through three observables. inquiry subscribes a BaseSubscriber to
 * appModule.sceneViolationInquiry. Its callbacks set status to -1 while the request is pending.
 * The request then ends either at 1 with result filled, or at 0 with errorStr filled.
 */
package com.melnotra.gztq.ui.payment

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.melnotra.gztq.base.BaseViewModel
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.event.EventUserInfoStatus
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.PaymentInquiryInfo
import com.melnotra.gztq.util.add

import io.reactivex.disposables.Disposable

class PenaltyPaymentInquiryViewModel: BaseViewModel() {
    private val appModule: AppModule = AppModule()

    /**
     * The value is -1 while pending, 1 when a ticket is found and 0 on failure; it also starts at
     * 0, the ObservableInt default.
     */
    val status: ObservableInt = ObservableInt()
    val errorStr: ObservableField<String> = ObservableField()
    val result: ObservableField<PaymentInquiryInfo> = ObservableField()

    var number: String? = null

    fun inquiry(userId: String, number: String) {
        appModule.sceneViolationInquiry(userId, number,
            object : BaseSubscriber<HttpResponseInfo<List<PaymentInquiryInfo>>>() {
                override fun start(d: Disposable) {
                    super.start(d)
                    // Passes the subscription to the inherited disposableList through the add
                    // extension before any response arrives.
                    d.add(disposableList)
                    status.set(-1)
                }

                override fun onNext(t: HttpResponseInfo<List<PaymentInquiryInfo>>) {
                    super.onNext(t)
                    // Posted on every response, successful or not, before the body is inspected.
                    EventBus.getDefault().post(EventUserInfoStatus())
                    if (t.isSuccess) {
                        if (t.data != null) {
                            // Only the first element is used, so a list of three entries shows
                            // entry 0 and drops the other two.
                            if (t.data!!.isNotEmpty()) {
                                val paymentInquiryInfo = t.data!![0]
                                status.set(1)
                                result.set(paymentInquiryInfo)
                            } else {
                                // An empty list and a null list both end here with the same fixed
                                // message and status 0.
                                errorStr.set(
                                    "没有找到该罚单信息，请检查罚单编号\n如罚单刚开出，请2天后再查询"
                                )
                                status.set(0)
                            }
                        } else {
                            errorStr.set(
                                "没有找到该罚单信息，请检查罚单编号\n如罚单刚开出，请2天后再查询"
                            )
                            status.set(0)
                        }
                    } else {
                        // A response flagged as unsuccessful shows the server's own message
                        // instead of the fixed one.
                        status.set(0)
                        errorStr.set(t.message)
                    }
                }

                // Errors arrive here as a plain message string and lead to the same 0 state as a
                // server-side failure.
                override fun onError(message: String) {
                    status.set(0)
                    errorStr.set(message)
                }
            })
    }
}
