/*
 * Drives a continue-watching screen: it loads the user's watch history, pages through it, deletes
 * entries and decides how a chosen video should play. Each call goes out through sendRequest with
 * a request code, and the result comes back to onResponseGot or handleErrorInChild, which branch
 * on that code to update the list, the deleted position or the message view state. The requestSent
 * flag is set before each request and cleared when either callback runs, so paging and deletion
 * are skipped while a request is pending. Playback first queries the local download database on
 * the IO dispatcher, then emits a UI action on the main dispatcher.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.Video
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.workmanager.data.database.DownloadedMoviesDatabase
import ir.belvivia.garvino.workmanager.data.repository.DownloadRepositoryImp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContinueWatchingViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {
    val REQ_CODE_HISTORY = 1000
    /**
     * The codes are consecutive from 1000: history is 1000, pagination 1001 and delete 1002.
     */
    val REQ_CODE_HISTORY_PAGINATION = REQ_CODE_HISTORY + 1
    val REQ_CODE_DELETE = REQ_CODE_HISTORY_PAGINATION + 1

    /**
     * A value of -1 means no delete is pending; delete stores the list position here until the
     * server confirms it.
     */
    private var deleteIndex = -1
    val TAG = ContinueWatchingViewModel::class.java.name
    /**
     * getNextPage and delete only send a request while this is false.
     */
    private var requestSent = false
    /**
     * A null value means no further page exists, and getNextPage then does nothing; every history
     * or pagination response overwrites it.
     */
    private var nextUrl: String? = null

    /**
     * The Boolean is false for a first load that replaces the list and true for a page that is
     * appended to it.
     */
    private val _videoListLiveData = SingleLiveEvent<Pair<Boolean, List<Video.ListModel>>?>(null)
    val videoListLiveData: LiveData<Pair<Boolean, List<Video.ListModel>>?> = _videoListLiveData

    /**
     * Starts at -1, the value deleteIndex has when the object is constructed.
     */
    private val _notifyItemDelete = SingleLiveEvent(deleteIndex)
    val notifyItemDelete: LiveData<Int> = _notifyItemDelete

    init {
        emptyMessageModel.titleText = "موردی یافت نشد"
        loadingMessageModel.descriptionText = "در حال دریافت اطلاعات"
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        requestSent = false
        when (requestCode) {
            REQ_CODE_HISTORY -> {
                val videoResponse = response as CoreResponse.VideosListResponseModel
                nextUrl = videoResponse.meta.nextUrl
                val videos = videoResponse.videos
                // An empty first page shows emptyMessageModel and posts no list, so observers keep
                // whatever list they had.
                if (videos.isEmpty()) {
                    _messageModel.value = emptyMessageModel
                } else {
                    _videoListLiveData.value = Pair(false, videos)
                    // The list is posted first, and the done state replaces the loading view one
                    // second later.
                    delay(1000)
                    _messageModel.value = MessageModel(MessageModel.STATE_DONE)

                }
            }

            REQ_CODE_HISTORY_PAGINATION -> {
                val videoResponse = response as CoreResponse.VideosListResponseModel
                _messageModel.value = MessageModel(MessageModel.STATE_DONE)
                nextUrl = videoResponse.meta.nextUrl
                val videos = videoResponse.videos
                _videoListLiveData.value = Pair(true, videos)
            }
            REQ_CODE_DELETE -> {
                _messageModel.value = MessageModel(MessageModel.STATE_DONE)
                // notify the deleted position, then clear the pending index
                _notifyItemDelete.value = deleteIndex
                deleteIndex = -1
            }
        }
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        requestSent = false
        // A failed delete leaves the message view as it is, so the list stays on screen;
        // deleteIndex keeps its value until the next delete overwrites it.
        if (errorModel.requestCode != REQ_CODE_DELETE) {
            _messageModel.value = errorModel.messageModel
        }
    }

    fun getData() {
        requestSent = true
        // getData does not check requestSent, so the retry button in the message view always
        // starts a new first load.
        _messageModel.value = loadingMessageModel
        sendRequest(
            AppApi.retrofitService.getUserContinueWatchHistory(
                null, null
            ), REQ_CODE_HISTORY
        )
    }

    fun getNextPage(page: Int, count: Int) {
        // For example, after a first response with a non-null nextUrl and nothing pending,
        // getNextPage(2, 10) sends page "2" and count "10" as strings.
        if (nextUrl != null && !requestSent) {
            requestSent = true
            sendRequest(
                AppApi.retrofitService.getUserContinueWatchHistory(
                    page.toString(),
                    count.toString()
                ),
                REQ_CODE_HISTORY_PAGINATION
            )
        }
    }

    fun delete(id: String, deleteIndex: Int) {
        if (!requestSent) {
            // The parameter has the same name as the field, so the field has to be reached through
            // this.
            this.deleteIndex = deleteIndex
            requestSent = true
            sendRequest(AppApi.retrofitService.deleteFromContinueWatchList(id), REQ_CODE_DELETE)
        }
    }

    fun onPlayClicked(video: Video.ListModel) {
        viewModelScope.launch {
            val downloadedList = getItemInDownloadList(video.id)
            // With no downloaded copy the video plays online; with a copy and access the user
            // chooses between the copy and online in a bottom sheet; with a copy but no access it
            // plays online.
            if (downloadedList.isEmpty()) {
                withContext(Dispatchers.Main) {
                    setUiAction(UiActions.App.ContinueWatching.ContinueOnline(video))
                }
            } else {
                if (video.hasAccess()) {
                    withContext(Dispatchers.Main) {
                        setUiAction(
                            UiActions.App.ContinueWatching.ShowChooseTypeOfVideoBottomSheet(
                                downloadedList,
                                video
                            )
                        )
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        setUiAction(UiActions.App.ContinueWatching.ContinueOnline(video))
                    }

                }
            }
        }
    }

    /**
     * Lazy, so the download database is opened only on the first play click.
     */
    private val downloadRepository: DownloadRepositoryImp by lazy {
        DownloadRepositoryImp(
            DownloadedMoviesDatabase.getDatabase(
                applicationContext
            )
        )
    }

    private suspend fun getItemInDownloadList(videoId: String?) =
        withContext(Dispatchers.IO) {
            return@withContext downloadRepository.getVideoDownloadedByVideoId(videoId)
        }

    override val messageViewCallback: MessageView.SimpleCallbacks = object : MessageView.SimpleCallbacks() {
        override fun onButtonClicked(model: MessageModel) {
            getData()
        }

        override fun onOfflineButtonClicked(model: MessageModel) {
            setUiAction(UiActions.Splash.GoToOffLineMode)
        }

    }

}
