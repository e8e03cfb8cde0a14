/*
 * Shows a screen for buying query-count packages: it loads a product list, lets the user select
 * one item in a two-column grid, and then places an order for that item. onCreate sets up the
 * binding and the ViewModel, then runs initData, initView, setListener and setDataListener in that
 * order, and finally requests the product list behind a loading dialog. Which item is selected is
 * kept in viewModel.position, where -1 means nothing is selected; the pay button stays disabled
 * until a tap sets it. Order and list results come back through uiStatus. Payment results arrive
 * on EventBus, and that subscription is stored in disposableList.
 */
package com.melnotra.gztq.ui.mine

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.ItemClickListener
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.ActivityRechargeBinding
import com.melnotra.gztq.event.EventPaymentStatus
import com.melnotra.gztq.event.EventUserInfoStatus
import com.melnotra.gztq.model.QueriesRechargeInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.ui.custom.GridSpacingItemDecoration
import com.melnotra.gztq.util.add
import com.melnotra.gztq.util.canClick
import me.tatarka.bindingcollectionadapter2.OnItemBind
import com.melnotra.gztq.util.UtilUnit

/**
 * 充值页面
 *
 */
class RechargeActivity : BaseActivity() {

    private lateinit var binding: ActivityRechargeBinding
    /**
     * Assigned in onCreate before any init method runs, because initView and setListener read it.
     */
    private lateinit var viewModel: RechargeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge)
        // Scoped to this activity, so the selection and the item list survive configuration
        // changes.
        viewModel = ViewModelProvider(this)[RechargeViewModel::class.java]
        binding.viewModel = viewModel
        // initView registers the item mapping and setListener disables the pay button, and both
        // happen before getProductList fills the items.
        initData()
        initView()
        setListener()
        setDataListener()
        // 获取商品列表
        showLoadingDialog(cancelable = false)
        // The loading dialog shown above is dismissed when the "productList" status arrives in
        // setDataListener.
        viewModel.getProductList()
    }

    override fun initData() {
        super.initData()
        binding.titleLayout.titleTv.text = "购买查询次数包"
        binding.titleLayout.functionIv.visibility = View.VISIBLE
        binding.titleLayout.functionIv.setImageResource(R.mipmap.ic_service)
    }

    override fun initView() {
        super.initView()
        // The decoration is built with 2 as the grid column count and 16dp converted to pixels as
        // the spacing.
        binding.rv.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                UtilUnit.dp2px(this, 16f),
                true
            )
        )
        // the numbers are data binding variable ids of the item layout
        viewModel.itemBinding.map(
            QueriesRechargeInfo::class.java,
            OnItemBind<QueriesRechargeInfo> { itemBinding, position, _ ->
                itemBinding.bindExtra(BR.showEdit, true)
                itemBinding.set(BR.info, R.layout.item_queries_recharge)
                itemBinding.bindExtra(BR.onClickListener, object : ItemClickListener {
                    override fun onItemClick(any: Any?) {
                        // Any tap leaves an item selected, so the pay button is enabled here
                        // unconditionally.
                        binding.payTv.isEnabled = true
                        binding.payTv.setBackgroundResource(R.drawable.shape_bg_blue_r4)
                        // With no previous selection, only the tapped row needs to be marked and
                        // refreshed.
                        if (viewModel.position == -1) {
                            viewModel.position = position
                            val itemInfo: QueriesRechargeInfo =
                                viewModel.items[position] as QueriesRechargeInfo
                            itemInfo.selected = true
                            viewModel.items[position] = itemInfo
                            viewModel.adapter.notifyItemChanged(position)
                            binding.priceTv.text = "${itemInfo.price}"
                        } else {
                            // A tap on the already selected row changes nothing. Otherwise, for
                            // example with 1 selected and 3 tapped, item 1 is unselected and
                            // refreshed, item 3 is selected and refreshed, and position becomes 3.
                            if (viewModel.position != position) {
                                val lastItemInfo: QueriesRechargeInfo =
                                    viewModel.items[viewModel.position] as QueriesRechargeInfo
                                lastItemInfo.selected = false
                                viewModel.items[viewModel.position] = lastItemInfo
                                viewModel.adapter.notifyItemChanged(viewModel.position)
                                val currentItemInfo: QueriesRechargeInfo =
                                    viewModel.items[position] as QueriesRechargeInfo
                                currentItemInfo.selected = true
                                viewModel.items[position] = currentItemInfo
                                viewModel.adapter.notifyItemChanged(position)
                                viewModel.position = position
                                binding.priceTv.text = "${currentItemInfo.price}"
                            }
                        }
                    }
                })
            })
    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.backIv.setOnClickListener { finish() }
        binding.titleLayout.functionIv.setOnClickListener {
            if (canClick(it)) {
                contactService()
            }
        }
        binding.payTv.setOnClickListener {
            if (canClick(it)) {
                // The button can only be clicked after a selection, so position is a valid index
                // by this point.
                val itemData = viewModel.items[viewModel.position]
                if (itemData is QueriesRechargeInfo) {
                    // Values 0 to 3 each log their own analytics event; any other value logs
                    // nothing but still places the order.
                    when (itemData.value) {
                        0 -> MobclickAgent.onEvent(this@RechargeActivity, "clickv083")
                        1 -> MobclickAgent.onEvent(this@RechargeActivity, "clickv084")
                        2 -> MobclickAgent.onEvent(this@RechargeActivity, "clickv085")
                        3 -> MobclickAgent.onEvent(this@RechargeActivity, "clickv086")
                    }
                    // 添加订单
                    showLoadingDialog(cancelable = false)
                    // The result comes back as a "addOrder" status, which closes the dialog shown
                    // above.
                    viewModel.addOrder(userId, itemData.value.toString(), itemData.count)
                }
            }
        }

        // Starts disabled and dimmed until an item is tapped.
        binding.payTv.isEnabled = false
        binding.payTv.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
    }

    override fun setDataListener() {
        super.setDataListener()
        // Both status types close the loading dialog, but only failures show the message; a
        // successful order shows nothing here.
        viewModel.uiStatus.observe(this, Observer<UIStatusInfo> {
            when (it.type) {
                "addOrder" -> {
                    dismissLoadingDialog()
                    if (!it.status) {
                        showToast(it.message)
                    }
                }
                "productList" -> {
                    dismissLoadingDialog()
                    if (!it.status) {
                        showToast(it.message)
                    }
                }
            }
        })

        // RxBus 之支付状态
        EventBus.default.toObservable(EventPaymentStatus::class.java)
            .subscribe {
                // A status of -2 means the payment was cancelled and -1 means it failed; any other
                // value is treated as success.
                when (it.status) {
                    -2 -> {
                        showToast("取消支付")
                        MobclickAgent.onEvent(this@RechargeActivity, "clickv088")
                    }
                    -1 -> {
                        showToast("支付失败")
                        MobclickAgent.onEvent(this@RechargeActivity, "clickv089")
                    }
                    else -> {
                        showToast("支付成功")
                        MobclickAgent.onEvent(this@RechargeActivity, "clickv090")
                        // RxBus 之用户信息状态
                        EventBus.default.post(EventUserInfoStatus(status = 3))
                    }
                }
            }
            .add(disposableList)
    }


}
