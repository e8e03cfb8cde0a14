/*
 * Shows a one-button result dialog as a DialogFragment. Callers set the title, content, cancel
 * flags and button through the builder lambda of newInstance. onCreateDialog then inflates the
 * data-binding layout, copies any non-null text into it and wraps its root in an AlertDialog. The
 * cancel flags are only read when the fragment is being created, so they must be set before it is
 * shown.
 */
package com.melnotra.gztq.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogAppSuccessBinding

class AppSuccessDialog : DialogFragment() {

    private lateinit var binding : DialogAppSuccessBinding

    var title : String? = null
    var content : String? = null

    var cancelAble = false
    var clickOutsideCancelAble = false

    /*** 左侧按钮文字*/
    private var mBtn1Text : String? = null

    /*** 左侧按钮点击*/
    private var mBtn1Click: (() -> Unit)? = null

    companion object {
        /**
         * The lambda runs with the new dialog as its receiver, and whatever it returns is what the
         * caller gets, e.g. newInstance { title = "Done"; this }.
         */
        inline fun newInstance(body : AppSuccessDialog.() -> AppSuccessDialog): AppSuccessDialog {
            return AppSuccessDialog().body()
        }
    }

    /*** 设置 左侧按钮*/
    fun setLeftBtn(text: String? = null, body: (() -> Unit)? = null) {
        mBtn1Text = text
        mBtn1Click = body
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view is inflated without a parent because the AlertDialog hosts it; a null title or
        // content leaves the layout's text unchanged.
        binding = DataBindingUtil.inflate(requireActivity().layoutInflater, R.layout.dialog_app_success,null,false)
        title?.let {
            binding.titleTv.text = it
        }
        content?.let {
            binding.contentTv.text = it
        }
        mBtn1Text?.let {
            binding.closeBtn.text = it
            binding.closeBtn.setOnClickListener {
                // The dialog is dismissed before the callback runs.
                dismiss()
                mBtn1Click?.invoke()
            }
        }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root).create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog? does nothing while no dialog has been created yet.
        dialog?.setCancelable(cancelAble)
        dialog?.setCanceledOnTouchOutside(clickOutsideCancelAble)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same flags as in onCreateView; the dialog? calls do nothing if the dialog does not exist
        // yet at this point.
        dialog?.setCancelable(cancelAble)
        dialog?.setCanceledOnTouchOutside(clickOutsideCancelAble)
    }
}
