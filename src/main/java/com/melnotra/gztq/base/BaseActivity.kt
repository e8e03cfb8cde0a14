/*
 * Base class for screens, supplying shared helpers: a single reusable toast, a loading dialog,
 * soft keyboard control, login and user state read from shared preferences, the cached config,
 * native ads and permission checks. Disposables added to disposableList are disposed in onDestroy,
 * and onResume/onPause report to MobclickAgent. initView, setListener, setDataListener and
 * initData are empty hooks that subclasses override and call themselves.
 */
package com.melnotra.gztq.base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.umeng.analytics.AnalyticsConfig
import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.R
import com.melnotra.gztq.ad.AdThirdPartyModule
import com.melnotra.gztq.model.ConfigInfo
import com.melnotra.gztq.model.UserInfo
import com.melnotra.gztq.ui.WebActivity
import com.melnotra.gztq.ui.dialog.AppServiceDialog
import com.melnotra.gztq.ui.dialog.LoadingDialog
import com.melnotra.gztq.ui.user.LoginActivity
import com.melnotra.gztq.util.UtilConfig
import com.melnotra.gztq.util.UtilSp
import io.reactivex.disposables.Disposable
import java.lang.reflect.InvocationTargetException
import com.melnotra.gztq.util.UtilUnit

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Holds the last toast so showToast can cancel it first, keeping at most one of this
     * activity's toasts on screen.
     */
    var toast: Toast? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Renames the generated getter to disposables so it does not clash with the explicit
     * getDisposableList() on the JVM.
     */
    @get:JvmName("disposables")
    val disposableList = mutableListOf<Disposable>()

    fun getDisposableList() = disposableList

    open fun initView() {}

    open fun setListener() {}

    open fun setDataListener() {}

    open fun initData() {}

    fun showSoftInPut(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    fun hideSoftInPut(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showAd(viewGroup: ViewGroup) {
        if (isRemoveChannelAd(this)) return
        val nativeExPressAdConfig = AdThirdPartyModule.getNativeExPressAdConfig(this)
        // "1" picks the TT ad and "2" the TX ad, both sized to the full screen width; any other
        // value, null included, shows nothing.
        when (nativeExPressAdConfig) {
            "1" -> {
                AdThirdPartyModule.showTTNativeExpressAd(this, viewGroup, getScreenWidth(), null)
            }
            "2" -> {
                AdThirdPartyModule.showTXNativeExpressAd(this, viewGroup, getScreenWidth(), null)
            }
        }
    }

    fun showToast(message: String) {
        toast?.cancel()
        try {
            toast = Toast(this)
            val toastView = LayoutInflater.from(this).inflate(R.layout.toast_layout, null)
            toastView.findViewById<TextView>(R.id.contentTv).text = message
            toast?.view = toastView
            // Placed 120 dp above the bottom edge, centred horizontally.
            toast!!.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, UtilUnit.dp2px(this, 120f))
            toast!!.duration = Toast.LENGTH_SHORT
            toast!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showLoadingDialog(message: String = "", cancelable: Boolean = true) {
        // Dismissing the old dialog first means repeated calls replace it instead of stacking
        // dialogs.
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog(message, cancelable)
        loadingDialog?.show(supportFragmentManager, "")
    }

    fun updateLoadingDialog(message: String) {
        // Does nothing if no dialog has been shown yet.
        loadingDialog?.setMessage(message)
    }

    fun dismissLoadingDialog() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun needLogin(): Boolean {
        // Launches LoginActivity as a side effect when no sid is stored; callers use the true
        // result to stop their own action.
        val userSid = UtilSp.getSpData(this, "userSid", UtilSp.SP_TYPE_STRING) as String
        if (userSid.isNullOrEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return true
        }
        return false
    }

    val userId: String
        get() = UtilSp.getSpData(this, "userSid", UtilSp.SP_TYPE_STRING) as String

    fun getUserInfo(): UserInfo? {
        val spData = UtilSp.getSpData(this, "userInfo", UtilSp.SP_TYPE_STRING) as String
        // Parsed from JSON on every call; returns null when nothing is stored.
        return if (spData.isNullOrEmpty()) null else Gson().fromJson<UserInfo>(spData, UserInfo::class.java)
    }

    /**
     * JvmName avoids a JVM signature clash with getUserInfo().
     */
    val userInfo: UserInfo?
        @JvmName("userInfoValue") get() = getUserInfo()


    fun isBindPhone(): Boolean {
        val info = getUserInfo()
        // Either flag counts as bound; with no stored user the answer is false.
        return if (info != null) info.bind_phone || info.is_bind_telephone == 1 else false
    }

    fun getConfig(): Map<String, String>? {
        // Unchecked cast of the map StartViewModel caches; null when no config has been saved yet.
        return UtilConfig.getObjectFromCache(this, ConfigInfo::class.java.simpleName) as Map<String, String>?
    }


    // Ads are disabled when "<channel>=211" appears in the comma-separated "AdKill" config entry
    fun isRemoveChannelAd(context: Context): Boolean {
        val config = UtilConfig.getObjectFromCache(context, ConfigInfo::class.java.simpleName) as Map<String, String>?
        if (config?.containsKey("AdKill") == true) {
            val adKill = config["AdKill"]
            val adKillList = adKill?.split(",")
            // Entries are compared exactly and split does not trim, so for channel abc the entry
            // "x=211,abc=211" matches but "x=211, abc=211" does not.
            val currentChannel = AnalyticsConfig.getChannel(context) + "=211"
            adKillList?.forEach {
                if (it == currentChannel) {
                    return true
                }
            }
        }
        return false
    }

    fun getScreenHeight(): Int {
        return resources.displayMetrics.heightPixels
    }

    fun getScreenWidth(): Int {
        return resources.displayMetrics.widthPixels
    }

    val screenWidth: Int
        /**
         * JvmName avoids a clash with getScreenWidth().
         */
        @JvmName("screenWidthValue") get() = getScreenWidth()

    override fun onDestroy() {
        super.onDestroy()
        // Only still-active disposables are disposed; the list itself is not cleared.
        disposableList.forEach {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    fun contactService() {
        // The lambda hands this activity to the dialog.
        AppServiceDialog.newInstance { this }.show(supportFragmentManager, "")
    }


    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }
    // Keeps the EditText focusable while suppressing the soft keyboard
    fun hideSoftInputMethod(mEdit: EditText) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // API 16 and up uses setShowSoftInputOnFocus, API 14–15 setSoftInputShownOnFocus, and
        // older versions fall back to TYPE_NULL, which also stops normal text input.
        val methodName: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            "setShowSoftInputOnFocus"
        } else if (Build.VERSION.SDK_INT >= 14) {
            "setSoftInputShownOnFocus"
        } else null
        if (methodName == null) mEdit.inputType = InputType.TYPE_NULL
        else {
            try {
                // Called by reflection with false so focusing the field no longer raises the
                // keyboard.
                val setShowSoftInputOnFocus = EditText::class.java.getMethod(methodName, Boolean::class.javaPrimitiveType)
                setShowSoftInputOnFocus.isAccessible = true
                setShowSoftInputOnFocus.invoke(mEdit, false)
            } catch (e: NoSuchMethodException) {
                // Only a missing method falls back to TYPE_NULL; the other reflection errors are
                // just printed, leaving only the window's hidden-keyboard mode in effect.
                mEdit.inputType = InputType.TYPE_NULL
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }
    }
    fun openDiscountGAS() {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("url", "https://gas-discount.example/offer")
        startActivity(intent)
    }

    fun hasPermissions(permission: String): Boolean {
        // True only if the runtime permission is currently granted.
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun permissionRefused(permission: String): Boolean {
        // True after an earlier denial without "don't ask again"; false both before the first
        // request and after a permanent denial, so false alone does not mean the user refused.
        return ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
    }
}
