/*
 * Binds a phone number to the current user by collecting a phone number and a 4-digit code, then
 * sending them through LoginViewModel. Two text watchers turn the get-code and submit buttons on
 * and off as the inputs change. The get-code button first opens an image-code dialog and only then
 * asks the ViewModel for a code. A single uiStatus observer sorts the replies: a "bindingPhone"
 * result saves the updated user info and returns the phone to the caller, and any other successful
 * reply starts a 60-second countdown. The fromLogin flag controls whether leaving the screen just
 * closes it or asks the user to confirm first.
 */
package com.melnotra.gztq.ui.user

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.melnotra.gztq.MainActivity
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityBindPhoneBinding
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.ui.dialog.Common1Dialog
import com.melnotra.gztq.ui.dialog.ImageVerificationCodeDialog
import com.melnotra.gztq.util.UtilFormat
import com.melnotra.gztq.util.UtilSp

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class BindPhoneActivity : BaseActivity() {

    private lateinit var binding: ActivityBindPhoneBinding
    private lateinit var viewModel: LoginViewModel
    /**
     * Holds the countdown subscription so that onDestroy can stop it; it is replaced each time
     * timer() runs.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Sets both the countdown length in seconds and the last value the interval emits, which
     * timer() checks to detect the final tick.
     */
    private var countTime = 60L
    /**
     * Set while a countdown is showing, so the phone watcher does not overwrite the "reacquire"
     * text or re-enable the get-code button partway through.
     */
    private var timerRunning: Boolean = false
    /**
     * When true, the skip button is shown and leaving the screen goes through the confirmation
     * dialog instead of finishing straight away.
     */
    private var fromLogin: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        viewModel.type = "绑定"
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone)
        // The extra key is the simple name of Boolean::class.java, so the launching code must
        // build its key the same way or the flag stays false.
        fromLogin = intent.getBooleanExtra(Boolean::class.java.simpleName, false)
        initView()
        setListener()
        setDataListener()
    }

    override fun initData() {

    }

    override fun initView() {
        // Submit starts out disabled; only the two text watchers can enable it.
        setLoginTvStatus(false)
        if (fromLogin) binding.skipTv.visibility = View.VISIBLE
    }

    override fun setListener() {
        binding.skipTv.setOnClickListener {
            back()
        }
        binding.backIv.setOnClickListener {
            back()
        }
        binding.phoneEt.setOnFocusChangeListener { _, _ ->
            binding.phoneEt.setBackgroundResource(R.drawable.selector_et)
        }

        binding.verificationCodeEt.setOnFocusChangeListener { _, _ ->
            binding.verificationCodeEt.setBackgroundResource(R.drawable.selector_et)
        }

        // Example: eleven characters that fail isPhone show the error and disable get-code and
        // submit. Eleven valid characters enable get-code (unless a countdown is running) and
        // enable submit only if the code already has 4 characters. Any other length disables both
        // and hides the error.
        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.clearIv.visibility = View.GONE
                } else {
                    binding.clearIv.visibility = View.VISIBLE
                }
                if (binding.phoneEt.text.trim().length == 11) {
                    if (!UtilFormat.isPhone(binding.phoneEt.text.trim().toString())) {
                        showPhoneError(true)
                        if (!timerRunning) {
                            setVerificationCodeTvStatus(
                                getString(R.string.get_verification_code),
                                R.color.gray_title,
                                canClick = false
                            )
                        }
                        setLoginTvStatus(false)
                    } else {
                        showPhoneError(false)
                        if (!timerRunning) {
                            setVerificationCodeTvStatus(
                                getString(R.string.get_verification_code),
                                canClick = true
                            )
                        }
                        // Submit is only switched on here; if the code is not 4 characters, it is
                        // already off, because the code watcher disables it for every other
                        // length.
                        if (binding.verificationCodeEt.text.trim().length == 4) {
                            setLoginTvStatus(true)
                        }
                    }
                } else {
                    if (!timerRunning) {
                        setVerificationCodeTvStatus(
                            getString(R.string.get_verification_code),
                            R.color.gray_title,
                            canClick = false
                        )
                    }
                    setLoginTvStatus(false)
                    showPhoneError(false)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }
        })

        binding.verificationCodeEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Uses the untrimmed code length but the trimmed phone. The phone check relies on
                // isPhone alone and does not require 11 characters.
                if (s != null && s.length == 4) {
                    if (UtilFormat.isPhone(binding.phoneEt.text.trim().toString())) {
                        setLoginTvStatus(true)
                    } else {
                        setLoginTvStatus(false)
                    }
                } else {
                    setLoginTvStatus(false)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

        })

        binding.clearIv.setOnClickListener {
            // Clearing the text triggers the phone watcher, which hides the clear icon and
            // disables both buttons.
            binding.phoneEt.setText(null)
            binding.phoneEt.requestFocus()
            showSoftInPut(binding.phoneEt)
        }

        binding.loginTv.setOnClickListener {
            hideSoftInPut(binding.loginTv)
            showLoadingDialog()
            // Sends the trimmed phone and the raw code. The loading dialog opened above is closed
            // by the "bindingPhone" branch of the observer.
            viewModel.bindingPhone(
                userId,
                binding.phoneEt.text.toString().trim(),
                binding.verificationCodeEt.text.toString()
            )
        }
        // This must come after setOnClickListener, because Android's setOnClickListener makes a
        // view clickable again.
        binding.loginTv.isClickable = false

        // Getting a code takes two steps: the image-code dialog supplies viewModel.imageCode, and
        // only then is the code request made for the phone.
        binding.getVerificationCodeTv.setOnClickListener {
            val dialog = ImageVerificationCodeDialog()
            dialog.setListener(object : ImageVerificationCodeDialog.OnDialogListener {
                override fun onConfirm(code: String) {
                    viewModel.imageCode = code
                    // This check uses the untrimmed phone text, unlike the watchers, so
                    // surrounding spaces make it fail and show the phone error.
                    val phone = binding.phoneEt.text.toString()
                    if (UtilFormat.isPhone(phone)) {
                        showLoadingDialog()
                        viewModel.getVerificationCode(phone)
                    } else {
                        showPhoneError(true)
                    }
                }

                override fun onCancel() {

                }
            })
            dialog.show(supportFragmentManager, javaClass.simpleName)
        }
        // Set after the listener for the same reason as loginTv, so get-code stays off until the
        // phone watcher sees a valid number.
        binding.getVerificationCodeTv.isClickable = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key is sent through back(), so it behaves the same as the back and
        // skip buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun back() {
        if (!fromLogin) {
            finish()
        } else {
            // Reached only when the screen was opened from login: the user is asked to confirm
            // before leaving without a bound phone.
            Common1Dialog.builder()
                .setCanCelText("暂不绑定")
                .setTitle("绑定手机")
                .setConfirmText("立即绑定")
                .setMessage("根据《网络安全法》等相关法律规定，网络用户需验证真实身份信息，请绑定手机号以使用完整功能。")
                .setDialogListener(object : Common1Dialog.DialogListener {
                    override fun onConfirm() {

                    }

                    override fun onCancel() {
                        // Declining to bind opens MainActivity with an "index" extra of 3 and
                        // closes this screen.
                        val intent = Intent(this@BindPhoneActivity, MainActivity::class.java)
                        intent.putExtra("index", 3)
                        startActivity(intent)
                        finish()
                    }
                })
                .show(
                    supportFragmentManager,
                    Common1Dialog::class.java.simpleName
                )
        }
    }

    override fun setDataListener() {
        super.setDataListener()
        // Every ViewModel reply arrives here and is routed by its type string; each branch closes
        // the loading dialog opened before the request.
        viewModel.uiStatus.observe(this, Observer {
            when ((it as UIStatusInfo).type) {
                "bindingPhone" -> {
                    dismissLoadingDialog()
                    if (it.status) {
                        // The user info fields are changed in place, and then the whole object is
                        // stored as JSON under "userInfo", so later reads of the saved data see
                        // the bound phone.
                        val userInfo = userInfo
                        userInfo?.let { info ->
                            info.phone = binding.phoneEt.text.toString().trim()
                            info.bind_phone = true
                            info.is_bind_telephone = 1
                        }
                        val json = Gson().toJson(userInfo)
                        UtilSp.saveSpData(this@BindPhoneActivity, "userInfo", json)
                        // Returns RESULT_OK with the trimmed phone under "message" for the caller
                        // that started this screen for a result.
                        val intent = Intent()
                        intent.putExtra("message", binding.phoneEt.text.toString().trim())
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        showToast(it.message)
                    }
                }
                else -> {
                    // any other status comes from requesting the verification code
                    dismissLoadingDialog()
                    // The countdown starts only on a successful reply, but the reply message is
                    // shown as a toast in both cases.
                    if (it.status) {
                        timer()
                    }
                    Toast.makeText(this@BindPhoneActivity, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Controls both clickability and background, so the button's look always matches whether it
     * can be tapped.
     */
    private fun setLoginTvStatus(canClick: Boolean) {
        binding.loginTv.isClickable = canClick
        if (canClick) {
            binding.loginTv.setBackgroundResource(R.drawable.shape_bg_blue_r4)
        } else binding.loginTv.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
    }

    /**
     * Uses INVISIBLE rather than GONE, so the error line keeps its space and the layout does not
     * shift. With the default empty errorMsg, the existing error text is kept.
     */
    private fun showPhoneError(isShow: Boolean, errorMsg: String = "") {
        if (isShow) {
            if (errorMsg.isNotEmpty()) binding.phoneErrorTv.text = errorMsg
            binding.phoneErrorTv.visibility = View.VISIBLE
            binding.phoneEt.setBackgroundResource(R.drawable.layer_et_error)
        } else {
            binding.phoneErrorTv.visibility = View.INVISIBLE
            binding.phoneEt.setBackgroundResource(R.drawable.selector_et)
        }
    }

    private fun showVerificationCodeError(isShow: Boolean, errorMsg: String = "") {
        if (isShow) {
            if (errorMsg.isNotEmpty()) binding.phoneErrorTv.text = errorMsg
            binding.verificationCodeErrorTv.visibility = View.VISIBLE
            binding.verificationCodeEt.setBackgroundResource(R.drawable.layer_et_error)
        } else {
            binding.verificationCodeErrorTv.visibility = View.INVISIBLE
        }
    }

    /**
     * By default the button is blue and disabled, so every caller that wants it active must pass
     * canClick = true.
     */
    private fun setVerificationCodeTvStatus(
        text: String,
        color: Int =
            R.color.blue, canClick: Boolean = false
    ) {
        binding.getVerificationCodeTv.isClickable = canClick
        binding.getVerificationCodeTv.text = text
        binding.getVerificationCodeTv.setTextColor(ContextCompat.getColor(this, color))
    }

    private fun timer() {
        // intervalRange(1, countTime, 0, 1s) emits 1 through 60, one per second, with the first
        // value at once. Each tick shows countTime - it, so the label counts 59 down to 1, and the
        // value 60 ends the countdown.
        timerDisposable = Flowable.intervalRange(
            1, countTime, 0,
            1, TimeUnit.SECONDS
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(it: Long) {
                    if (it != countTime) {
                        timerRunning = true
                        setVerificationCodeTvStatus(
                            getString(
                                R.string.reacquire_verification_code,
                                (countTime - it).toString()
                            ),
                            canClick = false
                        )
                    } else {
                        timerRunning = false
                        // At the end of the countdown, the phone is checked again: get-code is
                        // re-enabled only for an 11-character valid number, otherwise it is greyed
                        // out.
                        if (binding.phoneEt.text.length == 11 && UtilFormat.isPhone(binding.phoneEt.text.toString())) {
                            setVerificationCodeTvStatus(
                                getString(R.string.get_verification_code),
                                canClick = true
                            )
                        } else {
                            setVerificationCodeTvStatus(
                                getString(R.string.get_verification_code),
                                R.color.gray_title,
                                canClick = false
                            )
                        }
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops further ticks, so the subscriber does not update views after the
        // activity is destroyed.
        timerDisposable?.dispose()
    }

}
