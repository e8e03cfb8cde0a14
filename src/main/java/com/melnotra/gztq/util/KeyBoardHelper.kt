package com.melnotra.gztq.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the activity's visible frame: a drop of more than a quarter of the screen counts as the
 * soft keyboard, reported with its height; its disappearance is reported with the last height.
 */
class KeyBoardHelper(private val activity: Activity) {

    interface OnKeyBoardStatusChangeListener {
        fun OnKeyBoardPop(keyBoardheight: Int)

        fun OnKeyBoardClose(oldKeyBoardheight: Int)
    }

    private var listener: OnKeyBoardStatusChangeListener? = null
    private var keyBoardHeight = 0
    private val decorView: View get() = activity.window.decorView

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val frame = Rect()
        decorView.getWindowVisibleDisplayFrame(frame)
        val screenHeight = decorView.rootView.height
        val height = screenHeight - frame.bottom
        if (height > screenHeight / 4) {
            if (height != keyBoardHeight) {
                keyBoardHeight = height
                listener?.OnKeyBoardPop(height)
            }
        } else if (keyBoardHeight > 0) {
            val old = keyBoardHeight
            keyBoardHeight = 0
            listener?.OnKeyBoardClose(old)
        }
    }

    fun onCreate() {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun onDestory() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        listener = null
    }

    fun setOnKeyBoardStatusChangeListener(listener: OnKeyBoardStatusChangeListener) {
        this.listener = listener
    }
}
