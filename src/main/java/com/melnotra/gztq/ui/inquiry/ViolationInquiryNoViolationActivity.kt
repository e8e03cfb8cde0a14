/*
 * Shows the result screen for an inquiry that found no violations. It reads a CarInfo and a
 * CarTypeListInfo from the intent extras into a ViolationInquiryResultViewModel and binds them to
 * the layout. It then sets up the title bar, the service and check buttons, an ad and an optional
 * discount-gas entry. onCreate must create both view models and the binding before initData runs,
 * because initData writes into both.
 */
package com.melnotra.gztq.ui.inquiry

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.MainViewModel
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityViolationInquiryNoViolationBinding
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.model.CarTypeListInfo
import com.melnotra.gztq.util.UtilConfig
import com.melnotra.gztq.util.canClick

class ViolationInquiryNoViolationActivity : BaseActivity() {
    private lateinit var mainVM: MainViewModel
    private lateinit var viewModel: ViolationInquiryResultViewModel
    private lateinit var binding: ActivityViolationInquiryNoViolationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this activity, so they live only as long as this screen.
        mainVM = ViewModelProvider(this).get(MainViewModel::class.java)
        viewModel = ViewModelProvider(this).get(ViolationInquiryResultViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_violation_inquiry_no_violation)
        // The binding must be assigned here, ahead of initData, because initData sets
        // binding.info.
        binding.viewModel=viewModel
        initData()
        initView()
        setListener()
        setDataListener()
        showAd(binding.adLayout)
        // The discount-gas image is made visible and clickable only when
        // UtilConfig.showDiscountGAS() returns true; otherwise the layout's own visibility stands.
        if (UtilConfig.showDiscountGAS()){
            binding.ivDiscountGas.setOnClickListener { openDiscountGAS() }
            binding.ivDiscountGas.visibility=View.VISIBLE
        }
    }

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        // finish() only marks the activity to close, so onCreate still goes on to initView, the
        // listeners and the ad after this returns.
        if (bundle == null) {
            finish()
        } else {
            // These non-null casts throw if the "info" or "carTypeInfo" extra is missing or holds
            // another type.
            viewModel.carInfo = bundle.getSerializable("info") as CarInfo
            binding.info = viewModel.carInfo
            viewModel.carTypeListInfo.set(bundle.getSerializable("carTypeInfo") as CarTypeListInfo)
        }
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.titleTv.text = "查询结果"
        binding.titleLayout.functionIv.visibility = View.VISIBLE
        binding.titleLayout.functionIv.setImageResource(R.mipmap.ic_service)
    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.backIv.setOnClickListener { finish() }
        binding.titleLayout.functionIv.setOnClickListener {
            // The service contact runs only when canClick(it) returns true for the tapped view.
            if (canClick(it))
                contactService()
        }
        binding.checkBtn.setOnClickListener {
            if (canClick(it)) {
                // The analytics event is sent before the screen is closed.
                MobclickAgent.onEvent(this, "clickv043")
                finish()
            }
        }
    }

    override fun setDataListener() {
        super.setDataListener()
    }
}
