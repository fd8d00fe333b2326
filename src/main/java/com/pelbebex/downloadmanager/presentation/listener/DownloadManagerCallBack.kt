/*
 * Mirrors the lifecycle of one queued download into persisted queue state, two app-wide LiveData
 * singletons and an optional progress notification. The core download manager drives the methods
 * in order: onStart marks the entry DOWNLOADING and shows the notification, onProgress pushes a
 * percentage everywhere, and onSuccess or onFailure records the final state. Both terminal methods
 * then reset the worker flag, let DownloadCenter continue the queue, remove the notification and
 * cancel the core manager's downloads. Each override hands off to the interface default last.
 */
package com.pelbebex.downloadmanager.presentation.listener

import android.content.Context
import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.download.core.CoreDownloadManager
import com.pelbebex.downloadmanager.data.enums.DownloadEnum.DOWNLOADED
import com.pelbebex.downloadmanager.data.enums.DownloadEnum.DOWNLOADING
import com.pelbebex.downloadmanager.data.enums.DownloadEnum.FAIL
import com.pelbebex.downloadmanager.data.utils.PublicSingletonProgressLiveData
import com.pelbebex.downloadmanager.data.utils.StartStopFinishLiveData
import com.pelbebex.downloadmanager.data.utils.StartStopFinishLiveDataSealed
import com.pelbebex.downloadmanager.domain.download.DownloadCallback
import com.pelbebex.downloadmanager.presentation.actions.DownloadCenter
import com.pelbebex.downloadmanager.presentation.notification.DownloadNotification
import com.pelbebex.downloadmanager.presentation.workmanager.DownloadManageWorker
import kotlinx.coroutines.CoroutineScope

/**
 * One instance tracks one queue entry: every state write and LiveData value uses queueId, while
 * the core manager's downloadId is only forwarded to the super calls.
 */
class DownloadManagerCallBack(
    private val context: Context,
    private val notification: DownloadNotification?,
    private val tag: String,
    private var queueId: Long,
    private val dc: DownloadCenter,
    private val downloadManager: CoreDownloadManager,
    private val downloadBody: String,
    private val coroutineScope: CoroutineScope
) : DownloadCallback {
    override fun onRetry(id: Int) {
        super.onRetry(id)
    }

    override fun onStart(downloadId: Int, totalBytes: Long) {
        dc.updateQueueItemState(queueId, DOWNLOADING)
        StartStopFinishLiveData.setValue(StartStopFinishLiveDataSealed.Start(queueId, totalBytes))
        PublicSingletonProgressLiveData.setValue(DownloadItem(
            id = queueId,
            state = DOWNLOADING,
        ))

        notification?.showNotification()
        super.onStart(downloadId, totalBytes)
    }

    override fun onProgress(downloadId: Int, progress: Long, total: Long) {
        // Float math keeps the fraction before truncation, e.g. progress 512 of total 1024 gives
        // 51200 / 1024 = 50.0, so 50.
        val progressPercent = (progress * 100F / total).toInt()

        PublicSingletonProgressLiveData.setValue(DownloadItem(
            id = queueId,
            progress = progressPercent.toLong(),
            state = DOWNLOADING
        ))
        if (progressPercent % 50 == 0) { // persist progress only at 0, 50 and 100 percent
            dc.updateDownloadProgress(queueId, progressPercent.toLong())
        }
        // The notification is refreshed on every progress event, unlike the database write above;
        // without a notification this step is skipped.
        notification?.updateNotificationProgress(progressPercent, total, progress, downloadBody)
        super.onProgress(downloadId, progress, total)
    }

    override fun onSuccess(downloadId: Int, filePath: String) {
        dc.updateFilePathAndState(queueId, filePath, DOWNLOADED)
        StartStopFinishLiveData.setValue(StartStopFinishLiveDataSealed.Finish(queueId))
        // Static flag shared with DownloadManageWorker; onFailure resets it the same way, so both
        // terminal paths leave it false before the queue is processed.
        DownloadManageWorker.delay = false
        PublicSingletonProgressLiveData.setValue(DownloadItem(
            queueId,
            state = DOWNLOADED,
            fileName = filePath
        ))

        dc.processQueueIfIdle()

        notification?.cancelNotification()
        // Runs after the queue has been asked to continue and the notification removed; onFailure
        // follows the same order.
        downloadManager.cancelAll()
        super.onSuccess(downloadId, filePath)
    }

    override fun onFailure(downloadId: Int, statusCode: Int, error: String?) {
        dc.updateQueueItemState(queueId, FAIL)
        StartStopFinishLiveData.setValue(StartStopFinishLiveDataSealed.Error(queueId))
        DownloadManageWorker.delay = false
        PublicSingletonProgressLiveData.setValue(DownloadItem(
            queueId,
            state = FAIL,
        ))
        dc.processQueueIfIdle()
        notification?.cancelNotification()
        downloadManager.cancelAll()
        super.onFailure(downloadId, statusCode, error)
    }
}
