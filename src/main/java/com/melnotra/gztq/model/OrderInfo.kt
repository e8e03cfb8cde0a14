/*
 * Holds one violation order and turns its raw fields into display text: money strings, a formatted
 * plate number, status labels and the supplement-order checks. Every getter below recomputes its
 * value from the constructor fields on each read, so a value assigned to one of these properties
 * is ignored. The supplement checks scan supplement_order, where type 1 entries are payments,
 * types 2 and 3 are data requests, and status 0 marks an entry still pending.
 */
package com.melnotra.gztq.model

import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.UtilFormat
import java.io.Serializable

data class OrderInfo(
    val car_id: Int,
    val clbj: String,
    val dsr: String,//当事人
    val fail_remark: String,//失败备注
    val fast: Int,//是否加急 0不加急 1加急
    val fkje: Double,//罚款金额
    var hphm: String = "",//	号牌号码
    val id: String,//订单ID
    val jdsbh: String,
    val jkbj: String,
    val lateFine: Double,//违章滞纳金
    val log: MutableList<Log>,//订单操作日志
    val member_id: Int,
    val orderno: String,//订单编号
    val price: Double = 0.0,//总支付金额
    val service_price: Double = 0.0,
    var status: Int,//订单状态
    val supplement: Boolean,//是否需要补充资料
    val supplement_order: MutableList<SupplementInfo>,//补充订单
    val uuid: String,
    val wfcs: String,//违章城市
    val wfcscm: String,//违章城市编码
    val wfdz: String,//违章地址
    val wfjfs: Int = 0,//违法计分
    val wfsj: String,//违法时间
    val wfxw: String,//违法行为
    val wfxwzt: String,// 违章行为主体
    val wzfl: Int,//违章类型
    val xh: String,
    val canFast: Boolean//能否加急
) : Serializable {

    var fkjeStr: String? = null
        get() {
            // The stored field is overwritten on every read, so a value set from outside never
            // survives; the other three amount strings behave the same way.
            field = UtilFormat.numberFormat(fkje, -2)
            return field
        }

    var lateFineStr: String? = null
        get() {
            field = UtilFormat.numberFormat(lateFine, -2)
            return field
        }

    var servicePriceStr: String? = null
        get() {
            field = UtilFormat.numberFormat(service_price, -2)
            return field
        }

    var priceStr: String? = null
        get() {
            field = UtilFormat.numberFormat(price, -2)
            return field
        }

    /** 页面是否需要补支付 */
    var needSupplementPayment: Boolean = false
        get() {
            //需要补充资料
            if (supplement) {
                // True only when supplement is set and at least one entry is a pending type 1
                // payment; an empty list gives false.
                return supplement_order.any { supp ->
                    //待支付
                    supp.status == 0 && supp.type == 1
                }
            }
            return false
        }

    /** 补支付备注 */
    var needSupplementPaymentRemark: String = ""
        get() {
            // Returns the first type 1 remark whatever its status, and ignores the supplement
            // flag.
            supplement_order.forEach { supp ->
                //需要补支付
                if (supp.type == 1) {
                    return supp.remark
                }
            }
            return ""
        }

    /** 支付订单id */
    var paymentId: String = ""
        get() {
            if (supplement) {
                supplement_order.forEach { supp ->
                    //待支付
                    if (supp.status == 0 && supp.type == 1) {
                        // Uses the same test as needSupplementPayment, so it yields an id exactly
                        // when that property is true; otherwise it returns an empty string.
                        return supp.id
                    }
                }
            }
            return ""
        }

    /** 页面是否需要补充资料 */
    var needSupplementData: Boolean = false
        get() {
            //需要补充资料
            if (supplement) {
                return supplement_order.any { supp ->
                    //待处理
                    supp.status == 0 && (supp.type == 2 || supp.type == 3)
                }.apply {
                    if (this) {
                        // Logs on every read that finds pending data, including the reads made
                        // through supplementStr.
                        KLog.log("${orderno}==${supplement_order}==要补充资料")
                    }
                }
            }
            return false
        }

    /** 补充资料备注 */
    var needSupplementDataRemark: String = ""
        get() {
            supplement_order.forEach { supp ->
                //需要补充资料
                if (supp.type == 2 || supp.type == 3) {
                    return supp.remark
                }
            }
            return ""
        }

    var plateNoShow: String? = null
        get() {
            // A plate longer than six characters gets a dot after its first two, so "AB12345"
            // becomes "AB·12345"; six characters or fewer, including empty, show the placeholder.
            field = if (hphm.isNotEmpty() && hphm.length > 6) hphm.subSequence(
                0,
                2
            ).toString() + "·" + hphm.substring(2) else "暂无车牌号"
            return field
        }

    var supplementStr: String? = null
        get() {
            // When status is 3 and supplement is set, a pending data request takes priority over a
            // payment. Status 1 and any unlisted value fall through to the data-supplement label.
            field = when (status) {
                0 -> if (!supplement) "待支付" else "补支付"//待支付
                2 -> "已退单"//退款
                3 -> if (supplement) {
                    if (needSupplementData) "补充资料" else "补支付"
                } else "处理中"//处理中
                4 -> "已完成"
                5 -> "处理中"//处理中
                else -> "补充资料"
            }
            return field
        }

    /** 显示的状态 */
    var statusStr: String? = null
        get() {
            // Unlike supplementStr, status 5 shows as pending payment here, 21 is handled, and
            // unknown codes give an empty string.
            return when (status) {
                0 -> "待支付"
                1 -> "已支付"
                2 -> "已退单"//退款
                3 -> if (supplement) "待补充" else "办理中"
                4 -> "已完成"
                5 -> "待支付"
                21 -> "待补充"
                else -> ""
            }
        }

    var type: String? = null
        get() {
            // Only wzfl values 0 to 3 have labels; any other value gives an empty string.
            return when (wzfl) {
                0 -> "电子眼"
                1 -> "现场单"
                2 -> "本人本证"
                3 -> "警告单"
                else -> ""
            }
        }
}
