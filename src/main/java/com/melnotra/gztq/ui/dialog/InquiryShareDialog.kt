/*
 * Shows a full-screen share sheet for a violation-inquiry result: the bound content view is drawn
 * into a bitmap, then sent to WeChat or QQ through the Umeng share SDK, or written to the media
 * store. The view model comes from the host activity's scope, so the layout shows the same result
 * data as the screen underneath. The QR code is set when the view is built, before any tap, so it
 * is part of the drawn image. QQ and save first go through a storage-permission check, where type
 * 1 means QQ and any other value means save. WeChat goes straight to drawing, and the bitmap is
 * drawn once and then reused.
 */
package com.melnotra.gztq.ui.dialog

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.DialogInquiryShareBinding
import com.melnotra.gztq.model.ConfigInfo
import com.melnotra.gztq.ui.inquiry.ViolationInquiryResultViewModel
import com.melnotra.gztq.util.QRCodeUtil
import com.melnotra.gztq.util.UtilConfig

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * Dialog whose storage-gated actions go through the PermissionsDispatcher annotations below, so
 * share, showRationale, denied and neverAskAgain must stay non-private.
 */
@RuntimePermissions
class InquiryShareDialog : DialogFragment() {

    private var mListener: DialogListener? = null
    private lateinit var binding: DialogInquiryShareBinding
    private lateinit var viewModel: ViolationInquiryResultViewModel

