/*
 * Shows a privacy-update notice dialog whose message contains clickable links to the privacy
 * policy, user agreement and permission description. Each link opens WebActivity with a stored
 * URL, or with a built-in address when nothing is stored. A companion object keeps one shared
 * instance. Callers chain the setters starting from builder(). When the view is created, init()
 * copies the chosen texts, color and cancel flag onto the views and wires the two buttons to the
 * listener. onDestroy clears the shared instance so the next builder() call starts from default
 * settings.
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
import com.melnotra.gztq.databinding.DialogPrivacyUpdateBinding
import com.melnotra.gztq.ui.WebActivity
import com.melnotra.gztq.util.UtilSp

class PrivacyUpdateDialog : BaseDialog() {

    /**
     * Holds the shared instance that builder(), get() and every setter hand back, so one chain of
     * calls configures one object.
     */
    companion object {

        // Shared instance returned by the builder-style setters
        private var instance: PrivacyUpdateDialog? = null

        /**
         * Only called with null, from onDestroy, to drop the destroyed dialog.
         */
        private fun setInstance(dialog: PrivacyUpdateDialog?) {
            instance = dialog
        }

        /**
         * Lazily creates the instance on first use and reuses it until onDestroy clears it.
         */
        private fun getInstance(): PrivacyUpdateDialog? {
            if (instance == null) {
                instance = PrivacyUpdateDialog()
            }
            return instance
        }

        /**
         * getInstance fills an empty slot before returning, so the non-null assertion holds on a
         * single thread.
         */
        fun get() = getInstance()!!

        fun builder(): PrivacyUpdateDialog {
            return get()
        }
    }

    /**
     * Assigned in onCreateView; init() and setAgreement() read it, so they must run only after
     * inflation.
     */
    private lateinit var binding: DialogPrivacyUpdateBinding

    private var mListener: DialogListener? = null

    /**
     * Empty strings and a zero color act as "not set": init() then keeps whatever the layout
     * defines.
     */
    private var message: String = ""
    private var canCancelStr: String = ""
    private var confirmStr: String = ""
    private var confirmColor: Int = 0
    /**
     * Defaults to false, so unless canCancel(true) is called, outside touches, cancel and the back
     * key cannot close the dialog.
     */
    private var canCancel: Boolean = false

    /**
     * Every setter stores its value and returns get(), the shared instance, rather than this. The
     * values are read only once, in init(), so they must be set before the view is created.
     */
    fun setMessage(value: String): PrivacyUpdateDialog {
        message = value
        return get()
    }

    fun canCancel(cancel: Boolean): PrivacyUpdateDialog {
        canCancel = cancel
        return get()
    }

    fun setCanCelText(value: String): PrivacyUpdateDialog {
        canCancelStr = value
        return get()
    }

    fun setConfirmText(value: String): PrivacyUpdateDialog {
        confirmStr = value
        return get()
    }

    /**
     * Takes a color resource id, not an ARGB value; it is resolved with ContextCompat.getColor in
     * init().
     */
    fun setConfirmTextColor(@ColorRes id: Int): PrivacyUpdateDialog {
        confirmColor = id
        return get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false; the dialog host attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_privacy_update, container, false)
        // Runs after binding is assigned, because init() and setAgreement() dereference it.
        init()
        return binding.root
    }

    /**
     * Applies the stored settings to the dialog and views. The safe calls on dialog skip the
     * cancel settings if no dialog exists yet.
     */
    fun init() {
        dialog?.setCanceledOnTouchOutside(canCancel)
        dialog?.setCancelable(canCancel)
        // Returning true consumes the back key while canCancel is false. Returning false lets the
        // default handling run.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && !canCancel) {
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener false
            }
        }
        if (message.isNotEmpty()) {
            binding.messageTv.text = message
        }
        if (canCancelStr.isNotEmpty()) {
            binding.cancelTv.text = canCancelStr
        }
        if (confirmStr.isNotEmpty()) {
            binding.confirmTv.text = confirmStr
        }
        // A zero id is the unset sentinel, so a real color resource is required to override the
        // layout color.
        if (confirmColor != 0) {
            // An id that does not resolve makes getColor throw. The catch keeps the dialog showing
            // with the layout color instead of failing.
            try {
                binding.confirmTv.setTextColor(ContextCompat.getColor(requireContext(), confirmColor))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The dialog is dismissed before the listener runs, so a callback that shows another
        // dialog does so after this one is gone.
        binding.cancelTv.setOnClickListener {
            dismiss()
            mListener?.onCancel()
        }
        binding.confirmTv.setOnClickListener {
            dismiss()
            mListener?.onConfirm()
        }
        setAgreement()
    }

    /**
     * Builds the message as a span chain in which each setClickSpan applies to the text appended
     * just before it. Three links each appear twice, giving six clickable spans. The text is
     * written into messageTv through the text view passed to SpanUtils.with.
     */
    private fun setAgreement() {
        SpanUtils.with(binding.messageTv)
            .append("欢迎使用“示例查违章”！\n为了加强对您个人信息的保护，根据最新法律法规要求，我们更新了")
            .append("《隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                // Draws every link in the app's blue color without an underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.blue)
                    ds.isUnderlineText = false
                }

                // Reads the URL saved under "privateAgreement". If the value is empty it uses the
                // fixed fallback address, then opens WebActivity with it in the "url" extra.
                override fun onClick(widget: View) {
                    var url =
                        UtilSp.getSpData(requireContext(), "privateAgreement", UtilSp.SP_TYPE_STRING).toString()
                    if (url.isEmpty()) {
                        url =
                            "https://m.appmaker.example/privacy/privacyagreement.html?appname=%E5%AE%89%E5%8D%93%E6%9F%A5%E8%BF%9D%E7%AB%A0"
                    }
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    intent.putExtra("url", url)
                    startActivity(intent)
                }
            })
            .append("、").append("《用户协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.blue)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    var url =
                        UtilSp.getSpData(requireContext(), "userAgreement", UtilSp.SP_TYPE_STRING).toString()
                    // Same empty-string check as isEmpty(); the fallback applies only when the
                    // stored value is exactly "".
                    if ("".equals(url)) {
                        url =
                            "https://m.appmaker.example/privacy/useragreement.html?appname=%E5%AE%89%E5%8D%93%E6%9F%A5%E8%BF%9D%E7%AB%A0"
                    }
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    intent.putExtra("url", url)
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

                // Uses the "permission_information_url" key. Its fallback is a different fixed
                // address from the other two links.
                override fun onClick(widget: View) {
                    var url =
                        UtilSp.getSpData(
                            requireContext(),
                            "permission_information_url",
                            UtilSp.SP_TYPE_STRING
                        ).toString()
                    if ("".equals(url)) {
                        url =
                            "https://m.appmaker.example/privacy/permissioninformation.html?type=str&appname=%E5%AE%89%E5%8D%93%E6%9F%A5%E8%BF%9D%E7%AB%A0&version=1.0"
                    }
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    intent.putExtra("url", url)
                    startActivity(intent)
                }
            })
            .append("，以向您说明我们正在收集和使用您相关个人信息的处理规则。\n请您仔细阅读")
            .append("《隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.blue)
                    ds.isUnderlineText = false
                }

                // Repeats the first privacy-policy span: same key, fallback and target activity.
                // Changing one copy leaves the other unchanged.
                override fun onClick(widget: View) {
                    var url =
                        UtilSp.getSpData(requireContext(), "privateAgreement", UtilSp.SP_TYPE_STRING).toString()
                    if (url.isEmpty()) {
                        url =
                            "https://m.appmaker.example/privacy/privacyagreement.html?appname=%E5%AE%89%E5%8D%93%E6%9F%A5%E8%BF%9D%E7%AB%A0"
                    }
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    intent.putExtra("url", url)
                    startActivity(intent)
                }
            })
            .append("、").append("《用户协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.blue)
                    ds.isUnderlineText = false
                }

                // Second user-agreement span, identical in behavior to the first.
                override fun onClick(widget: View) {
                    var url =
                        UtilSp.getSpData(requireContext(), "userAgreement", UtilSp.SP_TYPE_STRING).toString()
                    if ("".equals(url)) {
                        url =
                            "https://m.appmaker.example/privacy/useragreement.html?appname=%E5%AE%89%E5%8D%93%E6%9F%A5%E8%BF%9D%E7%AB%A0"
                    }
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    intent.putExtra("url", url)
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

                // Second permission-description span, identical in behavior to the first.
                override fun onClick(widget: View) {
                    var url =
                        UtilSp.getSpData(
                            requireContext(),
                            "permission_information_url",
                            UtilSp.SP_TYPE_STRING
                        ).toString()
                    if ("".equals(url)) {
                        url =
                            "https://m.appmaker.example/privacy/permissioninformation.html?type=str&appname=%E5%AE%89%E5%8D%93%E6%9F%A5%E8%BF%9D%E7%AB%A0&version=1.0"
                    }
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    intent.putExtra("url", url)
                    startActivity(intent)
                }
            })
            .append("，我们将为您提供更好的服务并尽全力保护您的个人信息安全。")
            .create()
    }

    /**
     * Replaces any earlier listener; only the latest one receives onCancel and onConfirm.
     */
    fun setDialogListener(listener: DialogListener): PrivacyUpdateDialog {
        mListener = listener
        return get()
    }

    /**
     * onCancel and onConfirm are called from the cancel and confirm buttons after the dialog has
     * been dismissed.
     */
    interface DialogListener {

        fun showUserAgreement()

        fun showPrivacyAgreement()

        fun onCancel()

        fun onConfirm()
    }

    /**
     * Clearing the shared slot here means the next builder() call creates a new dialog whose
     * fields start at their defaults, not at the last chain's values.
     */
    override fun onDestroy() {
        super.onDestroy()
        setInstance(null)
    }
}
