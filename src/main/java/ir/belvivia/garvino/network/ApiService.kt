/*
 * Builds the shared HTTP stack. An OkHttp interceptor adds platform, store, build and device
 * headers to each outgoing request, plus the user id and tokens from AccountUtils when they are
 * present. The client runs that interceptor before any debug interceptors and uses one-minute
 * timeouts. Retrofit wraps the client with a Gson converter and a coroutine call adapter.
 * AccountUtils is read on every request, so sign-in changes reach later calls without rebuilding
 * the client.
 */
package ir.belvivia.garvino.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.GsonUtils
import ir.belvivia.garvino.debug.NetworkDebug
import ir.belvivia.garvino.utils.DeviceUtils
import ir.belvivia.garvino.utils.StoreUtils
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val customHeaders = Interceptor {
    val requestBuilder = it.request().newBuilder().apply {
        // header() replaces any X-Platform value already on the request, while the addHeader calls
        // below append, so an existing value for those names is sent twice.
        header("X-Platform", "Android")
        addHeader("Store", StoreUtils.STORE_NAME)
        addHeader("X-Client-Identifier", "master")
        addHeader("build-number", "3258")
        addHeader("version-number", "1.18.18 MK")
        addHeader("device-id", DeviceUtils.getUUID().orEmpty())

        // Each account header is omitted when its value is null, and the two tokens are also
        // skipped when empty, so no blank authorization header is sent.
        AccountUtils.userModel?.id?.let {
            addHeader("user-id", it)
        }
        AccountUtils.sToken?.let {
            if (it.isNotEmpty()) addHeader("authorization", it)
        }
        AccountUtils.profileToken?.let {
            if (it.isNotEmpty()) addHeader("X-Profile-Token", it)
        }
    }
    it.proceed(requestBuilder.build())
}

/**
 * customHeaders is added first, so the debug interceptors see requests that already carry the
 * headers.
 */
val client: OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .addInterceptor(customHeaders)
        .apply { NetworkDebug.interceptors().forEach { addInterceptor(it) } }
        .readTimeout(1, TimeUnit.MINUTES)
        .writeTimeout(1, TimeUnit.MINUTES)
        .connectTimeout(1, TimeUnit.MINUTES)
        .build()


val retrofit: Retrofit = Retrofit.Builder()
        //use custom gson
        .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonModel()))
        .addCallAdapterFactory(CoroutineCallAdapterFactory.invoke())
        .baseUrl(System.getProperty("garvino.server.url") ?: "https://api-v2.vod.example")
        .client(client)
        .build()
