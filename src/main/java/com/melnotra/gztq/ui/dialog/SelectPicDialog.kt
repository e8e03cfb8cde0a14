/*
 * Shows a picture-source chooser whose two options dismiss the dialog and pass TAKE_PIC or
 * CHOOSE_PIC to the registered DialogListener. Callers take the shared instance from builder(),
 * set canCancel and the listener, then show it. The settings take effect when onCreateView
 * inflates the layout and calls init(). onDestroy clears the shared instance so the next builder()
 * creates a new one.
 */
package com.melnotra.gztq.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogSelectPicBinding

class SelectPicDialog : BaseDialog() {

    interface DialogListener {
        //type 1拍照  2相册
        fun onConfirm(type: Int)
    }

    private var mListener: DialogListener? = null
    private var canCancel = true

    private lateinit var binding: DialogSelectPicBinding

    companion object {

        const val TAKE_PIC = 1
        /**
         * These two values are the type argument passed to onConfirm.
         */
        const val CHOOSE_PIC = 2

        // Shared instance, created lazily on first access
        private var instance: SelectPicDialog? = null
            get() {
                if (field == null) {
                    field = SelectPicDialog()
                }
                return field
            }

        private fun get(): SelectPicDialog {
            return instance!!
        }

        fun builder(): SelectPicDialog {
            return get()
        }
    }

    fun canCancel(canCancel: Boolean): SelectPicDialog {
        this.canCancel = canCancel
        return get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_pic, container, false)
        init()
        return binding.root
    }

    fun init() {
        dialog?.setCanceledOnTouchOutside(canCancel)
        // Returns true only for the back key while canCancel is false, which swallows it; in every
        // other case the dialog's default back handling applies.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, i: Int, _ ->
            i == KeyEvent.KEYCODE_BACK && !canCancel
        })

        binding.cancelTv.setOnClickListener {
            // Cancel only dismisses; the listener is not told.
            dismiss()
        }
        binding.takePicTv.setOnClickListener {
            dismiss()
            // The dialog is dismissed before the listener is called with the chosen type.
            mListener?.onConfirm(TAKE_PIC)
        }
        binding.choosePicTv.setOnClickListener {
            dismiss()
            mListener?.onConfirm(CHOOSE_PIC)
        }
        // A tap on the content layout also dismisses, whatever canCancel is set to, and does not
        // reach the listener.
        binding.contentLayout.setOnClickListener {
            dismiss()
        }
    }

    fun setDialogListener(listener: DialogListener): SelectPicDialog {
        mListener = listener
        return get()
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }
}
