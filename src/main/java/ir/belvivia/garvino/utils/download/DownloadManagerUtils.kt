/*
 * Connects the app's table of downloaded videos to a download engine client, which is reached only
 * through the downloadManagerClient field. handleDownloadProcess asks the engine for an enqueue id
 * and stores a row in IN_QUEUE that carries that id. The engine's start, finish and error events
 * travel from its LiveData, through an unbounded channel, to one coroutine that updates the
 * matching rows. syncDBWithDM brings every row into line with the engine's current item list.
 * Pause, resume and remove find engine items by the row's downloadEnqueueId, and the companion
 * keeps one shared instance.
 */
package ir.belvivia.garvino.utils.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil
import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.enums.DownloadEnum
import com.pelbebex.downloadmanager.data.utils.StartStopFinishLiveDataSealed
import com.pelbebex.downloadmanager.presentation.DownloadManagerClientImpl
import com.pelbebex.downloadmanager.presentation.abstraction.DownloadManagerClient
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass
import ir.garvino.android.data.Video
import ir.garvino.android.data.response.DownloadStateEnum
import ir.garvino.android.data.response.DownloadVideoFile
import ir.garvino.android.utils.NormalizeClass
import ir.garvino.android.utils.TextUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.utils.AppCoroutineScope
import ir.belvivia.garvino.workmanager.data.database.DownloadedMoviesDatabase
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded
import ir.belvivia.garvino.workmanager.data.repository.DownloadRepositoryImp
import ir.belvivia.garvino.workmanager.downloadManager.DownloadUtils
import java.io.File
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class DownloadManagerUtils(
    private val context: Context
) {

    private val TAG = DownloadManagerUtils::class.java.name

    /**
     * Created on first use, so building this class does not open the database until a row is read
     * or written.
     */
    val downloadRepository: DownloadRepositoryImp by lazy {
        DownloadRepositoryImp(DownloadedMoviesDatabase.getDatabase(context))
    }


    /**
     * Every engine call in this class goes through this client, which is also built on first use.
     */
    val downloadManagerClient: DownloadManagerClient by lazy {
        DownloadManagerClientImpl(context)
    }

    /**
     * UNLIMITED capacity means trySend in the observer never drops an event for lack of room, so
     * the main thread never waits on database work.
     */
    private val stateChanges = Channel<StartStopFinishLiveDataSealed>(Channel.UNLIMITED)

    init {
        // The engine's start (with the file's size in bytes), finish and failure reach the app's
        // rows wherever the app is, as the downloads screen records them while it is open; the
        // content page reads those rows. One reader takes them in order, so a quick download's
        // finish is not overwritten by its start.
        AppCoroutineScope.io.launch {
            // The loop runs for the life of the channel and handles events one at a time, in the
            // order the observer sent them.
            for (state in stateChanges) {
                when (state) {
                    is StartStopFinishLiveDataSealed.Start -> {
                        // The size is written before the state, so a row already shows its byte
                        // count once it reads DOWNLOADING.
                        downloadRepository.updateSize(state.id, state.totalSize)
                        updateStateOf(state.id, DownloadStateEnum.DOWNLOADING)
                    }
                    is StartStopFinishLiveDataSealed.Finish -> updateStateOf(state.id, DownloadStateEnum.DOWNLOADED)
                    is StartStopFinishLiveDataSealed.Error -> updateStateOf(state.id, DownloadStateEnum.FAIL)
                }
            }
        }
        // observeForever has to be called on the main thread, and the constructor may run on any
        // thread, so the registration is posted to the main looper.
        Handler(Looper.getMainLooper()).post {
            downloadChangeStateLiveData.observeForever { state -> stateChanges.trySend(state) }
        }
    }

    /**
     * Finds the row by the engine's enqueue id. When no row matches, as with the APK started by
     * downloadFile, which stores no row, nothing is written.
     */
    private suspend fun updateStateOf(downloadEnqueueId: Long, state: DownloadStateEnum) {
        downloadRepository.getMovieByDownloadId(downloadEnqueueId)?.let { downloadRepository.updateState(it.id, state) }
    }

    /**
     * Starts a video download, or reuses a stored row for the same file, and records it for
     * profileId. Nothing happens when the server gave no url.
     */
    suspend fun handleDownloadProcess(
        downloadVideoInfo: DownloadVideoFile,
        videoId: String,
        videoFileId: String,
        downloadTitles: Video.DetailModel.Local?,
        profileId: String?,
    ) {

        if (downloadVideoInfo.url != null) {

            val url = downloadVideoInfo.url!!
            val fileName = getFileName(url)

            // Looks up an earlier row for the same video and file pair, whatever profile stored
            // it.
            val movie =
                downloadRepository.getMovieByVideoAndFileId(
                    videoId,
                    videoFileId
                )

            // An already stored file with the same quality is only registered again locally
            if (movie != null && movie.quality == downloadVideoInfo.helperQuality) {

                // No new engine download is started; the copy points at the same path and enqueue
                // id as the earlier row.
                addToLocalDataBase(movie, profileId)

            } else {


                val pauseTitle = TextUtils.getString(R.string.pause)
                val resumeTitle = TextUtils.getString(R.string.resume)
                val cancelTitle = TextUtils.getString(R.string.cancel)
                // Folder only; the engine joins it with fileName.
                val filePath = DownloadUtils.getFilePath(context)
                // An empty notification body is used when downloadTitles is null or has no
                // formatted title.
                val downloadTitle = downloadDisplayTitle(downloadTitles).orEmpty()
                val downloadedEnqueueId = downloadManagerClient.startDownload(
                    DownloadManagerDataClass(
                        fileName,
                        url,
                        filePath,
                        notificationIconId = R.drawable.ic_app_notification,
                        notificationBody = downloadTitle,
                        pauseText = pauseTitle,
                        resumeText = resumeTitle,
                        cancelText = cancelTitle,
                        deepLink = "garvino://offlinevideolist"
                    )


                )

                // A non-positive id is read as a failed start, and then no row is stored.
                if (downloadedEnqueueId > 0) {
                    addToLocalDataBase(downloadVideoInfo, videoId, videoFileId, downloadTitles, downloadedEnqueueId, fileName, profileId)

                }


            }

        }

    }


    /**
     * Starts the engine download of an app update and returns its enqueue id, together with a path
     * ending in newVersion.apk. No row is stored, so the state coroutine ignores this download.
     */
    suspend fun downloadFile(link: String): Pair<Long, String> {
        val filePath =
            "${DownloadUtils.getFilePath(context)}${File.separator}newVersion.apk"


        val item = DownloadManagerDataClass(
            "newVersion.apk",
            link,
            DownloadUtils.getFilePathApkDownload(context),
            notificationIconId = R.drawable.ic_app_notification,
            notificationBody = "در حال دانلود نسخه جدید"


        )
        // Called without pause, resume or cancel labels, unlike the video downloads.
        val downloadedEnqueueId = downloadManagerClient.startDownload(item)
        return Pair(downloadedEnqueueId, filePath)
    }

    /**
     * Copies every field of an existing row under a fresh UUID, changing only profileId to the
     * given one.
     */
    suspend fun addToLocalDataBase(movie: MoviesDownloaded, profileId: String?) {

        val moviesDownloaded = MoviesDownloaded(
            id = UUID.randomUUID().toString(),
            videoId = movie.videoId,
            videoFileId = movie.videoFileId,
            title = movie.title,
            quality = movie.quality,
            size = movie.size,
            path = movie.path,
            image = movie.image,
            time = movie.time,
            state = movie.state,
            downloadUrl = movie.downloadUrl,
            downloadEnqueueId = movie.downloadEnqueueId,
            profileId = profileId

        )
        downloadRepository.insertMovieToDatabase(
            moviesDownloaded
        )

    }

    /**
     * Prefixes the guessed name with the current time in milliseconds, so two downloads of the
     * same url get different names. For example, a url ending in /movie.mp4 at 1000 ms gives
     * "FN_1000_movie.mp4".
     */
    fun getFileName(url: String): String {
        val string = URLUtil.guessFileName(url, null, null)
        return "FN_" + Date().time + "_" + string
    }

    /**
     * Returns null when downloadTitles or its formatted title is null. Otherwise the description
     * is appended after " - " only if it is not blank: "Film" with "Part 2" gives "Film - Part 2",
     * and "Film" with a blank description gives "Film".
     */
    fun downloadDisplayTitle(downloadTitles: Video.DetailModel.Local?): String? {
        return downloadTitles?.formattedVideoTitle()
            ?.let { title ->
                val description = downloadTitles.formattedVideoDescription()
                if (!description.isNullOrBlank()) {
                    "$title - $description"
                } else {
                    title
                }
            }
    }


    /**
     * Stores a new row in IN_QUEUE for a download the engine has just accepted, under a fresh
     * UUID. Title, image and time stay null when localVideo is null.
     */
    suspend fun addToLocalDataBase(
        downloadVideoInfo: DownloadVideoFile,
        videoId: String,
        videoFileId: String,
        localVideo: Video.DetailModel.Local?,
        downloadEnqueueId: Long,
        fileName: String,
        profileId: String?

    ) {

        val title = downloadDisplayTitle(localVideo)
        val image = localVideo?.coverImage?.url
        // The duration is passed through NormalizeClass.convertTimeToMinute before it is stored.
        val time = localVideo?.duration?.let { NormalizeClass.convertTimeToMinute(it) }
        val quality = downloadVideoInfo.helperQuality
        val size = downloadVideoInfo.size
        // toString() turns a null url into the text "null"; handleDownloadProcess calls this
        // method only after checking the url.
        val url = downloadVideoInfo.url.toString()
        // The full path of the file, built from the same fileName the engine was given, so later
        // code can find the file from the row.
        val filePath = DownloadUtils.getFilePath(context,fileName)

        downloadRepository.insertMovieToDatabase(
            MoviesDownloaded(
                UUID.randomUUID().toString(),
                videoId,
                videoFileId,
                title,
                quality,
                size,
                filePath,
                image,
                time = time,
                state = DownloadStateEnum.IN_QUEUE,
                downloadUrl = url,
                downloadEnqueueId = downloadEnqueueId,
                profileId = profileId
            )
        )

    }

    /**
     * A getter, so every read asks the client again rather than keeping one LiveData.
     */
    val downloadLiveData get() = downloadManagerClient.getStateOfLastItem()

    /**
     * The init block observes this stream; its Start, Finish and Error events drive the row
     * updates.
     */
    val downloadChangeStateLiveData get() = downloadManagerClient.getStartStopFinishedItems()

    suspend fun getAllItems() = downloadManagerClient.getAllItems()

    /**
     * Finds the engine item with the row's enqueue id and resumes it. When no item matches,
     * including when the id is null, it returns silently.
     */
    suspend fun resumeDownload(movie: MoviesDownloaded) {

        val id = movie.downloadEnqueueId
        val item = downloadManagerClient.getAllItems().find { item ->
            item.id == id
        } ?: return

        downloadManagerClient.resumeDownload(item)
    }

    /**
     * Same lookup and silent return as the overload above, but keyed by a raw enqueue id.
     */
    suspend fun resumeDownload(id: Long) {

        val item = downloadManagerClient.getAllItems().find { item ->
            item.id == id
        } ?: return

        downloadManagerClient.resumeDownload(item)
    }

    /**
     * Passes the ids straight to the engine, with no lookup or check here.
     */
    suspend fun resumeItems(items: List<Long>) {
        downloadManagerClient.resumeItems(items)
    }


    /**
     * Pauses the engine item that matches the row's enqueue id. When none matches, nothing
     * happens.
     */
    suspend fun pauseDownload(movie: MoviesDownloaded) {
        val id = movie.downloadEnqueueId
        val item = downloadManagerClient.getAllItems().find { item ->
            item.id == id
        } ?: return

        downloadManagerClient.pauseDownload(item)


    }

    /**
     * Same as the overload above, but keyed by a raw enqueue id.
     */
    suspend fun pauseDownload(id: Long) {

        val item = downloadManagerClient.getAllItems().find { item ->
            item.id == id
        } ?: return

        downloadManagerClient.pauseDownload(item)
    }


    /**
     * Pauses only items that are waiting or running; finished, failed and paused items are left
     * alone.
     */
    suspend fun stopQueue() {

        downloadManagerClient.getAllItems().forEach { item ->
            if (item.state == DownloadEnum.IN_QUEUE || item.state == DownloadEnum.DOWNLOADING)
                downloadManagerClient.pauseDownload(item)
        }


    }

    /**
     * Gives a row a new download url. If the engine still holds its item, the item is copied with
     * the new url and resumed. Otherwise a new download is started and its id is saved on the row.
     */
    suspend fun updateItemLink(movie: MoviesDownloaded, downloadVideoInfo: DownloadVideoFile) {

        val id = movie.downloadEnqueueId

        // A null or non-positive id skips the engine lookup, which leads to the restart branch.
        val item = id?.takeIf { it > 0 }
            ?.let { enqueueId ->
                downloadManagerClient.getAllItems().find { item ->
                    item.id == enqueueId
                }
            }

        if (item != null) {

            val updatedItem = item.copy(
                url = downloadVideoInfo.url!!
            )

            downloadManagerClient.resumeDownload(updatedItem)
        } else {
            // Reuses the last segment of the stored path as the file name; "/dir/FN_1_a.mp4" gives
            // "FN_1_a.mp4". This branch needs the row's path and title, and the url, to be
            // non-null, because each is read with !!.
            val fileName = movie.path!!.split(File.separator).last()
            val url = downloadVideoInfo.url!!
            val filePath = DownloadUtils.getFilePath(context)
            val smallDescription = movie.title!!
            val pauseTitle = TextUtils.getString(R.string.pause)
            val resumeTitle = TextUtils.getString(R.string.resume)
            val cancelTitle = TextUtils.getString(R.string.cancel)


            val downloadedEnqueueId = downloadManagerClient.startDownload(
                DownloadManagerDataClass(
                    fileName,
                    url,
                    filePath,
                    notificationIconId = R.drawable.ic_app_notification,
                    notificationBody = smallDescription,
                    pauseText = pauseTitle,
                    resumeText = resumeTitle,
                    cancelText = cancelTitle

                )
            )

            // A non-positive id is read as a failed start, so the row keeps its old enqueue id.
            if (downloadedEnqueueId <= 0) return


            downloadRepository.addDownloadEnqueueId(movie.id, downloadedEnqueueId)




        }


    }

    /**
     * Adds no logic of its own: queuing a row means resuming its engine item.
     */
    suspend fun addToQueue(movie: MoviesDownloaded) {
        resumeDownload(movie)

    }

    /**
     * A row with no enqueue id was never handed to the engine, so there is nothing to remove.
     */
    suspend fun remove(movie: MoviesDownloaded) {
        val downloadEnqueueId = movie.downloadEnqueueId
        if (downloadEnqueueId != null)
            downloadManagerClient.removeItem(downloadEnqueueId)

    }

    suspend fun remove(id: Long) {
        downloadManagerClient.removeItem(id)
    }

    /**
     * These calls act only on engine items; rows in the app's table are not touched here.
     */
    suspend fun deleteEngineItems(items: List<Long>) {
        downloadManagerClient.deleteItems(items)
    }

    suspend fun deleteAllEngineItems() {
        downloadManagerClient.deleteAllItems()
    }

    /**
     * Like remove, this does nothing when the row has no enqueue id.
     */
    suspend fun removeFromQueue(movie: MoviesDownloaded) {
        val downloadEnqueueId = movie.downloadEnqueueId
        if (downloadEnqueueId != null)
            downloadManagerClient.removeFromQueue(downloadEnqueueId)
    }

    /**
     * Updates every row's state to match the engine's state for the item with the same enqueue id.
     * Each branch writes only when the stored state differs.
     */
    suspend fun syncDBWithDM() {
        // The engine is told to process its queue first, and its item list is read only after
        // that.
        processQueueIfIdle(
            force = true
        )

        val getItemsFromDM = getAllItems()
        // A null result from the repository ends the sync with no writes.
        val downloadedMoviesDatabase =
            downloadRepository.getAllMovies() ?: return

        downloadedMoviesDatabase.forEach { entity ->
            when (getItemsFromDM.find { item ->
                entity.downloadEnqueueId == item.id
            }?.state) {
                DownloadEnum.NOT_IN_QUEUE -> {
                    if (entity.state != DownloadStateEnum.NOT_IN_QUEUE)
                        downloadRepository.updateState(
                            entity.id,
                            DownloadStateEnum.NOT_IN_QUEUE
                        )
                }
                DownloadEnum.IN_QUEUE -> {
                    if (entity.state != DownloadStateEnum.IN_QUEUE)
                        downloadRepository.updateState(entity.id, DownloadStateEnum.IN_QUEUE)
                }
                DownloadEnum.DOWNLOADING -> {
                    if (entity.state != DownloadStateEnum.DOWNLOADING)
                        downloadRepository.updateState(entity.id, DownloadStateEnum.DOWNLOADING)
                }
                DownloadEnum.DOWNLOADED -> {
                    if (entity.state != DownloadStateEnum.DOWNLOADED)
                        downloadRepository.updateState(entity.id, DownloadStateEnum.DOWNLOADED)
                }
                DownloadEnum.FAIL -> {
                    if (entity.state != DownloadStateEnum.FAIL)
                        downloadRepository.updateState(entity.id, DownloadStateEnum.FAIL)
                }
                // The app has no cancelled state, so a cancelled engine item is stored as FAIL.
                DownloadEnum.CANCELLED -> {
                    if (entity.state != DownloadStateEnum.FAIL)
                        downloadRepository.updateState(entity.id, DownloadStateEnum.FAIL)
                }
                // PAUSE and RESUME both map to NOT_IN_QUEUE, so the row shows as waiting for the
                // user whichever of the two the engine reports.
                DownloadEnum.PAUSE -> {
                    if (entity.state != DownloadStateEnum.NOT_IN_QUEUE)
                        downloadRepository.updateState(entity.id, DownloadStateEnum.NOT_IN_QUEUE)
                }
                DownloadEnum.RESUME -> {
                    if (entity.state != DownloadStateEnum.NOT_IN_QUEUE)
                        downloadRepository.updateState(entity.id, DownloadStateEnum.NOT_IN_QUEUE)
                }
                // No engine item matches the row, or the row has no enqueue id. A row already
                // DOWNLOADED keeps that state; any other row becomes NOT_IN_QUEUE.
                null -> {
                    if (entity.state != DownloadStateEnum.DOWNLOADED)
                        downloadRepository.updateState(entity.id, DownloadStateEnum.NOT_IN_QUEUE)
                }
            }

        }


    }

    fun processQueueIfIdle(force: Boolean = false) {
        downloadManagerClient.processQueueIfIdle(force)
    }

    /**
     * Points rows at files found in the folder given by getFilePathOld. It returns early when that
     * folder cannot be listed or is empty.
     */
    suspend fun changeFilePath() {

        val file = File(DownloadUtils.getFilePathOld(context))
        val folderFiles = file.listFiles()
            ?: return

        if (folderFiles.isEmpty()) return

        val moviesDownloaded =
            downloadRepository.getAllMovies()

        // For each file, only the first matching row is moved. A row matches when its stored file
        // is missing and its path contains the file's name.
        folderFiles.forEach { fileItem ->

            moviesDownloaded?.find { movieDownloaded ->

                if (movieDownloaded.path == null) return@find false
                val nonExist = !File(movieDownloaded.path !!).exists()
                val containsName = movieDownloaded.path !!.contains(fileItem.name)

                // For example, a row at "/new/FN_1_a.mp4" with no file there, and a file
                // "FN_1_a.mp4" in the old folder, gets that old file's path.
                nonExist && containsName

            }?.let { movie ->

                movie.path = fileItem.path
                downloadRepository.updateMovie(
                    movie
                )

            }

        }

    }

    companion object {


        @Volatile
        private var instance: DownloadManagerUtils? = null

        /**
         * Lazily creates a single process-wide instance under a lock, so two first calls at once
         * share it. The first caller's context is kept for all later calls.
         */
        fun getInstance(context: Context): DownloadManagerUtils =
            instance ?: synchronized(this) {
                // Checked a second time inside the lock, because another thread may have created
                // the instance while this one waited.
                instance ?: DownloadManagerUtils(context).also { instance = it }
            }
    }
}
