/*
 * Shows the outcome of a violation inquiry read from the launching Intent's extras: an error view
 * with an ad when status is above 1, or a selectable violation list with an order button when
 * status is 1. The handling codes of the selected violations decide whether ordering goes straight
 * to ConfirmOrderActivity or first to UploadInfoActivity under request code 105. A RESULT_OK for
 * that request clears a stored feedback flag and opens a feedback sheet. While the screen is
 * resumed, two content observers on the image store, running on a background HandlerThread, open a
 * share dialog when images change. initData must run before onResume, because it creates the
 * observers that onResume registers and onPause unregisters.
 */
package com.melnotra.gztq.ui.inquiry

import android.app.Activity
import android.content.Intent
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import com.melnotra.gztq.MainViewModel
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.ActivityViolationInquiryResultBinding
import com.melnotra.gztq.event.EventPaymentStatus
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.model.CarTypeListInfo
import com.melnotra.gztq.model.ViolationInquiryInfo
import com.melnotra.gztq.ui.dialog.FeedbackBottomSheet
import com.melnotra.gztq.ui.dialog.InquiryShareDialog
import com.melnotra.gztq.util.UtilConfig
import com.melnotra.gztq.util.add
import com.melnotra.gztq.util.canClick
import java.io.Serializable

/**
 * 违章查询结果
 * [info]车辆信息
 * [status]状态
 * [message] 状态信息
 * [list]查询结果
 * [carTypeInfo]车种信息
 */
class ViolationInquiryResultActivity : BaseActivity() {

    private lateinit var binding: ActivityViolationInquiryResultBinding

    private lateinit var viewModel: ViolationInquiryResultViewModel
    private lateinit var mainVM: MainViewModel

    //存储图片监听
    private var mExternalObserver: ContentObserver? = null
    private var mInternalObserver: ContentObserver? = null
    /**
     * Created in initData; its looper backs mHandler, so observer callbacks run off the main
     * thread, which is why onChange switches back with runOnUiThread.
     */
    private var mHandlerThread: HandlerThread? = null
    private var mHandler: Handler? = null

