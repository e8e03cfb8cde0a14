/*
 * Shows a dialog that cannot be cancelled, listing the permissions named through showType, and
 * passes the user's choice to one of two callbacks. Configure it through newInstance, or through
 * setListener and showType, before it is shown, because the list is read once in
 * onActivityCreated. Each button dismisses the dialog before it invokes its callback.
 */
package com.melnotra.gztq.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogPermissionBinding

class PermissionDialog : BaseDialog() {

    private lateinit var binding: DialogPermissionBinding
    var refuseCallback: (() -> Unit)? = null
    var agreeCallback: (() -> Unit)? = null
    /**
     * Grows with each showType call; a duplicate entry only sets the same visibility again.
     */
    val showType = arrayListOf<String>()

    companion object {
        // The block configures the new dialog, which is returned.
        fun newInstance(body: PermissionDialog.() -> Unit) =
            PermissionDialog().apply(body)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_permission, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Together with the key listener below, this leaves the two buttons as the only way to
        // close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Consume every key event so the dialog cannot be dismissed with the keys
        dialog?.setOnKeyListener { _, _, _ ->
            true
        }

        // Each recognised entry makes its section visible and unrecognised strings are ignored.
        // Sections not listed keep their visibility from the layout.
        showType.forEach {
            when (it) {
                "存储" -> {
                    binding.storageLayout.visibility = View.VISIBLE
                }
                "定位" -> {
                    binding.locationLayout.visibility = View.VISIBLE
                }
                "相机" -> {
                    binding.cameraLayout.visibility = View.VISIBLE
                }
            }
        }

        binding.refuseTv.setOnClickListener {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the state
            // has been saved.
            dismissAllowingStateLoss()
            refuseCallback?.invoke()
        }
        binding.agreeTv.setOnClickListener {
            dismissAllowingStateLoss()
            agreeCallback?.invoke()
        }
    }

    /**
     * If a callback is never set, it stays null and its button only dismisses the dialog.
     */
    fun setListener(refuseCallback: () -> Unit, agreeCallback: () -> Unit) {
        this.refuseCallback = refuseCallback
        this.agreeCallback = agreeCallback
    }

    /**
     * @param showType 需要展示的权限类型
     * 以下3种可选
     * 存储
     * 定位
     * 相机
     */
    fun showType(showType: Array<String>) {
        // Appends instead of replacing, so earlier entries stay.
        this.showType.addAll(showType)
    }
}
