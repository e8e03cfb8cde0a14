/*
 * Checks where ImagePreviewViewModel.delete leaves the current page, the image list and the
 * deletion flag. Each case builds a model with named images and a start page, calls delete once
 * and reads the results back.
 */
package com.melnotra.gztq.ui.custom

import android.net.Uri
import com.melnotra.gztq.model.Image
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImagePreviewViewModelTest {

    /**
     * Images are named i0 to i(count-1), each with a matching file URI, so lists can be compared
     * by name. initPageData runs last, after both the list and the page are set.
     */
    private fun model(count: Int, page: Int) = ImagePreviewViewModel().apply {
        imageList = ArrayList((0 until count).map { Image("i$it", Uri.parse("file:///i$it")) })
        currPage = page
        initPageData()
    }

    @Test
    fun deletingTheLastPageStepsBackAndAMiddlePageKeepsItsIndex() {
        // Three images, and page 2 is the last one: the index must fall back to 1, and the page
        // items must keep i0 and i1.
        val last = model(3, 2)
        last.delete()
        assertEquals(1, last.currPage)
        assertEquals(listOf("i0", "i1"), last.pageItems.map { it.name })
        assertTrue(last.isDeleteImage)

        // Deleting index 1 of three keeps currPage at 1, which now holds i2 because it slid into
        // the gap.
        val middle = model(3, 1)
        middle.delete()
        assertEquals(1, middle.currPage)
        assertEquals(listOf("i0", "i2"), middle.imageList!!.map { it.name })
    }

    @Test
    fun deletingWithNoImagesChangesNothing() {
        // With no images, delete must leave isDeleteImage false and the page at 0.
        val empty = model(0, 0)
        empty.delete()
        assertFalse(empty.isDeleteImage)
        assertEquals(0, empty.currPage)
    }
}
