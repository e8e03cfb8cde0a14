package com.melnotra.gztq.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 查询是否支持车辆信息的车型
data class CarTypeListInfo(
    @SerializedName("Support_Cartype_New") val support_Cartype_New: List<List<String>>, // 支持车型
    val cityId: String, // 1
    val cityName: String, // 北京
    val dabhLength: Int, // 1
    val fdjhLength: Int, // 12
    val phoneLength: Int, // 11
    var sfzmhmLength: Int, // 18
    val supportQuery: String, // 1
    val vinLength: Int // 17
) : Serializable
