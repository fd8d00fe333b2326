package dev.elsazo.android.player.viewmodel

import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.ui.PlayerView
import com.google.ads.interactivemedia.v3.api.AdEvent
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.player.R
import dev.elsazo.android.player.data.PlayerState
import dev.elsazo.android.player.data.VideoSpeedModel
import dev.elsazo.android.player.data.VideoTrackModel
import dev.elsazo.android.player.utils.ElsazoMediaUtils
import dev.elsazo.android.player.utils.SmoothTrackSelectionFactory
import dev.elsazo.android.player.vast.VastFeatureFlags
import dev.elsazo.android.viewmodel.ElsazoViewModel
import dev.elsazo.android.widget.data.MessageModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.ceil

/**
 * Base of the player screens' view models. The app's view model asks the server for the stream
 * url ([sendServerRequest]) and moves [state] to a Preparing state; the player screen builds the
 * player for it and reports the player's states back through [onPlayerStateChanged]. Holds the
 * track selector, so quality, audio and subtitle choices are applied here, and the playback
 * speed, seek, repeat and controller state the screen observes. While a file plays, a playback
 * report is asked for every [getPlaybackReportInterval] ms when [needReportPlayback].
 */
abstract class ElsazoPlayerViewModel(application: Application) : ElsazoViewModel(application) {

    val _state = MutableLiveData<PlayerState>(PlayerState.Stop)
    val state: LiveData<PlayerState>
        get() = _state

    val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(application)

    /** Builds the video selections; holds the startup quality pin. */
    val trackSelectionFactory = SmoothTrackSelectionFactory(bandwidthMeter)

    /** The players' track selector; its mapped track info lists the tracks of the prepared file. */
    val adaptiveTrackSelectionFactory = DefaultTrackSelector(application, trackSelectionFactory)

    var videoUrl: String? = null
    var vastUrl: String? = null

    /** Set by the app when the server sent a message about the user's internet provider. */
    var needIspMessage = false

    val hasTimeShift = MutableLiveData(false)

    val selectedQuality = MutableLiveData<VideoTrackModel.Quality?>(null)
    val selectedAudio = MutableLiveData<VideoTrackModel.Audio?>(null)
    val selectedSubtitle = MutableLiveData<VideoTrackModel.Subtitle?>(null)

    private val _playbackSpeed = MutableLiveData(ElsazoMediaUtils.defaultSpeedModel)
    val playbackSpeed: LiveData<VideoSpeedModel>
        get() = _playbackSpeed

    val _seekToPositionLiveData = MutableLiveData<Long>()
    val seekToPositionLiveData: LiveData<Long>
        get() = _seekToPositionLiveData

    val _repeatedStatusLiveData = MutableLiveData(false)
    val repeatedStatusLiveData: LiveData<Boolean>
        get() = _repeatedStatusLiveData

    val _enablePlayerController = MutableLiveData(true)
    val enablePlayerController: LiveData<Boolean>
        get() = _enablePlayerController

    val _showController = MutableLiveData<Boolean>()
    val showController: LiveData<Boolean>
        get() = _showController

    private val _controllerVisibility = MutableLiveData(View.GONE)
    val controllerVisibility: LiveData<Int>
        get() = _controllerVisibility
    val controllerVisibilityListener = PlayerView.ControllerVisibilityListener { visibility ->
        _controllerVisibility.value = visibility
    }

    /** The replay control shows once the file has played to its end. */
    val replayButtonVisibility: LiveData<Int> = _state.map {
        if (it == PlayerState.Done) View.VISIBLE else View.GONE
    }

    /** The poster shows until the player has something to show. */
    val showBanner: LiveData<Boolean> = _state.map {
        it is PlayerState.Fetching || it is PlayerState.Preparing || it == PlayerState.NeedToPrepare
    }

    val showLoadingIndicator: LiveData<Boolean> = _state.map {
        it is PlayerState.Fetching || it is PlayerState.Preparing || it == PlayerState.Buffering
    }

    /** The provider message shows while a file is on screen. */
    val ispVisibility: LiveData<Int> = _state.map {
        if (needIspMessage && (it is PlayerState.Playing || it == PlayerState.Pause || it == PlayerState.Buffering))
            View.VISIBLE else View.GONE
    }

