/*
 * Runs the last step of closing an account. The user gets an SMS code by passing an image-code
 * dialog, types a four-character code and confirms, and then the close request is sent. The
 * activity-scoped LoginViewModel handles the code request, and the fragment-scoped
 * SettingViewModel handles closing the account. Observers on each view model's uiStatus dismiss
 * the loading dialog and either start a 60-second countdown or, on a successful close, clear the
 * saved session and finish the activity. onActivityCreated wires the listeners only after
 * onCreateView has set up the binding and view models.
 */
package com.melnotra.gztq.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.BaseFragment
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.FragmentCloseAccountStepThreeBinding
import com.melnotra.gztq.event.EventUserStatus
import com.melnotra.gztq.ui.dialog.AppSuccessDialog
import com.melnotra.gztq.ui.dialog.CommonDialog
import com.melnotra.gztq.ui.dialog.ImageVerificationCodeDialog
import com.melnotra.gztq.ui.user.LoginViewModel
import com.melnotra.gztq.util.UtilFormat
import com.melnotra.gztq.util.UtilSp
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CloseAccountStepThreeFragment : BaseFragment() {
    lateinit var binding: FragmentCloseAccountStepThreeBinding
    lateinit var viewModel: SettingViewModel
    /**
     * Kept so onDestroy can stop the countdown; countTime is the number of one-second ticks.
     */
    private var timerDisposable: Disposable? = null
    /**
     * True while counting down and false after the last tick.
     */
    private var timerRunning = false
    private var countTime = 60L
    lateinit var userVm: LoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        // This instance comes from the activity, so it is shared with whatever else asks for it
        // from that activity.
        userVm = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_close_account_step_three, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as BaseActivity).userInfo?.apply {
            // Indices 3 to 6 become five asterisks, so 13812345678 shows as 138*****5678. The
            // phone must have at least 7 characters for this range to exist.
            binding.phoneTv.text = phone.replaceRange(3, 7, "*****")
        }
        // Stays off until the watcher below sees exactly four characters.
        binding.applyBtn.isEnabled = false
        setListener()
        setDataListener()
    }

    override fun setListener() {
        super.setListener()
        binding.run {
            //申请注销
            applyBtn.setOnClickListener {
                CommonDialog.builder()
                    .setMessage("确定要注销你的账号？")
                    .setCanCelText("再想想")
                    .setConfirmText("确定")
                    .setDialogListener(object : CommonDialog.DialogListener {
                        override fun onConfirm() {
                            showLoadingDialog()
                            // The outcome arrives through the viewModel.uiStatus observer in
                            // setDataListener, which dismisses this loading dialog.
                            viewModel.closeAccount((requireActivity() as BaseActivity).userId, verificationCodeEt.text.toString())
                        }

                        override fun onCancel() {

                        }
                    })
                    .show(childFragmentManager, CommonDialog::class.java.simpleName)
            }
            //获取验证码
            getVerificationCodeTv.setOnClickListener {
                // type and imageCode are set on the shared view model, not passed as arguments,
                // before getVerificationCode is called.
                userVm.type = "注销"
                val dialog = ImageVerificationCodeDialog()
                dialog.setListener(object : ImageVerificationCodeDialog.OnDialogListener {
                    override fun onConfirm(text: String) {
                        userVm.imageCode = text
                        // The non-null assertion throws if the activity has no userInfo.
                        val phone = (requireActivity() as BaseActivity).userInfo!!.phone
                        showLoadingDialog()
                        userVm.getVerificationCode(phone)
                    }

                    override fun onCancel() {
                    }

                })
                dialog.show(childFragmentManager, this@CloseAccountStepThreeFragment.javaClass.simpleName)
            }
            verificationCodeEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Any edit clears an error shown on the input layout.
                    verificationCodeTil.error = ""
                    // Only a length of exactly 4 enables the button; 3, 5 or a null Editable
                    // disable it and switch to the light background.
                    if (s?.length == 4) {
                        applyBtn.isEnabled = true
                        applyBtn.setBackgroundResource(R.drawable.shape_bg_blue_r4)
                    } else {
                        applyBtn.isEnabled = false
                        applyBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                    }
                }
            })
        }
    }

    override fun setDataListener() {
        super.setDataListener()
        userVm.uiStatus.observe(viewLifecycleOwner, Observer {
            // Only the "verificationCode" type is handled here; other types are ignored. The
            // countdown starts only on success, but the message is shown either way.
            when (it.type) {
                "verificationCode" -> {
                    dismissLoadingDialog()
                    if (it.status) {
                        timer()
                        showToast(it.message)
                    } else {
                        showToast(it.message)
                    }
                }
            }
        })
        viewModel.uiStatus.observe(viewLifecycleOwner, Observer {
            // Every result from the close request ends the loading dialog, whether it succeeded or
            // not.
            dismissLoadingDialog()
            if (it.status) {
                // Removes the stored sid and user info and posts a logout event, so the session is
                // gone before the dialog appears.
                UtilSp.cleanSpData(requireContext(), "userSid")
                UtilSp.cleanSpData(requireContext(), "userInfo")
                EventBus.getDefault().post(EventUserStatus(EventUserStatus.LOGOUT))
                AppSuccessDialog.newInstance {
                    title = "申请注销成功"
                    content = "申请注销7日后，账号将自动注销"
                    // The dialog cannot be dismissed, so the button is the only way out, and it
                    // finishes the activity.
                    setCancelable(false)
                    setLeftBtn("知道了") {
                        requireActivity().finish()
                    }
                    // The builder lambda must return the dialog it configured.
                    this
                }.show(childFragmentManager, "")
            } else {
                showToast(it.message)
            }
        })
    }

    private fun timer() {
        // intervalRange(1, 60, 0, 1s) emits 1 to 60, the first one at once. Tick 1 shows 59 and
        // tick 59 shows 1. Tick 60 restores the "regain" text, which is clickable only for an
        // 11-character phone that UtilFormat.isPhone accepts; otherwise it is gray and not
        // clickable.
        timerDisposable =
            Flowable.intervalRange(1, countTime, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    if (it == countTime) {
                        timerRunning = false
                        val phone = (requireActivity() as BaseActivity).userInfo!!.phone
                        if (phone.length == 11 && UtilFormat.isPhone(phone)) {
                            setVerificationCodeTvStatus(getString(R.string.regain), canClick = true)
                        } else {
                            setVerificationCodeTvStatus(getString(R.string.regain), R.color.gray_title)
                        }
                    } else {
                        timerRunning = true
                        // canClick keeps its default of false, so taps during the countdown do
                        // nothing.
                        setVerificationCodeTvStatus(getString(R.string.reacquire_verification_code, (countTime - it).toString()), R.color.color_adadad)
                    }
                }
    }

    /**
     * By default the text is blue and not clickable.
     */
    private fun setVerificationCodeTvStatus(
        textValue: String,
        colorRes: Int = R.color.blue,
        canClick: Boolean = false
    ) {
        binding.getVerificationCodeTv.run {
            isClickable = canClick
            text = textValue
            setTextColor(ContextCompat.getColor(requireContext(), colorRes))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the ticks so the subscriber no longer updates the view. The host is cast
        // to CloseAccountActivity to reset its title.
        timerDisposable?.dispose()
        (requireActivity() as CloseAccountActivity).resetTitle()
    }

}
