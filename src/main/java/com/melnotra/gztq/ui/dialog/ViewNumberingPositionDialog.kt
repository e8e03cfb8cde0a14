/*
 * Shows a full-screen dialog on a transparent window; its close icon dismisses it. onCreateView
 * inflates the layout with data binding and wires the close icon. onResume then stretches the
 * dialog's window and sets its background once the dialog is showing.
 */
package com.melnotra.gztq.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogViewNumberingPositionBinding

class ViewNumberingPositionDialog : DialogFragment() {

    private var mListener: DialogListener? = null

    private lateinit var binding: DialogViewNumberingPositionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_view_numbering_position,
            container,
            false
        )
        // Runs after binding is assigned, because initView reads the inflated views.
        initView()
        return binding.root
    }

    fun initView() {
        binding.closeIv.setOnClickListener {
            dismiss()
        }
    }

    fun setDialogListener(listener: DialogListener) {
        mListener = listener
    }

    override fun onResume() {
        super.onResume()
        // If the dialog or its window is null, size and background stay as they were. MATCH_PARENT
        // in both dimensions stretches the window over the screen. The transparency color resource
        // serves as the background drawable, so only the layout's own content shows.
        dialog?.window?.apply {
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = params
            setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.color.transparency
                )
            )
        }
    }

    interface DialogListener {
        fun onCancel()
        fun onItemClick(any: Any?)
    }
}
