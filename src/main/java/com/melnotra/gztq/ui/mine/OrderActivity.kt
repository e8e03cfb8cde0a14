/*
 * Order screen: a tab strip over a view pager with five status pages. onCreate binds the layout,
 * then calls initView, setListener, setDataListener and initData in that order. initData builds
 * the page adapter from the tab labels and links the tab layout to the pager. It then jumps to the
 * page given by the "index" intent extra. When a result with request code 105 returns RESULT_OK, a
 * stored feedback flag is cleared and a feedback bottom sheet is shown.
 */
package com.melnotra.gztq.ui.mine

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.SPUtils
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityOrderBinding
import com.melnotra.gztq.ui.adapter.OrderPageAdapter
import com.melnotra.gztq.ui.dialog.FeedbackBottomSheet
import com.melnotra.gztq.util.KLog

/**
 * 订单
 */
class OrderActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderBinding

    private lateinit var pageAdapter: OrderPageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order)
        initView()
        setListener()
        setDataListener()
        initData()
    }

    override fun initData() {
        super.initData()
        // The same label list drives both the pager pages and the tabs, so their counts and order
        // always match.
        val data = arrayListOf<String>("全部","待补充","处理中","已完成","已退单")
        pageAdapter = OrderPageAdapter(this,data)
        binding.informationVp.adapter = pageAdapter
        // With the limit equal to the page count (5), all pages stay alive and switching tabs
        // never rebuilds one.
        binding.informationVp.offscreenPageLimit = data.size
        binding.tabLayout.setScroll(false)
        binding.tabLayout.setShowLine(true)
        binding.tabLayout.setData(data)
        binding.tabLayout.currentTab = 0
        binding.tabLayout.setUpViewpager(binding.informationVp)
        var index = intent.getIntExtra("index",-1)
        KLog.log("index---$index")
        // -1 is the default when no extra was passed, so the pager stays on page 0; for example,
        // index 2 opens the third page.
        if (index != -1){
            // Passing false jumps to the page without a smooth-scroll animation.
            binding.informationVp.setCurrentItem(index,false)
        }
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.titleTv.text = "订单"
    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.backIv.setOnClickListener {
            finish()
        }
    }

    override fun setDataListener() {
        super.setDataListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 105 && resultCode == RESULT_OK){
            // The flag is written as false before the bottom sheet is built and shown.
            SPUtils.getInstance().put("feedbackIsOpen",false)
            FeedbackBottomSheet.Builder().apply {
                setFeedbackType("10")
            }.build().show(supportFragmentManager,"")
        }
    }

}
