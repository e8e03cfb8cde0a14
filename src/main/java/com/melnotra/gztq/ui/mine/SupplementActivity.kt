/*
 * Lets the user supply the extra order details still pending: text fields to type and photos to
 * pick or shoot, each uploaded as soon as it is chosen. The OrderInfo from the "info" extra is
 * flattened in initData into viewModel.list, one entry per required code, and one inflated row is
 * built per entry. Text rows write their input back into their list entry; photo rows open a
 * permission check, then the album or camera, then onActivityResult compresses the image and
 * starts the upload. The view model reports progress and results through uiStatus, and a
 * successful submit posts an order event and closes the screen.
 */
package com.melnotra.gztq.ui.mine

import android.Manifest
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
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.ActivitySupplementBinding
import com.melnotra.gztq.event.EventOrderStatus
import com.melnotra.gztq.model.OrderInfo
import com.melnotra.gztq.model.SupplementInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.ui.custom.GlideRoundTransform
import com.melnotra.gztq.ui.dialog.PermissionDialog
import com.melnotra.gztq.ui.dialog.SelectPicDialog
import com.melnotra.gztq.util.UtilComm
import com.melnotra.gztq.util.UtilDrawable
import com.melnotra.gztq.util.UtilPath
import com.melnotra.gztq.util.canClick

import java.io.File

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

import com.melnotra.gztq.util.UtilDevice

@RuntimePermissions
class SupplementActivity : BaseActivity() {
    /**
     * Inflated in onCreate; its textLayout holds every generated row, text and photo alike, in
     * list order.
     */
    private lateinit var binding:ActivitySupplementBinding

    private lateinit var viewModel:SupplementViewModel

    /**
     * The image view of the photo row that was tapped last, set in the row's click handler before
     * any picker opens, so onActivityResult knows where to show the result.
     */
    private lateinit var currentPicIv: ImageView
    /**
     * Root view of that same row, passed to resetUploadUI to restyle it after a photo is chosen.
     */
    private lateinit var picView:View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes first so that the observers and initData below can use it.
        viewModel = ViewModelProvider(this).get(SupplementViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplement)
        initView()
        setListener()
        // Observers are attached before initData so no status posted while loading the order is
        // missed.
        setDataListener()
        initData()
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.titleTv.text = "补充资料"
    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.backIv.setOnClickListener {
            onBackPressed()
        }

