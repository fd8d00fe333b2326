/*
 * Keeps the offline downloads screen in step with the local download records and the download
 * engine, publishing the list plus loading and empty-page flags as LiveData. Each change runs on
 * the IO dispatcher: engine calls, a repository write, and in most cases publishMovieList, which
 * rereads the database for the current profile. The UI fills selectedList for bulk pause, resume
 * and delete. Refetching a link is a two-step exchange: getDownloadLink records
 * activeDownloadMovie and sends request 803, and onResponseGot hands the returned files to
 * getLinkByQuality.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dev.elsazo.android.data.ErrorModel
import ir.garvino.android.data.response.DownloadStateEnum
import ir.garvino.android.data.response.DownloadVideoFile
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.NormalizeClass
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.ui.download.newVersion.DownloadListItemMapper
import ir.belvivia.garvino.ui.download.newVersion.model.DownloadListItem
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.download.DownloadManagerUtils
import ir.belvivia.garvino.workmanager.data.database.DownloadedMoviesDatabase
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded
import ir.belvivia.garvino.workmanager.data.repository.DownloadRepositoryImp
import ir.belvivia.garvino.workmanager.downloadManager.DownloadUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadVideoListViewModelNew(applicationContext: Application) :
    BaseViewModel(applicationContext) {

    private val _showLoadingView = MutableLiveData<Boolean>()
    val showLoadingView: LiveData<Boolean>
        get() = _showLoadingView

    /**
     * Holds the last published list: publishMovieList merges fresh rows with this value, and
     * updateLiveProgress changes its items in place.
     */
    private val _movieListLiveData = MutableLiveData<List<DownloadListItem>>()
    val movieListLiveData: MutableLiveData<List<DownloadListItem>>
        get() = _movieListLiveData

    private val _showEmptyPage = MutableLiveData<Boolean>()
    val showEmptyPage: LiveData<Boolean>
        get() = _showEmptyPage


    /**
     * Each bulk action copies and clears this set before its coroutine starts, so selection
     * changes made during the action don't affect it.
     */
    val selectedList: HashSet<MoviesDownloaded> = HashSet()
    /**
     * The record whose link is being refetched, set by getDownloadLink or
     * updateActiveDownloadByDownloadId and read when the link response arrives.
     */
    var activeDownloadMovie: MoviesDownloaded? = null
        private set

    fun showLoading() {
        // postValue is used because these are called from IO coroutines as well as the main
        // thread.
        _showLoadingView.postValue(true)
    }

    fun hideLoading() {
        _showLoadingView.postValue(false)
    }

    val downloadRepository: DownloadRepositoryImp by lazy {
        DownloadRepositoryImp(
            DownloadedMoviesDatabase.getDatabase(applicationContext)
        )
    }

    /**
     * True while request 803 is pending, and cleared on both response and error, so repeated
     * getDownloadLink calls are ignored meanwhile.
     */
    private var isRequestSent = false

    init {
        // Sync local rows with the download engine once on creation.
        syncLocalWithEngineDataBase()
    }

    /**
     * The engine sync runs before the database is read, so the published list reflects the engine;
     * withLoading makes the show and hide of the spinner a pair.
     */
    fun syncLocalWithEngineDataBase(withLoading: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            if (withLoading) showLoading()
            DownloadManagerUtils.getInstance(applicationContext)
                .syncDBWithDM()
            publishMovieList(withLoading)
        }
    }

    fun refreshFromEngine() {
        syncLocalWithEngineDataBase(withLoading = false)
    }

    /**
     * Stores the total size first, then moves the record to DOWNLOADING only if it isn't already,
     * so repeated callbacks cause no extra state writes.
     */
    fun onDownloadStarted(downloadEnqueueId: Long, totalBytes: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            downloadRepository.updateSize(downloadEnqueueId, totalBytes)
            downloadRepository.getMovieByDownloadId(downloadEnqueueId)?.let { movie ->
                if (movie.state != DownloadStateEnum.DOWNLOADING) {
                    downloadRepository.updateState(movie.id, DownloadStateEnum.DOWNLOADING)
                }
            }
            publishMovieList(false)
        }
    }

    /**
     * Same pattern as onDownloadStarted: an unknown enqueue id changes nothing, but the list is
     * still republished.
     */
    fun onDownloadFinished(downloadEnqueueId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            downloadRepository.getMovieByDownloadId(downloadEnqueueId)?.let { movie ->
                if (movie.state != DownloadStateEnum.DOWNLOADED) {
                    downloadRepository.updateState(movie.id, DownloadStateEnum.DOWNLOADED)
                }
            }
            publishMovieList(false)
        }
    }

    fun onDownloadFailed(downloadEnqueueId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            downloadRepository.getMovieByDownloadId(downloadEnqueueId)?.let { movie ->
                if (movie.state != DownloadStateEnum.FAIL) {
                    downloadRepository.updateState(movie.id, DownloadStateEnum.FAIL)
                }
            }
            publishMovieList(false)
        }
    }

    /**
     * Sets progress on the object inside the current list without posting, so observers are not
     * notified. It does nothing before the first publish or when the id isn't listed.
     */
    fun updateLiveProgress(movieId: String, progress: Float) {
        val list = _movieListLiveData.value ?: return
        val item = list.firstOrNull { it.moviesDownloaded.id == movieId } ?: return
        item.progress = progress
    }

    /**
     * For the primary profile, rows saved with an empty profile id are inserted at index 0.
     * Example: rows A, B under the profile and C under "" give [C, A, B].
     */
    suspend fun loadMoviesFromDb(): List<MoviesDownloaded> {
        val profileModel = AccountUtils.profileModel
        val list = ArrayList(downloadRepository.getMoviesByProfileId(profileModel?.profileId).orEmpty())
        if (profileModel?.isPrimary == true) {
            downloadRepository.getMoviesByProfileId("")?.let { list.addAll(0, it) }
        }
        return removeMissingDownloadedFiles(list)
    }

    /**
     * Only a DOWNLOADED row with a non-blank path whose file is gone is removed from the database
     * and from the result. Rows in other states, or with a blank path, are kept even when no file
     * exists.
     */
    suspend fun removeMissingDownloadedFiles(list: List<MoviesDownloaded>): List<MoviesDownloaded> {
        val (missingDownloadedFiles, existingItems) = list.partition { movie ->
            movie.state == DownloadStateEnum.DOWNLOADED && !movie.path.isNullOrBlank() && !File(movie.path).exists()
        }
        missingDownloadedFiles.forEach { movie -> downloadRepository.deleteById(movie.id, "") }
        return existingItems
    }

    /**
     * The empty-page flag comes from the freshly loaded rows, not from the merged result.
     */
    suspend fun publishMovieList(hideLoadingWhenDone: Boolean) {
        val list = loadMoviesFromDb()
        _movieListLiveData.postValue(
            DownloadListItemMapper.merge(list, _movieListLiveData.value)
        )
        _showEmptyPage.postValue(list.isEmpty())
        if (hideLoadingWhenDone) {
            hideLoading()
        }
    }

    /**
     * Returns without sending when a request is pending or the record has no videoFileId; code 803
     * routes the answer to onResponseGot.
     */
    fun getDownloadLink(item: MoviesDownloaded) {
        if (isRequestSent) return
        val downloadVideoUrls =
            item.videoFileId?.let {
                BaseConnectionUtils.getDownloadVideoLinksUrls(
                    item.videoId,
                    it,
                    "mp4-url"
                )
            } ?: return
        isRequestSent = true
        sendRequest(AppApi.retrofitService.getDownloadVideo(downloadVideoUrls), 803)
        activeDownloadMovie = item
    }


    /**
     * The pending flag is cleared for any 803 answer, but only a DownloadVideos response goes on
     * to quality matching.
     */
    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        when (requestCode) {
            803 -> {
                isRequestSent = false
                when (response) {
                    is Response.DownloadVideos -> getLinkByQuality(response.data.urls)
                }
            }
        }
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        isRequestSent = false
    }

    /**
     * Uses the first file whose normalized quality equals the record's quality. A positive height
     * is used directly; a null or zero height falls back to the quality parsed from the URL. With
     * no match, or no active record, nothing changes.
     */
    fun getLinkByQuality(list: List<DownloadVideoFile>) {
        viewModelScope.launch(Dispatchers.IO) {
            if (activeDownloadMovie == null) return@launch
            val downloadVideoFile = list.filter {
                activeDownloadMovie!!.quality == (if (it.height != null && it.height!!.toInt() > 0) {
                    NormalizeClass.returnNormalQualityDownload(it.height)
                } else {
                    NormalizeClass.returnNormalQualityDownload(DownloadUtils.getQualityFromUrl(it.url))
                })
            }
            if (downloadVideoFile.isEmpty()) return@launch
            DownloadManagerUtils.getInstance(applicationContext)
                .updateItemLink(activeDownloadMovie!!, downloadVideoFile[0])
            downloadRepository.updateState(activeDownloadMovie!!.id, DownloadStateEnum.IN_QUEUE)
            publishMovieList(false)
        }
    }

    /**
     * Searches only the last published list; if no item has this enqueue id, the active record
     * becomes null.
     */
    fun updateActiveDownloadByDownloadId(downloadId: Long) {
        activeDownloadMovie = _movieListLiveData.value
            ?.firstOrNull { it.moviesDownloaded.downloadEnqueueId == downloadId }
            ?.moviesDownloaded
    }

    /** Stores the given state on the local record and republishes the list. */
    fun applyPendingState(movie: MoviesDownloaded, state: DownloadStateEnum) {
        viewModelScope.launch(Dispatchers.IO) {
            downloadRepository.updateState(movie.id, state)
            publishMovieList(false)
        }
    }


    /**
     * Engine entries are removed in one call by enqueue id. Items without an id skip the engine
     * but still lose their local record.
     */
    fun deleteSelectedItem() {
        val itemsToDelete = selectedList.toList()
        selectedList.clear()
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val utils = DownloadManagerUtils.getInstance(applicationContext)
            val downloadIds = itemsToDelete.mapNotNull { it.downloadEnqueueId }
            // Even when the selection covers every listed item, entries are removed by id, since
            // the engine also holds downloads of other profiles.
            utils.deleteEngineItems(downloadIds)
            itemsToDelete.forEach { deleteLocalDownloadRecord(it) }
            publishMovieList(true)
        }
    }

    /**
     * Uses the state captured when the item was selected: DOWNLOADING is paused, IN_QUEUE is taken
     * off the queue, and both become NOT_IN_QUEUE. Other states are left untouched.
     */
    fun pauseSelectedItems() {
        val itemsToPause = selectedList.toList()
        selectedList.clear()
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val utils = DownloadManagerUtils.getInstance(applicationContext)
            itemsToPause.forEach { movie ->
                when (movie.state) {
                    DownloadStateEnum.DOWNLOADING -> utils.pauseDownload(movie)
                    DownloadStateEnum.IN_QUEUE -> utils.removeFromQueue(movie)
                    else -> return@forEach
                }
                downloadRepository.updateState(movie.id, DownloadStateEnum.NOT_IN_QUEUE)
            }
            publishMovieList(true)
        }
    }

    /**
     * Only NOT_IN_QUEUE items are resumed and marked IN_QUEUE; the others are ignored.
     */
    fun resumeSelectedItems() {
        val itemsToResume = selectedList.toList()
        selectedList.clear()
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val utils = DownloadManagerUtils.getInstance(applicationContext)
            val resumable = itemsToResume.filter { it.state == DownloadStateEnum.NOT_IN_QUEUE }
            utils.resumeItems(resumable.mapNotNull { it.downloadEnqueueId })
            resumable.forEach { movie ->
                downloadRepository.updateState(movie.id, DownloadStateEnum.IN_QUEUE)
            }
            publishMovieList(true)
        }
    }

    /**
     * The loading view is shown inside the coroutine, and publishMovieList(true) hides it again.
     */
    fun deleteSingleItem(t: MoviesDownloaded) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            deleteItem(t)
            publishMovieList(true)
        }
    }

    /**
     * Removes the engine entry before the local record and does not republish, so callers must
     * publish afterwards.
     */
    suspend fun deleteItem(t: MoviesDownloaded) {
        DownloadManagerUtils.getInstance(applicationContext)
            .remove(t)
        deleteLocalDownloadRecord(t)
    }

    suspend fun deleteLocalDownloadRecord(t: MoviesDownloaded) {
        val path = t.path.orEmpty()
        // The file is kept while other records still point at the same path.
        val pathIsShared = path.isNotBlank() && (downloadRepository.getMoviesByPath(path)?.size ?: 0) > 1
        if (path.isNotBlank() && !pathIsShared) {
            File(path).delete()
        }
        downloadRepository.deleteById(t.id, "")
    }
}
