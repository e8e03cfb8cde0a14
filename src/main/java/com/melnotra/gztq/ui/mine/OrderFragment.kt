/*
 * Shows one tab of a user's order list, where each row can open its details, pay or cancel. The
 * tab index is kept in the fragment arguments. It decides whether order times show and which
 * status filter init passes to getOrderList, and that filter in turn decides which row layout the
 * item binding picks. The list loads on the first onResume and reloads on an EventOrderStatus with
 * a non-zero type or an EventPaymentStatus with status 0. A row is removed locally when a screen
 * started with request code 104 returns RESULT_OK with its position.
 */
package com.melnotra.gztq.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.BaseFragment
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.FragmentOrderBinding
import com.melnotra.gztq.event.EventOrderStatus
import com.melnotra.gztq.event.EventPaymentStatus
import com.melnotra.gztq.model.OrderInfo
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.add
import me.tatarka.bindingcollectionadapter2.OnItemBind

class OrderFragment() : BaseFragment() {

    // Kept in the arguments, so a page that the system re-creates keeps its index.
    constructor(index: Int) : this() {
        arguments = bundleOf("index" to index)
    }

    /**
     * Reads the argument on every access, so it throws if the fragment was made with the
     * no-argument constructor and no arguments were set afterwards.
     */
    val index: Int get() = requireArguments().getInt("index")
    private lateinit var mBinding: FragmentOrderBinding
    private lateinit var mViewModel: OrderViewModel
    /**
     * Stays empty for tab 0, which makes the item binding pick a layout from each order's own
     * status. init overwrites it for tabs 1 to 4, and it is the filter passed to getOrderList.
     */
    var status = ""  //0:未支付  1：未上传材料  2：已退款  3：已上传材料 4：已办结
    /**
     * Guards onResume so the list is fetched only once per fragment instance rather than on every
     * return to the page. onDestroy clears it, and the event subscriptions call init directly when
     * they reload.
     */
    private var isLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so each tab page gets its own view model and its own item list.
        mViewModel =
            ViewModelProvider(this).get(OrderViewModel::class.java)

        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false)
        // Only tabs 0 and 2 show the order time; for example, index 1 sets false.
        mViewModel.showOrderTime.set(index == 0 || index == 2)
        mBinding.viewModel = mViewModel
        mBinding.executePendingBindings()
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before onResume, where init first loads the list, so the item binding is in place
        // when the rows appear.
        initView()
        setListener()
        setDataListener()
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            init()
            isLoaded = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isLoaded = false
    }

    /**
     * Turns the tab index into a status filter and asks the view model for the list; for example,
     * index 2 sends "3". The cast assumes the host activity is a BaseActivity, which supplies the
     * user id.
     */
    private fun init() {
        // Other tab indexes keep the current status
        when (index) {
            1 -> status = "21"
            2 -> status = "3"
            3 -> status = "4"
            4 -> status = "2"
        }

        mViewModel.getOrderList((requireActivity() as BaseActivity).userId, status)
    }

    /**
     * Registers how rows are built: each OrderInfo is bound as BR.info in a layout chosen from the
     * tab filter, and it gets a click listener that captures that order and its position i.
     */
    override fun initView() {
        super.initView()
        // 7 and 13 are the binding variable ids of the item and its listener
        mViewModel.itemBinding.map(OrderInfo::class.java, OnItemBind { itemBinding, i, imageInfo ->
            when (status) {
                "" -> {
                    // With no filter, a supplementary order in status 3 gets the supplement row.
                    // Any other order is matched by its status number: 0 gives the payment row, 2
                    // the refund row, 4 the complete row, and 1, 3 and 5 share the progress row.
                    when {
                        imageInfo.supplement && imageInfo.status == 3 -> {
                            itemBinding.set(BR.info, R.layout.item_order_supplement)
                        }
                        else -> {
                            when (imageInfo.status) {
                                0 -> {
                                    itemBinding.set(BR.info, R.layout.item_order_payment)
                                }
                                1 -> {
                                    itemBinding.set(BR.info, R.layout.item_order_progress)
                                }
                                2 -> {
                                    itemBinding.set(BR.info, R.layout.item_order_refund)
                                }
                                3 -> {
                                    itemBinding.set(BR.info, R.layout.item_order_progress)
                                }
                                4 -> {
                                    itemBinding.set(BR.info, R.layout.item_order_complete)
                                }
                                5 -> {
                                    itemBinding.set(BR.info, R.layout.item_order_progress)
                                }
                                21 -> {
                                    itemBinding.set(BR.info, R.layout.item_order_supplement)
                                }
                            }
                        }
                    }
                }
                "21" -> {
                    // When a filter is set, every row in the tab uses one layout, whatever the
                    // order's own status; for example, tab 1 (status "21") always shows the
                    // supplement row.
                    itemBinding.set(BR.info, R.layout.item_order_supplement)
                }
                "3" -> {
                    itemBinding.set(BR.info, R.layout.item_order_progress)
                }
                "4" -> {
                    itemBinding.set(BR.info, R.layout.item_order_complete)
                }
                "2" -> {
                    itemBinding.set(BR.info, R.layout.item_order_refund)
                }
            }

            // A new listener is made on each bind, so every callback works on the order and
            // position it was bound with.
            itemBinding.bindExtra(BR.onItemClickListener, object : OrderViewModel.OrderItemClickListener {
                override fun onDetail() {
                    // Request code 104 ties this screen's result to onActivityResult, which
                    // removes row i when it comes back with RESULT_OK.
                    val intent = Intent(requireContext(), OrderDetailActivity::class.java)
                    intent.putExtra("info", imageInfo)
                    intent.putExtra("index", i)
                    startActivityForResult(intent, 104)
                }

                override fun onItemClick() {
                    // Supplementary orders open SupplementActivity with code 105, which
                    // onActivityResult does not act on. Other orders open a screen only when
                    // unpaid (status 0).
                    if (imageInfo.supplement) {
                        val intent = Intent(requireContext(), SupplementActivity::class.java)
                        intent.putExtra("info", imageInfo)
                        startActivityForResult(intent, 105)
                    } else {
                        if (imageInfo.status == 0) {
                            // A wzfl of 1 opens the payment detail screen and any other value
                            // opens the violation detail screen. Both pass the position and use
                            // 104, so a RESULT_OK result removes the row.
                            if (imageInfo.wzfl == 1) { //非现场罚没
                                val intent =
                                    Intent(
                                        requireActivity(),
                                        PaymentOrderDetailActivity::class.java
                                    )
                                intent.putExtra("info", imageInfo)
                                intent.putExtra("index", i)
                                startActivityForResult(intent, 104)
                            } else {
                                val intent =
                                    Intent(
                                        requireActivity(),
                                        ViolationOrderDetailActivity::class.java
                                    )
                                intent.putExtra("info", imageInfo)
                                intent.putExtra("index", i)
                                startActivityForResult(intent, 104)
                            }
                        }
                    }
                }

                override fun onCancel() {
                    // For supplementary orders this button pays. currentPosition records the row,
                    // and then getPaymentInfo is asked with type "4" and the order's paymentId.
                    // The getPaymentInfo branch of the uiStatus observer closes the loading
                    // dialog.
                    if (imageInfo.supplement) { //补充订单,支付
                        KLog.log("补充订单支付")

                        showLoadingDialog()
                        mViewModel.run {
                            currentPosition = i
                            getPaymentInfo(
                                (requireActivity() as BaseActivity).userId,
                                "4",
                                imageInfo.paymentId
                            )
                        }
                    } else {
                        KLog.log("取消订单")

                        // The dialog is opened with needLoadingEnded = false, and the cancelOrder
                        // branch of the uiStatus observer closes it. The order id and its position
                        // i go to cancelOrder.
                        showLoadingDialog(needLoadingEnded = false)
                        mViewModel.run {
                            cancelOrder(
                                (requireActivity() as BaseActivity).userId,
                                imageInfo.id,
                                i
                            )
                        }
                    }
                }

            })
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only screens launched with code 104 are handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == 104) {
            // A null intent or a missing extra falls back to -1, which skips the removal; an index
            // of 2 removes the third row.
            val index = data?.getIntExtra("index", -1) ?: -1
            if (index >= 0) {
                mViewModel.items.removeAt(index)
                // Refreshes the whole adapter after the removal so the remaining rows are redrawn
                // at their new positions.
                mViewModel.adapter.notifyDataSetChanged()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // True when the visible extent plus the scroll offset reaches the total range,
                // that is, when the list is at its bottom. For example, an extent of 800 plus an
                // offset of 1200 against a range of 2000 counts as the end.
                if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                    >= recyclerView.computeVerticalScrollRange()
                ) {
                    mViewModel.noMoreData
                }
            }
        })
    }

    override fun setDataListener() {
        super.setDataListener()
        // Observed with the view's lifecycle owner, so updates stop once the view is destroyed.
        // Both request types close the loading dialog and show the message only when status is
        // false.
        mViewModel.uiStatus.observe(viewLifecycleOwner, Observer {
            when (it.type) {
                "cancelOrder" -> {
                    dismissLoadingDialog()
                    if (!it.status) {
                        showToast(it.message)
                    }
                }

                "getPaymentInfo" -> {
                    dismissLoadingDialog()
                    if (!it.status) {
                        showToast(it.message)
                    }
                }
            }
        })

        // Any order status event with a type other than 0 refetches the list with the current
        // filter.
        add(EventBus.default.toObservable(EventOrderStatus::class.java)
            .subscribe { t -> if (t.type != 0) init() }, disposableList)

        // Only payment status 0 reloads the list; -2 and every other value are ignored.
        add(EventBus.default.toObservable(EventPaymentStatus::class.java)
            .subscribe { t ->
                if (t.status != -2) {
                    when (t.status) {
                        0 -> {
                            init()
                        }
                        else -> {
                        }
                    }
                }
            }, disposableList)
    }
}
