/*
 * Generic Gson response envelope in which code, message and payload each accept several alternate
 * JSON key names.
 */
package com.melnotra.gztq.model

import com.google.gson.annotations.SerializedName

data class HttpResponseInfo<T>(
    var recordcount: Int = 0, var queryStatus: Int = 0, val resultMsg: String = "",
    @SerializedName(value = "error_code", alternate = ["errno"]) var code: Int,
    @SerializedName(value = "error_message", alternate = ["errmsg"]) var message: String,
    @SerializedName(
        value = "data",
        alternate = ["list", "info", "rule", "cars", "requestPayment", "redirect"]
    )
    val data: T
) {
    /**
     * True only when code is exactly 0; any other value counts as failure.
     */
    val isSuccess: Boolean
        get() = code == 0
}
