/*
 * Implements DownloadManagerClient by delegating most work to a DownloadTask, exposing the shared
 * progress and start/stop/finish LiveData singletons, and sending pause requests as local
 * broadcasts. Construction registers its DownloadReceiver for the stopped, resume and pause
 * actions, so the receiver listens from the moment the client exists. Queue, resume and removal
 * calls pass straight through to DownloadTaskImpl, which owns the stored items.
 */
package com.pelbebex.downloadmanager.presentation

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData

import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.utils.BroadcastUtils
import com.pelbebex.downloadmanager.data.utils.PublicSingletonProgressLiveData
import com.pelbebex.downloadmanager.data.utils.StartStopFinishLiveData
import com.pelbebex.downloadmanager.data.utils.StartStopFinishLiveDataSealed
import com.pelbebex.downloadmanager.presentation.abstraction.DownloadManagerClient
import com.pelbebex.downloadmanager.presentation.downloadManagerUtil.DownloadTask
import com.pelbebex.downloadmanager.presentation.downloadManagerUtil.DownloadTaskImpl
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass
import com.pelbebex.downloadmanager.presentation.listener.NotificationListener
import com.pelbebex.downloadmanager.presentation.workmanager.reciever.DownloadReceiver

class DownloadManagerClientImpl(private val context: Context) : DownloadManagerClient {

    /**
     * Built with a NotificationListener and subscribed to control broadcasts in init.
     */
    private var receiver = DownloadReceiver(NotificationListener())
    private var downloadTasks: DownloadTask = DownloadTaskImpl(context)


    /**
     * Runs on construction, so each new client adds another registration of its own receiver.
     */
    init {
        BroadcastUtils.registerReceiver(context, receiver)
    }

    /**
     * Returns the Long that createTask produces for the new download, while the logs only trace
     * file name and path.
     */
    override suspend fun startDownload(dmdc: DownloadManagerDataClass): Long {
        Log.i("TrackFileNameTag", "startDownload: ${dmdc.fileName}")
        Log.i("PathTrackingTag", "startDownload: ${dmdc.path}")
        return downloadTasks.createTask(dmdc)
    }

    override fun getStateOfLastItem(): LiveData<DownloadItem> {
        // Every client returns the same singleton, so observers across the app see one stream of
        // latest download states.
        return PublicSingletonProgressLiveData.getProgressLiveDataValue()
    }

    override fun getStartStopFinishedItems(): LiveData<StartStopFinishLiveDataSealed> {
        return StartStopFinishLiveData.getStartStopFinishLiveData()
    }

    override suspend fun pauseDownload(item: DownloadItem) {
        // Pausing goes through a local broadcast rather than the DownloadTask, so it reaches every
        // receiver subscribed to the pause action.
        BroadcastUtils.sendBroadcast(context, "com.pelbebex.downloadmanager.PAUSE", item)
    }

    override suspend fun resumeDownload(item: DownloadItem) {
        downloadTasks.resumeDownload(item)
    }

    override suspend fun resumeItems(items: List<Long>) {
        downloadTasks.resumeItems(items)
    }

    override fun processQueueIfIdle(onlyWifi: Boolean) {
        downloadTasks.processQueueIfIdle(onlyWifi)
    }

    override suspend fun getAllItems(): List<DownloadItem> {
        return downloadTasks.getAllItems()
    }

    override suspend fun removeItem(item: Long) {
        downloadTasks.removeItem(item)
    }

    override suspend fun removeFromQueue(id: Long) {
        downloadTasks.removeFromQueue(id)
    }

    override suspend fun deleteItems(items: List<Long>) {
        downloadTasks.deleteItems(items)
    }

    override suspend fun deleteAllItems() {
        downloadTasks.deleteAllItems()
    }

    companion object
}
