/*
 * Lets the user turn personalized ads on or off. The choice is stored as 1 or 0 under
 * "AD_PERSONALIZED" in SPUtils, and App is asked to refresh both ad SDKs after every change. The
 * switch is first wired to write and refresh, then set to the stored value.
 */
package com.melnotra.gztq.ui.mine

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.melnotra.gztq.App
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityPersonalizedAdBinding

class PersonalizedAdActivity : BaseActivity() {

    private lateinit var viewModel: SettingViewModel
    private lateinit var binding: ActivityPersonalizedAdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SettingViewModel::class.java]
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_personalized_ad
        )
        initData()
        initView()
        setListener()
        setDataListener()
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.titleTv.text = "个性化广告管理"
    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.backIv.setOnClickListener {
            finish()
        }
        // This listener is registered before the stored state is applied below. Setting isChecked
        // there fires it whenever the value differs from the switch's current state, which
        // rewrites the same value and refreshes both SDKs once on open.
        binding.adSwitch.setOnCheckedChangeListener { _, isChecked ->
            val spUtils = SPUtils.getInstance()
            if (isChecked) {
                spUtils.put("AD_PERSONALIZED", 1)
            } else {
                spUtils.put("AD_PERSONALIZED", 0)
            }
            // Both refresh calls run on every toggle, whichever direction it goes.
            App.getInstance().ttUpdateData()
            App.getInstance().gdtUpdateData()
        }
        val spUtils = SPUtils.getInstance()
        // A default of 1 means ads count as personalized when nothing is stored; any stored value
        // other than 1 shows the switch as off.
        val adStatus = spUtils.getInt("AD_PERSONALIZED", 1)
        if (adStatus == 1) {
            binding.adSwitch.isChecked = true
        } else {
            binding.adSwitch.isChecked = false
        }
    }
}
