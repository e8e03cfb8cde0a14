/*
 * Shows the user's profile header, monthly and paid query quotas, order-status badges and a
 * horizontally paged car list, and sends taps to the account, order, car-management and recharge
 * screens. MainViewModel is taken from the hosting activity's scope, so carItems, orderList and
 * uiStatus are shared with that activity. The fragment redraws itself when uiStatus reports a type
 * it handles, and its own add-car click handler also posts to uiStatus. setData() rebuilds the
 * header and quotas from BaseActivity.userId and userInfo. It runs on resume, on the getUserInfo
 * and noLogin statuses, and after every login or logout event from EventBus.
 */
package com.melnotra.gztq.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.MainActivity
import com.melnotra.gztq.MainViewModel
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.BaseFragment
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.FragmentMineBinding
import com.melnotra.gztq.event.EventOrderStatus
import com.melnotra.gztq.event.EventUserStatus
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.ui.car.ManagementCarActivity
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.add
import com.melnotra.gztq.util.canClick
import me.tatarka.bindingcollectionadapter2.OnItemBind

class MineFragment : BaseFragment() {

    private lateinit var binding: FragmentMineBinding
    /**
     * Set to true when a head or name tap calls needLogin() and gets true. On the next LOGIN event
     * it decides whether the extra analytics event is sent. It is cleared in onResume and on any
     * non-login user event.
     */
    private var jumpLogin=false

