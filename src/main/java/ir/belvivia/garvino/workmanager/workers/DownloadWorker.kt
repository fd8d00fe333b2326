/*
 * Runs one movie download as a foreground WorkManager job on Android's DownloadManager and keeps
 * each movie's database row in step with it. doWork reads the input data and has
 * initDownloadManager enqueue or resume the request, storing its id in the shared BaseApplication
 * download model. It then registers a receiver for pause and resume broadcasts.
 * downloadFileProcess polls DownloadManager for that id, pushes percentages to ProgressContainer,
 * refreshes the foreground notification and returns the last status text. doWork maps that text to
 * a stored state and a Result, and on most outcomes starts the first IN_QUEUE item through
 * createNextTask.
 */
package ir.belvivia.garvino.workmanager.workers

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.database.CursorIndexOutOfBoundsException
import android.net.Uri
import android.util.Log
import android.webkit.URLUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import ir.garvino.android.data.response.DownloadStateEnum
import ir.garvino.android.utils.ConfigUtils
import ir.belvivia.garvino.BaseApplication
import ir.belvivia.garvino.ui.download.progress.ProgressContainer
import ir.belvivia.garvino.workmanager.generateFileName
import ir.belvivia.garvino.workmanager.data.DownloadModel
import ir.belvivia.garvino.workmanager.data.database.DownloadedMoviesDatabase
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded
import ir.belvivia.garvino.workmanager.data.repository.DownloadRepositoryImp
import ir.belvivia.garvino.workmanager.downloadManager.DownloadTask
import ir.belvivia.garvino.workmanager.downloadManager.DownloadUtils
import ir.belvivia.garvino.workmanager.downloadManager.ProgressNotification
import ir.belvivia.garvino.workmanager.reciever.DownloadReceiver
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope

