/*
 * Shows a privacy-consent dialog whose message, button texts, confirm color and cancelability are
 * set through chained setters before it is shown. The companion keeps one shared instance: get and
 * builder create it lazily, each setter returns it, and onDestroy clears it so the next get starts
 * from defaults. When the view is inflated, init applies the stored options to the window and
 * views. It also wires both buttons to dismiss and then call the listener, and builds agreement
 * text with three clickable links that open WebActivity with a URL read from UtilSp or a built-in
 * default.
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

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogPrivacyConfirmBinding
import com.melnotra.gztq.ui.WebActivity
import com.melnotra.gztq.util.UtilSp

class PrivacyConfirmDialog : BaseDialog() {

    companion object{
        /**
         * Shared instance, null until the first get and again after onDestroy.
         */
        private var instance: PrivacyConfirmDialog? =null
        private fun setInstance(dialog: PrivacyConfirmDialog) {
            instance=dialog
        }

        /**
         * Lazily creates the dialog, so repeated calls before destruction return the same object.
         */
        private fun getInstance(): PrivacyConfirmDialog {
            if (instance == null) {
                instance = PrivacyConfirmDialog()
            }
            return instance!!
        }

        fun get():PrivacyConfirmDialog
        {
            return getInstance()
        }


        /**
         * Same as get, used as the start of a chain such as
         * builder().setMessage(...).canCancel(false).
         */
        fun builder():PrivacyConfirmDialog{
            return get()
        }
    }



    private lateinit var binding: DialogPrivacyConfirmBinding

    private var mListener: DialogListener? = null
    /**
     * Empty strings and a zero color mean the layout's own value is kept, because init applies
     * only non-empty or non-zero options.
     */
    private var message     =     ""
    /**
     * Defaults to false, so unless it is set the dialog ignores outside taps, cancel requests and
     * the back key.
     */
    private var canCancel    = false
    private var canCancelStr = ""
    private var confirmStr   = ""
    /**
     * Holds a color resource id rather than a color value, and 0 leaves the layout's color.
     */
    private var confirmColor = 0

    /**
     * Each setter stores on this object but returns the shared instance, so a chain keeps working
     * on the singleton.
     */
    fun setMessage(message: String): PrivacyConfirmDialog {
        this.message = message
        return get()
    }

    fun canCancel(canCancel: Boolean): PrivacyConfirmDialog {
        this.canCancel = canCancel
        return get()
    }

    fun setCanCelText(text: String): PrivacyConfirmDialog {
        this.canCancelStr = text
        return get()
    }

    fun setConfirmText(text: String): PrivacyConfirmDialog {
        this.confirmStr = text
        return get()
    }

    fun setConfirmTextColor(colorId: Int): PrivacyConfirmDialog {
        this.confirmColor = colorId
        return get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_privacy_confirm,
            container,
            false
        )
        // init must run after inflation because it writes into the binding's views.
        init()
        return binding.root
    }

    fun init() {
        // The same flag governs outside taps and cancel, so canCancel true lets either one close
        // the dialog.
        dialog?.setCanceledOnTouchOutside(canCancel)
        dialog?.setCancelable(canCancel)
        // Swallow the back key while the dialog is not cancelable
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && !canCancel }
        if (message.isNotEmpty()) {
            binding.messageTv.text = message
        }

        if (canCancelStr.isNotEmpty()) {
            binding.cancelTv.text = canCancelStr
        }

        if (confirmStr.isNotEmpty()) {
            binding.confirmTv.text = confirmStr
        }

        // An id that does not resolve makes getColor throw, and the catch logs it so the confirm
        // text keeps its layout color.
        if (confirmColor != 0) {
            try {
                binding.confirmTv.setTextColor(ContextCompat.getColor(requireContext(), confirmColor))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Dismisses before notifying, so the listener runs while the dialog is already closing.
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
     * Builds the message from plain text runs and three link runs, and each setClickSpan applies
     * to the run appended just before it.
     */
    private fun setAgreement() {
        SpanUtils.with(binding.messageTv)
            .append("示例应用仅会将您的信息用于提供服务和改善体验，我们将全力保障您的信息安全，请同意后使用。\n若您不同意本")
            .append("《隐私政策》").setClickSpan(object : ClickableSpan() {
                // Draws the link text in the blue color resource with no underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.blue)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    // The stored value is turned into a string and replaced by the built-in
                    // address when empty, so the link always has an address to open.
                    var privacyAgreement = UtilSp.getSpData(requireContext(), "privateAgreement", UtilSp.SP_TYPE_STRING).toString()
                    if(privacyAgreement.isEmpty())
                        privacyAgreement = "https://m.app.example/privacy/privacyagreement.html?appname=%E5%AE%89%E5%8D%93%E6%9F%A5%E8%BF%9D%E7%AB%A0"
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    // WebActivity receives the address under the "url" extra, and the other two
                    // links follow the same pattern with their own keys.
                    intent.putExtra("url", privacyAgreement)
                    startActivity(intent)
                }
            })
            .append("、")
            .append("《用户协议》").setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.blue)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    var userAgreement = UtilSp.getSpData(requireContext(), "userAgreement", UtilSp.SP_TYPE_STRING).toString()
                    if(userAgreement.isEmpty())
                        userAgreement = "https://m.app.example/privacy/useragreement.html?appname=%E5%AE%89%E5%8D%93%E6%9F%A5%E8%BF%9D%E7%AB%A0"
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    intent.putExtra("url", userAgreement)
                    startActivity(intent)
                }
            })
            .append("和")
            .append("《功能权限说明》").setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.blue)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    var permission_information_url = UtilSp.getSpData(requireContext(), "permission_information_url", UtilSp.SP_TYPE_STRING).toString()
                    if(permission_information_url.isEmpty())
                        permission_information_url = "https://m.app.example/privacy/permissioninformation.html?type=str&appname=%E5%AE%89%E5%8D%93%E6%9F%A5%E8%BF%9D%E7%AB%A0&version=1.0"
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    intent.putExtra("url", permission_information_url)
                    startActivity(intent)
                }
            })
            .append("，我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。\n如果您同意此政策，请点击“同意”并开始使用我们的产品和服务。\n\n\n\n")
            .create()
    }

    fun setDialogListener(listener: DialogListener): PrivacyConfirmDialog {
        this.mListener = listener
        return get()
    }


    interface DialogListener {
        fun onCancel()

        fun onConfirm()

        fun showPrivacyAgreement()

        fun showUserAgreement()
    }

    /**
     * Clearing the shared instance makes the next get build a fresh dialog with default options
     * instead of returning this destroyed one.
     */
    override fun onDestroy() {
        super.onDestroy()
        instance=null
    }
}
