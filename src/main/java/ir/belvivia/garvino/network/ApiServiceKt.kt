/*
 * Builds the shared HTTP stack: an interceptor stamps each request with platform, store, client,
 * build and device headers plus whichever user credentials AccountUtils holds. An OkHttp client
 * wraps it with retries and one-minute timeouts, and Retrofit uses that client with the shared
 * Gson instance and a coroutine call adapter. AppApi creates its service from retrofit.
 */
@file:JvmName("ApiServiceKt")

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

/**
 * Account values are read on every request, so signing in or out affects the next call without
 * rebuilding the client. header replaces any existing X-Platform, while addHeader appends.
 */
val customHeaders = Interceptor { chain ->
    val request = chain.request()
    val builder = request.newBuilder()
    builder.header("X-Platform", "Android")
    builder.addHeader("Store", StoreUtils.STORE_NAME)
    builder.addHeader("X-Client-Identifier", "master")
    builder.addHeader("build-number", "3235")
    builder.addHeader("version-number", "1.18.15 MK")
    builder.addHeader("device-id", DeviceUtils.UUID)

    val userModel = AccountUtils.getUserModel()
    userModel?.id?.let { builder.addHeader("user-id", it) }

    // Credential headers are left off when their token is null or empty.
    if (!AccountUtils.getSToken().isNullOrEmpty())
        builder.addHeader("authorization", AccountUtils.getSToken()!!)

    if (!AccountUtils.getProfileToken().isNullOrEmpty()) {
        builder.addHeader("X-Profile-Token", AccountUtils.getProfileToken()!!)
    }

    chain.proceed(builder.build())
}

val client = OkHttpClient.Builder()
    .retryOnConnectionFailure(true)
    .addInterceptor(customHeaders)
    .readTimeout(1, TimeUnit.MINUTES)
    .writeTimeout(1, TimeUnit.MINUTES)
    .connectTimeout(1, TimeUnit.MINUTES).apply {
        // Debug interceptors are added after customHeaders, so they see the finished headers.
        NetworkDebug.interceptors().forEach {
            addInterceptor(it)
        }
    }.build()

/**
 * The coroutine call adapter lets service methods return Deferred values that callers await, as
 * MessagingService does.
 */
val retrofit = Retrofit.Builder()
    .addConverterFactory(GsonConverterFactory.create(GsonUtils.gsonModel))
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .baseUrl("https://api-v2.service.example")
    .client(client)
    .build()
