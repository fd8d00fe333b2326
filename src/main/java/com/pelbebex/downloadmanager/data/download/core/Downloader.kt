package com.pelbebex.downloadmanager.data.download.core

import java.io.Closeable
import java.io.IOException
import java.io.InputStream

/**
 * Fetches the bytes of one URL for the download manager.
 */
fun interface Downloader {

    /**
     * Opens url, asking for the bytes from rangeStart on when rangeStart is above 0; a server that
     * ignores the range answers 200 with the whole body.
     */
    @Throws(IOException::class)
    fun open(url: String, rangeStart: Long): Response

    /**
     * contentLength is -1 when the server does not send it. Closing the response also ends a read
     * blocked on body.
     */
    class Response(
        val code: Int,
        val contentLength: Long,
        val body: InputStream,
        private val onClose: () -> Unit
    ) : Closeable {
        val isSuccessful: Boolean
            get() = code in 200..299

        override fun close() {
            onClose()
        }
    }
}
