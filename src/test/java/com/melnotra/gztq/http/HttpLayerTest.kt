/*
 * Checks the app's HTTP setup. A Retrofit built by BaseNetwork sends requests to the domain held
 * in RetrofitManager.DOMAIN_PROPERTY, and CustomGsonConverterFactory reads replies whose fields
 * use other names. The first test starts a JDK HttpServer on a free local port, points the
 * property at it and records the request URI it receives. tearDown stops that server and clears
 * the property, so the next test starts with no domain set.
 */
package com.melnotra.gztq.http

import com.google.gson.reflect.TypeToken
import com.melnotra.gztq.http.retrofit.CustomGsonConverterFactory
import com.melnotra.gztq.model.HttpResponseInfo
import com.renroro.http.retrofit.RetrofitManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

@RunWith(RobolectricTestRunner::class)
class HttpLayerTest {

    interface Api {
        @GET("https://api.vehicle-service.example/wz/api.php?do=wz_query")
        fun query(@Query("hphm") plate: String): Call<HttpResponseInfo<String>>
    }

    private var server: HttpServer? = null

    @After
    fun tearDown() {
        server?.stop(0)
        System.clearProperty(RetrofitManager.DOMAIN_PROPERTY)
    }

    @Test
    fun requestsGoToTheConfiguredDomainWithPathAndQueryKept() {
        var seen = ""
        // Port 0 lets the system pick a free port, which is read back from server.address when
        // building the domain.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                seen = exchange.requestURI.toString()
                val body = """{"error_code":0,"error_message":"","data":"found"}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        // The Api's absolute URL names another host; the assertion below shows only scheme, host
        // and port are replaced by this value, while the path, the query and the added hphm
        // parameter stay in place.
        System.setProperty(RetrofitManager.DOMAIN_PROPERTY, "http://127.0.0.1:${server!!.address.port}")

        val reply = BaseNetwork().retrofit.create(Api::class.java).query("A12345").execute().body()!!

        assertEquals("/wz/api.php?do=wz_query&hphm=A12345", seen)
        assertTrue(reply.isSuccess)
        assertEquals("found", reply.data)
    }

    @Test
    fun withNoDomainSetUrlsStayAsWritten() {
        val url = "http://api.example/wz/api.php?do=captcha&r=7"
        // On the shared instance, rewrite returns its input unchanged while the property is unset,
        // as tearDown leaves it.
        assertEquals(url, RetrofitManager.getInstance().rewrite(url))
    }

    @Test
    fun converterReadsAlternateNamesAndEmptyNumbers() {
        val factory = CustomGsonConverterFactory.create()
        val type = object : TypeToken<HttpResponseInfo<List<String>>>() {}.type
        @Suppress("UNCHECKED_CAST")
        val converter = factory.responseBodyConverter(type, arrayOf(), BaseNetwork().retrofit)
            as retrofit2.Converter<ResponseBody, HttpResponseInfo<List<String>>>
        // The keys differ from the first test's error_code and error_message; numbers arrive as
        // strings, and two fields are empty strings.
        val json = """{"errno":"8684","errmsg":"expired","list":["a","b"],"recordcount":"","queryStatus":""}"""

        val info = converter.convert(json.toResponseBody("application/json".toMediaType()))!!

        assertEquals(8684, info.code)
        assertEquals("expired", info.message)
        assertEquals(listOf("a", "b"), info.data)
        // The empty recordcount string reads as 0 instead of failing the parse, and a nonzero code
        // such as 8684 makes isSuccess false.
        assertEquals(0, info.recordcount)
        assertEquals(false, info.isSuccess)
    }

}
