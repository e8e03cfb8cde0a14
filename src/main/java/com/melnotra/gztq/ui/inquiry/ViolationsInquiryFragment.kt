/*
 * Shows the violation inquiry screen: a list of saved cars with add-car entries, the user's
 * remaining query count, and buttons for customer service and orders. It shares an activity-scoped
 * MainViewModel with the item binders and click listeners, which read its car list and post
 * results to its uiStatus LiveData. That LiveData, together with user-status events, drives the
 * count label and the loading dialog here.
 */
package com.melnotra.gztq.ui.inquiry

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.MainViewModel
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.BaseFragment
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.FragmentViolationsInquiryBinding
import com.melnotra.gztq.event.EventUserStatus
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.ui.mine.OrderActivity
import com.melnotra.gztq.util.add
import com.melnotra.gztq.util.canClick

class ViolationsInquiryFragment : BaseFragment() {

    private lateinit var binding: FragmentViolationsInquiryBinding

    /**
     * Fetched with the activity as owner, so binders, listeners and other fragments of the same
     * activity share one car list and one uiStatus.
     */
    lateinit var viewModel: MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)).get(MainViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_violations_inquiry, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView registers the item binders first. The listeners are then wired before initData
        // fills in the count label.
        initView()
        setListener()
        setDataListener()
        initData()
        (requireActivity() as BaseActivity).showAd(binding.adLayout)
    }

    override fun initView() {
        super.initView()
        val itemBinding = viewModel.carInquireItemBinding
        // The list mixes CarInfo rows and String entries, and each class is routed to its own
        // binder.
        itemBinding.map(CarInfo::class.java, CarInfoItemBind(this))
        itemBinding.map(String::class.java, AddCarItemBind(this))
    }

    override fun initData() {
        super.initData()
        val userInfo = (requireActivity() as BaseActivity).userInfo
        userInfo?.let {
            // The count is paid plus free queries, so pay 2 and free 1 shows 3. Any total above
            // zero is orange, and zero or less is gray. A null user leaves the label unchanged.
            binding.queriesTotalTv.text = "剩余查询次数：${it.pay_query_num + it.free_query_num}次"
            if (it.pay_query_num + it.free_query_num > 0) {
                binding.queriesTotalTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange))
                binding.queriesTotalTv.setBackgroundResource(R.drawable.shape_orange_bg_r2)
            } else {
                binding.queriesTotalTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_dark_title))
                binding.queriesTotalTv.setBackgroundResource(R.drawable.shape_gray_r2)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.findViewById<ImageView>(R.id.serviceIv).setOnClickListener {
            if (it.canClick()) {
                MobclickAgent.onEvent(requireContext(), "clickv018")
                (requireActivity() as BaseActivity).contactService()
            }
        }
        binding.payToRemindLayout.container.setOnClickListener {
            if (it.canClick()) {
                startActivity(Intent(requireActivity(), OrderActivity::class.java))
            }
        }
    }

    private fun check() {
        showLoadingDialog()
        viewModel.getAppConfig()
    }

    override fun setDataListener() {
        super.setDataListener()
        // Any user-status event recomputes the count label. The subscription goes into
        // disposableList with the fragment's other subscriptions.
        EventBus.default.toObservable(EventUserStatus::class.java)
            .subscribe {
                initData()
            }
            .add(disposableList)

        // Observed with the view lifecycle owner, so updates stop reaching the binding once the
        // fragment's view is destroyed.
        viewModel.uiStatus.observe(this.viewLifecycleOwner) {
            // Types not listed below, such as the ones AddCarClickListener posts, fall to the
            // empty branch.
            when (it.type) {
                "AdditionalInfo" -> {
                    dismissLoadingDialog()
                }
                "insufficientNumOfQueries" -> {
                    dismissLoadingDialog()
                }
                "violationInquiry" -> {
                    dismissLoadingDialog()
                }
                "maintain" -> {
                    dismissLoadingDialog()
                    // A true status logs an analytics event; otherwise the status's message is
                    // shown as a toast.
                    if (it.status) {
                        MobclickAgent.onEvent(requireContext(), "clickv073")
                    } else {
                        showToast(it.message)
                    }
                }
                "getUserInfo" -> {
                    // Repeats initData's count rendering, reading the user info from the activity
                    // rather than from the status object.
                    val userInfo = (requireActivity() as BaseActivity).userInfo
                    userInfo?.let {
                        binding.queriesTotalTv.text = "剩余查询次数：${it.pay_query_num + it.free_query_num}次"
                        if (it.pay_query_num + it.free_query_num > 0) {
                            binding.queriesTotalTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange))
                            binding.queriesTotalTv.setBackgroundResource(R.drawable.shape_orange_bg_r2)
                        } else {
                            binding.queriesTotalTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_dark_title))
                            binding.queriesTotalTv.setBackgroundResource(R.drawable.shape_gray_r2)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

}
