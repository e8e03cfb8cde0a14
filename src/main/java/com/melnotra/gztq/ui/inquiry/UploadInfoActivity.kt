/*
 * Builds a form whose text fields and photo slots come from comma-separated key lists in the
 * launching intent, and lets the user continue to order confirmation once every field and photo is
 * filled. Each key is seeded empty in the view model's paymentInfo text or image map, and the
 * inflated rows write back into those maps. Photo slots open a permission-guarded picker;
 * onActivityResult decodes, saves and shows the image, and resetUploadUI starts the upload. Upload
 * progress and results return through uiStatus, and checkParams re-decides the confirm button
 * after each change.
 */
package com.melnotra.gztq.ui.inquiry

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.ActivityUploadInfoBinding
import com.melnotra.gztq.event.EventPaymentStatus
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.model.ViolationInquiryInfo
import com.melnotra.gztq.ui.custom.GlideRoundTransform
import com.melnotra.gztq.ui.dialog.BusinessPromptDialog
import com.melnotra.gztq.ui.dialog.PermissionDialog
import com.melnotra.gztq.ui.dialog.SelectPicDialog
import com.melnotra.gztq.util.UtilComm
import com.melnotra.gztq.util.UtilDrawable
import com.melnotra.gztq.util.UtilPath
import com.melnotra.gztq.util.add
import com.melnotra.gztq.util.canClick
import java.io.File
import java.io.Serializable
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import com.melnotra.gztq.util.UtilDevice

/**
 * Annotated so PermissionsDispatcher generates openPicDialogWithPermissionCheck and the
 * two-argument onRequestPermissionsResult used below; the annotated callback methods must stay
 * non-private for that generated code to call them.
 */
