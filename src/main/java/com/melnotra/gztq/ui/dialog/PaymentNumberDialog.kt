/*
 * Shows a full-screen dialog where a 15- or 16-character number is entered for a lookup.
 * onActivityCreated fills the field from setNumber and reads the stored "userInfo" JSON to show
 * and remember the remaining query count. A check tap dismisses the dialog and passes the number
 * to the listener when queries remain, otherwise it shows a toast. setNumber and setDialogListener
 * should be called before the dialog is shown.
 */
package com.melnotra.gztq.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.melnotra.gztq.MainViewModel
import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogPaymentNumberBinding
import com.melnotra.gztq.model.UserInfo
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.UtilSp
import com.melnotra.gztq.util.canClick

class PaymentNumberDialog : DialogFragment() {
    private lateinit var binding: DialogPaymentNumberBinding
    /**
     * Sum of free and paid queries, or 0 when no user info is stored; the check button only tests
     * it against zero.
     */
    private var queriesTotal = 0
    /**
     * Prefill text, applied in onActivityCreated.
     */
    private var number: String = ""
    private lateinit var viewModel: MainViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_payment_number,
            container, false
        )
        initView()
        return binding.root
    }

    fun initView() {
        binding.closeIv.setOnClickListener {
            if (it.canClick()) {
                dismiss()
            }
        }
        binding.scanIv.setOnClickListener {
            if (it.canClick()) {
                dismiss()
            }
            // This call sits outside the canClick guard, so it runs on every tap, even when the
            // dismiss is skipped.
            mListener?.scan()
        }
        binding.checkBtn.setOnClickListener {
            if (it.canClick()) {
                // The dialog is dismissed before the toast or the listener call, so either happens
                // after it closes.
                dismiss()
                KLog.log("编号----" + binding.numberEt.text.toString())
                if (queriesTotal == 0) {
                    Toast.makeText(requireContext(), "查询次数不足", Toast.LENGTH_SHORT).show()
                } else {
                    mListener?.onCheck(binding.numberEt.text.toString())
                }
            }
        }

        binding.numberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                source: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Example: 15 characters enable the button and hide the error; 14 disable it
                    // and show the error; empty disables it but keeps the error hidden.
                    binding.checkBtn.isEnabled = s.length == 15 || s.length == 16
                    binding.errorTv.visibility =
                        if (s.length == 15 || s.length == 16 || s.isEmpty()) View.INVISIBLE
                        else View.VISIBLE
                } else {
                    binding.checkBtn.isEnabled = false
                    binding.errorTv.visibility = View.INVISIBLE
                }
            }
        })
    }

    fun setNumber(number: String): PaymentNumberDialog {
        this.number = number
        return this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The watcher is already attached in onCreateView, so a prefilled 16-character number
        // enables the button at once.
        binding.numberEt.setText(number)
        // The cast throws if the stored value is not a String.
        val userInfoStr = UtilSp.getSpData(requireContext(), "userInfo", UtilSp.SP_TYPE_STRING) as String
        if(userInfoStr.isNotEmpty()) {
            val userInfo: UserInfo = Gson().fromJson(userInfoStr, UserInfo::class.java)
            // Example: 2 free plus 3 paid gives 5, shown as the count with orange styling; a total
            // of 0 gets gray styling.
            queriesTotal = userInfo.free_query_num+userInfo.pay_query_num
            binding.queriesTotalTv.text =
                getString(R.string.residue_degree, (userInfo.free_query_num + userInfo.pay_query_num).toString())

            if (userInfo.pay_query_num + userInfo.free_query_num > 0) {
                binding.queriesTotalTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.orange))
                binding.queriesTotalTv.setBackgroundResource(R.drawable.shape_orange_bg_r2)
            } else {
                binding.queriesTotalTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_dark_title))
                binding.queriesTotalTv.setBackgroundResource(R.drawable.shape_gray_r2)
            }
        }else{
            // With no stored user info, the count is 0, so a check tap shows the toast instead of
            // calling the listener.
            queriesTotal =0
            binding.queriesTotalTv.text =
                getString(R.string.residue_degree, "0")
            binding.queriesTotalTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_dark_title))
            binding.queriesTotalTv.setBackgroundResource(R.drawable.shape_gray_r2)
        }

    }

    interface DialogListener {
        fun onCancel()
        fun onCheck(number: String)
        fun scan()
    }

    fun setDialogListener(listener: DialogListener) {
        mListener = listener
    }

    /**
     * Stays null until setDialogListener is called; the safe calls mean taps then only dismiss.
     */
    private var mListener: DialogListener? = null

    override fun onResume() {
        super.onResume()
        var dialog = getDialog()
        if (dialog != null) {
            val window = dialog.getWindow()
            if (window != null) {
                // Both dimensions are set to match_parent for a full-screen dialog; this runs in
                // onResume because the window exists once the dialog is shown.
                val layoutParams: WindowManager.LayoutParams = window.getAttributes()
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.setAttributes(layoutParams)
                window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.color.transparency))
            }
        }
    }

}