    //分享弹窗
    private var inquiryShareDialog: InquiryShareDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainVM = ViewModelProvider(this).get(MainViewModel::class.java)
        // The application factory lets the ViewModel be built with the Application passed in.
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(ViolationInquiryResultViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_violation_inquiry_result)
        binding.viewModel = viewModel
        // initData fills viewModel from the extras and sets layout visibility, so it must follow
        // binding creation; the listeners set afterwards read that same viewModel state.
        initData()
        initView()
        setListener()
        setDataListener()
    }


    override fun initData() {
        super.initData()
        //截屏监听
        mHandlerThread = HandlerThread("Screenshot_Observer")
        mHandlerThread!!.start()
        mHandler = Handler(mHandlerThread!!.looper)
        // Two instances, because each is registered for a different image URI and unregistered on
        // its own.
        mInternalObserver = MediaContentObserver(mHandler!!)
        mExternalObserver = MediaContentObserver(mHandler!!)
        val bundle = intent.extras
        if (bundle != null) {
            // These casts assume "info" and "carTypeInfo" are present and of these types; a
            // missing or mismatched extra throws here.
            viewModel.carInfo = bundle.getSerializable("info") as CarInfo
            viewModel.errorMessage = bundle.getString("message", "")
            viewModel.carTypeListInfo.set(bundle.getSerializable("carTypeInfo") as CarTypeListInfo)

            binding.errorTv.text = viewModel.errorMessage
            // getInt yields 0 when "status" is absent. Status 3 takes the error branch, status 1
            // shows the list and order views, and status 0 only hides the ad, leaving the other
            // layouts as the layout file set them.
            val status = bundle.getInt("status")
            //错误
            if (status > 1) {
                binding.adLayout.visibility = View.VISIBLE
                showAd(binding.adLayout)
                binding.errorLayout.visibility = View.VISIBLE
                binding.violationsLayout.visibility = View.GONE
                binding.orderLayout.visibility = View.GONE
                // The discount-gas entry is offered only on the error view, and only when the
                // config allows it.
                if (UtilConfig.showDiscountGAS()) {
                    binding.ivDiscountGas.visibility = View.VISIBLE
                    binding.ivDiscountGas.setOnClickListener {
                        openDiscountGAS()
                    }
                }
            } else {
                binding.adLayout.visibility = View.GONE
                //成功
                if (status != 0) {
                    binding.errorLayout.visibility = View.GONE
                    binding.violationsLayout.visibility = View.VISIBLE
                    binding.orderLayout.visibility = View.VISIBLE
                    // "list" is optional; without it the viewModel keeps whatever data it already
                    // had.
                    bundle.getSerializable("list")?.let {
                        viewModel.setData(it as MutableList<ViolationInquiryInfo>)
                    }
                }
            }
            binding.info = viewModel.carInfo
        } else {
            // With no extras there is nothing to show, so the screen closes.
            finish()
        }
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.titleTv.text = "查询结果"
        binding.titleLayout.functionIv.visibility = View.VISIBLE
        binding.titleLayout.functionIv.setImageResource(R.mipmap.ic_service)
    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.backIv.setOnClickListener { onBackPressed() }
        binding.titleLayout.functionIv.setOnClickListener {
            if (!it.canClick()) {
                return@setOnClickListener
            }
            contactService()
        }
        binding.placeAnOrderTv.setOnClickListener {
            if (!it.canClick()) {
                return@setOnClickListener
            }
            MobclickAgent.onEvent(this, "clickv063")
            // With no violation selected ("0") ordering is blocked, though the click is still counted.
            if (viewModel.selectedItem.get() == "0") {
                return@setOnClickListener
            }
            // Linked sets drop duplicate codes and keep first-seen order; selected items with
            // codes "a,b" and "b,c" give [a, b, c].
            val imageCodeSet = linkedSetOf<String>()
            val textCodeSet = linkedSetOf<String>()
            viewModel.violationList.forEach {
                if (it.isSelected) {
                    if (it.handlInfoCode.isNotEmpty()) {
                        val array = it.handlInfoCode.split(",")
                        array.forEach { code ->
                            textCodeSet.add(code)
                        }
                    }
                    if (it.handlInfoImgCode.isNotEmpty()) {
                        val array = it.handlInfoImgCode.split(",")
                        array.forEach { code ->
                            imageCodeSet.add(code)
                        }
                    }
                }
            }
            // When no selected item needs text or image material, the order is confirmed directly
            // with paymentInfo and the full list, whose items carry their own selection flags.
            if (imageCodeSet.isEmpty() && textCodeSet.isEmpty()) {
                val i = Intent(this, ConfirmOrderActivity::class.java)
                i.putExtra("info", viewModel.paymentInfo)
                i.putExtra("list", viewModel.violationList as Serializable)
                startActivity(i)
            } else {
                val i = Intent(this, UploadInfoActivity::class.java)
                i.putExtra("list", viewModel.violationList as Serializable)
                i.putExtra("info", viewModel.carInfo)
                // The set's toString gives "[a, b, c]"; stripping the brackets sends "a, b, c",
                // separated by comma and space.
                i.putExtra("imageParams", imageCodeSet.toString().replace("[", "").replace("]", ""))
                i.putExtra("textParams", textCodeSet.toString().replace("[", "").replace("]", ""))
                // 105 is the request code that onActivityResult matches before showing feedback.
                startActivityForResult(i, 105)
            }
        }
        binding.selectAllIv.setOnClickListener {
            // Assumes selectAll already holds a value. Toggling updates both the flag and every
            // item; the observer in setDataListener then sets the same image again.
            if (viewModel.selectAll.value!!) {
                viewModel.selectAll.value = false
                viewModel.selectAll(false)
                binding.selectAllIv.setImageResource(R.mipmap.bg_cb_circle_normal)
            } else {
                viewModel.selectAll.value = true
                viewModel.selectAll(true)
                binding.selectAllIv.setImageResource(R.mipmap.bg_cb_circle_checked)
            }
        }
    }

    override fun setDataListener() {
        super.setDataListener()
        // Keeps the checkbox image in step whenever selectAll changes, including changes made
        // outside this click handler.
        viewModel.selectAll.observe(this, Observer {
            if (it) {
                binding.selectAllIv.setImageResource(R.mipmap.bg_cb_circle_checked)
            } else {
                binding.selectAllIv.setImageResource(R.mipmap.bg_cb_circle_normal)
            }
        })

        // Any payment-status event closes this result screen; the subscription is collected in
        // disposableList.
        EventBus.default.toObservable(EventPaymentStatus::class.java)
            .subscribe { finish() }
            .add(disposableList)
    }

    override fun onResume() {
        super.onResume()
        try {
            //动态注册监听
            contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mExternalObserver!!)
            contentResolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, mInternalObserver!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with onResume, so the share dialog appears only while this
        // screen is in front.
        contentResolver.unregisterContentObserver(mInternalObserver!!)
        contentResolver.unregisterContentObserver(mExternalObserver!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // quitSafely lets messages already queued for the observers finish before the thread
        // stops.
        mHandlerThread?.quitSafely()
    }


    /**
     * 内容观察者
     */
    private inner class MediaContentObserver(handler: Handler) : ContentObserver(handler) {
        /**
         * Any change in the image store opens the share dialog on the main thread, unless there are
         * no violations or a dialog is already added.
         */
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // With an empty violation list, image changes are ignored.
            if (viewModel.violationList.isNotEmpty()) runOnUiThread {
                // One screenshot can cause several change notifications; this check keeps a second
                // dialog from stacking on the first.
                if (inquiryShareDialog?.isAdded == true) {
                    return@runOnUiThread
                }
                MobclickAgent.onEvent(this@ViolationInquiryResultActivity, "clickv050")
                inquiryShareDialog = InquiryShareDialog().apply {
                    // showNow commits at once, so isAdded is already true when the next queued
                    // notification runs.
                    this.showNow(supportFragmentManager, InquiryShareDialog::class.java.simpleName)
                }
            }
        }
    }

    override fun onBackPressed() {
        // RESULT_OK is returned only when the success views were shown and the stored
        // "feedbackIsOpen" flag, which defaults to true, is still set.
        if (binding.errorLayout.visibility == View.GONE && SPUtils.getInstance().getBoolean("feedbackIsOpen", true)) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the share SDK so that its share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (requestCode == 105) {
            if (resultCode == Activity.RESULT_OK) {
                // Once stored as false, later back presses no longer return RESULT_OK.
                SPUtils.getInstance().put("feedbackIsOpen", false)
                FeedbackBottomSheet.Builder().also {
                    it.setFeedbackType("10")
                }.build().show(supportFragmentManager, "")
            }
        }
    }
}
