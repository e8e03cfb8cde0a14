/*
 * Builds a two-button confirmation dialog whose title, message, button labels, confirm color,
 * confirm visibility and cancel behavior are set through chained setters. Callers take the shared
 * instance from builder(), configure it, register a DialogListener and call show(). The settings
 * sit in fields until onCreateView inflates the layout and runs init(), which applies them.
 * Destroying the dialog clears the shared instance, so the next builder() call starts from a fresh
 * object with default settings.
 */
package com.melnotra.gztq.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogPrivacyBinding

class SecondKindCommonDialog : BaseDialog() {

    interface DialogListener {
        fun onCancel()
        fun onConfirm()
    }

    private var mListener: DialogListener? = null

    /**
     * Empty strings and a zero color mean "not set". In that case init() leaves the text or color
     * that the layout defines.
     */
    private var message = ""
    private var title = ""
    private var canCancel = true
    private var confirmBtnHide = false
    private var confirmStr = ""
    private var canCancelStr = ""
    private var confirmColor = 0

    /**
     * Assigned in onCreateView, so init() only works after the view has been inflated.
     */
    private lateinit var binding: DialogPrivacyBinding

    companion object {
        // Shared instance, created lazily on first access
        private var instance: SecondKindCommonDialog? = null
            get() {
                // The getter creates a dialog on first read and again after onDestroy resets the
                // field to null, so get() does not see null here.
                if (field == null) {
                    field = SecondKindCommonDialog()
                }
                return field
            }

        fun get(): SecondKindCommonDialog {
            return instance!!
        }

        fun builder(): SecondKindCommonDialog {
            return get()
        }
    }

    fun setMessage(message: String): SecondKindCommonDialog {
        this.message = message
        return get()
    }

    fun setTitle(title: String): SecondKindCommonDialog {
        this.title = title
        return get()
    }

    fun canCancel(canCancel: Boolean): SecondKindCommonDialog {
        this.canCancel = canCancel
        return get()
    }

    fun setCanCelText(text: String): SecondKindCommonDialog {
        this.canCancelStr = text
        return get()
    }

    fun setConfirmBtnHide(hied: Boolean): SecondKindCommonDialog {
        this.confirmBtnHide = hied
        return get()
    }

    fun setConfirmText(text: String): SecondKindCommonDialog {
        this.confirmStr = text
        return get()
    }

    fun setConfirmTextColor(colorId: Int): SecondKindCommonDialog {
        confirmColor = colorId
        return get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_privacy, container, false)
        init()
        return binding.root
    }

    fun init() {
        dialog?.setCanceledOnTouchOutside(canCancel)
        // Returning true consumes the event. While canCancel is false, back presses are swallowed;
        // otherwise false lets the dialog handle the key normally.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { di: DialogInterface?, i: Int, keyEvent: KeyEvent? -> i == KeyEvent.KEYCODE_BACK && !canCancel })
        if (message.isNotEmpty()) {
            binding.messageTv.text = message
        }
        if (title.isNotEmpty()) {
            binding.titleTv.text = title
        }
        if (canCancelStr.isNotEmpty()) {
            binding.cancelTv.text = canCancelStr
        }
        if (confirmStr.isNotEmpty()) {
            binding.confirmTv.text = confirmStr
        }
        // confirmColor is a color resource id. If the id cannot be resolved, getColor throws, the
        // error is only printed and the layout color stays.
        if (confirmColor != 0) {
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
        // GONE removes the confirm button from the layout, leaving only the cancel button.
        binding.confirmTv.visibility = if (confirmBtnHide) View.GONE else View.VISIBLE

        binding.cancelTv.setOnClickListener {
            // The dialog closes before the listener runs. The state-loss variant avoids an
            // exception when the host has already saved its state.
            dismissAllowingStateLoss()
            mListener?.onCancel()
        }
        binding.confirmTv.setOnClickListener {
            dismissAllowingStateLoss()
            mListener?.onConfirm()
        }
    }

    fun setDialogListener(listener: DialogListener): SecondKindCommonDialog {
        mListener = listener
        return get()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any fragment already registered under this tag is removed first, so two copies are not
        // shown at once.
        val oldFragment: Fragment? = manager.findFragmentByTag(tag)
        if (oldFragment != null) {
            val transaction: FragmentTransaction = manager.beginTransaction()
            transaction.remove(oldFragment)
            transaction.commitAllowingStateLoss()
        }
        // If super.show throws IllegalStateException, for example after the host saved its state,
        // the error is printed and the dialog is not shown.
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }
}
