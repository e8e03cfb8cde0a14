/*
 * Receives WeChat payment results. The SDK api created in onCreate dispatches the launching
 * intent, and later ones arriving through onNewIntent, to onResp. onResp reads the shared
 * App.paymentOrderInfo to tell membership purchases from other orders. It then posts the error
 * code on the EventBus, logs an analytics event for the outcome, opens a result screen and
 * finishes.
 */
package com.melnotra.gztq.wxapi

import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.App
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.event.EventOrderStatus
import com.melnotra.gztq.event.EventPaymentStatus
import com.melnotra.gztq.ui.mine.RechargeResultActivity
import com.melnotra.gztq.ui.payment.PaymentResultActivity
import com.melnotra.gztq.util.KLog

class WXPayEntryActivity : BaseActivity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    //微信支付
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because onNewIntent reuses it. An exception while handling the launching intent
        // is only printed, and onResp is not reached.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false)
        try {
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() in step with the newest callback before it is dispatched.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are ignored; only responses are handled.
     */
    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        KLog.log("微信支付回调---" + resp?.errCode + "---------" + App.paymentOrderInfo.paymentInfo?.goResultPage!!)
        if (resp?.type == 5) { //只处理支付结果
            KLog.log("onPayFinish,errCode=" + resp.errCode)
            // Posted for every payment response before any screen opens, so listeners see success
            // and failure codes alike.
            EventBus.default.post(EventPaymentStatus(resp.errCode))
            if (resp.errCode == 0) {

                // Success path: a membership purchase opens RechargeResultActivity only when
                // goResultPage is true. Other orders log one of two events depending on whether
                // violationList is set, then either show a toast or open PaymentResultActivity.
                if (App.paymentOrderInfo.buyMembership) {
                    MobclickAgent.onEvent(this, "clickv088")
                    if (App.paymentOrderInfo.paymentInfo?.goResultPage!!) {
                        val intent = Intent(this, RechargeResultActivity::class.java)
                        intent.putExtra("status", resp.errCode)
                        startActivity(intent)
                    }
                } else {
                    if (App.paymentOrderInfo.violationList != null) {
                        MobclickAgent.onEvent(this, "clickv069")
                    } else {
                        MobclickAgent.onEvent(this, "clickv070")
                    }

                    if (!App.paymentOrderInfo.paymentInfo?.goResultPage!!) {
                        showToast("支付成功")
                    } else {
                        val intent = Intent(this, PaymentResultActivity::class.java)
                        intent.putExtra("status", resp.errCode)
                        startActivity(intent)
                    }
                }
            } else {
                // For -1 and -2 only the analytics events differ. Any non-zero code, including
                // codes other than these two, falls through to the shared navigation below.
                if (resp.errCode == -1) {
                    if (App.paymentOrderInfo.buyMembership) {
                        MobclickAgent.onEvent(this, "clickv089")
                        if (App.paymentOrderInfo.paymentInfo?.goResultPage!!) {
                            val intent = Intent(this, RechargeResultActivity::class.java)
                            intent.putExtra("status", resp.errCode)
                            startActivity(intent)
                        }
                    } else {
                        if (App.paymentOrderInfo.violationList != null) {
                            MobclickAgent.onEvent(this, "clickv067")
                        } else {
                            MobclickAgent.onEvent(this, "clickv068")
                        }
                    }
                } else if (resp.errCode == -2) {
                    if (App.paymentOrderInfo.buyMembership) {
                        MobclickAgent.onEvent(this, "clickv090")
                    } else {
                        if (App.paymentOrderInfo.violationList != null) {
                            MobclickAgent.onEvent(this, "clickv071")
                        } else {
                            MobclickAgent.onEvent(this, "clickv072")
                        }
                    }
                }

                // Failed non-membership orders always open PaymentResultActivity and post an order
                // status of "待支付", whatever goResultPage is; failed membership purchases open
                // RechargeResultActivity only if goResultPage is true. Example: errCode -2 on an
                // order with a violationList logs clickv071, then shows PaymentResultActivity with
                // status -2.
                if (!App.paymentOrderInfo.buyMembership) {
                    val intent = Intent(this, PaymentResultActivity::class.java)
                    intent.putExtra("status",resp.errCode)
                    startActivity(intent)
                    EventBus.default.post(EventOrderStatus("待支付"))
                } else {
                    if (App.paymentOrderInfo.paymentInfo?.goResultPage!!) {
                        val intent = Intent(this, RechargeResultActivity::class.java)
                        intent.putExtra("status", resp.errCode)
                        startActivity(intent)
                    }
                }
            }
            // Finishes after every payment response so this callback activity does not stay open;
            // responses of other types leave it open.
            finish()
        }
    }
}
