/*
 * Holds one traffic-violation entry: fine, late fee, points, order and payment fields, plus three
 * display strings derived from them. The getters of penalty, serviceCharge and type rebuild their
 * result from the current fields on every read, so a value assigned to them is not what the next
 * read returns. penalty and serviceCharge read App.instance resources or call UtilFormat, so the
 * app must be initialized before they are read.
 */
package com.melnotra.gztq.model

import com.melnotra.gztq.App
import com.melnotra.gztq.R
import com.melnotra.gztq.util.UtilFormat

import java.io.Serializable

/**
 * Being a data class, equals, hashCode and copy use only these constructor parameters, not the
 * three body properties.
 */
data class ViolationInquiryInfo(var isHead: Boolean = false,
                                var index: Int = 0, //列表位置
                                var canFast: Boolean = false,//是否可快速办理
                                var car_id: Int = 0,//车牌id
                                var clbj: Int = 0,//处理标记
                                var fkje: Double = 0.0,//罚款金额
                                var handlInfoCode: String = "",//办理信息码
                                var handlInfoImgCode: String = "",//办理信息图片
                                var hphm: String = "",//号牌号码
                                var jdsbh: String = "",//决定书编号
                                var jkbj: Int = 0,//缴款标记
                                var lateFine: Double = 0.0,//滞纳金额
                                var member_id: Int = 0,//用户id
                                var offerStatus: Int = 0,//办理状态
                                var order_id: Int = 0,//订单id
                                var order_info: Any? = null,//订单详情
                                var price: Double = 0.0,//价格
                                var service_price: Double = 0.0,//服务费
                                var uuid: String = "",//订单uuid
                                var wfcs: String = "",//违法次数
                                var wfcscm: String = "",//违法处所
                                var wfdz: String = "",//违法地址
                                var wfjfs: Int = 0,//违法记分数
                                var wfsj: String = "",//违法时间
                                var wfxw: String = "",//违法行为
                                var wfxwzt: String = "",//违法行为的状态
                                var wzfl: Int = 1,//违章分类
                                var xh: String = "",//序号
                                var isSelected : Boolean = false //是否已选中
) : Serializable {

    var penalty: String? = null//违法信息
            get() {
        // The text is built in order: fine, two R.string.blank spacers, late fee, two spacers,
        // then points. For example, wfjfs = 3 ends the string with "记 3分".
        field = "罚款 " + UtilFormat.numberFormat(fkje, -2) + "元" + App.instance.resources.getString(
                R.string.blank) + App.instance.resources.getString(
                R.string.blank) + "滞纳金 " + UtilFormat.numberFormat(lateFine, -2) + "元" + App.instance.resources.getString(
                R.string.blank) + App.instance.resources.getString(
                R.string.blank) + "记 " + wfjfs + "分"
        return field
    }

    var serviceCharge: String? = null//服务费
            get() {
        // Formats service_price with the same -2 argument used for the penalty amounts.
        field = "服务费 " + UtilFormat.numberFormat(service_price, -2) + "元"
        return field
    }

    var type: String? = null
            get() {
        // With the constructor default wzfl = 1 this gives "现场单". Any code outside 0 to 3 gives an
        // empty string.
        return when {
            wzfl == 0 -> "电子眼"
            wzfl == 1 -> "现场单"
            wzfl == 2 -> "本人本证"
            wzfl == 3 -> "警告单"
            else -> ""
        }

    }
}
