/*
 * Fetches the app's configuration and agreement data at startup through AppModule, stores them
 * locally and reports each outcome to the UI through one LiveData. getAppConfig turns the config
 * list into a key/value map and caches it under ConfigInfo's simple name, where
 * BaseActivity.getConfig and isRemoveChannelAd read it back. getAgreement keeps revise_code in
 * agreementVersion and writes three URLs to shared preferences. Each subscription's Disposable is
 * added to disposableList, inherited from BaseAndroidViewModel.
 */
package com.melnotra.gztq

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.AgreementInfo
import com.melnotra.gztq.model.ConfigInfo
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.util.UtilConfig
import com.melnotra.gztq.util.UtilSp
import io.reactivex.disposables.Disposable

/**
 * Both requests report through configLiveData, and the type field (CONFIG or AGREEMENT) tells
 * the observer which request finished and whether it succeeded.
 */
class StartViewModel(application: Application) : BaseAndroidViewModel(application) {

    val appModule = AppModule()
    val gson = Gson()
    val configLiveData = MutableLiveData<UIStatusInfo>()

    /**
     * Stays 0 until a getAgreement response with non-null data arrives, so read it only after an
     * AGREEMENT status with success true.
     */
    var agreementVersion = 0

    companion object {
        const val CONFIG = "config"
        const val AGREEMENT = "agreement"
    }

    fun getAppConfig() {
        appModule.getAppConfig(object : BaseSubscriber<List<ConfigInfo>>() {

            override fun start(d: Disposable) {
                super.start(d)
                disposableList.add(d)
            }

            override fun onError(message: String) {
                // The error message is dropped; the observer gets only a failed CONFIG status.
                configLiveData.value = UIStatusInfo(false, type = CONFIG)
            }

            override fun onNext(t: List<ConfigInfo>) {
                super.onNext(t)
                // Duplicate keys keep the last value, e.g. entries (a,1),(a,2) store a=2.
                val cacheInfo = hashMapOf<String, String>()
                // An empty list leaves the previously cached map untouched.
                if (t.isNotEmpty()) {
                    t.forEach { configInfo ->
                        cacheInfo[configInfo.key] = configInfo.value
                    }
                    // Deleting before saving makes the new map replace the stored one wholesale
                    // rather than merge with it.
                    UtilConfig.deleteObjectFromCache(getApplication(), ConfigInfo::class.java.simpleName)
                    UtilConfig.saveObjToCache(getApplication(), ConfigInfo::class.java.simpleName, cacheInfo)
                }
                // Posted as success even when the list was empty and nothing was cached.
                configLiveData.value = UIStatusInfo(true, type = CONFIG)

            }
        })
    }

    fun getAgreement() {
        appModule.getAgreement(object : BaseSubscriber<HttpResponseInfo<AgreementInfo>>() {

            override fun start(d: Disposable) {
                super.start(d)
                disposableList.add(d)
            }

            override fun onError(message: String) {
                configLiveData.value = UIStatusInfo(false, type = AGREEMENT)
            }

            override fun onNext(t: HttpResponseInfo<AgreementInfo>) {
                super.onNext(t)
                // When data is null no status is posted at all, so an observer waiting for
                // AGREEMENT hears nothing.
                t.data?.let {
                    agreementVersion = it.revise_code
                    // These preference keys are how other screens look up the agreement URLs.
                    UtilSp.saveSpData(getApplication(), "privateAgreement", it.privacy_policy_url)
                    UtilSp.saveSpData(getApplication(), "userAgreement", it.user_agent_url)
                    UtilSp.saveSpData(getApplication(), "permission_information_url", it.permission_information_url)

                    configLiveData.value = UIStatusInfo(true, type = AGREEMENT)

                }
            }
        })
    }
}
