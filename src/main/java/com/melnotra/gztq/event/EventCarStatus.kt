/*
 * Event payload for car changes: action holds a code, such as ADD_CAR or DELETE_CAR, and any
 * carries an optional object.
 */
package com.melnotra.gztq.event

/**
 *desc 汽车状态变化通知
 */
data class EventCarStatus(val type:Int = 1,val action:Int = -1, val any:Any?=null){
    companion object {
        const val DELETE_CAR = 0                    //删车

        const val ADD_CAR = 1                       //加车

        const val UPDATE_CAR = 2                     // 车辆更新

        const val REFRESH_CAR_LIST = 3               //刷新车辆列表

        const val INQUIRY = 4               //车辆查询

    }
}
