/*
 * Runs a video player screen. It works out what to play from a PlayerFileModel, asks the back end
 * for stream URLs, and turns the answers into PlayerState changes and UiActions that the view
 * observes. Control starts in init or a retry and goes to sendServerRequest, which picks a request
 * by file subtype. Detail and seasons responses come back to onResponseGot matched by response
 * type; stream responses are matched by request code (500 for on-demand HLS, 502 for live).
 * Episode and recommendation choices replace _playerFile and go through the same path again.
 * Titrations from the HLS response drive the skip buttons, the next-episode countdown and the
 * start-from-beginning prompt as position updates arrive.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import com.google.ads.interactivemedia.v3.api.AdEvent
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import dev.elsazo.android.player.data.PlayerState
import dev.elsazo.android.player.data.VideoSpeedModel
import dev.elsazo.android.player.utils.ElsazoMediaUtils
import dev.elsazo.android.player.vast.VastFeatureFlags
import dev.elsazo.android.player.viewmodel.ElsazoPlayerViewModel
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.EventInfoModel
import ir.garvino.android.data.local.IspInfo
import ir.garvino.android.data.local.OptionItemModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.PlayerSeasonsCache
import ir.garvino.android.data.local.PlayerSeasonsModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.data.local.PreviewImageModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.local.WatermarkInfoModel
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.response.HlsFileInfoModel
import ir.garvino.android.data.response.TitrationModel
import ir.garvino.android.data.send.PlaybackReportBodyModel
import ir.garvino.android.data.send.QualityModel
import ir.garvino.android.logging.DiagnosticLogSession
import ir.garvino.android.logging.DiagnosticLogger
import ir.garvino.android.utils.ConfigUtils
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.garvino.android.utils.CoreMediaUtils
import ir.garvino.android.utils.DateUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.belvivia.garvino.utils.FileUtils
import ir.belvivia.garvino.utils.LogUtils
import ir.belvivia.garvino.utils.MediaUtils
import ir.belvivia.garvino.utils.SimpleDialogCallbacks
import ir.belvivia.garvino.utils.vttparser.WebvttImage
import ir.belvivia.garvino.utils.vttparser.WebvttImageParser
import dev.elsazo.android.player.data.VideoTrackModel
import ir.belvivia.garvino.utils.ImageUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * View model of the video player.
 */