    /**
     * Assigned in onActivityCreated before initView, setDataListener and initData run, because
     * each of them reads it. Touching it earlier throws the lateinit error.
     */
    lateinit var viewModel: MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before setData so that it only covers taps made since the fragment
        // last came to the foreground.
        jumpLogin=false
        setData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The activity is the ViewModelStoreOwner, so this fragment and MainActivity get the same
        // MainViewModel instance and see the same car and order lists.
        viewModel = ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)).get(MainViewModel::class.java)
        binding.viewModel = viewModel
        // The order matters. Adapters and item bindings must exist before observers can refresh
        // the list, and setData in initData needs the binding and viewModel already set.
        initView()
        setListener()
        setDataListener()
        initData()
        (requireActivity() as BaseActivity).showAd(binding.adLayout)
    }

    override fun initView() {
        super.initView()
        viewModel.run {
            // The cars scroll sideways. PagerSnapHelper snaps one item per swipe, and the
            // indicator follows that RecyclerView's position.
            binding.carRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            PagerSnapHelper().attachToRecyclerView(binding.carRv)
            binding.indicator.setUpRecyclerView(binding.carRv)
            binding.indicator.setSelectedIndicatorColor(ContextCompat.getColor(requireContext(), R.color.blue))
            binding.indicator.setUnSelectedIndicatorColor(ContextCompat.getColor(requireContext(), R.color.blue_light))
            // data binding variable ids of the item layouts
            carMineItemBinding.run {
                // carItems mixes item types. Each CarInfo is drawn with the car-info layout, and
                // each String entry with the add-car layout plus the click listener below.
                map(CarInfo::class.java, OnItemBind<CarInfo> { itemBinding, _, _ ->
                    itemBinding.set(BR.carInfo, R.layout.item_mine_car_info)
                })
                map(String::class.java, OnItemBind<String> { itemBinding, _, _ ->
                    itemBinding.set(BR.name, R.layout.item_mine_add_car)
                    itemBinding.bindExtra(BR.onClickListener, object : MainViewModel.FunctionOnClickListener {
                        override fun onClick(info: Any) {
                            val activity = requireActivity() as MainActivity
                            // Users with a userId but no bound phone are sent to the bind dialog
                            // first. The manage-cars and buy buttons apply the same gate.
                            if (activity.userId.isNotEmpty() && !activity.isBindPhone()) {
                                activity.showBindDialog()
                            } else if (viewModel.carItems.size > 2) {
                                uiStatus.value = UIStatusInfo(true, type = "showBindCarsDialog")
                            } else {
                                // Only the String (add-car) entry reaches here. The remaining
                                // status is posted only when userInfo is loaded. With userInfo
                                // null, the tap only sends the analytics event.
                                if (info is String) {
                                    MobclickAgent.onEvent(requireContext(), "clickv061")
                                    if ((this@MineFragment.activity as BaseActivity).userInfo != null) {
                                        uiStatus.value = UIStatusInfo(true, type = "remaining ")
                                    }
                                }
                            }
                        }
                    })
                })
            }
        }
    }

    override fun initData() {
        super.initData()
        // setData also runs in onResume, so on first display it runs twice. Both runs redraw the
        // same views from the same state.
        setData()
    }

    /**
     * Chooses among three states. userId empty is the logged-out view. userId set with userInfo
     * present is the full profile. userId set with userInfo still null shows blank name but
     * visible car and quota areas until getUserInfo triggers another pass.
     */
    @SuppressLint("SetTextI18n")
    private fun setData() {
        // An empty userId means logged out. Order badges are cleared, and only the login prompt
        // is shown.
        if ((requireActivity() as BaseActivity).userId.isEmpty()) {
            // Clears all three badges and also broadcasts an empty order status, so listeners of
            // EventOrderStatus reset too.
            setOrderStatus("", 0, 0)
            binding.userNameTv.text = "请先登录 "
            binding.userNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.mipmap.ic_arrow_full), null)
            binding.userHeadIv.setImageResource(R.mipmap.ic_user_head)
            binding.myCarTv.visibility = View.GONE
            binding.carLayout.visibility = View.GONE
            binding.queriesTotalTitleTv.visibility = View.GONE
            binding.queriesTotalLayout.visibility = View.GONE
            binding.loginLayout.visibility = View.VISIBLE
            binding.myCarTitleLayout.text = "我的车辆"
        } else {
            // Car title and manage link are refreshed first, from carItems, whether or not
            // userInfo is loaded yet.
            setCarUi()
            (requireActivity() as BaseActivity).userInfo?.run {
                binding.userNameTv.text = userName
                binding.userNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.carLayout.visibility = View.VISIBLE
                binding.loginLayout.visibility = View.GONE
                binding.queriesTotalTitleTv.visibility = View.VISIBLE
                binding.queriesTotalLayout.visibility = View.VISIBLE

                // Loads the avatar as a circle. The default head image covers both loading time
                // and a failed or missing headUrl.
                Glide.with(activity!!)
                        .load(headUrl)
                        .error(R.mipmap.ic_user_head)
                        .placeholder(R.mipmap.ic_user_head)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(binding.userHeadIv)
                binding.monthQueriesRemainingTv.text = "剩余${free_query_num}次"
                // The monthly bar uses a fixed scale of 15. Example: free_query_num 10 fills two
                // thirds in blue, 2 or 1 draws red, and 0 falls to the gray branch.
                binding.monthProgressBar.max = 15
                binding.monthProgressBar.progress = free_query_num
                binding.monthQueriesTotalTv.text = "每月可查询${free_query_all_num}次，每月1号重置"
                if (free_query_num > 0) {
                    if (free_query_num > 2) {
                        binding.monthProgressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.progress_bg_blue)
                    } else {
                        binding.monthProgressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.progress_bg_red)
                    }
                } else {
                    // With no free queries left, the scale is switched to 100 and progress to 3,
                    // leaving a thin gray sliver rather than an empty bar.
                    binding.monthProgressBar.max = 100
                    binding.monthProgressBar.progress = 3
                    binding.monthProgressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.progress_bg_gray)
                }
                // The paid bar is scaled to the account's own total. Example: pay_query_all_num 20
                // and pay_query_num 5 gives a quarter bar, blue, with text showing 20 total and 15
                // used.
                binding.memberProgressBar.max = pay_query_all_num
                binding.memberProgressBar.progress = pay_query_num
                if (pay_query_num > 0) {
                    binding.memberQueriesTotalTv.text = "共${pay_query_all_num}次，已用${pay_query_all_num - pay_query_num}次"
                    binding.memberQueriesRemainingTv.text = "剩余${pay_query_num}次"
                    if (pay_query_num > 2) {
                        binding.memberProgressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.progress_bg_blue)
                    } else {
                        binding.memberProgressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.progress_bg_red)
                    }
                } else {
                    // With no paid queries left, the counts are replaced by a purchase prompt, the
                    // remaining text is blanked, and the bar is set to the same 3-of-100 gray
                    // sliver as the monthly bar.
                    binding.memberQueriesTotalTv.text = "可额外购买查询次数，畅查无忧"
                    binding.memberQueriesRemainingTv.text = ""
                    binding.memberProgressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.progress_bg_gray)
                    binding.memberProgressBar.max = 100
                    binding.memberProgressBar.progress = 3
                }
            } ?: run {
                // userInfo not loaded yet for a logged-in id. Name and manage link are hidden, but
                // car and quota sections stay visible.
                binding.userNameTv.text = ""
                binding.myCarTv.visibility = View.GONE
                binding.carLayout.visibility = View.VISIBLE
                binding.loginLayout.visibility = View.GONE
                binding.queriesTotalTitleTv.visibility = View.VISIBLE
                binding.queriesTotalLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun setListener() {
        super.setListener()
        binding.run {
            loginTv.setOnClickListener {
                // canClick() filters repeated taps before the login check runs.
                if (it.canClick()) {
                    needLogin()
                }
            }
            myCarTv.setOnClickListener {
                if (it.canClick()) {
                    val activity = requireActivity() as MainActivity
                    // Same bind-phone gate as the add-car item: an id without a bound phone gets
                    // the bind dialog instead of the management screen.
                    if (activity.userId.isNotEmpty() && !activity.isBindPhone()) {
                        activity.showBindDialog()
                    } else {
                        MobclickAgent.onEvent(requireContext(), "clickv058")
                        startActivity(Intent(requireContext(), ManagementCarActivity::class.java))
                    }
                }
            }
            serviceIv.setOnClickListener {
                if (it.canClick()) {
                    (requireActivity() as BaseActivity).contactService()
                }
            }
            settingIv.setOnClickListener {
                if (it.canClick()) {
                    startActivity(Intent(requireContext(), SettingActivity::class.java))
                }
            }
            userHeadIv.setOnClickListener {
                if (it.canClick()) {
                    // Logged-in users open AccountActivity. Otherwise jumpLogin records that this
                    // tap led to login, for the LOGIN event handler.
                    if (!needLogin()) {
                        startActivity(Intent(requireContext(), AccountActivity::class.java))
                    } else {
                        jumpLogin = true
                    }
                }
            }
            userNameTv.setOnClickListener {
                if (it.canClick()) {
                    if (!needLogin()) {
                        startActivity(Intent(requireContext(), AccountActivity::class.java))
                    } else {
                        jumpLogin = true
                    }
                }
            }
            orderAllLayout.setOnClickListener {
                if (it.canClick()) {
                    MobclickAgent.onEvent(requireContext(), "clickv053")

                    if (!needLogin()) {
                        // The "index" extra selects the OrderActivity tab. The five order layouts
                        // pass 0 to 4: all, supplement, processing, complete, refund.
                        startActivity(Intent(requireContext(), OrderActivity::class.java).apply { putExtra("index", 0) })
                    }
                }
            }
            orderSupplementLayout.setOnClickListener {
                MobclickAgent.onEvent(requireContext(), "clickv054")

                if (!needLogin()) {
                    startActivity(Intent(requireContext(), OrderActivity::class.java).apply { putExtra("index", 1) })
                }
            }
            orderProgressLayout.setOnClickListener {
                MobclickAgent.onEvent(requireContext(), "clickv055")

                if (!needLogin()) {
                    startActivity(Intent(requireContext(), OrderActivity::class.java).apply { putExtra("index", 2) })
                }
            }
            orderCompleteLayout.setOnClickListener {
                MobclickAgent.onEvent(requireContext(), "clickv056")

                if (!needLogin()) {
                    startActivity(Intent(requireContext(), OrderActivity::class.java).apply { putExtra("index", 3) })
                }
            }
            orderRefundLayout.setOnClickListener {
                MobclickAgent.onEvent(requireContext(), "clickv057")

                if (!needLogin()) {
                    startActivity(Intent(requireContext(), OrderActivity::class.java).apply { putExtra("index", 4) })
                }
            }
            buyTv.setOnClickListener {
                if (it.canClick()) {
                    val activity = requireActivity() as MainActivity
                    // Recharge follows the same bind-phone gate before opening RechargeActivity.
                    if (activity.userId.isNotEmpty() && !activity.isBindPhone()) {
                        activity.showBindDialog()
                    } else {
                        MobclickAgent.onEvent(requireContext(), "clickv082")

                        val intent = Intent(requireContext(), RechargeActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }

    }

    /**
     * Updates the car count in the title and the manage-cars link from carItems.
     */
    private fun setCarUi() {
        viewModel.run {
            // The add-car string is an entry in carItems but not a car, so it is left out of the
            // count. Example: two cars plus the add entry shows 2.
            if (carItems.contains(getString(R.string.add_new_car))) {
                binding.myCarTitleLayout.text = "我的爱车(${carItems.size - 1})"
            } else {
                binding.myCarTitleLayout.text = "我的爱车(${carItems.size})"
            }
            // A single entry hides the manage link. This covers a list holding only the add entry,
            // or one car with no add entry.
            if (carItems.size == 1) {
                binding.myCarTv.visibility = View.GONE
            } else {
                binding.myCarTv.visibility = View.VISIBLE
            }
        }

    }


    /**
     * Observers and the EventBus subscription are registered once, from onActivityCreated, so
     * setData can be driven by view model and login events as well as by resume.
     */
    override fun setDataListener() {
        super.setDataListener()
        viewModel.run {
            // uiStatus is observed with the fragment's view lifecycle as owner, so callbacks follow
            // this fragment's view rather than the activity's lifecycle.
            uiStatus.observe(viewLifecycleOwner, Observer {
                val info = it as UIStatusInfo
                when (info.type) {
                    "addCar" -> {
                        // After the list changes, it jumps back to the first page. The indicator
                        // count includes the add entry because it uses carItems.size.
                        binding.indicator.visibility = View.VISIBLE
                        binding.carRv.scrollToPosition(0)
                        binding.indicator.setIndicatorCount(viewModel.carItems.size)
                        binding.indicator.setIndicatorIndex(0)
                        setCarUi()
                    }
                    "deleteCar" -> {
                        binding.indicator.visibility = View.VISIBLE
                        binding.carRv.scrollToPosition(0)
                        binding.indicator.setIndicatorCount(viewModel.carItems.size)
                        binding.indicator.setIndicatorIndex(0)
                        setCarUi()
                    }
                    "orderStatus" -> {
                        // Walks orderList once to build the badge numbers and one status label.
                        // Processing counts status 3 and 5. Supplement counts status 3 orders
                        // flagged supplement.
                        var supplementCount = 0
                        var processingCount = 0

                        var orderStatus = ""
                        orderList.forEach { orderInfo ->
                            KLog.log("status --${orderInfo.status}======supplement==${supplementCount}====needSupplementPayment==${orderInfo.needSupplementPayment}====needSupplementData=${orderInfo.needSupplementData}")

                            // A later order can overwrite the label set by an earlier one. A
                            // status 0 order always sets the pending-payment label, so the result
                            // depends on list order.
                            when (orderInfo.status) {
                                0 -> {
                                    orderStatus="待支付"
                                }
                                3 -> {
                                    processingCount++

                                    if(orderInfo.supplement){
                                        supplementCount++
                                        if(orderInfo.needSupplementPayment){
                                            // needSupplementPayment sets the supplement label even
                                            // over an earlier pending-payment label.
                                            // needSupplementData only does so when the label is
                                            // not pending payment.
                                            orderStatus="待补充"
                                        }
                                        if(orderInfo.needSupplementData&&orderStatus!="待支付"){
                                            orderStatus="待补充"
                                        }
                                    }

                                }
                                5 -> {
                                    processingCount++

                                }
                            }

                        }
                        // Example: orders [status 3 supplement with needSupplementData, status 5]
                        // give the supplement label, supplementCount 1, processingCount 2.
                        setOrderStatus(orderStatus, supplementCount, processingCount)
                    }
                    "getUserInfo" -> {
                        setData()
                    }
                    "getCarList"->{
                        binding.loginLayout.visibility = View.GONE
                        binding.carLayout.visibility = View.VISIBLE
                        KLog.log("kong-----getcarList------${info.status}")
                        // The banner and car area switch regardless. Indicator and car title
                        // update only when the car list request reported success.
                        if(info.status){
                            binding.indicator.visibility = View.VISIBLE
                            binding.indicator.setIndicatorCount(viewModel.carItems.size)
                            binding.indicator.setIndicatorIndex(0)
                            setCarUi()
                        }
                    }
                    "noLogin" -> {
                        KLog.log("NO_LOGIN")
                        // Switches to the login prompt, then setData redraws header and badges for
                        // the logged-out state.
                        binding.indicator.visibility = View.GONE

                        binding.loginLayout.visibility = View.VISIBLE
                        binding.carLayout.visibility = View.GONE
                        setData()
                    }
                }
            })
        }
        // Every user status event flips the login and car sections, then setData redraws the rest.
        // The subscription is added to the base fragment's disposable list.
        EventBus.getDefault().toObservable(EventUserStatus::class.java)
                .subscribe { userInfo ->
                    if (userInfo.status == EventUserStatus.LOGIN) {
                        KLog.log("记录登录操作---${jumpLogin}")
                        // The extra analytics event is sent only when this login followed a head
                        // or name tap here.
                        if(jumpLogin){
                            MobclickAgent.onEvent(context, "clickv066")
                        }
                        binding.loginLayout.visibility = View.GONE
                        binding.carLayout.visibility = View.VISIBLE
                    } else {
                        jumpLogin=false
                        binding.loginLayout.visibility = View.VISIBLE
                        binding.carLayout.visibility = View.GONE
                    }
                    setData()
                }.add(getDisposableList())
    }

    /**
     * Shows the text badge and two count badges. INVISIBLE keeps their layout space when hidden.
     * The status is also posted on EventBus on every call, including the empty one.
     */
    private fun setOrderStatus(status: String, supplementCount: Int, processingCount: Int) {
        EventBus.getDefault().post(EventOrderStatus(status))
        if (status.isNotEmpty()) {
            binding.orderAllMsgTv.text = status
            binding.orderAllMsgTv.visibility = View.VISIBLE
        } else {
            binding.orderAllMsgTv.visibility = View.INVISIBLE
        }

        // Counts of zero or less hide the badge. Positive counts are shown as plain numbers.
        if (supplementCount > 0) {
            binding.supplementMsgTv.text = supplementCount.toString()
            binding.supplementMsgTv.visibility = View.VISIBLE
        } else {
            binding.supplementMsgTv.visibility = View.INVISIBLE
        }

        if (processingCount > 0) {
            binding.orderProcessingMsgTv.text = processingCount.toString()
            binding.orderProcessingMsgTv.visibility = View.VISIBLE
        } else {
            binding.orderProcessingMsgTv.visibility = View.INVISIBLE
        }
    }
}
