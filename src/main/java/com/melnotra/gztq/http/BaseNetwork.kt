/*
 * Builds one Retrofit per BaseNetwork instance. getOkHttpClient configures an OkHttp builder
 * through RetrofitManager, adding a logging interceptor that sends each log line to KLog and a
 * 30-second connect timeout. getRetrofit attaches that client, an RxJava2 call adapter and a
 * custom Gson converter. The retrofit property calls getRetrofit while the object is constructed,
 * so every subclass instance builds its own client.
 */
package com.melnotra.gztq.http

import com.renroro.http.retrofit.RetrofitManager
import com.melnotra.gztq.http.retrofit.CustomGsonConverterFactory
import com.melnotra.gztq.util.KLog
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

open class BaseNetwork {

    /**
     * Initialized once at construction; later reads of retrofit on the same instance return this
     * object.
     */
    val retrofit: Retrofit = getRetrofit()

    companion object {
        private fun getOkHttpClient(): OkHttpClient {
            KLog.log("create okhttp client")
            val logInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    KLog.log(message)
                }
            })
            // BODY logs headers plus full request and response bodies.
            logInterceptor.level = HttpLoggingInterceptor.Level.BODY
            return RetrofitManager.getInstance()
                    .with(OkHttpClient.Builder())
                    .addInterceptor(logInterceptor)
                    .connectTimeout(30, TimeUnit.SECONDS)//链接超时
                    .build()
        }

        private fun getRetrofit(): Retrofit {
            KLog.log("create retrofit client")
            return Retrofit.Builder()
                    .client(getOkHttpClient())
                    .baseUrl("https:127.0.0.1")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(CustomGsonConverterFactory.create())
                    .build()
        }
    }

    fun cancelAll() {

    }
    fun download() {

    }
}
