/*
 * Device helpers grouped in a stateless object: the app version, connectivity checks, and
 * launching the system dialer, gallery and camera. The network checks branch on API level. From
 * Lollipop on they read the NetworkCapabilities of the active network; below it they use the older
 * NetworkInfo. The gallery and camera helpers start activities for a result with fixed request
 * codes, 101 and 102, which the calling BaseActivity's result handling has to tell apart.
 * getSystemCamera deletes and recreates the target file before launching, so any earlier photo at
 * that path is lost.
 */
package com.melnotra.gztq.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import com.melnotra.gztq.App
import com.melnotra.gztq.base.BaseActivity
import java.io.File
import java.io.IOException

object UtilDevice {

    /**
     * 获得版本号
     *
     * @return
     */
    fun getVersionCode(): Int {
        // Fixed value written in code, not read from the installed package as getVersionName does.
        return 211
    }

    //获取版本名称
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionName(context: Context): String {
        val packageManager: PackageManager = context.getPackageManager()
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        val packInfo: PackageInfo? = packageManager.getPackageInfo(context.getPackageName(), 0)
        // A null PackageInfo gives an empty string rather than null; a missing package makes
        // getPackageInfo throw NameNotFoundException, as declared.
        return packInfo?.versionName ?: ""
    }

    //检查网络
    fun isNetWorkConnected(context: Context): Boolean {
        var isNetWorkConnected: Boolean
        // cr 为 ConnectivityManager 对象
        val cr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Newer branch: the device counts as connected only if the active network reports Wi-Fi or
        // cellular transport, so other transports such as Ethernet give false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.d("kk", "高版本获取网络状态")
            val network = cr.activeNetwork
            // A missing active network, or missing capabilities for it, returns false early
            // without logging.
            if (network != null) {
                val networkCapabilities = cr.getNetworkCapabilities(network)
                if (networkCapabilities != null) {
                    val wifiInfo = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    Log.d("kk", "高版本获取无线网络状态$wifiInfo")

                    val mobileInfo = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    Log.d("kk", "高版本获取移动网络状态$mobileInfo")

                    isNetWorkConnected = wifiInfo || mobileInfo
                } else {
                    return false
                }
            } else {
                return false
            }
        } else {
            // Older branch: requires both isConnected and a Wi-Fi or mobile type; a null
            // NetworkInfo means there is no active network.
            val info = cr.activeNetworkInfo

            isNetWorkConnected = if (info != null) {
                info.isConnected && (info.type == ConnectivityManager.TYPE_WIFI || info.type == ConnectivityManager.TYPE_MOBILE)
            } else {
                false
            }
        }


        return isNetWorkConnected
    }

    /**
     * 判断wifi是否开启
     *
     * @param context
     * @return
     */
    fun isWifiConnected(context: Context): Boolean {

        val connectivityManager: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val network = connectivityManager.activeNetwork
            // The else branch returns from the function, so networkCapabilities is only assigned
            // when a network exists; null capabilities still yield false through the elvis.
            val networkCapabilities = if (network != null) {
                connectivityManager.getNetworkCapabilities(network)
            } else {
                return false
            }
            return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        } else {
            val activeNetInfo = connectivityManager.activeNetworkInfo
            // Only a connected active network of type Wi-Fi counts; a connected mobile network
            // returns false here.
            return activeNetInfo != null && activeNetInfo.isConnected && activeNetInfo.type == ConnectivityManager.TYPE_WIFI
        }
    }

    /**
     * 判断GPRS是否开启
     *
     * @param context
     * @return true 表示开启
     */
    fun isMobileConnected(context: Context): Boolean {
        var result = false
        try {
            val cm = context.applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Reads the mobile-data switch by reflection on getMobileDataEnabled, so it reports
            // whether mobile data is turned on, not whether a cellular link is up. Any failure
            // (method not found, access denied, non-Boolean result) is caught and the result stays
            // false.
            val method =
                    ConnectivityManager::class.java.getDeclaredMethod("getMobileDataEnabled")
            method.isAccessible = true // 使私有方法可以被外部调用
            result = method.invoke(cm) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 拨号
     *
     * @param context
     * @param phoneNum  电话号码
     */
    fun callPhone(context: Context, phoneNum: String) {
        // ACTION_DIAL only fills the number into the dialer, and the user still has to press call.
        // NEW_TASK lets this start from a non-activity context such as the application context.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        context.startActivity(intent)
    }

    /**
     * 打开相册
     *
     * @param activity
     */
    fun openPhotoAlbum(activity: BaseActivity) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        intent.type = "image/*"
        // Request code 101 marks the gallery result for the calling activity.
        activity.startActivityForResult(intent, 101)
    }

    /**
     * 获取系统相机图片
     *
     * @param activity
     */
    fun getSystemCamera(activity: BaseActivity, path: String) {
        val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intentCamera.putExtra("orientation", 0)

        val file: File
        KLog.log("path----" + path)
        file = File(path)

        // An existing file at the path is deleted and an empty one created, so the camera writes
        // into a fresh file. An IOException is only printed, and the intent is still launched with
        // the same path.
        try {
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val contentUri = FileProvider.getUriForFile(App.instance.applicationContext, "com.melnotra.gztq.fileprovider", file) //通过FileProvider创建一个content类型的Uri
            with(intentCamera) {
                this.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //添加这一句表示对目标应用临时授权该Uri所代表的文件
                this.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // 设置系统相机拍摄照片完成后图片文件的存放地址
                this.putExtra(MediaStore.EXTRA_OUTPUT, contentUri)
            }
        } else {
            with(intentCamera) {
                // 设置系统相机拍摄照片完成后图片文件的存放地址
                this.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
            }
        }
        // Request code 102; because EXTRA_OUTPUT is set, the photo is written to the file at path
        // rather than returned in the result intent.
        activity.startActivityForResult(intentCamera, 102)
    }

}
