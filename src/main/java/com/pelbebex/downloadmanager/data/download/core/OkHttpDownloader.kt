/*
 * Implements Downloader over an OkHttp client: each open makes one blocking call, adding a Range
 * header when resuming, and returns a Response whose close cancels the call.
 */
package com.pelbebex.downloadmanager.data.download.core

import okhttp3.OkHttpClient
import okhttp3.Request

class OkHttpDownloader private constructor(private val client: OkHttpClient) : Downloader {

    override fun open(url: String, rangeStart: Long): Downloader.Response {
        val request = Request.Builder().url(url).apply {
            // The range is open-ended: rangeStart 1000 asks for "bytes=1000-".
            if (rangeStart > 0) header("Range", "bytes=$rangeStart-")
        }.build()
        val call = client.newCall(request)
        val response = call.execute()
        val body = response.body
            ?: return Downloader.Response(response.code, -1, ByteArray(0).inputStream()) { response.close() }
        return Downloader.Response(response.code, body.contentLength(), body.byteStream()) {
            // Cancelling the call first makes a read blocked on the socket return at once.
            call.cancel()
            response.close()
        }
    }

    companion object {
        fun create(client: OkHttpClient): OkHttpDownloader = OkHttpDownloader(client)
    }
}
