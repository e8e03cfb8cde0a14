package com.renroro.http.retrofit

import okhttp3.Request

/**
 * OkHttp requests are immutable, so changes must be built into a new Request and returned.
 */
interface OnRequestProcess {

    /**
     * 在发起请求前对 [Request] 进行处理, 如添加公共参数 Header 等
     */
    fun onProcessRequest(request: Request): Request
}