@RuntimePermissions
class UploadInfoActivity : BaseActivity() {
    private lateinit var viewModel: UploadInfoViewModel
    private lateinit var binding: ActivityUploadInfoBinding
    /**
     * Image view of the photo slot last tapped; set in the slot's click handler and read in
     * onActivityResult to show the picked image and recover its key from the tag, so a picker
     * result must follow a tap on some slot.
     */
    private lateinit var currentPicIv: ImageView
    /**
     * The whole inflated row of that same slot, passed to resetUploadUI to restyle its add button.
     */
    private lateinit var picView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(UploadInfoViewModel::class.java)
        binding = DataBindingUtil.setContentView<ActivityUploadInfoBinding>(
            this,
            R.layout.activity_upload_info
        )
        // Order matters: setListener disables the confirm button before initData builds the rows,
        // so prefilled text set during initData can re-enable it through checkParams only if
        // nothing else is missing.
        initView()
        setListener()
        setDataListener()
        initData()
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.titleTv.text = "填写信息"
        binding.titleLayout.functionIv.visibility = View.VISIBLE
    }

    override fun initData() {
        super.initData()
        val carInfo = intent.getSerializableExtra("info")
        val imageParams = intent.getStringExtra("imageParams")
        val textParams = intent.getStringExtra("textParams")
        // Each comma-separated key becomes one text row; for example "a, h" yields keys "a" and
        // "h" after trimming. A repeated key keeps one map entry but adds two rows that both write
        // to it.
        if (!textParams.isNullOrEmpty()) {
            binding.textContainerLayout.visibility = View.VISIBLE
            val params = textParams.split(",")
            for (param in params) {
                val info = param.trim()
                //如果是填写身份证。直接将证件号码赋值
                if (info == "h") {
                    viewModel.paymentInfo.textMap[info] = (carInfo as CarInfo).sfzmhm
                } else {
                    viewModel.paymentInfo.textMap[info] = ""
                }
                // A row is added for every key, and the "h" row also receives sfzmhm as its text.
                addTextData(info, (carInfo as CarInfo).sfzmhm)
            }
        }
        // Image keys are seeded with empty strings, so checkParams keeps the button disabled until
        // each one holds a non-empty value.
        if (!imageParams.isNullOrEmpty()) {
            binding.imageContainerLayout.visibility = View.VISIBLE
            val params = imageParams.split(",")
            for (param in params) {
                val info = param.trim()
                viewModel.paymentInfo.imageMap[info] = ""
                addPicData(info.trim())
            }
        }
        // Only a real CarInfo is stored in the view model and bound to the layout.
        if (carInfo is CarInfo) {
            viewModel.carInfo = carInfo
            binding.info = carInfo
        }
        // When present, the list extra replaces the view model's list, which is later forwarded
        // unchanged to ConfirmOrderActivity.
        val list = intent.getSerializableExtra("list")
        if (list != null) {
            viewModel.list.clear()
            viewModel.list.addAll(list as MutableList<ViolationInquiryInfo>)
        }
        // The business prompt dialog is shown each time initData runs, after all rows are built.
        val dialog = BusinessPromptDialog.builder()
        dialog.show(supportFragmentManager, BusinessPromptDialog::class.java.simpleName)
    }

    /**
     * Inflates one text row labelled from viewModel.map for the key and keeps paymentInfo.textMap
     * for that key in sync with the input.
     */
    private fun addTextData(info: String, drivingNo: String) {
        val textView =
            LayoutInflater.from(this).inflate(R.layout.item_order_supplement_text, null)
        val textTitleTv = textView.findViewById<TextView>(R.id.titleTv)
        textTitleTv.text = viewModel.map[info]
        val contentEt = textView.findViewById<EditText>(R.id.contentEt)
        contentEt.hint = "请输入${viewModel.map[info]}"
        val textEt = textView.findViewById<TextView>(R.id.contentEt)
        // The watcher is attached before any prefill, so setText below also passes through
        // afterTextChanged, storing the trimmed value and rerunning checkParams.
        textEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimming means input of only spaces is stored as empty and keeps the button
                // disabled.
                viewModel.paymentInfo.textMap[info] = s.toString().trim()
                checkParams()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        //如果是填写身份证，则将身证件号码直接填入
        if (info == "h") {
            textView.findViewById<EditText>(R.id.contentEt).setText(drivingNo)
        }
        binding.textLayout.addView(textView)
    }

    /**
     * Inflates one photo slot for the key; the key is kept in the image view's tag so the later
     * picker result can tell which map entry the upload belongs to.
     */
    private fun addPicData(info: String) {
        val imageView =
            LayoutInflater.from(this).inflate(R.layout.item_order_supplement_image, null)
        val picIv = imageView.findViewById<ImageView>(R.id.picIv)
        picIv.tag = info
        val uploadImagePromptTv = imageView.findViewById<TextView>(R.id.uploadImagePromptTv)
        uploadImagePromptTv.text = "请上传${viewModel.map[info]}，并保持照片清晰可用"
        val addTv = imageView.findViewById<TextView>(R.id.addTv)
        addTv.text = "点击上传${viewModel.map[info]}"
        val addLayout = imageView.findViewById<LinearLayout>(R.id.addLayout)
        // Tapping records this slot as current before any dialog opens, because the camera or
        // album result comes back through onActivityResult without naming the slot.
        addLayout.setOnClickListener {
            if (!it.canClick()) {
                return@setOnClickListener
            }
            currentPicIv = picIv
            picView = imageView
            // When this condition holds, an explanatory PermissionDialog comes first and its
            // confirm button starts the generated permission request; otherwise the request is
            // made directly.
            if (!hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !hasPermissions(Manifest.permission.CAMERA)) {
                showPermissionDialog()
            } else {
                openPicDialogWithPermissionCheck()
            }
        }
        binding.imageLayout.addView(imageView)
    }

    override fun onBackPressed() {
        // The preference flag defaults to true when never stored, so RESULT_OK is set unless it
        // was saved as false; the activity finishes either way.
        if (SPUtils.getInstance().getBoolean("feedbackIsOpen", true)) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.functionIv.setOnClickListener {
            if (it.canClick()) {
                contactService()
            }
        }
        binding.titleLayout.backIv.setOnClickListener {
            if (it.canClick()) {
                onBackPressed()
            }
        }
        binding.confirmTv.setOnClickListener {
            if (it.canClick()) {
                // An analytics click event is logged through MobclickAgent before navigating with
                // the current paymentInfo and list.
                MobclickAgent.onEvent(this, "clickv064")
                //获取所有输入条目
                val intent = Intent(this, ConfirmOrderActivity::class.java)
                intent.putExtra("info", viewModel.paymentInfo)
                intent.putExtra("list", viewModel.list as Serializable)
                startActivityForResult(intent, 105)
            }
        }
        // The button starts disabled; only checkParams enables it.
        binding.confirmTv.isEnabled = false
    }

    @NeedsPermission(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Runs only once camera and storage permissions are granted, reached through the generated
     * openPicDialogWithPermissionCheck.
     */
    fun openPicDialog() {
        val dialog = SelectPicDialog.builder()
        dialog.setDialogListener(object : SelectPicDialog.DialogListener {
            override fun onConfirm(type: Int) {
                // CHOOSE_PIC opens the album; any other choice opens the camera with
                // viewModel.tempFilePath, the file the 102 branch of onActivityResult later reads
                // back.
                if (type == SelectPicDialog.CHOOSE_PIC) {
                    UtilDevice.openPhotoAlbum(this@UploadInfoActivity)
                } else {
                    UtilDevice.getSystemCamera(this@UploadInfoActivity, viewModel.tempFilePath)
                }
            }
        })
        dialog.show(supportFragmentManager, SelectPicDialog::class.java.simpleName)
    }

    /**
     * Enables the button only if every value in both textMap and imageMap is non-empty. For
     * example textMap {a:"x", h:""} disables it; if both maps are empty nothing sets finished to
     * false and the button is enabled.
     */
    private fun checkParams() {
        var finished = true
        viewModel.paymentInfo.textMap.forEach {
            if (it.value.isEmpty()) {
                finished = false
            }
        }
        viewModel.paymentInfo.imageMap.forEach {
            if (it.value.isEmpty()) {
                finished = false
            }
        }
        if (finished) {
            binding.confirmTv.setBackgroundColor(ContextCompat.getColor(this, R.color.blue))
            binding.confirmTv.isEnabled = true
        } else {
            binding.confirmTv.isEnabled = false
            binding.confirmTv.setBackgroundColor(ContextCompat.getColor(this, R.color.blue_29))
        }
    }

    override fun setDataListener() {
        super.setDataListener()
        // Upload results arrive as typed statuses: "uploadPic" closes the loading dialog opened by
        // resetUploadUI and shows the message, rechecking the form only on success, while
        // "uploadPicProgress" replaces the loading dialog's text.
        viewModel.uiStatus.observe(this, Observer {
            when (it.type) {
                "uploadPic" -> {
                    dismissLoadingDialog()
                    if (it.status) {
                        checkParams()
                        showToast(it.message)
                    } else {
                        showToast(it.message)
                    }
                }
                "uploadPicProgress" -> {
                    updateLoadingDialog(it.message)
                }
            }
        })
        // Any EventPaymentStatus posted on the app's event bus closes this screen; the
        // subscription is added to disposableList.
        val subscribe =
            EventBus.getDefault().toObservable(EventPaymentStatus::class.java).subscribe {
                finish()
            }
        subscribe.add(disposableList)
    }

    @OnPermissionDenied(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Called by the generated code when the user denies the request, including when the rationale
     * dialog is cancelled.
     */
    fun openPicDialogDenied() {
        val message: String = getString(R.string.permission_denied)
        showToast(message)
    }

    /**
     * 拒绝并不再询问
     */
    @OnNeverAskAgain(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Only shows a toast; the picker is not opened.
     */
    fun openPicDialogNeverAskAgain() {
        val message: String = getString(R.string.never_ask_again)
        showToast(message)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the generated handler, which calls openPicDialog, the denied
        // callback or the never-ask callback; without this line none of them would run after the
        // system prompt.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @OnShowRationale(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Shown by the generated code when a rationale is due; cancel ends the request as denied and
     * confirm resumes it with request.proceed().
     */
    fun showRationaleForOpenPicDialog(request: PermissionRequest) {
        val permissionDialog =
            PermissionDialog.newInstance {
                this.showType(arrayOf("相机", "存储"))
                this.setListener(
                    { request.cancel() },
                    { request.proceed() }
                )
                this
            }
        permissionDialog.show(supportFragmentManager, "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; a cancelled picker leaves the slot and maps
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Album branch: resolves the returned data to a file path, decodes it, saves a
                // copy and uploads that copy rather than the original file.
                101 -> {
                    if (data != null) {
                        val path = UtilPath.getImagePath(this, data)
                        if (path != null) {
                            // Clearing path first means a failed save leaves it empty, so the
                            // isNotEmpty check skips display and upload.
                            viewModel.path = ""
                            val bitmap =
                                UtilComm.getBitmap(File(path), screenWidth)
                            if (bitmap != null) {
                                viewModel.path =
                                    UtilComm.saveBitmapToSdcard(this, bitmap, 80)
                                if (viewModel.path.isNotEmpty()) {
                                    // skipMemoryCache makes Glide decode the saved file instead of
                                    // serving a bitmap held in its memory cache.
                                    Glide.with(this)
                                        .asBitmap()
                                        .skipMemoryCache(true)
                                        .load(File(viewModel.path))
                                        .apply(RequestOptions.bitmapTransform(GlideRoundTransform(8)))
                                        .into(currentPicIv)
                                    resetUploadUI(picView, currentPicIv.tag.toString())
                                }
                                // Returning here skips the invalid-path toast below once a bitmap
                                // was decoded.
                                return
                            }
                            showToast("图片地址无效，请重试")
                            return
                        }
                    }
                    // Reached when data is null or no path could be resolved from it.
                    showToast("图片地址无效，请重新选择图片")
                }
                // Camera branch: reads the file written to viewModel.tempFilePath; if it does not
                // exist, nothing happens and no message is shown.
                102 -> {
                    val file = File(viewModel.tempFilePath)
                    if (file.exists()) {
                        viewModel.path = ""
                        val bitmap = UtilComm.getBitmap(file, screenWidth)
                        if (bitmap != null) {
                            viewModel.path = UtilComm.saveBitmapToSdcard(this, bitmap, 80)
                            if (viewModel.path.isNotEmpty()) {
                                // The camera's temporary file is deleted only after a saved copy
                                // exists, so the copy at viewModel.path is what gets displayed and
                                // uploaded.
                                file.delete()
                                Glide.with(this)
                                    .asBitmap()
                                    .skipMemoryCache(true)
                                    .load(File(viewModel.path))
                                    .apply(RequestOptions.bitmapTransform(GlideRoundTransform(8)))
                                    .into(currentPicIv)
                                resetUploadUI(picView, currentPicIv.tag.toString())
                            }
                        } else {
                            showToast("图片地址无效，请重试")
                        }
                    }

                }
            }
        }
    }

    /**
     * Restyles the slot's add button to the upload-again state, shows the loading dialog and
     * starts uploading viewModel.path under the given key; the outcome returns through uiStatus in
     * setDataListener.
     */
    private fun resetUploadUI(view: View, key: String) {
        view.findViewById<TextView>(R.id.addTv).text = getString(R.string.upload_again)
        view.findViewById<TextView>(R.id.addTv).setTextColor(ContextCompat.getColor(this, R.color.white))
        view.findViewById<ImageView>(R.id.addIv)
            .setImageDrawable(
                UtilDrawable.tint(
                    view.findViewById<ImageView>(R.id.addIv).drawable,
                    ContextCompat.getColor(this, R.color.white)
                )
            )
        view.findViewById<LinearLayout>(R.id.addLayout)
            .setBackgroundResource(R.drawable.shape_black_50_bg_r76)
        showLoadingDialog("上传中...", false)
        viewModel.upLoad(this.userId, viewModel.path, key)
    }

    /**
     * Explains camera and storage use before the first request; dismissing does nothing,
     * confirming starts the generated permission check.
     */
    private fun showPermissionDialog() {
        val permissionDialog =
            PermissionDialog.newInstance {
                this.showType(arrayOf("相机", "存储"))
                this.setListener(
                    {},
                    {
                        this@UploadInfoActivity.openPicDialogWithPermissionCheck()
                    }
                )
                this
            }
        permissionDialog.show(supportFragmentManager, "")
    }
}
