package com.melnotra.gztq.model

// count 次数， price 价格， value 折算现金，selected 是否勾选
data class QueriesRechargeInfo(
    val count:Int,
    val price:Float,
    val value:Int,
    var selected:Boolean = false
)
