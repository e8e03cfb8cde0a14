package com.melnotra.gztq.event

/**
 *desc 订单状态通知
 */
data class EventOrderStatus(val status:String,val type:Int=0,var info:Any?=null){


}
