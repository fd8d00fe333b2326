/*
 * Drives a video player screen. It finds the playback URL for a trailer, movie, episode or live
 * channel, hands that URL to the base player view model, and exposes LiveData that the player UI
 * observes. Each network call goes through sendRequest with a request code, and onResponseGot
 * routes the result: by response type for video detail, and by code for the rest (500 HLS, 501
 * MP4, 502 live, 503 playback report). Picking a new episode fetches its detail, builds a new
 * Episode file model and starts URL resolution again. Seekbar preview thumbnails come from a
 * WebVTT file that is parsed on the IO dispatcher and then looked up by playback time.
 */
package ir.belvivia.garvino.ui.player

import android.app.Application
import android.view.View
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.player.data.PlayerState
import dev.elsazo.android.player.data.VideoSpeedModel
import dev.elsazo.android.player.utils.ElsazoMediaUtils
import dev.elsazo.android.player.viewmodel.ElsazoPlayerViewModel
import dev.elsazo.android.viewmodel.ViewModelGeneralFunctions
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.EventInfoModel
import ir.garvino.android.data.local.IspInfo
import ir.garvino.android.data.local.OptionItemModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.PlayerSeasonsModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.data.local.PreviewImageModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.local.WatermarkInfoModel
import ir.belvivia.garvino.data.response.Response
import ir.garvino.android.data.send.PlaybackReportBodyModel
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.ConfigUtils
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.belvivia.garvino.utils.FileUtils
import ir.belvivia.garvino.utils.ImageUtils
import ir.belvivia.garvino.utils.LogUtils
import ir.belvivia.garvino.utils.MediaUtils
import ir.belvivia.garvino.utils.SimpleDialogCallbacks
import ir.belvivia.garvino.utils.vttparser.WebvttImage
import ir.belvivia.garvino.utils.vttparser.WebvttImageParser
import ir.belvivia.garvino.viewmodel.AppViewModelGeneralFunctionsImplementation
import java.io.IOException
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Starts with the file model passed to the constructor, and begins URL resolution for it as soon
 * as the object is built.
 */
