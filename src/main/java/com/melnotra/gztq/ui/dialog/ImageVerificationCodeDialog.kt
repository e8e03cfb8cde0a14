/*
 * Shows a dialog where the user types a four-character image captcha and confirms it. On creation
 * it binds the layout, takes the activity-scoped LoginViewModel, loads a captcha picture with
 * Glide and raises the keyboard. A text watcher enables the confirm button only at exactly four
 * characters, and confirm hands the trimmed text to the registered OnDialogListener. The view
 * model's uiStatus then either dismisses the dialog or clears the input, reloads the picture and
 * shows the error message.
 */
package com.melnotra.gztq.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.DialogImageVerificationCodeBinding
import com.melnotra.gztq.ui.user.LoginViewModel
import com.renroro.http.retrofit.RetrofitManager

class ImageVerificationCodeDialog : DialogFragment() {

    private lateinit var binding: DialogImageVerificationCodeBinding
    private var mListener: OnDialogListener? = null
    private lateinit var viewModel: LoginViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_image_verification_code, container, false)
        // initData must run before setListener, because setListener observes viewModel.uiStatus
        // and would hit an uninitialized lateinit otherwise.
        initData()
        setListener()
        return binding.root
    }


    private fun initData() {
        // Scoping to requireActivity() yields the same LoginViewModel instance the host activity
        // uses, so results it posts reach this dialog.
        viewModel = ViewModelProvider(requireActivity(), ViewModelProvider
                .AndroidViewModelFactory.getInstance(requireActivity().application))
                .get(LoginViewModel::class.java)
        binding.verificationCodeEt.requestFocus()
        binding.verificationCodeEt.isFocusable = true
        binding.verificationCodeEt.isFocusableInTouchMode = true
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        getImageVerificationCode()
        // The 200 ms delay gives the view time to attach before the keyboard is requested; the
        // cast requires the host to be a BaseActivity.
        binding.verificationCodeEt.postDelayed({
            (requireActivity() as BaseActivity).showSoftInPut(binding.verificationCodeEt)
        }, 200)
    }

    /**
     * 获取验证码图片
     */
    internal fun getImageVerificationCode() {
        // Clearing first keeps the previous captcha from showing while the new one loads.
        binding.imageVerificationCodeIv.setImageBitmap(null)
        val options = RequestOptions()
                .signature(ObjectKey(System.currentTimeMillis()))
        val url = "http://api.example/wz/api.php?do=captcha&r=" + viewModel.createImageRequestCode()
        Glide.with(this)
                .applyDefaultRequestOptions(options)
                .load(RetrofitManager.getInstance().rewrite(url))
                .into(binding.imageVerificationCodeIv)
    }

    private fun setListener() {
        binding.imageVerificationCodeIv.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides the error and disables
            // confirm.
            binding.verificationCodeEt.setText("")
            getImageVerificationCode()
            (requireActivity() as BaseActivity).showSoftInPut(binding.verificationCodeEt)
        }
        binding.closeIv.setOnClickListener {
            dismiss()
            // The dialog is dismissed before the listener hears about the cancel.
            mListener?.onCancel()
        }
        binding.confirmTv.setOnClickListener {
            mListener?.onConfirm(binding.verificationCodeEt.text.trim().toString())
        }
        // setOnClickListener above makes the view clickable, so disabling it must come after that
        // call.
        binding.confirmTv.let { it.isClickable = false }
        binding.getVerificationCodeTv.setOnClickListener {
            getImageVerificationCode()
        }
        binding.verificationCodeEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                showError(false)
                // A null Editable gives null, which is not 4; e.g. "ab3" stays disabled, "ab3d"
                // enables, a fifth character disables again.
                if (s?.length == 4) {
                    binding.confirmTv.isClickable = true
                    binding.confirmTv.setBackgroundResource(R.drawable.shape_bg_blue_r4)
                } else {
                    binding.confirmTv.isClickable = false
                    binding.confirmTv.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                }
            }

        })

        //观察验证码结果
        viewModel.uiStatus.observe(this, Observer {
            // Events of any other type are ignored here.
            if (it.type == "verificationCode") {
                if (it.status) {
                    // Results arriving while the field is empty are ignored, so no dismiss or
                    // reload follows them.
                    if (binding.verificationCodeEt.text.toString().isNotEmpty()) {
                        dismiss()
                    }
                } else {
                    if (binding.verificationCodeEt.text.toString().isNotEmpty()) {
                        // This setText fires afterTextChanged, which calls showError(false), so
                        // showError(true) has to come last to stay visible.
                        binding.verificationCodeEt.setText("")
                        getImageVerificationCode()
                        binding.verificationCodeEt.postDelayed({
                            showSoftInPut(binding.verificationCodeEt)
                        }, 200)
                        showError(true, it.message)
                    }
                }
            }
        })
    }

    /**
     *  显示软键盘
     * @param view
     */
    fun showSoftInPut(view: View) {
        val imm: InputMethodManager = (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    fun showError(isShow: Boolean, errorMsg: String = "") {
        if (isShow) {
            // An empty message keeps whatever error text was shown before.
            if (errorMsg.isNotEmpty()) {
                binding.verificationCodeErrorTv.text = errorMsg
            }
            binding.verificationCodeErrorTv.visibility = View.VISIBLE
            binding.verificationCodeEt.setBackgroundResource(R.drawable.layer_et_error)
        } else {
            binding.verificationCodeErrorTv.visibility = View.INVISIBLE
            binding.verificationCodeEt.setBackgroundResource(R.drawable.layer_et_selected)
        }
    }

    override fun onResume() {
        super.onResume()
        // Size is set in onResume, once the dialog window exists; reassigning attributes applies
        // the full width.
        dialog?.window?.attributes =
                dialog?.window?.attributes?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
    }

    /**
     * Until this is called, close only dismisses and confirm does nothing.
     */
    fun setListener(listener: OnDialogListener) {
        mListener = listener
    }

    interface OnDialogListener {
        fun onCancel()
        fun onConfirm(text: String)
    }

}
