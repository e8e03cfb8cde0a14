/*
 * Hosts the account-closing flow as a stack of fragments in contentLayout, starting with step one.
 * showStepTwo and showStepThree each push the next step with addToBackStack, and resetTitle
 * restores the default title. SettingViewModel is fetched here with the activity as owner, so
 * fragments that use requireActivity() get the same instance.
 */
package com.melnotra.gztq.ui.mine

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityCloseAccountBinding
import com.melnotra.gztq.ui.user.LoginViewModel

class CloseAccountActivity : BaseActivity() {

    private lateinit var binding: ActivityCloseAccountBinding
    private lateinit var viewModel: SettingViewModel

    private lateinit var userVm: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        userVm = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_close_account)
        initData()
        initView()
        setListener()
        setDataListener()
    }

    override fun initView() {
        super.initView()

        binding.titleLayout.titleTv.text = "账号注销"

        // Step one is added only when the back stack is empty, so a recreated activity whose
        // fragments were restored does not stack a second copy.
        if (supportFragmentManager.backStackEntryCount == 0) {
            supportFragmentManager.beginTransaction()
                .add(R.id.contentLayout, CloseAccountStepOneFragment())
                .addToBackStack("")
                .commitAllowingStateLoss()
        }
    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.backIv.setOnClickListener {
            // Step one sits on the back stack too, so popping with a single entry would leave an
            // empty container; the activity finishes instead.
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    fun showStepTwo() {
        supportFragmentManager.beginTransaction()
            .add(R.id.contentLayout, CloseAccountStepTwoFragment())
            .addToBackStack("")
            .commitAllowingStateLoss()
    }

    fun showStepThree() {
        // Step three switches the title to phone-number verification, and resetTitle puts the
        // default title back.
        binding.titleLayout.titleTv.text = "验证手机号码"

        supportFragmentManager.beginTransaction()
            .add(R.id.contentLayout, CloseAccountStepThreeFragment())
            .addToBackStack("")
            .commitAllowingStateLoss()
    }

    fun resetTitle() {
        binding.titleLayout.titleTv.text = "账号注销"
    }

    override fun setDataListener() {
        super.setDataListener()
    }

    override fun initData() {
        super.initData()
    }

    /**
     * System back mirrors the title-bar arrow: it pops while more than one step is shown and
     * otherwise finishes.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

}
