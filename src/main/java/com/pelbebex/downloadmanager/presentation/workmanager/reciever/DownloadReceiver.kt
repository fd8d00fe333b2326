/*
 * Handles download-control broadcasts: onReceive lazily builds the download manager, repository
 * and preference helper, reads the DownloadItem extra, and dispatches on the action to complete,
 * pause, resume or stop. Each handler sets the item's in-memory state at once and writes the new
 * state to the repository on a fresh thread rather than inside onReceive. Afterwards pause and
 * stop look for other work: pause starts the first queued item through DownloadManageWorker, and
 * both clear the progress notification once nothing is downloading or queued.
 */
package com.pelbebex.downloadmanager.presentation.workmanager.reciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.pelbebex.downloadmanager.data.database.DownloadDatabase
import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.database.entites.toDownloadManagerDataClass
import com.pelbebex.downloadmanager.data.download.core.CoreDownloadManager
import com.pelbebex.downloadmanager.data.enums.DownloadEnum
import com.pelbebex.downloadmanager.data.repositories.DBDownloadQueueRepositoryImpl
import com.pelbebex.downloadmanager.presentation.CoreDownloadManagerInitializer
import com.pelbebex.downloadmanager.presentation.listener.NotificationStateListener
import com.pelbebex.downloadmanager.presentation.notification.NotificationChannelBuilder
import com.pelbebex.downloadmanager.presentation.workmanager.DownloadManageWorker
import com.pelbebex.downloadmanager.presentation.workmanager.utils.WorkManagerSharedPref

import io.sentry.android.core.SentryLogcatAdapter

/**
 * Because its constructor takes a listener, the system cannot create it from a manifest entry, so
 * it has to be constructed and registered in code.
 */
class DownloadReceiver(
    var notificationStateListener: NotificationStateListener
) : BroadcastReceiver() {

    /**
     * These three fields stay null until initialize fills them on the first broadcast.
     */
    var downloadManager: CoreDownloadManager? = null
    var downloadRepository: DBDownloadQueueRepositoryImpl? = null
    var sharedPref: WorkManagerSharedPref? = null

    override fun onReceive(context: Context, intent: Intent) {
        initialize(context)
        // A missing extra yields null, and every branch below then does nothing; actions other
        // than the four listed are ignored as well.
        val downloadItem = intent.getParcelableExtra("DOWNLOAD_ITEM_KEY") as DownloadItem?
        when (intent.action) {
            "com.pelbebex.downloadmanager.COMPLETE" -> {
                downloadItem?.let { completeDownload(it,context) }
            }

            "com.pelbebex.downloadmanager.PAUSE" -> {
                downloadItem?.let { pauseDownload(it, context) }
            }

            "com.pelbebex.downloadmanager.RESUME" -> {
                downloadItem?.let { resumeDownload(it, context) }
            }

            "com.pelbebex.downloadmanager.STOPPED" -> {
                downloadItem?.let { stopDownload(it, context) }
            }
        }
    }

    fun resumeDownload(downloadItem: DownloadItem, context: Context) {
    }

    /**
     * Marks the item paused and cancels its Android download-manager enqueue, then on a background
     * thread saves PAUSE and hands the slot to the next queued item.
     */
    fun pauseDownload(downloadItem: DownloadItem, context: Context) {
        downloadItem.state = DownloadEnum.PAUSE
        downloadItem.androidDMEnqueueId?.let {
            if (downloadManager != null) {
                // The Long enqueue id is narrowed to Int for cancel().
                downloadManager?.cancel(it.toInt())
            } else {
                SentryLogcatAdapter.e(
                        "DownloadReceiverTag",
                        "pauseDownload: downloadManager is null"
                    )
            }
        }
        Thread {
            downloadRepository?.getDownloadItemById(downloadItem.id)?.let {
                // A download that finished before the pause arrived keeps DOWNLOADED rather than
                // being overwritten with PAUSE; a missing enqueue id is stored as 0.
                if (it.state != DownloadEnum.DOWNLOADED) {
                    downloadRepository?.updateStateAndAddDownloadId(
                        downloadItem.id,
                        DownloadEnum.PAUSE,
                        (downloadItem.androidDMEnqueueId ?: 0L)
                    )
                }
            }
            var hasDownloadStarted = false
            DownloadManageWorker.delay = false // clear the delay so the next queued item can start
            // Only the first IN_QUEUE item is started; with none queued, hasDownloadStarted stays
            // false and the notification check below runs.
            downloadRepository?.getItemDownloadedByState(DownloadEnum.IN_QUEUE)?.let {
                if (it.isNotEmpty() && !DownloadManageWorker.delay) {
                    hasDownloadStarted = true
                    DownloadManageWorker.initWorkManager(
                        context,
                        it.first().toDownloadManagerDataClass(false)
                    )
                }

            }
            if (!hasDownloadStarted) {
                cancelNotificationIfNothingActive(context)
            }
        }.start()
    }


    /**
     * Unlike pause, the id stored with CANCELLED comes from the last download-manager id saved in
     * preferences (0 if none), not from the item.
     */
    fun stopDownload(downloadItem: DownloadItem, context: Context) {
        downloadItem.state = DownloadEnum.CANCELLED
        Thread {
            DownloadManageWorker.delay = false // clear the delay so the next queued item can start
            downloadRepository?.updateStateAndAddDownloadId(
                downloadItem.id,
                DownloadEnum.CANCELLED,
                (sharedPref?.getLastDMID(context) ?: 0).toLong()
            )
            cancelNotificationIfNothingActive(context)

        }.start()
        // cancelAll runs on the calling thread right after the thread is started, so it can finish
        // before the repository write does.
        downloadManager?.cancelAll()
    }

    /**
     * Runs its repository queries on the calling thread, and both callers invoke it from their
     * background threads; the queued-items query is skipped once a downloading item is found.
     * Example: zero DOWNLOADING and zero IN_QUEUE rows leave hasActivity false and the
     * notification is cancelled, and a null repository gives the same result.
     */
    fun cancelNotificationIfNothingActive(context: Context){
        var hasActivity = false
        downloadRepository?.getItemDownloadedByState(DownloadEnum.DOWNLOADING)?.let {
            if(it.isNotEmpty()) {
                hasActivity = true
            }
        }
        if (!hasActivity) {
            downloadRepository?.getItemDownloadedByState(DownloadEnum.IN_QUEUE)?.let {
                if(it.isNotEmpty()) {
                    hasActivity = true
                }
            }
        }
        if(!hasActivity) {
            val manager = NotificationChannelBuilder.getNotificationManager(context)
            manager?.cancel(123)
        }
    }

    /**
     * Records DOWNLOADED with the last download-manager id saved in preferences, defaulting to 0;
     * unlike pause and stop it neither starts queued work nor touches the notification.
     */
    fun completeDownload(item: DownloadItem, context: Context) {
        item.state = DownloadEnum.DOWNLOADED
        Thread {

            downloadRepository?.updateStateAndAddDownloadId(
                item.id,
                DownloadEnum.DOWNLOADED,
                (sharedPref?.getLastDMID(context) ?: 0).toLong()
            )
        }.start()
    }

    /**
     * The downloadManager null check makes this a no-op on later broadcasts, so the same instances
     * are reused.
     */
    fun initialize(context: Context) {
        if (downloadManager == null) {
            downloadManager = CoreDownloadManagerInitializer.getInstance(context)
            downloadRepository = DBDownloadQueueRepositoryImpl(dmDatabase = DownloadDatabase.getDatabase(context))
            sharedPref = WorkManagerSharedPref()
        }
    }

}
