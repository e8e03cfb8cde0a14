/*
 * Shows a modal service dialog from a fixed layout whose two buttons each dismiss it and then run
 * their stored action. The right button then copies a fixed text to the clipboard and opens WeChat
 * when the share SDK reports it installed, or shows a toast otherwise. newInstance needs a block
 * that configures and returns the dialog, for example { cancelAble = true; this }.
 */
package com.melnotra.gztq.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogAppServiceBinding

class AppServiceDialog : DialogFragment() {
    private lateinit var binding: DialogAppServiceBinding

    var title: String? = null
    var content: String? = null
    var cancelAble: Boolean = false
    var clickOutsideCancelAble: Boolean = false

    private var mBtn1Click: (() -> Unit)? = null
    private var mBtn1Text: String? = null
    private var mBtn2Click: (() -> Unit)? = null
    private var mBtn2Text: String? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(requireActivity().layoutInflater, R.layout.dialog_app_service, null, false)
        // Both buttons are wired regardless of any label, so a null action just dismisses.
        binding.leftBtn.setOnClickListener {
            dismiss()
            mBtn1Click?.invoke()
        }
        binding.rightBtn.setOnClickListener {
            dismiss()
            mBtn2Click?.invoke()
            // Copy the service account to the clipboard and open WeChat if installed
            if (UMShareAPI.get(requireContext()).isInstall(requireActivity(), SHARE_MEDIA.WEIXIN)) {
                ClipboardUtils.copyText("example_service")
                requireActivity().startActivity(requireActivity().packageManager.getLaunchIntentForPackage("com.tencent.mm"))
            } else {
                // In this branch nothing is copied to the clipboard.
                ToastUtils.showShort("您未开关微信，请选择安装微信App。")
            }
        }
        return AlertDialog.Builder(requireContext())
                .setView(binding.root)
                .create()
                .apply { setCanceledOnTouchOutside(clickOutsideCancelAble) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the field the newInstance block set before the dialog was shown.
        isCancelable = cancelAble
    }

    companion object {
        fun newInstance(body: AppServiceDialog.() -> AppServiceDialog): AppServiceDialog {
            // The block's return value is what the caller gets, so it must return this dialog
            // rather than another instance.
            return AppServiceDialog().body()
        }
    }
}
