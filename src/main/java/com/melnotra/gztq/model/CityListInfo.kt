package com.melnotra.gztq.model

//支持查询的城市列表
data class CityListInfo(
    val citys: MutableList<CityInfo>
)