open class PlayerViewModel(
    applicationContext: Application,
    playerFileModel: PlayerFileModel
) : ElsazoPlayerViewModel(applicationContext)
        , AppViewModelGeneralFunctions by AppViewModelGeneralFunctionsImplementation {

    /**
     * Start position handed to the Preparing states and to the start-from-beginning check. Each
     * 500 response resets it, from pendingResumePositionMs or else from the file's recommended
     * start, and it becomes null when neither is present.
     */
    var requestedPosition: Long? = 0L
    /**
     * Last position pushed by the view through onPlayerPositionChanged. sendPlaybackReport formats
     * it as the report's current time.
     */
    var currentPosition: Long = 0L
    /**
     * Set from isAutoSelected when a quality option is picked. While true, the playback report
     * sends "auto" as the selected quality in place of currentSelectedQuality.
     */
    var isOnAuto: Boolean = true
    /**
     * Gate for selectDefaultConfigs, which clears it on its first run. It is set back to true
     * whenever a new stream URL is prepared or an automatic next episode starts, so default tracks
     * are applied once per stream.
     */
    private var isFirstTime = true
    /**
     * Report interval in milliseconds. A 500 response overrides it from
     * userConfiguration.playbackInterval, which is given in seconds: for example 30 becomes 30000.
     */
    private var playbackInterval = 10000L
    /**
     * Detail of the current content, replaced on every VideoDetailResponseModel. It supplies the
     * content id for error tags and the live_stream flag read by isLiveContent.
     */
    private val _video = MutableLiveData<Video.DetailModel.Local>()
    var currentSelectedQuality = ""
    /**
     * Holds the second element returned by makeSeasonsReady. Callers cast it to
     * HashMap<SeasonModel, List<AppListRowModel.VideoDetailEpisode>> before rebuilding an
     * episode's season list.
     */
    private val _seriesSeasonsWithEpisodes = MutableLiveData<Any>()
    /**
     * The file being played, seeded from the constructor. Request choice, reporting, diagnostics
     * and the stale-response check all switch on its subtype and id.
     */
    private val _playerFile = MutableLiveData<PlayerFileModel>(playerFileModel)
    /**
     * Episode navigation state. A null value means there is no next or previous episode; a
     * recommendation choice clears it so the following detail response goes through
     * prepareVideoFile.
     */
    private val _playerSeasonModel = MutableLiveData<PlayerSeasonsModel>()
    /**
     * Created on first access by calling fetchPlayerSettings. That call reads the current track
     * selection and, as a side effect, writes the selected subtitle, audio, speed and subtitle
     * style LiveData.
     */
    val _playerSettingsModel: MutableLiveData<PlayerSettingsModel> by lazy {
        MutableLiveData(fetchPlayerSettings())
    }
    /**
     * The file block of the last HLS response. It holds titrations, next episode, similarities and
     * the cinema-online data, and it is reset to null on each content switch so these do not carry
     * over to the next item.
     */
    private val _hlsFileInfo = MutableLiveData<HlsFileInfoModel>()
    private val _ispInfo = MutableLiveData<IspInfo>()
    private val _watermarkInfoModelInfo = MutableLiveData<WatermarkInfoModel.Local?>()
    /**
     * False while an ad has paused content (CONTENT_PAUSE_REQUESTED), true otherwise.
     * selectDefaultConfigs does nothing while it is false, and rootViewVisibility hides the player
     * view from it.
     */
    private val _displayPlayer = MutableLiveData<Boolean>(true)
    val _selectedSubtitleColor = MutableLiveData<OptionItemModel>()
    private val _selectedSubtitlePosition = MutableLiveData<OptionItemModel>()
    private val _selectedSubtitleFontSize = MutableLiveData<OptionItemModel>()
    private val _selectedSubtitleBackgroundColor = MutableLiveData<OptionItemModel>()
    /**
     * Turned on when a network VTT URL arrives. It is turned off again if downloading or parsing
     * the preview sprites throws.
     */
    private val _previewSeekbarVisibility = MutableLiveData(false)
    /**
     * Current speed option. It is set from the settings and from speed clicks, and set to null
     * before an automatic jump to the next episode.
     */
    private val _selectedPlaybackSpeedOptionList = SingleLiveEvent<OptionItemModel?>(null)
    val selectedPlaybackSpeedOptionList: LiveData<OptionItemModel?> =
        _selectedPlaybackSpeedOptionList
    /**
     * Limits the start-from-beginning prompt to one showing. onAdEventListener sets it back to
     * false if an ad starts while the prompt's hide timer is still running, so the prompt can
     * appear again after the ad.
     */
    var isShownStartFromBeggingingOneTime = false
    /**
     * The four lateinit preview fields are assigned only by loadVttPreviews. The frame getters
     * check isInitialized and return null or -1 until then.
     */
    lateinit var webvttImage: WebvttImage
    lateinit var vttParser: WebvttImageParser
    lateinit var vttImageFiles: ArrayList<PreviewImageModel>
    lateinit var inputStream: InputStream
    /**
     * Subtitle index sent with the HLS response. In selectDefaultConfigs, -1 selects the track
     * whose group and track index are both -1, an index inside the list selects that track, and
     * any other value falls back to the track flagged default.
     */
    var defaultSubtitleIndex: Int? = null
    /**
     * Milliseconds between a cinema-online ticket's expiration time and the server time. It is
     * written only when the difference is positive.
     */
    private var ticketTtl = 0L
    var subtitleDifference: Int = 0
    /**
     * Countdown coroutine for the next episode. startTimerForNextEpisode does not launch a second
     * one while this one is active.
     */
    var playerAutoPlayNextEpisodeJob: Job? = null
    /**
     * Start and end titration windows from the last 500 response. They are null until that
     * response arrives and are cleared on every content switch.
     */
    private var titrations: List<TitrationModel?>? = null
    /**
     * Besides turning the display flag into a visibility, the mapping pushes the same flag into
     * _enablePlayerController. That side effect runs only while this LiveData is observed.
     */
    val rootViewVisibility: LiveData<Int> = _displayPlayer.map {
        _enablePlayerController.value = it
        if (it) View.VISIBLE else View.INVISIBLE
    }
    /**
     * Once true, the end-titration button, its countdown and the automatic next-episode step stop
     * for the current content. Each new content prepared sets it back to false.
     */
    private var skipEndTitrationCanceled = false
    /**
     * Makes showSimilarities open the recommendations dialog at most once per content.
     * onVideoEnded also sets it when it shows the skip button, which keeps the dialog from
     * stacking on top of that button.
     */
    private var showRecommendations = false
    /**
     * Timer that hides the start-from-beginning prompt. hideStartFromBeginning sets it to null,
     * and an ad checks whether it is still active.
     */
    private var startFromBeginningJob: Job? = null
    /**
     * The next three fields hold a single prefetched HLS response for a shorts clip. The response
     * is kept only while prefetchedClipId still names the clip it was fetched for.
     */
    private var prefetchJob: Job? = null
    private var prefetchedClipId: String? = null
    private var prefetchedResponse: CoreResponse.HlsUrlResponseModel? = null
    /**
     * Resume position for a shorts clip. The next 500 response uses it ahead of recommendedStart
     * and then clears it, so it applies only once.
     */
    private var pendingResumePositionMs: Long? = null
    /**
     * Id of the file whose HLS request is in flight. A 500 response is dropped when the current
     * file's id differs, for example after moving on to another clip before the answer arrived.
     */
    private var pendingHlsRequestFileId: String? = null
    /**
     * Set only for series and season recommendations. The seasons response is then resolved
     * against this item, and prepareVideoFile builds an episode from its season map.
     */
    internal var selectedRecommendationVideo: Video.ListModel? = null
    // Relative stream urls are resolved against the back end's replacement when one is set.
    private val streamHost = System.getProperty("garvino.server.url") ?: "https://api-v2.service.example"
    /**
     * Retry handler for the error message. It repeats the init logic: an episode refetches its
     * detail using cached seasons when its own are missing, and any other file requests its stream
     * URL again.
     */
    open val messageViewCallback = object : MessageView.SimpleCallbacks() {
        override fun onButtonClicked(model: MessageModel) {
            if (model?.state == MessageModel.STATE_ERROR) {
                _playerFile.value?.let {
                    hasTimeShift.value = it.hasTimeShift()
                    if (it is PlayerFileModel.Video.Episode) {
                        val episodeFile = it.withCachedSeasonsIfMissing()
                        _playerFile.value = episodeFile
                        _playerSeasonModel.value = PlayerSeasonsModel(episodeFile)
                        getVideoDetail()
                    } else {
                        sendServerRequest(false)
                    }
                }
            }
        }

        // The offline button leaves the player for the splash screen's offline mode.
        override fun onOfflineButtonClicked(model: MessageModel) {
            setUiAction(UiActions.Splash.GoToOffLineMode)
        }
    }
    /**
     * Shows the episodes button with the controller's visibility, but forces GONE unless the file
     * is an Episode with seasons. It is recalculated only when controllerVisibility changes, not
     * when the file changes.
     */
    val episodesButtonVisibility: LiveData<Int> =
        controllerVisibility.map {
            val file = _playerFile.value
            if (file !is PlayerFileModel.Video.Episode || file.seasons.isEmpty()) View.GONE else it
        }
    /**
     * Settings are enabled only while paused, buffering or playing a video file, so they stay off
     * during fetching, ads and errors.
     */
    private val isEnableSettingsButton: LiveData<Boolean> = _state.map {
        setOf(
            PlayerState.Pause,
            PlayerState.Playing.VideoFile,
            PlayerState.Buffering
        ).contains(_state.value)
    }
    /**
     * The three skip and start visibilities are single events, so a view that subscribes again
     * does not replay a stale value.
     */
    private val _skipEndTitrationVisibility = SingleLiveEvent<Int>(View.INVISIBLE)
    private val _skipStartTitrationVisibility = SingleLiveEvent<Int>(View.INVISIBLE)
    private val _startFromBeginningVisibility = SingleLiveEvent<Int>(View.GONE)
    private val _unlockVisibility = MutableLiveData<Int>(View.GONE)
    val unlockVisibility: LiveData<Int> = _unlockVisibility
    /**
     * Receives 10 down to 0 during the next-episode countdown, and -1 when auto play or repeat
     * rules this countdown out.
     */
    private val _skipEndTitrationCountDown = MutableLiveData<Int>()
    val skipEndTitrationCountDown: MutableLiveData<Int> = _skipEndTitrationCountDown
    val dialogCallbacks = object : SimpleDialogCallbacks() {

        // Cancels the end animation and the skip buttons before fetching. getVideoDetail then
        // requests the episode this model has selected.
        override fun onEpisodeSelected(playerSeasonsModel: PlayerSeasonsModel) {
            setUiAction(UiActions.Player.CancelSkipEndTitrationAnimation)
            hideSkipTitration()
            _playerSeasonModel.value = playerSeasonsModel
            getVideoDetail()
        }

        // Series and season recommendations fetch seasons first, with request code 340; the
        // seasons branch of onResponseGot then fetches the first episode's detail. Single videos
        // and episodes fetch their detail directly. An unknown type sends no request, but the
        // state still changes.
        override fun onRecommendationSelected(video: Video.ListModel) {
            _playerSeasonModel.value = null
            when (video.type) {
                "single_video" -> {
                    selectedRecommendationVideo = null
                    getVideoDetailWithId(video.id)
                }
                "season_of_series" -> {
                    selectedRecommendationVideo = video
                    getSeriesEpisodeWithId(video.id)
                }
                "episode" -> {
                    selectedRecommendationVideo = null
                    getVideoDetailWithId(video.id)
                }
                "series" -> {
                    selectedRecommendationVideo = video
                    getSeriesEpisodeWithId(video.id)
                }
            }
            // Set twice in a row so that observers see the move from NeedToPrepare into fetching.
            _state.value = PlayerState.NeedToPrepare
            _state.value = PlayerState.Fetching.UrlAccess
        }

        // The new settings are stored first, then only the option named by selectedOptionType is
        // applied.
        override fun onConfigOptionSelected(playerSettings: PlayerSettingsModel) {
            _playerSettingsModel.value = playerSettings
            _playerSettingsModel.value?.let { newSettings ->
                when (newSettings.selectedOptionType) {
                    "quality" -> {
                        // Quality changes also decide whether reports call the quality "auto".
                        isOnAuto = isAutoSelected(newSettings)
                        newSettings.qualities?.firstOrNull {
                            it.id == newSettings.selectedQuality?.id
                        }?.let {
                            // Cleared before onQualitySelected receives the matching entry from
                            // the settings' quality list.
                            selectedQuality.value = null
                            onQualitySelected(qualityModel = it)
                        }
                    }
                    "speed" -> {
                        // A missing title resource is passed as -1. The option value must be a
                        // Float.
                        onSpeedSelected(
                            VideoSpeedModel(
                                newSettings.selectedSpeed.titleRes ?: -1,
                                newSettings.selectedSpeed.value as Float
                            )
                        )
                    }
                    "language" -> {
                        newSettings.languages?.firstOrNull {
                            it.id == newSettings.selectedLanguage?.id
                        }?.let {
                            onAudioSelected(audioModel = it)
                        }
                    }
                    "subtitle" -> {
                        newSettings.subtitles?.firstOrNull {
                            it.id == newSettings.selectedSubtitle?.id
                        }?.let {
                            onSubtitleSelected(subtitleModel = it)
                        }
                    }
                    "auto_play_next_episode" -> {
                        Log.d("PlayerViewModel>>>", "onConfigOptionSelected: ${newSettings.selectedAutoPlayState}")
                        // Stores the chosen auto-play id. fetchPlayerSettings reads it back to
                        // mark the selected item.
                        ConfigUtils.setSelectedAutoPlayNextEpisodeStatusId(newSettings.selectedAutoPlayState?.id!!)
                    }
                    "subtitle_color" ->
                        _selectedSubtitleColor.value =
                            newSettings.selectedSubtitleColor
                    "subtitle_font_size" ->
                        _selectedSubtitleFontSize.value =
                            newSettings.selectedSubtitleFontSize
                    "subtitle_position" ->
                        _selectedSubtitlePosition.value =
                            newSettings.selectedSubtitlePosition
                    "subtitle_background_color" ->
                        _selectedSubtitleBackgroundColor.value =
                            newSettings.selectedSubtitleBackgroundColor
                }
            }
        }

        // Pushes the clicked option into the speed event so the view can reflect it.
        override fun onSpeedClick(option: AppListRowModel.Config.OptionList) {
            super.onSpeedClick(option)
            _selectedPlaybackSpeedOptionList.value = option.optionItemModel
        }

        // Live content is not paused when a dialog opens, so closing a dialog resumes playback
        // only for on-demand files.
        override fun onDismissed() {
            if (_playerFile.value?.isLive == true) return
            setUiAction(UiActions.Player.ResumePlayer)
        }
    }

    /**
     * Clears preview pictures written earlier, then starts loading. Episodes go through the detail
     * request so their file id is fetched again; every other file requests its stream URL
     * directly.
     */
    init {
        FileUtils.deleteAppPictureFiles()
        _playerFile.value?.let {
            hasTimeShift.value = it.hasTimeShift()
            if (it is PlayerFileModel.Video.Episode) {
                val episodeFile = it.withCachedSeasonsIfMissing()
                _playerFile.value = episodeFile
                _playerSeasonModel.value = PlayerSeasonsModel(episodeFile)
                getVideoDetail()
            } else {
                sendServerRequest(false)
            }
        }
    }

    val video: LiveData<Video.DetailModel.Local>
        get() = _video

    val playerFile: LiveData<PlayerFileModel>
        get() = _playerFile

    val playerSettingsModel: LiveData<PlayerSettingsModel>
        get() = _playerSettingsModel

    val seriesSeasonsWithEpisodes: LiveData<Any>
        get() = _seriesSeasonsWithEpisodes

    val ispInfo: LiveData<IspInfo>
        get() = _ispInfo

    val watermarkInfoModelInfo: LiveData<WatermarkInfoModel.Local?>
        get() = _watermarkInfoModelInfo

    val displayPlayer: LiveData<Boolean>
        get() = _displayPlayer

    val selectedSubtitleColor: LiveData<OptionItemModel>
        get() = _selectedSubtitleColor

    val selectedSubtitlePosition: LiveData<OptionItemModel>
        get() = _selectedSubtitlePosition

    val selectedSubtitleFontSize: LiveData<OptionItemModel>
        get() = _selectedSubtitleFontSize

    val selectedSubtitleBackgroundColor: LiveData<OptionItemModel>
        get() = _selectedSubtitleBackgroundColor

    val previewSeekbarVisibility: LiveData<Boolean>
        get() = _previewSeekbarVisibility

    val skipEndTitrationVisibility: LiveData<Int>
        get() = _skipEndTitrationVisibility

    val skipStartTitrationVisibility: LiveData<Int>
        get() = _skipStartTitrationVisibility

    val startFromBeginningVisibility: LiveData<Int>
        get() = _startFromBeginningVisibility

    /**
     * Builds the settings from the currently mapped track info, so its lists are empty until a
     * stream is prepared. It also writes the selected subtitle, audio, speed and subtitle style
     * LiveData. It runs on lazy init, after each 500 response, and from fetchSettingsIntoLiveData.
     */
    fun fetchPlayerSettings(): PlayerSettingsModel {
        val videoTrackList = ElsazoMediaUtils.getVideoTrackList(adaptiveTrackSelectionFactory.currentMappedTrackInfo)
        val videoAudioTracks = ElsazoMediaUtils.getVideoLanguagesList(adaptiveTrackSelectionFactory.currentMappedTrackInfo)
        val videoSubtitleList = ElsazoMediaUtils.getVideoSubtitleList(adaptiveTrackSelectionFactory.currentMappedTrackInfo)
        val isLiveModel = _playerFile.value?.isLive ?: false

        // Each stored subtitle style is used when present; otherwise the media defaults apply.
        val defaultSubtitlePosition = MediaUtils.defaultSubtitlePosition
        val defaultSubtitleColor = MediaUtils.getConfig("subtitle_color")
            ?: MediaUtils.defaultSubtitleColor
        val defaultSubtitleSize = MediaUtils.getConfig("subtitle_font_size")
            ?: MediaUtils.defaultSubtitleFontSize
        val defaultSpeed = CoreMediaUtils.defaultSpeedOption
        val defaultSubtitleIndex = defaultSubtitleIndex
        val defaultSubtitleBackgroundColor = MediaUtils.getConfig("subtitle_background_color")
            ?: MediaUtils.defaultSubtitleBackgroundColor
        val autoplayNextEpisodesList = MediaUtils.autoPlayerNextEpisodesList
        val autoplayNextEpisode = ConfigUtils.getSelectedAutoPlayNextEpisodeStatusId()
        // Marks only the stored auto-play item as selected. With no stored id, the list keeps its
        // own flags.
        autoplayNextEpisode?.let { id ->
            autoplayNextEpisodesList.forEach { item ->
                item.selected = item.id == id
            }
        }
        val playerSettings = CoreMediaUtils.getPlayerSettingsModel(
            videoTrackList,
            videoAudioTracks,
            videoSubtitleList,
            isLiveModel,
            defaultSubtitlePosition,
            defaultSubtitleColor,
            defaultSubtitleBackgroundColor,
            defaultSubtitleSize, defaultSpeed, defaultSubtitleIndex,
            autoplayNextEpisodesList
        )

        Log.d("fetchPlayerSettings>>>", "fetchPlayerSettings: ")
        // The first track flagged default becomes the selected subtitle, or null when none is
        // flagged. Audio below follows the same rule.
        selectedSubtitle.value = playerSettings.subtitles?.firstOrNull {
            it.default == true
        }
        _selectedSubtitleFontSize.value = playerSettings.selectedSubtitleFontSize
        _selectedSubtitleBackgroundColor.value = playerSettings.selectedSubtitleBackgroundColor
        _selectedSubtitleColor.value = playerSettings.selectedSubtitleColor
        _selectedPlaybackSpeedOptionList.value = playerSettings.selectedSpeed
        selectedAudio.value = playerSettings.languages?.firstOrNull {
            it.default == true
        }
        return playerSettings
    }

    /**
     * Maps a playback position to a sprite image. It asks the parsed VTT for the frame name at
     * that time and returns the downloaded image with the same name, or null before both are
     * loaded.
     */
    fun getCurrentFrameUrlByTime(position: Long): String? {
        if (this::vttImageFiles.isInitialized && this::webvttImage.isInitialized) {
            return vttImageFiles.firstOrNull {
                it.name == webvttImage.getFrameName(position)
            }?.url
        }
        return null
    }

    /**
     * Jumps past the opening by sending the start titration's end time, in milliseconds, to the
     * view. It does nothing without titrations, a start entry or an end time.
     */
    fun skipStartTitration() {
        val titrations = titrations ?: return
        titrations.find { it?.titrationType == "start" }?.let { titration->
            titration.endTime?.let { endTime->
                _skipStartTitrationVisibility.value = View.INVISIBLE
                setUiAction(
                    UiActions.Tv.Player.SkipStartTitration(
                        DateUtils.convertTimeToMillis(endTime)
                    )
                )
            }
        }
    }

    /**
     * A missing quality title counts as auto, and so does a title that contains the text "null".
     * For example "null" gives true and "720p" gives false.
     */
    fun isAutoSelected(model: PlayerSettingsModel): Boolean {
        return if (model.selectedQuality?.title != null) {
            model.selectedQuality?.title?.contains("null") == true
        } else {
            true
        }
    }

    /**
     * Both checks return false when there is no season model, for example for movies or after a
     * recommendation cleared it.
     */
    fun hasNextEpisode(): Boolean {
        return _playerSeasonModel.value?.hasNextEpisode() ?: false
    }

    fun hasPreviousEpisode(): Boolean {
        return _playerSeasonModel.value?.hasPreviousEpisode() ?: false
    }

    /**
     * App can override
     */
    override fun sendServerRequest(followPreviousServiceStatus: Boolean) {
        // The state moves to fetching first. Trailers and live files with a direct URL skip the
        // back end. Movies and episodes use the HLS request, participants use a separate endpoint
        // with the same code 500, live files without a URL use code 502, and any other subtype
        // shows the error message.
        _state.value = PlayerState.Fetching.UrlAccess
        when (val file = _playerFile.value) {
            is PlayerFileModel.Video.Trailer -> {
                val streamingUrl = file.directPlaybackUrl
                if (streamingUrl != null) {
                    videoUrl = streamingUrl
                    isFirstTime = true
                    _state.value = PlayerState.Preparing.Video(streamingUrl, null)
                } else {
                    getVideoHlsUrl()
                }
            }
            is PlayerFileModel.Video.Movie, is PlayerFileModel.Video.Episode -> getVideoHlsUrl()
            is PlayerFileModel.Video.Participant -> getSurveyParticipantVideoHlsUrl()
            is PlayerFileModel.Live -> {
                val streamingUrl = file.directPlaybackUrl
                if (streamingUrl != null) {
                    videoUrl = streamingUrl
                    isFirstTime = true
                    _state.value = PlayerState.Preparing.Video(streamingUrl, null)
                    // Direct live and trailer URLs still trigger the live status check, the same
                    // as URLs fetched from the back end.
                    checkContentLiveStatus()
                } else {
                    getLiveChannelUrl()
                }
            }
            else -> {
                DiagnosticLogger.error(
                    "AppPlayerViewModel",
                    "Unsupported player file type",
                    data = diagnosticPlayerData(videoUrl)
                )
                displayErrorMessage()
            }
        }
    }

    /**
     * Matches the request code sendPlaybackReport uses and the name that requestCodeName gives for
     * errors.
     */
    override val reportPlaybackRequestCode: Int?
        get() = 503

    override fun getPlaybackReportInterval(): Long = playbackInterval

    /**
     * The report is not sent here. The view is asked for its position, and the report goes out
     * from onPlayerPositionChanged.
     */
    override fun sendReportPlaybackIsRequested() {
        setUiAction(UiActions.Player.UpdatePlayerPosition)
    }

    override suspend fun onResponseGot(
        response: Any?,
        requestCode: Int,
        responseCode: Int
    ) {
        when (response) {
            is CoreResponse.VideoDetailResponseModel -> {
                // A detail response either becomes a new episode file, when a season model exists
                // and the video has a primary file, or is handed to prepareVideoFile. With no
                // primary files it always goes to prepareVideoFile.
                _video.value = CoreDataProviderUtils.makeVideoDetailReady(response.video)
                video.value?.let { video ->
                    val primaryFiles = video.videoFiles?.primaryFiles
                    if (!primaryFiles.isNullOrEmpty()) {
                        _playerSeasonModel.value?.let {
                            // The episode keeps the season list of the previous file model. A
                            // live_stream flag uses the raw title in place of the formatted one.
                            it.playerFileModel = PlayerFileModel.Video.Episode(
                                primaryFiles[0].id,
                                video.id,
                                video.posterImage,
                                video.coverImage,
                                if (video.flag == "live_stream") video.title else video.formattedVideoTitle(),
                                it.playerFileModel.seasons,
                                video.formattedVideoDescription()
                            )
                            _playerFile.value = it.playerFileModel
                            // Clears per-content state before asking for the new stream. The state
                            // ends at Stop once the request is issued, and the 500 response later
                            // moves it to Preparing.
                            skipEndTitrationCanceled = false
                            showRecommendations = false
                            titrations = null
                            _hlsFileInfo.value = null
                            sendServerRequest(false)
                            _state.value = PlayerState.Stop
                        } ?: prepareVideoFile(video)
                    } else {
                        prepareVideoFile(video)
                    }
                }
            }
            is CoreResponse.SeasonsResponseModel -> {
                // A pending series or season recommendation takes priority: its seasons are stored
                // and the first episode of the first returned season is fetched, and the method
                // returns.
                val selectedVideo = selectedRecommendationVideo
                if (selectedVideo != null) {
                    DataProviderUtils.makeSeasonsReady(response, selectedVideo.id).let { pair->
                        _seriesSeasonsWithEpisodes.value = pair.second
                        pair.first?.let {
                            getVideoDetailWithId(it.episodes.first().id)
                            return
                        }
                    }
                }
                // Otherwise the seasons belong to the current video. The episode's season list is
                // rebuilt from the stored map, and playback of its first primary file starts.
                _video.value?.let { video ->
                    DataProviderUtils.makeSeasonsReady(response, video.id).let { pair->
                        _seriesSeasonsWithEpisodes.value = pair.second
                        video.videoFiles?.primaryFiles?.let { files ->
                            if (files.isNotEmpty()) {
                                PlayerFileModel.Video.Episode(
                                    files[0].id,
                                    video.id, video.posterImage, video.coverImage, video.formattedVideoTitle(),
                                    DataProviderUtils.makeSeasonsReady(
                                        seriesSeasonsWithEpisodes.value as HashMap<SeasonModel, List<AppListRowModel.VideoDetailEpisode>>
                                    ),
                                    video.formattedVideoDescription()
                                ).let {episodeVideo->
                                    _playerSeasonModel.value = PlayerSeasonsModel(episodeVideo)
                                    _playerFile.value = episodeVideo
                                    skipEndTitrationCanceled = false
                                    showRecommendations = false
                                    titrations = null
                                    _hlsFileInfo.value = null
                                    sendServerRequest(false)
                                    _state.value = PlayerState.Stop
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Responses to the stream requests are told apart by request code. Other codes,
                // such as the playback report code 503, reach no branch here.
                when (requestCode) {
                    500 -> {
                        val responseModel = response as CoreResponse.HlsUrlResponseModel
                        // Drops a response that no longer matches the current file, so a slow
                        // answer cannot replace a newer stream.
                        if (pendingHlsRequestFileId != _playerFile.value?.id) return

                        responseModel.file.userConfiguration?.playbackInterval?.let {
                            playbackInterval = it * 1000L
                        }
                        // Google IMA stays on unless the file's user configuration sets
                        // bypassGoogleIma to true; a missing value keeps IMA on.
                        VastFeatureFlags.useGoogleIma =
                            responseModel.file.userConfiguration?.bypassGoogleIma != true
                        // Relative URLs are made absolute with streamHost. A null result is logged
                        // with only a hash of the raw URL and then shows the error message.
                        val resolvedVideoUrl = BaseConnectionUtils.getAbsoluteUrl(
                            responseModel.file.url,
                            streamHost
                        )
                        if (resolvedVideoUrl != null) {
                            videoUrl = resolvedVideoUrl
                            _hlsFileInfo.value = responseModel.file
                            updateDiagnosticSession(resolvedVideoUrl)
                            DiagnosticLogger.info(
                                tag = "AppPlayerViewModel",
                                message = "Fetched HLS url",
                                data = diagnosticPlayerData(resolvedVideoUrl) + toDiagnosticUrlData(responseModel.file.vastUrl, "vast") + mapOf(
                                    "is_cinema_online" to responseModel.file.isCinemaOnline.toString(),
                                    "playback_interval" to responseModel.file.userConfiguration?.playbackInterval?.toString(),
                                    "bypass_google_ima" to responseModel.file.userConfiguration?.bypassGoogleIma?.toString()
                                )
                            )
                            // For cinema-online tickets the remaining lifetime is expiration minus
                            // server time; for example 12:00:00 against 11:30:00 gives 1800000 ms.
                            // When the server sends no time, the device clock is used.
                            if (_hlsFileInfo.value?.isCinemaOnline == true) {
                                _hlsFileInfo.value?.expirationTime?.let {
                                    val simpleDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                    val now = simpleDate.parse(it)
                                    val serverDate = responseModel.meta.serverDateTime?.let { serverDateTime ->
                                        simpleDate.parse(serverDateTime)
                                    } ?: Calendar.getInstance().time
                                    if (now.time - serverDate.time > 0) ticketTtl =
                                        (now.time - serverDate.time)
                                }
                            }
                            // A new URL re-arms selectDefaultConfigs and stores the subtitle
                            // default, titrations and ad URL for this stream.
                            isFirstTime = true
                            defaultSubtitleIndex = responseModel.file.defaultSubtitleIndex
                            titrations = responseModel.file.titrations
                            resetVastConsumptionTracking()
                            vastUrl = responseModel.file.vastUrl
                            // A shorts resume position wins over the server's recommended start,
                            // which is converted from its hour, minute and second fields.
                            requestedPosition = pendingResumePositionMs ?: responseModel.file.recommendedStart?.let {
                                ir.belvivia.garvino.utils.DateUtils.convertTimeToMillis(
                                    it.hour,
                                    it.minute,
                                    it.second
                                )
                            }
                            pendingResumePositionMs = null
                            // With an ad URL the stream is prepared behind a VAST ad at the
                            // requested position; without one it is prepared as plain video.
                            vastUrl?.let { adsUrl ->
                                _state.value = PlayerState.Preparing.Vast(
                                    resolvedVideoUrl,
                                    requestedPosition,
                                    adsUrl
                                )
                            }
                                ?: run {
                                    _state.value = PlayerState.Preparing.Video(
                                        resolvedVideoUrl,
                                        requestedPosition
                                    )
                                }
                            checkContentLiveStatus()
                        } else {
                            DiagnosticLogger.error(
                                tag = "AppPlayerViewModel",
                                message = "Unable to resolve HLS url",
                                data = diagnosticPlayerData(responseModel.file.url) + mapOf(
                                    "raw_url_hash" to Integer.toHexString(responseModel.file.url.hashCode()),
                                    "base_url" to streamHost
                                )
                            )
                            displayErrorMessage()
                        }
                        // The ISP message and its flag are set even when the URL could not be
                        // resolved.
                        _ispInfo.value =
                            IspInfo(responseModel.file.messageText, responseModel.file.messageImage)
                        needIspMessage = !responseModel.file.messageText.isNullOrEmpty()
                        // Only network VTT URLs load seek-bar previews. The download runs on the
                        // IO dispatcher through loadVttInBackground.
                        responseModel.file.vtt?.let { vttUrl ->
                            if (URLUtil.isNetworkUrl(vttUrl)) {
                                _previewSeekbarVisibility.value = true
                                // load the seek bar preview frames
                                viewModelScope.launch {
                                    loadVttInBackground(vttUrl)
                                }
                            }
                        }
                        getCoroutineScope().launch {
                            updateWatermarkInfo(responseModel)
                        }
                        // Refreshes the selected-track LiveData; the returned settings are not
                        // stored here. selectDefaultConfigs later writes them into
                        // _playerSettingsModel.
                        fetchPlayerSettings()
                    }
                    // Live responses skip the stale-file check, the interval override, titrations
                    // and the start position; the ad URL is still honoured.
                    502 -> {
                        val responseModel = response as CoreResponse.HlsUrlResponseModel
                        VastFeatureFlags.useGoogleIma =
                            responseModel.file.userConfiguration?.bypassGoogleIma != true
                        val resolvedVideoUrl = BaseConnectionUtils.getAbsoluteUrl(
                            responseModel.file.url,
                            streamHost
                        )
                        if (resolvedVideoUrl != null) {
                            videoUrl = resolvedVideoUrl
                            _hlsFileInfo.value = responseModel.file
                            resetVastConsumptionTracking()
                            vastUrl = responseModel.file.vastUrl
                            updateDiagnosticSession(resolvedVideoUrl)
                            DiagnosticLogger.info(
                                tag = "AppPlayerViewModel",
                                message = "Fetched live HLS url",
                                data = diagnosticPlayerData(resolvedVideoUrl) + toDiagnosticUrlData(responseModel.file.vastUrl, "vast") + mapOf(
                                    "bypass_google_ima" to responseModel.file.userConfiguration?.bypassGoogleIma?.toString()
                                )
                            )
                            vastUrl?.let {
                                _state.value = PlayerState.Preparing.Vast(
                                    resolvedVideoUrl,
                                    adsUrl = it
                                )
                            }
                                ?: run { _state.value = PlayerState.Preparing.Video(resolvedVideoUrl) }
                            checkContentLiveStatus()
                            // The channel-click event is logged only after the live URL resolves.
                            _playerFile.value?.let {
                                LogUtils.event(
                                    EventInfoModel.ChannelClick(
                                        it.id,
                                        it.name ?: "No Name Channel"
                                    )
                                )
                            }
                        } else {
                            DiagnosticLogger.error(
                                tag = "AppPlayerViewModel",
                                message = "Unable to resolve live HLS url",
                                data = diagnosticPlayerData(responseModel.file.url) + mapOf(
                                    "raw_url_hash" to Integer.toHexString(responseModel.file.url.hashCode()),
                                    "base_url" to streamHost
                                )
                            )
                            displayErrorMessage()
                        }
                        needIspMessage = !responseModel.file.messageText.isNullOrEmpty()
                        _ispInfo.value =
                            IspInfo(responseModel.file.messageText, responseModel.file.messageImage)
                    }
                }
            }
        }
    }

    /**
     * Asks the view to check the live status once a stream is being prepared.
     */
    fun checkContentLiveStatus() {
        setUiAction(UiActions.Player.CheckLiveStatus)
    }

    /**
     * A single video becomes a Movie and requests its stream; with no primary files nothing
     * happens. Series types go on below. Any other type is ignored.
     */
    fun prepareVideoFile(video: Video.DetailModel.Local) {
        when (video.type) {
            "single_video" -> {
                val primaryFiles = video.videoFiles?.primaryFiles
                if (!primaryFiles.isNullOrEmpty()) {
                    _playerFile.value = PlayerFileModel.Video.Movie(
                        primaryFiles[0].id,
                        video.id,
                        video.posterImage,
                        video.coverImage,
                        video.title
                    )
                    skipEndTitrationCanceled = false
                    showRecommendations = false
                    titrations = null
                    _hlsFileInfo.value = null
                    sendServerRequest(false)
                    _state.value = PlayerState.Stop
                }
                return
            }
            "season_of_series", "episode", "series" -> {}
            else -> return
        }
        // For a recommended series the episode is built from the stored season map. Null primary
        // files fall through to a new seasons request, while an empty list stops here.
        if (selectedRecommendationVideo != null) {
            val primaryFiles = video.videoFiles?.primaryFiles
            if (primaryFiles != null) {
                if (primaryFiles.isNotEmpty()) {
                    _playerFile.value = PlayerFileModel.Video.Episode(
                        primaryFiles[0].id,
                        video.id,
                        video.posterImage,
                        video.coverImage,
                        video.formattedVideoTitle(),
                        DataProviderUtils.makeSeasonsReady(
                            seriesSeasonsWithEpisodes.value as HashMap<SeasonModel, List<AppListRowModel.VideoDetailEpisode>>
                        ),
                        video.formattedVideoDescription()
                    )
                    _playerFile.value?.let {
                        _playerSeasonModel.value = PlayerSeasonsModel(it as PlayerFileModel.Video.Episode)
                    }
                    skipEndTitrationCanceled = false
                    showRecommendations = false
                    titrations = null
                    _hlsFileInfo.value = null
                    sendServerRequest(false)
                    _state.value = PlayerState.Stop
                }
                return
            }
        }
        // Without a recommendation, or with null files, the seasons of this video are fetched with
        // request code 340 and handled in onResponseGot.
        getSeriesEpisodeWithId(video.id)
    }

    /**
     * Subclasses that return true skip the start-from-beginning prompt and the end-of-video
     * handling, and send a forced playback report once a stream starts.
     */
    open fun isShortContent(): Boolean = false

    override fun needReportPlayback(): Boolean = true

    /**
     * Switches to a shorts clip and resets per-content state. A prefetched response is used only
     * when it belongs to this clip, and it is replayed through onResponseGot as a 500 response.
     * pendingHlsRequestFileId is set first so that response passes the stale-file check.
     */
    open fun loadShortsClip(
        clip: PlayerFileModel.Video.Movie,
        pendingResumePositionMs: Long?
    ) {
        _playerFile.value = clip
        skipEndTitrationCanceled = false
        showRecommendations = false
        titrations = null
        _hlsFileInfo.value = null
        this.pendingResumePositionMs = pendingResumePositionMs
        _state.value = PlayerState.Stop
        // The prefetch slot is emptied whether or not it matched, so a response is never used
        // twice.
        val prefetchedResponse = if (prefetchedClipId == clip.id) prefetchedResponse else null
        prefetchedClipId = null
        this.prefetchedResponse = null

        if (prefetchedResponse != null) {
            pendingHlsRequestFileId = clip.id
            _state.value = PlayerState.Fetching.UrlAccess
            getCoroutineScope().launch {
                onResponseGot(prefetchedResponse, 500, HttpURLConnection.HTTP_OK)
            }
        } else {
            sendServerRequest(false)
        }
    }

    /**
     * Prefetches one clip's HLS response. Asking again for the same clip is ignored, and another
     * clip cancels the previous job.
     */
    fun prefetchShortsClip(clip: PlayerFileModel.Video.Movie) {
        if (prefetchedClipId == clip.id) return

        prefetchJob?.cancel()
        prefetchedClipId = clip.id
        prefetchedResponse = null
        prefetchJob = getCoroutineScope().launch {
            // Any failure, or a response without a body, stores null, so loadShortsClip falls back
            // to a normal request.
            val response = try {
                AppApi.retrofitService.getHlsUrlAsync(
                    BaseConnectionUtils.getHlsUrl(clip.contentId, clip.id)
                ).await().body()
            } catch (error: Throwable) {
                null
            }
            // Stored only when the slot still names this clip, so a later prefetch is not
            // overwritten.
            if (prefetchedClipId == clip.id) {
                prefetchedResponse = response
            }
        }
    }

    /**
     * Content counts as live if the HLS playback type, the file subtype or the video's flag says
     * so.
     */
    fun isLiveContent(): Boolean {
        return _hlsFileInfo.value?.playBackType == "live_stream" ||
                _playerFile.value is PlayerFileModel.Live ||
                _video.value?.flag?.contains("live_stream", true) == true
    }

    override fun isLivePlayback(): Boolean = isLiveContent()

    /**
     * Player settings button clicked
     */
    fun onPlayerSettingsSelected() {
        // Option lists are built only when empty, so later openings reuse them. The configs action
        // is sent before pausing.
        getCoroutineScope().launch {
            _playerSettingsModel.value?.let { playerSettings ->
                if (playerSettings.availableQualities.isNullOrEmpty())
                    playerSettings.availableQualities =
                        DataProviderUtils.makeConfigsOptionReady(playerSettings.qualities)
                if (playerSettings.availableLanguages.isNullOrEmpty())
                    playerSettings.availableLanguages =
                        DataProviderUtils.makeConfigsOptionReady(playerSettings.languages)
                if (playerSettings.availableSubtitles.isNullOrEmpty())
                    playerSettings.availableSubtitles =
                        DataProviderUtils.makeConfigsOptionReady(playerSettings.subtitles)
                setUiAction(UiActions.App.Player.ShowConfigs(playerSettings))
                /*live content keeps playing*/
                if (!_playerFile.value?.isLive!!) {
                    pausePlayer()
                }
                /*hiding the controller*/
                hideController()
            }
        }
    }

    /**
     * Episodes Button clicked
     */
    fun onEpisodesButtonClicked() {
        // Does nothing without a season model. Otherwise it pauses and hides the controller before
        // showing the episode list.
        val seasonsModel = _playerSeasonModel.value ?: return
        pausePlayer()
        hideController()
        setUiAction(UiActions.App.Player.ShowSeasonEpisodes(seasonsModel))
    }

    /**
     * The player view is hidden while an ad holds the content. When content resumes, the prompt is
     * checked again at the requested position. Tapping an ad opens its survey URL when one is
     * present.
     */
    override fun onAdEventListener(adEvent: AdEvent) {
        super.onAdEventListener(adEvent)
        when (adEvent.type) {
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                _displayPlayer.value = false
                if (startFromBeginningJob?.isActive == true)
                    isShownStartFromBeggingingOneTime = false
            }
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                _displayPlayer.value = true
                checkStatusForShowingStartFromBeginning(requestedPosition)
            }
            AdEvent.AdEventType.TAPPED -> {
                adEvent.ad?.let { ad ->
                    ad.surveyUrl?.let { url->
                        setUiAction(UiActions.Main.OpenExternalUrl(url))
                    }
                }
            }
            else -> {}
        }
    }

    override fun isSeriousReportPlaybackError(errorModel: ErrorModel): Boolean {
        return BaseConnectionUtils.isSeriousReportPlaybackError(errorModel)
    }

    /**
     * Each position update stores the position and sends a report.
     */
    fun onPlayerPositionChanged(currentPosition: Long) {
        this.currentPosition = currentPosition
        sendPlaybackReport()
    }

    /**
     * Records the in-flight file id before sending. The file is cast to Video, so only video
     * subtypes should reach this.
     */
    fun getVideoHlsUrl() {
        _playerFile.value?.apply {
            pendingHlsRequestFileId = id
            sendRequest(
                AppApi.retrofitService.getHlsUrlAsync(
                    BaseConnectionUtils.getHlsUrl((this as PlayerFileModel.Video).contentId, id)
                ),
                500
            )
        }
    }

    fun getLiveChannelUrl() {
        _playerFile.value?.apply {
            sendRequest(
                AppApi.retrofitService.getLiveUrlAsync(BaseConnectionUtils.getLiveUrl(id)),
                502
            )
        }
    }

    /**
     * Participant files request from their own file URL, but share code 500 and the stale-file
     * check.
     */
    fun getSurveyParticipantVideoHlsUrl() {
        _playerFile.value?.apply {
            pendingHlsRequestFileId = id
            sendRequest(
                AppApi.retrofitService.getSurveyParticipantHlsUrlAsync((this as PlayerFileModel.Video.Participant).videoFileUrl),
                500
            )
        }
    }

    /**
     * Sends only when reporting is needed or forced, and only for files that allow reports. Movies
     * and episodes post position, quality and URL; every other subtype uses the live report
     * endpoint. For example, with auto on and quality "720" the report says real "720", selected
     * "auto".
     */
    fun sendPlaybackReport(force: Boolean = false) {
        if (needReportPlayback() || force)
            _playerFile.value?.let { videoFile ->
                if (!videoFile.isAllowedSendPlaybackReport) return
                val url = if (videoFile is PlayerFileModel.Video.Movie || videoFile is PlayerFileModel.Video.Episode) {
                    videoFile.let {
                        (it as PlayerFileModel.Video)
                        AppApi.retrofitService.sendPlaybackReportAsync(
                            BaseConnectionUtils.getPlaybackReportUrl(it.contentId, it.id),
                            PlaybackReportBodyModel(
                                currentTime = ir.belvivia.garvino.utils.DateUtils.convertMillisToFormattedTime(currentPosition),
                                quality = QualityModel(
                                    real = currentSelectedQuality,
                                    selected = if (isOnAuto) "auto" else currentSelectedQuality
                                ),
                                videoUrl = videoUrl,
                                tech = "hls",
                                playback_type = CoreDataProviderUtils.getPlaybackType(video.value),
                                isShort = isShortContent()
                            )
                        )
                    }
                } else {
                    AppApi.retrofitService.sendLivePlaybackReportAsync(
                        BaseConnectionUtils.getLivePlaybackReportUrl(videoFile.id)
                    )
                }
                sendRequest(url, 503)
            }
    }

    /**
     * Fetches the detail of the selected episode, or of the current file
     * when no episode is selected yet.
     */
    fun getVideoDetail() {
        // Does nothing without a season model. The selected episode's id is used when one is set;
        // otherwise the current file's id is used.
        hideSkipTitration()
        /*we should call the api again because we need to re fetch the file*/
        _playerSeasonModel.value?.let {
            if (it.isSelectedEpisodeInitialized()) {
                sendRequest(
                    AppApi.retrofitService.getVideoDetailAsync(
                        BaseConnectionUtils.getVideoDetail(it.selectedEpisode.id)
                    ),
                    320
                )
            } else {
                sendRequest(
                    AppApi.retrofitService.getVideoDetailAsync(BaseConnectionUtils.getVideoDetail(_playerFile.value?.id!!)),
                    320
                )
            }
        }
    }

    /**
     *  fetch video detail Whit Id get from recommendations
     */
    fun getVideoDetailWithId(seasonId: String) {
        // Fetches a detail by id with code 320; the response goes through the detail branch of
        // onResponseGot.
        sendRequest(
            AppApi.retrofitService.getVideoDetailAsync(
                BaseConnectionUtils.getVideoDetail(seasonId)
            ),
            320
        )
    }

    /**
     *  fetch series episodes  Whit Id get from recommendation
     */
    fun getSeriesEpisodeWithId(seasonId: String) {
        // Fetches seasons by id with code 340; the response goes through the seasons branch of
        // onResponseGot.
        sendRequest(
            AppApi.retrofitService.getSeasonsAsync(
                BaseConnectionUtils.getSeriesSeasonsUrl(seasonId)
            ),
            340
        )
    }

    /**
     * back button clicked
     */
    fun onBackButtonClick() {
        setUiAction(UiActions.Player.ClosePlayer)
    }

    /**
     * The seek goes through LiveData to the view; both prompts are hidden at the same time.
     */
    fun startFromBeginning() {
        _seekToPositionLiveData.value = 0L
        hideStartFromBeginning()
        hideSkipTitration()
    }

    /**
     * Hide Both skip titration buttons
     */
    fun hideSkipTitration() {
        // Also stops the countdown, so hiding the buttons always ends an automatic jump that is
        // under way.
        stopTimerForNextEpisode()
        _skipEndTitrationVisibility.value = View.INVISIBLE
        _skipStartTitrationVisibility.value = View.INVISIBLE
    }


    /**
     * Runs once per content because it sets the canceled flag, which also stops the end button and
     * the timer from firing again. The server's next episode id is preferred over the season
     * model's own order.
     */
    fun skipToNextEpisode() {
        if (skipEndTitrationCanceled) return
        _selectedPlaybackSpeedOptionList.value = null
        skipEndTitrationCanceled = true
        hideSkipTitration()
        val nextEpisode = _hlsFileInfo.value?.nextEpisode
        if (nextEpisode != null) {
            _playerSeasonModel.value?.updateSelectedEpisode(nextEpisode.id)
        } else {
            _playerSeasonModel.value?.nextEpisode()
        }
        getVideoDetail()
        setUiAction(UiActions.Player.CancelSkipEndTitrationAnimation)
    }

    /**
     * Manual next and previous ignore the canceled flag and rely on the season model's order.
     */
    fun onNextEpisodeButtonClick() {
        _playerSeasonModel.value?.nextEpisode()
        hideSkipTitration()
        hideStartFromBeginning()
        getVideoDetail()
    }

    fun onPreviousEpisodeButtonClick() {
        _playerSeasonModel.value?.previousEpisode()
        hideSkipTitration()
        hideStartFromBeginning()
        getVideoDetail()
    }

    /**
     * Called with the playback position. The start button shows from the start time up to one
     * millisecond before the end time, for example 10000 to 59999 ms for a 00:00:10 to 00:01:00
     * titration. A visible start button hides the end button.
     */
    fun checkTitrationStatus(currentPosition: Long) {
        val titrations = titrations
        var showSkipStart = false
        titrations?.firstOrNull { it?.titrationType == "start" }
            ?.let { titration ->
                val startTitrationStartTime = titration.startTime?.let {
                    DateUtils.convertTimeToMillis(it)
                }
                val startTitrationEndTime = titration.endTime?.let {
                    DateUtils.convertTimeToMillis(it)
                }
                showSkipStart =
                    startTitrationStartTime != null && startTitrationEndTime != null && startTitrationStartTime <= currentPosition && currentPosition <= (startTitrationEndTime - 1L)
                _skipStartTitrationVisibility.value =
                    if (showSkipStart) View.VISIBLE else View.INVISIBLE
                if (showSkipStart)
                    _skipEndTitrationVisibility.value = View.INVISIBLE
            } ?: run {
            _skipStartTitrationVisibility.value = View.INVISIBLE
        }
        // The end window is checked only when the start button is hidden and the end was not
        // canceled. Unlike the start window, it includes its end time.
        if (!showSkipStart && !skipEndTitrationCanceled)
            titrations?.firstOrNull { it?.titrationType == "end" }
                ?.let { titration ->
                    val endTitrationStartTime = titration.startTime?.let {
                        DateUtils.convertTimeToMillis(it)
                    }
                    val endTitrationEndTime = titration.endTime?.let {
                        DateUtils.convertTimeToMillis(it)
                    }
                    _skipEndTitrationVisibility.value =
                        if (endTitrationStartTime != null && endTitrationEndTime != null && endTitrationStartTime <= currentPosition && currentPosition <= endTitrationEndTime) {
                            // With a next episode and known seasons, the button shows and the
                            // countdown starts; the timer guard keeps repeated calls from
                            // restarting it. Without a next episode, recommendations open instead.
                            if (_hlsFileInfo.value?.nextEpisode != null) {
                                // the countdown is only shown when the seasons are known
                                if (!_playerSeasonModel.value?.playerFileModel?.seasons.isNullOrEmpty()) {
                                    startTimerForNextEpisode()
                                    View.VISIBLE
                                } else {
                                    View.INVISIBLE
                                }
                            } else {
                                showSimilarities()
                                stopTimerForNextEpisode()
                                View.INVISIBLE
                            }
                        } else {
                            stopTimerForNextEpisode()
                            View.INVISIBLE
                        }
                } ?: run {
                stopTimerForNextEpisode()
                _skipEndTitrationVisibility.value = View.INVISIBLE
            }
    }

    fun isEnableSettingsButton(): LiveData<Boolean> = isEnableSettingsButton

    /**
     * The frame getters return -1 until the VTT sprites are parsed.
     */
    fun getCurrentFrameXPosition(position: Long): Int {
        return if (this::webvttImage.isInitialized) webvttImage.getXFrameDimension(position) else -1
    }

    fun getCurrentFrameYPosition(position: Long): Int {
        return if (this::webvttImage.isInitialized) webvttImage.getYFrameDimension(position) else -1
    }

    fun getCurrentFrameWidth(position: Long): Int {
        return if (this::webvttImage.isInitialized) webvttImage.getWidthFrameDimension(position) else -1
    }

    fun getCurrentFrameHeight(position: Long): Int {
        return if (this::webvttImage.isInitialized) webvttImage.getHeightFrameDimension(position) else -1
    }

    /**
     * Runs once per prepared stream, and only while content is shown rather than an ad. The
     * settings refresh is joined before the defaults are applied, because the defaults read
     * _playerSettingsModel.
     */
    fun selectDefaultConfigs() {
        if (isFirstTime && _displayPlayer.value == true) {
            isFirstTime = false
            checkStatusForShowingStartFromBeginning(requestedPosition)
            if (isShortContent()) sendPlaybackReport(true)
            getCoroutineScope().launch {
                // refresh the settings before applying the defaults
                val getSubjectsJob = getCoroutineScope().launch {
                    fetchSettingsIntoLiveData()
                }
                getSubjectsJob.join()
                defaultSubtitleIndex?.let {
                    _playerSettingsModel.value?.let { playerSettings ->
                        selectedSubtitle.value = null
                        selectedSubtitle.value = if (it == -1) {
                            val subtitle = playerSettings.subtitles?.firstOrNull { subtitle ->
                                subtitle.groupIndex == -1 && subtitle.trackIndex == -1
                            }
                            subtitle?.let {
                                onSubtitleSelected(it)
                            }
                            subtitle
                        } else {
                            // For example, with 3 subtitles index 2 selects the third and index 5
                            // falls back to the default-flagged track. With no subtitle list every
                            // index falls back and the result is null.
                            if (it <= (playerSettings.subtitles?.size
                                    ?: 0) - 1
                            ) {
                                val subtitle = playerSettings.subtitles?.get(it)
                                if (subtitle != null) {
                                    onSubtitleSelected(subtitle)
                                }
                                subtitle
                            } else {
                                val subtitle = playerSettings.subtitles?.firstOrNull { subtitle ->
                                    subtitle.default
                                }
                                if (subtitle != null) {
                                    onSubtitleSelected(subtitle)
                                }
                                subtitle
                            }
                        }
                        // then prepare the subtitle options
                        selectedSubtitle.value?.let { subtitle ->
                            getCoroutineScope().launch {
                                playerSettings.availableSubtitles =
                                    DataProviderUtils.makeConfigsOptionReady(playerSettings.subtitles)
                                selectSubtitleDefault(playerSettings, subtitle)
                            }
                        }
                    }
                }

                // Audio always follows the default-flagged language, and the subtitle colours are
                // applied again from the refreshed settings.
                _playerSettingsModel.value?.let { playerSettings ->
                    selectedAudio.value = null
                    selectedAudio.value = playerSettings.languages?.firstOrNull { it.default == true }?.also {
                        onAudioSelected(audioModel = it)
                    }
                    _selectedSubtitleBackgroundColor.value =
                        playerSettings.selectedSubtitleBackgroundColor
                    _selectedSubtitleColor.value = playerSettings.selectedSubtitleColor
                }
            }
        }
    }

    /**
     * Starts the next episode count down when auto play is on and repeat is off
     */
    fun startTimerForNextEpisode() {
        val autoPlayNextOption = playerSettingsModel.value?.selectedAutoPlayState?.value as Boolean
        if (autoPlayNextOption && !repeatedStatusLiveData.value!!) {
            if (playerAutoPlayNextEpisodeJob?.isActive == true) return
            val count = Ref.IntRef().apply { element = 10 }
            playerAutoPlayNextEpisodeJob =
                viewModelScope.launch {
                    startTimer(count)
                }

        } else {
            stopTimerForNextEpisode()
            _skipEndTitrationCountDown.value = -1
        }
    }

    /**
     * Cancelling the job also stops startTimer during its delay, so no jump happens.
     */
    fun stopTimerForNextEpisode() {
        playerAutoPlayNextEpisodeJob?.let {
            if (it.isActive) it.cancel()
        }
    }

    /**
     * Cancel Next episode countdown
     */
    fun onCancelSkipEndTitrationClicked() {
        stopTimerForNextEpisode()
        skipEndTitrationCanceled = true
        _skipEndTitrationVisibility.value = View.INVISIBLE
    }

    /**
     * Shorts ignore the end. If a next episode exists, was not canceled and its button is hidden,
     * the button shows when seasons are known; otherwise recommendations open. Repeat then
     * restarts at zero, or auto play moves on when the season model has a next episode.
     */
    fun onVideoEnded() {
        if (isShortContent()) return
        if (_hlsFileInfo.value?.nextEpisode != null &&
            !skipEndTitrationCanceled && _skipEndTitrationVisibility.value == View.INVISIBLE
        ) {
            if (!_playerSeasonModel.value?.playerFileModel?.seasons.isNullOrEmpty()
            ) {
                _skipEndTitrationVisibility.value = View.VISIBLE
                showRecommendations = true
            } else {
                showSimilarities()
            }
        } else {
            showSimilarities()
        }
        if (_repeatedStatusLiveData.value!!) {
            _seekToPositionLiveData.value = 0L
        } else if (isAutoPlayNextEpisodeActive() && hasNextEpisode() && skipEndTitrationCanceled.not()) {
            _state.value = PlayerState.NeedToPrepare
            isFirstTime = true
            skipToNextEpisode()
        }
    }

    /**
     * Reads the auto-play option's value as a Boolean from the current settings.
     */
    fun isAutoPlayNextEpisodeActive(): Boolean {
        return _playerSettingsModel.value?.selectedAutoPlayState?.value as Boolean
    }

    /**
     * Setting repeat mode boolean value
     */
    fun switchRepeatedMode() {
        // Toggles repeat; a null value stays null.
        _repeatedStatusLiveData.value = _repeatedStatusLiveData.value?.not()
    }

    /**
     * Shows at most five similar items once per content; for example 8 become the first 5. Nothing
     * happens when the HLS info has no similarity list.
     */
    fun showSimilarities() {
        val similarities = _hlsFileInfo.value?.similarities ?: return
        if (showRecommendations) return
        val recommendations = if (similarities.isNotEmpty() && similarities.size > 5) {
            similarities.subList(0, 5)
        } else {
            similarities
        }
        setUiAction(UiActions.Player.ShowRecommendationsDialog(recommendations))
        showRecommendations = true
    }

    /**
     * A payment-required response on video content opens the ticket purchase for its content id;
     * the same code on live content does nothing. Every other error goes to the base handler.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
        if (errorModel.responseCode == HttpURLConnection.HTTP_PAYMENT_REQUIRED) {
            if (playerFile.value is PlayerFileModel.Video) {
                val contentId = (playerFile.value as PlayerFileModel.Video).contentId
                setUiAction(UiActions.Tv.Player.NavigateToPurchaseTicket(contentId))
            }
        } else {
            super.handleErrorInChild(errorModel)
        }
    }

    /**
     * Publishes the same retry message both as the message model and inside the error state.
     */
    fun displayErrorMessage() {
        _messageModel.value = MessageModel(
            type = 2,
            descriptionRes = R.string.message_error_playing_video,
            buttonTextRes = R.string.button_retry
        )
        _state.value = PlayerState.Error.Playing(
            MessageModel(
                type = 2,
                descriptionRes = R.string.message_error_playing_video,
                buttonTextRes = R.string.button_retry
            )
        )
    }

    /**
     * Gives the report code a readable name for logs; every other code is written as its number.
     */
    fun requestCodeName(requestCode: Int): String {
        return when (requestCode) {
            503 -> "playback_report"
            else -> requestCode.toString()
        }
    }

    /**
     * Timeouts are not logged. Connection failures, connection timeouts and bad HTTP statuses go
     * out as warnings, and other codes as errors. The content id tag comes from the detail, or
     * else from the file's content id.
     */
    override fun sendPlaybackErrorLog(exception: PlaybackException?) {
        if (exception == null) return
        if (exception.errorCode == PlaybackException.ERROR_CODE_TIMEOUT) return
        DiagnosticLogger.error(
            tag = "AppPlayerViewModel",
            message = "PlaybackException",
            throwable = exception,
            data = diagnosticPlayerData(videoUrl) + toDiagnosticUrlData(_hlsFileInfo.value?.vastUrl, "vast") + mapOf(
                "error_code" to exception.errorCode.toString(),
                "error_code_name" to exception.errorCodeName,
                "cause" to exception.cause.toString()
            )
        )
        val sentryTags = hashMapOf<String, String>(
            "garvino" to "intentional",
            "play_back_error" to "play_back_error",
            "play_back_error_code" to exception.errorCode.toString(),
            "play_back_error_code_name" to exception.errorCodeName,
            "cause" to exception.cause.toString(),
            "exception_type" to (exception.cause?.javaClass?.simpleName
                ?: exception.javaClass.simpleName)
        ).apply {
            putAll(commonDiagnosticTags())
            putAll(ElsazoMediaUtils.decoderDiagnosticTags(exception.cause))
            _video.value?.id?.let { put("video_content_id", it) }
                ?: (_playerFile.value as? PlayerFileModel.Video)?.contentId?.let { put("video_content_id", it) }
        }
        val sentryBreadcrumbs = listOf(
            "playback-exception",
            exception.errorCodeName,
            exception.cause?.javaClass?.simpleName ?: "none"
        )
        when (exception.errorCode) {
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> LogUtils.w(
                message = "PlaybackException ${exception.errorCodeName}",
                shouldSend = true,
                tags = sentryTags,
                fingerprint = sentryBreadcrumbs
            )

            else -> LogUtils.e(
                message = "PlaybackException ${exception.errorCodeName}",
                shouldSend = true,
                tags = sentryTags,
                fingerprint = sentryBreadcrumbs
            )
        }
    }

    /**
     * Logs a failed request with its codes and exception type. The fingerprint groups errors by
     * request name, error code and exception class.
     */
    override fun sendPlaybackErrorLog(error: ErrorModel?) {
        val errorModel = error ?: return
        DiagnosticLogger.error(
            tag = "AppPlayerViewModel",
            message = "Playback request error",
            throwable = errorModel.throwable,
            data = diagnosticPlayerData(videoUrl) + toDiagnosticUrlData(_hlsFileInfo.value?.vastUrl, "vast") + mapOf(
                "error_code" to errorModel.code.toString(),
                "request_code" to errorModel.requestCode.toString(),
                "response_code" to errorModel.responseCode.toString(),
                "cause" to errorModel.reason.toString()
            )
        )
        val exceptionType = errorModel.throwable?.javaClass?.simpleName ?: "none"
        val sentryTags = hashMapOf<String, String>(
            "garvino" to "intentional",
            "play_back_error" to "play_back_error",
            "play_back_error_code" to errorModel.code.toString(),
            "cause" to errorModel.reason.toString(),
            "request_code" to errorModel.requestCode.toString(),
            "response_code" to errorModel.responseCode.toString(),
            "exception_type" to exceptionType,
            "request_name" to requestCodeName(errorModel.requestCode)
        ).apply {
            putAll(commonDiagnosticTags())
            _video.value?.id?.let { put("video_content_id", it) }
                ?: (_playerFile.value as? PlayerFileModel.Video)?.contentId?.let { put("video_content_id", it) }
        }
        val sentryBreadcrumbs = listOf(
            "playback-request-error",
            requestCodeName(errorModel.requestCode),
            errorModel.code.toString(),
            exceptionType
        )
        // CODE_NO_ANSWER or a socket, DNS or TLS exception type counts as a network failure and is
        // logged as a warning.
        val isNetworkFailure = errorModel.code == CODE_NO_ANSWER ||
            exceptionType in setOf(
                "ConnectException",
                "SocketTimeoutException",
                "SocketException",
                "UnknownHostException",
                "UnknownServiceException",
                "SSLHandshakeException"
            )
        val message = "Playback request error request=${requestCodeName(errorModel.requestCode)} " +
            "code=${errorModel.code} exception=$exceptionType"
        if (isNetworkFailure) {
            LogUtils.w(
                message = message,
                shouldSend = true,
                tags = sentryTags,
                fingerprint = sentryBreadcrumbs
            )
        } else {
            LogUtils.e(
                message = message,
                shouldSend = true,
                tags = sentryTags,
                fingerprint = sentryBreadcrumbs
            )
        }
    }

    /**
     * A decoder failure on a device with no usable decoder shows the unsupported message. Network
     * errors show the retry message. Any other playback error requests the stream URL again.
     */
    override fun displayPlayerExceptionMessage(exception: PlaybackException?) {
        val isDecoderInitialisationFailure = exception?.errorCode == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED ||
            exception?.errorCode == PlaybackException.ERROR_CODE_DECODING_FAILED
        if (isDecoderInitialisationFailure && !ElsazoMediaUtils.hasViableVideoDecoder()) {
            displayDeviceNotSupportedMessage()
            return
        }
        if (exception?.errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS ||
            exception?.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED ||
            exception?.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT
        ) {
            displayErrorMessage()
        } else {
            sendServerRequest(false)
        }
    }

    /**
     * Unlike the playback error, this message has no retry button.
     */
    fun displayDeviceNotSupportedMessage() {
        _messageModel.value = MessageModel(
            type = 2,
            descriptionRes = R.string.message_error_device_not_supported
        )
        _state.value = PlayerState.Error.Playing(
            MessageModel(
                type = 2,
                descriptionRes = R.string.message_error_device_not_supported
            )
        )
    }

    /**
     * Removes cached seasons for this content and clears preview pictures before the base cleanup.
     */
    override fun onCleared() {
        DiagnosticLogger.info(
            tag = "AppPlayerViewModel",
            message = "PlayerViewModel cleared",
            data = diagnosticPlayerData(videoUrl)
        )
        FileUtils.deleteAppPictureFiles()
        (_playerFile.value as? PlayerFileModel.Video)?.let {
            PlayerSeasonsCache.remove(it.contentId)
        }
        super.onCleared()
    }

    /**
     * Points later diagnostic logs at the current file. The URL is stored only in its reduced
     * form.
     */
    fun updateDiagnosticSession(url: String?) {
        val file = _playerFile.value
        DiagnosticLogger.updateSession(
            DiagnosticLogSession(
                relatedContentId = (file as? PlayerFileModel.Video)?.contentId,
                relatedFileId = file?.id,
                videoUrl = toSafeDiagnosticUrl(url),
                videoType = diagnosticVideoType(file),
                rawData = file?.name
            )
        )
    }

    /**
     * Identifies the current file and adds reduced fields for the given URL under the "video"
     * prefix.
     */
    fun diagnosticPlayerData(url: String?): Map<String, String?> {
        val file = _playerFile.value
        return mapOf(
            "related_content_id" to (file as? PlayerFileModel.Video)?.contentId,
            "related_file_id" to file?.id,
            "video_type" to diagnosticVideoType(file),
            "raw_data" to file?.name
        ) + toDiagnosticUrlData(url, "video")
    }

    /**
     * Reduces a url to its scheme, host, the last path segments and a hash
     */
    fun toSafeDiagnosticUrl(url: String?): String? {
        if (url == null) return null
        val uri = runCatching { Uri.parse(url) }.getOrNull()
        val pathTail = (uri?.pathSegments ?: emptyList()).takeLast(3).joinToString("/")
        return listOfNotNull(
            uri?.scheme,
            uri?.host,
            pathTail.takeIf { it.isNotBlank() },
            "hash=" + Integer.toHexString(url.hashCode())
        ).joinToString("/")
    }

    /**
     * Splits a URL into prefixed fields. The extension is the text after the last dot of the last
     * segment, for example "m3u8"; a segment without a dot gives null.
     */
    fun toDiagnosticUrlData(url: String?, prefix: String): Map<String, String?> {
        if (url == null) return emptyMap()
        val uri = runCatching { Uri.parse(url) }.getOrNull()
        val pathSegments = uri?.pathSegments ?: emptyList()
        return mapOf(
            "${prefix}_url_hash" to Integer.toHexString(url.hashCode()),
            "${prefix}_scheme" to uri?.scheme,
            "${prefix}_host" to uri?.host,
            "${prefix}_path_tail" to pathSegments.takeLast(3).joinToString("/"),
            "${prefix}_extension" to pathSegments.lastOrNull()
                ?.substringAfterLast('.', "")
                ?.takeIf { it.isNotBlank() }
        )
    }

    /**
     * Maps the file subtype to a label; null or any other subtype gives "none".
     */
    fun diagnosticVideoType(model: PlayerFileModel?): String {
        return when (model) {
            is PlayerFileModel.Live -> "live"
            is PlayerFileModel.Video.Movie -> "movie"
            is PlayerFileModel.Video.Episode -> "episode"
            is PlayerFileModel.Video.Trailer -> "trailer"
            is PlayerFileModel.Video.Participant -> "participant"
            else -> "none"
        }
    }

    /**
     * Schedule a start from beginning visibility based on recommended start
     */
    fun checkStatusForShowingStartFromBeginning(positionMillis: Long?) {
        if (isShortContent()) return
        if (isLiveContent()) return

        val titrations = titrations
        val startTitration =
            titrations?.firstOrNull { it?.titrationType == "start" }
        if (startTitration != null) {
            val startTitrationEndTime = startTitration.endTime?.let {
                DateUtils.convertTimeToMillis(it)
            }
            val startTitrationStartTime = startTitration.startTime?.let {
                DateUtils.convertTimeToMillis(it)
            }
            if (positionMillis != null &&
                startTitrationEndTime != null &&
                startTitrationStartTime != null
            ) {
                if (positionMillis > startTitrationEndTime) {
                    showStartFromBeginning()
                } else {
                    hideStartFromBeginning()
                }
            } else {
                hideStartFromBeginning()
            }
        } else {
            if (positionMillis != null) {
                if (positionMillis > 1000) {
                    showStartFromBeginning()
                }
            } else {
                hideStartFromBeginning()
            }
        }
    }

    fun pausePlayer() {
        setUiAction(UiActions.Player.PausePlayer)
    }

    fun hideController() {
        setUiAction(UiActions.Player.HidePlayerController)
    }

    fun showPlaybackSpeedDialog() {
        pausePlayer()
        hideController()
        setUiAction(UiActions.Tv.Player.ShowPlaybackSpeed)
    }

    /**
     * The option must have a title resource and a Float value.
     */
    fun speedSelected(model: OptionItemModel?) {
        model?.let {
            onSpeedSelected(
                VideoSpeedModel(
                    it.titleRes!!,
                    it.value!! as Float
                )
            )
        }
    }

    override fun handelUnAuthorizeError(code: Int) {
        setUiAction(UiActions.User.UnAuthorized(code))
    }

    /**
     * Builds any missing option lists like the settings button does, then opens the sound and
     * subtitle dialog; live content keeps playing.
     */
    fun showSoundSubtitleDialog() {
        getCoroutineScope().launch {
            _playerSettingsModel.value?.let { playerSettings ->
                if (playerSettings.availableQualities.isNullOrEmpty())
                    playerSettings.availableQualities =
                        DataProviderUtils.makeConfigsOptionReady(playerSettings.qualities)
                if (playerSettings.availableLanguages.isNullOrEmpty())
                    playerSettings.availableLanguages =
                        DataProviderUtils.makeConfigsOptionReady(playerSettings.languages)
                if (playerSettings.availableSubtitles.isNullOrEmpty())
                    playerSettings.availableSubtitles =
                        DataProviderUtils.makeConfigsOptionReady(playerSettings.subtitles)
                setUiAction(UiActions.App.Player.ShowSubtitleSoundConfigs(_playerSettingsModel.value!!))
                /*live content keeps playing*/
                if (!_playerFile.value?.isLive!!) {
                    pausePlayer()
                }
                /*hiding the controller*/
                hideController()
            }
        }
    }

    /**
     * Disable player controller
     * no control only "unlock" button
     */
    fun disablePlayerController() {
        // Locking disables the controller and shows the unlock button for a short time.
        _enablePlayerController.value = false
        showUnlockButton()
    }

    /**
     * Enable player controller
     */
    fun enablePlayerController() {
        // The controller is shown 100 ms after it is enabled again.
        _enablePlayerController.value = true
        _unlockVisibility.value = View.GONE
        viewModelScope.launch {
            delay(100)
            _showController.value = true
        }
    }

    /**
     * Timer that hides the unlock button again.
     */
    private var showUnlockScope: Job? = null

    /**
     * Each call restarts the three-second hide timer, so repeated taps keep the button visible.
     */
    fun showUnlockButton() {
        showUnlockScope?.cancel()
        _unlockVisibility.value = View.VISIBLE
        showUnlockScope = viewModelScope.launch {
            delay(3000L)
            _unlockVisibility.value = View.GONE
        }
    }


    /**
     * Shows the prompt only once per lock flag, then hides it after the configured duration.
     */
    fun showStartFromBeginning() {
        if (isShownStartFromBeggingingOneTime) return
        _startFromBeginningVisibility.value = View.VISIBLE
        isShownStartFromBeggingingOneTime = true
        startFromBeginningJob = viewModelScope.launch {
            delay(getShowingStartFromBeginningDuration())
            hideStartFromBeginning()
        }
    }

    /**
     * The timer job is dropped without being cancelled, so a running timer still calls this method
     * when it fires.
     */
    fun hideStartFromBeginning() {
        _startFromBeginningVisibility.value = View.GONE
        startFromBeginningJob = null
    }

    /**
     * Both error parsers delegate to the shared implementation.
     */
    @Throws(IOException::class)
    override fun getAuthorizationErrorModel(errorBody: ResponseBody?): Int =
        AppViewModelGeneralFunctionsImplementation.getAuthorizationErrorModel(errorBody)

    override fun getResponseErrorModel(
        requestCode: Int,
        errorBody: ResponseBody,
        responseCode: Int
    ): ErrorModel = AppViewModelGeneralFunctionsImplementation.getResponseErrorModel(requestCode, errorBody, responseCode)

    /**
     * Blocking network work, run on the IO dispatcher by loadVttInBackground. The list is replaced
     * only after every sprite is downloaded, so frame lookups see an empty list rather than a
     * partial one. Images that fail to download get an empty URL. Any exception hides the preview
     * seek bar through postValue.
     */
    suspend fun loadVttPreviews(vtt: String) {
        try {
            val url = URL(vtt)

            this.inputStream = url.openStream()

            webvttImage = inputStream.use {
                vttParser = WebvttImageParser(vtt)
                vttParser.parse(it, 0)
            }

            vttImageFiles = arrayListOf()
            val downloadedFiles = arrayListOf<PreviewImageModel>()
            // Download every sprite image listed in the VTT file
            webvttImage.imageFilesUrls.forEach {
                downloadedFiles.add(
                    PreviewImageModel(
                        it.name, ImageUtils.downloadImage(it).orEmpty()
                    )
                )
            }
            vttImageFiles = downloadedFiles

            Log.d("VttTest>>>>", "onResponseGot: vtt ${vttImageFiles}")
        } catch (e: Exception) {
            _previewSeekbarVisibility.postValue(false)
        }
    }

    suspend fun loadVttInBackground(vtt : String) {
        withContext(Dispatchers.IO) {
            loadVttPreviews(vtt)
        }
    }

    /**
     * Publishes the watermark details built from the HLS file.
     */
    suspend fun updateWatermarkInfo(it: CoreResponse.HlsUrlResponseModel) {
        _watermarkInfoModelInfo.value = CoreDataProviderUtils.makeWatermarkInfoReady(it.file)
    }

    /**
     * Builds a fresh subtitle option list and marks the option whose id matches the chosen track
     * as selected under "subtitle".
     */
    suspend fun selectSubtitleDefault(
        it: PlayerSettingsModel, initSubtitle: VideoTrackModel.Subtitle
    ) {
        val subtitle = DataProviderUtils.makeConfigsOptionReady(it.subtitles)
        subtitle?.firstOrNull {
            it.id == initSubtitle.id
        }?.let { itOption ->
            it.selectOption(itOption, "subtitle")
        }
    }

    /**
     * Stores freshly built settings; this also refreshes the selected-track LiveData.
     */
    suspend fun fetchSettingsIntoLiveData() {
        _playerSettingsModel.value = fetchPlayerSettings()
    }

    /**
     * Publishes each count and then waits one second. After the last count it checks auto play and
     * repeat again, because either may have changed during the countdown, and only then moves to
     * the next episode.
     */
    suspend fun startTimer(counter: Ref.IntRef) {
        while (counter.element >= 0) {

            _skipEndTitrationCountDown.value = counter.element
            counter.element--
            delay(1000)
        }
        if (playerSettingsModel.value?.selectedAutoPlayState?.value as Boolean && !repeatedStatusLiveData.value!!) {
            _state.value = PlayerState.NeedToPrepare
            isFirstTime = true
            skipToNextEpisode()
        }
    }
}
