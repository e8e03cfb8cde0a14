/*
 * Collects a feedback text, a contact entry and optional images, and sends them through
 * FeedbackViewModel. onCreate binds the layout, logs an event and asks for the feedback config;
 * the config observer then shows the description and image sections whose option keys are present.
 * Images come from the camera, an image picker or the system album via onActivityResult, and each
 * is re-encoded before it joins the view model's selection. Submitting loops: submit() uploads a
 * photo until uploadedPhoto matches the selection, the upload observer calls submit() again after
 * each success, and the last pass sends one JSON array string. Storage and camera access go
 * through PermissionsDispatcher-generated checks.
 */
package com.melnotra.gztq.ui.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.umeng.analytics.AnalyticsConfig
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityFeedbackBinding
import com.melnotra.gztq.model.Image
import com.melnotra.gztq.ui.custom.ImagePreviewActivity
import com.melnotra.gztq.ui.dialog.AppAlertDialog
import com.melnotra.gztq.ui.dialog.FeedbackViewModel
import com.melnotra.gztq.ui.dialog.PermissionDialog
import com.melnotra.gztq.ui.dialog.SelectPicDialog
import com.melnotra.gztq.util.UtilComm
import com.melnotra.gztq.util.UtilPath
import com.melnotra.gztq.util.UtilSp
import com.melnotra.gztq.util.add
import com.melnotra.gztq.util.canClick
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.TimeUnit
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import com.melnotra.gztq.util.UtilDevice

/**
 * PermissionsDispatcher generates the ...WithPermissionCheck functions and the two-argument
 * onRequestPermissionsResult helper from this annotation, which is why the annotated methods below
 * are not private.
 */
@RuntimePermissions
class FeedbackActivity : BaseActivity() {

    /**
     * Both lateinit fields are set in onCreate before initView runs, because the listeners and
     * observers there read them at once.
     */
    private lateinit var _vm: FeedbackViewModel
    private lateinit var _binding: ActivityFeedbackBinding

