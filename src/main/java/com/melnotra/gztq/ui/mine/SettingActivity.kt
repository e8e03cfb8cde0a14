/*
 * Hosts the settings screen, with entries for cache clearing, account closing, agreement, about,
 * feedback and app sharing. onCreate builds the view model and binding, then runs initData,
 * initView, setListener and setDataListener in that order. Closing an account is a chain: a click
 * calls closeAccountCheck, its result on uiAccountStatus may open a confirm dialog, and that
 * dialog calls closeAccount, whose result on uiStatus clears stored login data and posts a LOGOUT
 * event. The share entry builds web media for three SHARE_MEDIA targets and reports outcomes
 * through the shared listener field.
 */
package com.melnotra.gztq.ui.mine

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.ActivitySettingBinding
import com.melnotra.gztq.event.EventUserStatus
import com.melnotra.gztq.ui.dialog.AppShareDialog
import com.melnotra.gztq.ui.dialog.Common1Dialog
import com.melnotra.gztq.ui.dialog.CommonDialog
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.UtilComm
import com.melnotra.gztq.util.UtilPath
import com.melnotra.gztq.util.UtilSp
import com.melnotra.gztq.util.add
import com.melnotra.gztq.util.canClick
import java.io.File

class SettingActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any init method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySettingBinding
    private lateinit var viewModel: SettingViewModel

    //分享监听
    val listener: UMShareListener = object : UMShareListener {
        override fun onStart(p0: SHARE_MEDIA?) {}
        // A completed share shows a success toast; onStart and onCancel do nothing.
        override fun onResult(p0: SHARE_MEDIA?) {
            showToast("分享成功")
        }

        override fun onCancel(p0: SHARE_MEDIA?) {

        }

        // A toast appears only for a non-null throwable, using its message or a fixed failure text
        // when the message is null.
        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
            p1?.apply { showToast(message ?: "分享失败") }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before setDataListener subscribes to its LiveData fields.
        viewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        initData()
        initView()
        setListener()
        setDataListener()
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.titleTv.text = "设置"
        // The label shows the size of everything under the app root path, the same folder the
        // clear-cache dialog deletes.
        binding.cacheSizeTv.text =
            UtilComm.getCacheSize(this, UtilPath.getRootPath(this))
        // The close-account entry is only made visible when userId is non-empty; otherwise it
        // keeps its layout visibility.
        if (userId.isNotEmpty()) {
            binding.closeAccountTv.visibility = View.VISIBLE
        }
    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.backIv.setOnClickListener {
            finish()
        }

        // With a bound telephone the user goes straight to CloseAccountActivity. Otherwise a
        // loading dialog stays up until closeAccountCheck reports on uiAccountStatus. A null
        // userInfo also takes the check path.
        binding.closeAccountTv.setOnClickListener {
            if (canClick(it)) {
                MobclickAgent.onEvent(this@SettingActivity, "clickv051")
                if (userInfo?.is_bind_telephone == 1) {
                    startActivity(Intent(this, CloseAccountActivity::class.java))
                } else {
                    showLoadingDialog("数据加载中...")
                    viewModel.closeAccountCheck(userId)
                }
            }
        }

        binding.cacheTv.setOnClickListener {
            if (canClick(it)) {
                MobclickAgent.onEvent(this@SettingActivity, "clickv052")
                CommonDialog.builder()
                    .setMessage("是否清除所有缓存文件?")
                    .setCanCelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.delete))
                    .setDialogListener(object : CommonDialog.DialogListener {
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                            // Size is read before deletion so the toast can report how much was
                            // removed.
                            val size =
                                UtilComm.getCacheSize(
                                    this@SettingActivity,
                                    UtilPath.getRootPath(this@SettingActivity)
                                )
                            // Both the success and exception paths reset the label to "0.00KB" and
                            // show the same toast, so a failed delete looks the same to the user.
                            try {
                                UtilComm.delete(File(UtilPath.getRootPath(this@SettingActivity)))
                                binding.cacheSizeTv.text = "0.00KB"
                                showToast("已清除 $size 缓存")
                            } catch (e: Exception) {
                                e.printStackTrace()
                                binding.cacheSizeTv.text = "0.00KB"
                                showToast("已清除 $size 缓存")
                            }

                        }

                    })
                    .show(supportFragmentManager, CommonDialog::class.java.simpleName)

            }
        }
        binding.agreementTv.setOnClickListener {
            if (canClick(it)) {
                val intent = Intent(this, AgreementActivity::class.java)
                startActivity(intent)
            }
        }
        binding.aboutUsTv.setOnClickListener {
            if (canClick(it)) {
                startActivity(Intent(this, AboutUsActivity::class.java))
            }
        }

        binding.feedbackTv.setOnClickListener {
            // Feedback opens only when needLogin() returns false.
            if (canClick(it) && !needLogin()) {
                startActivity(Intent(this, FeedbackActivity::class.java))
            }
        }

        binding.shareTv.setOnClickListener {
            // The builder lambda sets a share listener and returns its receiver. Only the three
            // WEIXIN variants share anything; any other target falls to the empty else branch.
            val dialog = AppShareDialog.newInstance {
                shareListener {
                    when (it) {
                        SHARE_MEDIA.WEIXIN -> {
                            // Each branch builds identical web media with the same link, title,
                            // PNG logo thumbnail and description. The branches differ only in the
                            // platform passed to ShareAction.
                            val umweb =
                                UMWeb("https://download.example/19909")
                            //设置标题
                            umweb.title = "示例查违章app"
                            val image =
                                UMImage(requireContext(),R.mipmap.ic_share_logo)
                            image.compressFormat = Bitmap.CompressFormat.PNG
                            umweb.setThumb(image)

                            umweb.description = "把行车生活，放进手机！"

                            // Passing the listener field routes the result of this share to the
                            // toasts defined at the top of the class.
                            ShareAction(this@SettingActivity)
                                .setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umweb).setCallback(listener)
                                .share()
                        }
                        SHARE_MEDIA.WEIXIN_FAVORITE -> {
                            val umweb =
                                UMWeb( "https://download.example/19909")
                            //设置标题
                            umweb.title = "示例查违章app"
                            val image =
                                UMImage(requireContext(), R.mipmap.ic_share_logo)
                            image.compressFormat = Bitmap.CompressFormat.PNG
                            umweb.setThumb(image)

                            umweb.description = "把行车生活，放进手机！"

                            ShareAction(this@SettingActivity)
                                .setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE).withMedia(umweb).setCallback(listener)
                                .share()
                        }
                        SHARE_MEDIA.WEIXIN_CIRCLE -> {
                            val umweb =
                                UMWeb("https://download.example/19909")
                            //设置标题
                            umweb.title = "示例查违章app"
                            val image =
                                UMImage(requireContext(), R.mipmap.ic_share_logo)
                            image.compressFormat = Bitmap.CompressFormat.PNG
                            umweb.setThumb(image)

                            umweb.description = "把行车生活，放进手机！"

                            ShareAction(this@SettingActivity)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umweb).setCallback(listener)
                                .share()
                        }
                        else -> {}
                    }
                }
                this
            }
            dialog.show(supportFragmentManager, null)
        }
    }

    override fun setDataListener() {
        super.setDataListener()
        // Any user-status event other than LOGIN hides the close-account entry. This includes the
        // LOGOUT event this screen posts after closing an account.
        val disposable = EventBus.getDefault().toObservable(EventUserStatus::class.java)
            .subscribe {
                if (it.status != EventUserStatus.LOGIN) {
                    binding.closeAccountTv.visibility = View.GONE
                }
            }
        // The subscription is handed to disposableList through the add extension, so it is
        // released with the list rather than held only in this local.
        disposable.add(disposableList)

        // uiStatus carries the closeAccount result. On success the stored userSid and userInfo
        // entries are cleared, LOGOUT is broadcast to other subscribers, and the screen closes
        // after a toast. On failure only the message is shown and the screen stays open.
        viewModel.uiStatus.observe(this) {
            dismissLoadingDialog()
            if (it.status) {
                UtilSp.cleanSpData(this@SettingActivity, "userSid")
                UtilSp.cleanSpData(this@SettingActivity, "userInfo")
                EventBus.getDefault().post(EventUserStatus(EventUserStatus.LOGOUT))

                binding.closeAccountTv.visibility = View.GONE
                showToast(it.message)
                finish()
            } else {//请求失败
                showToast(it.message)
            }
        }

        // uiAccountStatus carries the closeAccountCheck result. The message field acts as a code
        // only when status is true. For example, status true with message "0" opens the confirm
        // dialog, and message "4" opens the pending-orders notice. Any other message, or status
        // false, shows the retry toast.
        viewModel.uiAccountStatus.observe(this) {
            dismissLoadingDialog()
            KLog.log("订单状态 ${it.status}")
            if (it.status) {
                if (it.message == "0") {
                    CommonDialog.builder()
                        .setMessage("确定要注销账号吗，注销后账号信息和记录将不可恢复")
                        .setCanCelText("取消")
                        .setConfirmText("注销")
                        .setDialogListener(object : CommonDialog.DialogListener {
                            override fun onCancel() {
                            }

                            override fun onConfirm() {
                                // The loading dialog cannot be cancelled, so it stays up until
                                // uiStatus delivers the closeAccount result, which dismisses it.
                                // The call passes an empty second argument.
                                showLoadingDialog(cancelable = false)
                                viewModel.closeAccount(userId, "")
                            }

                        })
                        .show(supportFragmentManager, CommonDialog::class.java.simpleName)
                } else if (it.message == "4") {
                    // This is only an acknowledgement: the cancel button is hidden and confirm
                    // does nothing beyond closing the dialog.
                    Common1Dialog.builder()
                        .setTitle("验证失败")
                        .setMessage("账号仍有处理中的订单")
                        .showCancel(false)
                        .setConfirmText("知道了")
                        .setDialogListener(object : Common1Dialog.DialogListener {
                            override fun onCancel() {
                            }

                            override fun onConfirm() {
                            }
                        })
                        .show(supportFragmentManager, Common1Dialog::class.java.simpleName)
                } else {
                    showToast("获取失败，请重试")
                }
            } else {//请求失败
                showToast("获取失败，请重试")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results must be forwarded to UMShareAPI so that share attempts started here can finish
        // and reach the listener callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

    }
}
