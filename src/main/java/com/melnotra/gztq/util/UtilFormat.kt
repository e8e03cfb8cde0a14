/*
 * Formats prices, amounts, times and durations for display, and checks typed strings against fixed
 * regular expressions. All number formatting shares one lazily created DecimalFormat, and all date
 * formatting shares one SimpleDateFormat. Each call re-applies a pattern before it formats, but
 * any setting a call does not touch stays as the previous call left it. The validators keep no
 * state and compile their pattern on every call.
 */
package com.melnotra.gztq.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat

object UtilFormat {
    /**
     * Every number formatter here uses this one instance. Its pattern and rounding mode persist
     * between calls, and its grouping and decimal symbols follow the default locale.
     */
    private val format by lazy { DecimalFormat() }
    private val dateFormat by lazy { SimpleDateFormat() }

    /**
     * 补零
     */
    fun zeroFill(value: Double): String {
        // Only the pattern is set here. Rounding follows whatever mode an earlier Double
        // numberFormat call left (DOWN), or the DecimalFormat default if none has run yet. For
        // example, 5.0 gives "05" and 123.0 gives "123".
        format.apply { applyPattern("00") }
        return format.format(value)
    }

    /**
     * 价格计算，不显示小数点之后的0
     */
    fun numberFormat(value: BigDecimal): String {
        // stripTrailingZeros drops trailing fraction zeros and toPlainString avoids exponent
        // notation, so 12.500 gives "12.5" and 1.2E+3 gives "1200".
        return value.stripTrailingZeros().toPlainString()
    }

    fun numberFormat(originalValue: Double, decimal: Int): String {
        // Zero and negative inputs return "0" at once and leave the shared pattern untouched.
        if (originalValue <= 0) {
            return "0"
        }
        format.run {
            // DOWN truncates instead of rounding, so 1234.567 with decimal 2 gives "1,234.56".
            roundingMode = RoundingMode.DOWN
            // Negative codes pick ungrouped or optional-fraction patterns: -2 turns 1234.567 into
            // "1234.56" and -3 turns 1234.5 into "1,234.5". A decimal outside -3..4 leaves the
            // previous call's pattern in place.
            when (decimal) {
                -3 -> applyPattern("#,###.##")
                -2 -> applyPattern("0.00")
                -1 -> applyPattern("0")
                1 -> applyPattern("#,##0.0")
                2 -> applyPattern("#,##0.00")
                3 -> applyPattern("#,##0.000")
                4 -> applyPattern("#,##0.0000")
                0 -> applyPattern("#,###")
            }
        }
        return try {
            // BigDecimal.valueOf uses the double's shortest string form, so 0.1 is formatted as
            // 0.1 and not as its binary expansion.
            format.format(BigDecimal.valueOf(originalValue))
        } catch (e: NumberFormatException) {
            // NaN and infinity pass the guard above, and BigDecimal.valueOf throws
            // NumberFormatException for them, so they come out as a formatted zero.
            format.format(0L)
        }
    }

    fun numberFormat(originalValue: Double, decimal: Int, conversion: Boolean): String {
        format.run {
            roundingMode = RoundingMode.DOWN
            // With conversion the value is divided by 1000 first: 12345.0 with decimal 1 becomes
            // 12.345 and truncates to "12.3". Unlike the two-argument overload, this one has no
            // zero guard and no catch.
            val tempValue = if (conversion) originalValue / 1000 else originalValue
            when (decimal) {
                0 -> applyPattern("#,###")
                1 -> applyPattern("#,##0.0")
                2 -> applyPattern("#,##0.00")
                3 -> applyPattern("#,##0.000")
                4 -> applyPattern("#,##0.0000")
                -1 -> applyPattern("0")
            }
            return format.format(BigDecimal.valueOf(tempValue))
        }
    }

    fun numberFormat(originalValue: Double, withUnit: Boolean): String {
        // The result always has grouping and two truncated decimals. withUnit appends the currency
        // character after the number, so 1234.5 gives "1,234.50元".
        val decimal = BigDecimal.valueOf(originalValue)
        format.run {
            roundingMode = RoundingMode.DOWN
            val prefix = if (withUnit) "元" else ""
            applyPattern("#,##0.00")
            return format.format(decimal) + prefix
        }
    }

    /**
     * 验证密码格式
     * 6-20位字符，字符必须是由数字、字母混合组成
     */
    fun checkPwFormat(pw: String): Boolean {
        // The two negative lookaheads reject strings made only of digits or only of letters. The
        // character class allows 6 to 20 ASCII letters and digits, so "abc123" passes while
        // "123456" and "abc12!" fail.
        val regex = Regex("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,20}$")
        return regex.matches(pw)
    }

