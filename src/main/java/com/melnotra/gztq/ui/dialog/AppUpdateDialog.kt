/*
 * Shows an app update prompt through one shared dialog instance held in the companion object. The
 * companion creates the instance lazily, and each setter stores its value and returns that shared
 * instance, so a chain can start from builder(). onCreateView inflates the layout, and init()
 * copies the stored values into it and wires the close and update buttons to dismiss the dialog
 * and notify the DialogListener. onDestroy clears the shared instance, so the next builder()
 * starts again from default values.
 */
package com.melnotra.gztq.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil
import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogAppUpdateBinding

class AppUpdateDialog: BaseDialog() {
    private lateinit var binding : DialogAppUpdateBinding

    /*** 提示内容*/
    private var message = ""
    private var versionName = ""

    private var canCancel = true
    private var canCancelStr = ""
    private var confirmStr = ""
    private var confirmColor = 0

    private var showCancel = true

    companion object{
        /**
         * Holds the one shared dialog; getInstance creates it on demand and onDestroy resets it to
         * null.
         */
        private var instance: AppUpdateDialog? = null
        private fun setInstance(instance: AppUpdateDialog){
            this.instance = instance
        }
        private fun getInstance(): AppUpdateDialog? {
            if (null == instance){
                instance = AppUpdateDialog()
            }
            return instance
        }

        /**
         * getInstance assigns a new dialog whenever none is held, so this returns the shared
         * dialog and creates it on first use.
         */
        fun get(): AppUpdateDialog {
            if (getInstance() != null){
                return getInstance()!!
            }
            throw NullPointerException()
        }

        fun builder(): AppUpdateDialog {
            return get()
        }
    }

    /**
     * Each setter writes to this object but returns the shared instance, so chains are only
     * consistent when started from builder() or get().
     */
    fun setMessage(message: String): AppUpdateDialog {
        this.message = message
        return get()
    }

    fun setVersionName(versionName: String): AppUpdateDialog {
        this.versionName = versionName
        return get()
    }

    fun canCancel(canCancel: Boolean): AppUpdateDialog {
        this.canCancel = canCancel
        return get()
    }

    fun setCanCelText(text : String): AppUpdateDialog {
        this.canCancelStr = text
        return get()
    }

    fun setConfirmText(text : String): AppUpdateDialog {
        this.confirmStr = text
        return get()
    }

    fun setConfirmTextColor(@ColorRes colorId : Int): AppUpdateDialog {
        this.confirmColor = colorId
        return get()
    }

    fun showCancel(show: Boolean): AppUpdateDialog {
        showCancel = show
        return get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_update, container, false)
        init()
        return binding.root
    }

    fun init(){
        // Outside touches cancel only while canCancel is true, and the key listener consumes the
        // back key only when canCancel is false, e.g. canCancel(false) blocks both.
        dialog?.setCanceledOnTouchOutside(canCancel)
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            return@OnKeyListener !canCancel && keyCode == KeyEvent.KEYCODE_BACK
        })

        // An empty message keeps the layout's text, while the version line is always written, e.g.
        // setVersionName("2.1") shows "新版本 2.1".
        if (message.isNotEmpty()) {
            binding.contentTv.text = message
        }

        binding.versionTv.text = "新版本 $versionName"

        if (!showCancel) {
            binding.closeIv.visibility = View.GONE
        }

        if (confirmStr.isNotEmpty()) {
            binding.updateTv.text = confirmStr
        }
        // 0 means no color was set; colorId is a color resource id resolved through
        // resources.getColor.
        if (confirmColor != 0) {
            binding.updateTv.setTextColor(resources.getColor(confirmColor))
        }

        // Both buttons dismiss first and then call the listener; with no listener set, a click
        // only dismisses.
        binding.closeIv.setOnClickListener {
            dismiss()
            mListener?.onCancel()
        }
        binding.updateTv.setOnClickListener {
            dismiss()
            mListener?.onConfirm()
        }
    }

    private var mListener: DialogListener?= null
    fun setDialogListener(listener: DialogListener):AppUpdateDialog{
        this.mListener = listener
        return get()
    }
    interface DialogListener{
        fun onCancel()
        fun onConfirm()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the shared reference lets the next builder() create a fresh dialog instead of
        // reusing a destroyed one.
        instance = null
    }
}
