package com.melnotra.gztq.http

import com.melnotra.gztq.http.service.ADService
import com.melnotra.gztq.http.service.AppService

object NetworkHelper : BaseNetwork() {

    /**
     * Each read calls retrofit.create and returns a new service proxy.
     */
    val service: AppService
        get() = retrofit.create(AppService::class.java)

    @get:JvmName("getADService")
    val adService: ADService
        get() = retrofit.create(ADService::class.java)


}
