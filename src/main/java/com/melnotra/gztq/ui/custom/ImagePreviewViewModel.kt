/*
 * Holds the preview's image list, the current page and whether anything was deleted, with
 * pageItems as the observable copy the pager binds to; delete removes an image from both lists at
 * the same index.
 */
package com.melnotra.gztq.ui.custom

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.model.Image
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class ImagePreviewViewModel : ViewModel() {

    var imageList: ArrayList<Image>? = null

    var currPage = 0

    var isDeleteImage = false

    val pageItems = ObservableArrayList<Image>()

    // 5 is the data binding variable id of the page image layout
    val pageItemBinding = OnItemBindClass<Image>().map(
        Image::class.java,
        BR.image,
        R.layout.item_page_image
    )

    /**
     * Appends without clearing, so calling it twice would duplicate the pages; the activity calls
     * it only while imageList was null.
     */
    fun initPageData() {
        imageList?.also {
            pageItems.addAll(it)
        }
    }

    fun delete() {
        if (imageList.isNullOrEmpty()) return
        isDeleteImage = true
        imageList?.removeAt(currPage)
        pageItems.removeAt(currPage)
        // Moves back one page when the last one was removed: with 3 images and currPage 2,
        // deleting leaves size 2, so currPage becomes 1.
        if (currPage == imageList!!.size) {
            currPage--
        }
    }

}
