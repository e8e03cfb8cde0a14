/*
 * Groups one order's payment, inquiry result and violation list with a membership flag.
 */
package com.melnotra.gztq.model

/**
 * 缴费订单信息
 */
class PaymentOrderInfo {

  // 缴费信息
  var paymentInfo: PaymentInfo? = null
  // 缴费查询 返回信息
  var paymentInquiryInfo: PaymentInquiryInfo? = null
  // 违章信息
  var violationList: List<ViolationInquiryInfo>? = null
  // 是否购买会员
  var buyMembership = false

  /**
   * 清空信息
   */
  fun clean() {
    // Resets every field to its initial value, leaving the object as if newly constructed.
    paymentInfo = null
    paymentInquiryInfo = null
    violationList = null
    buyMembership = false
  }

}
