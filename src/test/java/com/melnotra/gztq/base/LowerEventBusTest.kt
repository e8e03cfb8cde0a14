package com.melnotra.gztq.base

import com.melnotra.gztq.event.EventOrderStatus
import com.melnotra.gztq.event.EventUserStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class LowerEventBusTest {

    @Test
    fun aPostedEventReachesSubscribersOfItsTypeOnly() {
        val users = EventBus.getDefault().toObservable(EventUserStatus::class.java).test()
        val orders = EventBus.default.toObservable(EventOrderStatus::class.java).test()

        EventBus.default.post(EventUserStatus(EventUserStatus.LOGOUT, 0))

        users.assertValue(EventUserStatus(EventUserStatus.LOGOUT, 0))
        orders.assertNoValues()
        assertEquals(EventBus.getDefault(), EventBus.default)
    }
}
