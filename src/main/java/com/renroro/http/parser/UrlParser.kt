/*
 * Maps a request URL onto a new base domain.
 */
package com.renroro.http.parser

import okhttp3.HttpUrl

/**
 * Description: 对该baseUrl进行解析替换为新的url
 *
 */
interface UrlParser {

    fun parseUrl(domainUrl: HttpUrl, url: HttpUrl): HttpUrl

}
