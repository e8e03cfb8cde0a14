/*
 * Runs a login screen that signs in with a phone number and a four-character SMS code, or through
 * WeChat. The two text watchers and the countdown timer decide whether the get-code and login
 * buttons can be tapped, and they share timerRunning so that typing never overwrites the countdown
 * label. Requesting a code first opens an image-code dialog, stores its answer on the view model
 * and then asks for the SMS. View model results come back through uiStatus, keyed by a type
 * string, and lead to finishing the screen, marking a field as wrong or showing a toast. WeChat
 * login fetches the user's platform info through UMShareAPI, turns it into JSON for the view
 * model, and relies on onActivityResult passing results back to the SDK; both login paths first
 * require the agreement checkbox to be ticked.
 */
package com.melnotra.gztq.ui.user

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityLoginBinding
import com.melnotra.gztq.ui.WebActivity
import com.melnotra.gztq.ui.dialog.ImageVerificationCodeDialog
import com.melnotra.gztq.util.UtilFormat
import com.melnotra.gztq.util.UtilSp
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LoginActivity : BaseActivity() {

    /**
     * Length of the countdown in seconds, and also the last value intervalRange emits, which
     * timer() uses to spot the final tick.
     */
    private var countTime = 60L
    private lateinit var binding: ActivityLoginBinding
    private lateinit var viewModel: LoginViewModel
    private var timerDisposable: Disposable? = null
    /**
     * True while the countdown is showing, so the phone watcher leaves the get-code label and its
     * clickability alone until the last tick sets this back to false.
     */
    private var timerRunning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        initView()
        setListener()
    }

    override fun initView() {
        setAgreement()
        // The login button starts disabled, and the get-code button is disabled later in
        // setListener, so neither can be used before a valid phone number is typed.
        setLoginTvStatus(false)
    }

    override fun setListener() {
        binding.userAgreementTv.setOnClickListener {
            binding.userAgreementCb.isChecked = !binding.userAgreementCb.isChecked
        }
        binding.backIv.setOnClickListener {
            finish()
        }
        // Any focus change, like showPhoneError(false), clears the red error background.
        binding.phoneEt.setOnFocusChangeListener { _, _ ->
            binding.phoneEt.setBackgroundResource(R.drawable.selector_et)
        }
        // showVerificationCodeError(false) sets layer_et_selected, and the next line then replaces
        // it with selector_et, so the field ends up with the plain selector background.
        binding.verificationCodeEt.setOnFocusChangeListener { _, _ ->
            showVerificationCodeError(false)
            binding.verificationCodeEt.setBackgroundResource(R.drawable.selector_et)
        }
        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.clearIv.visibility = View.GONE
                } else {
                    binding.clearIv.visibility = View.VISIBLE
                }
                // Only a trimmed length of exactly 11 is checked with isPhone. For example, a
                // ten-digit entry takes the else branch, which greys out get-code, disables login
                // and hides the phone error.
                if (binding.phoneEt.text.trim().length == 11) {
                    if (!UtilFormat.isPhone(binding.phoneEt.text.trim().toString())) {
                        showPhoneError(true)
                        if (!timerRunning) {
                            setVerificationCodeTvStatus(getString(R.string.get_verification_code), R.color.gray_title)
                        }
                        setLoginTvStatus(false)
                    } else {
                        showPhoneError(false)
                        if (!timerRunning) {
                            setVerificationCodeTvStatus(getString(R.string.get_verification_code), canClick = true)
                        }
                        // Login is enabled here only when a four-character code is already typed;
                        // otherwise the login state set by the code watcher is kept.
                        if (binding.verificationCodeEt.text.trim().length == 4) {
                            setLoginTvStatus(true)
                        }
                    }
                } else {
                    if (!timerRunning) {
                        setVerificationCodeTvStatus(getString(R.string.get_verification_code), R.color.gray_title)
                    }
                    setLoginTvStatus(false)
                    showPhoneError(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.verificationCodeEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                showVerificationCodeError(false)
                // The code's untrimmed length must be exactly 4, and the trimmed phone must pass
                // isPhone, so changing either field re-checks both.
                if (s?.length == 4 && UtilFormat.isPhone(binding.phoneEt.text.trim().toString())) {
                    setLoginTvStatus(true)
                } else {
                    setLoginTvStatus(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.clearIv.setOnClickListener {
            // Clearing the text fires the phone watcher, which hides clearIv and disables both
            // buttons.
            binding.phoneEt.setText(null)
            binding.phoneEt.requestFocus()
            showSoftInPut(binding.phoneEt)
        }
        binding.wechatLoginLayout.setOnClickListener {
            if (!binding.userAgreementCb.isChecked) {
                showToast("请确认服务及隐私协议")
                return@setOnClickListener
            }
            weChatLogin()
        }
        binding.loginTv.setOnClickListener {
            hideSoftInPut(binding.loginTv)
            if (!binding.userAgreementCb.isChecked) {
                showToast("请确认服务及隐私协议")
                return@setOnClickListener
            }
            showLoadingDialog()
            // The phone is trimmed but the code is sent as typed; the result arrives later through
            // uiStatus with type "login".
            viewModel.login(binding.phoneEt.text.toString().trim(), binding.verificationCodeEt.text.toString())
        }
        // setOnClickListener makes a view clickable, so clickable has to be set to false after the
        // listener is attached; setLoginTvStatus controls it from then on. The same holds for
        // getVerificationCodeTv below.
        binding.loginTv.isClickable = false
        binding.getVerificationCodeTv.setOnClickListener {
            // 启动人机验证
            val dialog = ImageVerificationCodeDialog()
            dialog.setListener(object : ImageVerificationCodeDialog.OnDialogListener {
                override fun onCancel() {

                }

                override fun onConfirm(text: String) {
                    // The image-code answer is stored on the view model before the SMS request is
                    // made.
                    viewModel.imageCode = text
                    // Unlike the watcher, this phone text is not trimmed, so an entry with spaces
                    // fails isPhone and shows the phone error.
                    val phone = binding.phoneEt.text.toString()
                    if (UtilFormat.isPhone(phone)) {
                        showLoadingDialog()
                        viewModel.getVerificationCode(phone)
                    } else {
                        showPhoneError(true)
                    }
                }
            })
            dialog.show(supportFragmentManager, this::class.java.simpleName)
        }
        binding.getVerificationCodeTv.isClickable = false
        // Each emission first dismisses the loading dialog, because every request path shown here
        // opens one before calling the view model.
        viewModel.uiStatus.observe(this) {
            dismissLoadingDialog()
            when (it.type) {
                "login" -> {
                    if (it.status) {
                        finish()
                    } else if (viewModel.loginError == 7) {
                        showVerificationCodeError(true)
                    } else if (viewModel.loginError == 1) {
                        showPhoneError(true)
                    } else {
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
                "verificationCode" -> {
                    if (it.status) {
                        // The countdown starts only after the SMS request succeeds, so a failed
                        // request leaves the button as it was.
                        timer()
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
                "weChatLogin" -> {
                    if (it.status) {
                        // The target screen receives true under the key "Boolean", the simple name
                        // of the Boolean class.
                        startActivity(Intent(this@LoginActivity, BindPhoneActivity::class.java).apply { putExtra(Boolean::class.java.simpleName, true) })
                        finish()
                    } else if (viewModel.loginError == 7) {
                        showVerificationCodeError(true)
                    } else if (viewModel.loginError == 1) {
                        showPhoneError(true)
                    } else {
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Clickability and background change together, so a button that looks enabled always responds
     * to taps.
     */
    private fun setLoginTvStatus(canClick: Boolean) {
        binding.loginTv.isClickable = canClick
        if (canClick) {
            binding.loginTv.setBackgroundResource(R.drawable.shape_bg_blue_r4)
        } else {
            binding.loginTv.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
        }
    }

    /**
     * An empty errorMsg keeps whatever text phoneErrorTv already has. INVISIBLE rather than GONE
     * keeps the layout from shifting when the error appears.
     */
    private fun showPhoneError(isShow: Boolean, errorMsg: String = "") {
        if (isShow) {
            if (errorMsg.isNotEmpty()) {
                binding.phoneErrorTv.text = errorMsg
            }
            binding.phoneErrorTv.visibility = View.VISIBLE
            binding.phoneEt.setBackgroundResource(R.drawable.layer_et_error)
        } else {
            binding.phoneErrorTv.visibility = View.INVISIBLE
            binding.phoneEt.setBackgroundResource(R.drawable.selector_et)
        }
    }

    private fun showVerificationCodeError(isShow: Boolean, errorMsg: String = "") {
        if (isShow) {
            if (errorMsg.isNotEmpty()) {
                binding.verificationCodeErrorTv.text = errorMsg
            }
            binding.verificationCodeErrorTv.visibility = View.VISIBLE
            binding.verificationCodeEt.setBackgroundResource(R.drawable.layer_et_error)
        } else {
            binding.verificationCodeEt.setBackgroundResource(R.drawable.layer_et_selected)
            binding.verificationCodeErrorTv.visibility = View.INVISIBLE
        }
    }

    /**
     * By default the text is blue and the button cannot be tapped; callers pass canClick = true to
     * enable it, or gray_title for the disabled look.
     */
    private fun setVerificationCodeTvStatus(text: String, color: Int = R.color.blue, canClick: Boolean = false) {
        binding.getVerificationCodeTv.isClickable = canClick
        binding.getVerificationCodeTv.text = text
        binding.getVerificationCodeTv.setTextColor(ContextCompat.getColor(this, color))
    }

    private fun timer() {
        // With countTime = 60, intervalRange emits 1 through 60, the first one at once and then
        // one per second. it = 1 shows 59 and it = 59 shows 1, and it = 60 ends the countdown.
        timerDisposable = Flowable.intervalRange(1L, countTime, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it == countTime) {
                        timerRunning = false
                        // At the end the button is enabled again only if the phone text, here
                        // untrimmed, is 11 characters long and passes isPhone; otherwise it stays
                        // grey.
                        if (binding.phoneEt.text.length == 11 && UtilFormat.isPhone(binding.phoneEt.text.toString())) {
                            setVerificationCodeTvStatus(getString(R.string.get_verification_code), canClick = true)
                        } else {
                            setVerificationCodeTvStatus(getString(R.string.get_verification_code), R.color.gray_title)
                        }
                    } else {
                        timerRunning = true
                        setVerificationCodeTvStatus(getString(R.string.reacquire_verification_code, (countTime - it).toString()), canClick = false)
                    }
                }
            )
    }

    private fun setAgreement() {
        val agreement = getString(R.string.user_agreement)
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(agreement)
        val userAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The agreement link is read from shared preferences, and the built-in link is
                // used when nothing is stored.
                var url = UtilSp.getSpData(this@LoginActivity, "userAgreement", UtilSp.SP_TYPE_STRING).toString()
                if (url.isEmpty()) {
                    url = "https://m.app.example/wz_agreement"
                }
                val intent = Intent(this@LoginActivity, WebActivity::class.java)
                intent.putExtra("url", url)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The underline is removed; the blue color comes from the separate
                // ForegroundColorSpan set below.
                ds.isUnderlineText = false
            }
        }
        val privateAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                var url = UtilSp.getSpData(this@LoginActivity, "privateAgreement", UtilSp.SP_TYPE_STRING).toString()
                if (url.isEmpty()) {
                    url = "https://m.app.example/wz_private"
                }
                val intent = Intent(this@LoginActivity, WebActivity::class.java)
                intent.putExtra("url", url)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // Each 《…》 token is six characters, two brackets and four characters inside, hence the +6.
        // If the string lacks a token, indexOf returns -1 and setSpan throws.
        spannableStringBuilder.setSpan(privateAgreement,
            agreement.indexOf("《隐私协议》"),
            agreement.indexOf("《隐私协议》") + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(userAgreement,
            agreement.indexOf("《用户协议》"),
            agreement.indexOf("《用户协议》") + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val foregroundColorSpan1 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue))
        // Two separate color span objects are needed because setting the same span object again
        // moves it instead of adding a second copy.
        val foregroundColorSpan2 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue))
        spannableStringBuilder.setSpan(foregroundColorSpan1,
            agreement.indexOf("《隐私协议》"),
            agreement.indexOf("《隐私协议》") + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(foregroundColorSpan2,
            agreement.indexOf("《用户协议》"),
            agreement.indexOf("《用户协议》") + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what sends taps to the ClickableSpans, and the transparent
        // highlight color hides the tint shown while a link is pressed.
        binding.userAgreementTv.movementMethod = LinkMovementMethod.getInstance()
        binding.userAgreementTv.highlightColor = ContextCompat.getColor(this, R.color.transparency)
        binding.userAgreementTv.text = spannableStringBuilder
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the subscription stops the ticks from updating the binding after the activity
        // has gone.
        timerDisposable?.dispose()
    }

    /**
     * 微信登录
     */
    private fun weChatLogin() {
        val api = UMShareAPI.get(this)
        // 获取默认的config实例
        val config = UMShareConfig()
        // The config is set so that fetching user info goes through WeChat authorization, and it
        // is passed to the API before getPlatformInfo.
        config.isNeedAuthOnGetUserInfo = true
        api.setShareConfig(config)
        api.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            // 授权开始的回调
            override fun onStart(p0: SHARE_MEDIA?) {
                showLoadingDialog()
            }

            // 授权成功的回调
            override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: MutableMap<String, String>?) {
                dismissLoadingDialog()
                if (p2 != null) {
                    // The map of platform user info is sent to the view model as JSON. The second
                    // loading dialog cannot be cancelled, so it stays until uiStatus reports
                    // "weChatLogin".
                    val loginInfo = Gson().toJson(p2)
                    showLoadingDialog(cancelable = false)
                    viewModel.wechatLogin(loginInfo)
                } else {
                    showToast("第三方登录失败,请重试")
                }
            }

            // 授权失败的回调
            override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                dismissLoadingDialog()
                // Shows the SDK error's message, or a generic message when there is none.
                showToast(p2?.message ?: "第三方登录失败,请重试")
            }

            // 授权取消的回调
            override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                dismissLoadingDialog()
                showToast("第三方登录已取消")
            }
        })
    }

    // 授权回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is passed to UMShareAPI so that it can deliver the authorization callbacks to
        // the listener in weChatLogin.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
