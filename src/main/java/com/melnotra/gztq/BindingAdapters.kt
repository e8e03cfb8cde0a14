/*
 * Data-binding adapters that turn layout attributes into view updates: they set images from
 * resources, Fresco, Glide or a local file path, pick backgrounds and check icons from a boolean,
 * format distances, apply an asset font, set an end margin, and start a native express ad. Each
 * adapter works only on the view it is given and on values resolved at bind time, so none depends
 * on another being called first.
 */
package com.melnotra.gztq

import android.app.Activity
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.view.SimpleDraweeView
import com.melnotra.gztq.ad.AdThirdPartyModule
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.util.UtilFormat

import java.io.File

import me.relex.photodraweeview.PhotoDraweeView

@BindingAdapter("setImage")
fun setSrc(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

@BindingAdapter("frescoLoadImage")
fun frescoLoadImage(simpleDraweeView: SimpleDraweeView, imgUrl: String?) {
    // A null URL leaves whatever image the view already shows.
    if (imgUrl != null) {
        simpleDraweeView.setImageURI(imgUrl)
    }
}

@BindingAdapter("setBg")
fun setBg(view: View, resId: Int) {
    view.setBackgroundResource(resId)
}

@BindingAdapter("setDistance")
fun setDistance(view: View, distance:Int){
    if (view is TextView){
        // The distance is divided by 1000 before formatting, so 2500 becomes 2.5; views that are
        // not a TextView are left unchanged.
        view.text = view.context.getString(R.string.distance, UtilFormat.numberFormat((distance.toDouble() / 1000), -2))
    }
}

@BindingAdapter("setServiceBg")
fun setServiceBg(view: View, selected: Boolean) {
    if (selected) {
        view.setBackgroundResource(R.drawable.shape_bg_blue_10_r4)
    } else {
        view.setBackgroundResource(R.drawable.shape_bg_area_r4)
    }
}

@BindingAdapter("setCbBg")
fun setCbBg(view: ImageView, selected: Boolean) {
    if (selected) {
        view.setImageResource(R.mipmap.bg_cb_circle_checked)
    } else {
        view.setImageResource(R.mipmap.bg_cb_circle_normal)
    }
}

@BindingAdapter("setTextFont")
fun setTextFont(view: TextView, use: Boolean) {
    if (use) {
        // The font is read from assets again on every bind with true; false keeps the current
        // typeface.
        val typeFace = Typeface.createFromAsset(App.instance.assets, "carfont.otf")
        view.typeface = typeFace
    }
}

@BindingAdapter("marginEnd")
fun marginEnd(view: View, f: Float) {
    // The cast needs the view's parent to be a LinearLayout, and the float is truncated, so 12.7
    // gives a margin of 12.
    val params = view.layoutParams as LinearLayout.LayoutParams
    params.marginEnd = f.toInt()
    view.layoutParams = params
}

@BindingAdapter("setNativeExpressAd")
fun setNativeExpressAd(viewGroup: ViewGroup, show: Boolean) {
    // Only containers tagged "adContainerLayout" are handled, and only when show is true; false
    // does not hide an already visible container.
    if (viewGroup.tag == "adContainerLayout" && show) {
        // The ad goes into the first child, which both ad branches cast to a ViewGroup whose
        // context must be a BaseActivity.
        val childView = viewGroup.getChildAt(0)
        viewGroup.visibility = View.VISIBLE
        when (AdThirdPartyModule.getNativeExPressAdConfig(viewGroup.context)) {
            "1" -> {// 代表头条SDK
                AdThirdPartyModule.showTTNativeExpressAd(
                    (childView.context as BaseActivity),
                    childView as ViewGroup,
                    (childView.context as BaseActivity).screenWidth,
                    null
                )
            }

            "2" -> {// 代表腾讯广点通SDK
                AdThirdPartyModule.showTXNativeExpressAd(
                    (childView.context as BaseActivity),
                    childView as ViewGroup,
                    (childView.context as BaseActivity).screenWidth,
                    null
                )
            }

            else -> {// 其他配置隐藏广告
                // For an unrecognized config only the child is hidden; the container itself stays
                // VISIBLE.
                childView.visibility = View.GONE
            }
        }
    }
}

/**
 * 公共加载图片
 * 使用方式:
 * app:custom_GlideUrl=""                    // 资源链接
 * app:custom_GlideCornerRadius="@{R.dimen.dp_4}"      // 圆角(可空)，尺寸资源 id
 */
@BindingAdapter(value = ["custom_GlideUrl", "custom_GlideCornerRadius"], requireAll = false)
fun loadImageByGlide(iv: ImageView, url: String? = null, cornerRadius: Int? = null) {
    (iv.context as? Activity)?.let {
        // Glide rejects requests tied to a destroyed activity, so binding returns early and keeps
        // the current image.
        if (it.isDestroyed) {
            return
        }
    }
    if (url != null) {
        var requestBuilder = Glide.with(iv)
            .load(url)
            .error(R.color.divider) // 错误图片
            .placeholder(R.color.divider)
        if (cornerRadius != null) {
            val shapeDrawable = GradientDrawable()
            shapeDrawable.setColor(ContextCompat.getColor(iv.context, R.color.divider))
            // cornerRadius is a dimension resource id, resolved to pixels both for this
            // placeholder shape and for RoundedCorners, so the placeholder and the loaded image
            // have the same corners.
            shapeDrawable.cornerRadius = iv.context.resources.getDimensionPixelSize(cornerRadius).toFloat()
            val requestOptions = RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(iv.context.resources.getDimensionPixelSize(cornerRadius))
            )
                .error(shapeDrawable)
                .placeholder(shapeDrawable)
            // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped
            // bitmap and not from the source.
            requestBuilder = requestBuilder.apply(requestOptions)
        }
        requestBuilder.into(iv)
    } else {
        // 清空图片
        iv.setImageDrawable(null)
    }
}


@BindingAdapter("custom_ImageUri")
fun imageUri(pdv: PhotoDraweeView,imageUri:Uri?){
    // Only the URI's path is used, rebuilt as a file URI; a null URI or null path does nothing.
    imageUri?.path?.let { pdv.setPhotoUri(Uri.fromFile(File(it)),pdv.context) }
}
