/*
 * A singleton whose inherited Retrofit creates the AppService and ADService proxies; each getter
 * call creates a new proxy from that same Retrofit.
 */
package com.melnotra.gztq.http

import com.melnotra.gztq.http.service.ADService
import com.melnotra.gztq.http.service.AppService

object NetworkHelper : BaseNetwork() {

    fun getService(): AppService = retrofit.create(AppService::class.java)

    fun getADService(): ADService = retrofit.create(ADService::class.java)


}