        binding.submitTv.setOnClickListener {
            if(it.canClick()){
                checkParams()
            }
        }
    }

    override fun setDataListener() {
        super.setDataListener()
        // Dispatches on the status type string: "uploadPicProgress" only refreshes the loading
        // dialog text, "uploadPic" closes it and shows the message whatever the outcome.
        viewModel.uiStatus.observe(this, Observer {
            when(it.type){
                "uploadPicProgress" -> {
                    updateLoadingDialog(it.message)
                }
                "uploadPic" -> {
                    dismissLoadingDialog()
                    if(it.status){
                        showToast(it.message)
                    } else {
                        showToast(it.message)
                    }
                }
                "submit" -> {
                    dismissLoadingDialog()
                    showToast(it.message)
                    // Any submit result dismisses the dialog; a successful one posts the order (with
                    // the current orderInfo) on the event bus and closes the screen.
                    if(it.status){
                        EventBus.getDefault().post(EventOrderStatus("1",23,viewModel.orderInfo))
                        finish()
                    }
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        // Anything other than an OrderInfo under "info" leaves the screen with no rows.
        val serializable = intent.getSerializableExtra("info")
        if(serializable is OrderInfo){
            binding.carNumberTv.text = serializable.plateNoShow
            viewModel.orderInfo = serializable
            // The view model outlives a recreated activity, so the list is emptied before
            // rebuilding to avoid duplicate entries.
            viewModel.list.clear()
            for (supplementInfo in serializable.supplement_order) {
                // Only entries with status 0 get a row; any type other than 2 (text) or 3 (photo)
                // is dropped here.
                if(supplementInfo.status == 0){
                    if(supplementInfo.type == 2){
                        // A text entry listing several codes is split into one entry per code,
                        // each keeping the id, fee, image code, remark, time and status but with
                        // empty other fields; for example "A,B" yields two entries, coded "A" and
                        // "B".
                        if(supplementInfo.handlInfoCode.contains(",")){
                            supplementInfo.handlInfoCode.split(",").forEach {
                                SupplementInfo(supplementInfo.type,"","","",supplementInfo.id,supplementInfo.reTotalfee,
                                    it,supplementInfo.handlInfoImgCode,supplementInfo.remark,supplementInfo.add_time,supplementInfo.status).apply {
                                    viewModel.list.add(this)
                                }
                            }
                        } else {
                            viewModel.list.add(supplementInfo)
                        }
                    }
                    if(supplementInfo.type == 3){
                        // Photo entries are split the same way, but on handlInfoImgCode, giving
                        // one upload row per image code.
                        if(supplementInfo.handlInfoImgCode.contains(",")){
                            supplementInfo.handlInfoImgCode.split(",").forEach {
                                SupplementInfo(supplementInfo.type,"","","",supplementInfo.id,supplementInfo.reTotalfee,
                                    supplementInfo.handlInfoCode,it,supplementInfo.remark,supplementInfo.add_time,supplementInfo.status).apply {
                                    viewModel.list.add(this)
                                }
                            }
                        } else {
                            viewModel.list.add(supplementInfo)
                        }
                    }
                }
            }
            // The index passed on is the entry's position in viewModel.list, which the rows use
            // later to find their entry, so the list must not be reordered after this.
            viewModel.list.forEachIndexed { index, supplementInfo ->
                when(supplementInfo.type){
                    2 -> addTextData(index,supplementInfo)
                    3 -> addPicData(index,supplementInfo)
                }
            }
        }
    }

    private fun checkParams(){
        // Every entry whose type is not 1 needs non-empty content; the first one missing it shows
        // a toast and stops before anything is sent.
        for (supplementInfo in viewModel.list) {
            if(supplementInfo.type != 1){
                if(supplementInfo.content.isNullOrEmpty()){
                    showToast("请填写完整")
                    return
                }
            }
        }
        showLoadingDialog()
        // The loading dialog is closed again by the "submit" status.
        viewModel.supplementData(userId)
    }

    private fun addTextData(index:Int,supplementInfo: SupplementInfo){
        val inflate = LayoutInflater.from(this).inflate(R.layout.item_order_supplement_text, null)
        val titleTv = inflate.findViewById<TextView>(R.id.titleTv)
        // Label and hint both come from viewModel.map, keyed by the entry's text code.
        titleTv.text = viewModel.map[supplementInfo.handlInfoCode]
        val contentEt = inflate.findViewById<EditText>(R.id.contentEt)
        contentEt.hint = "请输入${viewModel.map[supplementInfo.handlInfoCode]}"
        contentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Looks the entry up by its list index instead of using the captured parameter, so
                // the content lands on the object the list holds now; input is trimmed, so
                // whitespace only counts as empty in checkParams.
                val supplementInfo = viewModel.list[index]
                supplementInfo.content = s.toString().trim()
            }
        })
        binding.textLayout.addView(inflate)
    }

    private fun addPicData(index:Int,supplementInfo: SupplementInfo){
        val inflate = LayoutInflater.from(this).inflate(R.layout.item_order_supplement_image, null)
        val imageView = inflate.findViewById<ImageView>(R.id.picIv)
        val uploadImagePromptTv = inflate.findViewById<TextView>(R.id.uploadImagePromptTv)
        // Prompt and button text use the map name for the entry's image code.
        uploadImagePromptTv.text = "请上传${viewModel.map[supplementInfo.handlInfoImgCode]}，并保持照片清晰可用"
        val addTv = inflate.findViewById<TextView>(R.id.addTv)
        addTv.text = "点击上传${viewModel.map[supplementInfo.handlInfoImgCode]}"
        val addLayout = inflate.findViewById<LinearLayout>(R.id.addLayout)
        addLayout.setOnClickListener {
            if(it.canClick()){
                currentPicIv = imageView
                // Row view, image view and list index are all recorded before the picker opens,
                // since the result arrives later in onActivityResult.
                viewModel.index = index
                picView = inflate
                // With both permissions already granted the picker opens at once; otherwise the
                // screen's own permission dialog explains them first.
                if(hasPermissions( Manifest.permission.WRITE_EXTERNAL_STORAGE) &&  hasPermissions(Manifest.permission.CAMERA)) {
                    openPicDialogWithPermissionCheck()
                } else {
                    showPermissionDialog()
                }
            }
        }

        // Photo rows go into the same container as text rows, so the two kinds appear interleaved
        // in list order.
        binding.textLayout.addView(inflate)
    }

    /**
     * Runs only once camera and storage access are granted; the album path returns with request
     * code 101 and the camera path with 102, writing its shot to viewModel.tempFilePath.
     */
    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun openPicDialog(){
        SelectPicDialog.builder()
            .setDialogListener(object : SelectPicDialog.DialogListener {
                override fun onConfirm(type: Int) {
                    if (type == SelectPicDialog.CHOOSE_PIC) {
                        UtilDevice.openPhotoAlbum(this@SupplementActivity)
                    } else {
                        UtilDevice.getSystemCamera(this@SupplementActivity, viewModel.tempFilePath)
                    }
                }
            })
            .show(supportFragmentManager, SelectPicDialog::class.java.simpleName)
    }

    @OnShowRationale(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showRationaleForOpenPicDialog(request: PermissionRequest) {
        // Rationale dialog: cancelling drops the pending request, confirming lets
        // PermissionsDispatcher ask the system.
        PermissionDialog.newInstance {
            apply {
                showType(arrayOf("相机","存储"))
                setListener({
                    request.cancel()
                },{
                    request.proceed()
                })
            }
        }.show(supportFragmentManager,"")
    }

    @OnPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun openPicDialogDenied() {
        showToast(getString(R.string.permission_denied))
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun openPicDialogNeverAskAgain() {
        showToast(getString(R.string.never_ask_again))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Routes the system result to the PermissionsDispatcher handlers annotated above.
        onRequestPermissionsResult(requestCode, grantResults)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored without a message.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // photo album
                101 -> {
                    if (data == null) {
                        showToast("图片地址无效，请重新选择图片")
                        return
                    }
                    val imagePath = UtilPath.getImagePath(this,data)
                    if(imagePath != null){
                        // The path is cleared before decoding so a failed save cannot leave an
                        // older image's path to be shown and uploaded.
                        viewModel.path = ""
                        val bitmap = UtilComm.getBitmap(File(imagePath),screenWidth)
                        if (bitmap != null) {
                            viewModel.path = UtilComm.saveBitmapToSdcard(this,bitmap,80)
                            // An empty path from the save means nothing is displayed or uploaded,
                            // and no toast is shown.
                            if(viewModel.path.isNotEmpty()){
                                // Memory cache is skipped so a new file saved under a reused path
                                // is not replaced by a cached bitmap.
                                Glide.with(this)
                                    .asBitmap()
                                    .skipMemoryCache(true)
                                    .load(File(viewModel.path))
                                    .apply(RequestOptions.bitmapTransform(GlideRoundTransform(8)))
                                    .into(currentPicIv)

                                resetUploadUI(picView)
                            }
                        } else {
                            showToast("图片地址无效，请重试")
                        }
                    } else {
                        showToast("图片地址无效，请重新选择图片")
                    }
                }

                // system camera
                102 -> {
                    // If the camera left no file at tempFilePath, nothing happens.
                    val file = File(viewModel.tempFilePath)
                    if (file.exists()) {
                        viewModel.path = ""
                        val bitmap = UtilComm.getBitmap(file, screenWidth)
                        if (bitmap != null) {
                            viewModel.path = UtilComm.saveBitmapToSdcard(this,bitmap,80)//保存截取到的bitmap
                            if (viewModel.path.isNotEmpty()) {
                                // The raw camera file is deleted only after its compressed copy
                                // has been saved, so a failed save keeps the original.
                                file.delete()
                                Glide.with(this)
                                    .asBitmap()
                                    .skipMemoryCache(true)
                                    .load(File(viewModel.path))
                                    .apply(RequestOptions.bitmapTransform(GlideRoundTransform(8)))
                                    .into(currentPicIv)

                                resetUploadUI(picView)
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
     * Restyles the tapped row to its re-upload look (white text and white-tinted icon on a dark
     * background) and starts uploading viewModel.path; its progress and result come back through
     * the "uploadPicProgress" and "uploadPic" statuses.
     */
    private fun resetUploadUI(inflate: View){
        val addTv = inflate.findViewById<TextView>(R.id.addTv)
        addTv.text = getString(R.string.upload_again)
        addTv.setTextColor(ContextCompat.getColor(this,R.color.white))

        val addIv = inflate.findViewById<ImageView>(R.id.addIv)
        addIv.setImageDrawable(UtilDrawable.tint(inflate.findViewById<ImageView>(R.id.addIv).drawable,ContextCompat.getColor(this,R.color.white)))
        inflate.findViewById<LinearLayout>(R.id.addLayout).setBackgroundResource(R.drawable.shape_black_50_bg_r76)
        showLoadingDialog("上传中...",false)
        viewModel.upLoad(userId,viewModel.path)
    }

    /**
     * Cancelling does nothing; confirming starts the PermissionsDispatcher check, which may show
     * its own rationale as well.
     */
    private fun showPermissionDialog(){
        PermissionDialog.newInstance {
            apply {
                showType(arrayOf("相机","存储"))
                setListener({

                },{
                    openPicDialogWithPermissionCheck()
                })
            }
        }.show(supportFragmentManager,"")
    }

    override fun onBackPressed() {
        // RESULT_OK is set only while the "feedbackIsOpen" preference is true, which is also the
        // default when it is unset; the screen closes either way.
        if (SPUtils.getInstance().getBoolean("feedbackIsOpen",true)) {
            setResult(RESULT_OK)
        }
        finish()
    }
}
