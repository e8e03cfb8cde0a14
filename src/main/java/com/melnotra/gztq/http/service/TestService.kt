/*
 * Declares a streaming download from a URL given at run time, returning the raw Response, and a
 * multipart image upload to a fixed absolute URL.
 */
package com.melnotra.gztq.http.service

import com.melnotra.gztq.model.UploadImageInfo

import io.reactivex.Flowable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

interface TestService {
    //下载
    @Streaming
    @GET
    fun download(@Url url: String): Flowable<Response<ResponseBody>>

    /**
     * The text part here is named sid, not msid as in AppService.upload.
     */
    @Multipart
    @POST("https://update1.vehicle-service.example/gc/index2.php?doapi=user/edit")
    fun upload(@Part("sid") sid: RequestBody, @Part image: MultipartBody.Part): Flowable<UploadImageInfo>

}
