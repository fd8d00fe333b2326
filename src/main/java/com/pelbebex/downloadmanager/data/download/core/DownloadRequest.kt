/*
 * An immutable download request that can be made only through Builder, which defaults to no
 * retries, a one-second progress interval, normal priority and an empty callback.
 * CoreDownloadManager reads its retry, interval and priority fields while running the request and
 * calls targetFile to decide where the bytes land.
 */
package com.pelbebex.downloadmanager.data.download.core

import android.content.Context
import android.webkit.URLUtil

import com.pelbebex.downloadmanager.domain.download.DownloadCallback
import com.pelbebex.downloadmanager.domain.enum_.Priority

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * One file to fetch: where from, where to, how often to retry and how often to report progress.
 */
class DownloadRequest private constructor(builder: Builder) {
    val url: String = builder.url
    val downloadCallback: DownloadCallback = builder.downloadCallback
    val retryTime: Int = builder.retryTime
    val retryIntervalMillis: Long = builder.retryIntervalMillis
    val progressIntervalMillis: Long = builder.progressIntervalMillis
    val path: String = builder.path
    val fileName: String = builder.fileName
    val relativeDirectory: String = builder.relativeDirectory
    val priority: Priority = builder.priority

    /**
     * The file lands in path; without a path, in relativeDirectory under the app's external files
     * directory. Without a file name the name is guessed from the URL.
     */
    fun targetFile(context: Context): File {
        val directory = if (path.isNotBlank()) {
            File(path)
        } else {
            // Falls back to internal storage when getExternalFilesDir returns null, as it does
            // when external storage is unavailable.
            File(context.getExternalFilesDir(null) ?: context.filesDir, relativeDirectory)
        }
        // guessFileName takes the URL's last path segment, so ".../a/song.mp3" gives "song.mp3".
        val name = fileName.ifBlank { URLUtil.guessFileName(url, null, null) }
        return File(directory, name)
    }

    class Builder {
        internal var url: String = ""
        internal var downloadCallback: DownloadCallback = DownloadCallback.EMPTY_CALLBACK
        /**
         * Counts extra attempts after the first, so 0 means a single try.
         */
        internal var retryTime: Int = 0
        internal var retryIntervalMillis: Long = 0
        internal var progressIntervalMillis: Long = 1000
        internal var path: String = ""
        internal var fileName: String = ""
        internal var relativeDirectory: String = ""
        internal var priority: Priority = Priority.NORMAL

        fun url(url: String) = apply { this.url = url }
        fun downloadCallback(callback: DownloadCallback) = apply { downloadCallback = callback }
        fun retryTime(times: Int) = apply { retryTime = times }
        /**
         * Stored in milliseconds, so 2 seconds becomes 2000.
         */
        fun retryInterval(interval: Long, unit: TimeUnit) = apply { retryIntervalMillis = unit.toMillis(interval) }
        fun progressInterval(interval: Long, unit: TimeUnit) = apply { progressIntervalMillis = unit.toMillis(interval) }
        fun path(path: String) = apply { this.path = path }
        fun filename(fileName: String) = apply { this.fileName = fileName }
        fun relativeDirectory(directory: String) = apply { relativeDirectory = directory }
        fun priority(priority: Priority) = apply { this.priority = priority }

        fun build(): DownloadRequest {
            // Only emptiness is checked here; a malformed URL passes and fails only when it is
            // opened.
            require(url.isNotEmpty()) { "A download request needs a url" }
            return DownloadRequest(this)
        }
    }
}
