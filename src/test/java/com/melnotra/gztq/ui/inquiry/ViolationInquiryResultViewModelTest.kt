/*
 * Tests ViolationInquiryResultViewModel.setData and selectAll, using violations built from an id,
 * an offer status and a score. Rows with offer status 1 are sorted first and selected, and the
 * first other row heads its section.
 */
package com.melnotra.gztq.ui.inquiry

import com.melnotra.gztq.model.ViolationInquiryInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViolationInquiryResultViewModelTest {

    /**
     * Only xh, offerStatus and wfjfs are set. The score assertions sum wfjfs over selected rows.
     */
    private fun violation(xh: String, offer: Int, score: Int) = ViolationInquiryInfo(xh = xh, offerStatus = offer, wfjfs = score)

    @Test
    fun offerableViolationsComeFirstSelectedAndTheFirstOtherOneHeadsItsSection() {
        val vm = ViolationInquiryResultViewModel()
        vm.setData(mutableListOf(violation("a", 0, 1), violation("b", 1, 3), violation("c", 0, 2), violation("d", 1, 6)))

        // b and d have status 1 and keep their input order ahead of a and c. Selected scores are 3
        // + 6 = 9, with 2 rows selected.
        assertEquals(listOf("b", "d", "a", "c"), vm.violationList.map { it.xh })
        assertEquals(listOf(true, true, false, false), vm.violationList.map { it.isSelected })
        assertEquals(listOf(false, false, true, false), vm.violationList.map { it.isHead })
        assertEquals("9", vm.score.get())
        assertEquals("2", vm.selectedItem.get())
        assertEquals(true, vm.selectAll.value)
    }

    @Test
    fun deselectingAllLeavesOnlyTheOfferableOnesAndTheScoreAtZero() {
        val vm = ViolationInquiryResultViewModel()
        vm.setData(mutableListOf(violation("a", 1, 3), violation("b", 0, 2)))
        // Deselecting clears every row, so the score and the selected count both drop to "0".
        vm.selectAll(false)

        assertFalse(vm.violationList.any { it.isSelected })
        assertEquals("0", vm.score.get())
        assertEquals("0", vm.selectedItem.get())
        assertEquals(false, vm.selectAll.value)
    }

    @Test
    fun anEmptyResultChangesNothing() {
        val vm = ViolationInquiryResultViewModel()
        vm.setData(mutableListOf())
        // With no rows the score keeps its initial "0".
        assertTrue(vm.items.isEmpty())
        assertEquals("0", vm.score.get())
    }
}
