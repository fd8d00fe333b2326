/*
 * Declares the operations for updating a queued download: its state, file path, progress and
 * download id, plus triggering queue processing.
 */
package com.pelbebex.downloadmanager.presentation.actions

import com.pelbebex.downloadmanager.data.enums.DownloadEnum

interface DownloadCenter {
    fun processQueueIfIdle(processNext: Boolean = false)
    fun updateFilePathAndState(queueId: Long, filePath: String, newState: DownloadEnum)
    fun updateQueueItemState(queueId: Long, newState: DownloadEnum)
    fun updateDownloadProgress(queueId: Long, progress: Long)

    /**
     * Implementations may throw InterruptedException while recording the id.
     */
    @Throws(InterruptedException::class)
    fun updateStateAndAddDownloadId(queueId: Long, newState: DownloadEnum, dmId: Long)
}
