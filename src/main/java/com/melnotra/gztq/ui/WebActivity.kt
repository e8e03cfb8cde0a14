/*
 * Shows a web page in a WebView with a title bar, a progress bar and back, refresh and forward
 * buttons. The url and title come from the launching intent on a fresh start, or from the bundle
 * after recreation, and onSaveInstanceState writes them back. onCreate binds the layout, then runs
 * initView, setListener and initData in that order, so the WebView is configured before the url
 * loads. MyWebClient fills the title and progress bar and routes geolocation prompts and
 * JavaScript alerts through CommonDialog. The view client cancels SSL errors and hands links that
 * are not http or https to other apps.
 */
package com.melnotra.gztq.ui

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityWebBinding
import com.melnotra.gztq.ui.dialog.CommonDialog
import com.melnotra.gztq.util.canClick


class WebActivity : BaseActivity() {

    /**
     * Assigned in onCreate before anything else touches it; every other method relies on that.
     */
    private lateinit var binding: ActivityWebBinding

    /**
     * Nullable because the extra may be absent; initData force-unwraps it inside a try.
     */
    private var url: String? = null
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_web) as ActivityWebBinding
        // A null bundle means a fresh launch, so the intent extras are read; otherwise the values
        // saved by onSaveInstanceState are used.
        if (savedInstanceState == null) {
            url = intent.getStringExtra("url")
            title = intent.getStringExtra("title")
        } else {
            url = savedInstanceState.getString("url")
            title = savedInstanceState.getString("title")
        }
        initView()
        setListener()
        initData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putString("url", url)
            putString("title", title)
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards the activity's pause and resume to the WebView so its own processing stops and
        // restarts with the activity.
        binding.wv.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.wv.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is removed from its parent before it is destroyed, and both steps run only
        // while it is still attached.
        if (binding.wv != null) {
            if (binding.wv.parent != null) {
                (binding.wv.parent as ViewGroup).removeView(binding.wv)
                binding.wv.destroy()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setVisible(false)
    }

    override fun initData() {
        super.initData()

        try {

            // A missing url makes the !! throw; the exception is printed and nothing is loaded.
            binding.wv.loadUrl(url!!)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        super.initView()
        initWebView()
    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.backIv.setOnClickListener { finish() }
        binding.backBtn.setOnClickListener {
            // Back and forward act only when canClick allows it and the WebView has history in
            // that direction; otherwise the tap does nothing.
            if (canClick(it)) {
                if (binding.wv.canGoBack()) {
                    binding.wv.goBack()
                }
            }
        }
        binding.refreshBtn.setOnClickListener {
            if (canClick(it)) {
                binding.wv.reload()
            }
        }
        binding.forwardBtn.setOnClickListener {
            if (canClick(it)) {
                if (binding.wv.canGoForward()) {
                    binding.wv.goForward()
                }
            }
        }
    }

    private fun initWebView() {
        binding.wv.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setUseWideViewPort(true)
            setLoadWithOverviewMode(true)
            setSupportZoom(true)
            setBuiltInZoomControls(true)
            setDisplayZoomControls(false)
            setAppCacheEnabled(true)
            // Geolocation is enabled, but each origin still has to pass the prompt in MyWebClient.
            setGeolocationEnabled(true)
            setDomStorageEnabled(true)
            allowContentAccess = true
            setAllowFileAccess(true);
            // File URLs may load, but scripts in them may reach neither other file URLs nor other
            // origins.
            setAllowFileAccessFromFileURLs(false);
            setAllowUniversalAccessFromFileURLs(false);
            // Keeps the default agent string and appends /8684App to it.
            userAgentString = "$userAgentString/8684App"
            // Mixed content mode exists only from API 21; compatibility mode lets some insecure
            // subresources load on secure pages.
            if (Build.VERSION.SDK_INT >= 21) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
            }
        }
        // Hands the chrome client the title view and progress bar it updates.
        binding.wv.webChromeClient = MyWebClient(binding.titleLayout.titleTv, binding.pb)

        binding.wv.isVerticalScrollBarEnabled = false
        binding.wv.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Refuse pages whose certificate cannot be verified
                handler.cancel()
            }

            // Any scheme other than http or https is opened with ACTION_VIEW, and returning true
            // stops the WebView from loading it. A null request yields the string "null", which
            // also takes this branch. A failed launch, such as no app for the scheme, still
            // returns true.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                try {
                    val url = request?.url.toString()
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        return true
                    }
                } catch (e: Exception) {
                    return true
                }
                // http and https links get the default false, so the WebView loads them itself.
                return super.shouldOverrideUrlLoading(view, request)
            }

            // Applies the same rule in the url-string callback that WebView uses before API 24; a
            // null url falls through to the default handling.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                try {
                    url?.let {
                        if (!it.startsWith("http://") && !it.startsWith("https://")) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                            return true
                        }
                    }
                } catch (e: Exception) {
                    return true
                }

                return super.shouldOverrideUrlLoading(view, url)
            }


            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }
        }

        // Lets a long press on the page raise the activity's context menu.
        registerForContextMenu(binding.wv)
    }

    inner class MyWebClient(private val titleTv: TextView, private val pb: ProgressBar) :
        WebChromeClient() {

        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            super.onGeolocationPermissionsShowPrompt(origin, callback)
            try {
                CommonDialog.builder().setMessage("$origin 请求获取您的位置")
                    .setCanCelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.confirm))
                    .setDialogListener(object : CommonDialog.DialogListener {
                        override fun onConfirm() {
                            // The third argument is false, so the grant or denial applies to this
                            // request only and is not remembered.
                            callback.invoke(origin, true, false)
                        }

                        override fun onCancel() {
                            callback.invoke(origin, false, false)
                        }
                    })
                    .show(supportFragmentManager, CommonDialog::class.java.simpleName)
            } catch (e: Exception) {
                e.printStackTrace()
                // If the dialog cannot be shown, location is denied so the callback is still
                // answered.
                callback.invoke(origin, false, false)
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // Empty titles are ignored, so the previous title stays on screen.
            if (!TextUtils.isEmpty(title)) {
                titleTv.text = title
            }
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Both 0 and 100 hide the bar; for example, 45 shows it at 45.
            if (newProgress == 100 || newProgress == 0) {
                pb.visibility = View.GONE
            } else {
                pb.visibility = View.VISIBLE
                pb.progress = newProgress
            }
        }

        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // Returning true tells the WebView this alert is handled here, so the result must be
            // settled by the dialog's confirm or cancel, or by cancel if the dialog fails to show.
            try {
                CommonDialog.builder().setMessage(message)
                    .setCanCelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.confirm))
                    .setDialogListener(object : CommonDialog.DialogListener {
                        override fun onConfirm() {
                            result.confirm()
                        }

                        override fun onCancel() {
                            result.cancel()
                        }
                    })
                    .show(supportFragmentManager, CommonDialog::class.java.simpleName)
            } catch (e: Exception) {
                e.printStackTrace()
                result.cancel()
            }
            return true
        }
    }

}
