/*
 * Drives an about screen: it shows the app's version, asks the server whether a newer one exists,
 * and downloads and installs it. loadVersionInfo fills versionInfo and hasNewVersion, and
 * downloadApp relies on this: it does nothing until versionInfo holds a non-empty url. Both
 * subscriptions are added to the base class's disposableList. Results reach the screen through
 * uiStatus, tagged "versionInfo" or "download", while the text fields carry status and progress.
 */
package com.melnotra.gztq.ui.mine

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.model.VersionInfo
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.UtilComm
import com.melnotra.gztq.util.add
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.ResourceSubscriber
import com.melnotra.gztq.util.UtilDevice

class AboutUsViewModel(application: Application) : BaseAndroidViewModel(application) {
    var hasNewVersion: Boolean = false
    var versionInfo: VersionInfo? = null //新版本信息
    private val appModule = AppModule()  //数据模块
    val uiStatus = MutableLiveData<UIStatusInfo>()  //ui状态

    val version = ObservableField<String>()  //版本

    var progress = ObservableField<String>()

    var updateStatus = ObservableField<String>()

    init {
        version.set("ExampleApp v" + UtilDevice.getVersionName(application))
        //默认 数据无更新
        updateStatus.set("当前已是最新版本")
    }

    /*--------------------------------------------------------
    * 获取数据
    *--------------------------------------------------------*/
    fun loadVersionInfo() {
        // The current version code goes to the server as a string, and the reply's update flag
        // decides which status text is shown.
        appModule.getVersionInfo(UtilDevice.getVersionCode().toString(), object : BaseSubscriber<VersionInfo>() {

            override fun start(d: Disposable) {
                super.start(d)
                d.add(disposableList)
            }

            override fun onNext(t: VersionInfo) {
                super.onNext(t)
                KLog.log("onnext---" + t)
                versionInfo = t
                // For example, a reply with update true and ver 2.1 shows the new version 2.1 with
                // a prompt to tap and update.
                if (t.update) {  //有新版本
                    updateStatus.set("有新版本" + t.ver + ",点击更新")
                    hasNewVersion = true
                } else {
                    updateStatus.set("当前已是最新版本")
                    hasNewVersion = false
                }
                // Success is posted whether or not an update exists, so observers check
                // hasNewVersion to tell the two apart.
                uiStatus.setValue(UIStatusInfo(true, type = "versionInfo"))
            }

            override fun onError(message: String) {
                KLog.log("onError---")
                uiStatus.setValue(UIStatusInfo(false, type = "versionInfo"))
            }
        })
    }

    fun downloadApp(url: String?) {
        val versionInfo = this.versionInfo
        // With no stored version info or an empty url, no download starts and nothing is reported.
        if (versionInfo != null && versionInfo.url.isNotEmpty()) {
            appModule.download(versionInfo.url, object : ResourceSubscriber<Any>() {

                override fun onStart() {
                    super.onStart()
                    // Requesting Long.MAX_VALUE lets every progress item through without further
                    // request calls.
                    request(Long.MAX_VALUE)
                    // cast so the list extension is used instead of ResourceSubscriber.add
                    (this as Disposable).add(disposableList)
                    progress.set("已下载 %0")
                }

                override fun onComplete() {
                    progress.set("")
                }

                override fun onNext(o: Any) {
                    if (o != null) {
                        // Int items become progress text, so 42 shows "已下载 %42"; a String item
                        // clears the progress and goes to UtilComm.installApk.
                        if (o is Int) {
                            KLog.log("download=int==" + o)
                            progress.set("已下载 %" + o)
                        }
                        if (o is String) {
                            progress.set("")
                            UtilComm.installApk(o)
                        }
                    }
                }

                override fun onError(e: Throwable?) {
                    progress.set("")
                    // A failed download clears the progress text and reports failure with type
                    // "download".
                    uiStatus.value = UIStatusInfo(false, "", "download")
                }
            })
        }
    }

    companion object {
        const val DOWNLOAD = "download"
    }
}