    companion object {
        /**
         * Caps both input fields, counted after spaces and newlines are stripped.
         */
        const val MAX_INPUT = 200
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist and get its view model before initView, since the layout binds to
        // vm and initView touches both.
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        _binding.lifecycleOwner = this
        _vm = ViewModelProvider(this).get(FeedbackViewModel::class.java)
        _binding.vm = _vm

        initView()
        _vm.addFeedbackEvent("8")//记录事件
        // This loading dialog is dismissed by the ldFeedbackConfigUIUpdate observer whether the
        // config call succeeds or fails.
        showLoadingDialog("加载中...")
        _vm.getFeedbackConfig("8")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //拍照返回
                102 -> {
                    // Same path that openCamera hands to the camera app, so the shot is read back
                    // from here.
                    val path = _vm.tempFilePath
                    val file = File(path)
                    // If the camera wrote no file, this branch ends silently with no toast.
                    if (file.exists()) {
                        val bitmap =
                            UtilComm.getBitmap(file, getScreenWidth())
                        if (bitmap != null) {
                            val saveBitmapPath = UtilComm.saveBitmapToSdcard(this, bitmap, 80)
                            if (saveBitmapPath.isNotEmpty()) {
                                file.delete()
                                _vm.addSelectedImages(mutableListOf(Image(uri = Uri.parse(saveBitmapPath))))
                            }
                        } else
                            showToast("图片地址无效，请重试")
                    }
                }
                //选择图片返回
                1 -> {
                    data?.let {
                        val list =
                            it.getParcelableArrayListExtra<Image>("intent_extra_images")
                        // The picker returns the whole list, so it replaces the selection with
                        // setSelectedImages instead of appending like the camera and album
                        // branches.
                        if (list != null) _vm.setSelectedImages(list)
                    }
                }
                //系统相册选择图片
                101 -> {
                    if (data != null) {
                        // The trailing elvis shows the toast when no file path can be resolved
                        // from the returned Intent.
                        UtilPath.getImagePath(this, data)?.let {
                            val file = File(it)
                            val bitmap =
                                UtilComm.getBitmap(file, getScreenWidth())
                            if (bitmap != null) {
                                val saveBitmapPath = UtilComm.saveBitmapToSdcard(this, bitmap, 80)
                                if (saveBitmapPath.isNotEmpty())
                                    _vm.addSelectedImages(mutableListOf(Image(uri = Uri.parse(saveBitmapPath))))
                            } else
                                showToast("图片地址无效，请重试")
                        } ?: showToast("图片地址无效，请重新选择图片")
                    } else {
                        showToast("图片地址无效，请重新选择图片")
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        observeLiveData()

        //设置标题
        _binding.titleLayout.titleTv.text = "意见反馈"

        //设置红色标题
        val spanUtilsTitle = SpanUtils()
        // The red color applies only to the asterisk appended just before it; the label text that
        // follows keeps the default color.
        spanUtilsTitle.append("*")
            .setForegroundColor(ColorUtils.getColor(R.color.red))
            .append("反馈内容")
        _binding.tvTitle.text = spanUtilsTitle.create()
        val spanUtilsPhone = SpanUtils()
        spanUtilsPhone.append("*")
            .setForegroundColor(ColorUtils.getColor(R.color.red))
            .append("联系方式")
        _binding.phoneTitleTv.text = spanUtilsPhone.create()

        //监听输入
        _binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Spaces and newlines are stripped before counting, so input made only of blanks
                // counts as 0.
                val currentContent = s.toString().replace(" ", "").replace("\n", "")

                _binding.submitBtn.isEnabled = currentContent.isNotEmpty()

                if (currentContent.length > MAX_INPUT) {
                    //删除多余输入的字
                    val editEnd = _binding.et.selectionEnd
                    // Moves the cursor to 200 if it sat past the cap, otherwise one place back:
                    // cursor 250 becomes 200, cursor 120 becomes 119.
                    val selection = if (editEnd > MAX_INPUT) MAX_INPUT else editEnd - 1
                    // setText fires this watcher again with at most 200 raw characters, so that
                    // second pass takes the else branch and refreshes the counter.
                    _binding.et.setText(s?.toString()?.substring(0, MAX_INPUT))
                    _binding.et.setSelection(selection)
                    showToast("最多输入200字")
                } else _binding.counterTv.text = "${currentContent.length}/200"
                // This final assignment decides the button state: it is enabled only when both
                // fields hold raw text, even text made only of spaces.
                _binding.submitBtn.isEnabled =
                    !(TextUtils.isEmpty(_binding.phoneEt.text) || TextUtils.isEmpty(_binding.et.text))
            }

        })
        _binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val currentContent = s.toString().replace(" ", "").replace("\n", "")

                // Same capping as the content field, but there is no counter to update.
                _binding.submitBtn.isEnabled = currentContent.isNotEmpty()

