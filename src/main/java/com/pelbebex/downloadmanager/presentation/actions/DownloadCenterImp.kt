/*
 * Keeps a database-backed download queue in step with a core download manager and a WorkManager
 * worker. Most mutating calls take one shared ReentrantLock and run the repository work on a new
 * thread. Many of them join that thread before releasing the lock. resumeItems, updateItem,
 * removeFromQueue and remove return without waiting. The queue moves forward through
 * processQueueIfIdleUnlocked, which hands the first IN_QUEUE item to the worker only when nothing
 * is DOWNLOADING. The removal paths cancel the active transfer, delete the files, then either
 * start the next item or cancel the worker and the notification.
 */
package com.pelbebex.downloadmanager.presentation.actions

import android.content.Context
import androidx.work.WorkManager
import com.pelbebex.downloadmanager.data.database.DownloadDatabase
import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.database.entites.toDownloadManagerDataClass
import com.pelbebex.downloadmanager.data.download.core.CoreDownloadManager
import com.pelbebex.downloadmanager.data.enums.DownloadEnum
import com.pelbebex.downloadmanager.data.repositories.DBDownloadQueueRepositoryImpl
import com.pelbebex.downloadmanager.data.repositories.FileManagerRepositoryImpl
import com.pelbebex.downloadmanager.presentation.CoreDownloadManagerInitializer
import com.pelbebex.downloadmanager.presentation.notification.NotificationChannelBuilder
import com.pelbebex.downloadmanager.presentation.workmanager.DownloadManageWorker
import com.pelbebex.downloadmanager.presentation.workmanager.utils.WorkManagerSharedPref
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class DownloadCenterImp(var context: Context) : DownloadCenter {
    companion object {
        /**
         * Held only weakly, so once no caller keeps the object, the next getInstance builds a
         * fresh one with the context it is given.
         */
        var instance: WeakReference<DownloadCenterImp>? = null
        /**
         * Synchronized so that concurrent first calls cannot each construct and publish a separate
         * instance.
         */
        @Synchronized
        fun getInstance(context: Context): DownloadCenterImp {
            // The passed context matters only when a new instance is created; while the cached one
            // is alive, a different context is ignored.
            var current = instance?.get()
            if (current == null) {
                current = DownloadCenterImp(context)
                instance = WeakReference(current)
            }
            return current
        }
    }

    private var downloadManager: CoreDownloadManager? = null
    private var downloadRepository: DBDownloadQueueRepositoryImpl? = null
    private var sharedPref: WorkManagerSharedPref? = null
    private var fileManagerRepositoryImpl: FileManagerRepositoryImpl? = null
    /**
     * Reentrant, so a thread holding it may call other locking methods here. Threads spawned
     * inside a locked block do not own it, so their work is unguarded once the caller returns.
     */
    private val lock = ReentrantLock()

    init {
        if (downloadManager == null) {
            downloadManager = CoreDownloadManagerInitializer.getInstance(context)
            downloadRepository =
                DBDownloadQueueRepositoryImpl(DownloadDatabase.getDatabase(context))
            sharedPref = WorkManagerSharedPref()
            fileManagerRepositoryImpl = FileManagerRepositoryImpl()
        }
    }

    /**
     * إلغاء إشعار التحميل فقط إذا لم يكن هناك أي عنصر نشط أو في الانتظار.
     */
    fun cancelNotificationIfNothingActive() {
        // Both DOWNLOADING and IN_QUEUE are checked. With no item downloading but one queued, the
        // notification stays.
        val isDownloading = downloadRepository?.getItemDownloadedByState(DownloadEnum.DOWNLOADING)?.isNotEmpty() == true
        if (!isDownloading && downloadRepository?.getItemDownloadedByState(DownloadEnum.IN_QUEUE)?.isNotEmpty() != true) {
            forceCancelDownloadNotification()
        }
    }

    fun forceCancelDownloadNotification() {
        // Clearing the worker's delay flag lets processQueueIfIdleUnlocked start a worker again
        // later.
        DownloadManageWorker.delay = false
        // runCatching swallows failures from WorkManager, such as it not being initialized, so the
        // notification is still cancelled below.
        runCatching {
            WorkManager.getInstance(context).cancelUniqueWork("DOWNLOAD_MANAGER_WORKER")
        }
        NotificationChannelBuilder.getNotificationManager(context)?.cancel(123)
    }

    /**
     * Declares the InterruptedException that join below can throw, for Java callers.
     */
    @Throws(InterruptedException::class)
    override fun updateStateAndAddDownloadId(id: Long, state: DownloadEnum, downloadId: Long) {
        lock.withLock {
            // The write runs on a new thread, but the caller blocks in join while holding the
            // lock. Writes therefore happen one at a time, and callers on any thread wait for
            // completion.
            val thread = Thread {
                downloadRepository?.updateStateAndAddDownloadId(id, state, downloadId)
            }
            thread.start()
            thread.join()
        }
    }

    override fun updateQueueItemState(downloadItemId: Long, newState: DownloadEnum) {
        lock.withLock {
            val thread = Thread {
                // The DownloadItem carries only id and the new state; its other fields take their
                // constructor defaults.
                downloadRepository?.updateQueueItemState(
                    DownloadItem(
                        id = downloadItemId,
                        state = newState
                    )
                )
            }
            thread.start()
            thread.join()
        }
    }

    override fun updateFilePathAndState(id: Long, filePath: String, state: DownloadEnum) {
        lock.withLock {
            val thread = Thread {
                downloadRepository?.updateFilePathAndState(id, filePath, state)
            }
            thread.start()
            thread.join()
        }
    }

    override fun updateDownloadProgress(id: Long, progress: Long) {
        lock.withLock {
            // The caller waits for the write while the lock is held, so progress updates are
            // ordered against other writes.
            Thread {
                downloadRepository?.updateDownloadProgress(id, progress)
            }.apply {
                start()
                // An interrupted join is swallowed, so the lock can be released while the write is
                // still running.
                runCatching { join() }
            }
        }
    }

    fun getItemsByStatus(status: DownloadEnum): List<DownloadItem> {
        // Reads run on the calling thread under the lock; a null repository yields an empty list.
        return lock.withLock {
            downloadRepository?.getItemDownloadedByState(status) ?: listOf()
        }
    }

    fun getAllItems(): List<DownloadItem> {
        return lock.withLock {
            downloadRepository?.fetchDownloadList() ?: listOf()
        }
    }

    fun deleteItems(ids: List<Long>) {
        lock.withLock {
            (downloadManager)?.cancelAll()
            forceCancelDownloadNotification()
            Thread {
                // An empty ids list skips deletion but still restarts or stops the queue below.
                if (ids.isNotEmpty()) {
                    downloadRepository?.removeItems(ids)
                }
                // For example, with ids [3] and item 5 IN_QUEUE, item 3 is removed and the worker
                // restarts with item 5. With nothing queued, the notification is cancelled again.
                val queue = downloadRepository?.getItemDownloadedByState(DownloadEnum.IN_QUEUE) ?: mutableListOf()
                if (queue.isNotEmpty()) {
                    DownloadManageWorker.initWorkManager(
                        context,
                        queue.first().toDownloadManagerDataClass(false)
                    )
                } else {
                    forceCancelDownloadNotification()
                }
            }.apply {
                start()
                runCatching { join() }
            }
        }
    }

    fun deleteAllItems() {
        lock.withLock {
            (downloadManager)?.cancelAll()
            forceCancelDownloadNotification()
            val t = Thread {
                downloadRepository?.removeAllItems()
                // Cancelled a second time after the rows are gone, in case the worker was
                // scheduled between the first cancel and the removal.
                forceCancelDownloadNotification()
            }
            t.start()
            runCatching { t.join() }
        }
    }


    fun resumeItems(ids: List<Long>) {
        lock.withLock {
            // The thread is not joined, so resumeItems returns and releases the lock while the
            // updates may still be running.
            val t = Thread {
                ids.forEach {
                    val item =
                        downloadRepository?.getDownloadItemById(it) ?: return@forEach
                    // Items already downloaded, downloading or queued keep their state. Every other
                    // state, including FAIL, is moved back to IN_QUEUE.
                    if (item.state != DownloadEnum.DOWNLOADED && item.state !== DownloadEnum.IN_QUEUE &&
                        item.state != DownloadEnum.DOWNLOADING
                    ) {
                        downloadRepository?.updateQueueItemState(
                            DownloadItem(
                                state = DownloadEnum.IN_QUEUE,
                                id = it
                            )
                        )
                    }
                }
                // The unlocked variant is used; this thread never owned the caller's lock.
                processQueueIfIdleUnlocked()
            }
            t.start()
        }
    }

    /**
     * Takes no lock at all. With waitForCompletion false, this returns as soon as the thread
     * starts.
     */
    override fun processQueueIfIdle(waitForCompletion: Boolean) {
        val t = Thread {
            processQueueIfIdleUnlocked()
        }
        t.start()
        if (waitForCompletion) {
            runCatching { t.join() }
        }
    }

    /** يعمل دون أخذ القفل */
    fun processQueueIfIdleUnlocked() {
        val downloadingItems =
            downloadRepository?.getItemDownloadedByState(DownloadEnum.DOWNLOADING) ?: listOf()
        // A set delay flag is honoured only while something is DOWNLOADING. With nothing
        // downloading it is cleared, so the queue proceeds.
        if (DownloadManageWorker.delay && downloadingItems.isEmpty()) {
            DownloadManageWorker.delay = false
        }
        if (downloadingItems.isEmpty() && !DownloadManageWorker.delay) {
            // Only FAIL items whose enqueue id is null or 0 are requeued. A FAIL item with id null
            // moves to IN_QUEUE, while one with id 42 stays FAIL.
            downloadRepository?.getItemDownloadedByState(DownloadEnum.FAIL)
                ?.filter { (it.androidDMEnqueueId ?: 0L) == 0L }
                ?.forEach {
                    downloadRepository?.updateQueueItemState(
                        DownloadItem(
                            id = it.id,
                            state = DownloadEnum.IN_QUEUE
                        )
                    )
                }
            // Only the first IN_QUEUE item, in the repository's order, is handed to the worker.
            downloadRepository?.getItemDownloadedByState(DownloadEnum.IN_QUEUE)
                ?.firstOrNull()?.apply {
                    DownloadManageWorker.initWorkManager(
                        context,
                        this.toDownloadManagerDataClass(false)
                    )
                }
        }
    }

    fun getDownloadItemById(id: Long): DownloadItem? {
        return lock.withLock {
            downloadRepository?.getDownloadItemById(id)
        }
    }

    fun updateItem(item: DownloadItem) {
        lock.withLock {
            // Not joined, so the caller and the lock move on before the write finishes.
            Thread {
                downloadRepository?.updateItem(item)
            }.start()
        }
    }

    fun checkIsNotDownloaded(url: String): Long {
        return lock.withLock {
            // Returns -1 only when the repository is null; otherwise the repository's own result
            // is returned.
            downloadRepository?.checkIsNotDownloaded(url) ?: -1
        }
    }

    fun addToQueue(item: DownloadItem): Long {
        return lock.withLock {
            downloadRepository?.addToQueue(item) ?: -1
        }
    }

    fun isFileExist(path: String): Boolean {
        // Runs without the lock.
        return fileManagerRepositoryImpl?.isFileExist(path) ?: false
    }

    fun removeFromQueue(id: Long) {
        lock.withLock {
            Thread {
                // An id with no stored item ends the thread without any change.
                val itemInWorkRequest = downloadRepository?.getDownloadItemById(id) ?: return@Thread
                if ((downloadManager)?.isDownloading(itemInWorkRequest.url) == true) {
                    (downloadManager)?.cancel(itemInWorkRequest.androidDMEnqueueId?.toInt() ?: 0)
                    // The delay flag is cleared so that the queue is not held back by the
                    // cancelled item.
                    DownloadManageWorker.delay = false
                }
                if (fileManagerRepositoryImpl?.isFileExist(itemInWorkRequest.tempPath) == true) {
                    fileManagerRepositoryImpl?.deleteFile(itemInWorkRequest.tempPath)
                }
                if (fileManagerRepositoryImpl?.isFileExist(itemInWorkRequest.path) == true) {
                    fileManagerRepositoryImpl?.deleteFile(itemInWorkRequest.path)
                }
                // The row is kept and marked NOT_IN_QUEUE, whereas remove deletes it.
                downloadRepository?.updateQueueItemState(
                    DownloadItem(
                        id = id,
                        state = DownloadEnum.NOT_IN_QUEUE
                    )
                )
                // No next item is started here. Only the notification may be cancelled, and only
                // if nothing is active.
                cancelNotificationIfNothingActive()
            }.start()
        }
    }

    fun remove(id: Long) {
        lock.withLock {
            Thread {
                val itemInWorkRequest = downloadRepository?.getDownloadItemById(id) ?: return@Thread
                // Records whether an active transfer was cancelled; only then does remove try to
                // start the next queued item.
                var isStopped = false
                if ((downloadManager)?.isDownloading(itemInWorkRequest.url) == true) {
                    (downloadManager)?.cancel(itemInWorkRequest.androidDMEnqueueId?.toInt() ?: 0)
                    DownloadManageWorker.delay = false
                    isStopped = true
                }
                if (fileManagerRepositoryImpl?.isFileExist(itemInWorkRequest.tempPath) == true) {
                    fileManagerRepositoryImpl?.deleteFile(itemInWorkRequest.tempPath)
                }
                if (fileManagerRepositoryImpl?.isFileExist(itemInWorkRequest.path) == true) {
                    fileManagerRepositoryImpl?.deleteFile(itemInWorkRequest.path)
                }
                // Deletes the row using a DownloadItem that carries only the id.
                downloadRepository?.removeFromQueue(
                    DownloadItem(
                        id = id
                    )
                )
                if (isStopped) {
                    val pendingInQueue =
                        downloadRepository?.getItemDownloadedByState(DownloadEnum.IN_QUEUE)
                    if (pendingInQueue != null && pendingInQueue.isNotEmpty()) {
                        // The worker is started with the first IN_QUEUE item unless the delay flag
                        // has been set again since it was cleared above.
                        if (!DownloadManageWorker.delay) {
                            DownloadManageWorker.initWorkManager(
                                context,
                                pendingInQueue.first().toDownloadManagerDataClass(false)
                            )
                        }
                    } else {
                        cancelNotificationIfNothingActive()
                    }
                } else {
                    // If nothing was stopped, the queue is left as is, and the notification is
                    // cancelled only when nothing is active.
                    cancelNotificationIfNothingActive()
                }
            }.start()
        }
    }

    fun deleteFile(path: String): Boolean {
        // Runs without the lock; a null repository returns false.
        return fileManagerRepositoryImpl?.deleteFile(path) ?: false
    }
}
