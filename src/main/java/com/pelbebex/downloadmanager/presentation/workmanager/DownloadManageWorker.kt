/*
 * Runs one queued download as a WorkManager coroutine worker that is promoted to a foreground
 * service. The companion packs a DownloadManagerDataClass into input Data and enqueues it under a
 * single unique work name, so a new enqueue replaces the previous worker. doWork unpacks the
 * input, builds the notification, and calls setForeground. It then passes a DownloadRequest with a
 * DownloadManagerCallBack to CoreDownloadManager and polls the shared delay flag until it is
 * cleared or the work is stopped. initNotification must run before createForegroundInfo and
 * createDownloadRequest, because both read the lateinit notification.
 */
package com.pelbebex.downloadmanager.presentation.workmanager

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.os.Build
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.pelbebex.downloadmanager.data.download.core.CoreDownloadManager
import com.pelbebex.downloadmanager.data.download.core.DownloadRequest
import com.pelbebex.downloadmanager.data.enums.DownloadEnum
import com.pelbebex.downloadmanager.domain.enum_.Priority
import com.pelbebex.downloadmanager.presentation.CoreDownloadManagerInitializer
import com.pelbebex.downloadmanager.presentation.actions.DownloadCenter
import com.pelbebex.downloadmanager.presentation.actions.DownloadCenterImp
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass
import com.pelbebex.downloadmanager.presentation.listener.DownloadManagerCallBack
import com.pelbebex.downloadmanager.presentation.notification.DownloadNotification
import com.pelbebex.downloadmanager.presentation.workmanager.utils.WorkManagerSharedPref
import com.pelbebex.downloadmanager.presentation.workmanager.utils.WorkManagerUtils

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DownloadManageWorker(
    val context: Context,
    workerParams: WorkerParameters
) :
    CoroutineWorker(context, workerParams) {

    /**
     * Filled on the first initDownloadManager call from CoreDownloadManagerInitializer and reused
     * by later calls on this worker.
     */
    var downloadManager: CoreDownloadManager? = null
    /**
     * Set by initNotification; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var notification: DownloadNotification

    /**
     * Parent job of every workerScope; cancelling it in doWork's finally cancels all coroutines
     * launched through those scopes.
     */
    var job: Job = Job()
    /**
     * Each access builds a new scope, but every one shares job, so they all end together.
     */
    val workerScope: CoroutineScope
        get() = CoroutineScope(Dispatchers.Default + job)


    /**
     * Shared download center the worker reports its state changes to.
     */
    val downloadCenter: DownloadCenter by lazy {
        DownloadCenterImp.getInstance(context.applicationContext)
    }

    override suspend fun doWork(): Result {
        val dmdc = WorkManagerUtils.getDataFromBundle(inputData)

        // Downloads only start while the app is in the foreground; otherwise the item goes back
        // into the queue.
        if (!isAppInForeground(context)) {
            Log.w(
                "DownloaddddManageWorker",
                "Deferring download; app not in foreground (queueId=${dmdc.queueId})"
            )
            downloadCenter.updateQueueItemState(dmdc.queueId, DownloadEnum.IN_QUEUE)
            // Failure ends this work request without a retry; the item only runs again when it is
            // enqueued anew.
            return Result.failure()
        }

        // Records this worker as the latest one started, so the finally block can check whether it
        // still owns the delay flag.
        activeWorkId = id
        // Raised before the download starts; the polling loop below waits for it to drop.
        delay = true

        return try {
            initNotification(dmdc)
            // The ForegroundInfo is cached in forInfo, so the 123 id only takes effect on the
            // first call.
            val forInfo = createForegroundInfo(123)
            // Makes the worker run as a foreground service with the download notification before
            // any network work begins.
            setForeground(forInfo)
            WorkManagerSharedPref().setLastWorkManagerTag(context, dmdc.workManagerTag)

            // An empty url fails the work straight away, without a download, the polling loop or a
            // state update.
            val result = if (dmdc.url.isNotEmpty()) {
                val dMId = initDownloadManager(
                    context = context,
                    downloadCallBackTag = dmdc.debugTag,
                    dMUrl = dmdc.url,
                    queueId = dmdc.queueId,
                    path = dmdc.path,
                    notifyBody = dmdc.notificationBody,
                    taskScope = workerScope,
                    fileName = dmdc.fileName
                )
                // A non-positive id means the manager rejected the request as already in
                // progress; the item's state is left untouched then.
                if (dMId > 0) {
                    // Stores the accepted id, for example 42, which is also written to the queue
                    // item as 42L alongside DOWNLOADING.
                    WorkManagerSharedPref().setLastDMID(context, dMId)
                    downloadCenter.updateStateAndAddDownloadId(
                        dmdc.queueId, DownloadEnum.DOWNLOADING, dMId.toLong()
                    )
                } else {
                    Log.w(
                        "DownloaddddManageWorker",
                        "add() rejected queueId=${dmdc.queueId} as already in progress; leaving its state untouched"
                    )
                }

                // Keeps the worker alive until the download is no longer marked as running.
                withContext(Dispatchers.Default) {
                    // Checks the flag once every 5 seconds. If it is cleared 12 seconds in, the
                    // loop sees this at the 15-second check and exits.
                    while (delay && !isStopped) {
                        delay(5000)
                    }
                }
                // isStopped is true when WorkManager cancels the work, for example when a REPLACE
                // enqueue supersedes it, so that case reports failure.
                if (isStopped) Result.failure() else Result.success()
            } else {
                Result.failure()
            }
            result
        } finally {
            // Only the most recently started worker clears the flag, so a replaced worker does not
            // release the instance that took over from it.
            if (activeWorkId == id) delay = false
            // Cancels coroutines the callback launched in workerScope, so none outlive the worker.
            job.cancel()
        }
    }

    /**
     * Builds the notification only once per worker instance; later calls keep the first title,
     * texts and icon.
     */
    fun initNotification(dmdc: DownloadManagerDataClass) {
        if (!::notification.isInitialized)
            notification = DownloadNotification(
                context = context,
                icDownload = dmdc.notificationIconId,
                name = "",
                isPaused = false,
                title = dmdc.title,
                body = dmdc.notificationBody,
                cancel = dmdc.cancelText,
                pause = dmdc.pauseText,
                resume = dmdc.resumeText,
                deepLink=dmdc.deepLink
            )
    }


    /**
     * Both branches make the same createDownloadRequest call; the first one only fetches the
     * shared manager before it. The result is the id returned by manager.add.
     */
    fun initDownloadManager(
        context: Context,
        downloadCallBackTag: String,
        dMUrl: String,
        queueId: Long,
        path: String,
        notifyBody: String,
        taskScope: CoroutineScope,
        fileName: String
    ): Int {
        Log.i("DownloaddddManageWorker", "initDownloadManager: 108")
        return if (downloadManager == null) {
            downloadManager =
                CoreDownloadManagerInitializer.getInstance(context)
            createDownloadRequest(
                dMUrl,
                downloadManager!!,
                queueId,
                path,
                notifyBody,
                taskScope,
                fileName
            )
        } else
            createDownloadRequest(
                dMUrl,
                downloadManager!!,
                queueId,
                path,
                notifyBody,
                taskScope,
                fileName
            )
    }

    fun createDownloadRequest(
        url: String,
        manager: CoreDownloadManager,
        queueId: Long,
        path: String,
        notifyBody: String,
        taskScope: CoroutineScope,
        fileName: String
    ): Int {
        Log.i("TrackFileNameTag", "createDownloadRequest: $fileName")

        // The request allows 5 retries spaced 5 seconds apart and reports progress every second.
        // The relative directory is "/ear/" plus path, so a path of "music" gives "/ear/music".
        val downloadRequest = DownloadRequest.Builder()
            .url(url)
            .downloadCallback(
                DownloadManagerCallBack(
                    context = context,
                    notification = notification,
                    tag = "DownloaddddManageWorker",
                    queueId = queueId,
                    dc = downloadCenter,
                    downloadManager = manager,
                    downloadBody = notifyBody,
                    coroutineScope = taskScope
                )
            )
            .retryTime(5)
            .path(path)
            .filename(fileName)
            .retryInterval(5, TimeUnit.SECONDS)
            .progressInterval(1, TimeUnit.SECONDS)
            .relativeDirectory("/ear/${path}")
            .priority(Priority.HIGH)
            .build()
        manager.isDownloading(queueId.toInt())
        // doWork treats a positive id as accepted and a non-positive one as a duplicate.
        return manager.add(downloadRequest)
    }

    /**
     * Cache used by createForegroundInfo.
     */
    var forInfo: ForegroundInfo? = null
    /**
     * Returns the cached value when present, so a later notificationId is ignored. On Q and above,
     * the foreground service type is data sync.
     */
    fun createForegroundInfo(notificationId: Int): ForegroundInfo {
        return forInfo ?: run {
            forInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                ForegroundInfo(
                    notificationId,
                    notification.getNotificationBuilder()!!.build(),
                    FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            else
                ForegroundInfo(notificationId, notification.getNotificationBuilder()!!.build())
            forInfo!!
        }
    }

    /**
     * Returns true when the app process is currently visible to the user (foreground activity
     * visible or foreground service running).
     */
    fun isAppInForeground(context: Context): Boolean {
        // A missing ActivityManager counts as not in the foreground.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return false
        val ourPackage = context.packageName
        // A null process list also counts as not in the foreground.
        val processes = activityManager.runningAppProcesses ?: return false
        // Matches only a process whose name equals the package name, so other processes of this
        // app are not considered.
        return processes.any {
            it.processName == ourPackage &&
                (it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                    it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE ||
                    it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
        }
    }

    companion object {

        /**
         * The tag joins fileName and queueId with no separator, so "a.mp4" with queueId 7 gives
         * "a.mp47".
         */
        fun initWorkManager(
            context: Context,
            downloadManagerDataClass: DownloadManagerDataClass
        ) {
            val pBuilder = Data.Builder()
            WorkManagerUtils.prepareWorkMangerDataModel(pBuilder, downloadManagerDataClass)
            initWorker(pBuilder, downloadManagerDataClass.fileName + downloadManagerDataClass.queueId, context)
        }

        fun initWorker(
            builder: Data.Builder,
            workerTag: String,
            context: Context
        ) {
            // Every request shares the unique name "DOWNLOAD_MANAGER_WORKER" with REPLACE, so
            // enqueueing cancels any pending or running worker under that name. At most one
            // download worker exists at a time.
            WorkManager.getInstance(context)
                .beginUniqueWork(
                    "DOWNLOAD_MANAGER_WORKER",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder<DownloadManageWorker>()
                        .addTag(workerTag)
                        .setInputData(builder.build())
                        .build()
                ).enqueue()
        }

        /**
         * Process-wide flag shared by every worker instance; doWork sets it true, and its finally
         * clears it only while that worker is the latest one started (activeWorkId). Code
         * elsewhere clearing it ends the polling loop in doWork.
         */
        @Volatile
        internal var delay: Boolean = false

        /**
         * Id of the most recently started worker, written at the start of doWork and compared in
         * its finally block.
         */
        @Volatile
        private var activeWorkId: UUID? = null
    }


}