    /**
     * 验证手机号的格式
     * 正则表达式校验
     */
    fun isPhone(phone: String): Boolean {
        // Accepts exactly 11 ASCII digits that start with 1, with no spaces, dashes or country
        // code.
        return phone.matches(Regex("^1[0-9]{10}\$"))
    }

    /**
     * 判断字符串是否是数字
     * 当字符串全部由数字组成时返回true
     */
    fun isNumber(str: String): Boolean = str.matches(Regex("[0-9]+$"))

    /**
     * 检查投资金额
     * 只能是大于0的整数
     */
    fun checkInvestmentAmount(str: String): Boolean {
        // Leading zeros fail, so "0" and "012" are rejected while "12" passes.
        val regex = Regex("^[1-9]\\d*$")    //判断是否是大于0的整数
        return regex.matches(str)
    }

    /**
     * 检查浮点数和整数
     * 只能是不小于0的浮点数，最多两位小数，或者是整数
     */
    fun checkFloatingPointAndInteger(str: String): Boolean {
        // The integer part must be 0 or have no leading zero, with an optional one- or two-digit
        // fraction. "0.5" and "12.34" pass; "01", "1." and "1.234" fail.
        val regex = Regex("^(0|([1-9]\\d*))(\\.\\d{1,2})?\$")
        return regex.matches(str)
    }

    /**
     * 判断字符串是否是字母
     */
    fun isLetter(str: String): Boolean = str.matches(Regex("[a-zA-Z]+$"))

    /**
     * 脱敏处理，并每4个字符插入一个空格
     *
     * @param str   需要脱敏的字符串
     * @param start 需要脱敏的字符串左边保留长度
     * @param end   需要脱敏的字符串右边保留长度
     */
    fun strEncrypt(str: String, start: Int, end: Int): String {
        // Each digit with at least start non-space characters before it and end after it becomes
        // '*'. Then a space follows every full group of four that is not at the end, so
        // "13812345678" with 3 and 4 becomes "138****5678" and then "138* ***5 678". Letters
        // inside the masked range are kept.
        return str.replace(Regex("(?<=\\S{$start})\\d(?=\\S{$end})"), "*")
            .replace(Regex(".{4}(?!$)"), "$0 ")
    }

    fun timeToString(time: Long): String {
        if (time <= 0) {
            return "暂未查询车辆违章"
        }
        // Any time less than 20 minutes (1,200,000 ms) before now, including a future time, shows
        // the "just now" text. Older times get a full date.
        return if (System.currentTimeMillis() - time < 20 * 60 * 1000) {
            "刚刚"
        } else {
            dateFormat.applyPattern("yyyy-MM-dd HH:mm")
            dateFormat.format(time)
        }
    }

    fun timeFormat(time: Long, pattern: String = "yyyy-MM-dd HH:mm"): String {
        // Changes the pattern on the shared formatter, which timeToString also resets before each
        // use. Output uses the default time zone.
        dateFormat.applyPattern(pattern)
        return dateFormat.format(time)
    }

    /**
     * 格式化时间
     */
    fun formatEndTime(ms: Long): String {
        // 天数
        val days = ms / (1000 * 60 * 60 * 24)
        // Each unit is what remains after removing the larger units. The Int constants (86,400,000
        // ms per day) are widened to Long by the multiplication.
        val hours = (ms - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
        val minutes = (ms - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60)
        val s =
            (ms - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000
        val sb = StringBuffer()

        // Days appear only when positive. Hours, minutes and seconds below 10 get a leading zero.
        if (days > 0) {
            sb.append(days.toString() + "天")
        } else {
            sb.append("")
        }

        if (hours > 0) {
            if (hours < 10) {
                sb.append("0" + hours + "小时")
            } else {
                sb.append(hours.toString() + "小时")
            }
        } else {
            // Zero hours print as "00小时" only when a day count precedes them.
            if (days > 0) {
                sb.append("00小时")
            } else {
                sb.append("")
            }
        }

        if (minutes > 0) {
            if (minutes < 10) {
                sb.append("0" + minutes + "分")
            } else {
                sb.append(minutes.toString() + "分")
            }
        } else {
            // Zero minutes print as "00分" only when hours are positive, so 1 day, 0 h, 0 min, 5 s
            // gives "1天00小时05秒".
            if (hours > 0) {
                sb.append("00分")
            } else {
                sb.append("")
            }
        }

        if (s > 0) {
            if (s < 10) {
                sb.append("0" + s + "秒")
            } else {
                sb.append(s.toString() + "秒")
            }
        } else {
            // Seconds are always present, so 0 ms or a negative input gives "00秒", and 90,061,000
            // ms gives "1天01小时01分01秒".
            sb.append("00秒")
        }

        return sb.toString()
    }
}