    private val _remainToStartAd = MutableLiveData<Int>()
    /** Seconds left before the next mid-roll ad, while [isAdsCounterVisible]. */
    val remainToStartAd: LiveData<Int>
        get() = _remainToStartAd

    private val _isAdsCounterVisible = MutableLiveData(View.GONE)
    val isAdsCounterVisible: LiveData<Int>
        get() = _isAdsCounterVisible

    /** Whether the pre-roll of [vastUrl] was played (or given up), so it is not played again. */
    var preRollConsumed = false
        private set

    /** The mid-roll cue points of [vastUrl] already played. */
    val consumedMidRollTriggerSeconds = mutableSetOf<Float>()

    private var midRollCuePoints: List<Float> = emptyList()
    private var playbackReportJob: Job? = null

    /**
     * Asks the server for the url of the file to play.
     */
    abstract fun sendServerRequest(followPreviousServiceStatus: Boolean)

    /** Request code of the playback report, whose errors are told apart from the others. */
    open val reportPlaybackRequestCode: Int?
        get() = null

    open fun getPlaybackReportInterval(): Long = DEFAULT_PLAYBACK_REPORT_INTERVAL

    open fun needReportPlayback(): Boolean = false

    /** Called every [getPlaybackReportInterval] ms of playback; the app sends its report. */
    open fun sendReportPlaybackIsRequested() {}

    open fun isLivePlayback(): Boolean = false

    /** A failed playback report that must stop playback, as when another device took the session. */
    open fun isSeriousReportPlaybackError(errorModel: ErrorModel): Boolean = false

    /** How long the start-from-beginning button stays on screen. */
    open fun getShowingStartFromBeginningDuration(): Long = START_FROM_BEGINNING_DURATION

    open fun sendPlaybackErrorLog(exception: PlaybackException?) {
        exception?.let { Log.e(TAG, "playback error ${it.errorCodeName}", it) }
    }

    open fun sendPlaybackErrorLog(error: ErrorModel?) {
        error?.let { Log.e(TAG, "request ${it.requestCode} failed with ${it.code}", it.throwable) }
    }

    /**
     * The player failed: playback stops with an error message the user can retry from.
     */
    open fun displayPlayerExceptionMessage(exception: PlaybackException?) {
        showPlaybackError()
    }

    fun showPlaybackError() {
        val messageModel = MessageModel(
            MessageModel.STATE_ERROR,
            descriptionRes = R.string.message_error_playing_video
        )
        _messageModel.value = messageModel
        _state.value = PlayerState.Error.Playing(messageModel)
    }

    /** Events of the Google IMA ads of the playing file. */
    open fun onAdEventListener(adEvent: AdEvent) {
        if (adEvent.type == AdEvent.AdEventType.STARTED) _isAdsCounterVisible.value = View.GONE
    }

    /**
     * A failed playback report stops playback only when [isSeriousReportPlaybackError]; any other
     * failed request stops it with the error's message.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
        if (errorModel.requestCode == reportPlaybackRequestCode && !isSeriousReportPlaybackError(errorModel)) return
        sendPlaybackErrorLog(errorModel)
        _messageModel.value = errorModel.messageModel
        _state.value = PlayerState.Error.Playing(errorModel.messageModel)
    }

    /**
     * The player screen reports the player's state here. Playback reports run while a file plays.
     */
    fun onPlayerStateChanged(newState: PlayerState) {
        if (_state.value != newState) _state.value = newState
        if (newState is PlayerState.Playing) startPlaybackReports() else stopPlaybackReports()
    }

    /**
     * The player went with its view: a file that was on screen is prepared again at [positionMs]
     * for the next view.
     */
    fun onPlayerReleased(positionMs: Long) {
        val url = videoUrl ?: return
        val current = _state.value
        if (current is PlayerState.Playing || current == PlayerState.Pause || current == PlayerState.Buffering) {
            stopPlaybackReports()
            _state.value = vastUrl?.let { PlayerState.Preparing.Vast(url, positionMs, it) }
                ?: PlayerState.Preparing.Video(url, positionMs)
        }
    }

    private fun startPlaybackReports() {
        if (!needReportPlayback() || playbackReportJob?.isActive == true) return
        playbackReportJob = viewModelScope.launch {
            while (isActive) {
                delay(getPlaybackReportInterval())
                sendReportPlaybackIsRequested()
            }
        }
    }

