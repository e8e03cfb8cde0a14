/*
 * Backs the supplement screen. It holds the SupplementInfo items, uploads a photo for one item,
 * and submits the filled items. upLoad writes the returned file name into list[index], so index
 * must point at the target item before the result arrives. supplementData groups the items by id
 * into requestMap and builds one request per group with createFlowable. It sends that request
 * directly or chains several with concat, and reports on uiStatus tagged SUBMIT. init fixes a
 * timestamped temp photo path and fills map with labels for field codes.
 */
package com.melnotra.gztq.ui.mine

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.http.NetworkHelper
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.OrderInfo
import com.melnotra.gztq.model.SupplementInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.model.UploadImageInfo
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.UtilPath
import com.melnotra.gztq.util.add
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class SupplementViewModel(application: Application) : BaseAndroidViewModel(application) {
    companion object {
        const val UPLOAD_PIC = "uploadPic"
        const val UPLOAD_PIC_PROGRESS = "uploadPicProgress"
        const val SUBMIT = "submit"
    }

    var orderInfo: OrderInfo? = null
    private val appModule = AppModule()

    val uiStatus = MutableLiveData<UIStatusInfo>()
    /**
     * Set once in init, so every capture through one ViewModel instance uses the same file name.
     */
    var tempFilePath = ""
    /**
     * Type 1 items are never submitted. Type 2 items carry text, and type 3 items carry an
     * uploaded file name.
     */
    val list = mutableListOf<SupplementInfo>()
    var path = ""
    /**
     * Stays -1 until the screen picks an item. upLoad's success path indexes list with it.
     */
    var index = -1
    /**
     * Maps a field code to its display label. It is filled in init.
     */
    val map = mutableMapOf<String, String>()
    /**
     * Keyed by supplement order id. Each value lists the items submitted in one request.
     */
    private val requestMap = mutableMapOf<String, MutableList<SupplementInfo>>()

    // 每个补充单生成一个提交请求
    fun createFlowable(
        userId: String,
        it: List<SupplementInfo>
    ): Flowable<HttpResponseInfo<String>> {
        val m: MutableMap<String, String> = mutableMapOf()
        m["msid"] = userId
        // The group must be non-empty. Every item in it shares this id because supplementData
        // groups by id.
        m["supplement_order_id"] = it[0].id
        for (i in it) {
            // For example, a type 2 item with handlInfoCode "a" becomes key handlInfoMap_a. A type
            // 3 item with handlInfoImgCode "j" becomes handlInfoImgMap_j. Other types add nothing.
            when (i.type) {
                2 -> {
                    m["handlInfoMap_${i.handlInfoCode}"] = i.content
                }
                3 -> {
                    m["handlInfoImgMap_${i.handlInfoImgCode}"] = i.content
                }
            }
        }
        // Nothing is sent until the returned Flowable is subscribed.
        return NetworkHelper.getService().supplementData(m)
    }

    // 上传照片
    fun upLoad(userId: String, filePath: String) {
        val file = File(filePath)
        appModule.uploadPic(userId, file, object : BaseSubscriber<Any>() {
            override fun start(d: Disposable) {
                super.start(d)
                add(d, disposableList)
            }

            override fun onNext(t: Any) {
                super.onNext(t)
                if (t is Int) {
                }
                if (t is UploadImageInfo) {
                    KLog.log("上传结果${t.error_code}")
                    // An error_code of 0 means success. Only then does the item's content become
                    // the server's file name, which createFlowable later sends for type 3 items.
                    if (t.error_code == 0) {
                        // postValue allows the callback to run off the main thread.
                        uiStatus.postValue(UIStatusInfo(true, "上传完成", UPLOAD_PIC))
                        list[index].content = t.file
                    } else {
                        uiStatus.postValue(UIStatusInfo(false, "${t.error_message}", UPLOAD_PIC))
                    }
                }
            }

            override fun onError(message: String) {
                uiStatus.postValue(UIStatusInfo(false, message, UPLOAD_PIC))
            }
        })
    }

    // 提交数据
    @SuppressLint("CheckResult")
    fun supplementData(userId: String) {
        val flowableList = mutableListOf<Flowable<HttpResponseInfo<String>>>()
        // For example, items with ids A, A, B (none of type 1) give requestMap {A: two items, B:
        // one item}, which produces two requests and takes the concat path.
        for (i in list) {
            if (i.type == 1) {
            } else {
                if (requestMap.containsKey(i.id)) {
                    requestMap[i.id]?.add(i)
                } else {
                    val sl = mutableListOf<SupplementInfo>()
                    sl.add(i)
                    requestMap.put(i.id, sl)
                }
            }
        }
        for (i in requestMap) {
            flowableList.add(createFlowable(userId, i.value))
        }
        // An empty requestMap sends nothing and posts no status.
        if (flowableList.size > 0) {
            if (flowableList.size == 1) {
                KLog.log("提交单个请求")
                flowableList[0]?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : BaseSubscriber<HttpResponseInfo<String>>() {
                        override fun start(d: Disposable) {
                            super.start(d)
                            add(d, disposableList)
                        }

                        override fun onError(message: String) {
                            uiStatus.postValue(UIStatusInfo(false, message, SUBMIT))
                        }

                        override fun onNext(t: HttpResponseInfo<String>) {
                            super.onNext(t)
                            if (t.isSuccess) {
                                uiStatus.postValue(UIStatusInfo(true, "提交成功", SUBMIT))
                            } else {
                                uiStatus.postValue(UIStatusInfo(false, t.message, SUBMIT))
                            }
                        }
                    })
            } else {
                KLog.log("提交多个请求")
                val results = mutableListOf<Boolean>()
                var errorStr = ""
                // concat subscribes to the requests one after another, starting each only when the
                // previous one completes.
                Flowable.concat(flowableList).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscriber<HttpResponseInfo<String>>() {
                        override fun start(d: Disposable) {
                            super.start(d)
                            add(d, disposableList)
                        }

                        override fun onNext(t: HttpResponseInfo<String>) {
                            super.onNext(t)
                            if (t.isSuccess) {
                                results.add(true)
                            } else {
                                results.add(false)
                                errorStr = t.message
                            }
                            // The final status is posted once every request has answered. errorStr
                            // holds the message of the last failed response.
                            if (results.size == flowableList.size) {
                                if (results.contains(false)) {
                                    uiStatus.postValue(UIStatusInfo(false, errorStr, SUBMIT))
                                } else {
                                    uiStatus.postValue(UIStatusInfo(true, "提交成功,待后台审核", SUBMIT))
                                }
                            }
                        }

                        // An error ends the concat chain, so later requests are not sent. Failure
                        // is posted at once.
                        override fun onError(message: String) {
                            results.add(false)
                            errorStr = message
                            uiStatus.postValue(UIStatusInfo(false, errorStr, SUBMIT))
                        }
                    })
            }
        }
    }

    init {
        // The file sits under UtilPath's root folder and is named by construction time in
        // milliseconds.
        tempFilePath =
            "${UtilPath.getRootPath(getApplication<Application>())}${File.separator}${System.currentTimeMillis()}.jpg"

        // Both "k" and "K" map to the same label.
        map["a"] = "行驶证车架号"
        map["a4"] = "行驶证车架号（后4位）"
        map["a6"] = "行驶证车架号（后6位）"
        map["b"] = "行驶证发动机号"
        map["b4"] = "行驶证发动机号（后4位）"
        map["b6"] = "行驶证发动机号（后6位）"
        map["c"] = "行驶证车主姓名"
        map["d"] = "行驶证绑定电话"
        map["e"] = "驾照姓名"
        map["f"] = "驾驶证绑定电话"
        map["g"] = "驾驶证档案号"
        map["h"] = "驾驶证号"
        map["i"] = "驾驶证芯编号"
        map["j"] = "行驶证正本正面照片"
        map["k"] = "行驶证正本背面照片"
        map["K"] = "行驶证正本背面照片"
        map["l"] = "行驶证副本正面照片"
        map["m"] = "行驶证副本背面照片"
        map["n"] = "驾驶证正本正面照片"
        map["o"] = "驾驶证正本背面照片"
        map["p"] = "驾驶证副本正面照片"
        map["q"] = "驾驶证副本背面照片"
        map["r"] = "决定书照片"
        map["s"] = "交强险图片"
        map["t"] = "上游上传办理凭证图片"
        map["jj"] = "车主本人上半身自拍照"
    }
}
