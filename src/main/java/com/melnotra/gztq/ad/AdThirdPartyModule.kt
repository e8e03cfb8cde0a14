/*
 * Picks and shows splash and template (express) ads from two SDKs, TT (TTAdSdk) and TX (SplashAD
 * and NativeExpressAD), inside a ViewGroup the caller supplies. The three get...Config methods
 * read a cached ConfigInfo map and return a provider string that applies to the running version
 * code, or "0"; the show methods never read these values themselves. Each show method builds an
 * SDK request and forwards the SDK callbacks to OnAdListener as onSuccess, onFail, onClickAd or
 * jumpActivity. Two pieces of state are shared across calls: isClickAd, set by TX splash clicks,
 * and nativeExpressADView, the last loaded TX template view.
 */
package com.melnotra.gztq.ad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.melnotra.gztq.OnAdListener
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.model.ConfigInfo
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.UtilConfig
import java.lang.ref.SoftReference
import com.melnotra.gztq.util.UtilDevice

/**
 * desc : 第三方广告（广点通、穿山甲）
 */
object AdThirdPartyModule {

    //腾讯广告
    //开屏广告
    private const val TX_SPLASH_AD_ID = "YOUR_TX_SPLASH_AD_ID"
    //模板广告
    private const val TX_NATIVE_EXPRESS_AD_ID = "YOUR_TX_NATIVE_EXPRESS_AD_ID"
    //穿山甲广告
    //开屏广告
    private const val TT_SPLASH_AD_ID = "YOUR_TT_SPLASH_AD_ID"
    //模板广告
    private const val TT_NATIVE_EXPRESS_AD_ID = "YOUR_TT_NATIVE_EXPRESS_AD_ID"
    //广告请求最大等待时间
    private const val AD_TIME_OUT = 3500
    /**
     * 是否点击回调
     */
    var isClickAd = false
    /**
     * 腾讯的广告视图
     */
    private var nativeExpressADView: NativeExpressADView? = null
    /**
     * 获取当前开屏广告显示哪一个
     */
    fun getSplashConfig(context: Context): String {
        // Reads the cached ConfigInfo object as a map keyed by field name; a null cache result
        // skips straight to the "0" default below.
        val obj = UtilConfig.getObjectFromCache(context, ConfigInfo::class.java.simpleName) as Map<*, *>?
        if (obj != null) {
            // The value must look like "min-max_choice", such as "10-0_2". Min and max bound the
            // app version code, and the text after the first underscore is returned as the chosen
            // provider.
            val splashAd = obj["splashAd"] as String?
            if (splashAd != null && splashAd.isNotEmpty()){
                val dashIndex = splashAd.indexOf("-")
                val underscoreIndex = splashAd.indexOf("_")
                // Both separators must be present, or the method falls through to "0". Non-numeric
                // bounds, or an underscore that comes before the dash, make the parsing below
                // throw instead of returning.
                if (dashIndex != -1 && underscoreIndex != -1){
                    val min = splashAd.substring(0, dashIndex).toInt()
                    val max = splashAd.substring(dashIndex + 1, underscoreIndex).toInt()
                    // Worked example for "10-0_2": the dash is at 2 and the underscore at 4, so
                    // min is 10 and max is 0. With version code 12 the check passes, and since a
                    // max of 0 means no upper bound, "2" is returned. For "5-8_1" on version 9, 9
                    // exceeds 8 and the result is "0".
                    if (UtilDevice.getVersionCode() >= min){
                        if (max != 0 && UtilDevice.getVersionCode() > max){
                        }else{
                            return splashAd.substring(underscoreIndex + 1)
                        }
                    }
                }
            }
        }
        // "0" is returned for a missing cache, a missing or empty key, missing separators, or a
        // version code outside the range.
        return "0"
    }
    /**
     * 获取当前模板广告哪一个
     */
    fun getNativeExPressAdConfig(context: Context): String {
        // Uses the same parsing and version range rules as getSplashConfig, applied to the
        // nativeExpressAd key; for example, "3-20_1" on version 15 yields "1".
        val obj = UtilConfig.getObjectFromCache(context, ConfigInfo::class.java.simpleName) as Map<*, *>?
        if (obj != null) {
            val nativeExpressAd = obj["nativeExpressAd"] as String?
            if (nativeExpressAd != null && nativeExpressAd.isNotEmpty()){
                val dashIndex = nativeExpressAd.indexOf("-")
                val underscoreIndex = nativeExpressAd.indexOf("_")
                if (dashIndex != -1 && underscoreIndex != -1){
                    val min = nativeExpressAd.substring(0, dashIndex).toInt()
                    val max = nativeExpressAd.substring(dashIndex + 1, underscoreIndex).toInt()
                    if (UtilDevice.getVersionCode() >= min){
                        if (max != 0 && UtilDevice.getVersionCode() > max){
                        }else{
                            return nativeExpressAd.substring(underscoreIndex + 1)
                        }
                    }
                }
            }
        }
        return "0"
    }
    /**
     * 获取当前首页模板广告哪一个
     */
    fun getMainNativeExPressAdConfig(context: Context): String {
        // Same rules again for the mainNativeExpressAd key; the key is the only difference between
        // the three getters, so a format change has to be made in all three.
        val obj = UtilConfig.getObjectFromCache(context, ConfigInfo::class.java.simpleName) as Map<*, *>?
        if (obj != null) {
            val mainNativeExpressAd = obj["mainNativeExpressAd"] as String?
            if (mainNativeExpressAd != null && mainNativeExpressAd.isNotEmpty()){
                val dashIndex = mainNativeExpressAd.indexOf("-")
                val underscoreIndex = mainNativeExpressAd.indexOf("_")
                if (dashIndex != -1 && underscoreIndex != -1){
                    val min = mainNativeExpressAd.substring(0, dashIndex).toInt()
                    val max = mainNativeExpressAd.substring(dashIndex + 1, underscoreIndex).toInt()
                    if (UtilDevice.getVersionCode() >= min){
                        if (max != 0 && UtilDevice.getVersionCode() > max){
                        }else{
                            return mainNativeExpressAd.substring(underscoreIndex + 1)
                        }
                    }
                }
            }
        }
        return "0"
    }