                if (currentContent.length > MAX_INPUT) {
                    //删除多余输入的字
                    val editEnd = _binding.phoneEt.selectionEnd
                    val selection = if (editEnd > MAX_INPUT) MAX_INPUT else editEnd - 1
                    _binding.phoneEt.setText(s?.toString()?.substring(0, MAX_INPUT))
                    _binding.phoneEt.setSelection(selection)
                    showToast("最多输入200字")
                }
                // Same two-field rule as the content watcher, so both fields end with the same
                // enable state.
                _binding.submitBtn.isEnabled =
                    !(TextUtils.isEmpty(_binding.phoneEt.text) || TextUtils.isEmpty(_binding.et.text))
            }
        })

        //提交按钮
        _binding.submitBtn.setOnClickListener {
            if (it.canClick()) {
                // The loading dialog stays up through every photo upload and is closed only by the
                // upload-failure or submit-result observers.
                showLoadingDialog("提交中...")
                submit()
            }
        }

        //返回按钮点击
        _binding.titleLayout.backIv.setOnClickListener {
            if (it.canClick()) {
                onBackPressed()
            }
        }
    }

    private fun observeLiveData() {
        //加号点击添加
        _vm.psImageAdd.subscribe {
            openPicDialog()
        }.add(disposableList)

        //查看图片
        _vm.ldPreviewImage.observe(this, Observer {
            // Passes the pair's two values through unchanged to the preview screen.
            ImagePreviewActivity.startForResult(this, it.first, it.second)
        })
        //图片上传状态提示
        _vm.ldUploadUIUpdate.observe(this, Observer {
            if (it.status) { //上传成功，会继续上传其他图片
                // Re-entering submit() either uploads the next photo or, once the counts match,
                // sends the feedback.
                submit()
            } else {
                dismissLoadingDialog()
                // On failure the chain stops; retry re-enters submit(), which resumes from the
                // photos not yet uploaded because uploadedPhoto keeps the finished ones.
                AppAlertDialog.newInstance {
                    this.title = "温馨提示"
                    this.content = "图片上传失败是否重试？"
                    this.setLeftBtn("取消") { dismiss() }
                    this.setRightBtn("重试") {
                        dismiss()
                        submit()
                    }
                }.show(supportFragmentManager, "")
            }
        })
        //提交意见反馈状态提示
        _vm.ldSubmitFeedbackUIUpdate.observe(this, Observer {
            dismissLoadingDialog()
            if (it.status) {
                showToast("提交成功，感谢您的意见")
                // The screen closes 500 ms after the success toast; the timer subscription is
                // tracked in disposableList.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        finish()
                    }.add(disposableList)
            } else {
                AppAlertDialog.newInstance {
                    this.title = "温馨提示"
                    this.content = "提交失败是去否重试"
                    this.setLeftBtn("取消") { dismiss() }
                    this.setRightBtn("重试") {
                        dismiss()
                        showLoadingDialog("提交中...")
                        submit()
                    }
                }.show(supportFragmentManager, "")
            }
        })

        //获取配置
        _vm.ldFeedbackConfigUIUpdate.observe(this, Observer {
            dismissLoadingDialog()
            if (it.status) {
                // Only "desc" and "image" change visibility; "title" and unknown keys leave the
                // layout as it is.
                _vm.ldFeedbackConfig.value?.options?.forEach { option ->
                    when (option.key) {
                        "title" -> {
                        }
                        "desc" -> {
                            _binding.tvTitle.visibility = View.VISIBLE
                            _binding.contentLayout.visibility = View.VISIBLE
                        }
                        "image" -> {
                            _binding.imageLayout.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                showToast(it.message)
            }
        })
    }

    override fun onBackPressed() {
        // Leaves at once only when both fields and the image selection are empty; otherwise a
        // confirm dialog shows, and its discard button calls finish().
        if (_binding.phoneEt.text.toString().isEmpty() && _binding.et.text.toString().isEmpty() && _vm.ldSelectedImages.value.isNullOrEmpty()) {
            super.onBackPressed()
            return
        }
        AppAlertDialog.newInstance {
            this.title = "放弃此次编辑"
            this.content = "已填写的内容将不会保存"
            this.setLeftBtn("取消") {
                dismiss()
            }
            this.setRightBtn("放弃编辑") {
                dismiss()
                finish()
            }
        }.show(supportFragmentManager, "")
    }

    // 提交
    private fun submit() {
        val images = _vm.uploadedPhoto
        // Example: with 3 images selected and 1 uploaded this goes to uploadPhoto; with 3
        // uploaded, or none selected, the feedback is built and sent.
        if (_vm.ldSelectedImages.value.isNullOrEmpty() || images.size == _vm.ldSelectedImages.value!!.size) {//没有图片上传或者上传完了
            // Uploaded addresses are joined with commas, such as "a,b"; with no uploads this is
            // null, so the image and title entries are skipped.
            val imageAddress = if (images.isEmpty()) {
                null
            } else {
                images.joinToString(",")
            }
            val feedbackContentMap = mutableMapOf<String, String?>()
            // mutableMapOf keeps insertion order, so entries follow the order of the config
            // options.
            _vm.ldFeedbackConfig.value?.options?.forEach {
                when (it.key) {
                    "image" -> {
                        if (!imageAddress.isNullOrEmpty())
                            // Each entry is a JSON object written by hand as a string, with the
                            // option id and the key as the field name.
                            feedbackContentMap[it.key] =
                                "{\"option_id\":${it.id},\"${it.key}\":\"$imageAddress\"}"
                    }
                    "desc" -> {
                        val phoneContent = _binding.phoneEt.text.toString()
                        // Backslashes are doubled before quotes are escaped, so the backslash
                        // added for a quote is not doubled again; the Android release and the
                        // analytics channel are appended after commas.
                        val descriptionContent =
                            "${_binding.et.text.toString().replace("\\", "\\\\").replace("\"", "\\\"")},Android ${Build.VERSION.RELEASE},${AnalyticsConfig.getChannel(
                                applicationContext)}"
                        feedbackContentMap[it.key] =
                            "{\"option_id\":${it.id},\"${it.key}\":\"$descriptionContent\"}"
                    }
                    "title" -> {
                        // A title entry with a fixed text is added only when images were uploaded.
                        if (!imageAddress.isNullOrEmpty())
                            feedbackContentMap[it.key] =
                                "{\"option_id\":${it.id},\"${it.key}\":\"意见反馈\"}"
                    }
                }
            }
            // Every entry is followed by a comma; the last one is cut off below before the list is
            // wrapped in brackets.
            val sb = StringBuffer()
            feedbackContentMap.entries.forEach {
                sb.append("${it.value},")
            }
            val cityCode =
                UtilSp.getSpData(
                    this,
                    "currentCity",
                    UtilSp.SP_TYPE_STRING
                ).toString()

            // Example: "{a},{b}," becomes "{a},{b}" and is sent as "[{a},{b}]"; newlines are
            // removed here, after escaping.
            val content = sb.substring(0, sb.length - 1).replace("\n", "")
            _vm.submitFeedback("8",
                "[$content]",
                cityCode,
                _binding.phoneEt.text.toString())
        } else {
            // The result comes back through ldUploadUIUpdate, whose observer drives the next call
            // to submit().
            _vm.uploadPhoto(userId)
        }
    }

    //打开选择图片dialog
    private fun openPicDialog() {
        SelectPicDialog.builder()
            .setDialogListener(object : SelectPicDialog.DialogListener {
                override fun onConfirm(type: Int) {
                    // If the permission is already held, the generated check opens the album right
                    // away; otherwise PermissionDialog explains first, and its confirm button
                    // takes the same path.
                    if (type == SelectPicDialog.CHOOSE_PIC) { //从相册选择
                        when {
                            hasPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            -> {
                                openPhotoAlbumWithPermissionCheck()
                            }
                            else -> showPermissionDialog(1)
                        }

                    } else { //拍照
                        when {
                            // The camera path needs both storage and camera permission, matching
                            // the @NeedsPermission list on openCamera.
                            hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    && hasPermissions(Manifest.permission.CAMERA)
                            -> {
                                openCameraWithPermissionCheck()
                            }
                            else -> showPermissionDialog(2)
                        }
                    }
                }
            }).show(supportFragmentManager, "")
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    fun openCamera() {
        // The camera app writes to tempFilePath, which the 102 branch of onActivityResult reads
        // back.
        UtilDevice.getSystemCamera(this, _vm.tempFilePath)
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    fun openCameraDenied() {
        showToast(getString(R.string.permission_denied))
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    fun openCameraNeverAskAgain() {
        showToast(getString(R.string.never_ask_again))
    }

    /*从相册选择*/
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun openPhotoAlbum() {
        UtilDevice.openPhotoAlbum(this)
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun openPhotoAlbumDenied() {
        showToast(getString(R.string.permission_denied))
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun openPhotoAlbumNeverAskAgain() {
        showToast(getString(R.string.never_ask_again))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the generated helper, which calls the matching needs, denied or
        // never-ask-again method.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    //显示权限dialog
    private fun showPermissionDialog(type: Int) {
        PermissionDialog.newInstance {
            // Type 1 is the album path and asks only for storage; any other type is the camera
            // path and asks for storage and camera.
            if (type == 1) this.showType(arrayOf("存储"))
            else this.showType(arrayOf("存储", "相机"))
            this.setListener({
                dismiss()
            }, {
                dismiss()
                if (type == 1) openPhotoAlbumWithPermissionCheck()
                else openCameraWithPermissionCheck()
            })
        }.show(supportFragmentManager, "")
    }
}
