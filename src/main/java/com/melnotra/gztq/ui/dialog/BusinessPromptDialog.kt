/*
 * Shows a one-button business prompt through one shared dialog instance held in the companion
 * object. Chained setters store the message, cancel behaviour and confirm text and color, and each
 * returns that shared instance. onCreateView inflates the layout, and init() applies the stored
 * values and wires the confirm button to dismiss the dialog and call the listener's onConfirm.
 * onDestroy clears the shared instance, so a later builder() starts with default values.
 */
package com.melnotra.gztq.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogBusinessPromptBinding

class BusinessPromptDialog: BaseDialog() {

    private lateinit var binding : DialogBusinessPromptBinding

    /*** 提示内容*/
    private var message = ""
    private var canCancel = true
    private var canCancelStr = ""
    private var confirmStr = ""
    private var confirmColor = 0


    companion object{
        /**
         * The one shared dialog; getInstance creates it when null and onDestroy clears it.
         */
        private var instance: BusinessPromptDialog? = null
        private fun setInstance(instance: BusinessPromptDialog){
            this.instance = instance
        }
        private fun getInstance(): BusinessPromptDialog? {
            if (null == instance){
                instance = BusinessPromptDialog()
            }
            return instance
        }

        /**
         * getInstance fills the instance whenever it is null, so this returns the shared dialog
         * and creates it on first use.
         */
        fun get(): BusinessPromptDialog {
            if (getInstance() != null){
                return getInstance()!!
            }
            throw NullPointerException()
        }

        fun builder(): BusinessPromptDialog {
            return get()
        }
    }

    /**
     * The setters store values on this object but return the shared instance, so chains should
     * start from builder().
     */
    fun setMessage(message: String): BusinessPromptDialog {
        this.message = message
        return get()
    }

    fun canCancel(canCancel: Boolean): BusinessPromptDialog {
        this.canCancel = canCancel
        return get()
    }

    fun setCanCelText(text : String): BusinessPromptDialog {
        this.canCancelStr = text
        return get()
    }

    fun setConfirmText(text : String): BusinessPromptDialog {
        this.confirmStr = text
        return get()
    }

    fun setConfirmTextColor(@ColorRes colorId : Int): BusinessPromptDialog {
        this.confirmColor = colorId
        return get()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_business_prompt, container, false)
        init()
        return binding.root
    }

    fun init(){
        // While canCancel is true, outside touches dismiss the dialog and the back key is left
        // alone; when it is false, the back key is consumed and outside touches are ignored.
        dialog?.setCanceledOnTouchOutside(canCancel)
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            return@OnKeyListener !canCancel && keyCode == KeyEvent.KEYCODE_BACK
        })

        // An empty message or confirm text keeps the layout's default text.
        if (message.isNotEmpty()){
            binding.messageTv.text = message
        }


        if (confirmStr.isNotEmpty()){
            binding.confirmTv.text = confirmStr
        }

        // 0 means no color was chosen; if resolving the resource id throws, the trace is printed
        // and the text keeps its layout color.
        if (confirmColor != 0){
             try {
                 binding.confirmTv.setTextColor(ContextCompat.getColor(requireContext(), confirmColor))
             }catch (ex : Exception){
                 ex.printStackTrace()
             }
        }

        // This is the only button wired here: it dismisses first and then calls onConfirm, if a
        // listener is set.
        binding.confirmTv.setOnClickListener {
            dismiss()
            mListener?.onConfirm()
        }
    }

    private var mListener: DialogListener?= null
    fun setDialogListener(listener: DialogListener): BusinessPromptDialog {
        this.mListener = listener
        return get()
    }
    interface DialogListener{
        fun onCancel()
        fun onConfirm()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared reference makes the next builder() create a new dialog with default
        // field values.
        instance = null
    }
}