    /**
     * 穿山甲开屏页广告
     */
    fun showTTSplashAd(activity: BaseActivity, viewGroup: ViewGroup, onAdListener: OnAdListener) {
        //获取广告管理器
        val ttAdManager = TTAdSdk.getAdManager()
        //创建开屏广告请求参数AdSlot,具体参数含义参考文档
        val adSlot = AdSlot.Builder()
            .setCodeId(TT_SPLASH_AD_ID) //广告位id
            .setImageAcceptedSize(1080, 1920)
            .build()
        //请求广告，对请求回调的广告作渲染处理
        val mTTAdNative = ttAdManager.createAdNative(activity)
        // Results arrive asynchronously; a timeout or an error maps to onFail, and the last
        // argument AD_TIME_OUT bounds the wait.
        mTTAdNative.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String?) {
                KLog.log("穿山甲开屏广告出错----$code-----${message ?: "没有信息"}")
                onAdListener.onFail()
            }

            override fun onTimeout() {
                KLog.log("穿山甲开屏广告超时---")
                onAdListener.onFail()
            }

            override fun onSplashAdLoad(ad: TTSplashAd?) {
                // A null ad returns without notifying onAdListener, so the caller gets neither
                // success nor failure in that case.
                if (ad == null) {
                    return
                }
                //设置sdk不自己跳开屏
                ad.setNotAllowSdkCountdown()
                //获取SplashView
                val view: View = ad.splashView
                // With the SDK countdown disabled, leaving the splash relies on onAdSkip and
                // onAdTimeOver calling jumpActivity. If the activity is already finishing, the
                // view is not attached and onFail is reported instead.
                if (!activity.isFinishing) {
                    // Clears any earlier content so the container holds only the splash view.
                    viewGroup.removeAllViews()
                    //把SplashView 添加到ViewGroup中
                    viewGroup.addView(view)
                    ad.setNotAllowSdkCountdown()
                    //设置SplashView的交互监听器
                    ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {
                            KLog.log("穿山甲开屏广告onAdClicked---")
                            onAdListener.onClickAd()
                        }

                        override fun onAdShow(view: View?, type: Int) {
                            KLog.log("穿山甲开屏广告onAdShow---")
                            // onSuccess fires when the ad is actually shown, not when it loads.
                            onAdListener.onSuccess()
                        }

                        override fun onAdSkip() {
                            KLog.log("穿山甲开屏广告onAdSkip---")
                            // Skipping and the end of the countdown share the same jumpActivity
                            // exit.
                            onAdListener.jumpActivity()
                        }

                        override fun onAdTimeOver() {
                            KLog.log("穿山甲开屏广告onAdTimeOver---")
                            onAdListener.jumpActivity()
                        }
                    })
                } else {
                    onAdListener.onFail()
                    KLog.log("穿山甲开屏广告isFinishing---")
                }
            }
        }, AD_TIME_OUT)
    }

    /**
     * 穿山甲-模板广告
     */
    fun showTTNativeExpressAd(activity: BaseActivity, viewGroup: ViewGroup, expressViewWidth: Int, onAdListener: OnAdListener?) {
        // The activity is held through a SoftReference; the callbacks below re-read ref.get(), and
        // bindTTNativeExpressListener returns early if it is null.
        val ref = SoftReference(activity)
        if (ref.get() == null) {
            return
        }
        //获取广告管理器
        val ttAdManager = TTAdSdk.getAdManager()
        //创建信息流广告请求参数AdSlot,具体参数含义参考文档
        val adSlot = AdSlot.Builder()
            .setCodeId(TT_NATIVE_EXPRESS_AD_ID) //广告位id
            .setSupportDeepLink(true)
            .setAdCount(3) //请求广告数量
            .setExpressViewAcceptedSize(expressViewWidth.toFloat(), 0F) //期望个性化模板广告view的size
            .build()
        //创建广告请求接口，并调用loadNativeExpressAd()
        val mTTAdNative = ttAdManager.createAdNative(ref.get())
        // Up to three ads are requested at the given width with height 0, but only the first
        // returned ad is bound and rendered.
        mTTAdNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                KLog.log("穿山甲开屏广告出错----$code-----${message ?: "没有信息"}")
                onAdListener?.onFail()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd?>?) {
                // A null or empty list returns silently, without onFail.
                if (ads == null || ads.isEmpty()) {
                    return
                }
                val ad = ads[0]
                // Binding the listener comes before render(), because render results are delivered
                // only through the listener installed in bindTTNativeExpressListener.
                if (!activity.isFinishing) {
                    bindTTNativeExpressListener(ref.get(), ad!!, viewGroup, onAdListener)
                    //调用render方法，开始渲染广告
                    ad.render()
                } else {
                    onAdListener?.onFail()
                }
            }
        })
    }

    /**
     * 穿山甲，模板广告监听器
     */
    private fun bindTTNativeExpressListener(activity: BaseActivity?, view: TTNativeExpressAd, viewGroup: ViewGroup, onAdListener: OnAdListener?) {
        // When the activity reference is gone, no listeners are bound, though the caller still
        // calls render().
        if (activity == null) {
            return
        }
        view.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
            }

            override fun onAdShow(view: View?, type: Int) {
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                onAdListener?.onFail()
            }

            // The rendered view joins the container only here, after previous children are
            // removed; a null view counts as a failure.
            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                if (view != null) {
                    viewGroup.removeAllViews()
                    viewGroup.addView(view)
                    onAdListener?.onSuccess()
                } else {
                    onAdListener?.onFail()
                }
            }
        })
        //注册广告的Dialog事件
        view.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {

            }

            // Choosing any dislike option clears the container, which removes the ad.
            override fun onSelected(index: Int, option: String?, enforce: Boolean) {
                viewGroup.removeAllViews()
            }

            override fun onCancel() {

            }
        })
    }

    /**
     * 腾讯广点通SDK开屏广告
     */
    fun showTXSplashAd(activity: BaseActivity, viewGroup: ViewGroup, onAdListener: OnAdListener) {
        val container = viewGroup
        val ref = SoftReference(activity)
        if (ref.get() == null) {
            return
        }
        // The container is made visible before showAd so the SDK can draw into it.
        container.visibility = View.VISIBLE
        // SplashAD is created with AD_TIME_OUT as its wait limit; showAd below loads and shows in
        // one step.
        val splashAD = SplashAD(ref.get(), TX_SPLASH_AD_ID, object : SplashADListener {
            override fun onADDismissed() {
                // isClickAd pairs with onADClicked. After a click, the next dismissal resets the
                // flag instead of calling jumpActivity; without a click, dismissal calls
                // jumpActivity. Because the flag lives on the object, it carries across calls
                // until a dismissal clears it.
                if (!isClickAd) {
                    onAdListener?.jumpActivity()
                    KLog.log("onADDismissed")
                } else {
                    isClickAd = false
                }
            }

            override fun onADLoaded(l: Long) {
                KLog.log("onADLoaded")
                // For this SDK, onSuccess is reported on load, unlike the TT splash, which reports
                // it on show.
                onAdListener.onSuccess()
            }

            override fun onNoAD(adError: AdError?) {
                KLog.log("onNoAD====" + adError?.errorMsg)
                onAdListener?.onFail()
            }

            override fun onADPresent() {
                KLog.log("onADPresent")
                // The log assumes the container's first child is a ViewGroup; any exception from
                // that cast or from a missing child is swallowed inside this callback.
                try {
                    KLog.log("广点通----" + (viewGroup.getChildAt(0) as ViewGroup).childCount)
                } catch (e: Exception) {
                }
            }

            override fun onADExposure() {
            }

            override fun onADClicked() {
                KLog.log("onADClicked")
                // The flag is set before onClickAd so the following onADDismissed sees it.
                isClickAd = true
                onAdListener.onClickAd()
            }

            override fun onADTick(l: Long) {
                KLog.log("onADTick===$l")
            }
        }, AD_TIME_OUT)
        splashAD.showAd(container)
    }

    /**
     * 腾讯广点通SDK的模板广告
     */
    fun showTXNativeExpressAd(activity: BaseActivity, viewGroup: ViewGroup, expressViewWidth: Int, onAdListener: OnAdListener?) {
        val ref = SoftReference(activity)
        if (ref.get() == null) {
            return
        }
        // Only the load, no-ad and close events act; the other callbacks are empty.
        val adListener = object : NativeExpressAD.NativeExpressADListener {
            override fun onADLoaded(list: MutableList<NativeExpressADView>?) {
                if (list == null || list.isEmpty()) {
                    return
                }
                // The loaded view is kept in the shared nativeExpressADView field, replacing any
                // earlier one, and is rendered before being attached.
                nativeExpressADView = list[0]
                nativeExpressADView!!.render()
                // Old template views in the container are destroyed before removal. The loop bound
                // is inclusive, and the null check skips the index past the last child.
                if (viewGroup.childCount > 0) {
                    val count = viewGroup.childCount
                    for (i in 0..count) {
                        if (viewGroup.getChildAt(i) != null) {
                            if (viewGroup.getChildAt(i) is NativeExpressADView) {
                                (viewGroup.getChildAt(i) as? NativeExpressADView)?.destroy()
                            }
                        }
                    }
                    viewGroup.removeAllViews()
                }
                // The new view is added after the container is cleared, so the container holds
                // just this ad.
                viewGroup.addView(nativeExpressADView)
            }

            override fun onRenderFail(view: NativeExpressADView?) {
            }

            override fun onADExposure(view: NativeExpressADView?) {
            }

            override fun onADClicked(view: NativeExpressADView?) {
            }

            override fun onADLeftApplication(view: NativeExpressADView?) {
            }

            // onNoAD is the only path that reports to onAdListener; nothing here reports success.
            override fun onNoAD(error: AdError?) {
                onAdListener?.onFail()
            }

            override fun onRenderSuccess(view: NativeExpressADView?) {
            }

            override fun onADClosed(view: NativeExpressADView?) {
                // Closing empties the whole container before the closed view is destroyed.
                viewGroup.removeAllViews()
                // This destroys the view that was closed, leaving ads in other containers alive.
                view?.destroy()
            }
        }
        // The width comes from the caller and the height is ADSize.AUTO_HEIGHT; loadAD(1) asks for
        // a single ad, which is delivered to onADLoaded.
        val nativeADExpressAD = NativeExpressAD(ref.get(), ADSize(expressViewWidth, ADSize.AUTO_HEIGHT), TX_NATIVE_EXPRESS_AD_ID, adListener)
        nativeADExpressAD.loadAD(1)
    }
}
