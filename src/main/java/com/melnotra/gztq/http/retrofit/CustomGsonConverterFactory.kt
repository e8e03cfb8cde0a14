/*
 * Converts Retrofit request and response bodies to and from JSON using the Gson instance
 * configured below. For each type Retrofit asks about, the factory gets a Gson TypeAdapter and
 * wraps it in an inner converter. Request values are written as UTF-8 JSON. Response bodies are
 * read fully into a string, logged through KLog, then parsed. Both methods return a converter for
 * any type, so Retrofit consults no later converter factory for bodies.
 */
package com.melnotra.gztq.http.retrofit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.melnotra.gztq.http.custom.IntegerGsonTypeAdapter
import com.melnotra.gztq.util.KLog

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Type

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import okio.Buffer
import okio.internal.commonAsUtf8ToByteArray

import retrofit2.Converter
import retrofit2.Retrofit

class CustomGsonConverterFactory : Converter.Factory() {

    /**
     * Int fields, boxed or not, and primitive long fields are parsed through IntegerGsonTypeAdapter
     * rather than Gson's default number handling.
     */
    val gson: Gson =
        GsonBuilder().registerTypeAdapter(Int::class.javaObjectType, IntegerGsonTypeAdapter())
            .registerTypeAdapter(Int::class.java, IntegerGsonTypeAdapter())
            .registerTypeAdapter(Long::class.java, IntegerGsonTypeAdapter())
            .create()

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return CustomGsonRequestConverter(adapter)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return CustomGsonResponseBodyConverter(adapter)
    }

    /**
     * 请求封装
     */
    inner class CustomGsonRequestConverter<T>(private val adapter: TypeAdapter<T>) :
        Converter<T, RequestBody> {

        @Throws(IOException::class)
        override fun convert(value: T): RequestBody {
            val buffer = Buffer()
            val writer = OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8)
            val jsonWriter = gson.newJsonWriter(writer)
            adapter.write(jsonWriter, value)
            // Closing the JsonWriter flushes the OutputStreamWriter into the buffer before its
            // bytes are read. Without it the request body could be empty or truncated.
            jsonWriter.close()
            return buffer.readByteString().toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }

    /**
     * 返回值解析封装
     */
    inner class CustomGsonResponseBodyConverter<T>(private val adapter: TypeAdapter<T>) :
        Converter<ResponseBody, T> {

        @Throws(IOException::class)
        override fun convert(value: ResponseBody): T {
            // string() consumes the whole body at once, so the same JSON can be both logged and
            // parsed. The body cannot be read a second time.
            val body = value.string()
            KLog.log("${this@CustomGsonConverterFactory.javaClass.simpleName}---$body")
            val `is` = ByteArrayInputStream(body.commonAsUtf8ToByteArray())
            val reader = InputStreamReader(`is`, Charsets.UTF_8)
            val jsonReader = gson.newJsonReader(reader)
            // use closes the ResponseBody even when parsing throws. Parsing reads only the
            // in-memory copy made above, not the network stream.
            return value.use {
                adapter.read(jsonReader)
            }
        }
    }

    companion object {
        fun create(): CustomGsonConverterFactory {
            return CustomGsonConverterFactory()
        }
    }
}