    private fun stopPlaybackReports() {
        playbackReportJob?.cancel()
        playbackReportJob = null
    }

    fun onQualitySelected(qualityModel: VideoTrackModel.Quality) {
        selectedQuality.value = qualityModel
        applyTrack(C.TRACK_TYPE_VIDEO, qualityModel)
    }

    fun onAudioSelected(audioModel: VideoTrackModel.Audio) {
        selectedAudio.value = audioModel
        applyTrack(C.TRACK_TYPE_AUDIO, audioModel)
    }

    /**
     * The no-subtitle entry turns text tracks off.
     */
    fun onSubtitleSelected(subtitleModel: VideoTrackModel.Subtitle) {
        selectedSubtitle.value = subtitleModel
        adaptiveTrackSelectionFactory.setParameters(
            adaptiveTrackSelectionFactory.buildUponParameters()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, subtitleModel.groupIndex == -1)
        )
        if (subtitleModel.groupIndex != -1) applyTrack(C.TRACK_TYPE_TEXT, subtitleModel)
    }

    fun onSpeedSelected(speedModel: VideoSpeedModel) {
        _playbackSpeed.value = speedModel
    }

    /**
     * A track at -1/-1 lets the selector choose again (auto quality); any other track is forced.
     */
    private fun applyTrack(trackType: Int, track: VideoTrackModel) {
        val builder = adaptiveTrackSelectionFactory.buildUponParameters().clearOverridesOfType(trackType)
        if (track.groupIndex != -1) {
            val info = adaptiveTrackSelectionFactory.currentMappedTrackInfo ?: return
            val rendererIndex = (0 until info.rendererCount).firstOrNull { info.getRendererType(it) == trackType } ?: return
            val groups = info.getTrackGroups(rendererIndex)
            if (track.groupIndex >= groups.length) return
            builder.addOverride(TrackSelectionOverride(groups.get(track.groupIndex), track.trackIndex))
        }
        adaptiveTrackSelectionFactory.setParameters(builder)
    }

    /** The next file's VAST tag plays from its start. */
    fun resetVastConsumptionTracking() {
        preRollConsumed = false
        consumedMidRollTriggerSeconds.clear()
        midRollCuePoints = emptyList()
        _isAdsCounterVisible.value = View.GONE
    }

    fun onVastPreRollConsumed() {
        preRollConsumed = true
    }

    fun onVastMidRollCuePointsReady(cuePoints: List<Float>) {
        midRollCuePoints = cuePoints
    }

    fun onVastCuePointConsumed(triggerSeconds: Float) {
        consumedMidRollTriggerSeconds.add(triggerSeconds)
        _isAdsCounterVisible.value = View.GONE
    }

    /**
     * Shows how many seconds are left before the next mid-roll, in its last [AD_COUNTER_SECONDS]
     * seconds.
     */
    fun onAdsPlaybackPosition(positionMs: Long) {
        val seconds = positionMs / 1000f
        val remaining = midRollCuePoints
            .filter { it !in consumedMidRollTriggerSeconds && it > seconds }
            .minOrNull()?.let { it - seconds }
        if (remaining != null && remaining <= AD_COUNTER_SECONDS) {
            _remainToStartAd.value = ceil(remaining).toInt()
            _isAdsCounterVisible.value = View.VISIBLE
        } else if (_isAdsCounterVisible.value != View.GONE) {
            _isAdsCounterVisible.value = View.GONE
        }
    }

    /**
     * Tags every error report of this player carries.
     */
    fun commonDiagnosticTags(): Map<String, String> = mapOf(
        "player_state" to (_state.value?.javaClass?.simpleName ?: "none"),
        "is_live" to isLivePlayback().toString(),
        "has_vast" to (vastUrl != null).toString(),
        "use_google_ima" to VastFeatureFlags.useGoogleIma.toString(),
        "startup_pin" to trackSelectionFactory.getStartupPinState(),
        "bandwidth_estimate" to bandwidthMeter.bitrateEstimate.toString()
    )

    override fun onCleared() {
        stopPlaybackReports()
        super.onCleared()
    }

    companion object {
        private const val TAG = "ElsazoPlayerViewModel"
        private const val DEFAULT_PLAYBACK_REPORT_INTERVAL = 10_000L
        private const val START_FROM_BEGINNING_DURATION = 10_000L
        private const val AD_COUNTER_SECONDS = 5f
    }
}
