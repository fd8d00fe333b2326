/*
 * Schedules a video download as a WorkManager job that runs DownloadWorker. initiateDownload
 * checks storage and stores the download path. initWorkManager then packs the ids, URL and path
 * into the worker's input data and decides whether to enqueue, based on the delete flag and on
 * earlier work tagged oldTag. initWorkRequest builds a request that needs a network connection and
 * enqueues it as unique work named "download_work" with REPLACE. A new request therefore replaces
 * any pending or running work under that name.
 */
package ir.belvivia.garvino.workmanager.downloadManager

import android.content.Context

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import ir.belvivia.garvino.workmanager.showToast
import ir.belvivia.garvino.workmanager.workers.DownloadWorker

class DownloadTask(
    var context: Context,
    var url: String,
    var videoId: String,
    var videoFileId: String,
    var databaseID: String
) {

    var downloadPath = ""
    private val workManager = WorkManager.getInstance(context)

    /**
     * When internal storage is unavailable, the method only shows a toast and schedules nothing.
     */
    fun initiateDownload(title: String, lastTag: String, deleteTasks: Boolean): String {
        if (DownloadUtils.isInternalStorageAvailable(context)) {
            // downloadPath must be set before initWorkManager runs, because it is copied into the
            // worker's input data there.
            downloadPath = DownloadUtils.getDownloadPath(context)
            initWorkManager("", title, lastTag, deleteTasks)
        } else {
            context.showToast("Internal Storage is not available")
        }
        return ""
    }

    fun initWorkRequest(data: Data.Builder, videoId: String, workerTag: String) {
        // The request waits for a network connection before it runs.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val workRequest = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .setConstraints(constraints)
            .addTag(workerTag)
            .setInputData(data.build())
            .build()
        // Every download shares this one unique name, so enqueuing a new request cancels and
        // replaces the previous one.
        workManager.beginUniqueWork("download_work", ExistingWorkPolicy.REPLACE, workRequest)
            .enqueue()
    }

    fun initWorkManager(videoId: String, title: String, oldTag: String, isDelete: Boolean) {
        // The tag is the database id, so a later call can find this work by passing the id as
        // oldTag.
        val workerTag = databaseID
        val data = Data.Builder()
        data.putString("databaseID", databaseID)
        data.putString("title", title)
        data.putString("workerTag", workerTag)
        data.putString("videoFileId", videoFileId)
        data.putString("url", url)
        data.putString("downloadPath", downloadPath)
        // With the delete flag set, the request is enqueued without checking earlier work.
        if (isDelete) {
            initWorkRequest(data, videoId, workerTag)
        } else {
            if (oldTag.isEmpty()) {
                initWorkRequest(data, videoId, workerTag)
            } else {
                // get() blocks the calling thread until WorkManager returns the list of work
                // infos.
                val work = workManager.getWorkInfosByTag(oldTag).get()
                if (work.isEmpty()) {
                    initWorkRequest(data, videoId, workerTag)
                } else {
                    // Only the last matching entry is checked. If it is RUNNING and another
                    // download task is running, nothing is enqueued. Any other state enqueues the
                    // new request.
                    when (work.last().state) {
                        WorkInfo.State.RUNNING -> {
                            // Only start a new request when no download task is still running
                            val isWorkRunning = DownloadUtils.isAnyTaskRunning(context)
                            if (!isWorkRunning) {
                                initWorkRequest(data, videoId, workerTag)
                            }
                        }

                        else -> {
                            initWorkRequest(data, videoId, workerTag)
                        }
                    }
                }
            }
        }
    }
}
