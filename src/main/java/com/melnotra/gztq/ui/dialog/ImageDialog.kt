/*
 * Shows a full-screen dialog with a single image resource and a close button that dismisses it.
 * The secondary constructor stores the image id in the fragment arguments, and initView reads it
 * back each time onCreateView runs. onResume then stretches the dialog window to the full parent
 * size and gives it a transparent background.
 */
package com.melnotra.gztq.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogImageBinding

class ImageDialog() : DialogFragment() {

    // Kept in the arguments, so a dialog that the system re-creates shows the same image.
    constructor(imageId: Int) : this() {
        arguments = bundleOf("imageId" to imageId)
    }

    /**
     * requireArguments throws if the dialog was built with the no-argument constructor and never
     * given arguments, and getInt returns 0 when the key is absent.
     */
    private val imageId: Int get() = requireArguments().getInt("imageId")


    var areaStr: String = ""
    var letterStr: String = ""

    private var mListener: DialogListener? = null

    private lateinit var binding: DialogImageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_image, container, false)
        // binding must be assigned before initView runs, because initView uses it to set the image
        // and the close click.
        initView()
        return binding.root
    }

    fun initView() {
        binding.imageView.setImageResource(imageId)
        binding.closeIv.setOnClickListener {
            dismiss()
        }
    }

    fun setDialogListener(listener: DialogListener) {
        this.mListener = listener
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        if (window != null) {
            // The window is resized in onResume, after the dialog has been shown, and MATCH_PARENT
            // on both sides makes it fill the screen.
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
            // The transparent drawable replaces the window's default dialog background, so only
            // the layout's own content is visible.
            window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.color.transparency))
        }
    }

    interface DialogListener {
        fun onItemClick(any: Any)
        fun onCancel()
    }
}
