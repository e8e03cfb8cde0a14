/*
 * A serializable record of one traffic-violation payment inquiry, holding raw values plus display
 * strings derived from them. Each derived property's getter rebuilds its string from the raw
 * fields on every read, so an assigned value never survives the next read. Most getters also write
 * the string to the backing field before returning it. Money strings come from
 * UtilFormat.numberFormat with -2, followed by "元".
 */
package com.melnotra.gztq.model

import com.melnotra.gztq.util.UtilFormat
import java.io.Serializable

data class PaymentInquiryInfo(
     var number: String = "",
     val canFast: Boolean = false,              // 是否可以办理加急订单
     val car_id: Int = 0,                // 车辆ID
     val clbj: String = "",              // 处理标记
     val clsj: String = "",              // 处理时间
     var dsr: String = "",               // 当事人
     var fkje: Double = 0.0,             // 罚款金额
     val handlInfoCode: String = "",     // 处理信息代码
     val handlInfoImgCode: String = "",
     var hphm: String = "",              // 车牌号码
     var jdsbh: String = "",
     val jkbj: String = "",              // 罚款标记
     var lateFine: Double = 0.0,            // 滞纳金
     val member_id: Int = 0,             // 会员ID
     val order_id: Int = 0,              // 订单ID
     val order_info: Any? = null,
     var price: Double = 0.0,
     var price_fast: Double = 0.0,
     var service_price: Double = 0.0,       // 服务费
     val uuid: String = "",
     val wfcs: String = "",              // 违法城市
     val wfcscm: String = "",            // 违法城市名
     val wfdz: String = "",              // 违法地址
     val wfjfs: String = "0",            // 扣分
     var wfsj: String = "",              // 违法时间
     val wfxw: String = "",              // 违法行为
     val wfxwzt: String = "",            // 违法状态
     var wzfl: Int = 0,                     // 违章种类 0：电子眼 ,1：现场单 ,2：本人本证 ,3:警告单
     val xh: String = "",                // 序号
     var service_fast_price: Double = 0.0,
     var fastFee: Int = 0,
     var quicken: Boolean = false

) : Serializable {

    var carNumber: String? = null // 车牌号
        get() {
            // Plates longer than 6 characters get a middle dot after the first two characters, so
            // "AB12345" reads "AB·12345". Shorter plates, including the empty default, show "-".
            field = if (hphm.length > 6) {
                hphm.substring(0, 2) + "·" + hphm.substring(2)
            } else {
                "-"
            }

            return field
        }

    var type: String? = null // 违法类型
        get() {
            // Codes 0–3 follow the wzfl field's comment; the default 0 reads as 电子眼, and any other
            // value gives an empty string.
            return when (wzfl) {
                0 -> "电子眼"
                1 -> "现场单"
                2 -> "本人本证"
                3 -> "警告单"
                else -> ""
            }
        }

    var penalty: String? = null // 罚款
        get() {
            // Recomputed from fkje on every read, so later changes to fkje always show up here.
            field = UtilFormat.numberFormat(fkje, -2) + "元"
            return field
        }

    var overdueFine: String? = null // 滞纳金
        get() {
            field = UtilFormat.numberFormat(lateFine, -2) + "元"
            return field
        }

    var servicePrice: String? = null // 普通办理价格
        get() {
            field = UtilFormat.numberFormat(service_price, -2) + "元"
            return field
        }

    var serviceFastPrice: String? = null // 快速办理价格
        get() {
            field = UtilFormat.numberFormat(service_fast_price, -2) + "元"
            return field
        }

    var quickeningPrice: String? = null // 是否加急 加急价格
        get() {
            // The surcharge appears only when the fast price is above the normal one. For example,
            // 80.0 against 50.0 adds the formatted 30.0, while an equal or lower fast price shows
            // the bare label.
            field = if (service_fast_price - service_price > 0) {
                "加急处理 +" + UtilFormat.numberFormat(service_fast_price - service_price, -2) + "元"
            } else {
                "加急处理"
            }
            return field
        }

    var priceStr: String? = null // 支付金额
        get() {
            // quicken chooses price_fast over price; no service fee or lateFine is added here.
            field = if (quicken) {
                UtilFormat.numberFormat(price_fast, -2) + "元"
            } else {
                UtilFormat.numberFormat(price, -2) + "元"
            }
            return field
        }
}
