package com.melnotra.gztq.model

/**
 * selected and carModel have defaults; id and name must always be passed.
 */
data class CarTypeInfo
    (
    var selected: Boolean = false,  //是否被选中
    var id:String, //车类型id
    var name: String,  //车类型 （重型，中型 。。）
    var carModel: String = ""  //车型（牵引车 或者 自卸。。。）
)
