package com.melnotra.gztq.model

//附近加气站
data class DiscountGasInfo(
    var url: String
)
