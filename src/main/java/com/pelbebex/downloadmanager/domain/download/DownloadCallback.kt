/*
 * Declares download lifecycle events with empty default bodies, so implementers override only the
 * ones they need, while EMPTY_CALLBACK ignores all of them.
 */
package com.pelbebex.downloadmanager.domain.download

interface DownloadCallback {
    fun onStart(id: Int, totalBytes: Long) {}
    fun onProgress(id: Int, bytesWritten: Long, totalBytes: Long) {}
    fun onSuccess(id: Int, filepath: String) {}
    fun onFailure(id: Int, statusCode: Int, error: String?) {}
    fun onRetry(id: Int) {}

    companion object {
        internal val EMPTY_CALLBACK: DownloadCallback = object : DownloadCallback {}
    }
}
