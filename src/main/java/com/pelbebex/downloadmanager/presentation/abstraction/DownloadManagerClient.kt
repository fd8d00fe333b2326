package com.pelbebex.downloadmanager.presentation.abstraction

import androidx.lifecycle.LiveData

import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.utils.StartStopFinishLiveDataSealed
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass

/**
 * What the app sees of the download manager: starting, pausing, resuming and removing queued
 * downloads, and the shared LiveData that report their progress.
 */
interface DownloadManagerClient {
    suspend fun startDownload(dmdc: DownloadManagerDataClass): Long
    fun getStateOfLastItem(): LiveData<DownloadItem>
    fun getStartStopFinishedItems(): LiveData<StartStopFinishLiveDataSealed>
    suspend fun pauseDownload(item: DownloadItem)
    suspend fun resumeDownload(item: DownloadItem)
    suspend fun resumeItems(items: List<Long>)
    fun processQueueIfIdle(onlyWifi: Boolean)
    suspend fun getAllItems(): List<DownloadItem>
    suspend fun removeItem(item: Long)
    suspend fun removeFromQueue(id: Long)
    suspend fun deleteItems(items: List<Long>)
    suspend fun deleteAllItems()
}
