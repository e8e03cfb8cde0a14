/*
 * Shows and edits the signed-in user's account screen: phone binding, WeChat binding and logout.
 * initData fills the AccountViewModel's userInfo from getUserInfo(), or asks the view model to
 * load it. Each flow ends the same way. WeChat binding goes through the UMShare SDK and then
 * viewModel.bindingWechat, and phone binding comes back through onActivityResult with request code
 * 103. Both patch the user object, push it into viewModel.userInfo and save it as JSON under the
 * "userInfo" preference key. Logout clears the "userSid" and "userInfo" keys and posts an
 * EventUserStatus.LOGOUT event.
 */
package com.melnotra.gztq.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.ActivityAccountBinding
import com.melnotra.gztq.event.EventUserStatus
import com.melnotra.gztq.ui.dialog.CommonDialog
import com.melnotra.gztq.ui.user.BindPhoneActivity
import com.melnotra.gztq.util.UtilSp
import com.melnotra.gztq.util.canClick

class AccountActivity : BaseActivity() {
    private lateinit var binding: ActivityAccountBinding
    lateinit var viewModel: AccountViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created before the binding, so binding.viewModel can be set right
        // after inflation. setDataListener runs before initData, so the uiStatus observer is in
        // place before initData can start a request.
        viewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account)

        binding.viewModel = viewModel
        initView()
        setListener()
        setDataListener()
        initData()

    }

    override fun initView() {
        super.initView()
        binding.titleLayout.titleTv.text = "个人信息"
    }

    override fun initData() {
        super.initData()
        // A non-null user is shown at once. Otherwise a loading dialog covers the fetch, and the
        // "getUserInfo" branch of the uiStatus observer dismisses it.
        getUserInfo()?.let {
            viewModel.userInfo.set(getUserInfo())
        } ?: run {
            showLoadingDialog()
            viewModel.getUserInfo(userId)
        }
        // The logout button is shown only when userId is non-empty.
        if (userId.isEmpty()) {
            binding.logoutTv.visibility= View.GONE
        }else{
            binding.logoutTv.visibility= View.VISIBLE
        }

    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.backIv.setOnClickListener { finish() }
        binding.phoneTv.setOnClickListener {
            // The phone row acts only when is_bind_telephone is 0. It opens BindPhoneActivity with
            // request code 103, which onActivityResult handles; an already bound number does
            // nothing.
            if (canClick(it)) {
                val  userInfo = getUserInfo()
                userInfo?.let {
                    if (it.is_bind_telephone == 0) {
                        val intent = Intent(this, BindPhoneActivity::class.java)
                        startActivityForResult(intent, 103)
                    }
                }

            }

        }
        binding.wechatTv.setOnClickListener {
            if (canClick(it)) {
                val  userInfo = getUserInfo()
                userInfo?.let {
                    // When WeChat is not yet bound, a confirm dialog starts weChatBinding. When
                    // already bound, the tap does nothing.
                    if (it.is_bind_wechat == 0) {
                        CommonDialog.builder()
                            .setCanCelText(getString(R.string.cancel))
                            .setConfirmTextColor(R.color.black_title)
                            .setConfirmText("绑定")
                            .setMessage("是否要绑定微信？")
                            .setDialogListener(object : CommonDialog.DialogListener {
                                override fun onConfirm() {
                                    weChatBinding()
                                }

                                override fun onCancel() {
                                }
                            })
                            .show(supportFragmentManager, CommonDialog::class.java.simpleName)
                    }
                } ?: run {
                    // With no user info at hand, the tap reloads the user instead of binding.
                    showLoadingDialog()
                    viewModel.getUserInfo(userId)
                }

            }

        }
        binding.logoutTv.setOnClickListener {
            if (canClick(it)){
                CommonDialog.builder()
                    .setCanCelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.confirm))
                    .setMessage("是否退出当前账号?")
                    .setDialogListener(object : CommonDialog.DialogListener {
                        override fun onConfirm() {
                            // Both preference keys are cleared before the LOGOUT event is posted,
                            // so listeners that react to the event do not find the old "userSid"
                            // or "userInfo".
                            UtilSp.cleanSpData(this@AccountActivity,"userSid")
                            UtilSp.cleanSpData(this@AccountActivity,"userInfo")
                            EventBus.getDefault().post(EventUserStatus(EventUserStatus.LOGOUT))
                            finish()
                        }

                        override fun onCancel() {

                        }
                    })
                    .show(supportFragmentManager, CommonDialog::class.java.simpleName)
            }
        }
    }

    override fun setDataListener() {
        super.setDataListener()
        // uiStatus.type tells which request finished. Every handled type first dismisses the
        // loading dialog that its caller showed.
        viewModel.uiStatus.observe(this, androidx.lifecycle.Observer { uiStatus ->
            when (uiStatus.type) {
                "getUserInfo" -> {
                    dismissLoadingDialog()
                }
                "bindingWechat" -> {
                    dismissLoadingDialog()
                    if (uiStatus.status) {
                        showToast("绑定成功")
                        val  userInfo = getUserInfo()
                        // On success the user object is patched in place. headUrl comes from
                        // viewModel.heatUrl, which weChatBinding filled from the WeChat "iconurl"
                        // field before calling bindingWechat. The result is then republished and
                        // saved, so the screen and the stored copy match.
                        userInfo?.is_bind_wechat = 1
                        userInfo?.headUrl = viewModel.heatUrl

                        viewModel.userInfo.set(userInfo)
                        val json = Gson().toJson(userInfo)
                        UtilSp.saveSpData(this, "userInfo", json)
                    } else {
                        showToast(uiStatus.message)
                    }
                }
                else -> {

                }
            }
        })
    }

    /**
     * 微信绑定
     */
    fun weChatBinding() {
        // Stops with a toast when WeChat is not installed, before any dialog is shown.
        val umShareAPI = UMShareAPI.get(this)
        if (!umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            showToast("没有安装微信")
            return
        }
        val umShareConfig = UMShareConfig()
        // isNeedAuthOnGetUserInfo is set on a fresh UMShareConfig so getPlatformInfo runs an
        // authorization step and not only a profile read.
        umShareConfig.isNeedAuthOnGetUserInfo = true
        umShareAPI.shareConfig = umShareConfig
        showLoadingDialog()
        umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                dismissLoadingDialog()
                showToast("微信绑定已取消")
            }

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
                // The SDK dialog is dismissed, and a new one is shown only when data came back, to
                // cover the server bind call that ends in the "bindingWechat" observer branch.
                dismissLoadingDialog()
                data?.let {
                    showLoadingDialog()
                    // A missing "iconurl" becomes an empty string, so the headUrl saved on success
                    // is never null from this path.
                    viewModel.heatUrl = it["iconurl"] ?: ""
                    val  json = Gson().toJson(data)
                    // The whole platform map is sent to the view model as JSON, along with userId.
                    viewModel.bindingWechat(userId, json)
                } ?: run {
                    showToast("微信绑定失败,请重试")
                }

            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
                dismissLoadingDialog()
                // When the throwable or its message is null, the fixed failure text is shown
                // instead.
                showToast(throwable?.message ?: "微信绑定失败,请重试")
            }

            override fun onStart(platform: SHARE_MEDIA?) {
                showLoadingDialog()
            }
        })
    }

    /**
     * 微信解绑
     */
    private fun weChatUnBinding() {
        val umShareAPI = UMShareAPI.get(this)
        if (!umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            showToast("没有安装微信")
            return
        }
        val umShareConfig = UMShareConfig()
        umShareConfig.isNeedAuthOnGetUserInfo = true
        umShareAPI.shareConfig = umShareConfig
        showLoadingDialog()
        umShareAPI.deleteOauth(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                dismissLoadingDialog()
                showToast("微信解绑已取消")
            }

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
                dismissLoadingDialog()
                val userInfo = getUserInfo()
                userInfo?.is_bind_wechat = 0
                viewModel.userInfo.set(userInfo)
                val  json = Gson().toJson(userInfo)
                UtilSp.saveSpData(this@AccountActivity, "userInfo", json)
                showToast("微信已解绑")
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
                dismissLoadingDialog()
                showToast(throwable?.message ?: "微信解绑失败,请重试")
            }

            override fun onStart(platform: SHARE_MEDIA?) {
                showLoadingDialog()
            }
        })
    }

    /**
     * 回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results with request code 103 update the user. A missing "message" extra
        // saves an empty phone string but still marks the phone as bound.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //绑定手机号
                103 -> {
                    data?.let {
                        showToast(("绑定成功"))
                        val phone = data.getStringExtra("message") ?: ""
                        val  userInfo = getUserInfo()
                        userInfo?.is_bind_telephone = 1
                        userInfo?.phone = phone
                        viewModel.userInfo.set(userInfo)
                        val json = Gson().toJson(userInfo)
                        UtilSp.saveSpData(this, "userInfo", json)
                    }
                }
            }
        }
        // Every result is also passed to UMShareAPI, whatever the code, so the SDK can deliver
        // WeChat authorization results to the listeners above.
        val umShareAPI = UMShareAPI.get(this)
        umShareAPI.onActivityResult(requestCode, resultCode, data)
    }
}
