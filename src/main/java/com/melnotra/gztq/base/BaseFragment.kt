/*
 * A Fragment base that keeps RxJava subscriptions in disposableList and disposes the live ones in
 * onDestroy; it also offers empty setup hooks and toast, loading-dialog, login and keyboard
 * helpers that forward to the hosting activity.
 */
package com.melnotra.gztq.base

import android.view.View
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable

/**
 * Subclasses call the hooks themselves; the helpers act through the hosting BaseActivity.
 */
open class BaseFragment : Fragment() {

    /**
     * Renames the generated JVM getter, which would otherwise clash with the explicit
     * getDisposableList below.
     */
    @get:JvmName("disposables")
    val disposableList = mutableListOf<Disposable>()

    fun getDisposableList() = disposableList

    /**
     * Throws if the fragment is not attached or its host is not a BaseActivity.
     */
    private val baseActivity: BaseActivity get() = requireActivity() as BaseActivity

    open fun initView() {}

    open fun initData() {}

    open fun setListener() {}

    open fun setDataListener() {}

    fun showToast(message: String) = baseActivity.showToast(message)

    fun showLoadingDialog(message: String? = "", needLoadingEnded: Boolean = true) =
        baseActivity.showLoadingDialog(message ?: "", needLoadingEnded)

    fun dismissLoadingDialog() = baseActivity.dismissLoadingDialog()

    fun needLogin(): Boolean = baseActivity.needLogin()

    fun showSoftInPut(view: View) = baseActivity.showSoftInPut(view)

    fun hideSoftInPut(view: View) = baseActivity.hideSoftInPut(view)

    override fun onDestroy() {
        super.onDestroy()
        disposableList.forEach {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }
}
