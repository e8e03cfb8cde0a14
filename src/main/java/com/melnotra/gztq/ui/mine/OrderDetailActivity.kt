/*
 * Shows one order passed in through the launching Intent and lets the user pay it, pay a
 * supplement, open the supplement screen or cancel it. Clicks call methods on
 * OrderDetailViewModel. Their outcomes come back through its uiStatus LiveData, tagged by type,
 * and drive the loading dialog, toasts and the result returned to the caller. Two EventBus streams
 * close the screen or hide the bottom actions when payment or order status events arrive. onCreate
 * binds the view model, registers listeners and observers, and only then loads the order from the
 * Intent.
 */
package com.melnotra.gztq.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.ActivityOrderDetailBinding
import com.melnotra.gztq.event.EventOrderStatus
import com.melnotra.gztq.event.EventPaymentStatus
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.model.OrderInfo
import com.melnotra.gztq.ui.dialog.FeedbackBottomSheet
import com.melnotra.gztq.util.add
import com.melnotra.gztq.util.canClick

class OrderDetailActivity : BaseActivity() {

    private lateinit var viewModel: OrderDetailViewModel
    private lateinit var binding: ActivityOrderDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must exist before the binding so it can be assigned to binding.viewModel
        // on the next lines.
        viewModel = ViewModelProvider(this).get(OrderDetailViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail)
        binding.viewModel = viewModel

        // Listeners and observers are registered before initData fills orderInfo; click handlers
        // read orderInfo only when clicked, so this order is harmless.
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
        binding.paymentTv.setOnClickListener {
            if (it.canClick()) {
                // If initData found no OrderInfo extra, the click returns here without showing a
                // loading dialog.
                val orderInfo = viewModel.orderInfo.get() ?: return@setOnClickListener
                // The observer's GET_PAYMENT_INFO branch dismisses this dialog on both success and
                // failure, for either payment path.
                showLoadingDialog()
                // An empty paymentId means no supplement payment is pending, so the first payment
                // is requested by uuid; otherwise the supplement payment is requested by
                // paymentId.
                if (orderInfo.paymentId.isEmpty()) {
                    viewModel.getPaymentInfo(userId, "4", orderInfo.uuid)
                } else {
                    viewModel.getSupplementPaymentInfo(userId, "4", orderInfo.paymentId)
                }
            }
        }
        binding.supplementTv.setOnClickListener {
            if (it.canClick()) {
                val orderInfo = viewModel.orderInfo.get() ?: return@setOnClickListener
                val intent = Intent(this, SupplementActivity::class.java)
                intent.putExtra("info", orderInfo)
                // Request code 105 is matched in onActivityResult to show the feedback sheet after
                // the supplement screen returns RESULT_OK.
                startActivityForResult(intent, 105)
            }
        }
        binding.cancelOrderTv.setOnClickListener {
            if (it.canClick()) {
                val orderInfo = viewModel.orderInfo.get() ?: return@setOnClickListener
                showLoadingDialog()
                viewModel.cancelOrder(userId, orderInfo.id)
            }
        }
    }

    override fun setDataListener() {
        super.setDataListener()
        // Both payment methods report under GET_PAYMENT_INFO, so they are handled the same way; on
        // success only the dialog is dismissed.
        viewModel.uiStatus.observe(this, Observer<UIStatusInfo> {
            when (it.type) {
                OrderDetailViewModel.GET_PAYMENT_INFO -> {
                    dismissLoadingDialog()
                    if (!it.status) {
                        showToast(it.message)
                    }
                }
                OrderDetailViewModel.CANCEL_ORDER -> {
                    dismissLoadingDialog()
                    if (it.status) {
                        val intent = Intent()
                        // Returns the index received from the caller, or 1 if the Intent had none,
                        // so the caller can identify which entry was cancelled.
                        intent.putExtra("index", viewModel.index)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        showToast(it.message)
                    }
                }
            }
        })
        // A status of -2 is ignored and 0 closes the screen; any other value, for example 1,
        // leaves it open.
        EventBus.default.toObservable(EventPaymentStatus::class.java).subscribe {
            if (it.status != -2) {
                if (it.status == 0) {
                    finish()
                }
            }
        }.add(disposableList)

        // A type of 0 is ignored. Otherwise the event applies only when its OrderInfo has the same
        // orderno as the shown order. Then the whole bottom bar is hidden if no supplement payment
        // is needed, or only the supplement button if one is.
        EventBus.default.toObservable(EventOrderStatus::class.java).subscribe {
            if (it.type != 0) {
                val obj = it.info
                if (obj != null) {
                    val orderInfo = viewModel.orderInfo.get()
                    if (orderInfo != null) {
                        if (obj is OrderInfo && orderInfo is OrderInfo) {
                            if (obj.orderno == orderInfo.orderno) {
                                if (!orderInfo.needSupplementPayment) {
                                    binding.bottomLayout.visibility = View.GONE
                                } else {
                                    binding.supplementTv.visibility = View.GONE
                                }
                                // For type 23, supplement entries of type 2 or 3 are set to status
                                // 2 on the shown OrderInfo object itself.
                                if (it.type == 23) {
                                    orderInfo.supplement_order.forEach { item ->
                                        if (item.type == 2 || item.type == 3) {
                                            item.status = 2
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }.add(disposableList)
    }

    override fun initData() {
        super.initData()
        // Overwrites the view model's initial -1; a missing extra gives 1.
        viewModel.index = intent.getIntExtra("index", 1)
        // An absent extra, or one that is not an OrderInfo, leaves orderInfo empty, so every
        // action button click does nothing.
        val obj = intent.getSerializableExtra("info")
        if (obj != null) {
            if (obj is OrderInfo) {
                viewModel.orderInfo.set(obj)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 105 && resultCode == RESULT_OK) {
            // Stores false under "feedbackIsOpen" before showing the feedback sheet with feedback
            // type "10".
            SPUtils.getInstance().put("feedbackIsOpen", false)
            val builder = FeedbackBottomSheet.Builder()
            builder.setFeedbackType("10")
            builder.build()
                .show(supportFragmentManager, "")
        }
    }
}
