/*
 * Builds and caches one CoreDownloadManager for the process, wiring an OkHttp-based downloader, a
 * three-thread pool and a logger that writes to Logcat at debug level.
 */
package com.pelbebex.downloadmanager.presentation

import android.content.Context
import android.util.Log

import com.pelbebex.downloadmanager.data.download.core.CoreDownloadManager
import com.pelbebex.downloadmanager.data.download.core.OkHttpDownloader
import com.pelbebex.downloadmanager.domain.util.Logger

import okhttp3.OkHttpClient

object CoreDownloadManagerInitializer {

    @Volatile
    private var cachedInstance: CoreDownloadManager? = null

    /**
     * Double-checked locking accessor.
     * Creates the download manager once and reuses it across all callers.
     */
    fun getInstance(context: Context, logTag: String = "CoreDM"): CoreDownloadManager {
        return cachedInstance ?: synchronized(this) {
            cachedInstance ?: CoreDownloadManager.Builder()
                .context(context.applicationContext)
                .downloader(OkHttpDownloader.create(buildOkHttp()))
                .threadPoolSize(3)
                .logger(object : Logger{
                    override fun log(message: String) {
                        Log.d("ddddddfefwf",message)
                    }

                })
                .build().also { cachedInstance = it }
        }
    }

    fun buildOkHttp(): OkHttpClient {
        return OkHttpClient.Builder()
            .build()
    }
}
