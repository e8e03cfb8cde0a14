/*
 * Event for user state; LOGOUT is 0, LOGIN is 1, status defaults to 1.
 */
package com.melnotra.gztq.event

/**
 *desc 用户状态变化通知
 */
data class EventUserStatus(val status:Int=1,val action:Int = -1){

    companion object{
        const val LOGOUT = 0

        const val LOGIN = 1
    }
}
