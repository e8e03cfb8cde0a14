/*
 * Shows one payment order passed in through the launching intent and lets the user pay the
 * remaining amount or cancel the order. onCreate binds the layout to OrderDetailViewModel,
 * installs click handlers and observers, and only then copies the intent extras into the view
 * model, so the handlers read orderInfo at click time rather than at setup. Each request opens a
 * loading dialog, and the uiStatus observer closes it when a result with the matching type tag
 * arrives. A successful cancel returns RESULT_OK to the caller. An EventPaymentStatus with status
 * 0 from the event bus also closes the screen.
 */
package com.melnotra.gztq.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.ActivityPaymentOrderDetailBinding
import com.melnotra.gztq.event.EventPaymentStatus
import com.melnotra.gztq.model.OrderInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.util.add
import com.melnotra.gztq.util.canClick

/**
 * 订单详情
 */
class PaymentOrderDetailActivity : BaseActivity() {

    private lateinit var viewModel: OrderDetailViewModel
    private lateinit var binding: ActivityPaymentOrderDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[OrderDetailViewModel::class.java]
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_payment_order_detail
        )
        binding.viewModel = viewModel
        initView()
        setListener()
        setDataListener()
        initData()
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.titleTv.text = "订单详情"
    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.backIv.setOnClickListener {
            finish()
        }
        binding.supplementTv.setOnClickListener {
            if (it.canClick()) {
                // orderInfo stays null when the "info" extra was missing or not an OrderInfo; the
                // click then does nothing and no loading dialog is shown.
                val order = viewModel.orderInfo.get()
                order?.let { info ->
                    showLoadingDialog()
                    viewModel.getPaymentInfo(
                        userId,
                        "4",
                        info.uuid
                    )
                }
            }
        }
        binding.cancelOrderTv.setOnClickListener {
            if (it.canClick()) {
                val order = viewModel.orderInfo.get()
                order?.let { info ->
                    showLoadingDialog()
                    viewModel.cancelOrder(userId, info.id)
                }
            }
        }
    }

    override fun setDataListener() {
        super.setDataListener()
        viewModel.uiStatus.observe(this, Observer {
            // The cast throws if uiStatus ever emits something other than UIStatusInfo.
            it as UIStatusInfo
            // Any other type tag is ignored, so its loading dialog is not dismissed here.
            when (it.type) {
                "getPaymentInfo" -> {
                    dismissLoadingDialog()
                    // On success nothing more happens in this branch; only a failure message is
                    // shown.
                    if (!it.status) {
                        showToast(it.message)
                    }
                }
                "cancelOrder" -> {
                    dismissLoadingDialog()
                    if (!it.status) {
                        showToast(it.message)
                    } else {
                        val intent = Intent()
                        // Sends back the index received in initData (1 if the caller gave none),
                        // so the caller gets the same value it passed in.
                        intent.putExtra("index", viewModel.index)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        })
        val disposable = EventBus.getDefault().toObservable(
            EventPaymentStatus::class.java
        ).subscribe {
            // Only status 0 closes the screen; -2 and every other status leave it open.
            when (it.status) {
                -2 -> {
                }
                0 -> {
                    finish()
                }
            }
        }
        // Keeps the subscription in disposableList together with the activity's other disposables.
        add(disposable, disposableList)
    }

    override fun initData() {
        super.initData()
        viewModel.index = intent.getIntExtra("index", 1)
        val orderInfo = intent.getSerializableExtra("info")
        // The type check skips a missing or wrongly typed extra, leaving orderInfo empty.
        if (orderInfo is OrderInfo) {
            viewModel.orderInfo.set(orderInfo)
        }
    }
}
