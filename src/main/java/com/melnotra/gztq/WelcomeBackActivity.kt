/*
 * Shows a welcome-back screen that plays a timed entrance sequence and can be left only through
 * its next button. At 600 ms an Rx timer starts the lav animation on the main thread. At 1000 ms
 * the title and note slide up 48 dp while fading in over one second, and at 1200 ms the button
 * does the same. onDestroy cancels the timer through DisposedManager under the class name used to
 * register it.
 */
package com.melnotra.gztq

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SizeUtils
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.DisposedManager
import com.melnotra.gztq.databinding.ActivityWelcomeBackBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class WelcomeBackActivity : BaseActivity() {


    private lateinit var binding: ActivityWelcomeBackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BaseActivity does not call initView itself, so onCreate has to call it after the binding
        // is set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_back)
        initView()
    }

    override fun initView() {
        binding.btnNext.setOnClickListener {
            // This is the only way to close the screen, because onKeyDown consumes the back key.
            finish()
        }

        // The same holders are reused by all three animators; each ObjectAnimator applies them to
        // its own target. translationY runs from 48 dp in pixels down to 0, so views rise into
        // their laid-out position.
        val valuesHolderAX = PropertyValuesHolder.ofFloat("translationY", SizeUtils.dp2px(48f).toFloat(), 0f)
        val valuesHolderAA = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)

        // Registered in DisposedManager under this class's simple name, so onDestroy disposes the
        // 600 ms timer through that key.
        DisposedManager.addDisposed(this::class.java.simpleName, Observable.timer(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.lav.playAnimation()
                })

        ObjectAnimator.ofPropertyValuesHolder(binding.tvTitle, valuesHolderAX, valuesHolderAA)
                .setDuration(1000).apply {
                    startDelay = 1000
                    start()
                }

        ObjectAnimator.ofPropertyValuesHolder(binding.tvNote, valuesHolderAX, valuesHolderAA)
                .setDuration(1000).apply {
                    startDelay = 1000
                    start()
                }

        ObjectAnimator.ofPropertyValuesHolder(binding.btnNext, valuesHolderAX, valuesHolderAA)
                .setDuration(1000).apply {
                    // 200 ms later than the text, so the button appears last and finishes at 2200
                    // ms.
                    startDelay = 1200
                    start()
                }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same simple-name key as addDisposed, so the pending timer cannot fire into a
        // destroyed binding.
        DisposedManager.removeDisposed(this::class.java.simpleName)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back key is swallowed; the screen can only be left through the next button
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
