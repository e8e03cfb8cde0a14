/*
 * Shows the result of a penalty payment inquiry for the number passed in the "message" extra, lets
 * the user query again, and opens ConfirmPaymentOrderActivity to pay. onCreate binds
 * PenaltyPaymentInquiryViewModel before initData starts the first inquiry and creates two media
 * observers on a background HandlerThread. onResume and onPause register and unregister those
 * observers, and a media change while status is 1 opens a share dialog. The same status value
 * controls the discount gas button and the result handed back when leaving.
 */
package com.melnotra.gztq.ui.payment

import android.app.Activity
import android.content.Intent
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import com.melnotra.gztq.MainViewModel
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.ActivityPenaltyPaymentInquiryBinding
import com.melnotra.gztq.event.EventPaymentStatus
import com.melnotra.gztq.ui.dialog.PaymentShareDialog
import com.melnotra.gztq.util.UtilConfig
import com.melnotra.gztq.util.add
import com.melnotra.gztq.util.canClick
import java.io.Serializable

/**
 * 罚款支付查询
 */
class PenaltyPaymentInquiryActivity : BaseActivity() {

    /**
     * Kept so a second media change does not stack another dialog on one already shown.
     */
    private var paymentShareDialog: PaymentShareDialog? = null //支付后分享弹窗

    private lateinit var binding: ActivityPenaltyPaymentInquiryBinding
    private lateinit var viewModel: PenaltyPaymentInquiryViewModel

    /**
     * Observer callbacks run on this thread's looper rather than the main thread; it is stopped in
     * onDestroy.
     */
    private var mHandlerThread: HandlerThread? = null
    private var mHandler: Handler? = null
    private var mInternalObserver: ContentObserver? = null
    private var mExternalObserver: ContentObserver? = null

    private lateinit var mainVM: MainViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainVM = ViewModelProvider(this).get(MainViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_penalty_payment_inquiry)
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(PenaltyPaymentInquiryViewModel::class.java)
        binding.viewModel = viewModel
        initView()
        setListener()
        // Listeners are attached before initData so the first inquiry's status change reaches the
        // status callback.
        setDataListener()
        initData()
        showAd(binding.adLayout)
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.titleTv.text = "查询结果"
    }


    override fun initData() {
        super.initData()

        //截屏
        mHandlerThread = HandlerThread("Screenshot_Observer")
        mHandlerThread?.start()
        mHandler = Handler(mHandlerThread!!.looper)
        // Created before the number check, so onResume and onPause find non-null observers even
        // when the screen finishes at once.
        mInternalObserver = MediaContentObserver(mHandler)
        mExternalObserver = MediaContentObserver(mHandler)

        MobclickAgent.onEvent(this, "clickv065") //罚款支付查询结果页面浏览数
        val number = intent.getStringExtra("message")
        // Without a number there is nothing to query, so the screen closes.
        if (number != null) {
            viewModel.number = number
            viewModel.inquiry(userId, number)
        } else {
            finish()
        }
    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.backIv.setOnClickListener {
            onBackPressed()
        }
        binding.checkTv.setOnClickListener {
            if (it.canClick()) {
                // Repeats the inquiry with the stored number; nothing happens if it is null.
                viewModel.number?.let {
                    MobclickAgent.onEvent(this, "clickv048") //点击再次查询数
                    viewModel.inquiry(userId, it)
                }
            }
        }
        binding.paymentTv.setOnClickListener {
            if (it.canClick()) {
                MobclickAgent.onEvent(this, "clickv047")
                // The result object gets the number written into it before being sent; if no
                // result exists yet, the extra is null. Request code 105 comes back to
                // onActivityResult.
                startActivityForResult(Intent(this, ConfirmPaymentOrderActivity::class.java).putExtra("info", viewModel.result.get()?.run {
                    number = viewModel.number.toString()
                    this@run
                } as Serializable?), 105)
            }
        }
    }

    override fun setDataListener() {
        super.setDataListener()
        // Any payment status event closes this screen.
        EventBus.default.toObservable(EventPaymentStatus::class.java).subscribe {
            finish()
            it.status
        }.add(disposableList)
        viewModel.status.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The button is shown only when status becomes 0 and the config allows it.
                if (viewModel.status.get() == 0 && UtilConfig.showDiscountGAS()) {
                    binding.ivDiscountGas.visibility = View.VISIBLE
                    binding.ivDiscountGas.setOnClickListener {
                        openDiscountGAS()
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        try {
            // Both image content URIs are watched including descendants; a failure to register is
            // printed and the screen carries on.
            this.contentResolver.registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true,
                    mExternalObserver!!
            )
            this.contentResolver.registerContentObserver(
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI, true,
                    mInternalObserver!!
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onPause() {
        super.onPause()
        // Not wrapped in try, so this depends on initData having created both observers.
        this.contentResolver.unregisterContentObserver(mInternalObserver!!)
        this.contentResolver.unregisterContentObserver(mExternalObserver!!)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are passed only to the share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        LogUtils.d("kkkkk "+viewModel.status.get()+" ----"+SPUtils.getInstance().getBoolean("feedbackIsOpen",true))
        // Returns type "11" only when status is 1 and the feedbackIsOpen preference, default true,
        // is set; otherwise no result is set before finishing.
        if (viewModel.status.get() == 1&&SPUtils.getInstance().getBoolean("feedbackIsOpen",true)) {
            val intent = Intent()
            intent.putExtra("type", "11")
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // quitSafely lets messages already queued on the observer thread finish before the looper
        // stops.
        mHandlerThread?.quitSafely()
    }


    /**
     * 截屏弹窗
     */
    private inner class MediaContentObserver(handler: Handler?) : ContentObserver(handler) {
        /**
         * Any change under the watched image URIs lands here, not only screenshots.
         */
        override fun onChange(selfChange: Boolean) {//当接受其他应用发送截屏过来也会调用接口
            super.onChange(selfChange)
            // This runs on the handler thread, so the dialog is shown on the UI thread because it
            // uses the fragment manager.
            if (viewModel.status.get() == 1) runOnUiThread {
                if (paymentShareDialog != null && (paymentShareDialog?.isAdded!!)) {
                    return@runOnUiThread
                }
                MobclickAgent.onEvent(this@PenaltyPaymentInquiryActivity, "clickv093")//罚款支付结果分享弹窗出现次数
                paymentShareDialog = PaymentShareDialog()
                // showNow adds the fragment at once, so isAdded is already true when the next
                // media change is checked.
                paymentShareDialog!!.showNow(supportFragmentManager, PaymentShareDialog::class.java.simpleName)
            }

        }
    }

}