    //生成图片
    private var mBitmap: Bitmap? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping to requireActivity() returns the result screen's existing instance instead of a
        // fresh, empty one; the Android factory supplies the Application the model needs.
        viewModel = ViewModelProvider(
            requireActivity(), ViewModelProvider
                .AndroidViewModelFactory.getInstance(requireActivity().application)
        ).get(ViolationInquiryResultViewModel::class.java)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_inquiry_share, container, false)
        // Set before initView so the bound fields are filled when setQrCode and later drawing run.
        binding.viewModel = viewModel
        initView()
        return binding.root
    }

    fun initView() {
        binding.qqLayout.setOnClickListener {
            MobclickAgent.onEvent(requireContext(), "clickv091")
            // The cast requires the host to be a BaseActivity; with permission already held the
            // check runs share at once, otherwise an explanation dialog comes first and its
            // confirm button starts the same check.
            if ((requireActivity() as BaseActivity).hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                shareWithPermissionCheck(1)
            } else {
                showPermissionDialog(1)
            }
        }
        binding.wechatLayout.setOnClickListener {
            MobclickAgent.onEvent(requireContext(), "clickv057")
            // Drawing happens only on the first tap, and the view must already be laid out,
            // because a zero width or height makes Bitmap.createBitmap throw.
            if (mBitmap == null) {
                mBitmap = createBitmap(binding.shareLayout.shareContentLayout)
            }
            val image = UMImage(activity, mBitmap)//bitmap文件
            // The main image is quality-compressed while its thumbnail is scaled down.
            image.compressStyle = UMImage.CompressStyle.QUALITY
            val thumb = UMImage(activity, mBitmap)
            thumb.compressStyle = UMImage.CompressStyle.SCALE
            image.thumb = thumb
            ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image).setCallback(object : UMShareListener {
                    override fun onResult(share_media: SHARE_MEDIA) {

                    }

                    override fun onCancel(share_media: SHARE_MEDIA) {

                    }

                    override fun onStart(share_media: SHARE_MEDIA) {

                    }

                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {

                    }
                })
                .share()
        }
        binding.imageLayout.setOnClickListener {
            MobclickAgent.onEvent(requireContext(), "clickv092")
            if ((requireActivity() as BaseActivity).hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                shareWithPermissionCheck(2)
            } else {
                showPermissionDialog(2)
            }
        }
        binding.cancelTv.setOnClickListener {
            dismiss()
        }
        // Runs during onCreateView, so the QR code is in the view before any action draws it.
        setQrCode()
    }

    private fun shareQQ() {
        // Same lazy drawing as the WeChat path, so whichever action runs first fills mBitmap for
        // the others.
        if (mBitmap == null) {
            mBitmap = createBitmap(binding.shareLayout.shareContentLayout)
        }
        val image = UMImage(activity, mBitmap)//bitmap文件
        image.compressStyle = UMImage.CompressStyle.QUALITY
        val thumb = UMImage(activity, mBitmap)
        thumb.compressStyle = UMImage.CompressStyle.SCALE
        image.thumb = thumb
        ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
            .withMedia(image).setCallback(object : UMShareListener {
                override fun onResult(share_media: SHARE_MEDIA) {

                }

                override fun onCancel(share_media: SHARE_MEDIA) {

                }

                override fun onStart(share_media: SHARE_MEDIA) {

                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {

                }
            })
            .share()
    }

    private fun saveImage() {
        if (mBitmap == null) {
            mBitmap = createBitmap(binding.shareLayout.shareContentLayout)
        }
        if (mBitmap != null) {
            saveBitmap(mBitmap!!)
        } else {
            (activity as BaseActivity).showToast("图片生成失败，请重试")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setQrCode() {
        // The cached config is stored under the ConfigInfo simple class name and read back as a
        // map; a missing key leaves url null, url!! throws, the catch swallows it, and the QR
        // image stays empty.
        val map =
            UtilConfig.getObjectFromCache(requireContext(), ConfigInfo::class.java.simpleName) as Map<String, Any?>?
        if (map != null) {
            try {
                val url = map["peyment_share_QRCode"] as String?
                binding.shareLayout.rqCodeIv.setImageBitmap(
                    QRCodeUtil.createQRCodeBitmap(
                        url!!,
                        400,
                        400
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies whatever the view currently shows; a 1080 by 1920 view at ARGB_8888 takes 1080 × 1920
     * × 4 ≈ 8.3 MB.
     */
    private fun createBitmap(v: View): Bitmap {
        val returnedBitmap: Bitmap =
            Bitmap.createBitmap(
                v.width,
                v.height,
                Bitmap.Config.ARGB_8888
            )
        val c = Canvas(returnedBitmap)
        // Filling with white first keeps transparent parts of the layout from turning transparent
        // or black in the shared image.
        c.drawColor(Color.WHITE)
        v.draw(c)
        return returnedBitmap
    }

    private fun saveBitmap(bitmap: Bitmap) {
        try {
            // insertImage returns the new content URI as a string or null, and both null and a
            // thrown exception end in the same failure toast; every save uses the same fixed title
            // and description.
            val uri = MediaStore.Images.Media.insertImage(
                requireActivity().contentResolver,
                bitmap,
                "title",
                "description"
            )
            if (uri != null) {
                (activity as BaseActivity).showToast("图片已保存")
            } else {
                (activity as BaseActivity).showToast("图片保存失败")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            (activity as BaseActivity).showToast("图片保存失败")
        }
    }

    /**
     * 点击事件接口
     */
    interface DialogListener {
        fun onItemClick(any: Any?)
        fun onCancel()
    }

    /**
     * 设置弹窗的点击监听器
     * @param listener
     */
    fun setDialogListener(listener: DialogListener) {
        mListener = listener
    }

    override fun onResume() {
        super.onResume()
        // The window exists only once the dialog is showing, so size and background are applied
        // here; MATCH_PARENT on both axes plus a transparent background lets the layout itself
        // fill the screen.
        dialog?.window?.let {
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = lp
            it.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.color.transparency
                )
            )
        }
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun share(type: Int) {
        // Any type other than 1, including 2 from the image button, saves instead of sharing.
        if (type == 1) {
            shareQQ()
        } else {
            saveImage()
        }
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showRationale(request: PermissionRequest) {
        showRationaleDialog("使用该功能需要你授权存储权限", request)
    }

    private fun showRationaleDialog(message: String, request: PermissionRequest) {
        // Not cancelable, so the user must press one of the two buttons, which either proceeds
        // with or cancels the pending request.
        AlertDialog.Builder(requireContext())
            .setPositiveButton("同意", { _, _ -> request.proceed() })
            .setNegativeButton("拒绝", { _, _ -> request.cancel() })
            .setCancelable(false)
            .setMessage(message)
            .show()
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun denied() {
        Toast.makeText(requireContext(), "你已拒绝该功能需要的权限", Toast.LENGTH_SHORT).show()
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun neverAskAgain() {
        Toast.makeText(requireContext(), "你已拒绝该功能需要的权限，请前往手机设置打开权限。", Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the PermissionsDispatcher handler, which calls share, denied or
        // neverAskAgain based on grantResults.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun showPermissionDialog(type: Int) {
        // The builder block configures the dialog and returns it; the first listener does nothing,
        // and the second reruns the permission check with the same type.
        val dialog = PermissionDialog.newInstance {
            showType(arrayOf("存储"))
            setListener({
            }, {
                this@InquiryShareDialog.shareWithPermissionCheck(type)
            })
            this
        }
        dialog.show(childFragmentManager, "")
    }
}
