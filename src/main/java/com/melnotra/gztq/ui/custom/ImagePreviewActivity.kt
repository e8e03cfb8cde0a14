/*
 * Shows a list of images in a swipeable pager with a page counter and a delete action, and hands
 * the edited list back to the caller. The images and the start index arrive as intent extras. They
 * are copied into ImagePreviewViewModel once, so they survive recreation. Swiping updates the view
 * model's current page, which delete uses. Going back returns the remaining images with RESULT_OK
 * only if at least one was deleted.
 */
package com.melnotra.gztq.ui.custom

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityImagePreviewBinding
import com.melnotra.gztq.model.Image

class ImagePreviewActivity : BaseActivity() {

    private lateinit var mViewModel: ImagePreviewViewModel

    private lateinit var mBinding: ActivityImagePreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview)
        mViewModel = ViewModelProvider(this).get(ImagePreviewViewModel::class.java)
        mBinding.viewModel = mViewModel
        // A null list means a first creation; after recreation the retained view model keeps its
        // list, page and deletions, and the extras are not read again.
        if (mViewModel.imageList == null) {
            mViewModel.apply {
                imageList = intent.getParcelableArrayListExtra("intent_extra_images")
                currPage = intent.getIntExtra("intent_extra_index", 0)
                initPageData()
            }
        }
        initView()
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity; without a deletion
        // the caller gets the default cancelled result.
        if (mViewModel.isDeleteImage) {
            val intent = Intent()
            intent.putParcelableArrayListExtra("intent_extra_images", mViewModel.imageList)
            setResult(RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    override fun initView() {
        super.initView()
        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps currPage equal to the visible page, since delete removes the image at
            // currPage.
            override fun onPageSelected(position: Int) {
                mViewModel.currPage = position
                updateToolbarTitle()
            }

        })
        // Posted so the jump runs after the current pass, once the pager has its pages; false
        // skips the scroll animation.
        mBinding.vp.post { mBinding.vp.setCurrentItem(mViewModel.currPage, false) }
        initToolbar()
    }

    private fun initToolbar() {
        BarUtils.setStatusBarColor(this, Color.BLACK)
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setNavBarColor(this, Color.BLACK)
        // Pushes the toolbar down by the status bar height so it sits below the black status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.toolbar as View)
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        mBinding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_Delete) {
                mViewModel.delete()
                updateToolbarTitle()
                // Deleting the last image closes the preview, returning the now empty list because
                // isDeleteImage is set.
                if (mViewModel.imageList.isNullOrEmpty()) {
                    onBackPressed()
                }
            }
            return@setOnMenuItemClickListener true
        }
        updateToolbarTitle()
    }

    private fun updateToolbarTitle() {
        // Shows a 1-based position, for example currPage 0 of 3 images gives "1/3".
        mBinding.titleTv.text = "${mViewModel.currPage + 1}/${mViewModel.imageList?.size}"
    }

    companion object {

        /**
         * Uses a fixed request code of 1; the caller reads the edited list from the
         * "intent_extra_images" extra of the result.
         */
        fun startForResult(activity: Activity, images: ArrayList<Image>, index: Int,option: Bundle? = null) {
            val intent = Intent(activity, ImagePreviewActivity::class.java).apply {
                putParcelableArrayListExtra("intent_extra_images", images)
                putExtra("intent_extra_index", index)
            }
            activity.startActivityForResult(intent, 1, option)
        }

    }

}
