/*
 * Confirms an order for violation inquiry items and collects the contact phone and name before
 * payment. The item list and payment info arrive as intent extras and are handed to the view
 * model. Every edit to the phone or name field, and every checkbox toggle, copies the input into
 * the view model's payment info and updates the pay button. A pay tap shows a loading dialog and
 * asks the view model to create the order, whose result comes back through uiStatus. Any payment
 * status event on the event bus closes the screen.
 */
package com.melnotra.gztq.ui.inquiry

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
import com.melnotra.gztq.MainActivity
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.ActivityConfirmOrderBinding
import com.melnotra.gztq.event.EventPaymentStatus
import com.melnotra.gztq.model.PaymentInfo
import com.melnotra.gztq.model.ViolationInquiryInfo
import com.melnotra.gztq.util.add
import com.melnotra.gztq.util.canClick

class ConfirmOrderActivity : BaseActivity() {
    private lateinit var binding: ActivityConfirmOrderBinding
    private lateinit var viewModel: ConfirmOrderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is obtained before the layout is inflated, so setViewModel binds an
        // existing instance.
        viewModel = ViewModelProvider(this).get(ConfirmOrderViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order)
        binding.setViewModel(viewModel)
        initView()
        setListener()
        setDataListener()
        initData()
        // checkParams runs after setListener because setting a click listener makes the pay button
        // clickable again. It also runs after initData, so the field values are written into the
        // payment info taken from the intent.
        checkParams()
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.titleTv.text = "确认订单"
        binding.titleLayout.functionIv.visibility = View.VISIBLE
        setAgreement()
    }

    override fun initData() {
        super.initData()
        // A missing extra only shows a toast and the screen stays open; a present extra is cast
        // without a type check.
        var list = intent.getSerializableExtra("list")
        if (list!= null){
            viewModel.setData(list as MutableList<ViolationInquiryInfo>)
        }else{
            showToast("数据不全,请退出重试")
        }
        var paymentInfo = intent.getSerializableExtra("info")
        if (paymentInfo!= null){
            viewModel.paymentInfo = paymentInfo as PaymentInfo
        }else{
            showToast("数据不全,请退出重试")
        }

    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.backIv.setOnClickListener {
            onBackPressed()
        }
        binding.titleLayout.functionIv.setOnClickListener {
            if (canClick(it)) {
                contactService()
            }
        }
        // Re-validating after each edit keeps the pay button state in step with the input.
        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkParams()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkParams()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.payTv.setOnClickListener {
            if (canClick(it)) {
                // The dialog cannot be cancelled and is dismissed only when a uiStatus of type
                // addOrder arrives.
                showLoadingDialog(cancelable = false)
                viewModel.createOrder(userId)
            }
        }
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            checkParams()
        }
    }

    override fun setDataListener() {
        super.setDataListener()
        viewModel.uiStatus.observe(this, Observer {
            // Only addOrder statuses are handled. A successful one dismisses the dialog and does
            // nothing more here.
            when (it.type ){
                "addOrder" ->{
                    dismissLoadingDialog()
                    if (!it.status){
                        // Error code 4 shows the message, opens MainActivity with index 3 and
                        // openOrder set, and closes this screen; any other failure only shows the
                        // message.
                        if (viewModel.errorCode == 4){
                            showToast(it.message)
                            Intent(this, MainActivity::class.java).apply {
                                putExtra("index",3)
                                putExtra("openOrder",true)
                                startActivity(this)
                            }
                            finish()
                        }else{
                            showToast(it.message)
                        }
                    }
                }
            }
        })
        // The screen closes whatever the event's status is; the subscription goes into
        // disposableList.
        EventBus.default.toObservable(EventPaymentStatus::class.java)
            .subscribe {
                finish()
                it.status
            }.add(disposableList)
    }


    /**
     * Writes the current field text into the payment info on every call. The button is enabled
     * only when the phone has exactly 11 characters, the name is non-empty and the checkbox is
     * checked, so a 10-digit phone leaves it disabled with the blue_29 background.
     */
    private fun checkParams(){
        var phone = binding.phoneEt.text.toString()
        var name = binding.nameEt.text.toString()

        viewModel.paymentInfo.phone = phone
        viewModel.paymentInfo.name = name

        if (viewModel.paymentInfo.phone.length != 11
            || viewModel.paymentInfo.name.isEmpty()
            || !binding.checkbox.isChecked){
            binding.payTv.isClickable = false
            binding.payTv.setBackgroundColor(ContextCompat.getColor(this,R.color.blue_29))
        }else{
            binding.payTv.setBackgroundColor(ContextCompat.getColor(this,R.color.blue))
            binding.payTv.isClickable = true
        }
    }

    private fun setAgreement() {
        val agreement = getString(R.string.agreement)
        val spanBuilder = SpannableStringBuilder()
        spanBuilder.append(agreement)
        val clickableSpan = object: ClickableSpan() {
            override fun onClick(widget: View) {
                Toast.makeText(this@ConfirmOrderActivity, "违章代办协议", Toast.LENGTH_SHORT).show()

            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // The bracketed title is 8 characters long, so the span covers it exactly. If the
        // agreement string lacks it, indexOf returns -1 and setSpan throws on the negative start.
        spanBuilder.setSpan(clickableSpan, agreement.indexOf("《违章代办协议》"), agreement.indexOf("《违章代办协议》") + 8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,R.color.blue)), agreement.indexOf("《违章代办协议》"), agreement.indexOf("《违章代办协议》") + 8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // hides the press color.
        binding.agreementTv.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementTv.highlightColor = ContextCompat.getColor(this,R.color.transparency)
        binding.agreementTv.text = spanBuilder
    }

    /**
     * 点击返回时回调
     *
     */
    override fun onBackPressed() {
        // feedbackIsOpen 为 true 时返回 "RESULT_OK"
        if (SPUtils.getInstance().getBoolean("feedbackIsOpen", true)) {
            // RESULT_OK is also set when the preference was never stored, because the default is
            // true.
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

}
