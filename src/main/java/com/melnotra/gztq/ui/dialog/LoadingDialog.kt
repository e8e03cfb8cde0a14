/*
 * Shows a loading dialog with an optional message. canDismiss decides whether an outside touch or
 * the back key closes it.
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
import androidx.fragment.app.DialogFragment
import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogLoadingBinding

class LoadingDialog(val message: String = "", private val canDismiss: Boolean = true) :
    DialogFragment() {
    private lateinit var binding: DialogLoadingBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_loading,
            container, false
        )
        initView()
        return binding.root
    }

    fun initView() {
        // An empty message keeps the layout's default text.
        if (message.isNotEmpty()) binding.messageTv.text = message
        dialog?.setCanceledOnTouchOutside(canDismiss)
        // Returning true consumes the key, so back is swallowed only when canDismiss is false;
        // other keys pass through.
        dialog?.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK && !canDismiss
        }
    }

    fun setMessage(message: String) {
        // binding exists only after onCreateView, so calling this earlier throws an
        // uninitialized-property error.
        binding.messageTv.text = message
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        // Replaces the window's default background with a transparent one so only the layout is
        // visible.
        window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.color.transparency))
    }

}
