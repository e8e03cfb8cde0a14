/*
 * Holds one vehicle's identity and violation summary, mapped from JSON keys through Gson
 * annotations and passable between components as Serializable. The display properties derive their
 * text from plateNo and queryTime on each read. initViolationInfo fills the summary fields from
 * ViolationRecord by plate number, so call it before showing them.
 */
package com.melnotra.gztq.model

import com.google.gson.annotations.SerializedName
import com.melnotra.gztq.db.ViolationRecord
import com.melnotra.gztq.util.UtilFormat
import java.io.Serializable

data class CarInfo(
    @SerializedName("hphm")
    var plateNo: String = "",
    @SerializedName("hpzl")
    var carType: String = "",
    //车辆类型字符串标识，如：小型车辆
    var carTypeName: String = "",
    //发动机号字段
    @SerializedName("fdjh")
    var engineNumber: String = "",
    var vin: String = "",
    var add_time: String = "",
    var id: String = "",
    var select_time: String = "",
    var all_nums: String = "",
    var waitingTask: String = "_",//待处理
    var deductMarks: String = "_",//扣分
    var penalty: String = "_", //罚款
    var queryTime: Long = 0L,
    var userId: String = "",
    var sfzmhm: String = "", //身份证号码
    var dabh: String = "", //档案编号
    var phone: String = "",
    var hpzl_str: String = "",//号牌种类标识
    var isSelected: Boolean = false,
    var is_bind: Int = 0, //是否绑定
    @SerializedName("car_type")
    var carModel: Int = 1, //车辆模式
    var maintenance: Boolean = false //是否是故障车辆
) : Serializable {

    /**
     * 上次违章查询时间
     */
    var queryTimeShow: String? = null
        get() {
            // Recomputed on every read, so any value assigned to this property is replaced;
            // queryTime 0L means the car was never queried.
            field = if (queryTime == 0L) {
                "上次查询:暂未查询车辆违章"
            } else {
                "上次查询:${UtilFormat.timeToString(queryTime)}"
            }
            return field
        }

    /**
     * 格式化车牌号码，前两位后加·
     */
    var plateNoShow: String? = null
        get() {
            // Only plates longer than six characters are rewritten, so a seven-character "AB12345"
            // reads "AB·12345"; shorter plates return the last stored value, which starts as null.
            if (plateNo.length > 6) {
                field = "${plateNo.subSequence(0, 2)}·${plateNo.substring(2)}"
            }
            return field
        }

    /**
     * 车牌号包含空格号码
     */
    var plateNoContainBlank: String? = null
        get() {
            // Same length rule as plateNoShow, with a space as the separator instead of a dot.
            if (plateNo.length > 6) {
                field = "${plateNo.subSequence(0, 2)} ${plateNo.substring(2)}"
            }
            return field
        }

    /**
     * 车牌号前缀
     */
    var plateNoPrefix: String? = null
        get() {
            // Plates of six characters or fewer leave this at its previous value, initially null.
            if (plateNo.length > 6) {
                field = plateNo.subSequence(0, 2).toString()
            }
            return field
        }

    fun initViolationInfo() {
        // With no stored record, the "_" defaults and the other fields are left unchanged.
        val schema = ViolationRecord.get().select(plateNo)
        if (schema != null) {
            this.waitingTask = schema.waitingTask
            this.deductMarks = schema.deductMarks
            this.penalty = schema.penalty
            this.queryTime = schema.queryTime
            this.dabh = schema.dabh
            this.phone = schema.phone
        }
    }
}
