/*
 * Builds a confirm/cancel dialog whose message, title, button texts, confirm colour and cancel
 * visibility are set through chained calls on a single shared instance. Setter calls only store
 * values, and init, run from onCreateView, pushes them into the data-bound layout, so every
 * setting has to come before show. Both buttons dismiss the dialog first and then call the
 * optional listener. A per-instance flag lets show run once, and onDestroy drops the shared
 * instance so the next builder starts with defaults and a cleared flag.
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
import androidx.fragment.app.FragmentManager
import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogCommonBinding

class CommonDialog : BaseDialog() {

    companion object {
        /**
         * Created on demand by getInstance and cleared in onDestroy, so builder(), get() and every
         * setter reach the same object until it is destroyed.
         */
        private var instance: CommonDialog? = null

        private fun setInstance(dialog: CommonDialog?) {
            this.instance = dialog
        }

        private fun getInstance(): CommonDialog? {
            if (this.instance == null) {
                instance = CommonDialog()
            }
            return this.instance
        }

        fun get(): CommonDialog {
            return getInstance() ?: throw NullPointerException()
        }

        fun builder() = get()
    }

    private lateinit var binding: DialogCommonBinding

    private var mListener: DialogListener? = null

    private var message: String = ""  //信息内容

    private var title: String = ""  //标题

    private var canCancel: Boolean = true //能否点击外部或者返回键取消


    private var showCloseIv: Boolean = false //是否显示叉叉icon
    private var canCancelStr: String = ""  //取消文本内容
    private var confirmStr: String = "" //确认文本内容
    // 确认文本的颜色,
    private var confirmColor: Int = 0
    //是否显示取消按钮
    private var showCancel: Boolean = true

    fun setMessage(message: String) = run {
        this.message = message
        get()
    }

    fun setTitle(title: String) = run {
        this.title = title
        get()
    }

    /**
     * False blocks both an outside touch and the back key, because init applies it to
     * setCanceledOnTouchOutside and to the key listener.
     */
    fun canCancel(canCancel: Boolean) = run {
        this.canCancel = canCancel
        get()
    }

    fun showCloseIv(canCancel: Boolean) = run {
        this.showCloseIv = canCancel
        get()
    }

    fun setCanCelText(text: String) = run {
        this.canCancelStr = text
        get()
    }

    fun setConfirmText(text: String) = run {
        this.confirmStr = text
        get()
    }

    /**
     * Takes a colour resource id, not a colour value; init resolves it with
     * ContextCompat.getColor, and 0 leaves the layout colour.
     */
    fun setConfirmTextColor(colorId: Int) = run {
        this.confirmColor = colorId
        get()
    }

    fun showCancel(show: Boolean) = run {
        this.showCancel = show
        get()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_common, container, false)
        init()
        return binding.root
    }


    fun init() {
        // Read when the view is created, so changing canCancel after the dialog is showing has no
        // effect on this window.
        dialog?.setCanceledOnTouchOutside(canCancel)
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
                // The back key is consumed only when cancelling is off; otherwise returning false
                // lets the dialog cancel as usual.
                if (i == KeyEvent.KEYCODE_BACK && !canCancel) return true
                return false
            }

        })

        // An empty field counts as unset, so the layout's default text stays; the title view is
        // shown only for a non-empty title.
        if (message.isNotEmpty()) binding.messageTv.text = message
        if (title.isNotEmpty()) {
            binding.TitleTv.visibility = View.VISIBLE
            binding.TitleTv.text = title
        }

        if (canCancelStr.isNotEmpty()) {
            binding.cancelTv.text = canCancelStr
        }

        if (confirmStr.isNotEmpty()) {
            binding.confirmTv.text = confirmStr
        }

        if (confirmColor != 0) {
            // A colour id that cannot be resolved throws, which is caught and printed here, and
            // the dialog still opens with its default confirm colour.
            try {
                binding.confirmTv.setTextColor(ContextCompat.getColor(requireContext(), confirmColor))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (showCloseIv) {
            binding.closeIv.visibility = View.VISIBLE
            binding.closeIv.setOnClickListener {
                dismiss()
            }
        }

        // The divider is hidden along with the cancel button, so confirm stands alone without a
        // stray separator.
        if(!showCancel){
            binding.cancelTv.visibility= View.GONE
            binding.lineView.visibility= View.GONE
        }

        binding.cancelTv.setOnClickListener {
            dismiss()
            mListener?.onCancel()
        }

        // Dismiss comes before onConfirm, so the listener runs after the dialog has begun to
        // close; with no listener the tap only dismisses.
        binding.confirmTv.setOnClickListener {
            dismiss()
            mListener?.onConfirm()
        }
    }

    fun setDialogListener(listener: DialogListener) = run {
        this.mListener = listener
        get()
    }

    interface DialogListener {
        fun onCancel()
        fun onConfirm()
    }


    // MainActivity and its Home tab answer one maintenance notice with this shared instance: it is shown once.
    private var shown = false

    override fun show(manager: FragmentManager, tag: String?) {
        // A second show on the same instance returns at once; because the flag lives on the
        // instance, it resets only when onDestroy clears the shared object and a new one is built.
        if (shown) return
        shown = true
        super.show(manager, tag)
    }

    override fun onDestroy() {
        // After this, get() builds a fresh dialog, so fields and the shown flag go back to their
        // defaults.
        super.onDestroy()
        setInstance(null)
    }
}
