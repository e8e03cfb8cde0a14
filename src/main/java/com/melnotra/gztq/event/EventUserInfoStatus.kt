package com.melnotra.gztq.event

/**
 *desc 用户信息变更
 */
data class EventUserInfoStatus(val status:Int=1,val action:Int = -1)