class DownloadWorker(val context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {
    var forceStop = true
    val downloadRepository: DownloadRepositoryImp by lazy {
        DownloadRepositoryImp(DownloadedMoviesDatabase.getDatabase(context))
    }
    /**
     * Starts at -1 so the first positive percentage always differs from it and is sent;
     * createNextTask resets it for the same reason.
     */
    var lastSentProgress = -1F
    /**
     * The pause and resume callbacks launch on GlobalScope, so they are not cancelled with this
     * worker and act on whatever value DownloadReceiver hands them.
     */
    var receiver = DownloadReceiver().apply {
        setPauseDownload {
            GlobalScope.launch(Dispatchers.IO) {
                DownloadUtils.pauseDownload(context, it)
            }
        }
        setResumeDownload {
            GlobalScope.launch(Dispatchers.IO) {
                DownloadUtils.resumeIfIsPause(context, it)
            }
        }
    }

    /**
     * Read by initDownloadManager and by the catch blocks, so it must be assigned in doWork before
     * either runs.
     */
    var videoId: String? = ""
    override suspend fun doWork(): Result {

        return try {
            // A missing id makes this throw NullPointerException, which the general catch turns
            // into FAIL plus starting the next queued item.
            videoId = inputData.getString("databaseID")!!
            val title = inputData.getString("title")
            val workerTag = inputData.getString("workerTag")
            val downloadedItemList: List<MoviesDownloaded> = emptyList()
            val videoFileId = inputData.getString("videoFileId")
            val url = inputData.getString("url")
            val downloadPath = inputData.getString("downloadPath")
            workerTag?.let {
                ConfigUtils.lastWorkManagerTag = it
            }
            // Only when all three inputs are present is a new request made; otherwise polling
            // below uses whatever download model BaseApplication already holds.
            if(downloadPath != null && videoFileId != null && url != null){
                val downloadId = initDownloadManager(url,videoFileId,downloadPath,title = title)
                downloadRepository.addDownloadEnqueueId(videoId, downloadId!!)
            }
            // Registered before polling so pause and resume broadcasts reach the receiver while
            // the loop runs; the finally block undoes it.
            registerReciever()
            if (videoId != null) {
                // id is this work request's UUID, stored so the row can be matched to its
                // WorkManager job.
                downloadRepository.addWorkManagerID(videoId!!, id.toString())
                downloadRepository.updateState(videoId, DownloadStateEnum.DOWNLOADING)
            }

            // After initDownloadManager this is the model it just created, so downloadId is the id
            // that was enqueued or resumed.
            val result = downloadFileProcess(
                BaseApplication.DownloadData.downloadedData.downloadId, BaseApplication.DownloadData.downloadedData,
                title ?: "", videoId
            )
            // The text is the last status written by publishProgress. Every value except
            // "Completed" marks the row FAIL, starts the next queued item and returns retry, so
            // WorkManager runs this worker again later.
            when (result) {
                "Pending" -> {
                    downloadRepository.updateState(videoId, DownloadStateEnum.FAIL)
                    downloadRepository.addWorkManagerID(videoId, id.toString())
                    val listOfQueue = fetchListOfTaskInQueue()
                    if (listOfQueue.isNotEmpty()) {
                        createNextTask(listOfQueue.first())
                    }
                    forceStop = false
                    Result.retry()
                }
                "Running" -> {
                    downloadRepository.updateState(videoId, DownloadStateEnum.FAIL)
                    downloadRepository.addWorkManagerID(videoId, id.toString())
                    val listOfQueue = fetchListOfTaskInQueue()
                    if (listOfQueue.isNotEmpty()) {
                        createNextTask(listOfQueue.first())
                    }
                    forceStop = false
                    Result.retry()
                }
                "Paused" -> {
                    downloadRepository.updateState(videoId, DownloadStateEnum.FAIL)
                    downloadRepository.addWorkManagerID(videoId, id.toString())
                    val listOfQueue = fetchListOfTaskInQueue()
                    if (listOfQueue.isNotEmpty()) {
                        createNextTask(listOfQueue.first())
                    }
                    forceStop = false
                    Result.retry()
                }
                "Completed" -> {
                    if (videoId != null) {
                        downloadRepository.updateState(videoId, DownloadStateEnum.DOWNLOADED)
                        downloadRepository.addWorkManagerID(videoId, id.toString())
                    }
                    val listOfQueue = fetchListOfTaskInQueue()
                    if (listOfQueue.isNotEmpty()) {
                        createNextTask(listOfQueue.first())
                    }
                    forceStop = false
                    // Sending 0 for this video clears its progress for observers once the file is
                    // done.
                    ProgressContainer.source.onNext(Pair(0F,videoId))
                    val downloadCompleteIntent =
                        Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).apply {
                            putExtra(
                                DownloadManager.EXTRA_DOWNLOAD_ID,
                                BaseApplication.DownloadData.downloadedData.downloadId
                            )
                        }
                    // LocalBroadcastManager delivers only to receivers registered with it, not to
                    // the receiver registered through context.registerReceiver.
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(downloadCompleteIntent)
                    Result.success()
                }
                "Failed" -> {
                    downloadRepository.updateState(videoId, DownloadStateEnum.FAIL)
                    downloadRepository.addWorkManagerID(videoId, id.toString())
                    val listOfQueue = fetchListOfTaskInQueue()
                    if (listOfQueue.isNotEmpty()) {
                        createNextTask(listOfQueue.first())
                    }
                    forceStop = false
                    Result.retry()
                }
                else -> {
                    downloadRepository.updateState(videoId, DownloadStateEnum.FAIL)
                    downloadRepository.addWorkManagerID(videoId, id.toString())
                    val listOfQueue = fetchListOfTaskInQueue()
                    if (listOfQueue.isNotEmpty()) {
                        createNextTask(listOfQueue.first())
                    }
                    forceStop = false
                    Result.retry()
                }
            }

        } catch (e: IllegalStateException) {
            // Coroutine cancellation, such as WorkManager stopping this job through the cancel
            // intent in the notification, arrives as CancellationException, which is an
            // IllegalStateException, so it lands here rather than in the general catch.
            val currentVideoId = videoId
            // An item that is not actively downloading goes back out of the queue;
            // an active download is cancelled and the next queued one is started
            if (downloadRepository.getMovieById(videoId).state != DownloadStateEnum.DOWNLOADING &&
                downloadRepository.getMovieById(videoId).state != DownloadStateEnum.NOT_IN_QUEUE
            ) {
                downloadRepository.updateState(currentVideoId, DownloadStateEnum.NOT_IN_QUEUE)
            } else if (downloadRepository.getMovieById(videoId).state != DownloadStateEnum.DOWNLOADING) {
                downloadRepository.updateState(currentVideoId, DownloadStateEnum.NOT_IN_QUEUE)
            } else {
                // Only a row that was DOWNLOADING is marked FAIL and removed from DownloadManager.
                downloadRepository.updateState(currentVideoId, DownloadStateEnum.FAIL)
                downloadRepository.getMovieById(videoId).downloadEnqueueId?.let {
                    DownloadUtils.removeFromManager(context, it)
                }
                // Storing 0 makes a later initDownloadManager enqueue a new request, since it
                // resumes only for a non-zero id whose file exists.
                downloadRepository.addDownloadEnqueueId(videoId, 0L)
                val listOfQueue = fetchListOfTaskInQueue()
                if (listOfQueue.isNotEmpty()) {
                    createNextTask(listOfQueue.first())
                }
                forceStop = false
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent("ir.belvivia.garvino.DOWNLOAD_CANCEL"))
            }
            downloadRepository.addWorkManagerID(videoId, id.toString())
            Result.failure()
        } catch (e: Exception) {
            // Also reached when polling finds no row for the download id, because
            // CursorIndexOutOfBoundsException is not an IllegalStateException.
            downloadRepository.updateState(videoId, DownloadStateEnum.FAIL)
            val listOfQueue = fetchListOfTaskInQueue()
            if (listOfQueue.isNotEmpty()) {
                createNextTask(listOfQueue.first())
            }
            Result.failure()
        } finally {
            // Every outcome releases the receiver that registerReciever added; when the work
            // ended before it was registered there is nothing to release.
            runCatching { context.unregisterReceiver(receiver) }
        }
    }


    /**
     * Starts the given queued item as a new DownloadTask, using the tag that doWork saved in
     * ConfigUtils (empty if none). An item without videoFileId or title is skipped and nothing
     * starts. Inside run, names resolve against the item before this worker.
     */
    fun createNextTask(downloaded: MoviesDownloaded) {
        val workerTag = ConfigUtils.lastWorkManagerTag ?: ""
        lastSentProgress = -1F

        downloaded.run {
            downloaded.videoFileId?.let { videoFileId ->
                downloaded.title?.let { title ->
                    DownloadTask(
                        context,
                        downloadUrl,
                        videoId,
                        videoFileId,
                        id
                    ).initiateDownload(
                        title, workerTag, true
                    )
                }
            }

        }
    }

    /**
     * Listens for the app's pause, resume and cancel actions plus DownloadManager completion;
     * every registration must be matched by the unregister in doWork's finally.
     */
    fun registerReciever() {
        context.registerReceiver(
            receiver,
            IntentFilter().apply {
                addAction("ir.belvivia.garvino.DOWNLOAD_PAUSE")
                addAction("ir.belvivia.garvino.DOWNLOAD_RESUME")
                addAction("ir.belvivia.garvino.DOWNLOAD_CANCEL")
                addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            })
    }

    /**
     * Returns the status text kept in downloadModel, which doWork's when compares against
     * "Pending", "Running", "Paused", "Completed" and "Failed".
     */
    suspend fun downloadFileProcess(
        downloadId: Long,
        downloadModel: DownloadModel,
        title: String,
        videoId: String?
    ): String {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        var downloading = true
        val downId = downloadId
        // Polls back to back with no delay; the loop ends only on STATUS_SUCCESSFUL or
        // STATUS_FAILED, on downloadModel.isCancelled, or on an exception.
        while (downloading) {
            val q = DownloadManager.Query()
            q.setFilterById(downId)
            val cursor: Cursor = downloadManager.query(q)
            // When cancelled before any pass has published, the returned status is still the
            // "Paused" set by initDownloadManager.
            if (downloadModel.isCancelled) {
                cursor.close()
                break
            } else {



            // No row means DownloadManager no longer knows this id, for example after it was
            // removed.
            if (!cursor.moveToFirst()) {
                cursor.close()
                throw CursorIndexOutOfBoundsException("Download $downId not found")
            }
            // Sizes are read as longs; the total stays -1 while it is still unknown.
            val bytes_downloaded =
                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val bytes_total =
                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            // Holds the COLUMN_STATUS value, not a percentage; STATUS_SUCCESSFUL or STATUS_FAILED
            // stops the loop.
            val dl_progress = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            if (dl_progress == DownloadManager.STATUS_SUCCESSFUL ||
                dl_progress == DownloadManager.STATUS_FAILED
            ) {
                downloading = false
            }

            // Example: 50 of 200 bytes gives 25.0; with the total still -1 and 0 bytes the result
            // is not positive, so 0 is sent.
            val progress = (bytes_downloaded * 100f) / bytes_total

            // Repeated equal values are not sent again, so observers see each percentage only
            // once.
            if (progress > 0) {
                if(lastSentProgress !=progress){
                    lastSentProgress = progress
                    ProgressContainer.source.onNext(Pair(progress,videoId))
                }
            } else {
                lastSentProgress = progress
                ProgressContainer.source.onNext(Pair(0F,videoId))
            }

            val status = DownloadUtils.getStatusMessage(cursor)
            val totalSize = DownloadUtils.bytesIntoHumanReadable(bytes_total.toLong())
            dl_progress.let {
                var finalText = DownloadUtils.bytesIntoHumanReadable(bytes_downloaded.toLong())
                finalText = "$finalText / $totalSize"
                var alternateText = false
                // Text containing -1 is treated as sizes not yet known; the fixed text replaces it
                // and the notification gets an empty title.
                if (finalText.contains("-1")) {
                    finalText =
                        "در حال برقراری ارتباط"
                    alternateText = true
                }

                // toInt truncates, so 99.7 percent shows as 99 until the download reaches 100.
                val fInfo = createForegroundInfo(context, progress.toInt(),
                    finalText,
                    if(alternateText) "" else title
                )
                // Each pass replaces the same foreground notification, keeping the worker in the
                // foreground while it polls.
                coroutineScope {
                    setForeground(fInfo)
                }
                // Writing into the shared model is how the status text reaches the return value
                // and other readers of BaseApplication's download data.
                publishProgress(
                    progress.toString(), bytes_downloaded.toString(),
                    status, downloadModel
                )
            }
            cursor.close()
        }
        }
        return downloadModel.status
    }

    /**
     * Notification id 1 is fixed, so every call updates one notification instead of adding more.
     * The cancel intent comes from WorkManager for this work id, and the paused flag is read from
     * the shared model rather than passed in.
     */
    fun createForegroundInfo(context: Context,
                             progress: Int, finalText: String, title:String): ForegroundInfo {
        val paused = BaseApplication.DownloadData.downloadedData.isPaused
        val intent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)

        val builder = ProgressNotification(
            context, 100, finalText,
            intent, progress,paused
        )

        return ForegroundInfo(1, builder.updateDownloadNotification(title).build()
        )
    }

    /**
     * Stores the downloaded bytes in human-readable form as fileSize and the float percentage as
     * text, for example "25.0".
     */
    fun publishProgress(
        progress: String,
        bytesDownloaded: String,
        status: String,
        downloadModel: DownloadModel
    ) {
        downloadModel.apply {
            fileSize = DownloadUtils.bytesIntoHumanReadable(bytesDownloaded.toLong())
            this.progress = progress
            this.status = status
        }

    }

    /**
     * Callers use only the first item of this list.
     */
    suspend fun fetchListOfTaskInQueue(): List<MoviesDownloaded> {
        return downloadRepository.fetchMoviesByState(DownloadStateEnum.IN_QUEUE)
    }

    /**
     * Names the target file from the URL and ids, then resumes the existing DownloadManager entry
     * if the row has a non-zero enqueue id and the file exists; otherwise it enqueues a new
     * hidden-notification request that may use metered networks but not roaming. It then replaces
     * the shared download model, marks the row DOWNLOADING and returns the id.
     */
    suspend fun initDownloadManager(
        url:String,
        videoFileId:String,
        downloadPath:String,
        title: String?,
    ): Long? {
        Log.i("initDownloadManager","initDownloadManager")
        var fileName = URLUtil.guessFileName(url, null, null)
        fileName = generateFileName(
            videoFileId,
            videoId,
            fileName,
            true
        )
        val destinationFile = File(downloadPath, fileName)

        val downloadManager=  context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadItem = downloadRepository.getMovieById(videoId)
        var enqueueId = downloadItem.downloadEnqueueId
        downloadRepository.getMovieById(videoId).downloadUrl
        if (enqueueId != null && enqueueId != 0L && destinationFile.exists()) {
            DownloadUtils.resumeIfIsPause(context, enqueueId)
        }  else {
            enqueueId =
               if (DownloadUtils.isDownloadManagerEqualOrAboveNougat()) {
                    downloadManager.enqueue(
                        DownloadManager.Request(Uri.parse(url)).apply {
                            setTitle(fileName)
                            setDescription(title)
                            setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                            setDestinationUri(Uri.fromFile(destinationFile))
                            setRequiresCharging(false)
                            setAllowedOverMetered(true)
                            setAllowedOverRoaming(false)
                        }
                    )
                } else {
                    downloadManager.enqueue(
                        DownloadManager.Request(Uri.parse(url)).apply {
                            setTitle(fileName)
                            setDescription(title)
                            setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                            setDestinationUri(Uri.fromFile(destinationFile))
                            setAllowedOverMetered(true)
                            setAllowedOverRoaming(false)
                        }
                    )
                }
        }
            // Built on both paths, so polling always starts from fresh values with status "Paused"
            // and this download's id.
            BaseApplication.DownloadData.downloadedData = DownloadModel().apply {
                status = "Paused"
                this.title = fileName
                fileSize = "0"
                progress = "0"
                isPaused = false
                this.downloadId = enqueueId!!
                filePath = ""

            }

        downloadRepository.updateState(videoId, DownloadStateEnum.DOWNLOADING)
        return enqueueId


    }
}