class PlayerViewModel(
    applicationContext: Application, playerFileModel: PlayerFileModel
) : ElsazoPlayerViewModel<UiActions>(applicationContext), ViewModelGeneralFunctions {

    // video
    private val _video = MutableLiveData<Video.DetailModel.Local>()
    val video: LiveData<Video.DetailModel.Local>
        get() = _video

    /**
     * Holds the file now being played. It is replaced when the detail for a newly chosen episode
     * arrives, and every URL and report request reads it.
     */
    private val _playerFile = MutableLiveData(playerFileModel)
    /**
     * Set only for Episode files, so for any other file the episodes dialog and getVideoDetail do
     * nothing.
     */
    private val _playerSeasonModel = MutableLiveData<PlayerSeasonsModel>()
    val playerFile: LiveData<PlayerFileModel>
        get() = _playerFile

    /**
     * Filled from the message text and image of both the HLS and live URL responses.
     */
    private val _ispInfo = MutableLiveData<IspInfo>()
    val ispInfo: LiveData<IspInfo>
        get() = _ispInfo

    private val _watermarkInfoModelInfo = MutableLiveData<WatermarkInfoModel.Local>()
    val watermarkInfoModelInfo: LiveData<WatermarkInfoModel.Local>
        get() = _watermarkInfoModelInfo


    /**
     * Assigned in init; getResponseErrorModel delegates to it.
     */
    private val viewModelGeneralFunctions: ViewModelGeneralFunctions

    private val _selectedSubtitleColor = MutableLiveData<OptionItemModel>()
    val selectedSubtitleColor: LiveData<OptionItemModel>
        get() = _selectedSubtitleColor

    private val _selectedSubtitlePosition = MutableLiveData<OptionItemModel>()
    val selectedSubtitlePosition: LiveData<OptionItemModel>
        get() = _selectedSubtitlePosition


    /**
     * Position in seconds, because onPlayerPositionChanged divides milliseconds by 1000 (90500
     * becomes 90). It is sent only in Video playback reports.
     */
    private var currentPosition: Long = 0

    /**
     * Matches the request code used by sendPlaybackReport.
     */
    override val reportPlaybackRequestCode: Int?
        get() = 503

    override val playbackReportInterval: Long
        get() = ConfigUtils.getPlaybackReportInterval()

    lateinit var inputStream: InputStream

    /**
     * Written on the IO dispatcher while images download and read from getCurrentFrameUrlByTime,
     * so both sides lock on this list.
     */
    lateinit var vttImageFiles: ArrayList<PreviewImageModel>
    lateinit var webvttImage: WebvttImage
    lateinit var vttParser: WebvttImageParser

    /**
     * Built once, on first access, from the track info that adaptiveTrackSelectionFactory holds at
     * that moment. Later changes reach it only when a new model is assigned, as
     * onConfigOptionSelected does.
     */
    val _playerSettingsModel: MutableLiveData<PlayerSettingsModel> by lazy {
        MutableLiveData(
            MediaUtils.getPlayerSettingsModel(
                ElsazoMediaUtils.getVideoTrackList(adaptiveTrackSelectionFactory.getCurrentMappedTrackInfo()),
                ElsazoMediaUtils.getVideoLanguagesList(adaptiveTrackSelectionFactory.getCurrentMappedTrackInfo()),
                ElsazoMediaUtils.getVideoSubtitleList(adaptiveTrackSelectionFactory.getCurrentMappedTrackInfo()),
                playerFileModel.isLive
            ).apply {
                // As a side effect of the first access, selects the first subtitle marked default,
                // or null if none is marked or the list is null.
                this@PlayerViewModel.selectedSubtitle.value = subtitles?.firstOrNull { subtitleModel ->
                    subtitleModel.default
                }
            }
        )
    }

    // preview
    private val _previewSeekbarVisibility = MutableLiveData(false)
    val previewSeekbarVisibility: LiveData<Boolean>
        get() = _previewSeekbarVisibility

    /**
     * The picture files are deleted before anything else, and hasTimeShift is set from the file. A
     * season model exists only for episodes.
     */
    init {
        FileUtils.deleteAppPictureFiles()
        viewModelGeneralFunctions = AppViewModelGeneralFunctionsImplementation
        playerFileModel.let {
            hasTimeShift.value = it.hasTimeShift()
            if (it is PlayerFileModel.Video.Episode) {
                _playerSeasonModel.value = PlayerSeasonsModel(it)
            }
        }
        // The URL request begins during construction, so state moves to Fetching.UrlAccess before
        // any observer attaches.
        sendServerRequest(false)
    }

    /**
     * The chain gives null for any file that is not an Episode, and isNullOrEmpty then returns
     * true. So the button is invisible for non-episodes, for episodes with no seasons, or when
     * visibility is null; otherwise it mirrors the controller. It re-evaluates only when
     * controllerVisibility changes.
     */
    val episodesButtonVisibility: LiveData<Int> = Transformations.map(controllerVisibility) { visibility ->
        if ((_playerFile.value as? PlayerFileModel.Video.Episode)?.seasons.isNullOrEmpty() == true || visibility == null) {
            View.INVISIBLE
        } else {
            visibility
        }
    }

    /**
     * Enabled only while paused or playing a video file, so settings are not offered during
     * fetching or preparing.
     */
    val isEnableSettingsButton: LiveData<Boolean> = Transformations.map(_state) {
        _state.value in setOf(PlayerState.Pause, PlayerState.Playing.VideoFile)
    }

    val dialogCallbacks = object : SimpleDialogCallbacks {
        override fun onEpisodeSelected(playerSeasonsModel: PlayerSeasonsModel) {
            _playerSeasonModel.value = playerSeasonsModel
            getVideoDetail()
        }

        // Stores the chosen settings, then acts on selectedOptionType. For quality, language and
        // subtitle it looks up the option whose id matches the selection; if none matches,
        // return@also skips the call. Speed uses titleRes or -1 and casts the value to Float. Any
        // other type is only stored.
        override fun onConfigOptionSelected(playerSettings: PlayerSettingsModel) {
            _playerSettingsModel.value = playerSettings
            _playerSettingsModel.value?.also {
                when(it.selectedOptionType) {
                    "quality" -> { onQualitySelected(it.qualities?.firstOrNull { e -> e.id == playerSettings.selectedQuality?.id } ?: return@also)}
                    "language" -> { onAudioSelected(it.languages?.firstOrNull { e -> e.id == playerSettings.selectedLanguage?.id } ?: return@also)}
                    "subtitle" -> { onSubtitleSelected(it.subtitles?.firstOrNull { e -> e.id == playerSettings.selectedSubtitle?.id } ?: return@also)}
                    "speed" -> { onSpeedSelected(VideoSpeedModel(playerSettings.selectedSpeed.titleRes ?: -1, playerSettings.selectedSpeed.value as Float))}
                    "subtitle_color" -> { _selectedSubtitleColor.value = playerSettings.selectedSubtitleColor }
                    "subtitle_position" -> { _selectedSubtitlePosition.value = playerSettings.selectedSubtitlePosition }
                }
            }
        }

        // Pairs with the pause in onPlayerSettingsSelected; live streams are never paused, so they
        // are never resumed here either.
        override fun onDismissed() {
            if (_playerFile.value?.isLive != true) {
                setUiAction(UiActions.Player.ResumePlayer)
            }
        }
    }

    override fun needReportPlayback(): Boolean = true

    /**
     * Sets the fetching state first, then picks an endpoint by file type. A Trailer of type 1 uses
     * HLS and any other trailer uses MP4. Movies and episodes use HLS, and live uses the channel
     * URL. A null file sets the state but sends no request.
     */
    override fun sendServerRequest(reload: Boolean) {
        _state.value = PlayerState.Fetching.UrlAccess
        when (_playerFile.value) {
            is PlayerFileModel.Video.Trailer -> {
                if ((_playerFile.value as PlayerFileModel.Video.Trailer).type == 1) {
                    getVideoHlsUrl()
                } else {
                    getVideoMp4Url()
                }
            }
            is PlayerFileModel.Video.Movie, is PlayerFileModel.Video.Episode -> {
                getVideoHlsUrl()
            }
            is PlayerFileModel.Live -> {
                getLiveChannelUrl()
            }
        }
    }

    /**
     * A video detail response is recognized by its type whatever the request code. All other
     * responses are cast according to their request code.
     */
    override suspend fun <T> onResponseGot(response: T, requestCode: Int, extra: Int) {
        if (response is Response.VideoDetailResponseModel) {
            response.video.let { videoDetailModel ->
                _video.value = DataProviderUtils.makeVideoDetailReady(videoDetailModel)
                // updating playerModel
                video.value?.also {
                    // If the detail has primary files, a new Episode model is built for the first
                    // of them, keeping the old seasons. It becomes the played file and its URL is
                    // requested. An empty list leaves playback as it was.
                    it.videoFiles?.primaryFiles?.also { episodeModels ->
                        if (episodeModels.isNotEmpty())
                            _playerSeasonModel.value?.let { playerSeason ->
                                playerSeason.playerFileModel = PlayerFileModel.Video.Episode(
                                    id = episodeModels[0].id,
                                    videoId = it.id,
                                    posterImg = it.posterImage,
                                    videoTitle = it.title,
                                    seasons = playerSeason.playerFileModel.seasons
                                )
                                _playerFile.value = playerSeason.playerFileModel
                                sendServerRequest(false)
                                _state.value = PlayerState.Stop
                            }
                    }
                }
            }
        } else when (requestCode) {
            // Makes the HLS URL absolute against the base address. If that yields null, no URL is
            // set and the state is not changed, but the ISP info and preview still go ahead.
            500 -> {
                (response as Response.HlsUrlResponseModel).file.also { hlsUrl ->
                    BaseConnectionUtils.getAbsoluteUrl(hlsUrl.url, "https://api-v2.media.example")?.also {
                        setVideoUrl(it)
                        _state.value = PlayerState.Preparing.Video(url = it)
                    }
                    _ispInfo.value = IspInfo(
                        hlsUrl.messageText,
                        hlsUrl.messageImage
                    )
                    // Only network URLs enable the preview. Visibility turns on before parsing,
                    // and any exception hides it again with postValue, because this runs off the
                    // main thread. Images download one at a time and are added as they arrive, so
                    // frames become available bit by bit.
                    hlsUrl.vtt?.also { url ->
                        if (URLUtil.isNetworkUrl(url)) {
                            _previewSeekbarVisibility.value = true
                            viewModelScope.launch {
                                withContext(Dispatchers.IO) {
                                    try {
                                        vttParser = WebvttImageParser(url)
                                        inputStream = URL(url).openStream()
                                        webvttImage = inputStream.use { vttParser.parse(it, 0) }
                                        vttImageFiles = arrayListOf()
                                        for (imageFileUrl in webvttImage.imageFilesUrls) {
                                            val previewImage = PreviewImageModel(
                                                imageFileUrl.name,
                                                ImageUtils.downloadImage(imageFileUrl)
                                            )
                                            synchronized(vttImageFiles) {
                                                vttImageFiles.add(previewImage)
                                            }
                                        }
                                    } catch (e: Exception) {
                                        _previewSeekbarVisibility.postValue(false)
                                    }
                                }
                            }
                        }
                    }
                    // Watermark data is built from the same HLS file.
                    coroutineScope.launch {
                        _watermarkInfoModelInfo.value =
                            DataProviderUtils.makeWatermarkInfoReady(response.file)
                    }
                }
            }
            // Takes the last item of the MP4 list; an empty list starts nothing.
            501 -> {
                (response as Response.Mp4UrlResponseModel).items.lastOrNull()?.also { mp4Model ->
                    BaseConnectionUtils.getAbsoluteUrl(mp4Model.url, "https://api-v2.media.example")?.also {
                        setVideoUrl(it)
                        _state.value = PlayerState.Preparing.Video(url = it)
                    }
                }
            }
            // Same URL handling as 500, plus a channel-click event that falls back to a fixed name
            // when the channel has none. Live responses set up no preview or watermark.
            502 -> {
                (response as Response.HlsUrlResponseModel).file.also { hlsUrl ->
                    BaseConnectionUtils.getAbsoluteUrl(hlsUrl.url, "https://api-v2.media.example")?.also {
                        setVideoUrl(it)
                        _state.value = PlayerState.Preparing.Video(url = it)

                        // Log Event
                        _playerFile.value?.also { playerFileModel ->
                            LogUtils.event(
                                EventInfoModel.ChannelClick(
                                    id = playerFileModel.id,
                                    name = playerFileModel.name ?: "No Name Channel"
                                )
                            )
                        }
                    }
                    _ispInfo.value = IspInfo(
                        hlsUrl.messageText,
                        hlsUrl.messageImage
                    )
                }
            }
        }
    }

    // miniature
    fun getCurrentFrameUrlByTime(time: Long): String? {
        // Returns null until the VTT is parsed and until the image named for this time has
        // finished downloading.
        return if (::vttImageFiles.isInitialized && ::webvttImage.isInitialized) {
            synchronized(vttImageFiles) {
                vttImageFiles.firstOrNull { it.name == webvttImage.getFrameName(time) }?.url
            }
        } else {
            null
        }
    }

    /**
     * Shown only for live files.
     */
    fun liveStatusVisibility(): Int {
        return if (_playerFile.value is PlayerFileModel.Live) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Runs on coroutineScope. The first read creates the lazy settings model. Each available list
     * is built only while it is null or empty, so later openings reuse it. The configs are then
     * shown and, for non-live files, the player pauses.
     */
    fun onPlayerSettingsSelected() {
        coroutineScope.launch {
            _playerSettingsModel.value?.also {
                it.apply {
                    if (availableQualities.isNullOrEmpty()) {
                        availableQualities =
                            DataProviderUtils.makeConfigsOptionReady(qualities)
                    }
                    if (availableLanguages.isNullOrEmpty()) {
                        availableLanguages =
                            DataProviderUtils.makeConfigsOptionReady(languages)
                    }
                    if (availableSubtitles.isNullOrEmpty()) {
                        availableSubtitles =
                            DataProviderUtils.makeConfigsOptionReady(subtitles)
                    }
                }

                setUiAction(UiActions.Player.ShowConfigs(playerSettings = it))
                if (_playerFile.value?.isLive != true) {
                    setUiAction(UiActions.Player.PausePlayer)
                }
            }
        }
    }

    /**
     * Does nothing when there is no season model, that is, for files that are not episodes.
     */
    fun onEpisodesButtonClicked() {
        _playerSeasonModel.value?.also {
            setUiAction(UiActions.Player.ShowSeasonEpisodes(it))
        }
    }

    /**
     * Each call stores the position and sends a report at once.
     */
    fun onPlayerPositionChanged(value: Long) {
        currentPosition = value / 1000
        sendPlaybackReport()
    }

    /**
     * Like the three methods below, returns -1 until the VTT has been parsed.
     */
    fun getCurrentFrameXPosition(time: Long): Int {
        return if (::webvttImage.isInitialized) webvttImage.getXFrameDimension(time) else -1
    }

    fun getCurrentFrameYPosition(time: Long): Int {
        return if (::webvttImage.isInitialized) webvttImage.getYFrameDimension(time) else -1
    }

    fun getCurrentFrameWidth(time: Long): Int {
        return if (::webvttImage.isInitialized) webvttImage.getWidthFrameDimension(time) else -1
    }

    fun getCurrentFrameHeight(time: Long): Int {
        return if (::webvttImage.isInitialized) webvttImage.getHeightFrameDimension(time) else -1
    }

    /**
     * The cast assumes a Video file, which sendServerRequest ensures by calling this only for
     * trailers, movies and episodes.
     */
    fun getVideoHlsUrl() {
        _playerFile.value?.also {
            sendRequest(
                AppApi.retrofitService.getHlsUrlAsync(
                    BaseConnectionUtils.getHlsUrl(
                        (it as PlayerFileModel.Video).contentId, it.id
                    )
                ),
                500
            )
        }
    }

    /**
     * Called only for trailers whose type is not 1; the response comes back as code 501.
     */
    fun getVideoMp4Url() {
        _playerFile.value?.also {
            sendRequest(
                AppApi.retrofitService.getMp4UrlsAsync(
                    BaseConnectionUtils.getMp4Url(
                        (it as PlayerFileModel.Video).contentId, it.id
                    )
                ),
                501
            )
        }
    }

    /**
     * Uses only the id, so it works for any file type; its response is handled as code 502.
     */
    fun getLiveChannelUrl() {
        _playerFile.value?.also {
            sendRequest(
                AppApi.retrofitService.getLiveUrlAsync(
                    BaseConnectionUtils.getLiveUrl(it.id)
                ),
                502
            )
        }
    }

    // Video player report
    override fun sendReportPlaybackIsRequested() {
        // Does not report directly. It asks the UI for the position, and onPlayerPositionChanged
        // is where a position is stored and the report is sent.
        setUiAction(UiActions.Player.UpdatePlayerPosition)
    }

    /**
     * Video files post currentPosition in seconds to their content report URL. Every other file
     * uses the live report URL with no body. Both use code 503, which matches
     * reportPlaybackRequestCode.
     */
    fun sendPlaybackReport() {
        _playerFile.value?.also {
            sendRequest(
                when (it) {
                    is PlayerFileModel.Video -> {
                        AppApi.retrofitService.sendPlaybackReportAsync(
                            BaseConnectionUtils.getPlaybackReportUrl(
                                it.contentId,
                                it.id
                            ),
                            PlaybackReportBodyModel(
                                currentPosition
                            )
                        )
                    }
                    else -> {
                        AppApi.retrofitService.sendLivePlaybackReportAsync(
                            BaseConnectionUtils.getLivePlaybackReportUrl(
                                it.id
                            )
                        )
                    }
                },
                503
            )
        }
    }

    /**
     * Removes the picture files, matching the clean-up done in init.
     */
    override fun onCleared() {
        FileUtils.deleteAppPictureFiles()
        super.onCleared()
    }

    // Video detail
    fun getVideoDetail() {
        // Requests detail for the selected episode with code 320. onResponseGot handles the reply
        // by its type, not by this code.
        _playerSeasonModel.value?.also {
            sendRequest(
                AppApi.retrofitService.getVideoDetailAsync(
                    BaseConnectionUtils.getVideoDetail(it.selectedEpisode.id)
                ),
                320
            )
        }
    }

    /**
     * Left to the shared connection helper to decide.
     */
    override fun isSeriousReportPlaybackError(errorModel: ErrorModel): Boolean
            = BaseConnectionUtils.isSeriousReportPlaybackError(errorModel)

    fun onBackButtonClick() {
        setUiAction(UiActions.Player.ClosePlayer)
    }

    /**
     * Hands the error body to the shared implementation assigned in init, which may throw
     * IOException.
     */
    @Throws(IOException::class)
    override fun getResponseErrorModel(
        requestCode: Int,
        errorBody: ResponseBody,
        httpResponseCode: Int
    ) : ErrorModel {
        return viewModelGeneralFunctions.getResponseErrorModel(
            requestCode, errorBody, httpResponseCode
        )
    }

}
