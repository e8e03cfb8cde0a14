/*
 * Shows one picker wheel of vehicle types and returns the chosen entry's whole list to the
 * listener. initView runs inside onCreateView once the binding is inflated. It builds the wheel
 * from the second item of each inner list, tracks the selected position in mPosition, and on
 * confirm passes carTypeList[mPosition].
 */
package com.melnotra.gztq.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogChoiceCarTypeBinding

class ChoiceCarTypeDialog(private val carTypeList: List<List<String>> = emptyList()): DialogFragment() {

    private lateinit var binding: DialogChoiceCarTypeBinding
    private var mListener: DialogListener? = null
    /**
     * Position last reported by the wheel; it starts at 0, so confirming without scrolling returns
     * the first inner list.
     */
    var mPosition: Int = 0
    private val typeList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system re-creates has lost its caller's data and listener, so it
        // closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_choice_car_type, container, false)
        initView()
        return binding.root
    }

    fun initView(){
        // Inner lists with fewer than two items add nothing to the wheel; for ["1", "Car"] the
        // wheel shows "Car".
        carTypeList.forEach {
            if( it.size > 1) {
                typeList.add(it[1])
            }
        }

        binding.carTypeWp.data = typeList

        binding.cancelTv.setOnClickListener {
            dismiss()
        }

        binding.confirmTv.setOnClickListener {
            dismiss()
            // The listener receives the full inner list, not only the text shown on the wheel.
            mListener?.onItemClick(carTypeList[mPosition])
        }

        binding.carTypeWp.setOnItemSelectedListener { picker, data, position ->
            mPosition = position
        }

        binding.containerLayout.setOnClickListener {
            dismiss()
        }
    }

    interface DialogListener{
        fun onItemClick(any: Any?)
        fun onCancel()
    }

    fun setDialogListener(listener: DialogListener) {
        this.mListener = listener
    }



    /**
     * On each resume, sets the window to match its parent in width and height, with the
     * transparency color resource as its background.
     */
    override fun onResume() {
        super.onResume()
        val win = dialog?.window
        if (win != null) {
            val localLayoutParams: WindowManager.LayoutParams = win.attributes
            localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            localLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            win.attributes = localLayoutParams
            win.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.color.transparency
                )
            )
        }
    }
}
