package com.pelbebex.downloadmanager.presentation.downloadManagerUtil

import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass

/**
 * Queue operations behind the client; items are addressed by their queue id.
 */
interface DownloadTask {
    /**
     * Returns the queue id of the item, -1 when nothing was started and -2 when the file is
     * already downloaded.
     */
    fun createTask(downloadManagerDataClass: DownloadManagerDataClass): Long
    suspend fun getAllItems(): List<DownloadItem>
    suspend fun deleteItems(downloadItem: List<Long>)
    suspend fun deleteAllItems()
    suspend fun resumeDownload(downloadItem: DownloadItem)
    suspend fun resumeItems(downloadItem: List<Long>)
    fun processQueueIfIdle(processNext: Boolean)
    suspend fun removeFromQueue(queueId: Long)
    fun removeItem(id: Long)
}
