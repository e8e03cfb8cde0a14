/*
 * Holds one payment request as a Serializable data class whose defaults let it be filled in step
 * by step and passed whole. Gson maps lowercase wire keys such as "noncestr" and "prepayid" to the
 * WeChat pay fields through @SerializedName, and other fields keep their own names.
 */
package com.melnotra.gztq.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * imageMap and textMap are val, so their entries can change but the map references cannot;
 * payTotal starts at 0.
 */
data class PaymentInfo(

  // 普通缴费信息
  var fileNumber: String = "",
  var drivingNumber: String = "",
  var drivingFrontPath: String = "",
  var drivingReversePath: String = "",
  var phone:String = "",
  var name: String = "",
  var uuids: String = "",
  var quickening: Boolean = false,

  // 微信缴费信息
  @SerializedName("package")
  var packageName: String = "",
  @SerializedName("noncestr")
  var nonceStr: String = "",
  @SerializedName("timestamp")
  var timeStamp: String = "",
  var signType: String = "",
  @SerializedName("sign")
  var paySign: String = "",
  @SerializedName("partnerid")
  var partnerId: String = "",
  @SerializedName("prepayid")
  var prepayId: String = "",
  var goResultPage: Boolean = true,

  val imageMap:MutableMap<String, String> = mutableMapOf(),
  val textMap:MutableMap<String, String> = mutableMapOf(),
  var payTotal: Int = 0

) : Serializable
