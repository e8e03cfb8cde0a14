/*
 * Presents a bottom sheet with three WeChat share targets plus close and cancel controls. A
 * callback registered through shareListener receives the SHARE_MEDIA value of the tapped target,
 * after which the sheet dismisses. The theme is set in onCreate, the layout is inflated in
 * onCreateView and wired in onViewCreated, and activity results are forwarded to UMShareAPI.
 */
package com.melnotra.gztq.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogAppShareBinding
import com.melnotra.gztq.util.canClick

class AppShareDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogAppShareBinding

    /**
     * Null until shareListener is called; a share tap then only dismisses the sheet.
     */
    private var shareListener: ((platform: SHARE_MEDIA) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogShareTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_share, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView reads binding, so it must run after onCreateView has set it.
        initView()
    }

    private fun initView() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvCancel.setOnClickListener { dismiss() }

        binding.tvWechat.setOnClickListener {
            // The tap is ignored unless canClick returns true for the tapped view.
            if (canClick(it)) {
                shareListener?.invoke(SHARE_MEDIA.WEIXIN)
                dismiss()
            }
        }

        binding.tvWechatMoments.setOnClickListener {
            if (canClick(it)) {
                shareListener?.invoke(SHARE_MEDIA.WEIXIN_CIRCLE)
                dismiss()
            }
        }

        binding.tvWechatCollect.setOnClickListener {
            if (canClick(it)) {
                shareListener?.invoke(SHARE_MEDIA.WEIXIN_FAVORITE)
                dismiss()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets the share SDK receive results from screens it started.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    fun shareListener(listener: ((platform: SHARE_MEDIA) -> Unit)) {
        shareListener = listener
    }

    companion object {
        fun newInstance(body: AppShareDialog.() -> AppShareDialog): AppShareDialog {
            // The block must return the dialog, for example by ending with this.
            return AppShareDialog().body()
        }
    }
}
