/*
 * Shows a payment order for confirmation and creates it once the user has filled in the form. The
 * order comes in as a PaymentInquiryInfo extra and is kept in vm.result; vm.price shows either its
 * normal or its fast price. checkParams runs after every name, phone or agreement change and turns
 * the pay button on or off. A tap on pay copies the form into vm.paymentInfo and calls
 * vm.createOrder. The screen then handles the "addOrder" result from vm.uiStatus and closes when
 * any EventPaymentStatus arrives on the EventBus.
 */
package com.melnotra.gztq.ui.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.SPUtils
import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.MainActivity
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.ActivityConfirmPaymentOrderBinding
import com.melnotra.gztq.event.EventPaymentStatus
import com.melnotra.gztq.model.PaymentInquiryInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.util.UtilFormat
import com.melnotra.gztq.util.add
import com.melnotra.gztq.util.canClick

/**
 * 确认支付订单
 */
class ConfirmPaymentOrderActivity : BaseActivity() {

    /**
     * Assigned first in onCreate, before any other method reads it.
     */
    private lateinit var binding: ActivityConfirmPaymentOrderBinding
    /**
     * Holds the screen state shared by all handlers: result, price, quickening, paymentInfo and
     * errorCode.
     */
    private lateinit var vm: ConfirmPaymentOrderViewModel

    /**
     * checkParams must run after setListener. setOnClickListener makes payTv clickable again, so
     * the final check restores the disabled state while the form is empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_payment_order)
        vm = ViewModelProvider(this).get(ConfirmPaymentOrderViewModel::class.java)
        binding.viewModel = vm

        initView()
        setListener()
        setDataListener()
        initData()
        checkParams()
    }

    override fun initView() {
        super.initView()
        // 标题栏
        binding.titleLayout.backIv.setOnClickListener { onBackPressed() }
        binding.titleLayout.titleTv.text = "确认订单"
        // 协议
        setAgreement()
    }

    override fun setListener() {
        super.setListener()
        // 加急
        binding.quickeningCb.setOnCheckedChangeListener { _, b ->
            vm.quickening.set(b)
            // With no order loaded, only the quickening flag changes and the price stays as it
            // was.
            val info = vm.result.get()
            if (info != null) {
                if (b) {
                    // Formatted the same way as the starting price in initData, so unchecking the
                    // box brings back exactly that value.
                    vm.price.set(UtilFormat.numberFormat(info.price_fast, -2))
                } else {
                    vm.price.set(UtilFormat.numberFormat(info.price, -2))
                }
            }
        }
        // 同意协议
        binding.checkbox.setOnCheckedChangeListener { _, _ -> checkParams() }
        // 信息输入监听
        binding.nameEt.addTextChangedListener(object : TextWatcher {
            // Every edit of the name checks the form again, so the button follows the input live.
            override fun afterTextChanged(p0: Editable?) {
                checkParams()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            // Does the same for the phone field.
            override fun afterTextChanged(p0: Editable?) {
                checkParams()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        // 去支付
        binding.payTv.setOnClickListener {
            if (it.canClick()) {
                val info = vm.result.get()
                if (info != null) {
                    MobclickAgent.onEvent(this@ConfirmPaymentOrderActivity, "clickv049")
                    // Fields are read from the screen at tap time, not stored as the user types.
                    vm.paymentInfo.uuids = info.uuid
                    vm.paymentInfo.phone = binding.phoneEt.text.toString()
                    vm.paymentInfo.name = binding.nameEt.text.toString()
                    // The dialog cannot be cancelled. Only the "addOrder" branch of the uiStatus
                    // observer dismisses it.
                    showLoadingDialog(cancelable = false)
                    vm.createOrder(userId)
                }
            }
        }
    }

    override fun setDataListener() {
        super.setDataListener()
        vm.uiStatus.observe(this, Observer {
            // Only "addOrder" is handled. On success nothing happens here, and other types are
            // ignored.
            when (it.type) {
                "addOrder" -> {
                    dismissLoadingDialog()
                    if (!(it as UIStatusInfo).status) {
                        // Error code 4 shows the message and also opens MainActivity with index 3
                        // and openOrder set, then closes this screen. Other failures only show the
                        // message.
                        if (vm.errorCode == 4){
                            showToast(it.message)
                            val intent = Intent(this, MainActivity::class.java)
                            intent.putExtra("index", 3)
                            intent.putExtra("openOrder", true)
                            startActivity(intent)
                            finish()
                        }else{
                            showToast(it.message)
                        }
                    }
                }
            }
        })
        // Any payment status event closes the screen, whatever its value.
        val disposable = EventBus.getDefault().toObservable(EventPaymentStatus::class.java).subscribe {
            finish()
            it.status

        }
        disposable.add(disposableList)
    }

    override fun initData() {
        super.initData()
        // If the extra is missing or of another type, result stays null, and tapping pay does
        // nothing.
        val info = intent.getSerializableExtra("info")
        if (info is PaymentInquiryInfo) {
            vm.result.set(info)
            vm.price.set(UtilFormat.numberFormat(info.price, -2))
        }
    }

    private fun checkParams() {
        val phone = binding.phoneEt.text.toString()
        val name = binding.nameEt.text.toString()
        // The phone must be exactly 11 characters, with no check on digits; for example, 10
        // characters keep the button off. The name only has to be non-empty, so spaces count.
        if (phone.length != 11 || name.isEmpty() || !binding.checkbox.isChecked) {
            binding.payTv.isClickable = false
            binding.payTv.setBackgroundColor(ContextCompat.getColor(this, R.color.blue_light))
        } else {
            binding.payTv.isClickable = true
            binding.payTv.setBackgroundColor(ContextCompat.getColor(this, R.color.blue))

        }
    }

    private fun setAgreement() {
        // R.string.agreement must contain 《违章代办协议》. indexOf finds where it starts, and both spans
        // cover its full length from there.
        val agreement = getString(R.string.agreement)
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(agreement)
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                Toast.makeText(this@ConfirmPaymentOrderActivity, "违章代办协议", Toast.LENGTH_SHORT).show()
            }

            // super is not called, so neither the underline nor the default link colour is
            // applied. The ForegroundColorSpan below supplies the colour instead.
            override fun updateDrawState(p0: TextPaint) { // 去除下划线
                p0.isUnderlineText = false
            }
        }, agreement.indexOf("《违章代办协议》"), agreement.indexOf("《违章代办协议》") + "《违章代办协议》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue)), agreement.indexOf("《违章代办协议》"), agreement.indexOf("《违章代办协议》") + "《违章代办协议》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpan would get no taps. The transparent
        // highlight removes the tap flash.
        binding.agreementTv.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementTv.highlightColor = ContextCompat.getColor(this, R.color.transparency)
        binding.agreementTv.text = spannableStringBuilder
    }

    override fun onBackPressed() {
        // The back arrow also comes here. RESULT_OK is set only when "feedbackIsOpen" is true,
        // which is the default, and the screen closes either way.
        if (SPUtils.getInstance().getBoolean("feedbackIsOpen", true)) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }
}
