/*
 * Shows one violation order passed in by the caller and lets the user either pay the outstanding
 * amount or cancel the order. onCreate binds the view model to the layout, wires click handlers
 * and observers, and only then copies the intent extras into the view model. Both buttons show a
 * loading dialog and call the view model, whose replies come back through uiStatus tagged by
 * request type. A successful cancel returns the list index to the caller, and a payment-status
 * event of 0 closes the screen.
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
import com.melnotra.gztq.databinding.ActivityViolationOrderDetailBinding
import com.melnotra.gztq.event.EventPaymentStatus
import com.melnotra.gztq.model.OrderInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.util.add
import com.melnotra.gztq.util.canClick

class ViolationOrderDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityViolationOrderDetailBinding
    private lateinit var viewModel: OrderDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created before the binding so it can be assigned to the layout right
        // away.
        viewModel = ViewModelProvider(this).get(OrderDetailViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_violation_order_detail)
        binding.viewModel = viewModel
        initView()
        setListener()
        setDataListener()
        // Runs last so the binding and observers are already in place when orderInfo is set.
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
            if (canClick(it)) {
                // This is null when the intent held no usable "info" extra, and then the tap does
                // nothing.
                val orderInfo = viewModel.orderInfo.get() as OrderInfo?
                orderInfo?.let {
                    showLoadingDialog()
                    viewModel.getPaymentInfo(userId, "4", it.uuid)
                }
            }
        }
        binding.cancelOrderTv.setOnClickListener {
            if (canClick(it)) {
                val orderInfo = viewModel.orderInfo.get() as OrderInfo?
                orderInfo?.let {
                    showLoadingDialog()
                    // Cancelling uses the order's id, while the payment request above uses its
                    // uuid.
                    viewModel.cancelOrder(userId, it.id)
                }
            }
        }
    }

    override fun setDataListener() {
        super.setDataListener()
        viewModel.uiStatus.observe(this, Observer<UIStatusInfo> {
            // Any other type is ignored here, and a successful payment-info reply only closes the
            // dialog.
            when(it.type) {
                "getPaymentInfo" -> {
                    dismissLoadingDialog()
                    if (!it.status) {
                        showToast(it.message)
                    }
                }
                "cancelOrder" -> {
                    dismissLoadingDialog()
                    if (!it.status) {
                        showToast(it.message)
                    } else {
                        val result = Intent()
                        // This echoes the index received in the intent, or 1 if none was given.
                        result.putExtra("index", viewModel.index)
                        setResult(Activity.RESULT_OK, result)
                        finish()
                    }
                }
            }
        })

        val paymentStatus = EventBus.default.toObservable(EventPaymentStatus::class.java).subscribe { status ->
            when (status.status) {
                0 -> {
                    finish()
                }
            }
        }
        add(paymentStatus, disposableList)
    }

    override fun initData() {
        super.initData()
        viewModel.index = intent.getIntExtra("index", 1)
        val orderInfo = intent.getSerializableExtra("info")
        // The type check leaves orderInfo unset when "info" is missing or is another type.
        if (orderInfo is OrderInfo) {
            viewModel.orderInfo.set(orderInfo)
        }
    }
}
