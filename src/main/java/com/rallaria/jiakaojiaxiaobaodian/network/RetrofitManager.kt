/*
 * Builds one shared Retrofit object and creates API implementations from it. getInstance builds
 * Retrofit with Gson conversion and an OkHttp client that carries timeouts, a direct connection
 * and BaseUrlInterceptor. Only then does it publish the singleton, so create always finds retrofit
 * initialized. The interceptor uses each request's baseUrl header to redirect it to a per-service
 * host, or to the single api.base.url host when that is set. getRequestBody signs a parameter map
 * and serializes it to JSON.
 */
package com.rallaria.jiakaojiaxiaobaodian.network

import com.google.gson.Gson

import java.net.Proxy
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitManager private constructor() {
    fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }

    companion object {
        @Volatile
        private var instance: RetrofitManager? = null

        /**
         * Shared by all callers; assigned only inside getInstance's locked block, before instance
         * is set.
         */
        private lateinit var retrofit: Retrofit

        fun getInstance(): RetrofitManager {
            // Double-checked locking: the outer check skips the lock once setup is done, and the
            // inner check stops two threads from both building Retrofit. @Volatile makes the
            // stored instance visible to every thread.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        retrofit = Retrofit.Builder().apply {
                            // Falls back to the default host when api.base.url is unset or empty;
                            // Retrofit requires a base URL ending in a slash.
                            baseUrl(apiBaseUrl() ?: "https://jisuoil.market.alicloudapi.com/")
                            addConverterFactory(GsonConverterFactory.create())
                            addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            client(getOkHttpClient())
                        }.build()
                        instance = RetrofitManager()
                    }
                }
            }
            return instance!!
        }

        // Set (JVM property api.base.url, e.g. http://127.0.0.1:18080/), every request goes to that
        // base URL, the stand-in server of stubs/ApiServer.java; unset, the hosts below stand.
        private fun apiBaseUrl(): String? = System.getProperty("api.base.url")?.takeIf { it.isNotEmpty() }

        private fun getOkHttpClient(): OkHttpClient {
            return OkHttpClient.Builder().run {
                // callTimeout caps the whole call at 30 s, while connect, read and write each get
                // 20 s.
                callTimeout(30, TimeUnit.SECONDS)
                connectTimeout(20, TimeUnit.SECONDS)
                readTimeout(20, TimeUnit.SECONDS)
                writeTimeout(20, TimeUnit.SECONDS)
                addInterceptor(BaseUrlInterceptor())
                // Connects directly, ignoring any system proxy setting.
                proxy(Proxy.NO_PROXY)
                build()
            }
        }

        fun getRequestBody(param: MutableMap<String, Any>, url: String): RequestBody {
            // Writes sign into the caller's own map, replacing any earlier sign value.
            param["sign"] = getSign(url)
            return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                Gson().toJson(param)
            )
        }

        // Sign = upper-case MD5 of the last path segment plus a salt
        private fun getSign(url: String): String {
            // Example: dqd/rest/app/account/login splits into five parts, and the last part,
            // login, is hashed with the salt.
            val segments = url.split("/".toRegex()).toTypedArray()
            var md5 =
                md5(segments[segments.size - 1] + "SIGN_SALT_PLACEHOLDER")
            md5 = md5.toUpperCase(Locale.ROOT)
            return md5
        }

        private fun md5(str: String): String {
            var result = ""
            try {
                val bs = str.toByteArray(Charset.forName("utf-8"))
                val md5: MessageDigest = MessageDigest.getInstance("MD5")
                md5.reset()
                md5.update(bs)
                result = encodeHex(md5.digest())
            } catch (e: Exception) {
            }
            // If encoding or hashing throws, the exception is dropped and the initial empty result
            // is returned.
            return result
        }

        private fun encodeHex(bytes: ByteArray): String {
            val buffer = StringBuilder(bytes.size + bytes.size)
            for (aByte in bytes) {
                // and 0xff maps the signed byte to 0..255; a value below 0x10 prints as one digit,
                // so a 0 is prepended. For example, 10 gives 0a and -1 gives ff.
                if ((aByte.toInt() and 0xff) < 0x10) {
                    buffer.append("0")
                }
                val longStr =
                    java.lang.Long.toString((aByte.toInt() and 0xff).toLong(), 16)
                buffer.append(longStr)
            }
            return buffer.toString()
        }
    }

    class BaseUrlInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest: Request = chain.request()
            val url: HttpUrl = originalRequest.url()
            val builder: Request.Builder = originalRequest.newBuilder()
            // This header is added only to the builder, so Connection: close goes out just on
            // requests that carry a baseUrl header.
            builder.addHeader("Connection", "close")
            val list: List<String> = originalRequest.headers("baseUrl")
            if (list.isNotEmpty()) {
                // Stripped so the routing tag is not sent to the server.
                builder.removeHeader("baseUrl")
                // Only the first baseUrl value counts. A set api.base.url overrides every tag, and
                // a value that fails to parse makes !! throw.
                val httpUrl: HttpUrl = apiBaseUrl()?.let { HttpUrl.parse(it)!! } ?: when (list[0]) {
                    "video" -> {
                        HttpUrl.parse("https://www.video-host.example/")!!
                    }
                    "tailLineLimit" -> {
                        HttpUrl.parse("https://jisuclwhxx.market.alicloudapi.com/")!!
                    }
                    "vehicleViolationInquiry" -> {
                        HttpUrl.parse("https://jisuqgclwz.market.alicloudapi.com/")!!
                    }
                    "licenseDeductionInquiry" -> {
                        HttpUrl.parse("https://jisujszkf.market.alicloudapi.com/")!!
                    }
                    "violationFrequentlyArea" -> {
                        HttpUrl.parse("https://jisuwzgfd.market.alicloudapi.com/")!!
                    }
                    else -> {
                        // An unknown tag keeps the original URL, so only the header changes apply.
                        url
                    }
                }
                return chain.proceed(
                    builder.url(
                        url.newBuilder()
                            .scheme(httpUrl.scheme())
                            .host(httpUrl.host())
                            .port(httpUrl.port()).build()
                    ).build()
                )
            }
            return chain.proceed(originalRequest)
        }

    }
}
