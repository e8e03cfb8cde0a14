/*
 * Exercises the ViolationRecord store through its shared instance inside the App application. Each
 * test stores CarInfo rows, then reads them back by plate, by user and through
 * CarInfo.initViolationInfo.
 */
package com.melnotra.gztq.db

import com.melnotra.gztq.App
import com.melnotra.gztq.model.CarInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ViolationRecordTest {

    @Test
    fun aStoredRecordFillsTheCarsViolationSummary() {
        ViolationRecord.get().add(
            CarInfo(plateNo = "京A12345", userId = "u1", waitingTask = "2", deductMarks = "6", penalty = "400")
        )

        val car = CarInfo(plateNo = "京A12345")
        // A new CarInfo that has only the plate gets its waiting tasks, marks and penalty copied
        // from the stored row for that plate, plus a query time above zero.
        car.initViolationInfo()

        assertEquals("2", car.waitingTask)
        assertEquals("6", car.deductMarks)
        assertEquals("400", car.penalty)
        assertEquals(true, car.queryTime > 0)
        assertEquals(listOf("京A12345"), ViolationRecord.get().selectByUserId("u1").map { it.plateNo })
    }

    @Test
    fun addingAPlateAgainUpdatesItsRowAndKeepsItsOwner() {
        ViolationRecord.get().add(CarInfo(plateNo = "粤B00001", userId = "u3", penalty = "100"))
        // The second add for the same plate replaces the penalty (100 becomes 250), but the row
        // keeps its first user id, u3, so u4 owns nothing.
        ViolationRecord.get().add(CarInfo(plateNo = "粤B00001", userId = "u4", penalty = "250"))

        assertEquals("250", ViolationRecord.get().select("粤B00001")!!.penalty)
        assertEquals(1, ViolationRecord.get().selectByUserId("u3").size)
        assertEquals(0, ViolationRecord.get().selectByUserId("u4").size)

        // delete takes a user id and removes that user's rows, which takes this plate's row with
        // it.
        ViolationRecord.get().delete("u3")
        assertNull(ViolationRecord.get().select("粤B00001"))
    }
}
