/*
 * Shows the outcome of a WeChat payment and offers a retry, a support contact, or a move to the
 * main screen or the order list. The status code reaches the view model in three ways: from the
 * launching intent, from later intents through onNewIntent, and from EventPaymentStatus events on
 * the app's EventBus. initData restores the order, the quickening flag and either the inquiry
 * result or the violation list from App.paymentOrderInfo. onDestroy clears that shared object, so
 * it must be filled before this screen opens.
 */
package com.melnotra.gztq.ui.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melnotra.gztq.App
import com.melnotra.gztq.MainActivity
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.ActivityPaymentResultBinding
import com.melnotra.gztq.event.EventPaymentStatus
import com.melnotra.gztq.ui.mine.OrderActivity
import com.melnotra.gztq.util.add
import com.melnotra.gztq.util.canClick
import io.reactivex.functions.Consumer

class PaymentResultActivity : BaseActivity() {
    private lateinit var viewModel: PaymentResultViewModel
    private lateinit var binding: ActivityPaymentResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_result)
        viewModel = ViewModelProvider(this)[PaymentResultViewModel::class.java]
        binding.viewModel = viewModel
        // initData runs before the views and listeners are set up, so the view model already holds
        // the status and payment data when they are wired.
        initData()
        initView()
        setListener()
        setDataListener()
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.titleTv.text = "支付结果"
        binding.titleLayout.backIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        binding.titleLayout.functionIv.visibility = View.VISIBLE
    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.functionIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (view!!.canClick()) {
                    contactService()
                }
            }
        })
        // This replaces the back listener set in initView; both of them only finish the activity.
        binding.titleLayout.backIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        // Support opens only when canClick on the tapped view returns true, the same as for the
        // title function icon.
        binding.serviceTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (view!!.canClick()) {
                    contactService()
                }
            }
        })
        binding.payAgainTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Retries with the PaymentInfo restored in initData; the tap does nothing if none
                // was found.
                viewModel.paymentInfo?.let { viewModel.pay(it) }
            }
        })

        binding.inquiryTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Opens MainActivity with index 2 after an inquiry payment and index 1 otherwise,
                // then closes this screen so it does not stay in the back stack.
                if (viewModel.isPaymentInquiry.get()) {
                    val intent = Intent(this@PaymentResultActivity, MainActivity::class.java)
                    intent.putExtra("index", 2)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this@PaymentResultActivity, MainActivity::class.java)
                    intent.putExtra("index", 1)
                    startActivity(intent)
                    finish()
                }
            }
        })

        binding.viewOrderTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@PaymentResultActivity, OrderActivity::class.java)
                startActivity(intent)
                finish()
            }
        })
    }

    override fun setDataListener() {
        super.setDataListener()
        val subscribe = EventBus.default.toObservable(EventPaymentStatus::class.java).subscribe(
            object : Consumer<EventPaymentStatus> {
                override fun accept(eventPaymentStatus: EventPaymentStatus?) {
                    // Each event overwrites the current status, so whichever arrives last, intent
                    // or event, is shown.
                    viewModel.status.set(eventPaymentStatus!!.status)
                }

            }
        )
        // The subscription is added to disposableList from the base activity rather than being
        // kept here.
        subscribe.add(disposableList)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // A missing extra sets the status to -1, the same default that initData uses.
            val status = it.getIntExtra("status", -1)
            viewModel.status.set(status)
        }
    }

    override fun initData() {
        super.initData()
        val status = intent.getIntExtra("status", -1)
        viewModel.status.set(status)

        // These values are written by pay in ConfirmPaymentOrderViewModel before this screen
        // opens.
        App.paymentOrderInfo.paymentInfo?.let {
            viewModel.paymentInfo = it
            viewModel.quickening.set(it.quickening)
        }

        App.paymentOrderInfo.paymentInquiryInfo?.let {
            viewModel.isPaymentInquiry.set(true)
            viewModel.result.set(it)
            viewModel.setPaymentMsg()
        }

        // This runs after the inquiry block, so when both are present the violation list wins and
        // isPaymentInquiry ends false; items is cleared first so that entries are not doubled.
        App.paymentOrderInfo.violationList?.let {
            viewModel.isPaymentInquiry.set(false)
            viewModel.items.clear()
            viewModel.items.addAll(it)
            viewModel.setPaymentMsg()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared order data, so reopening this screen without a new pay call restores
        // nothing.
        App.paymentOrderInfo.clean()
    }
}
