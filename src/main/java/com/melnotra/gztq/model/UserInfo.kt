/*
 * Holds account state and query quotas parsed from JSON, with Gson mapping telephone, nickname and
 * face onto renamed fields; bindPhone derives a masked display of phone.
 */
package com.melnotra.gztq.model

import com.google.gson.annotations.SerializedName

/**
 * data:用户信息
 */
data class UserInfo(
    var error_code:Int=0,
    var error_message:String="",
    var msid:String="",
    @SerializedName("telephone")
    var phone:String="", //手机号
    @SerializedName("nickname")
    var userName:String="", //用户名称
    @SerializedName("face")
    var headUrl:String="", //头像地址
    var is_bind_wechat:Int=0, //是否绑定微信
    var is_bind_telephone:Int=0, //是否绑定手机
    var free_query_num: Int=0, //免费报告可查次数
    var pay_query_all_num: Int=0, //付费报告可查总次数
    var pay_query_num: Int=0, //付费报告剩余可查次数
    var free_query_all_num: Int=0, //免费报告可查总次数
    var bind_phone: Boolean=false, //是否绑定手机
    var is_cancel: Int=0, //注销状态
    ) {
    //11位手机号时返回中间打码的号码,否则返回设置的值
    var bindPhone:String=""
    get() {
        // Starts from the stored backing value, which is returned unchanged when phone is empty or
        // not 11 characters long.
        var phone=field
        if(this.phone.isEmpty()){
            return field
        }else if(this.phone.length==11){
            // Indices 3 to 6 become five asterisks, so "13812345678" gives "138*****5678".
            phone= this.phone.replaceRange(3,7,"*****")
        }
        return phone.toString()
    }
}
