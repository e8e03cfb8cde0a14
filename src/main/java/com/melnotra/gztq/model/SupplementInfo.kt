/*
 * Supplement entry holding either material text or a photo, chosen by type, plus its submission
 * state; the defaults give id "0" and status 0.
 */
package com.melnotra.gztq.model

import java.io.Serializable

data class SupplementInfo(
    var type: Int,//【type: 0,1】0标识资料，1标识照片
    var code: String,//【对应type字段： 0（资料）标识paraconfig_code，1（照片）标识paraconfig_imgcode】
    var prompt: String,//补充说明文字
    var content: String,
    var id: String = "0",
    var reTotalfee: Double = 0.0,
    var handlInfoCode: String = "",
    var handlInfoImgCode: String = "",
    var remark: String = "",//已提交的回显时，采用此字段填充至content
    var add_time: String = "",
    var status: Int = 0//状态 0:待提交 1:未通过  2:处理中  3:已完成
) : Serializable {
    /**
     * Prints only type, code, prompt, content and status, leaving out id, fee, codes, remark and
     * add_time.
     */
    override fun toString(): String {
        return "type=$type-----code=$code-----prompt=$prompt---content=$content" + "---status=$status"
    }
}
