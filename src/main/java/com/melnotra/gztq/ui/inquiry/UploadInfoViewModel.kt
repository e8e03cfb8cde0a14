/*
 * Uploads pictures for the handling-info screen and records each uploaded file in
 * paymentInfo.imageMap under the field key it was taken for. upLoad sends a local file through
 * AppModule and reports the outcome via uiStatus tagged UPLOAD_PIC. map lists the field codes with
 * their labels, while carInfo, path, tempFilePath and list carry screen state.
 */
package com.melnotra.gztq.ui.inquiry

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.model.PaymentInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.model.UploadImageInfo
import com.melnotra.gztq.model.ViolationInquiryInfo
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.UtilPath
import com.melnotra.gztq.util.add
import io.reactivex.disposables.Disposable
import java.io.File

class UploadInfoViewModel(application: Application) : BaseAndroidViewModel(application) {
    private val appModule = AppModule()
    /**
     * 绑定的数据源
     */

    val uiStatus = MutableLiveData<UIStatusInfo>()
    var carInfo: CarInfo? = null
    var path = ""
    /**
     * Built once from the current time when the ViewModel is created, so every use during its life
     * points at the same file name under the app root path.
     */
    var tempFilePath = "${UtilPath.getRootPath(getApplication())}${File.separator}${System.currentTimeMillis()}.jpg"
    val list: MutableList<ViolationInquiryInfo> = ArrayList()
    val paymentInfo = PaymentInfo()
    /**
     * LinkedHashMap keeps insertion order, so iterating yields the codes in the order listed.
     */
    val map: MutableMap<String, String> = LinkedHashMap<String, String>().apply {
        put("a", "行驶证车架号")
        put("a4", "行驶证车架号（后4位）")
        put("a6", "行驶证车架号（后6位）")
        put("b", "行驶证发动机号")
        put("b4", "行驶证发动机号（后4位）")
        put("b6", "行驶证发动机号（后6位）")
        put("c", "行驶证车主姓名")
        put("d", "行驶证绑定电话")
        put("e", "驾照姓名")
        put("f", "驾驶证绑定电话")
        put("g", "驾驶证档案号")
        put("h", "驾驶证号")
        put("i", "驾驶证芯编号")
        put("j", "行驶证正本正面照片")
        put("k", "行驶证正本背面照片")
        put("K", "行驶证正本背面照片")
        put("l", "行驶证副本正面照片")
        put("m", "行驶证副本背面照片")
        put("n", "驾驶证正本正面照片")
        put("o", "驾驶证正本背面照片")
        put("p", "驾驶证副本正面照片")
        put("q", "驾驶证副本背面照片")
        put("r", "决定书照片")
        put("s", "交强险图片")
        put("t", "上游上传办理凭证图片")
        put("jj", "车主本人上半身自拍照")
    }

    /**********************************业务逻辑处理********************************************/


    fun upLoad(userId: String, filePath: String,key: String) {
        val file = File(filePath)
        // ConfirmOrderViewModel.createOrder sends each imageMap entry of its PaymentInfo as
        // handlInfoImgMap_ followed by the key, which is the form the key given here takes there.
        appModule.uploadPic(userId,file,object : BaseSubscriber<Any>() {
            override fun start(d: Disposable) {
                super.start(d)
                // The subscription is added to disposableList through the add extension as soon as
                // it starts.
                d.add(disposableList)
            }
            override fun onNext(t: Any) {
                super.onNext(t)
                if (t is Int) {

                }

                // Only UploadImageInfo replies change state; error_code 0 counts as success, and
                // any other code posts the server's error_message as a failure.
                if (t is UploadImageInfo) {
                    KLog.log("上传结果"+ t.error_code)
                    if (t.error_code == 0) {
                        // postValue can be called from whatever thread delivers the reply.
                        uiStatus.postValue(UIStatusInfo(true, "上传完成", UPLOAD_PIC))
                        // A later successful upload for the same key overwrites the stored file.
                        paymentInfo.imageMap[key] = t.file
                    } else {
                        uiStatus.postValue(
                                UIStatusInfo(
                                        false,
                                        t.error_message.toString(),
                                        UPLOAD_PIC
                                )
                        )
                    }
                }
            }

            override fun onError(message: String) {
                uiStatus.postValue(UIStatusInfo(false,message, UPLOAD_PIC))
            }

        })
    }


    companion object {
        //上传图片
        const val UPLOAD_PIC = "uploadPic"
        //上传图片进度
        const val UPLOAD_PIC_PROGRESS = "uploadPicProgress"
    }

}
