/*
 * Callback carrying both the new and previous base URLs.
 */
package com.renroro.http.retrofit

import okhttp3.HttpUrl

/**
 * Description: baseUrl改变时回调
 *
 */
interface UrlChangeListener {
    fun onUrlChange(newUrl:HttpUrl, oldUrl: HttpUrl)
}
