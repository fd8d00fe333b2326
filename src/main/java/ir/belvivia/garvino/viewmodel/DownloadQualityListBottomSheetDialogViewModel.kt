/*
 * Loads the download quality choices for one video in two chained requests. getQualityList sends
 * the content aggregate request under code 328. The reply is routed by type to
 * handleVideoFileIdResponse, which takes the first primary file id and requests the download links
 * under code 803. filterDownloadList then runs on the IO dispatcher. It marks entries this profile
 * has already downloaded, gives each entry a normalized quality, drops duplicate qualities and
 * posts the result to filteredList. Loading and error state are mutually exclusive: showing either
 * one hides the other.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.Video
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.response.DownloadVideoFile
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.garvino.android.utils.NormalizeClass
import ir.belvivia.garvino.R
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.workmanager.data.database.DownloadedMoviesDatabase
import ir.belvivia.garvino.workmanager.data.repository.DownloadRepositoryImp
import ir.belvivia.garvino.workmanager.downloadManager.DownloadUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadQualityListBottomSheetDialogViewModel(
    applicationContext: Application
) : BaseViewModel(applicationContext) {
    override fun handleErrorInChild(error: ErrorModel) {
        showError()
    }

    /**
     * Every failure shows the same fixed string resource, whatever the error model contains.
     */
    fun showError() {
        hideLoading()
        _errorMsg.postValue(applicationContext.getString(R.string.toast_title_vote_submit_failed))
    }

    fun hideError() {
        hideLoading()
        _errorMsg.postValue(null)
    }

    /**
     * hideError posts false before true is posted here; with postValue the later pending value
     * wins, so observers end on true.
     */
    private fun showLoading() {
        hideError()
        _showLoadingView.postValue(true)
    }

    fun hideLoading() {
        _showLoadingView.postValue(false)
    }

    /**
     * Lazy, so the downloads database is opened only when the first quality list is filtered.
     */
    private val downloadRepository by lazy {
        DownloadRepositoryImp(DownloadedMoviesDatabase.getDatabase(applicationContext))
    }

    private val _errorMsg = MutableLiveData<String?>()
    var errorMsg: LiveData<String?> = _errorMsg
    private val _showLoadingView = MutableLiveData<Boolean?>()
    var showLoadingView: LiveData<Boolean?> = _showLoadingView
    /**
     * Set by getQualityList; calling onRetryButtonClicked before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoId: String
    var videoFileId: String? = null
        private set
    var video: Video.DetailModel.Local? = null
        private set
    private val _filteredList = MutableLiveData<List<DownloadVideoFile>?>()
    var filteredList: LiveData<List<DownloadVideoFile>?> = _filteredList

    /**
     * postValue lets this be called from the IO coroutine in filterDownloadList.
     */
    fun setFilteredList(filterList: List<DownloadVideoFile>?) {
        _filteredList.postValue(filterList)
    }

    fun getQualityList(videoId: String) {
        this.videoId = videoId
        this.videoFileId = videoFileId
        showLoading()
        requestFileId(this.videoId)
    }

    private fun requestFileId(videoId: String) {
        val videoDetailAggregate = BaseConnectionUtils.getVideoDetailAggregate(videoId)
        sendRequest(
            AppApi.retrofitService.getVideoContentAggregateAsync(
                videoDetailAggregate
            ), 328
        )
    }

    private fun requestQualityList(videoId: String, videoFileId: String) {
        // Asks for links of the given file with the "mp4-url" argument.
        val videoLinkBody = BaseConnectionUtils.getDownloadVideoLinksUrls(
            videoId,
            videoFileId,
            "mp4-url"
        )
        sendRequest(
            AppApi.retrofitService.getDownloadVideo(videoLinkBody),
            803
        )
    }

    private fun filterDownloadList(list: List<DownloadVideoFile>) {
        // Runs on IO because the repository queries the local downloads database.
        viewModelScope.launch(Dispatchers.IO) {
            val downloadedList = downloadRepository.getProfileDownloadedVideoById(
                videoId,
                AccountUtils.profileModel?.profileId
            )
            if (downloadedList.isNotEmpty()) {
                // Each stored download is matched to the first list entry with the same normalized
                // quality, and only that entry gets its downloaded state set.
                downloadedList.forEach { downloadedList ->
                    list.find {
                        // Quality comes from height when it is positive, for example 720, and
                        // falls back to the quality parsed from the URL when height is null or 0.
                        downloadedList.quality == if (it.height != null && it.height!!.toInt() > 0)
                            NormalizeClass.returnNormalQualityDownload(it.height) else
                            NormalizeClass.returnNormalQualityDownload(
                                DownloadUtils.getQualityFromUrl(
                                    it.url
                                )
                            )
                    }?.apply {
                        downloaded = downloadedList.state
                    }
                }
            }
            // Uses the same height-or-URL rule as the matching above, so helperQuality agrees with
            // the quality used to mark downloads.
            list.forEach {
                it.helperQuality = NormalizeClass.returnNormalQualityDownload(
                    if (it.height != null && it.height!!.toInt() > 0) it.height else
                        DownloadUtils.getQualityFromUrl(
                            it.url
                        )
                )
            }
            // distinctBy keeps the first entry per quality; find also marks the first match, so
            // the entry carrying the downloaded state is the one kept.
            val uniqueVideos = list.distinctBy { it.helperQuality }
            setFilteredList(uniqueVideos)
            hideError()
            hideLoading()
        }
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, statusCode: Int) {
        // Routing is by response type; the quality response is accepted only under request code
        // 803.
        when (response) {
            is Response.DownloadVideos -> {
                handleVideoQualityResponse(response, requestCode)
            }

            is CoreResponse.VideoContentAggregateResponseModel -> {
                handleVideoFileIdResponse(response)
            }
        }
    }

    private fun handleVideoQualityResponse(response: Response.DownloadVideos, requestCode: Int) {
        when (requestCode) {
            803 -> {
                filterDownloadList(response.data.urls)
            }
        }
    }

    private suspend fun handleVideoFileIdResponse(response: CoreResponse.VideoContentAggregateResponseModel) {
        video = CoreDataProviderUtils.makeVideoDetailReady(response.data.videoContent)
        // If the video has no primary file id, the chain stops here and no quality request is
        // made.
        video?.videoFiles?.primaryFiles?.firstOrNull()?.id?.let {
            videoFileId = it
            requestQualityList(videoId, videoFileId!!)
        }
    }

    /**
     * Restarts the whole two-step chain for the stored videoId, clearing the error and showing
     * loading again.
     */
    fun onRetryButtonClicked() {
        getQualityList(
            videoId
        )
    }
}
