/*
 * Shows a modal alert from a custom layout with an optional title, message and two buttons. The
 * newInstance block sets the public fields and calls setLeftBtn or setRightBtn; onCreate then
 * applies cancelAble, and onCreateDialog copies the stored values into the inflated layout.
 */
package com.melnotra.gztq.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogAppAlertBinding

class AppAlertDialog : DialogFragment() {
    private lateinit var binding: DialogAppAlertBinding

    var title: String? = null
    var content: String? = null
    var cancelAble: Boolean = false
    var clickOutsideCancelAble: Boolean = false

    private var mBtn1Click: (() -> Unit)? = null
    private var mBtn1Text: String? = null
    private var mBtn2Click: (() -> Unit)? = null
    private var mBtn2Text: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(requireActivity().layoutInflater, R.layout.dialog_app_alert, null, false)
        // A null title or content keeps the layout's own text.
        title?.let {
            binding.titleTv.text = it
        }
        content?.let {
            binding.contentTv.text = it
        }
        // Only a button given text gets a listener; with null text it keeps the layout's label and
        // its stored action never runs.
        mBtn1Text?.let {
            binding.leftBtn.text = it
            binding.leftBtn.setOnClickListener {
                dismiss()
                mBtn1Click?.invoke()
            }
        }
        mBtn2Text?.let {
            binding.rightBtn.text = it
            binding.rightBtn.setOnClickListener {
                dismiss()
                mBtn2Click?.invoke()
            }
        }
        return AlertDialog.Builder(requireContext())
                .setView(binding.root)
                .create()
                .apply { setCanceledOnTouchOutside(clickOutsideCancelAble) }
    }

    /**
     * Calling with no arguments clears both the label and the action; it only takes effect before
     * onCreateDialog runs.
     */
    fun setLeftBtn(text: String? = null, body: (() -> Unit)? = null) {
        mBtn1Text = text
        mBtn1Click = body
    }

    fun setRightBtn(text: String? = null, body: (() -> Unit)? = null) {
        mBtn2Text = text
        mBtn2Click = body
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, so it must be set in the newInstance block before the fragment is shown.
        isCancelable = cancelAble
        dialog?.setCanceledOnTouchOutside(clickOutsideCancelAble)
    }

    companion object {
        /**
         * The block configures the new dialog, which is returned.
         */
        fun newInstance(body: AppAlertDialog.() -> Unit): AppAlertDialog {
            return AppAlertDialog().apply(body)
        }
    }
}
