/*
 * Shows a dialog fragment asking the user to accept privacy terms, with a message whose three
 * bracketed titles are clickable links that open WebActivity on a page URL. Callers chain the
 * setters from builder(), which hands back a single shared instance kept in the companion object.
 * The setters only store values, and init() applies them once when the view is inflated, so they
 * must be called before the dialog is shown. Button taps dismiss the dialog and then report to the
 * registered DialogListener. onDestroy clears the shared instance so the next builder() call
 * yields a fresh dialog.
 */
package com.melnotra.gztq.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogPrivacyBinding
import com.melnotra.gztq.ui.WebActivity
import com.melnotra.gztq.util.UtilSp

class PrivacyDialog : BaseDialog() {
    /**
     * Assigned in onCreateView; init() and setAgreement() read it, so they must not run before
     * inflation.
     */
    private lateinit var binding: DialogPrivacyBinding

    //参数配置
    private var message: String = ""
    /**
     * Defaults to false, so unless canCancel(true) is called the dialog ignores outside touches
     * and the back key.
     */
    private var canCancel: Boolean = false
    private var canCancelStr: String = ""
    private var confirmStr: String = ""
    /**
     * Holds a color resource id, not a color value; 0 means none was set and the layout's color is
     * kept.
     */
    private var confirmColor: Int = 0

    private var mListener: DialogListener? = null

    /**
     * Like every setter here, it stores the value on this object and returns the shared instance
     * from get(), creating one if none is held; in a chain begun with builder() both are the same
     * object.
     */
    fun setMessage(message: String): PrivacyDialog {
        this.message = message
        return get()
    }

    fun canCancel(canCancel: Boolean): PrivacyDialog {
        this.canCancel = canCancel
        return get()
    }

    fun setCanCelText(text: String): PrivacyDialog {
        canCancelStr = text
        return get()
    }

    fun setConfirmText(text: String): PrivacyDialog {
        confirmStr = text
        return get()
    }

    fun setConfirmTextColor(@ColorRes colorRes: Int): PrivacyDialog {
        confirmColor = colorRes
        return get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_privacy, container, false)
        init()
        return binding.root
    }

    fun init() {
        dialog?.setCanceledOnTouchOutside(canCancel)
        dialog?.setCancelable(canCancel)
        // Returning true consumes the key event, so when canCancel is false the back key is
        // swallowed and the dialog stays open; otherwise false is returned and default handling
        // applies.
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && !canCancel }

        // Empty strings count as unset and keep the layout's own text.
        if (message.isNotEmpty()) {
            binding.messageTv.text = message
        }

        if (canCancelStr.isNotEmpty()) {
            binding.cancelTv.text = canCancelStr
        }

        if (confirmStr.isNotEmpty()) {
            binding.confirmTv.text = confirmStr
        }

        if (confirmColor != 0) {
            // An id that is not a color resource makes getColor throw; the error is only logged
            // and the default color stays.
            try {
                binding.confirmTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        confirmColor
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // dismiss() runs before the callback, so the listener is notified after the dialog has
        // been asked to close.
        binding.cancelTv.setOnClickListener {
            dismiss()
            mListener?.onCancel()
        }

        binding.confirmTv.setOnClickListener {
            dismiss()
            mListener?.onConfirm()
        }

        // Runs last and rebuilds messageTv with the spanned agreement text, so this text is what
        // the message view ends up showing.
        setAgreement()
    }

    /**
     * SpanUtils appends the pieces in order, and each setClickSpan applies to the piece appended
     * just before it, so the three titles become links while the joining text stays plain;
     * create() writes the result into messageTv.
     */
    private fun setAgreement() {
        SpanUtils.with(binding.messageTv)
            .append("欢迎使用“示例地铁”！\n我们非常重视你的个人信息和隐私保护。在您使用“示例地铁”服务之前，请仔细阅读")
            .append("《隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                // Blue without underline marks the link; the same style repeats for all three
                // spans.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.blue)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    // The URL stored under this preference key wins; an empty value falls back to
                    // the built-in page, and either is passed to WebActivity as the url extra.
                    var spData =
                        UtilSp.getSpData(requireContext(), "privateAgreement", UtilSp.SP_TYPE_STRING).toString()
                    if (spData.isEmpty()) {
                        spData =
                            "https://m.app.example/privacy/privacyagreement.html?appname=%E5%AE%89%E5%8D%93%E6%9F%A5%E8%BF%9D%E7%AB%A0"
                    }
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    intent.putExtra("url", spData)
                    startActivity(intent)
                }
            })
            .append("、")
            .append("《用户协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.blue)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    // Same lookup as the privacy link, using the userAgreement key.
                    var spData =
                        UtilSp.getSpData(requireContext(), "userAgreement", UtilSp.SP_TYPE_STRING).toString()
                    if (spData.isEmpty()) {
                        spData =
                            "https://m.app.example/privacy/useragreement.html?appname=%E5%AE%89%E5%8D%93%E6%9F%A5%E8%BF%9D%E7%AB%A0"
                    }
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    intent.putExtra("url", spData)
                    startActivity(intent)
                }
            })
            .append("和")
            .append("《功能权限说明》")
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.blue)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    // Same lookup again, keyed by permission_information_url.
                    var spData = UtilSp.getSpData(
                        requireContext(),
                        "permission_information_url",
                        UtilSp.SP_TYPE_STRING
                    ).toString()
                    if (spData.isEmpty()) {
                        spData =
                            "https://m.app.example/privacy/permissioninformation.html?type=str&appname=%E5%AE%89%E5%8D%93%E6%9F%A5%E8%BF%9D%E7%AB%A0&version=1.0"
                    }
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    intent.putExtra("url", spData)
                    startActivity(intent)
                }
            })
            .append("，我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。\n如果您同意此政策，请点击“同意”并开始使用我们的产品和服务。")
            .create()
    }

    fun setDialogListener(listener: DialogListener): PrivacyDialog {
        mListener = listener
        return get()
    }

    interface DialogListener {
        fun onConfirm()
        fun onCancel()
        fun showUserAgreement()
        fun showPrivacyAgreement()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared instance means a later builder() starts from default settings
        // instead of returning this destroyed fragment.
        setInstance(null)
    }

    companion object {
        private var instance: PrivacyDialog? = null

        private fun setInstance(dialog: PrivacyDialog?) {
            instance = dialog
        }

        /**
         * Creates the instance on first call and keeps returning it until setInstance(null) clears
         * it.
         */
        private fun getInstance(): PrivacyDialog {
            if (instance == null)
                instance = PrivacyDialog()
            return instance!!
        }

        fun get(): PrivacyDialog {
            return getInstance()
        }

        fun builder(): PrivacyDialog {
            return get()
        }
    }
}
