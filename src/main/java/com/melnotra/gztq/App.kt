/*
 * Sets up the process-wide application object: onCreate stores the singleton, configures Fresco
 * and logging, and tracks which BaseActivity is in the foreground so goLogin can act on it. Map,
 * analytics, sharing and ad SDKs start only when initService is called, since onCreate does not
 * call it. The ad setup in initService, gdtUpdateData and ttUpdateData all read the
 * AD_PERSONALIZED preference (default 1) at call time, so the updaters must run after that
 * preference is written.
 */
package com.melnotra.gztq

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.event.EventUserStatus
import com.melnotra.gztq.model.PaymentOrderInfo
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.UtilSp
import org.json.JSONArray
import org.json.JSONObject

/**
 * @Description Application
 */
class App : Application() {

    companion object {

        /**
         * The Java-side getter is named app(), and getInstance() gives Java callers a static
         * accessor; reading it before onCreate runs throws, because the lateinit property is still
         * unset.
         */
        @get:JvmName("app")
        lateinit var instance: App
            private set

        @JvmStatic
        fun getInstance() = instance

        /**
         * One shared order object held in the companion, so every caller sees the same instance
         * for the life of the process.
         */
        val paymentOrderInfo = PaymentOrderInfo()
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup so that code running later in onCreate can already reach
        // App.instance.
        instance = this

        //Fresco图片框架
        Fresco.initialize(this as Context)

        //不打印日志
        KLog.showLog(false)

        //activity生命周期监听
        this.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
                // Cleared on every pause, so between a pause and the next resume goLogin finds no
                // activity and does nothing.
                curActivity = null
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityResumed(activity: Activity) {
                // Only BaseActivity subclasses are tracked; resuming any other activity leaves
                // curActivity null after the previous pause.
                if (activity is BaseActivity)
                    curActivity = activity
            }
        })

        //配置Fresco
        val config = ImagePipelineConfig.newBuilder(this)
            .setDownsampleEnabled(true) // 配置属性
            .build()
        Fresco.initialize(this, config)
    }

    private var curActivity: BaseActivity? = null

    fun goLogin() {
        // Runs only while a BaseActivity is resumed; it clears the stored sid, posts
        // EventUserStatus(0, 0), shows the expiry toast and then asks that activity to open login.
        curActivity?.let {
            UtilSp.cleanSpData(it, "userSid")
            EventBus.getDefault().post(EventUserStatus(0, 0))
            it.showToast("登录信息已过期，请重新登录")
            it.needLogin()
        }
    }

    /**
     * Reads "userSid" from preferences on each access rather than caching it.
     */
    val userId get() = UtilSp.getSpData(this, "userSid", UtilSp.SP_TYPE_STRING) as String

    fun initService() {
        // The map SDK is initialised before the coordinate type is set.
        SDKInitializer.initialize(this)
        /**
         * 用此方法设置您使用的坐标类型.
         * 包括BD09LL和GCJ02两种坐标，默认是BD09LL坐标。
         */
        SDKInitializer.setCoordType(CoordType.BD09LL)


        UMConfigure.setLogEnabled(false)
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "")
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")
        PlatformConfig.setWXFileProvider("$packageName.fileprovider")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        PlatformConfig.setQQFileProvider("$packageName.fileprovider")

        //头条SDK
        TTAdSdk.init(
            this,
            TTAdConfig.Builder()
                .appId("YOUR_TT_APP_ID")
                .useTextureView(true)
                .appName(resources.getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .asyncInit(true)
                .data(ttConfigData())
                .build(),
            object : TTAdSdk.InitCallback {
                override fun success() {
                }

                override fun fail(code: Int, msg: String?) {
                }
            })

        //广点通SDK
        if (SPUtils.getInstance().getInt("AD_PERSONALIZED", 1) == 1) {
            //0表示开启
            GlobalSetting.setPersonalizedState(0)
        } else {
            //表示关闭
            GlobalSetting.setPersonalizedState(1)
        }
        // The personalised state is set above before this init call, so the SDK starts with the
        // user's current choice.
        GDTAdSdk.init(this, "YOUR_GDT_APP_ID")

    }


    fun gdtUpdateData() {
        if (SPUtils.getInstance().getInt("AD_PERSONALIZED", 1) == 1) {
            // A stored 1 maps to GDT state 0 (enabled); any other stored value, such as 0, maps to
            // 1 (disabled).
            GlobalSetting.setPersonalizedState(0);
        } else {
            //表示关闭
            GlobalSetting.setPersonalizedState(1);
        }
    }

    /**
     * Builds a config carrying only the data string and pushes it to the running SDK, which passes
     * the current preference on.
     */
    fun ttUpdateData() {
        val ttAdConfigSdk = TTAdConfig.Builder()
            .data(ttConfigData())
            .build()
        TTAdSdk.updateAdConfig(ttAdConfigSdk)

    }

    /**
     * With AD_PERSONALIZED 0 this yields
     * [{"name":"personal_ads_type","value":"0"},{"name":"is_shake_ads","value":"1"}]; the stored
     * integer goes through unmapped, unlike the GDT path, and an exception gives an empty string.
     */
    private fun ttConfigData(): String{
        var personalAdsEntry: JSONObject? = null
        try {
            val personalized = SPUtils.getInstance().getInt("AD_PERSONALIZED", 1)
            val jsonArray = JSONArray()
            personalAdsEntry = JSONObject()
            personalAdsEntry.put("name", "personal_ads_type")
            personalAdsEntry.put("value", personalized.toString())
            val shakeAdsEntry = JSONObject()
            shakeAdsEntry.put("name", "is_shake_ads")
            shakeAdsEntry.put("value", "1")
            jsonArray.put(personalAdsEntry)
            jsonArray.put(shakeAdsEntry)
            return jsonArray.toString() + ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
