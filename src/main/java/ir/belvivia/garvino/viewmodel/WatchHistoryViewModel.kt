/*
 * Loads the user's watch history one page at a time and sends each page to the view through a
 * single-fire LiveData, paired with a flag that says whether the page should be appended. getData
 * fetches the first page and getNextPage fetches later ones from the stored nextUrl, with
 * requestSent preventing overlapping page requests. onResponseGot dispatches on the request code:
 * codes 1000 and 1001 post pages, and code 328 builds a player file and asks the UI to navigate to
 * the player. The message model moves between loading, empty, done and error states as requests
 * run.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.belvivia.garvino.network.AppApi
import kotlinx.coroutines.delay

class WatchHistoryViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    val TAG = WatchHistoryViewModel::class.java.name
    val REQ_CODE_HISTORY = 1000
    val REQ_CODE_HISTORY_PAGINATION = 1001
    private val _videoListLiveData =
        SingleLiveEvent<Pair<Boolean, List<Video.ListModel>>>(null)  // first is should append
    val videoListLiveData: LiveData<Pair<Boolean, List<Video.ListModel>>> = _videoListLiveData
    /**
     * Taken from each response's meta; null means there is no further page to load.
     */
    private var nextUrl: String? = null
    /**
     * Set true whenever a request goes out and cleared at the start of onResponseGot.
     */
    private var requestSent = false

    /**
     * The message button reloads from the first page, and the offline button asks the UI to switch
     * to offline mode.
     */
    override val messageViewCallback: MessageView.SimpleCallbacks = object : MessageView.SimpleCallbacks() {
        override fun onButtonClicked(model: MessageModel) {
            getData()
        }

        override fun onOfflineButtonClicked(model: MessageModel) {
            setUiAction(UiActions.Splash.GoToOffLineMode)
        }
    }

    /**
     * The message texts are set before getData runs, so the loading state that getData shows
     * already carries its description.
     */
    init {
        emptyMessageModel.titleText = "موردی یافت نشد"
        loadingMessageModel.descriptionText = "در حال دریافت اطلاعات"
        getData()
    }

    /**
     * The first page is requested with all three arguments null.
     */
    private fun getData() {
        requestSent = true
        _messageModel.value = loadingMessageModel
        sendRequest(AppApi.retrofitService.getUserWatchHistory(null, null, null), REQ_CODE_HISTORY)
    }

    /**
     * Each branch casts the response to the type it expects, so a mismatched response throws
     * ClassCastException.
     */
    override suspend fun onResponseGot(response: Any?, requestCode: Int, status: Int) {
        requestSent = false
        if (requestCode == REQ_CODE_HISTORY) {
            val newRes = response as CoreResponse.VideosListResponseModel
            nextUrl = newRes.meta.nextUrl
            val videos = newRes.videos
            // An empty first page shows the empty message and posts nothing to the list.
            if (videos.isEmpty()) {
                _messageModel.value = emptyMessageModel
            } else {
                _videoListLiveData.value = false to videos
                // This suspends rather than blocks, so the done state arrives one second after the
                // list is posted.
                delay(1000)
                _messageModel.value = MessageModel(MessageModel.STATE_DONE)
            }
        } else if (requestCode == REQ_CODE_HISTORY_PAGINATION) {
            val newRes = response as CoreResponse.VideosListResponseModel
            _messageModel.value = MessageModel(MessageModel.STATE_DONE)
            nextUrl = newRes.meta.nextUrl
            val videos = newRes.videos
            _videoListLiveData.value = true to videos
        } else if (requestCode == 328) {
            response as CoreResponse.VideoContentAggregateResponseModel
            // The player file id is the first primary file's id, or an empty string if there are
            // no files.
            val serverFiles = (response.data).videoContent
                .run { videoFiles?.primaryFiles?.firstOrNull()?.id ?: "" }

            val videoModel = (response.data).videoContent

            Log.d(TAG, "onResponseGot: $serverFiles")
            // Series become an Episode with an empty seasons map and the formatted title;
            // everything else becomes a Movie with the plain title.
            val playerFile = when {
                videoModel.isSeries() -> {
                    PlayerFileModel.Video.Episode(
                        id = serverFiles,
                        contentId = videoModel.id,
                        posterImage = videoModel.posterImage,
                        coverImage = videoModel.coverImage,
                        name = videoModel.formattedVideoTitle(),
                        seasons = LinkedHashMap()
                    )
                }
                else -> {
                    PlayerFileModel.Video.Movie(
                        id = serverFiles,
                        contentId = videoModel.id,
                        posterImage = videoModel.posterImage,
                        coverImage = videoModel.coverImage,
                        name = videoModel.title
                    )
                }
            }
            setUiAction(UiActions.VideoDetail.NavigateToPlayer(playerFile))
            _messageModel.value = MessageModel(MessageModel.STATE_DONE)
        }
    }

    /**
     * Any error replaces the current message with the error's own message model.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
        _messageModel.value = errorModel.messageModel
    }

    fun getNextPage() {
        // The property is copied into a local val so that the null check smart-casts. The call
        // does nothing when no next page is known or a request is still pending.
        val nextUrl = this.nextUrl
        if (nextUrl != null && !requestSent) {
            requestSent = true
            sendRequest(AppApi.retrofitService.getUserWatchHistory(nextUrl), REQ_CODE_HISTORY_PAGINATION)
        }
    }

}
