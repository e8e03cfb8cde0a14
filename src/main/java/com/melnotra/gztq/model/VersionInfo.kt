package com.melnotra.gztq.model

/**
 * 版本信息
 */
data class VersionInfo(val updatelog:List<String>,
                       val size:Float,
                       var update:Boolean,
                       val url:String,
                       val ver:String,)
