package com.renroro.http.retrofit

import com.renroro.http.parser.DomainUrlParser
import com.renroro.http.parser.UrlParser
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Sends every request of the clients it is installed on to one configured domain: the system
 * property [DOMAIN_PROPERTY] (a base url such as http://127.0.0.1:8080), read when a client is
 * set up. Unset or blank, requests go out as written.
 */
class RetrofitManager private constructor() {

    companion object {
        const val DOMAIN_PROPERTY = "gztq.api.domain"

        private val manager by lazy { RetrofitManager() }

        @JvmStatic
        fun getInstance(): RetrofitManager = manager
    }

    var urlParser: UrlParser = DomainUrlParser()
    var onRequestProcess: OnRequestProcess? = null
    var urlChangeListener: UrlChangeListener? = null

    private fun domain(): HttpUrl? = System.getProperty(DOMAIN_PROPERTY)?.trim()?.toHttpUrlOrNull()

    /**
     * Installs the rewrite to the domain configured now on builder, ahead of the interceptors
     * added after it.
     */
    fun with(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val domain = domain()
        return builder.addInterceptor(Interceptor { chain ->
            var request = chain.request()
            onRequestProcess?.let { request = it.onProcessRequest(request) }
            val newUrl = parse(domain, request.url)
            if (newUrl != request.url) {
                urlChangeListener?.onUrlChange(newUrl, request.url)
                request = request.newBuilder().url(newUrl).build()
            }
            chain.proceed(request)
        })
    }

    /**
     * The address a url is sent to, for loaders that don't go through OkHttp (images).
     */
    fun rewrite(url: String): String = url.toHttpUrlOrNull()?.let { parse(domain(), it).toString() } ?: url

    private fun parse(domain: HttpUrl?, url: HttpUrl): HttpUrl =
        domain?.let { urlParser.parseUrl(it, url) } ?: url
}
