/*
 * Holds the state of a feedback dialog: the images the user picked, the grid that shows them, the
 * loaded feedback form config, feedback submission and sequential image upload. The picked images
 * live in ldSelectedImages and are mirrored into imageItems, which adds a trailing add-photo tile
 * while fewer than three items are shown. uploadedPhoto records the server file names returned so
 * far. Its size is the index of the next image to send. Upload chains itself: uploadPhoto sends
 * one image, and each successful response calls it again until every selected image is uploaded.
 * Any change to the selection clears uploadedPhoto, so the next upload starts from the first
 * image.
 */
package com.melnotra.gztq.ui.dialog

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseAndroidViewModel
import com.melnotra.gztq.http.custom.BaseSubscriber
import com.melnotra.gztq.http.module.AppModule
import com.melnotra.gztq.model.FeedbackConfig
import com.melnotra.gztq.model.HttpResponseInfo
import com.melnotra.gztq.model.Image
import com.melnotra.gztq.model.TakePhotoItem
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.model.UploadImageInfo
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.UtilPath
import com.melnotra.gztq.util.add

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.io.File

import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class FeedbackViewModel(application: Application) :
  BaseAndroidViewModel(application) {
  companion object {
    const val FEEDBACK = "8"
    const val FEEDBACK_SEARCH_RESULT_BACK = "9"
    const val FEEDBACK_SUPPLEMENT_BACK = "10"
    const val FEEDBACK_CONFIRM_BACK = "11"
  }

  private val appModule: AppModule = AppModule()
  val selectedList: MutableList<Int> = ArrayList()
  var singleChoice = true
  /**
   * Holds a mix of Image and TakePhotoItem objects. imageItemBinding picks the row layout by the
   * class of each element.
   */
  val imageItems = ObservableArrayList<Any>()
  val ldSelectedImages = MutableLiveData(ArrayList<Image>())
  var tempFilePath: String
  /**
   * Server file names in upload order. Its size is also the position of the next image that
   * uploadPhoto sends.
   */
  val uploadedPhoto: MutableList<String> by lazy { ArrayList<String>() }
  val ldUploadUIUpdate: MutableLiveData<UIStatusInfo> by lazy { MutableLiveData<UIStatusInfo>() }
  /**
   * Emits once each time the add-photo tile is tapped.
   */
  val psImageAdd = PublishSubject.create<Unit>()
  val ldPreviewImage = MutableLiveData<Pair<ArrayList<Image>, Int>>()

  //图片事件回调
  private val imageEditListener = object : ImageEditListener {
    override fun onAddImage() {
      psImageAdd.onNext(Unit)
    }

    //预览图片
    override fun onImageClick(image: Image, position: Int) {
      // The preview gets the whole list plus the index of the tapped image. indexOf gives -1 if
      // that image is no longer in the list.
      ldSelectedImages.value?.let { images ->
        //图片预览数据
        ldPreviewImage.value = images to images.indexOf(image)
      }
    }

    //删除图片
    override fun onImageDelete(image: Image) {
      // Removes the image from the live list in place, then rebuilds both the list copy and the
      // grid through setSelectedImages. This also resets upload progress.
      ldSelectedImages.value?.apply {
        remove(image)
        setSelectedImages(this)
      }
    }
  }

  val imageItemBinding: OnItemBindClass<Any> =
    OnItemBindClass<Any>().map(
      Image::class.java,
      OnItemBind<Image> { itemBinding, position, _ ->
        itemBinding.set(BR.image, R.layout.item_list_editing_image)
        itemBinding.bindExtra(BR.position, position)
        itemBinding.bindExtra(BR.imageEditListener, imageEditListener)
      }
    ).map(
      TakePhotoItem::class.java,
      OnItemBind<TakePhotoItem> { itemBinding, _, _ ->
        itemBinding.set(BR.takePhotoItem, R.layout.item_list_add_image)
        itemBinding.bindExtra(BR.imageEditListener, imageEditListener)
      }
    )

  init {
    // Built once, when the view model is created: app root path, separator, current milliseconds
    // and ".jpg".
    tempFilePath = UtilPath.getRootPath(getApplication()) + File.separator + System.currentTimeMillis() + ".jpg"
    // Before any selection the grid shows only the add-photo tile.
    imageItems.add(TakePhotoItem())
  }

  /**
   * Replaces the selection with a new ArrayList, so observers of ldSelectedImages receive a new
   * instance. With 2 images the grid gets 2 images plus a tile; with 3 it gets no tile.
   */
  fun setSelectedImages(selectedImageList: List<Image>) {
    uploadedPhoto.clear()
    //更新选中图片列表数据，用于之后上传。
    ldSelectedImages.value = ArrayList<Image>().apply {
      addAll(selectedImageList)
    }
    //更新图片显示列表数据。
    imageItems.clear()
    imageItems.addAll(selectedImageList)
    //数量待优化。
    if (imageItems.size < 3) {
      imageItems.add(TakePhotoItem())
    }
  }

  /**
   * Progress is cleared even when null is passed. The new images are appended to the existing list
   * in place, and assigning nothing to ldSelectedImages means its observers are not notified. The
   * grid is still rebuilt from the full list.
   */
  fun addSelectedImages(selectedImageList: List<Image>?) {
    uploadedPhoto.clear()
    selectedImageList ?: return
    //更新选中图片列表数据，用于之后上传。
    ldSelectedImages.value?.addAll(selectedImageList)
    //更新图片显示列表数据。
    imageItems.clear()
    ldSelectedImages.value?.let {
      imageItems.addAll(it)
    }

    //数量待优化。
    if (imageItems.size < 3) {
      imageItems.add(TakePhotoItem())
    }
  }

  /**
   * 加载反馈表配置
   */
  val ldFeedbackConfigUIUpdate: MutableLiveData<UIStatusInfo> by lazy { MutableLiveData<UIStatusInfo>() }
  val ldFeedbackConfig: MutableLiveData<FeedbackConfig> by lazy { MutableLiveData<FeedbackConfig>() }
  fun getFeedbackConfig(id: String) {
    appModule.feedbackConfig(id, object : BaseSubscriber<HttpResponseInfo<FeedbackConfig>>() {
      override fun start(d: Disposable) {
        super.start(d)
        d.add(disposableList)
      }

      override fun onNext(t: HttpResponseInfo<FeedbackConfig>) {
        super.onNext(t)
        if (t.isSuccess) {
          ldFeedbackConfig.value = t.data
        }
        // Reported as success after any response, even when isSuccess is false; in that case
        // ldFeedbackConfig keeps its old value.
        ldFeedbackConfigUIUpdate.value = UIStatusInfo(true)
      }

      override fun onError(message: String) {
        ldFeedbackConfigUIUpdate.value = UIStatusInfo(false, message)
      }
    })
  }

  /**
   * 提交反馈
   */
  val ldSubmitFeedbackUIUpdate: MutableLiveData<UIStatusInfo> by lazy { MutableLiveData<UIStatusInfo>() }
  fun submitFeedback(
    id: String,
    feedbackStr: String,
    area: String? = null,
    phone: String = ""
  ) {
    // LinkedHashMap keeps the parameters in insertion order.
    val param = LinkedHashMap<String, Any>()
    param["place_id"] = id
    param["version"] = "2.0.11"
    param["option"] = feedbackStr
    // area and mobile are sent only when they are non-empty.
    if (!area.isNullOrEmpty()) {
      param["area"] = area
    }
    if (phone.isNotEmpty()) {
      param["mobile"] = phone
    }
    appModule.addFeedback(param, object : BaseSubscriber<HttpResponseInfo<String>>() {
      override fun start(d: Disposable) {
        super.start(d)
        d.add(disposableList)
      }

      // Success is signalled on completion, so the response body is never checked.
      override fun onComplete() {
        super.onComplete()
        ldSubmitFeedbackUIUpdate.value = UIStatusInfo(true)
      }

      override fun onError(message: String) {
        ldSubmitFeedbackUIUpdate.value = UIStatusInfo(false, message)
      }
    })
  }

  fun addFeedbackEvent(id: String) {
    // Errors from this call are dropped without any UI update.
    appModule.addFeedbackEvent(id, "2.0.11", object : BaseSubscriber<HttpResponseInfo<Unit>>() {
      override fun onError(message: String) {
      }
    })
  }

  /**
   * 上传图片
   */
  fun uploadPhoto(userId: String) {
    // getOrNull yields null once every image is uploaded, or if no list exists. In that case the
    // call does nothing.
    val image = ldSelectedImages.value?.getOrNull(uploadedPhoto.size)
    if (image != null) {
      upLoad(userId, image.uri.path!!)
    }
  }

  fun upLoad(userId: String, filePath: String) {
    val f = File(filePath)
    appModule.uploadPic(userId, f, object : BaseSubscriber<Any>() {
      override fun start(d: Disposable) {
        super.start(d)
        d.add(disposableList)
      }

      override fun onNext(t: Any) {
        super.onNext(t)
        if (t is UploadImageInfo) {
          KLog.log("上传结果" + t.error_code)
          // An error_code of 0 is treated as a successful upload.
          if (t.error_code == 0) {
            uploadedPhoto.add(t.file)
            val uploadedCount = uploadedPhoto.size
            ldSelectedImages.value?.let {
              // With 3 selected images, the first two successes each trigger the next upload.
              // After the third, the count is 3, which equals the list size, so completion is
              // reported.
              if (uploadedCount == it.size) {//全部上传完成
                ldUploadUIUpdate.value = UIStatusInfo(true, "上传完成", "uploadPic")
              } else {
                uploadPhoto(userId)
              }
            }
          } else {
            // A failure stops the chain. Earlier file names stay in uploadedPhoto, so a later
            // uploadPhoto call resumes at the failed image.
            ldUploadUIUpdate.value = UIStatusInfo(false, t.error_message.toString(), "uploadPic")
          }
        }
      }

      override fun onError(message: String) {
        ldUploadUIUpdate.value = UIStatusInfo(false, message, "uploadPic")
      }
    })
  }

  //图片事件回调
  interface ImageEditListener {
    fun onAddImage()
    fun onImageDelete(image: Image)
    fun onImageClick(image: Image, position: Int)
  }
}
