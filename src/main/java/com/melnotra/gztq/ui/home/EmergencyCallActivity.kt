/*
 * The screen builds an EmergencyCallViewModel, binds it to activity_emergency_call, then sets up
 * views, data and listeners in that order. initData gives the view model's fragmentList to a
 * CommonPageAdapter on callVp and links tabLayout to that pager. Four fixed views in
 * emergencyCallLayout each dial one hard-coded number through UtilDevice.callPhone.
 */
package com.melnotra.gztq.ui.home

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melnotra.gztq.App
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityEmergencyCallBinding
import com.melnotra.gztq.ui.adapter.CommonPageAdapter
import com.melnotra.gztq.util.UtilDevice

/**
 * 紧急电话
 */
class EmergencyCallActivity: BaseActivity() {
    private lateinit var binding: ActivityEmergencyCallBinding
    private lateinit var viewModel: EmergencyCallViewModel
    private lateinit var pageAdapter: CommonPageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No type is passed to the factory, so it defaults to 0: this instance still gets both tab
        // fragments, but its callItems list stays empty.
        viewModel = ViewModelProvider(
            this,
            EmergencyCallViewModel.ViewModelFactory(application = App.instance)
        ).get(EmergencyCallViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_emergency_call)
        binding.viewModel = viewModel
        // Runs the pending binding expressions now rather than on the next frame, so the layout
        // already reflects viewModel before the setup methods below run.
        binding.executePendingBindings()

        initView()
        initData()
        setListener()
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.titleTv.text = getString(R.string.emergency_call)
    }

    override fun initData() {
        super.initData()
        // fragmentList is filled in the view model's init, so it is complete before the adapter is
        // built; the tabs follow its order.
        pageAdapter = CommonPageAdapter(this@EmergencyCallActivity, viewModel.fragmentList).apply {
            binding.callVp.adapter = this
        }
        binding.tabLayout.setCurrentTab(0)
        binding.tabLayout.setUpViewpager(binding.callVp)
    }


    override fun setListener() {
        super.setListener()
        binding.titleLayout.backIv.setOnClickListener { finish() }

        // The type argument of each findViewById must match the view's class in the layout, or the
        // cast fails when this line runs.
        binding.emergencyCallLayout.findViewById<ImageView>(R.id.roadAccidentIv).setOnClickListener {
            UtilDevice.callPhone(this@EmergencyCallActivity, "122")
        }
        binding.emergencyCallLayout.findViewById<FrameLayout>(R.id.fireControlLayout).setOnClickListener {
            UtilDevice.callPhone(this@EmergencyCallActivity, "119")
        }

        binding.emergencyCallLayout.findViewById<FrameLayout>(R.id.policeLayout).setOnClickListener {
            UtilDevice.callPhone(this@EmergencyCallActivity, "110")
        }
        binding.emergencyCallLayout.findViewById<FrameLayout>(R.id.medicalLayout).setOnClickListener {
            UtilDevice.callPhone(this@EmergencyCallActivity, "120")
        }


    }
}
