package com.renroro.http.parser

import okhttp3.HttpUrl

/**
 * Keeps the url's path, query and fragment, and takes scheme, host and port from domainUrl.
 */
class DomainUrlParser : UrlParser {

    override fun parseUrl(domainUrl: HttpUrl, url: HttpUrl): HttpUrl =
        url.newBuilder()
            .scheme(domainUrl.scheme)
            .host(domainUrl.host)
            .port(domainUrl.port)
            .build()
}
