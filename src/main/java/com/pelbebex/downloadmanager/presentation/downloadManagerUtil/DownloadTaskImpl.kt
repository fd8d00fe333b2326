/*
 * Turns download requests into queue entries and schedules DownloadManageWorker for them, leaving
 * storage, file checks and state changes to DownloadCenterImp. createTask is the entry point: it
 * looks up the URL, then either inserts a new row or reuses and resets an existing one. It then
 * starts the worker unless the shared DownloadManageWorker.delay flag holds it back.
 * resumeDownload reconciles the stored row's URL and then goes back through createTask. Most other
 * methods pass straight through to the download center.
 */
package com.pelbebex.downloadmanager.presentation.downloadManagerUtil

import android.content.Context
import com.pelbebex.downloadmanager.R
import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.database.entites.toDownloadManagerDataClass
import com.pelbebex.downloadmanager.data.enums.DownloadEnum
import com.pelbebex.downloadmanager.presentation.actions.DownloadCenterImp
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass
import com.pelbebex.downloadmanager.presentation.entity.toDownloadItem
import com.pelbebex.downloadmanager.presentation.workmanager.DownloadManageWorker

class DownloadTaskImpl(
        val context: Context,
) : DownloadTask {
    /**
     * Every call below goes through this instance from DownloadCenterImp.getInstance.
     */
    var downloadCenter: DownloadCenterImp = DownloadCenterImp.getInstance(context)

    /**
     * Returns the queue id of the scheduled item, -2L when a finished file already exists, or -1L
     * when the stored row is gone or the worker is delayed.
     */
    override fun createTask(downloadManagerDataClass: DownloadManagerDataClass): Long {
        val queue = downloadCenter.checkIsNotDownloaded(downloadManagerDataClass.url)
        // Done before branching so both new and reused entries carry a non-zero icon.
        downloadManagerDataClass.notificationIconId =
            replaceIconWhenIconIsEmpty(downloadManagerDataClass)
        // A result of -1L means no entry exists for the URL; any other value is the id of an
        // existing entry.
        return if (queue == -1L) {
            val queueId = addToDBQueue(0, downloadManagerDataClass)
            initWorkerIfNotInstantiated(downloadManagerDataClass, queueId)
            queueId
        } else {
            val fileExistsPair = downloadCenter.getDownloadItemById(queue) ?: return -1L

            // A finished row whose file is still on disk is requeued but not rescheduled, and -2L
            // is returned; if the file is gone, its path is deleted and the download is scheduled
            // again.
            if (fileExistsPair.state == DownloadEnum.DOWNLOADED) {
                if (downloadCenter.isFileExist(fileExistsPair.path)) {
                    downloadCenter.updateQueueItemState(fileExistsPair.id, DownloadEnum.IN_QUEUE)
                    return -2L
                } else {
                    downloadCenter.deleteFile(fileExistsPair.path)
                }
            } else if (fileExistsPair.state != DownloadEnum.IN_QUEUE) {
                downloadCenter.updateQueueItemState(fileExistsPair.id, DownloadEnum.IN_QUEUE)
            }
            // Unlike initWorkerIfNotInstantiated, this branch never clears the delay flag, so
            // while it is set the caller gets -1L, the same value as a failed lookup.
            return if (!DownloadManageWorker.delay) {
                downloadManagerDataClass.queueId = queue
                DownloadManageWorker.initWorkManager(context, downloadManagerDataClass)
                queue
            } else {
                -1L
            }
        }
    }

    override suspend fun getAllItems() = downloadCenter.getAllItems()


    override suspend fun deleteItems(downloadItem: List<Long>) = downloadCenter.deleteItems(downloadItem)

    override suspend fun deleteAllItems() {
        downloadCenter.deleteAllItems()
    }


    /**
     * An id of 0 means the item was never stored, so it is handled as a fresh request.
     */
    override suspend fun resumeDownload(downloadItem: DownloadItem) {
        if (downloadItem.id == 0L) {
            val data = downloadItem.toDownloadManagerDataClass(false)
            createTask(data)
        } else {
            val item = downloadCenter.getDownloadItemById(downloadItem.id)
            // If the stored row is missing or has the same URL, the passed item is used as is;
            // otherwise the stored row takes the new URL and IN_QUEUE and is saved before
            // scheduling.
            if (item == null || item.url == downloadItem.url) {
                val data = downloadItem.toDownloadManagerDataClass(false)
                createTask(data)
            } else {
                item.url = downloadItem.url
                item.state = DownloadEnum.IN_QUEUE
                downloadCenter.updateItem(item)
                val data = item.toDownloadManagerDataClass(false)
                createTask(data)
            }
        }
    }


    override suspend fun resumeItems(downloadItem: List<Long>) = downloadCenter.resumeItems(downloadItem)


    override fun processQueueIfIdle(processNext: Boolean) {
        downloadCenter.processQueueIfIdle(processNext)
    }

    override suspend fun removeFromQueue(queueId: Long) {
        downloadCenter.removeFromQueue(queueId)
    }

    override fun removeItem(id: Long) {
        downloadCenter.remove(id)
    }



    fun addToDBQueue(queue: Long, dmdc: DownloadManagerDataClass): Long {
        val downloadItem = dmdc.toDownloadItem()
        return downloadCenter.addToQueue(downloadItem)
    }


    /**
     * For example, an id of 0 becomes the default cloud-download drawable, and any other id is
     * kept.
     */
    fun replaceIconWhenIconIsEmpty(dmdc: DownloadManagerDataClass): Int {
        return if (dmdc.notificationIconId == 0)
            R.drawable.ic_baseline_cloud_download_24
        else
            dmdc.notificationIconId

    }


    /**
     * A set delay flag is cleared only when nothing is DOWNLOADING, so a stale flag cannot block a
     * new entry forever; the worker starts only once the flag is clear.
     */
    fun initWorkerIfNotInstantiated(dmdc: DownloadManagerDataClass, queueId: Long) {
        if (DownloadManageWorker.delay) {
            if (downloadCenter.getItemsByStatus(DownloadEnum.DOWNLOADING).isEmpty()) {
                DownloadManageWorker.delay = false
            }
        }
        if (!DownloadManageWorker.delay) {
            dmdc.queueId = queueId
            DownloadManageWorker.initWorkManager(context, dmdc)
        }

    }
}
