/*
 * Shows an about screen bound to AboutUsViewModel, where taps open web pages, copy an email
 * address, save a QR code image and start a version download. onCreate sets up the binding and
 * view model, then runs the init hooks in order before calling loadVersionInfo, so the uiStatus
 * observer is in place before loading starts. Saving the QR code goes through
 * saveQRCodeWithPermissionCheck, which either saves at once or asks for storage permissions. The
 * system result returns to onRequestPermissionsResult, which forwards it to the two-argument
 * extension that decides whether to save.
 */
package com.melnotra.gztq.ui.mine

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityAboutUsBinding
import com.melnotra.gztq.service.DownloadService
import com.melnotra.gztq.ui.WebActivity
import com.melnotra.gztq.ui.dialog.PermissionDialog
import com.melnotra.gztq.util.UtilComm
import com.melnotra.gztq.util.canClick
import permissions.dispatcher.PermissionRequest
import java.io.File

class AboutUsActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutUsBinding
    private lateinit var viewModel: AboutUsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned first, because every later hook reads its views and the
        // lateinit field would throw if it were unset.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_about_us)
        // The provider is scoped to this activity, so it returns the same AboutUsViewModel
        // instance while the activity is recreated.
        viewModel = ViewModelProvider(this).get(AboutUsViewModel::class.java)
        binding.viewModel = viewModel

        initData()
        initView()
        setListener()
        setDataListener()

        viewModel.loadVersionInfo()
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.titleTv.text="关于我们"
    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.backIv.setOnClickListener {
            finish()
        }

        // Only the write permission is checked here. When it is missing, the custom
        // PermissionDialog is shown before the system prompt. Returning true consumes the long
        // press.
        binding.rqCodeIv.setOnLongClickListener {
            if(hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                saveQRCodeWithPermissionCheck()
            }else{
                showPermissionDialog()
            }
            true
        }

        binding.companyWebTv.setOnClickListener {v->
            if(v.canClick()){
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("url","http://www.company-cn.example")
                startActivity(intent)
            }
        }

        //邮箱
        binding.emailTv.setOnClickListener {v->
            if(v.canClick()){
                // A copy failure is caught and shown as a toast instead of crashing the screen.
                try {
                    UtilComm.copyText(this, text = "mobile@mail.example")
                    showToast("已复制")
                } catch (e: Exception) {
                    showToast("复制失败")
                }
            }
        }

        //加入我们
        binding.joinTv.setOnClickListener {v->
            if(v.canClick()){
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("url","http://www.company.example/zhaopin")
                startActivity(intent)
            }
        }


        //版本
        binding.updateStatusTv.setOnClickListener {v->
            if(v.canClick() && viewModel.hasNewVersion){
                showToast("升级")
                val intent = Intent()
                // The download service receives the URL only as the "url" extra of a bare Intent.
                intent.putExtra("url",viewModel.versionInfo?.url)
                DownloadService.enqueueWork(this,intent)
            }
        }
    }

    override fun setDataListener() {
        super.setDataListener()
        // Only the "download" type is handled, and only a failed status produces a toast. Success
        // and other types are ignored.
        viewModel.uiStatus.observe(this, Observer { uiStatus ->
            when(uiStatus.type){
                "download"->{
                    if(!uiStatus.status){
                        showToast("下载出错了请重试")
                    }
                }
            }
        })
    }

    /**
     * Decodes the bundled QR mipmap and writes it at quality 100 under the external storage root.
     * A non-empty returned path counts as success.
     */
    fun saveQRCode(){
        val bitmap= BitmapFactory.decodeResource(resources,R.mipmap.wechat_qrcode)

        val standardDirectory=Environment.getExternalStorageDirectory().absolutePath
        standardDirectory?.let {
            //保存图片到本地
            val result= UtilComm.saveBitmapToSdcard(this,bitmap,100,it)
            if(result.isNotEmpty()){
                val file=File(result)
                val uri = Uri.fromFile(file)
                // Asks the media scanner to index the new file so that gallery apps can show it.
                val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                sendBroadcast(scannerIntent)
                showToast("二维码已保存")
            }else{
                showToast("保存失败,请重试")
            }
        }
    }

    /**
     * Builds a dialog the user cannot dismiss, so the request always ends in either proceed or
     * cancel.
     */
    private fun showRationaleDialog(message: String, request: PermissionRequest) {
        val builder = AlertDialog.Builder(this)
        builder.setPositiveButton("同意") { _, _ -> request.proceed() }
            .setNegativeButton("拒绝") { _, _ -> request.cancel() }
            .setCancelable(false).setMessage(message)
            .show()
    }

    fun showRationale(request: PermissionRequest) {
        // The first callback cancels the request and the second proceeds with it.
        PermissionDialog.newInstance {
            showType(arrayOf("存储"))
            setListener({
                               request.cancel()
            },{
                               request.proceed()
            })
            this
        }.show(supportFragmentManager,"")
    }


    fun onDenied() {
        val string=getString(R.string.permission_denied)
        showToast(string)
    }

    fun onNeverAskAgain() {
        val string=getString(R.string.never_ask_again)
        showToast(string)
    }


    /**
     * The platform delivers permission results to this override, which calls super first and then
     * hands the codes to the extension handler.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to the dispatcher
        onRequestPermissionsResult(requestCode, grantResults)
    }


    private fun showPermissionDialog(){
        PermissionDialog.newInstance {
            showType(arrayOf("存储"))
            // The decline callback is empty, so dismissing the dialog does nothing. Confirming
            // re-enters the permission check, which may show the system prompt.
            setListener({

            },{
                               saveQRCodeWithPermissionCheck()
            })
            this
        }.show(supportFragmentManager,"")
    }
}
