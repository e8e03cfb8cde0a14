/*
 * Runs the launch screen. It asks the view model for the privacy agreement version and shows a
 * first-time or update consent dialog when the stored version is missing or older. After consent
 * it starts services and fetches the app config, which either leads straight to MainActivity or
 * shows a splash ad. Which splash ad runs depends on AdThirdPartyModule's splash config, and a
 * 10-second fallback timer and, for one provider, a skip countdown bound how long it stays. The
 * flags mForceGoMain and timeCount let onResume leave the screen after the user has been away,
 * such as on an ad's page. Every route to the main screen goes through goMain, which stops the
 * countdown, opens MainActivity and finishes.
 */
package com.melnotra.gztq

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melnotra.gztq.ad.AdThirdPartyModule
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityStartBinding
import com.melnotra.gztq.ui.dialog.CommonDialog
import com.melnotra.gztq.ui.dialog.PrivacyConfirmDialog
import com.melnotra.gztq.ui.dialog.PrivacyDialog
import com.melnotra.gztq.ui.dialog.PrivacyUpdateDialog
import com.melnotra.gztq.util.UtilSp
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class StartActivity : BaseActivity() {

    private lateinit var binding: ActivityStartBinding
    private var timer: CountDownTimer? = null
    /**
     * Seconds shown on the skip label, counted down from 5 by startTimer's ticks.
     */
    private var timeCount = 5
    /**
     * Set by onStop once consent is stored, or when a splash ad is clicked. onResume then opens
     * MainActivity, and the countdown's onFinish holds back so the jump happens on return.
     */
    private var mForceGoMain = false
    /**
     * Fallback from timer(). It is disposed when an ad reports success so that the ad is not cut
     * off at ten seconds.
     */
    var timeDisposable: Disposable? = null
    /**
     * The dialog fields let onResume check whether a consent dialog is still showing.
     */
    private var dialog: PrivacyDialog? = null
    private var updateDialog: PrivacyUpdateDialog? = null
    private var confirmDialog: PrivacyConfirmDialog? = null
    private lateinit var viewModel: StartViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_start)
        // initData must run before setDataListener, because the observer reads viewModel, which
        // initData assigns.
        initData()
        setListener()
        setDataListener()
    }

    override fun setListener() {
        super.setListener()
        binding.skipTv.setOnClickListener {
            goMain()
        }
    }

    override fun initData() {
        super.initData()
        viewModel = ViewModelProvider(this).get(StartViewModel::class.java)
        // A screen re-created with its view model gets the held answer again from configLiveData;
        // asking again would show the privacy dialog twice.
        if (viewModel.configLiveData.value == null) viewModel.getAgreement()
    }

    override fun onResume() {
        super.onResume()
        // A forced exit waits while a privacy dialog is showing, so consent is never skipped by
        // backgrounding the app.
        if (mForceGoMain) {
            if ((dialog == null || !dialog!!.isVisible) &&
                (updateDialog == null || !updateDialog!!.isVisible) &&
                (confirmDialog == null || !confirmDialog!!.isVisible)) {
                goMain()
                return
            }
        }
        // Zero or below means the skip countdown ran out while the screen was not in front.
        if (timeCount <= 0) {
            goMain()
        }
    }

    override fun onStop() {
        super.onStop()
        // isFirstOpen stays -1 until consent is stored, so leaving before agreeing never forces
        // the jump. After that, going to the background makes the next onResume open MainActivity.
        if (UtilSp.getSpData(this, "isFirstOpen", UtilSp.SP_TYPE_INT) as Int != -1) mForceGoMain = true
    }

    fun timer() {
        // Flowable.interval first emits after 10 seconds, so if no ad has reported success by then
        // the screen moves on anyway. The disposable also goes into the inherited disposableList.
        timeDisposable = Flowable.interval(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer {
                goMain()
            })
        disposableList.add(timeDisposable!!)
    }

    fun showAd() {
        // The splash config string picks the ad path: "1" and "2" each show one provider's splash
        // ad, and any other value skips the ad.
        when (AdThirdPartyModule.getSplashConfig(this)) {
            "1" -> {
                AdThirdPartyModule.showTTSplashAd(this,binding.adLayout,object : OnAdListener{
                    override fun onSuccess() {
                        // The ad now governs timing, so the fallback is taken off the list and
                        // stopped.
                        disposableList.remove(timeDisposable)
                        timeDisposable?.dispose()

                        // Only this provider shows the skip countdown. Its end calls goMain unless
                        // the ad was clicked.
                        startTimer()
                    }
                    override fun onFail() {
                        goMain()
                    }
                    override fun jumpActivity() {
                        goMain()
                    }

                    override fun onClickAd() {
                        // Stops the fallback so the ten-second jump does not fire while the user
                        // is on the ad, and hands the exit to onResume through mForceGoMain.
                        if (timeDisposable != null) {
                            timeDisposable!!.dispose()
                        }
                        mForceGoMain = true
                    }
                })
            }
            "2" -> {
                AdThirdPartyModule.showTXSplashAd(this,binding.adLayout,object : OnAdListener{
                    override fun onSuccess() {
                        disposableList.remove(timeDisposable)
                        timeDisposable?.dispose()
                    }
                    override fun onFail() {
                        goMain()
                    }
                    override fun jumpActivity() {
                        goMain()
                    }

                    override fun onClickAd() {
                        mForceGoMain = true
                    }
                })
            }
            else -> {
                goMain()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the splash ad's views from the container as the screen is destroyed.
        binding.adLayout.removeAllViews()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed so the user cannot leave the splash before consent or the ad decides
        // the route.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    private fun showPrivacyDialog() {
        // A stored version of -1 means no agreement was ever accepted and gets the first-time
        // dialog. A number lower than the view model's current version gets the update dialog.
        val agreementVersion = UtilSp.getSpData(this, "agreementVersionInt", UtilSp.SP_TYPE_INT) as Int
        val type = UtilSp.getSpData(this, "isFirstOpen", UtilSp.SP_TYPE_INT) as Int
        if (agreementVersion == -1) {
            dialog = PrivacyDialog.builder()
                .setDialogListener(object : PrivacyDialog.DialogListener {
                    override fun onConfirm() {
                        // Each accept path runs the same steps in this order. It stores the
                        // accepted version and marks isFirstOpen as 1, which arms onStop's forced
                        // jump. Then it starts the fallback timer, inits services and fetches the
                        // config that drives showAd.
                        UtilSp.saveSpData(
                            this@StartActivity,
                            "agreementVersionInt",
                            viewModel.agreementVersion)
                        UtilSp.saveSpData(this@StartActivity, "isFirstOpen", 1)
                        timer()
                        App.getInstance().initService()
                        viewModel.getAppConfig()

                    }

                    override fun onCancel() {
                        // Declining opens a second confirmation, and declining that too finishes
                        // the screen without reaching MainActivity.
                        PrivacyConfirmDialog.builder()
                            .setDialogListener(object : PrivacyConfirmDialog.DialogListener {
                                override fun onConfirm() {
                                    UtilSp.saveSpData(
                                        this@StartActivity,
                                        "agreementVersionInt",
                                        viewModel.agreementVersion)
                                    UtilSp.saveSpData(this@StartActivity, "isFirstOpen", 1)
                                    timer()
                                    App.getInstance().initService()
                                    viewModel.getAppConfig()
                                }

                                override fun onCancel() {
                                    finish()
                                }

                                override fun showPrivacyAgreement() {}

                                override fun showUserAgreement() {}
                            })
                            .show(supportFragmentManager, PrivacyConfirmDialog::class.java.simpleName)
                    }

                    override fun showPrivacyAgreement() {}

                    override fun showUserAgreement() {}
                })
            dialog?.show(supportFragmentManager, CommonDialog::class.java.simpleName)
        } else if (agreementVersion < viewModel.agreementVersion) {
            updateDialog = PrivacyUpdateDialog.builder()
                .setDialogListener(object : PrivacyUpdateDialog.DialogListener {
                    override fun onConfirm() {
                        UtilSp.saveSpData(
                            this@StartActivity,
                            "agreementVersionInt",
                            viewModel.agreementVersion)
                        UtilSp.saveSpData(this@StartActivity, "isFirstOpen", 1)
                        timer()
                        App.getInstance().initService()
                        viewModel.getAppConfig()
                    }

                    override fun onCancel() {
                        confirmDialog = PrivacyConfirmDialog.builder()
                            .setDialogListener(object : PrivacyConfirmDialog.DialogListener {
                                override fun onConfirm() {
                                    UtilSp.saveSpData(
                                        this@StartActivity,
                                        "agreementVersionInt",
                                        viewModel.agreementVersion)
                                    UtilSp.saveSpData(this@StartActivity, "isFirstOpen", 1)
                                    timer()
                                    App.getInstance().initService()
                                    viewModel.getAppConfig()
                                }

                                override fun onCancel() {
                                    finish()
                                }

                                override fun showPrivacyAgreement() {}

                                override fun showUserAgreement() {}
                            })
                        confirmDialog?.show(supportFragmentManager, PrivacyConfirmDialog::class.java.simpleName)
                    }

                    override fun showPrivacyAgreement() {}

                    override fun showUserAgreement() {}
                })
            updateDialog?.show(supportFragmentManager, PrivacyUpdateDialog::class.java.simpleName)
        } else {
            // Reached when the stored version is current but isFirstOpen is still -1, so only the
            // flag is set before continuing as after consent.
            UtilSp.saveSpData(this, "isFirstOpen", 1)
            timer()
            App.getInstance().initService()
            viewModel.getAppConfig()
        }
    }

    override fun setDataListener() {
        super.setDataListener()
        viewModel.configLiveData.observe(this) {
            // The view model sends two kinds of answer: "agreement" after getAgreement and
            // "config" after getAppConfig.
            when(it.type){
                "agreement" ->{
                    val type = UtilSp.getSpData(this@StartActivity,"isFirstOpen",UtilSp.SP_TYPE_INT) as Int
                    val agreementVersion = UtilSp.getSpData(this@StartActivity, "agreementVersionInt", UtilSp.SP_TYPE_INT) as Int
                    // Example: with agreementVersionInt stored as 2 and the view model at 3, the
                    // update dialog shows. With both at 3 and isFirstOpen at 1, the screen goes
                    // straight to the timer and the config fetch.
                    if (type == -1 || agreementVersion < viewModel.agreementVersion) {
                        showPrivacyDialog()
                    } else {
                        timer()
                        App.getInstance().initService()
                        viewModel.getAppConfig()
                    }

                }
                "config" ->{
                    // When isRemoveChannelAd holds, the ad is skipped entirely. Otherwise a config
                    // with status false also goes straight on.
                    if (isRemoveChannelAd(this))goMain()
                    else if (it.status){
                        showAd()
                    }else{
                        goMain()
                    }
                }
            }
        }
    }

    private fun goMain(){
        // Cancelling first keeps the countdown's onFinish from starting MainActivity a second
        // time.
        if (timer != null) {
            timer!!.cancel()
        }
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Shows the skip label and starts the countdown; it is called only after provider "1" reports
     * a loaded ad.
     */
    private fun startTimer(){
        binding.skipTv.visibility = View.VISIBLE
        // The timer runs 6000 ms with 1000 ms ticks, and each tick lowers timeCount by one. The
        // label therefore reads 4 after the first tick, 3 after the next, and so on, and the >= 0
        // guard keeps later ticks from showing a negative count.
        timer = object : CountDownTimer(6000, 1000) {
            override fun onTick(l: Long) {
                timeCount--
                if (timeCount >= 0) {
                    binding.skipTv.text = String.format("跳过 %s", timeCount)
                }
            }

            override fun onFinish() {
                // When an ad click set mForceGoMain, the jump is left to onResume, so it happens
                // on return from the ad rather than while the user is away.
                if (!mForceGoMain) {
                    goMain()
                }
            }
        }
        timer!!.start()
    }
}
